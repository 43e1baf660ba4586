package com.tellalin.corporation.bosesleep;
import com.tellalin.ble.utils.BoseBluetoothAdapter;
import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.analytics.AnalyticsManagerModule;
import com.tellalin.corporation.bosesleep.analytics.TrackerModule;
import com.tellalin.corporation.bosesleep.base.BaseActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.base.BaseBusActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.base.BasePresenterModule;
import com.tellalin.corporation.bosesleep.base.BaseToolbarActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.ble.BluetoothAdapterModule;
import com.tellalin.corporation.bosesleep.ble.characteristic.audio.AudioModule;
import com.tellalin.corporation.bosesleep.ble.connection.ConnectionManagerModule;
import com.tellalin.corporation.bosesleep.ble.manager.BleManagerModule;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.ble.service.BleServiceModule;
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleModule;
import com.tellalin.corporation.bosesleep.compatibility.HypnoBleManagerModule;
import com.tellalin.corporation.bosesleep.connectivity.InternetConnectionModule;
import com.tellalin.corporation.bosesleep.database.DatabaseModule;
import com.tellalin.corporation.bosesleep.event.listeners.phonecall.DoNotDisturbEventModule;
import com.tellalin.corporation.bosesleep.event.listeners.phonecall.LastCallModule;
import com.tellalin.corporation.bosesleep.event.listeners.phonecall.PhoneCallModule;
import com.tellalin.corporation.bosesleep.notification.HypnoNotificationManager;
import com.tellalin.corporation.bosesleep.notification.HypnoNotificationManagerModule;
import com.tellalin.corporation.bosesleep.onboarding.OnBoardingModule;
import com.tellalin.corporation.bosesleep.preference.FeedbackPreferenceModule;
import com.tellalin.corporation.bosesleep.preference.PreferenceModule;
import com.tellalin.corporation.bosesleep.screens.about.feedback.FeedbackModule;
import com.tellalin.corporation.bosesleep.screens.alarm.AlarmServiceModule;
import com.tellalin.corporation.bosesleep.screens.alarm.details.AlarmSettingsModule;
import com.tellalin.corporation.bosesleep.screens.alarm.details.AlarmSettingsModule_ProvideClockFactory;
import com.tellalin.corporation.bosesleep.screens.alarm.popout.AlarmPopOutModule;
import com.tellalin.corporation.bosesleep.screens.alarm.sounds.AlarmSoundsModule;
import com.tellalin.corporation.bosesleep.screens.alarm.view.AlarmViewModule;
import com.tellalin.corporation.bosesleep.screens.alerts.AlertsAppModule;
import com.tellalin.corporation.bosesleep.screens.alerts.phonetext.AlertsPhoneTextModule;
import com.tellalin.corporation.bosesleep.screens.connecting.ConnectingModule;
import com.tellalin.corporation.bosesleep.screens.darkmode.DarkModeWelcomeModule;
import com.tellalin.corporation.bosesleep.screens.dashboard.DashBoardModule;
import com.tellalin.corporation.bosesleep.screens.doNotDisturbPermissions.DoNotDisturbPermissionCheckerModule;
import com.tellalin.corporation.bosesleep.screens.doNotDisturbPermissions.DoNotDisturbPermissionsModule;
import com.tellalin.corporation.bosesleep.screens.freemode.disable.PhoneFreeModeDisableDialog;
import com.tellalin.corporation.bosesleep.screens.freemode.phonefreeinfo.PlaceBudsInCaseModule;
import com.tellalin.corporation.bosesleep.screens.freemode.selectsound.PhoneFreeModeSelectSoundModule;
import com.tellalin.corporation.bosesleep.screens.freemode.settings.PhoneFreeModeSettingsModule;
import com.tellalin.corporation.bosesleep.screens.fumble.FirmwareUpdatingModule;
import com.tellalin.corporation.bosesleep.screens.fumble.downloader.FirmwareManagerModule;
import com.tellalin.corporation.bosesleep.screens.fumble.downloader.FumbleNetworkServiceModule;
import com.tellalin.corporation.bosesleep.screens.rename.EditDeviceNameModule;
import com.tellalin.corporation.bosesleep.screens.search.SearchingModule;
import com.tellalin.corporation.bosesleep.screens.search.scanner.ScannerModule;
import com.tellalin.corporation.bosesleep.screens.search.splash.SplashModule;
import com.tellalin.corporation.bosesleep.screens.search.troubleshooting.AdvertisingTroubleshootingActivity;
import com.tellalin.corporation.bosesleep.screens.setting.ProductSettingsModule;
import com.tellalin.corporation.bosesleep.screens.setting.comfortguide.ComfortGuideModule;
import com.tellalin.corporation.bosesleep.screens.setting.productinfo.ProductInfoModule;
import com.tellalin.corporation.bosesleep.screens.setting.producttutorials.ProductTutorialsModule;
import com.tellalin.corporation.bosesleep.screens.sound.SoundManagerModule;
import com.tellalin.corporation.bosesleep.screens.sound.SoundProviderModule;
import com.tellalin.corporation.bosesleep.screens.sound.SoundTrackManagerModule;
import com.tellalin.corporation.bosesleep.screens.sound.preview.PreviewManagerModule;
import com.tellalin.corporation.bosesleep.screens.sound.preview.SoundPreviewModule;
import com.tellalin.corporation.bosesleep.screens.sound.remove.SoundRemoveModule;
import com.tellalin.corporation.bosesleep.screens.sound.welcome.SoundLibraryWelcomeModule;
import com.tellalin.corporation.bosesleep.sleep.AudioSettingsManagerModule;
import com.tellalin.corporation.bosesleep.takeover.TakeoverModule;
import com.tellalin.corporation.bosesleep.url.UrlModule;
import com.tellalin.corporation.bosesleep.util.DefaultAutoUpdateResources;
import com.tellalin.corporation.bosesleep.util.ResourcesModule;
import com.tellalin.corporation.bosesleep.util.TouchListener;
import com.tellalin.corporation.bosesleep.util.alarm.HypnoAlarmManagerModule;
import com.tellalin.corporation.bosesleep.util.config.Config;
import com.tellalin.corporation.bosesleep.util.config.ConfigModule;
import com.tellalin.corporation.bosesleep.util.donotdisturb.DoNotDisturbModule;
import com.tellalin.corporation.bosesleep.util.doze.DozeModule;
import com.tellalin.corporation.bosesleep.util.doze.PermissionManager;
import com.tellalin.corporation.bosesleep.util.gson.GsonModule;
import com.tellalin.corporation.bosesleep.util.logging.FileLogger;
import com.tellalin.corporation.bosesleep.util.logging.HypnoBugseeLogger;
import com.tellalin.corporation.bosesleep.util.logging.SettingsLoggerModule;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dependency graph for the app, assembled through Builder. Shared bindings are held as Provider
 * fields and read with get() at each injection. The final module fields are called directly for
 * bindings that have no stored Provider, as the clock is.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    /**
     * get() on these providers runs once per injected field. Two fields therefore hold the same
     * object only when the provider itself returns one instance on every call.
     */
    private Provider<AnalyticsManager> provideAnalyticsManagerProvider;

    private Provider<BoseBluetoothAdapter> provideBoseBluetoothAdapterProvider;

    private Provider<HypnoBugseeLogger> provideBugseeLoggerProvider;

    private Provider<Config> provideConfigProvider;

    private Provider<DefaultAutoUpdateResources> provideDefaultAutoUpdateResourcesProvider;

    private Provider<PermissionManager> provideDozeManagerProvider;

    private Provider<FileLogger> provideFileLoggerProvider;

    private Provider<HypnoNotificationManager> provideHypnoNotificationManagerProvider;

    private Provider<TouchListener> provideTouchListenerProvider;

    /**
     * Module instances are final. Once the component holds one it cannot be swapped, so using a
     * different module means building a new component.
     */
    private final ApplicationModule applicationModule;

    private final SplashModule splashModule;

    private final HypnoBleManagerModule hypnoBleManagerModule;

    private final SearchingModule searchingModule;

    private final DashBoardModule dashBoardModule;

    private final ConnectingModule connectingModule;

    private final ProductSettingsModule productSettingsModule;

    private final PreferenceModule preferenceModule;

    private final FirmwareUpdatingModule firmwareUpdatingModule;

    private final AlarmSettingsModule alarmSettingsModule;

    private final AlarmViewModule alarmViewModule;

    private final PhoneFreeModeSettingsModule phoneFreeModeSettingsModule;

    private final AlarmSoundsModule alarmSoundsModule;

    private final SoundPreviewModule soundPreviewModule;

    private final ProductInfoModule productInfoModule;

    private final ComfortGuideModule comfortGuideModule;

    private final EditDeviceNameModule editDeviceNameModule;

    private final PreviewManagerModule previewManagerModule;

    private final SoundLibraryWelcomeModule soundLibraryWelcomeModule;

    private final BleServiceModule bleServiceModule;

    private final SoundRemoveModule soundRemoveModule;

    /**
     * Fills the activity's members in a fixed order: BaseActivity members first, then
     * BaseToolbarActivity, then BaseBusActivity. The same instance that was passed in is returned,
     * so the caller can use the result directly.
     */
    private AdvertisingTroubleshootingActivity injectAdvertisingTroubleshootingActivity(AdvertisingTroubleshootingActivity instance) {
        // Each provider is queried only at this point, not when the component is built. If any
        // get() throws, the members set before it stay set and the rest stay unset, leaving the
        // activity partly injected.
        BaseActivity_MembersInjector.injectPermissionManager(instance, provideDozeManagerProvider.get());
        // The preference manager comes from this component's getPreferenceManager() rather than
        // from a stored Provider field.
        BaseActivity_MembersInjector.injectPreferenceManager(instance, getPreferenceManager());
        BaseActivity_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
        BaseActivity_MembersInjector.injectTouchListener(instance, provideTouchListenerProvider.get());
        BaseActivity_MembersInjector.injectFileLogger(instance, provideFileLoggerProvider.get());
        BaseActivity_MembersInjector.injectHypnoNotificationManager(instance, provideHypnoNotificationManagerProvider.get());
        BaseActivity_MembersInjector.injectAppConfig(instance, provideConfigProvider.get());
        BaseActivity_MembersInjector.injectBugseeLogger(instance, provideBugseeLoggerProvider.get());
        // The clock is obtained from alarmSettingsModule through the proxy method on every
        // injection and is not cached in a Provider. This call needs alarmSettingsModule to be
        // non-null.
        BaseActivity_MembersInjector.injectClock(instance, AlarmSettingsModule_ProvideClockFactory.proxyProvideClock(alarmSettingsModule));
        BaseActivity_MembersInjector.injectAutoUpdateResources(instance, provideDefaultAutoUpdateResourcesProvider.get());
        // Notification manager, config and bugsee logger are requested a second time here, for the
        // toolbar-level members. Each request is a fresh get(), so the toolbar copy matches the
        // one injected above only if that provider hands back a single shared instance.
        BaseToolbarActivity_MembersInjector.injectNotificationManager(instance, provideHypnoNotificationManagerProvider.get());
        BaseToolbarActivity_MembersInjector.injectAppConfig(instance, provideConfigProvider.get());
        BaseToolbarActivity_MembersInjector.injectBugseeLogger(instance, provideBugseeLoggerProvider.get());
        // The Bluetooth adapter is the only member set at the BaseBusActivity level, and it is set
        // last.
        BaseBusActivity_MembersInjector.injectBoseBluetoothAdapter(instance, provideBoseBluetoothAdapterProvider.get());
        return instance;
    }

    @Override
    public void inject(HypnoBleManager hypnoBleManager) {

    }

    @Override
    public void injectFragment(PhoneFreeModeDisableDialog phoneFreeModeDisableDialog) {

    }

    /**
     * Collects module instances one setter at a time. Each setter rejects null at the call and
     * returns this builder so calls can be chained. Calling a setter again replaces the module
     * stored before.
     */
    public static final class Builder {
        /**
         * Every field stays null until its setter is called.
         */
        private ApplicationModule applicationModule;

        private SplashModule splashModule;

        private SearchingModule searchingModule;

        private DashBoardModule dashBoardModule;

        private BleManagerModule bleManagerModule;

        private BluetoothAdapterModule bluetoothAdapterModule;

        private SettingsLoggerModule settingsLoggerModule;

        private HypnoBleManagerModule hypnoBleManagerModule;

        private AudioSettingsManagerModule audioSettingsManagerModule;

        private SoundProviderModule soundProviderModule;

        private ConnectingModule connectingModule;

        private ProductSettingsModule productSettingsModule;

        private PreferenceModule preferenceModule;

        private FumbleNetworkServiceModule fumbleNetworkServiceModule;

        private FirmwareManagerModule firmwareManagerModule;

        private FirmwareUpdatingModule firmwareUpdatingModule;

        private AlarmSettingsModule alarmSettingsModule;

        private AlarmViewModule alarmViewModule;

        private PhoneFreeModeSettingsModule phoneFreeModeSettingsModule;

        private ScannerModule scannerModule;

        private DatabaseModule databaseModule;

        private SoundManagerModule soundManagerModule;

        private AlarmPopOutModule alarmPopOutModule;

        private AlarmServiceModule alarmServiceModule;

        private AlarmSoundsModule alarmSoundsModule;

        private AnalyticsManagerModule analyticsManagerModule;

        private TakeoverModule takeoverModule;

        private BleServiceModule bleServiceModule;

        private UrlModule urlModule;

        private TrackerModule trackerModule;

        private EditDeviceNameModule editDeviceNameModule;

        private DozeModule dozeModule;

        private OnBoardingModule onBoardingModule;

        private BasePresenterModule basePresenterModule;

        private ProductInfoModule productInfoModule;

        private HypnoAlarmManagerModule hypnoAlarmManagerModule;

        private ConnectionManagerModule connectionManagerModule;

        private ConfigModule configModule;

        private AlertsAppModule alertsAppModule;

        private AlertsPhoneTextModule alertsPhoneTextModule;

        private PreviewManagerModule previewManagerModule;

        private HypnoNotificationManagerModule hypnoNotificationManagerModule;

        private ComfortGuideModule comfortGuideModule;

        private SoundLibraryWelcomeModule soundLibraryWelcomeModule;

        private SoundPreviewModule soundPreviewModule;

        private PhoneCallModule phoneCallModule;

        private LastCallModule lastCallModule;

        private TumbleModule tumbleModule;

        private AudioModule audioModule;

        private DoNotDisturbEventModule doNotDisturbEventModule;

        private SoundRemoveModule soundRemoveModule;

        private GsonModule gsonModule;

        private PhoneFreeModeSelectSoundModule phoneFreeModeSelectSoundModule;

        private PlaceBudsInCaseModule placeBudsInCaseModule;

        private FeedbackModule feedbackModule;

        private ResourcesModule resourcesModule;

        private SoundTrackManagerModule soundTrackManagerModule;

        private DarkModeWelcomeModule darkModeWelcomeModule;

        private ProductTutorialsModule productTutorialsModule;

        private DoNotDisturbPermissionCheckerModule doNotDisturbPermissionCheckerModule;

        private DoNotDisturbPermissionsModule doNotDisturbPermissionsModule;

        private DoNotDisturbModule doNotDisturbModule;

        private FeedbackPreferenceModule feedbackPreferenceModule;

        private InternetConnectionModule internetConnectionModule;

        /**
         * Private, so a Builder can only be created from inside DaggerApplicationComponent.
         */
        private Builder() {
        }

        public Builder applicationModule(ApplicationModule applicationModule) {
            // Preconditions.checkNotNull throws NullPointerException for a null argument. A null
            // module therefore fails at this call and is never stored.
            this.applicationModule = Preconditions.checkNotNull(applicationModule);
            return this;
        }

        public Builder scannerModule(ScannerModule scannerModule) {
            this.scannerModule = Preconditions.checkNotNull(scannerModule);
            return this;
        }

        public Builder databaseModule(DatabaseModule databaseModule) {
            this.databaseModule = Preconditions.checkNotNull(databaseModule);
            return this;
        }

        public Builder splashModule(SplashModule splashModule) {
            this.splashModule = Preconditions.checkNotNull(splashModule);
            return this;
        }

        public Builder searchingModule(SearchingModule searchingModule) {
            this.searchingModule = Preconditions.checkNotNull(searchingModule);
            return this;
        }

        public Builder dashBoardModule(DashBoardModule dashBoardModule) {
            this.dashBoardModule = Preconditions.checkNotNull(dashBoardModule);
            return this;
        }

        public Builder bleManagerModule(BleManagerModule bleManagerModule) {
            this.bleManagerModule = Preconditions.checkNotNull(bleManagerModule);
            return this;
        }

        public Builder bluetoothAdapterModule(BluetoothAdapterModule bluetoothAdapterModule) {
            this.bluetoothAdapterModule = Preconditions.checkNotNull(bluetoothAdapterModule);
            return this;
        }

        public Builder settingsLoggerModule(SettingsLoggerModule settingsLoggerModule) {
            this.settingsLoggerModule = Preconditions.checkNotNull(settingsLoggerModule);
            return this;
        }

        public Builder hypnoBleManagerModule(HypnoBleManagerModule hypnoBleManagerModule) {
            this.hypnoBleManagerModule = Preconditions.checkNotNull(hypnoBleManagerModule);
            return this;
        }

        public Builder audioSettingsManagerModule(AudioSettingsManagerModule audioSettingsManagerModule) {
            this.audioSettingsManagerModule = Preconditions.checkNotNull(audioSettingsManagerModule);
            return this;
        }

        public Builder soundProviderModule(SoundProviderModule soundProviderModule) {
            this.soundProviderModule = Preconditions.checkNotNull(soundProviderModule);
            return this;
        }

        public Builder connectingModule(ConnectingModule connectingModule) {
            this.connectingModule = Preconditions.checkNotNull(connectingModule);
            return this;
        }

        public Builder productSettingsModule(ProductSettingsModule productSettingsModule) {
            this.productSettingsModule = Preconditions.checkNotNull(productSettingsModule);
            return this;
        }

        public Builder preferenceModule(PreferenceModule preferenceModule) {
            this.preferenceModule = Preconditions.checkNotNull(preferenceModule);
            return this;
        }

        public Builder fumbleNetworkServiceModule(FumbleNetworkServiceModule fumbleNetworkServiceModule) {
            this.fumbleNetworkServiceModule = Preconditions.checkNotNull(fumbleNetworkServiceModule);
            return this;
        }

        public Builder firmwareManagerModule(FirmwareManagerModule firmwareManagerModule) {
            this.firmwareManagerModule = Preconditions.checkNotNull(firmwareManagerModule);
            return this;
        }

        public Builder firmwareUpdatingModule(FirmwareUpdatingModule firmwareUpdatingModule) {
            this.firmwareUpdatingModule = Preconditions.checkNotNull(firmwareUpdatingModule);
            return this;
        }

        /**
         * Takes the module type whose clock provider the component calls on every activity
         * injection.
         */
        public Builder alarmSettingsModule(AlarmSettingsModule alarmSettingsModule) {
            this.alarmSettingsModule = Preconditions.checkNotNull(alarmSettingsModule);
            return this;
        }

        public Builder alarmViewModule(AlarmViewModule alarmViewModule) {
            this.alarmViewModule = Preconditions.checkNotNull(alarmViewModule);
            return this;
        }

        public Builder phoneFreeModeSettingsModule(PhoneFreeModeSettingsModule phoneFreeModeSettingsModule) {
            this.phoneFreeModeSettingsModule = Preconditions.checkNotNull(phoneFreeModeSettingsModule);
            return this;
        }

        public Builder soundManagerModule(SoundManagerModule soundManagerModule) {
            this.soundManagerModule = Preconditions.checkNotNull(soundManagerModule);
            return this;
        }

        public Builder alarmPopOutModule(AlarmPopOutModule alarmPopOutModule) {
            this.alarmPopOutModule = Preconditions.checkNotNull(alarmPopOutModule);
            return this;
        }

        public Builder alarmServiceModule(AlarmServiceModule alarmServiceModule) {
            this.alarmServiceModule = Preconditions.checkNotNull(alarmServiceModule);
            return this;
        }

        public Builder alarmSoundsModule(AlarmSoundsModule alarmSoundsModule) {
            this.alarmSoundsModule = Preconditions.checkNotNull(alarmSoundsModule);
            return this;
        }

        public Builder analyticsManagerModule(AnalyticsManagerModule analyticsManagerModule) {
            this.analyticsManagerModule = Preconditions.checkNotNull(analyticsManagerModule);
            return this;
        }

        public Builder takeoverModule(TakeoverModule takeoverModule) {
            this.takeoverModule = Preconditions.checkNotNull(takeoverModule);
            return this;
        }

        public Builder bleServiceModule(BleServiceModule bleServiceModule) {
            this.bleServiceModule = Preconditions.checkNotNull(bleServiceModule);
            return this;
        }

        public Builder urlModule(UrlModule urlModule) {
            this.urlModule = Preconditions.checkNotNull(urlModule);
            return this;
        }

        public Builder trackerModule(TrackerModule trackerModule) {
            this.trackerModule = Preconditions.checkNotNull(trackerModule);
            return this;
        }

        public Builder editDeviceNameModule(EditDeviceNameModule editDeviceNameModule) {
            this.editDeviceNameModule = Preconditions.checkNotNull(editDeviceNameModule);
            return this;
        }

        public Builder dozeModule(DozeModule dozeModule) {
            this.dozeModule = Preconditions.checkNotNull(dozeModule);
            return this;
        }

        public Builder onBoardingModule(OnBoardingModule onBoardingModule) {
            this.onBoardingModule = Preconditions.checkNotNull(onBoardingModule);
            return this;
        }

        public Builder basePresenterModule(BasePresenterModule basePresenterModule) {
            this.basePresenterModule = Preconditions.checkNotNull(basePresenterModule);
            return this;
        }

        public Builder productInfoModule(ProductInfoModule productInfoModule) {
            this.productInfoModule = Preconditions.checkNotNull(productInfoModule);
            return this;
        }

        public Builder hypnoAlarmManagerModule(HypnoAlarmManagerModule hypnoAlarmManagerModule) {
            this.hypnoAlarmManagerModule = Preconditions.checkNotNull(hypnoAlarmManagerModule);
            return this;
        }

        public Builder connectionManagerModule(ConnectionManagerModule connectionManagerModule) {
            this.connectionManagerModule = Preconditions.checkNotNull(connectionManagerModule);
            return this;
        }

        public Builder configModule(ConfigModule configModule) {
            this.configModule = Preconditions.checkNotNull(configModule);
            return this;
        }

        public Builder alertsAppModule(AlertsAppModule alertsAppModule) {
            this.alertsAppModule = Preconditions.checkNotNull(alertsAppModule);
            return this;
        }

        public Builder alertsPhoneTextModule(AlertsPhoneTextModule alertsPhoneTextModule) {
            this.alertsPhoneTextModule = Preconditions.checkNotNull(alertsPhoneTextModule);
            return this;
        }

        public Builder previewManagerModule(PreviewManagerModule previewManagerModule) {
            this.previewManagerModule = Preconditions.checkNotNull(previewManagerModule);
            return this;
        }

        public Builder hypnoNotificationManagerModule(HypnoNotificationManagerModule hypnoNotificationManagerModule) {
            this.hypnoNotificationManagerModule = Preconditions.checkNotNull(hypnoNotificationManagerModule);
            return this;
        }

        public Builder comfortGuideModule(ComfortGuideModule comfortGuideModule) {
            this.comfortGuideModule = Preconditions.checkNotNull(comfortGuideModule);
            return this;
        }

        public Builder soundLibraryWelcomeModule(SoundLibraryWelcomeModule soundLibraryWelcomeModule) {
            this.soundLibraryWelcomeModule = Preconditions.checkNotNull(soundLibraryWelcomeModule);
            return this;
        }

        public Builder soundPreviewModule(SoundPreviewModule soundPreviewModule) {
            this.soundPreviewModule = Preconditions.checkNotNull(soundPreviewModule);
            return this;
        }

        public Builder tumbleModule(TumbleModule tumbleModule) {
            this.tumbleModule = Preconditions.checkNotNull(tumbleModule);
            return this;
        }

        public Builder soundRemoveModule(SoundRemoveModule soundRemoveModule) {
            this.soundRemoveModule = Preconditions.checkNotNull(soundRemoveModule);
            return this;
        }

        public Builder gsonModule(GsonModule gsonModule) {
            this.gsonModule = Preconditions.checkNotNull(gsonModule);
            return this;
        }

        public Builder soundTrackManagerModule(SoundTrackManagerModule soundTrackManagerModule) {
            this.soundTrackManagerModule = Preconditions.checkNotNull(soundTrackManagerModule);
            return this;
        }

        public Builder internetConnectionModule(InternetConnectionModule internetConnectionModule) {
            this.internetConnectionModule = Preconditions.checkNotNull(internetConnectionModule);
            return this;
        }
    }

}
