package com.tellalin.corporation.bosesleep;

import android.app.Application;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.SharedPreferences;

import com.tellalin.ble.device.BoseBluetoothDevice;
import com.tellalin.ble.utils.BoseBluetoothAdapter;
import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.analytics.AnalyticsManagerModule;
import com.tellalin.corporation.bosesleep.analytics.TrackerManager;
import com.tellalin.corporation.bosesleep.analytics.TrackerModule;
import com.tellalin.corporation.bosesleep.base.BasePresenterModule;
import com.tellalin.corporation.bosesleep.ble.BluetoothAdapterModule;
import com.tellalin.corporation.bosesleep.ble.characteristic.audio.AudioDeserializer;
import com.tellalin.corporation.bosesleep.ble.characteristic.audio.AudioModule;
import com.tellalin.corporation.bosesleep.ble.connection.BleConnectionManager;
import com.tellalin.corporation.bosesleep.ble.connection.ConnectionManagerModule;
import com.tellalin.corporation.bosesleep.ble.connection.ScanManager;
import com.tellalin.corporation.bosesleep.ble.manager.BleManagerModule;
import com.tellalin.corporation.bosesleep.ble.manager.BleManagerWrapper;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.ble.service.BleServiceModule;
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleModule;
import com.tellalin.corporation.bosesleep.ble.tumble.manage.TumbleManager;
import com.tellalin.corporation.bosesleep.compatibility.HypnoBleManagerModule;
import com.tellalin.corporation.bosesleep.connectivity.InternetConnectionManager;
import com.tellalin.corporation.bosesleep.connectivity.InternetConnectionModule;
import com.tellalin.corporation.bosesleep.database.DaoSession;
import com.tellalin.corporation.bosesleep.database.DatabaseModule;
import com.tellalin.corporation.bosesleep.event.listeners.phonecall.DoNotDisturbEventManager;
import com.tellalin.corporation.bosesleep.event.listeners.phonecall.DoNotDisturbEventModule;
import com.tellalin.corporation.bosesleep.event.listeners.phonecall.LastCallManager;
import com.tellalin.corporation.bosesleep.event.listeners.phonecall.LastCallModule;
import com.tellalin.corporation.bosesleep.event.listeners.phonecall.PhoneCallModule;
import com.tellalin.corporation.bosesleep.event.listeners.phonecall.PhoneCallPresenter;
import com.tellalin.corporation.bosesleep.notification.HypnoNotificationManager;
import com.tellalin.corporation.bosesleep.notification.HypnoNotificationManagerModule;
import com.tellalin.corporation.bosesleep.onboarding.OnBoardingManager;
import com.tellalin.corporation.bosesleep.onboarding.OnBoardingModule;
import com.tellalin.corporation.bosesleep.preference.FeedbackPreferenceManager;
import com.tellalin.corporation.bosesleep.preference.FeedbackPreferenceModule;
import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.preference.PreferenceModule;
import com.tellalin.corporation.bosesleep.preference.PreferenceModule_ProvidePreferenceManagerFactory;
import com.tellalin.corporation.bosesleep.screens.about.feedback.FeedbackModule;
import com.tellalin.corporation.bosesleep.screens.alarm.AlarmServiceMVP;
import com.tellalin.corporation.bosesleep.screens.alarm.AlarmServiceModule;
import com.tellalin.corporation.bosesleep.screens.alarm.details.AlarmSettingsModule;
import com.tellalin.corporation.bosesleep.screens.alarm.details.AlarmSettingsModule_ProvideClockFactory;
import com.tellalin.corporation.bosesleep.screens.alarm.popout.AlarmPopOutMVP;
import com.tellalin.corporation.bosesleep.screens.alarm.popout.AlarmPopOutModule;
import com.tellalin.corporation.bosesleep.screens.alarm.sounds.AlarmSoundsModule;
import com.tellalin.corporation.bosesleep.screens.alarm.view.AlarmViewModule;
import com.tellalin.corporation.bosesleep.screens.alerts.AlertsAppMVP;
import com.tellalin.corporation.bosesleep.screens.alerts.AlertsAppModule;
import com.tellalin.corporation.bosesleep.screens.alerts.phonetext.AlertsPhoneTextMVP;
import com.tellalin.corporation.bosesleep.screens.alerts.phonetext.AlertsPhoneTextModule;
import com.tellalin.corporation.bosesleep.screens.connecting.ConnectingModule;
import com.tellalin.corporation.bosesleep.screens.darkmode.DarkModeWelcomeModule;
import com.tellalin.corporation.bosesleep.screens.dashboard.DashBoardModule;
import com.tellalin.corporation.bosesleep.screens.doNotDisturbPermissions.DoNotDisturbPermissionChecker;
import com.tellalin.corporation.bosesleep.screens.doNotDisturbPermissions.DoNotDisturbPermissionCheckerModule;
import com.tellalin.corporation.bosesleep.screens.doNotDisturbPermissions.DoNotDisturbPermissionsModule;
import com.tellalin.corporation.bosesleep.screens.doNotDisturbPermissions.DoNotDisturbPermissionsPresenter;
import com.tellalin.corporation.bosesleep.screens.freemode.phonefreeinfo.PlaceBudsInCaseModule;
import com.tellalin.corporation.bosesleep.screens.freemode.selectsound.PhoneFreeModeSelectSoundModule;
import com.tellalin.corporation.bosesleep.screens.freemode.settings.PhoneFreeModeSettingsModule;
import com.tellalin.corporation.bosesleep.screens.fumble.FirmwareUpdatingModule;
import com.tellalin.corporation.bosesleep.screens.fumble.downloader.DownloadManager;
import com.tellalin.corporation.bosesleep.screens.fumble.downloader.FirmwareManager;
import com.tellalin.corporation.bosesleep.screens.fumble.downloader.FirmwareManagerModule;
import com.tellalin.corporation.bosesleep.screens.fumble.downloader.FumbleNetworkServiceModule;
import com.tellalin.corporation.bosesleep.screens.rename.EditDeviceNameModule;
import com.tellalin.corporation.bosesleep.screens.search.SearchingModule;
import com.tellalin.corporation.bosesleep.screens.search.scanner.ScannerModule;
import com.tellalin.corporation.bosesleep.screens.search.splash.SplashModule;
import com.tellalin.corporation.bosesleep.screens.search.splash.SplashModule_ProvideSplashPresenterFactory;
import com.tellalin.corporation.bosesleep.screens.setting.ProductSettingsModule;
import com.tellalin.corporation.bosesleep.screens.setting.comfortguide.ComfortGuideModule;
import com.tellalin.corporation.bosesleep.screens.setting.productinfo.ProductInfoModule;
import com.tellalin.corporation.bosesleep.screens.setting.producttutorials.ProductTutorialsModule;
import com.tellalin.corporation.bosesleep.screens.sound.SoundDownloader;
import com.tellalin.corporation.bosesleep.screens.sound.SoundInformation;
import com.tellalin.corporation.bosesleep.screens.sound.SoundManager;
import com.tellalin.corporation.bosesleep.screens.sound.SoundManagerModule;
import com.tellalin.corporation.bosesleep.screens.sound.SoundProvider;
import com.tellalin.corporation.bosesleep.screens.sound.SoundProviderModule;
import com.tellalin.corporation.bosesleep.screens.sound.SoundTrackManager;
import com.tellalin.corporation.bosesleep.screens.sound.SoundTrackManagerModule;
import com.tellalin.corporation.bosesleep.screens.sound.preview.PreviewManager;
import com.tellalin.corporation.bosesleep.screens.sound.preview.PreviewManagerModule;
import com.tellalin.corporation.bosesleep.screens.sound.preview.SoundPreviewModule;
import com.tellalin.corporation.bosesleep.screens.sound.remove.SoundRemoveModule;
import com.tellalin.corporation.bosesleep.screens.sound.welcome.SoundLibraryWelcomeModule;
import com.tellalin.corporation.bosesleep.sleep.AudioSettingsManager;
import com.tellalin.corporation.bosesleep.sleep.AudioSettingsManagerModule;
import com.tellalin.corporation.bosesleep.takeover.TakeoverManager;
import com.tellalin.corporation.bosesleep.takeover.TakeoverModule;
import com.tellalin.corporation.bosesleep.url.UrlManager;
import com.tellalin.corporation.bosesleep.url.UrlModule;
import com.tellalin.corporation.bosesleep.url.UrlProvider;
import com.tellalin.corporation.bosesleep.util.AutoUpdateResources;
import com.tellalin.corporation.bosesleep.util.DefaultAutoUpdateResources;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;
import com.tellalin.corporation.bosesleep.util.ResourcesModule;
import com.tellalin.corporation.bosesleep.util.TouchListener;
import com.tellalin.corporation.bosesleep.util.alarm.HypnoAlarmManager;
import com.tellalin.corporation.bosesleep.util.alarm.HypnoAlarmManagerModule;
import com.tellalin.corporation.bosesleep.util.config.Config;
import com.tellalin.corporation.bosesleep.util.config.ConfigModule;
import com.tellalin.corporation.bosesleep.util.donotdisturb.DoNotDisturbManager;
import com.tellalin.corporation.bosesleep.util.donotdisturb.DoNotDisturbModule;
import com.tellalin.corporation.bosesleep.util.doze.DozeModule;
import com.tellalin.corporation.bosesleep.util.doze.PermissionManager;
import com.tellalin.corporation.bosesleep.util.gson.GsonModule;
import com.tellalin.corporation.bosesleep.util.logging.FileLogger;
import com.tellalin.corporation.bosesleep.util.logging.HypnoBugseeLogger;
import com.tellalin.corporation.bosesleep.util.logging.SettingsLogger;
import com.tellalin.corporation.bosesleep.util.logging.SettingsLoggerModule;
import com.google.gson.Gson;

import java.util.Map;

import javax.inject.Provider;

import org.threeten.bp.Clock;

/**
 * This implements ApplicationComponent and is the single graph for app-wide objects. It holds one
 * Provider per shared dependency plus the module instances that later methods need. Provider
 * fields stay null until initialize assigns them.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<Application> provideApplicationProvider;

  private Provider<ScanManager> provideScanManagerProvider;

  private Provider<SharedPreferences> providesSharedPreferencesProvider;

  private Provider<FeedbackPreferenceManager> providesManagerProvider;

  private Provider<Config> provideConfigProvider;

  private Provider<AnalyticsManager> provideAnalyticsManagerProvider;

  private Provider<TrackerManager> provideTrackerManagerProvider;

  private Provider<HypnoBugseeLogger> provideBugseeLoggerProvider;

  private Provider<BluetoothManager> provideBluetoothManagerProvider;

  private Provider<TouchListener> provideTouchListenerProvider;

  private Provider<SoundManager> provideSoundManagerProvider;

  /**
   * Left and right loggers have the same type and are told apart only by which field holds them.
   * Swapping the two assignments would compile and silently mix up the sides.
   */
  private Provider<SettingsLogger> provideLoggerLeftProvider;

  private Provider<SettingsLogger> provideLoggerRightProvider;

  private Provider<BoseBluetoothAdapter> provideBoseBluetoothAdapterProvider;

  private Provider<TumbleManager> provideTumbleManagerProvider;

  /**
   * As with the loggers, left and right BLE manager wrappers share a type, so only the field name
   * keeps the two sides apart.
   */
  private Provider<BleManagerWrapper> provideBleManagerLeftProvider;

  private Provider<BleManagerWrapper> provideBleManagerRightProvider;

  private Provider<BleConnectionManager> provideConnectionManagerProvider;

  /**
   * This holds both sides in one LeftRightPair, separate from the single-sided wrapper providers
   * above.
   */
  private Provider<LeftRightPair<HypnoBleManager>> provideHypnoBleManagersProvider;

  /**
   * Failure counts are keyed by device, so lookups depend on BoseBluetoothDevice equality and
   * hashing. A device with no entry yields null from get, not zero.
   */
  private Provider<Map<BoseBluetoothDevice,Integer>> provideFailureCounterProvider;

  private Provider<FileLogger> provideFileLoggerProvider;

  private Provider<AudioSettingsManager> provideAudioSettingsManagerProvider;

  private Provider<AudioDeserializer> provideAudioDeserializerProvider;

  private Provider<OnBoardingManager> provideOnBoardingManagerProvider;

  private Provider<HypnoAlarmManager> provideHypnoAlarmManagerProvider;

  private Provider<HypnoNotificationManager> provideHypnoNotificationManagerProvider;

  private Provider<DaoSession> provideDaoSessionProvider;

  private Provider<Context> provideContextProvider;

  private Provider<Clock> provideClockProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<UrlProvider> provideUrlProvider;

  private Provider<UrlManager> provideUrlManagerProvider;

  /**
   * This supplies a DownloadManager. Look it up by its type rather than by the field name.
   */
  private Provider<DownloadManager> provideRetrofitProvider;

  private Provider<TakeoverManager> provideTakeoverManagerProvider;

  private Provider<SoundDownloader> provideSoundDownloaderProvider;

  private Provider<FirmwareManager> provideFirmwareManagerProvider;

  private Provider<AutoUpdateResources> provideAutoUpdateResourcesProvider;

  private Provider<PreviewManager> providePreviewManagerProvider;

  private Provider<AlarmServiceMVP.Presenter> provideAlarmServicePresenterProvider;

  private Provider<DefaultAutoUpdateResources> provideDefaultAutoUpdateResourcesProvider;

  private Provider<SoundTrackManager> provideSoundTrackManagerProvider;

  private Provider<AlertsAppMVP.Presenter> provideAlertsAppPresenterProvider;

  private Provider<InternetConnectionManager> provideInternetConnectionManagerProvider;

  private Provider<AlarmPopOutMVP.Presenter> provideAlarmPopoutPresenterProvider;

  private Provider<LastCallManager> provideLastCallManagerProvider;

  private Provider<DoNotDisturbEventManager> provideDoNotDisturbEventManagerProvider;

  private Provider<AlertsPhoneTextMVP.Presenter> provideAlertsPhoneTextPresenterProvider;

  /**
   * This supplies a PermissionManager, even though it is registered under the doze module.
   */
  private Provider<PermissionManager> provideDozeManagerProvider;

  private Provider<PhoneCallPresenter> providePhoneCallPresenterProvider;

  private Provider<DoNotDisturbManager> provideDoNotDisturbProvider;

  private Provider<DoNotDisturbPermissionChecker> provideDoNotDisturbPermissionCheckerProvider;

  private Provider<DoNotDisturbPermissionsPresenter> provideDoNotDisturbPermissionsPresenterProvider;

  /**
   * Because of the wildcard, callers can read sounds as SoundInformation but cannot pass a
   * specific subtype back in through this provider's type.
   */
  private Provider<SoundProvider<? extends SoundInformation>> provideSoundProvider;

  private Provider<PreferenceManager> providePreferenceManagerProvider;

  private final ApplicationModule applicationModule;

  private final PreferenceModule preferenceModule;

  private final AlarmSettingsModule alarmSettingsModule;

  private final SplashModule splashModule;

  private final HypnoBleManagerModule hypnoBleManagerModule;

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

  private final BleServiceModule bleServiceModule;

  private final SoundPreviewModule soundPreviewModule;

  private final SoundRemoveModule soundRemoveModule;

  private final ProductTutorialsModule productTutorialsModule;

  private final DarkModeWelcomeModule darkModeWelcomeModule;


  /**
   * The constructor is private, so builder() is the only way to create this component. Every
   * module arrives through the Builder, and the parameter order here must match the initialize
   * call below.
   */
  private DaggerApplicationComponent(DozeModule dozeModuleParam,
      ApplicationModule applicationModuleParam,
      BluetoothAdapterModule bluetoothAdapterModuleParam,
      PreferenceModule preferenceModuleParam,
      ConfigModule configModuleParam,
      AudioModule audioModuleParam,
      AlarmSettingsModule alarmSettingsModuleParam,
      AnalyticsManagerModule analyticsManagerModuleParam,
      TrackerModule trackerModuleParam,
      BasePresenterModule basePresenterModuleParam,
      HypnoBleManagerModule hypnoBleManagerModuleParam,
      BleManagerModule bleManagerModuleParam,
      SettingsLoggerModule settingsLoggerModuleParam,
      HypnoNotificationManagerModule hypnoNotificationManagerModuleParam,
      OnBoardingModule onBoardingModuleParam,
      HypnoAlarmManagerModule hypnoAlarmManagerModuleParam,
      DatabaseModule databaseModuleParam,
      ResourcesModule resourcesModuleParam,
      SplashModule splashModuleParam,
      TakeoverModule takeoverModuleParam,
      UrlModule urlModuleParam,
      FumbleNetworkServiceModule fumbleNetworkServiceModuleParam,
      GsonModule gsonModuleParam,
      SearchingModule searchingModuleParam,
      ScannerModule scannerModuleParam,
      TumbleModule tumbleModuleParam,
      SoundManagerModule soundManagerModuleParam,
      SoundProviderModule soundProviderModuleParam,
      EditDeviceNameModule editDeviceNameModuleParam,
      FirmwareManagerModule firmwareManagerModuleParam,
      FeedbackPreferenceModule feedbackPreferenceModuleParam,
      DashBoardModule dashBoardModuleParam,
      AudioSettingsManagerModule audioSettingsManagerModuleParam,
      DoNotDisturbPermissionCheckerModule doNotDisturbPermissionCheckerModuleParam,
      DoNotDisturbModule doNotDisturbModuleParam,
      ConnectingModule connectingModuleParam,
      ProductSettingsModule productSettingsModuleParam,
      FirmwareUpdatingModule firmwareUpdatingModuleParam,
      AlarmViewModule alarmViewModuleParam,
      PreviewManagerModule previewManagerModuleParam,
      AlarmPopOutModule alarmPopOutModuleParam,
      PhoneFreeModeSettingsModule phoneFreeModeSettingsModuleParam,
      AlarmServiceModule alarmServiceModuleParam,
      PhoneCallModule phoneCallModuleParam,
      AlarmSoundsModule alarmSoundsModuleParam,
      FeedbackModule feedbackModuleParam,
      ProductInfoModule productInfoModuleParam,
      ComfortGuideModule comfortGuideModuleParam,
      SoundLibraryWelcomeModule soundLibraryWelcomeModuleParam,
      PlaceBudsInCaseModule placeBudsInCaseModuleParam,
      AlertsAppModule alertsAppModuleParam,
      AlertsPhoneTextModule alertsPhoneTextModuleParam,
      DoNotDisturbPermissionsModule doNotDisturbPermissionsModuleParam,
      PhoneFreeModeSelectSoundModule phoneFreeModeSelectSoundModuleParam,
      BleServiceModule bleServiceModuleParam,
      ConnectionManagerModule connectionManagerModuleParam,
      SoundPreviewModule soundPreviewModuleParam,
      SoundTrackManagerModule soundTrackManagerModuleParam,
      InternetConnectionModule internetConnectionModuleParam,
      SoundRemoveModule soundRemoveModuleParam,
      LastCallModule lastCallModuleParam,
      DoNotDisturbEventModule doNotDisturbEventModuleParam,
      ProductTutorialsModule productTutorialsModuleParam,
      DarkModeWelcomeModule darkModeWelcomeModuleParam) {
    // Only the modules read after construction are stored, for example preferenceModule,
    // applicationModule and alarmSettingsModule for getPreferenceManager and splashModule for
    // getPresenter. If a new method needs another module's instance, that module must also become
    // a field assigned here. Passing it to initialize is not enough for that.
    this.applicationModule = applicationModuleParam;
    this.preferenceModule = preferenceModuleParam;
    this.alarmSettingsModule = alarmSettingsModuleParam;
    this.splashModule = splashModuleParam;
    this.hypnoBleManagerModule = hypnoBleManagerModuleParam;
    this.searchingModule = searchingModuleParam;
    this.editDeviceNameModule = editDeviceNameModuleParam;
    this.dashBoardModule = dashBoardModuleParam;
    this.connectingModule = connectingModuleParam;
    this.resourcesModule = resourcesModuleParam;
    this.productSettingsModule = productSettingsModuleParam;
    this.firmwareUpdatingModule = firmwareUpdatingModuleParam;
    this.alarmViewModule = alarmViewModuleParam;
    this.previewManagerModule = previewManagerModuleParam;
    this.phoneFreeModeSettingsModule = phoneFreeModeSettingsModuleParam;
    this.alarmSoundsModule = alarmSoundsModuleParam;
    this.feedbackModule = feedbackModuleParam;
    this.productInfoModule = productInfoModuleParam;
    this.comfortGuideModule = comfortGuideModuleParam;
    this.soundLibraryWelcomeModule = soundLibraryWelcomeModuleParam;
    this.placeBudsInCaseModule = placeBudsInCaseModuleParam;
    this.phoneFreeModeSelectSoundModule = phoneFreeModeSelectSoundModuleParam;
    this.bleServiceModule = bleServiceModuleParam;
    this.soundPreviewModule = soundPreviewModuleParam;
    this.soundRemoveModule = soundRemoveModuleParam;
    this.productTutorialsModule = productTutorialsModuleParam;
    this.darkModeWelcomeModule = darkModeWelcomeModuleParam;
    // This runs after every module field above has been assigned, so anything it builds can
    // already read them. Modules kept only as parameters, such as DozeModule or TumbleModule, are
    // reachable only during this call. Their providers have to be created here, because the
    // component keeps no other reference to those modules.
    initialize(dozeModuleParam, applicationModuleParam, bluetoothAdapterModuleParam, preferenceModuleParam, configModuleParam, audioModuleParam, alarmSettingsModuleParam, analyticsManagerModuleParam, trackerModuleParam, basePresenterModuleParam, hypnoBleManagerModuleParam, bleManagerModuleParam, settingsLoggerModuleParam, hypnoNotificationManagerModuleParam, onBoardingModuleParam, hypnoAlarmManagerModuleParam, databaseModuleParam, resourcesModuleParam, splashModuleParam, takeoverModuleParam, urlModuleParam, fumbleNetworkServiceModuleParam, gsonModuleParam, searchingModuleParam, scannerModuleParam, tumbleModuleParam, soundManagerModuleParam, soundProviderModuleParam, editDeviceNameModuleParam, firmwareManagerModuleParam, feedbackPreferenceModuleParam, dashBoardModuleParam, audioSettingsManagerModuleParam, doNotDisturbPermissionCheckerModuleParam, doNotDisturbModuleParam, connectingModuleParam, productSettingsModuleParam, firmwareUpdatingModuleParam, alarmViewModuleParam, previewManagerModuleParam, alarmPopOutModuleParam, phoneFreeModeSettingsModuleParam, alarmServiceModuleParam, phoneCallModuleParam, alarmSoundsModuleParam, feedbackModuleParam, productInfoModuleParam, comfortGuideModuleParam, soundLibraryWelcomeModuleParam, placeBudsInCaseModuleParam, alertsAppModuleParam, alertsPhoneTextModuleParam, doNotDisturbPermissionsModuleParam, phoneFreeModeSelectSoundModuleParam, bleServiceModuleParam, connectionManagerModuleParam, soundPreviewModuleParam, soundTrackManagerModuleParam, internetConnectionModuleParam, soundRemoveModuleParam, lastCallModuleParam, doNotDisturbEventModuleParam, productTutorialsModuleParam, darkModeWelcomeModuleParam);
  }

  /**
   * Each call returns a new, empty Builder. Components built from separate builders share no
   * instances.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call builds a new PreferenceManager. It asks the module directly and does not go through
   * providePreferenceManagerProvider, so nothing is cached on this path. The Context and Clock are
   * also fetched from their modules on every call, not from provideContextProvider or
   * provideClockProvider. provideAudioDeserializerProvider must already be assigned when this
   * runs: a provider field that is still null makes the get() call throw NullPointerException.
   */
  private PreferenceManager getPreferenceManager() {
    return PreferenceModule_ProvidePreferenceManagerFactory.proxyProvidePreferenceManager(preferenceModule, ApplicationModule_ProvideContextFactory.proxyProvideContext(applicationModule), provideAudioDeserializerProvider.get(), AlarmSettingsModule_ProvideClockFactory.proxyProvideClock(alarmSettingsModule));
  }

  /**
   * The return type is Object, so callers get no compile-time check and must cast to the splash
   * presenter type they expect. Every call invokes the splash module again and calls get() on nine
   * providers. Whether those get() calls return shared or fresh instances depends on how each
   * provider was created, not on this method. The Clock comes from alarmSettingsModule, the same
   * source getPreferenceManager uses.
   */
  private Object getPresenter() {
    // The argument order must match the module method's parameters exactly. Several of them share
    // no type relationship, so a reordering that still compiles is unlikely but possible for
    // same-typed slots.
    return SplashModule_ProvideSplashPresenterFactory.proxyProvideSplashPresenter(splashModule, provideAnalyticsManagerProvider.get(), provideTouchListenerProvider.get(), provideTakeoverManagerProvider.get(), provideTrackerManagerProvider.get(), provideHypnoAlarmManagerProvider.get(), provideHypnoNotificationManagerProvider.get(), provideDaoSessionProvider.get(), provideOnBoardingManagerProvider.get(), AlarmSettingsModule_ProvideClockFactory.proxyProvideClock(alarmSettingsModule));
  }

}
