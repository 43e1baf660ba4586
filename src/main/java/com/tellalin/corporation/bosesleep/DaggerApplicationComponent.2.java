package com.tellalin.corporation.bosesleep;
import android.content.SharedPreferences;

import com.tellalin.ble.device.BoseBluetoothDevice;
import com.tellalin.ble.utils.BoseBluetoothAdapter;
import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.ble.connection.ScanManager;
import com.tellalin.corporation.bosesleep.ble.manager.BleManagerWrapper;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.compatibility.HypnoBleManagerModule;
import com.tellalin.corporation.bosesleep.compatibility.HypnoBleManagerModule_ProvideHypnoBleManagersFactory;
import com.tellalin.corporation.bosesleep.database.DaoSession;
import com.tellalin.corporation.bosesleep.notification.HypnoNotificationManager;
import com.tellalin.corporation.bosesleep.onboarding.OnBoardingManager;
import com.tellalin.corporation.bosesleep.screens.about.feedback.FeedbackMVP;
import com.tellalin.corporation.bosesleep.screens.about.feedback.FeedbackModule;
import com.tellalin.corporation.bosesleep.screens.about.feedback.FeedbackModule_ProvidePresenterFactory;
import com.tellalin.corporation.bosesleep.screens.alarm.details.AlarmSettingsMVP;
import com.tellalin.corporation.bosesleep.screens.alarm.details.AlarmSettingsModule;
import com.tellalin.corporation.bosesleep.screens.alarm.details.AlarmSettingsModule_ProvideAlarmSettingsModelFactory;
import com.tellalin.corporation.bosesleep.screens.alarm.details.AlarmSettingsModule_ProvideAlarmSettingsPresenterFactory;
import com.tellalin.corporation.bosesleep.screens.alarm.details.AlarmSettingsModule_ProvideClockFactory;
import com.tellalin.corporation.bosesleep.screens.alarm.sounds.AlarmSoundsMVP;
import com.tellalin.corporation.bosesleep.screens.alarm.sounds.AlarmSoundsModule;
import com.tellalin.corporation.bosesleep.screens.alarm.sounds.AlarmSoundsModule_ProvideAlarmSoundsModelFactory;
import com.tellalin.corporation.bosesleep.screens.alarm.sounds.AlarmSoundsModule_ProvideAlarmSoundsPresenterFactory;
import com.tellalin.corporation.bosesleep.screens.alarm.view.AlarmViewMVP;
import com.tellalin.corporation.bosesleep.screens.alarm.view.AlarmViewModule;
import com.tellalin.corporation.bosesleep.screens.alarm.view.AlarmViewModule_ProvideAlarmViewPresenterFactory;
import com.tellalin.corporation.bosesleep.screens.connecting.ConnectingMVP;
import com.tellalin.corporation.bosesleep.screens.connecting.ConnectingModule;
import com.tellalin.corporation.bosesleep.screens.connecting.ConnectingModule_ProvideConnectingPresenterFactory;
import com.tellalin.corporation.bosesleep.screens.dashboard.DashBoardModule;
import com.tellalin.corporation.bosesleep.screens.dashboard.DashBoardModule_ProvideDashBoardModelFactory;
import com.tellalin.corporation.bosesleep.screens.dashboard.DashBoardModule_ProvideDashBoardPresenterFactory;
import com.tellalin.corporation.bosesleep.screens.freemode.phonefreeinfo.PlaceBudsInCaseModule;
import com.tellalin.corporation.bosesleep.screens.freemode.phonefreeinfo.PlaceBudsInCaseModule_ProvidePlaceBudsPresenterFactory;
import com.tellalin.corporation.bosesleep.screens.freemode.selectsound.PhoneFreeModeSelectSoundModule;
import com.tellalin.corporation.bosesleep.screens.freemode.selectsound.PhoneFreeModeSelectSoundModule_ProvideMaskingSoundsPresenterFactory;
import com.tellalin.corporation.bosesleep.screens.freemode.settings.PhoneFreeModeSettingsModule;
import com.tellalin.corporation.bosesleep.screens.freemode.settings.PhoneFreeModeSettingsModule_ProvidePhoneFreeModeSettingsPresenterFactory;
import com.tellalin.corporation.bosesleep.screens.fumble.FirmwareUpdatingMVP;
import com.tellalin.corporation.bosesleep.screens.fumble.FirmwareUpdatingModule;
import com.tellalin.corporation.bosesleep.screens.fumble.FirmwareUpdatingModule_ProvideFirmwareUpdatingPresenterFactory;
import com.tellalin.corporation.bosesleep.screens.fumble.downloader.DownloadManager;
import com.tellalin.corporation.bosesleep.screens.fumble.downloader.FirmwareManager;
import com.tellalin.corporation.bosesleep.screens.rename.EditDeviceNameMVP;
import com.tellalin.corporation.bosesleep.screens.rename.EditDeviceNameModule;
import com.tellalin.corporation.bosesleep.screens.rename.EditDeviceNameModule_ProvidePresenterFactory;
import com.tellalin.corporation.bosesleep.screens.search.SearchingMVP;
import com.tellalin.corporation.bosesleep.screens.search.SearchingModule;
import com.tellalin.corporation.bosesleep.screens.search.SearchingModule_ProvideSearchingModelFactory;
import com.tellalin.corporation.bosesleep.screens.search.SearchingModule_ProvideSearchingPresenterFactory;
import com.tellalin.corporation.bosesleep.screens.setting.ProductSettingsMVP;
import com.tellalin.corporation.bosesleep.screens.setting.ProductSettingsModule;
import com.tellalin.corporation.bosesleep.screens.setting.ProductSettingsModule_ProvideSettingsPresenterFactory;
import com.tellalin.corporation.bosesleep.screens.setting.comfortguide.ComfortGuideMVP;
import com.tellalin.corporation.bosesleep.screens.setting.comfortguide.ComfortGuideModule;
import com.tellalin.corporation.bosesleep.screens.setting.comfortguide.ComfortGuideModule_ProvideSettingsPresenterFactory;
import com.tellalin.corporation.bosesleep.screens.setting.productinfo.ProductInfoMVP;
import com.tellalin.corporation.bosesleep.screens.setting.productinfo.ProductInfoModule;
import com.tellalin.corporation.bosesleep.screens.setting.productinfo.ProductInfoModule_ProvideProductInfoPresenterFactory;
import com.tellalin.corporation.bosesleep.screens.sound.SoundManager;
import com.tellalin.corporation.bosesleep.screens.sound.preview.PreviewManager;
import com.tellalin.corporation.bosesleep.screens.sound.preview.PreviewManagerModule;
import com.tellalin.corporation.bosesleep.screens.sound.preview.PreviewManagerModule_ProvidePreviewManagerFactory;
import com.tellalin.corporation.bosesleep.screens.sound.welcome.SoundLibraryWelcomeMVP;
import com.tellalin.corporation.bosesleep.screens.sound.welcome.SoundLibraryWelcomeModule;
import com.tellalin.corporation.bosesleep.screens.sound.welcome.SoundLibraryWelcomeModule_ProvideSoundLibraryWelcomePresenterFactory;
import com.tellalin.corporation.bosesleep.sleep.AudioSettingsManager;
import com.tellalin.corporation.bosesleep.util.AutoUpdateResources;
import com.tellalin.corporation.bosesleep.util.DefaultAutoUpdateResources;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;
import com.tellalin.corporation.bosesleep.util.ResourcesModule;
import com.tellalin.corporation.bosesleep.util.ResourcesModule_ProvideAutoUpdateResourcesFactory;
import com.tellalin.corporation.bosesleep.util.TouchListener;
import com.tellalin.corporation.bosesleep.util.alarm.HypnoAlarmManager;
import com.tellalin.corporation.bosesleep.util.config.Config;
import com.tellalin.corporation.bosesleep.util.doze.PermissionManager;
import com.tellalin.corporation.bosesleep.util.logging.HypnoBugseeLogger;

import java.util.Map;

import javax.inject.Provider;

/*
 * Generated component holding the provider fields and the helper methods that
 * build presenters, models and managers for the screens.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    /**
     * Used only to get the context for the rename and alarm settings presenters.
     */
    private final ApplicationModule applicationModule;

    private final HypnoBleManagerModule hypnoBleManagerModule;

    private final AlarmSettingsModule alarmSettingsModule;

    private final SearchingModule searchingModule;

    private final EditDeviceNameModule editDeviceNameModule;

    private final DashBoardModule dashBoardModule;

    private final ConnectingModule connectingModule;

    private final ResourcesModule resourcesModule;

    private final ProductSettingsModule productSettingsModule;

    private final FirmwareUpdatingModule firmwareUpdatingModule;

    private final AlarmViewModule alarmViewModule;

    private final PreviewManagerModule previewManagerModule;

    private final PhoneFreeModeSettingsModule phoneFreeModeSettingsModule;

    private final AlarmSoundsModule alarmSoundsModule;

    private final FeedbackModule feedbackModule;

    private final ProductInfoModule productInfoModule;

    private final ComfortGuideModule comfortGuideModule;

    private final SoundLibraryWelcomeModule soundLibraryWelcomeModule;

    private final PlaceBudsInCaseModule placeBudsInCaseModule;

    private final PhoneFreeModeSelectSoundModule phoneFreeModeSelectSoundModule;

    /**
     * Provider fields are not final, so they are assigned after the component is created. Any
     * helper run before they are all set throws NullPointerException on the first .get().
     */
    private Provider<TouchListener> provideTouchListenerProvider;

    private Provider<SharedPreferences> providesSharedPreferencesProvider;

    private Provider<DaoSession> provideDaoSessionProvider;

    private Provider<AnalyticsManager> provideAnalyticsManagerProvider;

    private Provider<PermissionManager> provideDozeManagerProvider;

    private Provider<FirmwareManager> provideFirmwareManagerProvider;

    private Provider<DownloadManager> provideRetrofitProvider;

    private Provider<Config> provideConfigProvider;

    private Provider<BoseBluetoothAdapter> provideBoseBluetoothAdapterProvider;

    private Provider<ScanManager> provideScanManagerProvider;

    private Provider<BleManagerWrapper> provideBleManagerLeftProvider;

    private Provider<BleManagerWrapper> provideBleManagerRightProvider;

    private Provider<HypnoBugseeLogger> provideBugseeLoggerProvider;

    private Provider<HypnoNotificationManager> provideHypnoNotificationManagerProvider;

    private Provider<SoundManager> provideSoundManagerProvider;

    private Provider<AudioSettingsManager> provideAudioSettingsManagerProvider;

    private Provider<OnBoardingManager> provideOnBoardingManagerProvider;

    private Provider<HypnoAlarmManager> provideHypnoAlarmManagerProvider;

    private Provider<DefaultAutoUpdateResources> provideDefaultAutoUpdateResourcesProvider;

    private Provider<Map<BoseBluetoothDevice, Integer>> provideFailureCounterProvider;

    /**
     * Each call goes back through the module method, and nothing here keeps the pair, so every
     * presenter gets whatever that method returns per call. The left wrapper must stay before the
     * right one, since both have the same type.
     */
    private LeftRightPair<HypnoBleManager> getLeftRightPairOfHypnoBleManager() {
        // The clock comes from AlarmSettingsModule here and in every presenter helper, so
        // alarmSettingsModule must be non-null even for screens that have nothing to do with
        // alarms.
        return HypnoBleManagerModule_ProvideHypnoBleManagersFactory.proxyProvideHypnoBleManagers(hypnoBleManagerModule, provideBleManagerLeftProvider.get(), provideBleManagerRightProvider.get(), provideBoseBluetoothAdapterProvider.get(), AlarmSettingsModule_ProvideClockFactory.proxyProvideClock(alarmSettingsModule), provideConfigProvider.get());
    }

    /**
     * A new call is made for each searching presenter, so the model is not shared between
     * presenters unless the module shares it.
     */
    private SearchingMVP.Model getModel() {
        return SearchingModule_ProvideSearchingModelFactory.proxyProvideSearchingModel(searchingModule, provideDaoSessionProvider.get(), providesSharedPreferencesProvider.get());
    }

    /**
     * Builds the model first, then reads the providers in the order the factory expects. The
     * DownloadManager goes in through provideRetrofitProvider.
     */
    private SearchingMVP.Presenter getPresenter2() {
        return SearchingModule_ProvideSearchingPresenterFactory.proxyProvideSearchingPresenter(searchingModule, getModel(), provideAnalyticsManagerProvider.get(), provideTouchListenerProvider.get(), provideRetrofitProvider.get(), provideDozeManagerProvider.get(), provideScanManagerProvider.get(), provideConfigProvider.get(), provideBugseeLoggerProvider.get(), provideHypnoNotificationManagerProvider.get(), getLeftRightPairOfHypnoBleManager(), AlarmSettingsModule_ProvideClockFactory.proxyProvideClock(alarmSettingsModule));
    }

    private EditDeviceNameMVP.Presenter getPresenter3() {
        return EditDeviceNameModule_ProvidePresenterFactory.proxyProvidePresenter(editDeviceNameModule, ApplicationModule_ProvideContextFactory.proxyProvideContext(applicationModule), provideAnalyticsManagerProvider.get(), provideTouchListenerProvider.get(), getLeftRightPairOfHypnoBleManager(), provideFirmwareManagerProvider.get(), provideOnBoardingManagerProvider.get(), AlarmSettingsModule_ProvideClockFactory.proxyProvideClock(alarmSettingsModule));
    }

    /**
     * Returned as Object, so only the dashboard presenter helper uses it directly. Any other
     * caller has to cast it.
     */
    private Object getModel2() {
        return DashBoardModule_ProvideDashBoardModelFactory.proxyProvideDashBoardModel(dashBoardModule, provideDaoSessionProvider.get());
    }

    /**
     * Returned as Object, so callers must cast it to the dashboard presenter type. This is the
     * widest graph here: it pulls in the model, the BLE pair, the alarm, sound, audio and
     * notification managers, and the preference manager.
     */
    private Object getPresenter4() {
        return DashBoardModule_ProvideDashBoardPresenterFactory.proxyProvideDashBoardPresenter(dashBoardModule, provideAnalyticsManagerProvider.get(), provideTouchListenerProvider.get(), getModel2(), provideConfigProvider.get(), provideFirmwareManagerProvider.get(), provideScanManagerProvider.get(), provideSoundManagerProvider.get(), provideAudioSettingsManagerProvider.get(), provideOnBoardingManagerProvider.get(), getLeftRightPairOfHypnoBleManager(), provideHypnoAlarmManagerProvider.get(), provideHypnoNotificationManagerProvider.get(), getPreferenceManager(), AlarmSettingsModule_ProvideClockFactory.proxyProvideClock(alarmSettingsModule));
    }

    /**
     * The failure counter map comes from its own provider. Whether the connecting presenter shares
     * it with anything else depends on how that provider is bound.
     */
    private ConnectingMVP.Presenter getPresenter5() {
        return ConnectingModule_ProvideConnectingPresenterFactory.proxyProvideConnectingPresenter(connectingModule, provideAnalyticsManagerProvider.get(), provideTouchListenerProvider.get(), getLeftRightPairOfHypnoBleManager(), provideBoseBluetoothAdapterProvider.get(), provideBugseeLoggerProvider.get(), provideFailureCounterProvider.get(), AlarmSettingsModule_ProvideClockFactory.proxyProvideClock(alarmSettingsModule));
    }

    /**
     * Wraps the default resources from their provider. It is built again for each settings or
     * phone-free presenter that asks for it.
     */
    private AutoUpdateResources getAutoUpdateResources() {
        return ResourcesModule_ProvideAutoUpdateResourcesFactory.proxyProvideAutoUpdateResources(resourcesModule, provideDefaultAutoUpdateResourcesProvider.get());
    }

    private ProductSettingsMVP.Presenter getPresenter6() {
        return ProductSettingsModule_ProvideSettingsPresenterFactory.proxyProvideSettingsPresenter(productSettingsModule, provideAnalyticsManagerProvider.get(), provideTouchListenerProvider.get(), provideFirmwareManagerProvider.get(), provideAudioSettingsManagerProvider.get(), provideOnBoardingManagerProvider.get(), getLeftRightPairOfHypnoBleManager(), provideHypnoNotificationManagerProvider.get(), getPreferenceManager(), getAutoUpdateResources(), AlarmSettingsModule_ProvideClockFactory.proxyProvideClock(alarmSettingsModule));
    }

    private FirmwareUpdatingMVP.Presenter getPresenter7() {
        return FirmwareUpdatingModule_ProvideFirmwareUpdatingPresenterFactory.proxyProvideFirmwareUpdatingPresenter(firmwareUpdatingModule, provideAnalyticsManagerProvider.get(), provideTouchListenerProvider.get(), provideFirmwareManagerProvider.get(), provideBoseBluetoothAdapterProvider.get(), getLeftRightPairOfHypnoBleManager(), AlarmSettingsModule_ProvideClockFactory.proxyProvideClock(alarmSettingsModule));
    }

    private AlarmViewMVP.Presenter getPresenter8() {
        return AlarmViewModule_ProvideAlarmViewPresenterFactory.proxyProvideAlarmViewPresenter(alarmViewModule, provideAnalyticsManagerProvider.get(), provideTouchListenerProvider.get(), provideHypnoAlarmManagerProvider.get(), AlarmSettingsModule_ProvideClockFactory.proxyProvideClock(alarmSettingsModule), getLeftRightPairOfHypnoBleManager());
    }

    /**
     * A fresh model is made each time the alarm settings presenter is built.
     */
    private AlarmSettingsMVP.Model getModel3() {
        return AlarmSettingsModule_ProvideAlarmSettingsModelFactory.proxyProvideAlarmSettingsModel(alarmSettingsModule, provideDaoSessionProvider.get());
    }

    /**
     * Not cached here. The alarm settings and alarm sounds presenters each call this, so each gets
     * its own PreviewManager unless the module returns a shared one. It also fetches the BLE pair
     * again.
     */
    private PreviewManager getPreviewManager() {
        return PreviewManagerModule_ProvidePreviewManagerFactory.proxyProvidePreviewManager(previewManagerModule, provideAudioSettingsManagerProvider.get(), getLeftRightPairOfHypnoBleManager(), provideHypnoAlarmManagerProvider.get(), AlarmSettingsModule_ProvideClockFactory.proxyProvideClock(alarmSettingsModule), getPreferenceManager());
    }

    /**
     * The module method runs the pair lookup twice in one build: once directly and once inside
     * getPreviewManager().
     */
    private AlarmSettingsMVP.Presenter getPresenter9() {
        return AlarmSettingsModule_ProvideAlarmSettingsPresenterFactory.proxyProvideAlarmSettingsPresenter(alarmSettingsModule, getModel3(), provideAnalyticsManagerProvider.get(), provideTouchListenerProvider.get(), ApplicationModule_ProvideContextFactory.proxyProvideContext(applicationModule), AlarmSettingsModule_ProvideClockFactory.proxyProvideClock(alarmSettingsModule), getLeftRightPairOfHypnoBleManager(), provideHypnoAlarmManagerProvider.get(), getPreviewManager());
    }

    /**
     * Returned as Object, so callers must cast it. The same arguments as the select sound
     * presenter below are passed in a different order, so the two cannot share a call pattern.
     */
    private Object getPresenter10() {
        return PhoneFreeModeSettingsModule_ProvidePhoneFreeModeSettingsPresenterFactory.proxyProvidePhoneFreeModeSettingsPresenter(phoneFreeModeSettingsModule, provideAnalyticsManagerProvider.get(), provideTouchListenerProvider.get(), provideConfigProvider.get(), getLeftRightPairOfHypnoBleManager(), provideAudioSettingsManagerProvider.get(), provideSoundManagerProvider.get(), getPreferenceManager(), getAutoUpdateResources(), AlarmSettingsModule_ProvideClockFactory.proxyProvideClock(alarmSettingsModule));
    }

    /**
     * Backed only by the sound manager provider, not the database session.
     */
    private AlarmSoundsMVP.Model getModel4() {
        return AlarmSoundsModule_ProvideAlarmSoundsModelFactory.proxyProvideAlarmSoundsModel(alarmSoundsModule, provideSoundManagerProvider.get());
    }

    /**
     * The pair comes before the touch listener here, unlike most helpers, so the order has to
     * follow this factory and not the usual pattern.
     */
    private AlarmSoundsMVP.Presenter getPresenter11() {
        return AlarmSoundsModule_ProvideAlarmSoundsPresenterFactory.proxyProvideAlarmSoundsPresenter(alarmSoundsModule, getModel4(), provideAnalyticsManagerProvider.get(), getLeftRightPairOfHypnoBleManager(), provideTouchListenerProvider.get(), getPreviewManager(), getPreferenceManager(), AlarmSettingsModule_ProvideClockFactory.proxyProvideClock(alarmSettingsModule));
    }

    private FeedbackMVP.Presenter getPresenter12() {
        return FeedbackModule_ProvidePresenterFactory.proxyProvidePresenter(feedbackModule, provideAnalyticsManagerProvider.get(), provideTouchListenerProvider.get(), AlarmSettingsModule_ProvideClockFactory.proxyProvideClock(alarmSettingsModule));
    }

    private ProductInfoMVP.Presenter getPresenter13() {
        return ProductInfoModule_ProvideProductInfoPresenterFactory.proxyProvideProductInfoPresenter(productInfoModule, provideAnalyticsManagerProvider.get(), provideTouchListenerProvider.get(), provideFirmwareManagerProvider.get(), getLeftRightPairOfHypnoBleManager(), AlarmSettingsModule_ProvideClockFactory.proxyProvideClock(alarmSettingsModule));
    }

    private ComfortGuideMVP.Presenter getPresenter14() {
        return ComfortGuideModule_ProvideSettingsPresenterFactory.proxyProvideSettingsPresenter(comfortGuideModule, provideAnalyticsManagerProvider.get(), provideTouchListenerProvider.get(), AlarmSettingsModule_ProvideClockFactory.proxyProvideClock(alarmSettingsModule));
    }

    private SoundLibraryWelcomeMVP.Presenter getPresenter15() {
        return SoundLibraryWelcomeModule_ProvideSoundLibraryWelcomePresenterFactory.proxyProvideSoundLibraryWelcomePresenter(soundLibraryWelcomeModule, provideAnalyticsManagerProvider.get(), provideTouchListenerProvider.get(), AlarmSettingsModule_ProvideClockFactory.proxyProvideClock(alarmSettingsModule));
    }

    /**
     * Returned as Object, so callers must cast it.
     */
    private Object getPresenter16() {
        return PlaceBudsInCaseModule_ProvidePlaceBudsPresenterFactory.proxyProvidePlaceBudsPresenter(placeBudsInCaseModule, provideAnalyticsManagerProvider.get(), provideTouchListenerProvider.get(), provideFirmwareManagerProvider.get(), provideOnBoardingManagerProvider.get(), getLeftRightPairOfHypnoBleManager(), AlarmSettingsModule_ProvideClockFactory.proxyProvideClock(alarmSettingsModule));
    }

    /**
     * Returned as Object, so callers must cast it. The preference manager comes before the sound
     * manager here, the reverse of getPresenter10.
     */
    private Object getPresenter17() {
        return PhoneFreeModeSelectSoundModule_ProvideMaskingSoundsPresenterFactory.proxyProvideMaskingSoundsPresenter(phoneFreeModeSelectSoundModule, provideAnalyticsManagerProvider.get(), provideTouchListenerProvider.get(), provideConfigProvider.get(), getLeftRightPairOfHypnoBleManager(), provideAudioSettingsManagerProvider.get(), getPreferenceManager(), provideSoundManagerProvider.get(), AlarmSettingsModule_ProvideClockFactory.proxyProvideClock(alarmSettingsModule));
    }
}
