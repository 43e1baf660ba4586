package com.tellalin.corporation.bosesleep;

import android.content.Context;
import android.content.SharedPreferences;
import com.tellalin.ble.utils.BoseBluetoothAdapter;
import com.tellalin.bosesleep.common.base.preference.CommonPreferenceManager;
import com.tellalin.bosesleep.common.base.preference.SharedPreferencesModule;
import com.tellalin.bosesleep.common.base.preference.SharedPreferencesModule_ProvideCommonPreferenceManagerFactory;
import com.tellalin.bosesleep.common.base.preference.SharedPreferencesModule_ProvidesSharedPreferencesFactory;
import com.tellalin.corporation.bosesleep.analytics.AnalyticsManagerModule;
import com.tellalin.corporation.bosesleep.analytics.CrashDataTracker;
import com.tellalin.corporation.bosesleep.analytics.TrackerModule;
import com.tellalin.corporation.bosesleep.analytics.TrackerModule_ProvideCrashDataTrackerFactory;
import com.tellalin.corporation.bosesleep.audio.distiller.BudAudioDistillerModule;
import com.tellalin.corporation.bosesleep.audio.settings.AudioSettingsManagerModule;
import com.tellalin.corporation.bosesleep.base.BasePresenterModule;
import com.tellalin.corporation.bosesleep.ble.BluetoothAdapterModule;
import com.tellalin.corporation.bosesleep.ble.BluetoothAdapterModule_ProvideBoseBluetoothAdapterFactory;
import com.tellalin.corporation.bosesleep.ble.budfiles.BudFileModule;
import com.tellalin.corporation.bosesleep.ble.characteristic.audio.AudioDeserializer;
import com.tellalin.corporation.bosesleep.ble.characteristic.audio.AudioModule;
import com.tellalin.corporation.bosesleep.ble.characteristic.audio.AudioModule_ProvideAudioDeserializerFactory;
import com.tellalin.corporation.bosesleep.ble.connection.ConnectionManagerModule;
import com.tellalin.corporation.bosesleep.ble.manager.BleManagerModule;
import com.tellalin.corporation.bosesleep.ble.service.BleServiceModule;
import com.tellalin.corporation.bosesleep.connectivity.InternetConnectionModule;
import com.tellalin.corporation.bosesleep.database.DatabaseModule;
import com.tellalin.corporation.bosesleep.event.listeners.phonecall.DoNotDisturbEventModule;
import com.tellalin.corporation.bosesleep.event.listeners.phonecall.LastCallModule;
import com.tellalin.corporation.bosesleep.event.listeners.phonecall.PhoneCallModule;
import com.tellalin.corporation.bosesleep.network.NetworkServiceModule;
import com.tellalin.corporation.bosesleep.network.OkHttpModule;
import com.tellalin.corporation.bosesleep.network.RepositoryModule;
import com.tellalin.corporation.bosesleep.notification.HypnoNotificationManagerModule;
import com.tellalin.corporation.bosesleep.notificationservice.RemoteNotificationModule;
import com.tellalin.corporation.bosesleep.onboarding.OnBoardingModule;
import com.tellalin.corporation.bosesleep.playlists.PlaylistRendererModule;
import com.tellalin.corporation.bosesleep.playlists.manager.PlaylistManagerModule;
import com.tellalin.corporation.bosesleep.playlists.test.PlaylistModule;
import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.preference.PreferenceModule;
import com.tellalin.corporation.bosesleep.preference.PreferenceModule_ProvidePreferenceManagerFactory;
import com.tellalin.corporation.bosesleep.screens.alarm.details.AlarmSettingsModule;
import com.tellalin.corporation.bosesleep.screens.alarm.details.AlarmSettingsModule_ProvideClockFactory;
import com.tellalin.corporation.bosesleep.screens.alarm.popout.AlarmPopOutModule;
import com.tellalin.corporation.bosesleep.screens.alarm.sounds.AlarmSoundsModule;
import com.tellalin.corporation.bosesleep.screens.alarm.view.AlarmViewModule;
import com.tellalin.corporation.bosesleep.screens.alerts.AlertsAppModule;
import com.tellalin.corporation.bosesleep.screens.connecting.ConnectingModule;
import com.tellalin.corporation.bosesleep.screens.dashboard.productpreview.ProductPreviewScreenModule;
import com.tellalin.corporation.bosesleep.screens.dashboard.session.SoundSettingsModule;
import com.tellalin.corporation.bosesleep.screens.dashboard.soundlibrary.SoundCategoryModule;
import com.tellalin.corporation.bosesleep.screens.freemode.phonefreeinfo.PlaceBudsInCaseModule;
import com.tellalin.corporation.bosesleep.screens.freemode.selectsound.PhoneFreeModeSelectSoundModule;
import com.tellalin.corporation.bosesleep.screens.freemode.settings.PhoneFreeModeSettingsModule;
import com.tellalin.corporation.bosesleep.screens.fumble.downloader.DownloadManagerModule;
import com.tellalin.corporation.bosesleep.screens.fumble.downloader.FirmwareManagerModule;
import com.tellalin.corporation.bosesleep.screens.rename.EditDeviceNameModule;
import com.tellalin.corporation.bosesleep.screens.search.SearchingModule;
import com.tellalin.corporation.bosesleep.screens.search.scanner.ScannerModule;
import com.tellalin.corporation.bosesleep.screens.search.splash.SplashModule;
import com.tellalin.corporation.bosesleep.screens.setting.ProductSettingsModule;
import com.tellalin.corporation.bosesleep.screens.setting.comfortguide.ComfortGuideModule;
import com.tellalin.corporation.bosesleep.screens.setting.productinfo.ProductInfoModule;
import com.tellalin.corporation.bosesleep.screens.setting.producttutorials.ProductTutorialsModule;
import com.tellalin.corporation.bosesleep.screens.sound.SoundManagerModule;
import com.tellalin.corporation.bosesleep.screens.sound.add.SoundTransferLetsBeginModule;
import com.tellalin.corporation.bosesleep.screens.sound.preview.PreviewManagerModule;
import com.tellalin.corporation.bosesleep.screens.sound.remove.ProductRemoveModule;
import com.tellalin.corporation.bosesleep.systemspec.compatibility.HypnoBleManagerModule;
import com.tellalin.corporation.bosesleep.takeover.TakeoverModule;
import com.tellalin.corporation.bosesleep.util.ResourcesModule;
import com.tellalin.corporation.bosesleep.util.UtilityModule;
import com.tellalin.corporation.bosesleep.util.UtilityModule_ProvideDeviceUtilFactory;
import com.tellalin.corporation.bosesleep.util.alarm.HypnoAlarmManagerModule;
import com.tellalin.corporation.bosesleep.util.config.Config;
import com.tellalin.corporation.bosesleep.util.config.ConfigModule;
import com.tellalin.corporation.bosesleep.util.config.ConfigModule_ProvideConfigFactory;
import com.tellalin.corporation.bosesleep.util.device.DeviceUtil;
import com.tellalin.corporation.bosesleep.util.donotdisturb.DoNotDisturbModule;
import com.tellalin.corporation.bosesleep.util.doze.DozeModule;
import com.tellalin.corporation.bosesleep.util.doze.DozeModule_ProvideDozeManagerFactory;
import com.tellalin.corporation.bosesleep.util.doze.PermissionManager;
import com.tellalin.corporation.bosesleep.util.gson.GsonModule;
import com.tellalin.corporation.bosesleep.util.logging.SettingsLoggerModule;
import com.tellalin.shortcuts.ShortcutModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;

/**
 * Application-wide object graph. Only four bindings are cached: the audio deserializer, the
 * config, the Bluetooth adapter and the permission manager. Each is built lazily on first use and
 * then reused for the life of this instance. Every other accessor here goes back to its module on
 * each call and keeps no copy.
 */
public final class DaggerHypnoApp_HiltComponents_SingletonC extends HypnoApp_HiltComponents.SingletonC {
  /**
   * Each cached binding starts out holding its own MemoizedSentinel and is replaced by the built
   * object exactly once. The field is volatile so that a thread reading it outside the lock sees a
   * fully published instance. Every field gets a separate sentinel object, so locking on one never
   * blocks another.
   */
  private volatile Object audioDeserializer = new MemoizedSentinel();

  private volatile Object config = new MemoizedSentinel();

  private volatile Object boseBluetoothAdapter = new MemoizedSentinel();

  private volatile Object permissionManager = new MemoizedSentinel();

  private final SettingsLoggerModule settingsLoggerModule;

  private final ApplicationModule applicationModule;

  private final ApplicationContextModule applicationContextModule;

  private final PreferenceModule preferenceModule;

  private final SharedPreferencesModule sharedPreferencesModule;

  private final AudioModule audioModule;

  private final AlarmSettingsModule alarmSettingsModule;

  private final AnalyticsManagerModule analyticsManagerModule;

  private final TrackerModule trackerModule;

  private final ConfigModule configModule;

  private final DozeModule dozeModule;

  private final BluetoothAdapterModule bluetoothAdapterModule;

  private final UtilityModule utilityModule;

  private final HypnoBleManagerModule hypnoBleManagerModule;

  private final BleManagerModule bleManagerModule;

  private final RemoteNotificationModule remoteNotificationModule;

  private final NetworkServiceModule networkServiceModule;

  private final ResourcesModule resourcesModule;

  private final RepositoryModule repositoryModule;

  private final OkHttpModule okHttpModule;

  private final BudFileModule budFileModule;

  private final GsonModule gsonModule;

  private final SoundManagerModule soundManagerModule;

  private final DownloadManagerModule downloadManagerModule;

  private final PlaylistRendererModule playlistRendererModule;

  private final FirmwareManagerModule firmwareManagerModule;

  private final BudAudioDistillerModule budAudioDistillerModule;

  private final HypnoAlarmManagerModule hypnoAlarmManagerModule;

  private final DatabaseModule databaseModule;

  private final PlaylistManagerModule playlistManagerModule;

  private final AudioSettingsManagerModule audioSettingsManagerModule;

  private final BasePresenterModule basePresenterModule;

  private final DoNotDisturbModule doNotDisturbModule;

  private final PhoneCallModule phoneCallModule;

  private final LastCallModule lastCallModule;

  private final DoNotDisturbEventModule doNotDisturbEventModule;

  private final HypnoNotificationManagerModule hypnoNotificationManagerModule;

  private final OnBoardingModule onBoardingModule;

  private final PlaylistModule playlistModule;

  private final InternetConnectionModule internetConnectionModule;

  private final ConnectionManagerModule connectionManagerModule;

  private final ShortcutModule shortcutModule;

  private final PreviewManagerModule previewManagerModule;

  private final AlarmPopOutModule alarmPopOutModule;

  private final AlarmSoundsModule alarmSoundsModule;

  private final AlarmViewModule alarmViewModule;

  private final AlertsAppModule alertsAppModule;

  private final ConnectingModule connectingModule;

  private final ScannerModule scannerModule;

  private final ProductPreviewScreenModule productPreviewScreenModule;

  private final SoundSettingsModule soundSettingsModule;

  private final PlaceBudsInCaseModule placeBudsInCaseModule;

  private final PhoneFreeModeSelectSoundModule phoneFreeModeSelectSoundModule;

  private final PhoneFreeModeSettingsModule phoneFreeModeSettingsModule;

  private final EditDeviceNameModule editDeviceNameModule;

  private final SearchingModule searchingModule;

  private final SplashModule splashModule;

  private final TakeoverModule takeoverModule;

  private final ProductSettingsModule productSettingsModule;

  private final ComfortGuideModule comfortGuideModule;

  private final ProductInfoModule productInfoModule;

  private final ProductTutorialsModule productTutorialsModule;

  private final SoundTransferLetsBeginModule soundTransferLetsBeginModule;

  private final ProductRemoveModule productRemoveModule;

  private final SoundCategoryModule soundCategoryModule;

  private final BleServiceModule bleServiceModule;

  /**
   * The constructor is private and only stores the modules. All objects are created later, on
   * demand, so construction order among the modules does not matter.
   */
  private DaggerHypnoApp_HiltComponents_SingletonC(
      AlarmPopOutModule alarmPopOutModuleParam,
      AlarmSettingsModule alarmSettingsModuleParam,
      AlarmSoundsModule alarmSoundsModuleParam,
      AlarmViewModule alarmViewModuleParam,
      AlertsAppModule alertsAppModuleParam,
      AnalyticsManagerModule analyticsManagerModuleParam,
      ApplicationContextModule applicationContextModuleParam,
      ApplicationModule applicationModuleParam,
      AudioModule audioModuleParam,
      AudioSettingsManagerModule audioSettingsManagerModuleParam,
      BasePresenterModule basePresenterModuleParam,
      BleManagerModule bleManagerModuleParam,
      BleServiceModule bleServiceModuleParam,
      BluetoothAdapterModule bluetoothAdapterModuleParam,
      BudAudioDistillerModule budAudioDistillerModuleParam,
      BudFileModule budFileModuleParam,
      ComfortGuideModule comfortGuideModuleParam,
      ConfigModule configModuleParam,
      ConnectingModule connectingModuleParam,
      ConnectionManagerModule connectionManagerModuleParam,
      DatabaseModule databaseModuleParam,
      DoNotDisturbEventModule doNotDisturbEventModuleParam,
      DoNotDisturbModule doNotDisturbModuleParam,
      DownloadManagerModule downloadManagerModuleParam,
      DozeModule dozeModuleParam,
      EditDeviceNameModule editDeviceNameModuleParam,
      FirmwareManagerModule firmwareManagerModuleParam,
      GsonModule gsonModuleParam,
      HypnoAlarmManagerModule hypnoAlarmManagerModuleParam,
      HypnoBleManagerModule hypnoBleManagerModuleParam,
      HypnoNotificationManagerModule hypnoNotificationManagerModuleParam,
      InternetConnectionModule internetConnectionModuleParam,
      LastCallModule lastCallModuleParam,
      NetworkServiceModule networkServiceModuleParam,
      OkHttpModule okHttpModuleParam,
      OnBoardingModule onBoardingModuleParam,
      PhoneCallModule phoneCallModuleParam,
      PhoneFreeModeSelectSoundModule phoneFreeModeSelectSoundModuleParam,
      PhoneFreeModeSettingsModule phoneFreeModeSettingsModuleParam,
      PlaceBudsInCaseModule placeBudsInCaseModuleParam,
      PlaylistManagerModule playlistManagerModuleParam,
      PlaylistModule playlistModuleParam,
      PlaylistRendererModule playlistRendererModuleParam,
      PreferenceModule preferenceModuleParam,
      PreviewManagerModule previewManagerModuleParam,
      ProductInfoModule productInfoModuleParam,
      ProductPreviewScreenModule productPreviewScreenModuleParam,
      ProductRemoveModule productRemoveModuleParam,
      ProductSettingsModule productSettingsModuleParam,
      ProductTutorialsModule productTutorialsModuleParam,
      RemoteNotificationModule remoteNotificationModuleParam,
      RepositoryModule repositoryModuleParam,
      ResourcesModule resourcesModuleParam,
      ScannerModule scannerModuleParam,
      SearchingModule searchingModuleParam,
      SettingsLoggerModule settingsLoggerModuleParam,
      SharedPreferencesModule sharedPreferencesModuleParam,
      ShortcutModule shortcutModuleParam,
      SoundCategoryModule soundCategoryModuleParam,
      SoundManagerModule soundManagerModuleParam,
      SoundSettingsModule soundSettingsModuleParam,
      SoundTransferLetsBeginModule soundTransferLetsBeginModuleParam,
      SplashModule splashModuleParam,
      TakeoverModule takeoverModuleParam,
      TrackerModule trackerModuleParam,
      UtilityModule utilityModuleParam) {
    this.settingsLoggerModule = settingsLoggerModuleParam;
    this.applicationModule = applicationModuleParam;
    this.applicationContextModule = applicationContextModuleParam;
    this.preferenceModule = preferenceModuleParam;
    this.sharedPreferencesModule = sharedPreferencesModuleParam;
    this.audioModule = audioModuleParam;
    this.alarmSettingsModule = alarmSettingsModuleParam;
    this.analyticsManagerModule = analyticsManagerModuleParam;
    this.trackerModule = trackerModuleParam;
    this.configModule = configModuleParam;
    this.dozeModule = dozeModuleParam;
    this.bluetoothAdapterModule = bluetoothAdapterModuleParam;
    this.utilityModule = utilityModuleParam;
    this.hypnoBleManagerModule = hypnoBleManagerModuleParam;
    this.bleManagerModule = bleManagerModuleParam;
    this.remoteNotificationModule = remoteNotificationModuleParam;
    this.networkServiceModule = networkServiceModuleParam;
    this.resourcesModule = resourcesModuleParam;
    this.repositoryModule = repositoryModuleParam;
    this.okHttpModule = okHttpModuleParam;
    this.budFileModule = budFileModuleParam;
    this.gsonModule = gsonModuleParam;
    this.soundManagerModule = soundManagerModuleParam;
    this.downloadManagerModule = downloadManagerModuleParam;
    this.playlistRendererModule = playlistRendererModuleParam;
    this.firmwareManagerModule = firmwareManagerModuleParam;
    this.budAudioDistillerModule = budAudioDistillerModuleParam;
    this.hypnoAlarmManagerModule = hypnoAlarmManagerModuleParam;
    this.databaseModule = databaseModuleParam;
    this.playlistManagerModule = playlistManagerModuleParam;
    this.audioSettingsManagerModule = audioSettingsManagerModuleParam;
    this.basePresenterModule = basePresenterModuleParam;
    this.doNotDisturbModule = doNotDisturbModuleParam;
    this.phoneCallModule = phoneCallModuleParam;
    this.lastCallModule = lastCallModuleParam;
    this.doNotDisturbEventModule = doNotDisturbEventModuleParam;
    this.hypnoNotificationManagerModule = hypnoNotificationManagerModuleParam;
    this.onBoardingModule = onBoardingModuleParam;
    this.playlistModule = playlistModuleParam;
    this.internetConnectionModule = internetConnectionModuleParam;
    this.connectionManagerModule = connectionManagerModuleParam;
    this.shortcutModule = shortcutModuleParam;
    this.previewManagerModule = previewManagerModuleParam;
    this.alarmPopOutModule = alarmPopOutModuleParam;
    this.alarmSoundsModule = alarmSoundsModuleParam;
    this.alarmViewModule = alarmViewModuleParam;
    this.alertsAppModule = alertsAppModuleParam;
    this.connectingModule = connectingModuleParam;
    this.scannerModule = scannerModuleParam;
    this.productPreviewScreenModule = productPreviewScreenModuleParam;
    this.soundSettingsModule = soundSettingsModuleParam;
    this.placeBudsInCaseModule = placeBudsInCaseModuleParam;
    this.phoneFreeModeSelectSoundModule = phoneFreeModeSelectSoundModuleParam;
    this.phoneFreeModeSettingsModule = phoneFreeModeSettingsModuleParam;
    this.editDeviceNameModule = editDeviceNameModuleParam;
    this.searchingModule = searchingModuleParam;
    this.splashModule = splashModuleParam;
    this.takeoverModule = takeoverModuleParam;
    this.productSettingsModule = productSettingsModuleParam;
    this.comfortGuideModule = comfortGuideModuleParam;
    this.productInfoModule = productInfoModuleParam;
    this.productTutorialsModule = productTutorialsModuleParam;
    this.soundTransferLetsBeginModule = soundTransferLetsBeginModuleParam;
    this.productRemoveModule = productRemoveModuleParam;
    this.soundCategoryModule = soundCategoryModuleParam;
    this.bleServiceModule = bleServiceModuleParam;
  }

  /**
   * This is the entry point for assembling the graph; supply the modules through the returned
   * builder.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The application instance is passed through ApplicationModule rather than used directly.
   * Whatever that module returns is the Context every uncached binding below receives.
   */
  private Context context() {
    return ApplicationModule_ProvideContextFactory.provideContext(applicationModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
  }

  /**
   * This is not cached here, so each caller triggers a fresh call to the module.
   */
  private SharedPreferences sharedPreferences() {
    return SharedPreferencesModule_ProvidesSharedPreferencesFactory.providesSharedPreferences(sharedPreferencesModule, context());
  }

  /**
   * Lazily built and shared. It is reached through preferenceManager() on every call there, yet is
   * only constructed once.
   */
  private AudioDeserializer audioDeserializer() {
    // The field is read once into a local. The value that is checked is then the same value
    // returned, and the fast path costs a single volatile read.
    Object localInstance = audioDeserializer;
    if (localInstance instanceof MemoizedSentinel) {
      // The lock is the sentinel currently stored in the field. Every thread that races before
      // initialization therefore contends on the same object. After the swap, no thread locks
      // again.
      synchronized (localInstance) {
        // This re-read inside the lock catches a thread that finished building while this one
        // waited. Without it the provider could run twice and two different instances could
        // escape.
        localInstance = audioDeserializer;
        if (localInstance instanceof MemoizedSentinel) {
          localInstance = AudioModule_ProvideAudioDeserializerFactory.provideAudioDeserializer(audioModule);
          // reentrantCheck stores the new instance. If building it recursively asked for this same
          // binding and a different object was stored meanwhile, reentrantCheck throws
          // IllegalStateException instead of silently keeping two instances.
          audioDeserializer = DoubleCheck.reentrantCheck(audioDeserializer, localInstance);
        }
      }
    }
    // If the provider returned null, null is stored and is not a MemoizedSentinel. Null is then
    // returned on every later call, and the provider is not run again.
    return (AudioDeserializer) localInstance;
  }

  /**
   * This is not cached. Each call builds on a fresh sharedPreferences() lookup.
   */
  private CommonPreferenceManager commonPreferenceManager() {
    return SharedPreferencesModule_ProvideCommonPreferenceManagerFactory.provideCommonPreferenceManager(sharedPreferencesModule, sharedPreferences());
  }

  /**
   * Each call asks the module again, along with a new clock and common preference manager. Only
   * the audio deserializer argument is shared across calls.
   */
  private PreferenceManager preferenceManager() {
    return PreferenceModule_ProvidePreferenceManagerFactory.providePreferenceManager(preferenceModule, sharedPreferences(), audioDeserializer(), AlarmSettingsModule_ProvideClockFactory.provideClock(alarmSettingsModule), commonPreferenceManager());
  }

  /**
   * This is built once from the application instance. boseBluetoothAdapter() reads it while
   * holding the adapter's own lock.
   */
  private Config config() {
    Object localInstance = config;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = config;
        if (localInstance instanceof MemoizedSentinel) {
          // This is the application from ApplicationContextModule, not the Context from context(),
          // so ApplicationModule plays no part here.
          localInstance = ConfigModule_ProvideConfigFactory.provideConfig(configModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
          config = DoubleCheck.reentrantCheck(config, localInstance);
        }
      }
    }
    return (Config) localInstance;
  }

  /**
   * This is built once. Creating it may also create the config first. That nesting always takes
   * the adapter lock before the config lock, never the reverse.
   */
  private BoseBluetoothAdapter boseBluetoothAdapter() {
    Object localInstance = boseBluetoothAdapter;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = boseBluetoothAdapter;
        if (localInstance instanceof MemoizedSentinel) {
          // Shared preferences and the clock are looked up fresh here. Only the first call's
          // values reach the adapter, because the result is then cached.
          localInstance = BluetoothAdapterModule_ProvideBoseBluetoothAdapterFactory.provideBoseBluetoothAdapter(bluetoothAdapterModule, sharedPreferences(), config(), AlarmSettingsModule_ProvideClockFactory.provideClock(alarmSettingsModule));
          boseBluetoothAdapter = DoubleCheck.reentrantCheck(boseBluetoothAdapter, localInstance);
        }
      }
    }
    return (BoseBluetoothAdapter) localInstance;
  }

  /**
   * This is built once. The module method that creates it is named for a doze manager, but it
   * supplies the PermissionManager binding.
   */
  private PermissionManager permissionManager() {
    Object localInstance = permissionManager;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = permissionManager;
        if (localInstance instanceof MemoizedSentinel) {
          // This can take three locks in a fixed order: this binding's, then the adapter's, then
          // the config's. Any new cached binding that depends on these must keep that direction,
          // or two threads could deadlock.
          localInstance = DozeModule_ProvideDozeManagerFactory.provideDozeManager(dozeModule, context(), boseBluetoothAdapter());
          permissionManager = DoubleCheck.reentrantCheck(permissionManager, localInstance);
        }
      }
    }
    return (PermissionManager) localInstance;
  }

  /**
   * This is not cached. Each call asks the module again with the current context().
   */
  private DeviceUtil deviceUtil() {
    return UtilityModule_ProvideDeviceUtilFactory.provideDeviceUtil(utilityModule, context());
  }

  /**
   * This is not cached. Each call asks the module for a tracker again. The first call also
   * triggers creation of the permission manager, the Bluetooth adapter and the config, so it can
   * be the slowest accessor here.
   */
  private CrashDataTracker crashDataTracker() {
    return TrackerModule_ProvideCrashDataTrackerFactory.provideCrashDataTracker(trackerModule, sharedPreferences(), permissionManager(), deviceUtil());
  }

}
