package com.tellalin.corporation.bosesleep;

import android.app.Application;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.SharedPreferences;

import com.tellalin.ble.device.BoseBluetoothDevice;
import com.tellalin.ble.utils.BoseBluetoothAdapter;
import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.analytics.AnalyticsManagerModule;
import com.tellalin.corporation.bosesleep.analytics.AnalyticsManagerModule_ProvideAnalyticsManagerFactory;
import com.tellalin.corporation.bosesleep.analytics.TrackerManager;
import com.tellalin.corporation.bosesleep.analytics.TrackerModule;
import com.tellalin.corporation.bosesleep.analytics.TrackerModule_ProvideTrackerManagerFactory;
import com.tellalin.corporation.bosesleep.base.BasePresenterModule;
import com.tellalin.corporation.bosesleep.base.BasePresenterModule_ProvideTouchListenerFactory;
import com.tellalin.corporation.bosesleep.ble.BluetoothAdapterModule;
import com.tellalin.corporation.bosesleep.ble.BluetoothAdapterModule_ProvideBoseBluetoothAdapterFactory;
import com.tellalin.corporation.bosesleep.ble.characteristic.audio.AudioDeserializer;
import com.tellalin.corporation.bosesleep.ble.characteristic.audio.AudioModule;
import com.tellalin.corporation.bosesleep.ble.characteristic.audio.AudioModule_ProvideAudioDeserializerFactory;
import com.tellalin.corporation.bosesleep.ble.connection.BleConnectionManager;
import com.tellalin.corporation.bosesleep.ble.connection.ConnectionManagerModule;
import com.tellalin.corporation.bosesleep.ble.connection.ConnectionManagerModule_ProvideConnectionManagerFactory;
import com.tellalin.corporation.bosesleep.ble.connection.ScanManager;
import com.tellalin.corporation.bosesleep.ble.manager.BleManagerModule;
import com.tellalin.corporation.bosesleep.ble.manager.BleManagerModule_ProvideBleManagerLeftFactory;
import com.tellalin.corporation.bosesleep.ble.manager.BleManagerModule_ProvideBleManagerRightFactory;
import com.tellalin.corporation.bosesleep.ble.manager.BleManagerWrapper;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.ble.service.BleServiceModule;
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleModule;
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleModule_ProvideTumbleManagerFactory;
import com.tellalin.corporation.bosesleep.ble.tumble.manage.TumbleManager;
import com.tellalin.corporation.bosesleep.compatibility.HypnoBleManagerModule;
import com.tellalin.corporation.bosesleep.compatibility.HypnoBleManagerModule_ProvideHypnoBleManagersFactory;
import com.tellalin.corporation.bosesleep.connectivity.InternetConnectionManager;
import com.tellalin.corporation.bosesleep.connectivity.InternetConnectionModule;
import com.tellalin.corporation.bosesleep.connectivity.InternetConnectionModule_ProvideInternetConnectionManagerFactory;
import com.tellalin.corporation.bosesleep.database.DaoSession;
import com.tellalin.corporation.bosesleep.database.DatabaseModule;
import com.tellalin.corporation.bosesleep.database.DatabaseModule_ProvideDaoSessionFactory;
import com.tellalin.corporation.bosesleep.event.listeners.phonecall.DoNotDisturbEventManager;
import com.tellalin.corporation.bosesleep.event.listeners.phonecall.DoNotDisturbEventModule;
import com.tellalin.corporation.bosesleep.event.listeners.phonecall.DoNotDisturbEventModule_ProvideDoNotDisturbEventManagerFactory;
import com.tellalin.corporation.bosesleep.event.listeners.phonecall.LastCallManager;
import com.tellalin.corporation.bosesleep.event.listeners.phonecall.LastCallModule;
import com.tellalin.corporation.bosesleep.event.listeners.phonecall.LastCallModule_ProvideLastCallManagerFactory;
import com.tellalin.corporation.bosesleep.event.listeners.phonecall.PhoneCallModule;
import com.tellalin.corporation.bosesleep.event.listeners.phonecall.PhoneCallModule_ProvidePhoneCallPresenterFactory;
import com.tellalin.corporation.bosesleep.event.listeners.phonecall.PhoneCallPresenter;
import com.tellalin.corporation.bosesleep.notification.HypnoNotificationManager;
import com.tellalin.corporation.bosesleep.notification.HypnoNotificationManagerModule;
import com.tellalin.corporation.bosesleep.notification.HypnoNotificationManagerModule_ProvideHypnoNotificationManagerFactory;
import com.tellalin.corporation.bosesleep.onboarding.OnBoardingManager;
import com.tellalin.corporation.bosesleep.onboarding.OnBoardingModule;
import com.tellalin.corporation.bosesleep.onboarding.OnBoardingModule_ProvideOnBoardingManagerFactory;
import com.tellalin.corporation.bosesleep.preference.FeedbackPreferenceManager;
import com.tellalin.corporation.bosesleep.preference.FeedbackPreferenceModule;
import com.tellalin.corporation.bosesleep.preference.FeedbackPreferenceModule_ProvidesManagerFactory;
import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.preference.PreferenceModule;
import com.tellalin.corporation.bosesleep.preference.PreferenceModule_ProvidePreferenceManagerFactory;
import com.tellalin.corporation.bosesleep.preference.PreferenceModule_ProvidesSharedPreferencesFactory;
import com.tellalin.corporation.bosesleep.screens.about.feedback.FeedbackModule;
import com.tellalin.corporation.bosesleep.screens.alarm.AlarmServiceMVP;
import com.tellalin.corporation.bosesleep.screens.alarm.AlarmServiceModule;
import com.tellalin.corporation.bosesleep.screens.alarm.AlarmServiceModule_ProvideAlarmServicePresenterFactory;
import com.tellalin.corporation.bosesleep.screens.alarm.details.AlarmSettingsModule;
import com.tellalin.corporation.bosesleep.screens.alarm.details.AlarmSettingsModule_ProvideClockFactory;
import com.tellalin.corporation.bosesleep.screens.alarm.popout.AlarmPopOutMVP;
import com.tellalin.corporation.bosesleep.screens.alarm.popout.AlarmPopOutModule;
import com.tellalin.corporation.bosesleep.screens.alarm.popout.AlarmPopOutModule_ProvideAlarmPopoutPresenterFactory;
import com.tellalin.corporation.bosesleep.screens.alarm.sounds.AlarmSoundsModule;
import com.tellalin.corporation.bosesleep.screens.alarm.view.AlarmViewModule;
import com.tellalin.corporation.bosesleep.screens.alerts.AlertsAppMVP;
import com.tellalin.corporation.bosesleep.screens.alerts.AlertsAppModule;
import com.tellalin.corporation.bosesleep.screens.alerts.AlertsAppModule_ProvideAlertsAppPresenterFactory;
import com.tellalin.corporation.bosesleep.screens.alerts.phonetext.AlertsPhoneTextMVP;
import com.tellalin.corporation.bosesleep.screens.alerts.phonetext.AlertsPhoneTextModule;
import com.tellalin.corporation.bosesleep.screens.alerts.phonetext.AlertsPhoneTextModule_ProvideAlertsPhoneTextPresenterFactory;
import com.tellalin.corporation.bosesleep.screens.connecting.ConnectingModule;
import com.tellalin.corporation.bosesleep.screens.darkmode.DarkModeWelcomeModule;
import com.tellalin.corporation.bosesleep.screens.dashboard.DashBoardModule;
import com.tellalin.corporation.bosesleep.screens.doNotDisturbPermissions.DoNotDisturbPermissionChecker;
import com.tellalin.corporation.bosesleep.screens.doNotDisturbPermissions.DoNotDisturbPermissionCheckerModule;
import com.tellalin.corporation.bosesleep.screens.doNotDisturbPermissions.DoNotDisturbPermissionCheckerModule_ProvideDoNotDisturbPermissionCheckerFactory;
import com.tellalin.corporation.bosesleep.screens.doNotDisturbPermissions.DoNotDisturbPermissionsModule;
import com.tellalin.corporation.bosesleep.screens.doNotDisturbPermissions.DoNotDisturbPermissionsModule_ProvideDoNotDisturbPermissionsPresenterFactory;
import com.tellalin.corporation.bosesleep.screens.doNotDisturbPermissions.DoNotDisturbPermissionsPresenter;
import com.tellalin.corporation.bosesleep.screens.freemode.phonefreeinfo.PlaceBudsInCaseModule;
import com.tellalin.corporation.bosesleep.screens.freemode.selectsound.PhoneFreeModeSelectSoundModule;
import com.tellalin.corporation.bosesleep.screens.freemode.settings.PhoneFreeModeSettingsModule;
import com.tellalin.corporation.bosesleep.screens.fumble.FirmwareUpdatingModule;
import com.tellalin.corporation.bosesleep.screens.fumble.downloader.DownloadManager;
import com.tellalin.corporation.bosesleep.screens.fumble.downloader.FirmwareManager;
import com.tellalin.corporation.bosesleep.screens.fumble.downloader.FirmwareManagerModule;
import com.tellalin.corporation.bosesleep.screens.fumble.downloader.FirmwareManagerModule_ProvideFirmwareManagerFactory;
import com.tellalin.corporation.bosesleep.screens.fumble.downloader.FumbleNetworkServiceModule;
import com.tellalin.corporation.bosesleep.screens.fumble.downloader.FumbleNetworkServiceModule_ProvideRetrofitFactory;
import com.tellalin.corporation.bosesleep.screens.rename.EditDeviceNameModule;
import com.tellalin.corporation.bosesleep.screens.search.SearchingModule;
import com.tellalin.corporation.bosesleep.screens.search.scanner.ScannerModule;
import com.tellalin.corporation.bosesleep.screens.search.scanner.ScannerModule_ProvideFailureCounterFactory;
import com.tellalin.corporation.bosesleep.screens.search.scanner.ScannerModule_ProvideScanManagerFactory;
import com.tellalin.corporation.bosesleep.screens.search.splash.SplashModule;
import com.tellalin.corporation.bosesleep.screens.setting.ProductSettingsModule;
import com.tellalin.corporation.bosesleep.screens.setting.comfortguide.ComfortGuideModule;
import com.tellalin.corporation.bosesleep.screens.setting.productinfo.ProductInfoModule;
import com.tellalin.corporation.bosesleep.screens.setting.producttutorials.ProductTutorialsModule;
import com.tellalin.corporation.bosesleep.screens.sound.SoundDownloader;
import com.tellalin.corporation.bosesleep.screens.sound.SoundInformation;
import com.tellalin.corporation.bosesleep.screens.sound.SoundManager;
import com.tellalin.corporation.bosesleep.screens.sound.SoundManagerModule;
import com.tellalin.corporation.bosesleep.screens.sound.SoundManagerModule_ProvideSoundDownloaderFactory;
import com.tellalin.corporation.bosesleep.screens.sound.SoundManagerModule_ProvideSoundManagerFactory;
import com.tellalin.corporation.bosesleep.screens.sound.SoundProvider;
import com.tellalin.corporation.bosesleep.screens.sound.SoundProviderModule;
import com.tellalin.corporation.bosesleep.screens.sound.SoundProviderModule_ProvideSoundProviderFactory;
import com.tellalin.corporation.bosesleep.screens.sound.SoundTrackManager;
import com.tellalin.corporation.bosesleep.screens.sound.SoundTrackManagerModule;
import com.tellalin.corporation.bosesleep.screens.sound.SoundTrackManagerModule_ProvideSoundTrackManagerFactory;
import com.tellalin.corporation.bosesleep.screens.sound.preview.PreviewManager;
import com.tellalin.corporation.bosesleep.screens.sound.preview.PreviewManagerModule;
import com.tellalin.corporation.bosesleep.screens.sound.preview.PreviewManagerModule_ProvidePreviewManagerFactory;
import com.tellalin.corporation.bosesleep.screens.sound.preview.SoundPreviewModule;
import com.tellalin.corporation.bosesleep.screens.sound.remove.SoundRemoveModule;
import com.tellalin.corporation.bosesleep.screens.sound.welcome.SoundLibraryWelcomeModule;
import com.tellalin.corporation.bosesleep.sleep.AudioSettingsManager;
import com.tellalin.corporation.bosesleep.sleep.AudioSettingsManagerModule;
import com.tellalin.corporation.bosesleep.sleep.AudioSettingsManagerModule_ProvideAudioSettingsManagerFactory;
import com.tellalin.corporation.bosesleep.takeover.TakeoverManager;
import com.tellalin.corporation.bosesleep.takeover.TakeoverModule;
import com.tellalin.corporation.bosesleep.takeover.TakeoverModule_ProvideTakeoverManagerFactory;
import com.tellalin.corporation.bosesleep.url.UrlManager;
import com.tellalin.corporation.bosesleep.url.UrlModule;
import com.tellalin.corporation.bosesleep.url.UrlModule_ProvideUrlManagerFactory;
import com.tellalin.corporation.bosesleep.url.UrlModule_ProvideUrlProviderFactory;
import com.tellalin.corporation.bosesleep.url.UrlProvider;
import com.tellalin.corporation.bosesleep.util.AutoUpdateResources;
import com.tellalin.corporation.bosesleep.util.DefaultAutoUpdateResources;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;
import com.tellalin.corporation.bosesleep.util.ResourcesModule;
import com.tellalin.corporation.bosesleep.util.ResourcesModule_ProvideAutoUpdateResourcesFactory;
import com.tellalin.corporation.bosesleep.util.ResourcesModule_ProvideDefaultAutoUpdateResourcesFactory;
import com.tellalin.corporation.bosesleep.util.TouchListener;
import com.tellalin.corporation.bosesleep.util.alarm.HypnoAlarmManager;
import com.tellalin.corporation.bosesleep.util.alarm.HypnoAlarmManagerModule;
import com.tellalin.corporation.bosesleep.util.alarm.HypnoAlarmManagerModule_ProvideHypnoAlarmManagerFactory;
import com.tellalin.corporation.bosesleep.util.config.Config;
import com.tellalin.corporation.bosesleep.util.config.ConfigModule;
import com.tellalin.corporation.bosesleep.util.config.ConfigModule_ProvideConfigFactory;
import com.tellalin.corporation.bosesleep.util.donotdisturb.DoNotDisturbManager;
import com.tellalin.corporation.bosesleep.util.donotdisturb.DoNotDisturbModule;
import com.tellalin.corporation.bosesleep.util.donotdisturb.DoNotDisturbModule_ProvideDoNotDisturbFactory;
import com.tellalin.corporation.bosesleep.util.doze.DozeModule;
import com.tellalin.corporation.bosesleep.util.doze.DozeModule_ProvideDozeManagerFactory;
import com.tellalin.corporation.bosesleep.util.doze.PermissionManager;
import com.tellalin.corporation.bosesleep.util.gson.GsonModule;
import com.tellalin.corporation.bosesleep.util.gson.GsonModule_ProvideGsonFactory;
import com.tellalin.corporation.bosesleep.util.logging.FileLogger;
import com.tellalin.corporation.bosesleep.util.logging.HypnoBugseeLogger;
import com.tellalin.corporation.bosesleep.util.logging.SettingsLogger;
import com.tellalin.corporation.bosesleep.util.logging.SettingsLoggerModule;
import com.tellalin.corporation.bosesleep.util.logging.SettingsLoggerModule_ProvideBugseeLoggerFactory;
import com.tellalin.corporation.bosesleep.util.logging.SettingsLoggerModule_ProvideFileLoggerFactory;
import com.tellalin.corporation.bosesleep.util.logging.SettingsLoggerModule_ProvideLoggerLeftFactory;
import com.tellalin.corporation.bosesleep.util.logging.SettingsLoggerModule_ProvideLoggerRightFactory;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;

import java.util.Map;

import javax.inject.Provider;

import org.threeten.bp.Clock;

/**
 * Holds one provider per binding of ApplicationComponent. Providers wrapped in DoubleCheck build
 * their object once, on the first get(), and hand back that same instance afterwards. Unwrapped
 * providers call their module method again on every get(). Which of the two a binding uses decides
 * whether its consumers share state, so changing it changes behaviour.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<Application> provideApplicationProvider;

  private Provider<Context> provideContextProvider;

  private Provider<SharedPreferences> providesSharedPreferencesProvider;

  private Provider<Config> provideConfigProvider;

  private Provider<BoseBluetoothAdapter> provideBoseBluetoothAdapterProvider;

  private Provider<PermissionManager> provideDozeManagerProvider;

  private Provider<AudioDeserializer> provideAudioDeserializerProvider;

  /**
   * Declared here but assigned near the end of initialize. Only the preview manager, assigned
   * after it, consumes it; any consumer created earlier would capture a null.
   */
  private Provider<AudioSettingsManager> provideAudioSettingsManagerProvider;

  private Provider<Clock> provideClockProvider;

  private Provider<PreferenceManager> providePreferenceManagerProvider;

  private Provider<TrackerManager> provideTrackerManagerProvider;

  private Provider<AnalyticsManager> provideAnalyticsManagerProvider;

  /**
   * Left and right are two separate scoped providers built from the same inputs. Each side gets
   * its own single instance, and the two must never be merged into one provider.
   */
  private Provider<BleManagerWrapper> provideBleManagerLeftProvider;

  private Provider<BleManagerWrapper> provideBleManagerRightProvider;

  /**
   * Unscoped. Every get() calls the module again, but it always receives the same two scoped left
   * and right wrappers, the same adapter and the same config.
   */
  private Provider<LeftRightPair<HypnoBleManager>> provideHypnoBleManagersProvider;

  private Provider<TouchListener> provideTouchListenerProvider;

  private Provider<FileLogger> provideFileLoggerProvider;

  private Provider<OnBoardingManager> provideOnBoardingManagerProvider;

  private Provider<DaoSession> provideDaoSessionProvider;

  private Provider<HypnoAlarmManager> provideHypnoAlarmManagerProvider;

  private Provider<HypnoNotificationManager> provideHypnoNotificationManagerProvider;

  private Provider<HypnoBugseeLogger> provideBugseeLoggerProvider;

  private Provider<DefaultAutoUpdateResources> provideDefaultAutoUpdateResourcesProvider;

  private Provider<AutoUpdateResources> provideAutoUpdateResourcesProvider;

  private Provider<UrlManager> provideUrlManagerProvider;

  private Provider<UrlProvider> provideUrlProvider;

  private Provider<Gson> provideGsonProvider;

  /**
   * Shared by the sound provider, the sound downloader, the takeover manager and the firmware
   * manager. All of them see one instance.
   */
  private Provider<DownloadManager> provideRetrofitProvider;

  private Provider<TakeoverManager> provideTakeoverManagerProvider;

  private Provider<BluetoothManager> provideBluetoothManagerProvider;

  private Provider<ScanManager> provideScanManagerProvider;

  private Provider<SoundProvider<? extends SoundInformation>> provideSoundProvider;

  private Provider<SoundManager> provideSoundManagerProvider;

  private Provider<SoundDownloader> provideSoundDownloaderProvider;

  private Provider<TumbleManager> provideTumbleManagerProvider;

  private Provider<FirmwareManager> provideFirmwareManagerProvider;

  private Provider<SettingsLogger> provideLoggerLeftProvider;

  private Provider<SettingsLogger> provideLoggerRightProvider;

  private Provider<FeedbackPreferenceManager> providesManagerProvider;

  private Provider<DoNotDisturbManager> provideDoNotDisturbProvider;

  private Provider<DoNotDisturbPermissionChecker> provideDoNotDisturbPermissionCheckerProvider;

  /**
   * A single scoped map keyed by device, so every consumer reads and writes the same counts.
   * Nothing in this component clears it.
   */
  private Provider<Map<BoseBluetoothDevice, Integer>> provideFailureCounterProvider;

  private Provider<AlarmPopOutMVP.Presenter> provideAlarmPopoutPresenterProvider;

  private Provider<AlarmServiceMVP.Presenter> provideAlarmServicePresenterProvider;

  private Provider<PhoneCallPresenter> providePhoneCallPresenterProvider;

  private Provider<PreviewManager> providePreviewManagerProvider;

  private Provider<AlertsAppMVP.Presenter> provideAlertsAppPresenterProvider;

  private Provider<AlertsPhoneTextMVP.Presenter> provideAlertsPhoneTextPresenterProvider;

  private Provider<DoNotDisturbPermissionsPresenter> provideDoNotDisturbPermissionsPresenterProvider;

  private Provider<BleConnectionManager> provideConnectionManagerProvider;

  private Provider<SoundTrackManager> provideSoundTrackManagerProvider;

  private Provider<InternetConnectionManager> provideInternetConnectionManagerProvider;

  private Provider<LastCallManager> provideLastCallManagerProvider;

  private Provider<DoNotDisturbEventManager> provideDoNotDisturbEventManagerProvider;

  /**
   * Assignment order is a hard rule. Each factory is handed the provider fields as they are at
   * that moment, so every provider must be assigned before any later create() call that uses it.
   * Moving a line above one of its dependencies leaves the factory holding null, and the failure
   * surfaces only at the first get(). Nothing is constructed here: scoped objects are built
   * lazily, so their constructor side effects happen on first use, not at startup.
   */
  private void initialize(
            final DozeModule dozeModule,
            final ApplicationModule applicationModule,
            final BluetoothAdapterModule bluetoothAdapterModule,
            final PreferenceModule preferenceModule,
            final ConfigModule configModule,
            final AudioModule audioModule,
            final AlarmSettingsModule alarmSettingsModule,
            final AnalyticsManagerModule analyticsManagerModule,
            final TrackerModule trackerModule,
            final BasePresenterModule basePresenterModule,
            final HypnoBleManagerModule hypnoBleManagerModule,
            final BleManagerModule bleManagerModule,
            final SettingsLoggerModule settingsLoggerModule,
            final HypnoNotificationManagerModule hypnoNotificationManagerModule,
            final OnBoardingModule onBoardingModule,
            final HypnoAlarmManagerModule hypnoAlarmManagerModule,
            final DatabaseModule databaseModule,
            final ResourcesModule resourcesModule,
            final SplashModule splashModule,
            final TakeoverModule takeoverModule,
            final UrlModule urlModule,
            final FumbleNetworkServiceModule fumbleNetworkServiceModule,
            final GsonModule gsonModule,
            final SearchingModule searchingModule,
            final ScannerModule scannerModule,
            final TumbleModule tumbleModule,
            final SoundManagerModule soundManagerModule,
            final SoundProviderModule soundProviderModule,
            final EditDeviceNameModule editDeviceNameModule,
            final FirmwareManagerModule firmwareManagerModule,
            final FeedbackPreferenceModule feedbackPreferenceModule,
            final DashBoardModule dashBoardModule,
            final AudioSettingsManagerModule audioSettingsManagerModule,
            final DoNotDisturbPermissionCheckerModule doNotDisturbPermissionCheckerModule,
            final DoNotDisturbModule doNotDisturbModule,
            final ConnectingModule connectingModule,
            final ProductSettingsModule productSettingsModule,
            final FirmwareUpdatingModule firmwareUpdatingModule,
            final AlarmViewModule alarmViewModule,
            final PreviewManagerModule previewManagerModule,
            final AlarmPopOutModule alarmPopOutModule,
            final PhoneFreeModeSettingsModule phoneFreeModeSettingsModule,
            final AlarmServiceModule alarmServiceModule,
            final PhoneCallModule phoneCallModule,
            final AlarmSoundsModule alarmSoundsModule,
            final FeedbackModule feedbackModule,
            final ProductInfoModule productInfoModule,
            final ComfortGuideModule comfortGuideModule,
            final SoundLibraryWelcomeModule soundLibraryWelcomeModule,
            final PlaceBudsInCaseModule placeBudsInCaseModule,
            final AlertsAppModule alertsAppModule,
            final AlertsPhoneTextModule alertsPhoneTextModule,
            final DoNotDisturbPermissionsModule doNotDisturbPermissionsModule,
            final PhoneFreeModeSelectSoundModule phoneFreeModeSelectSoundModule,
            final BleServiceModule bleServiceModule,
            final ConnectionManagerModule connectionManagerModule,
            final SoundPreviewModule soundPreviewModule,
            final SoundTrackManagerModule soundTrackManagerModule,
            final InternetConnectionModule internetConnectionModule,
            final SoundRemoveModule soundRemoveModule,
            final LastCallModule lastCallModule,
            final DoNotDisturbEventModule doNotDisturbEventModule,
            final ProductTutorialsModule productTutorialsModule,
            final DarkModeWelcomeModule darkModeWelcomeModule) {
    // Application and Context are unscoped. Every get() goes back to the module, which is fine as
    // long as the module returns the object it was given.
    this.provideApplicationProvider = ApplicationModule_ProvideApplicationFactory.create(applicationModule);
    this.provideContextProvider = ApplicationModule_ProvideContextFactory.create(applicationModule);
    // Scoped, so the whole app works through one SharedPreferences instance. It must stay above
    // the adapter, onboarding, URL, network, takeover and alerts providers, which all capture it.
    this.providesSharedPreferencesProvider = DoubleCheck.provider(
        PreferenceModule_ProvidesSharedPreferencesFactory.create(preferenceModule, provideContextProvider));
    // Config feeds about a dozen providers below, so it has to be among the first assigned.
    this.provideConfigProvider = DoubleCheck.provider(ConfigModule_ProvideConfigFactory.create(configModule));
    // One adapter instance is shared by the doze manager, the BLE manager pair and the scan
    // manager.
    this.provideBoseBluetoothAdapterProvider = DoubleCheck.provider(
        BluetoothAdapterModule_ProvideBoseBluetoothAdapterFactory.create(
            bluetoothAdapterModule,
            providesSharedPreferencesProvider,
            provideConfigProvider));
    this.provideDozeManagerProvider = DoubleCheck.provider(
        DozeModule_ProvideDozeManagerFactory.create(
            dozeModule, provideContextProvider, provideBoseBluetoothAdapterProvider));
    this.provideAudioDeserializerProvider = DoubleCheck.provider(
        AudioModule_ProvideAudioDeserializerFactory.create(audioModule));
    // The clock is unscoped, so each get() asks the module again. It is assigned before the
    // preference manager, the BLE managers and every presenter that captures it.
    this.provideClockProvider = AlarmSettingsModule_ProvideClockFactory.create(alarmSettingsModule);
    // Unscoped, so each consumer's get() calls the module anew. Scoped consumers such as the
    // trackers, loggers and the database session are built once, so whatever value they receive
    // while being built stays fixed for them.
    this.providePreferenceManagerProvider = PreferenceModule_ProvidePreferenceManagerFactory.create(
        preferenceModule,
        provideContextProvider,
        provideAudioDeserializerProvider,
        provideClockProvider);
    // The tracker needs config, the application and the preference manager, and all three are
    // already assigned. Analytics, on the next line, depends on the tracker, so this order cannot
    // be swapped.
    this.provideTrackerManagerProvider = DoubleCheck.provider(
        TrackerModule_ProvideTrackerManagerFactory.create(
            trackerModule,
            provideConfigProvider,
            provideApplicationProvider,
            providePreferenceManagerProvider));
    this.provideAnalyticsManagerProvider = DoubleCheck.provider(
        AnalyticsManagerModule_ProvideAnalyticsManagerFactory.create(
            analyticsManagerModule,
            provideTrackerManagerProvider));
    // Same factory inputs as the right-hand manager, but a separate scoped instance.
    this.provideBleManagerLeftProvider = DoubleCheck.provider(
        BleManagerModule_ProvideBleManagerLeftFactory.create(
            bleManagerModule,
            provideConfigProvider,
            provideClockProvider));
    this.provideBleManagerRightProvider = DoubleCheck.provider(
        BleManagerModule_ProvideBleManagerRightFactory.create(
            bleManagerModule,
            provideConfigProvider,
            provideClockProvider));
    // Must come after both side managers, the adapter, the clock and config. Every consumer below
    // that takes the pair is handed this unscoped provider.
    this.provideHypnoBleManagersProvider = HypnoBleManagerModule_ProvideHypnoBleManagersFactory.create(
            hypnoBleManagerModule,
            provideBleManagerLeftProvider,
            provideBleManagerRightProvider,
            provideBoseBluetoothAdapterProvider,
            provideClockProvider,
            provideConfigProvider);
    // The touch listener is scoped but depends on the unscoped pair. It is built once, so any pair
    // fetched while building it is the one it keeps.
    this.provideTouchListenerProvider = DoubleCheck.provider(
        BasePresenterModule_ProvideTouchListenerFactory.create(
            basePresenterModule,
            provideHypnoBleManagersProvider,
            provideClockProvider));
    // The file logger must be assigned before the left and right settings loggers, which both
    // capture it.
    this.provideFileLoggerProvider = DoubleCheck.provider(
        SettingsLoggerModule_ProvideFileLoggerFactory.create(
            settingsLoggerModule,
            provideContextProvider,
            providePreferenceManagerProvider,
            provideAnalyticsManagerProvider,
            provideConfigProvider,
            provideClockProvider));
    this.provideOnBoardingManagerProvider = DoubleCheck.provider(
        OnBoardingModule_ProvideOnBoardingManagerFactory.create(onBoardingModule, providesSharedPreferencesProvider, provideClockProvider));
    // The database session must precede the alarm manager and the connection manager.
    this.provideDaoSessionProvider = DoubleCheck.provider(
        DatabaseModule_ProvideDaoSessionFactory.create(
            databaseModule, providePreferenceManagerProvider));
    // The alarm manager must precede the notification manager, both alarm presenters and the
    // preview manager.
    this.provideHypnoAlarmManagerProvider = DoubleCheck.provider(
        HypnoAlarmManagerModule_ProvideHypnoAlarmManagerFactory.create(
            hypnoAlarmManagerModule,
            provideContextProvider,
            providePreferenceManagerProvider,
            provideDaoSessionProvider,
            provideHypnoBleManagersProvider,
            provideClockProvider));
    this.provideHypnoNotificationManagerProvider = DoubleCheck.provider(
        HypnoNotificationManagerModule_ProvideHypnoNotificationManagerFactory.create(
            hypnoNotificationManagerModule,
            provideContextProvider,
            providePreferenceManagerProvider,
            provideOnBoardingManagerProvider,
            provideHypnoAlarmManagerProvider,
            provideHypnoBleManagersProvider));
    this.provideBugseeLoggerProvider = DoubleCheck.provider(
        SettingsLoggerModule_ProvideBugseeLoggerFactory.create(settingsLoggerModule, provideConfigProvider));
    this.provideDefaultAutoUpdateResourcesProvider = DoubleCheck.provider(
        ResourcesModule_ProvideDefaultAutoUpdateResourcesFactory.create(resourcesModule, provideContextProvider));
    // Unscoped, but it delegates to the scoped default resources. Every get() therefore goes
    // through the module, which always receives that one default instance.
    this.provideAutoUpdateResourcesProvider = ResourcesModule_ProvideAutoUpdateResourcesFactory.create(
        resourcesModule, provideDefaultAutoUpdateResourcesProvider);
    // The URL manager must precede the URL provider, which in turn must precede the network
    // provider below.
    this.provideUrlManagerProvider = DoubleCheck.provider(
        UrlModule_ProvideUrlManagerFactory.create(
            urlModule, provideAutoUpdateResourcesProvider, providesSharedPreferencesProvider));
    this.provideUrlProvider = DoubleCheck.provider(
        UrlModule_ProvideUrlProviderFactory.create(urlModule, provideUrlManagerProvider));
    this.provideGsonProvider = DoubleCheck.provider(GsonModule_ProvideGsonFactory.create(gsonModule));
    // The network provider is built once from URL, config, Gson and preferences. Anything it reads
    // from them while it is being constructed is not read again for the life of the component.
    this.provideRetrofitProvider = DoubleCheck.provider(
        FumbleNetworkServiceModule_ProvideRetrofitFactory.create(
            fumbleNetworkServiceModule,
            provideUrlProvider,
            provideConfigProvider,
            provideGsonProvider,
            providesSharedPreferencesProvider));
    // Takeover depends on the network provider, so it must stay below it.
    this.provideTakeoverManagerProvider = DoubleCheck.provider(
        TakeoverModule_ProvideTakeoverManagerFactory.create(
            takeoverModule,
            providesSharedPreferencesProvider,
            provideUrlManagerProvider,
            provideRetrofitProvider,
            provideContextProvider,
            provideConfigProvider,
            providePreferenceManagerProvider));
    // Unscoped. It is assigned here, just before its only consumer, the scan manager.
    this.provideBluetoothManagerProvider = ApplicationModule_ProvideBluetoothManagerFactory.create(applicationModule);
    this.provideScanManagerProvider = DoubleCheck.provider(
        ScannerModule_ProvideScanManagerFactory.create(
            scannerModule,
            provideBoseBluetoothAdapterProvider,
            provideBluetoothManagerProvider));
    // Sound provider, then sound manager, then sound downloader, then tumble manager: each of
    // these lines captures the one before it.
    this.provideSoundProvider = DoubleCheck.provider(
        SoundProviderModule_ProvideSoundProviderFactory.create(
            soundProviderModule,
            provideContextProvider,
            provideRetrofitProvider,
            provideConfigProvider,
            providePreferenceManagerProvider,
            provideGsonProvider));
    this.provideSoundManagerProvider = DoubleCheck.provider(
        SoundManagerModule_ProvideSoundManagerFactory.create(soundManagerModule, provideSoundProvider));
    this.provideSoundDownloaderProvider = DoubleCheck.provider(
        SoundManagerModule_ProvideSoundDownloaderFactory.create(
            soundManagerModule, provideRetrofitProvider, provideSoundManagerProvider));
    // Takes seven providers, and every one of them must already be assigned.
    this.provideTumbleManagerProvider = DoubleCheck.provider(
        TumbleModule_ProvideTumbleManagerFactory.create(
            tumbleModule,
            provideConfigProvider,
            provideHypnoBleManagersProvider,
            provideSoundManagerProvider,
            provideSoundDownloaderProvider,
            provideAnalyticsManagerProvider,
            provideClockProvider));
    this.provideFirmwareManagerProvider = DoubleCheck.provider(
        FirmwareManagerModule_ProvideFirmwareManagerFactory.create(firmwareManagerModule, providePreferenceManagerProvider, provideRetrofitProvider));
    // Built from the same inputs as the right-hand logger, but kept as its own scoped instance.
    this.provideLoggerLeftProvider = DoubleCheck.provider(
        SettingsLoggerModule_ProvideLoggerLeftFactory.create(
            settingsLoggerModule,
            provideFileLoggerProvider,
            provideAnalyticsManagerProvider,
            provideHypnoBleManagersProvider,
            provideClockProvider));
    this.provideLoggerRightProvider = DoubleCheck.provider(
        SettingsLoggerModule_ProvideLoggerRightFactory.create(
            settingsLoggerModule,
            provideFileLoggerProvider,
            provideAnalyticsManagerProvider,
            provideHypnoBleManagersProvider,
            provideClockProvider));
    this.providesManagerProvider = DoubleCheck.provider(
        FeedbackPreferenceModule_ProvidesManagerFactory.create(
            feedbackPreferenceModule, providePreferenceManagerProvider, provideClockProvider));
    // Assigned late, yet still before its only consumer here, the preview manager.
    this.provideAudioSettingsManagerProvider = DoubleCheck.provider(
        AudioSettingsManagerModule_ProvideAudioSettingsManagerFactory.create(
            audioSettingsManagerModule,
            provideAutoUpdateResourcesProvider,
            providePreferenceManagerProvider,
            provideClockProvider));
    // The do-not-disturb manager must precede the permission checker. The checker is in turn
    // captured by the alerts presenter and the permissions presenter.
    this.provideDoNotDisturbProvider = DoubleCheck.provider(
        DoNotDisturbModule_ProvideDoNotDisturbFactory.create(doNotDisturbModule, provideContextProvider));
    this.provideDoNotDisturbPermissionCheckerProvider = DoubleCheck.provider(
        DoNotDisturbPermissionCheckerModule_ProvideDoNotDisturbPermissionCheckerFactory.create(
            doNotDisturbPermissionCheckerModule,
            provideContextProvider,
            provideDoNotDisturbProvider));
    this.provideFailureCounterProvider = DoubleCheck.provider(
        ScannerModule_ProvideFailureCounterFactory.create(scannerModule));
    // Scoped presenter, so every screen that asks for it gets the same instance along with its
    // state.
    this.provideAlarmPopoutPresenterProvider = DoubleCheck.provider(
        AlarmPopOutModule_ProvideAlarmPopoutPresenterFactory.create(
            alarmPopOutModule,
            provideAnalyticsManagerProvider,
            provideTouchListenerProvider,
            provideHypnoAlarmManagerProvider,
            provideClockProvider,
            provideHypnoNotificationManagerProvider));
    this.provideAlarmServicePresenterProvider = DoubleCheck.provider(
        AlarmServiceModule_ProvideAlarmServicePresenterFactory.create(
            alarmServiceModule,
            provideAnalyticsManagerProvider,
            provideTouchListenerProvider,
            provideHypnoAlarmManagerProvider,
            provideClockProvider));
    // Takes only its module, so its position in this list does not matter.
    this.providePhoneCallPresenterProvider = DoubleCheck.provider(
        PhoneCallModule_ProvidePhoneCallPresenterFactory.create(
            phoneCallModule));
    // Unscoped, so each get() calls the module again with the same scoped audio settings, alarm
    // manager and BLE pair. It must be assigned before the alerts presenters that capture it.
    this.providePreviewManagerProvider = PreviewManagerModule_ProvidePreviewManagerFactory
            .create(previewManagerModule, provideAudioSettingsManagerProvider,
                    provideHypnoBleManagersProvider, provideHypnoAlarmManagerProvider,
                    provideClockProvider, providePreferenceManagerProvider);
    // Depends on firmware, tumble, onboarding, preview and the permission checker, so it has to
    // sit below all of them.
    this.provideAlertsAppPresenterProvider = DoubleCheck.provider(
        AlertsAppModule_ProvideAlertsAppPresenterFactory.create(
            alertsAppModule,
            provideAnalyticsManagerProvider,
            provideTouchListenerProvider,
            provideFirmwareManagerProvider,
            provideHypnoBleManagersProvider,
            provideOnBoardingManagerProvider,
            providePreviewManagerProvider,
            providePreferenceManagerProvider,
            provideTumbleManagerProvider,
            provideDoNotDisturbPermissionCheckerProvider,
            provideClockProvider));
    this.provideAlertsPhoneTextPresenterProvider = DoubleCheck.provider(
            AlertsPhoneTextModule_ProvideAlertsPhoneTextPresenterFactory.create(
                    alertsPhoneTextModule,
                    provideAnalyticsManagerProvider,
                    provideTouchListenerProvider,
                    provideContextProvider,
                    providePreviewManagerProvider,
                    providesSharedPreferencesProvider,
                    provideClockProvider));
    this.provideDoNotDisturbPermissionsPresenterProvider = DoubleCheck.provider(
            DoNotDisturbPermissionsModule_ProvideDoNotDisturbPermissionsPresenterFactory.create(
                    doNotDisturbPermissionsModule,
                    provideDoNotDisturbPermissionCheckerProvider));
    // The connection manager shares the single firmware manager, database session and logger with
    // the rest of the app.
    this.provideConnectionManagerProvider = DoubleCheck.provider(
            ConnectionManagerModule_ProvideConnectionManagerFactory.create(
                    connectionManagerModule,
                    provideAnalyticsManagerProvider,
                    provideFirmwareManagerProvider,
                    provideBugseeLoggerProvider,
                    provideDaoSessionProvider,
                    provideHypnoBleManagersProvider,
                    provideClockProvider));
    // Takes only its module, so its position in this list does not matter.
    this.provideSoundTrackManagerProvider = DoubleCheck.provider(
            SoundTrackManagerModule_ProvideSoundTrackManagerFactory.create(
                    soundTrackManagerModule));
    this.provideInternetConnectionManagerProvider = DoubleCheck.provider(
            InternetConnectionModule_ProvideInternetConnectionManagerFactory.create(
                    internetConnectionModule, provideContextProvider));
    // Takes only its module, so its position in this list does not matter.
    this.provideLastCallManagerProvider = DoubleCheck.provider(
            LastCallModule_ProvideLastCallManagerFactory.create(
                    lastCallModule));
    // Takes only its module, so its position in this list does not matter.
    this.provideDoNotDisturbEventManagerProvider = DoubleCheck.provider(
            DoNotDisturbEventModule_ProvideDoNotDisturbEventManagerFactory.create(
                    doNotDisturbEventModule));
  }

}
