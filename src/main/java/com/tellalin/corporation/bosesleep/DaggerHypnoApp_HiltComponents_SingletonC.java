package com.tellalin.corporation.bosesleep;

import com.tellalin.bosesleep.common.base.preference.SharedPreferencesModule;
import com.tellalin.corporation.bosesleep.analytics.AnalyticsManagerModule;
import com.tellalin.corporation.bosesleep.analytics.TrackerModule;
import com.tellalin.corporation.bosesleep.audio.distiller.BudAudioDistillerModule;
import com.tellalin.corporation.bosesleep.audio.settings.AudioSettingsManagerModule;
import com.tellalin.corporation.bosesleep.base.BasePresenterModule;
import com.tellalin.corporation.bosesleep.ble.BluetoothAdapterModule;
import com.tellalin.corporation.bosesleep.ble.budfiles.BudFileModule;
import com.tellalin.corporation.bosesleep.ble.characteristic.audio.AudioModule;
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
import com.tellalin.corporation.bosesleep.preference.PreferenceModule;
import com.tellalin.corporation.bosesleep.screens.about.debug.DebugViewModel;
import com.tellalin.corporation.bosesleep.screens.alarm.details.AlarmSettingsModule;
import com.tellalin.corporation.bosesleep.screens.alarm.popout.AlarmPopOutModule;
import com.tellalin.corporation.bosesleep.screens.alarm.sounds.AlarmSoundsModule;
import com.tellalin.corporation.bosesleep.screens.alarm.view.AlarmViewModule;
import com.tellalin.corporation.bosesleep.screens.alerts.AlertsAppModule;
import com.tellalin.corporation.bosesleep.screens.battery.BatteryViewModel;
import com.tellalin.corporation.bosesleep.screens.connecting.ConnectingModule;
import com.tellalin.corporation.bosesleep.screens.dashboard.DashBoardStateViewModel;
import com.tellalin.corporation.bosesleep.screens.dashboard.DashboardNavigationViewModel;
import com.tellalin.corporation.bosesleep.screens.dashboard.learnmore.LearnMoreViewModel;
import com.tellalin.corporation.bosesleep.screens.dashboard.player.soundinfo.SoundInfoViewModel;
import com.tellalin.corporation.bosesleep.screens.dashboard.productpreview.ProductPreviewScreenModule;
import com.tellalin.corporation.bosesleep.screens.dashboard.session.SoundSettingsModule;
import com.tellalin.corporation.bosesleep.screens.dashboard.soundlibrary.SoundCategoryModule;
import com.tellalin.corporation.bosesleep.screens.doNotDisturbPermissions.DoNotDisturbPermissionsViewModel;
import com.tellalin.corporation.bosesleep.screens.freemode.phonefreeinfo.PlaceBudsInCaseModule;
import com.tellalin.corporation.bosesleep.screens.freemode.selectsound.PhoneFreeModeSelectSoundModule;
import com.tellalin.corporation.bosesleep.screens.freemode.settings.PhoneFreeModeSettingsModule;
import com.tellalin.corporation.bosesleep.screens.fumble.ConfirmUpdateViewModel;
import com.tellalin.corporation.bosesleep.screens.fumble.FirmwareUpdatingViewModel;
import com.tellalin.corporation.bosesleep.screens.fumble.downloader.DownloadManagerModule;
import com.tellalin.corporation.bosesleep.screens.fumble.downloader.FirmwareManagerModule;
import com.tellalin.corporation.bosesleep.screens.onboarding.battery.BatteryTooLowViewModel;
import com.tellalin.corporation.bosesleep.screens.onboarding.battery.ChargeAndUpdateViewModel;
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
import com.tellalin.corporation.bosesleep.screens.sound.soundlibrary.ReconnectingDialogViewModel;
import com.tellalin.corporation.bosesleep.systemspec.compatibility.HypnoBleManagerModule;
import com.tellalin.corporation.bosesleep.takeover.TakeoverModule;
import com.tellalin.corporation.bosesleep.util.ResourcesModule;
import com.tellalin.corporation.bosesleep.util.UtilityModule;
import com.tellalin.corporation.bosesleep.util.alarm.HypnoAlarmManagerModule;
import com.tellalin.corporation.bosesleep.util.config.ConfigModule;
import com.tellalin.corporation.bosesleep.util.donotdisturb.DoNotDisturbModule;
import com.tellalin.corporation.bosesleep.util.doze.DozeModule;
import com.tellalin.corporation.bosesleep.util.gson.GsonModule;
import com.tellalin.corporation.bosesleep.util.logging.SettingsLoggerModule;
import com.tellalin.shortcuts.ShortcutModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.MemoizedSentinel;

import javax.inject.Provider;

/**
 * Application-wide dependency graph. Holds the cached providers for view models,
 * the lazily created singleton instances, and the Dagger modules that supply them.
 */
public final class DaggerHypnoApp_HiltComponents_SingletonC extends HypnoApp_HiltComponents.SingletonC {
  /**
   * Each singleton below starts as a MemoizedSentinel, Dagger's marker for a value not yet
   * created. The field is typed Object so it can hold either that marker or the real instance.
   * Because the marker is its own object, a stored value of any kind, an empty map included, can
   * still be told apart from "not created yet". Keep the initializer on any field added here; a
   * field that starts as null would not carry that marker.
   */
  private volatile Object audioDeserializer = new MemoizedSentinel();

  /**
   * Volatile makes a value written by one thread visible to every other thread that reads this
   * field afterwards. Dropping it on any of these cached fields would let a thread see a stale
   * marker, or an instance that is not fully published.
   */
  private volatile Object config = new MemoizedSentinel();

  private volatile Object boseBluetoothAdapter = new MemoizedSentinel();

  private volatile Object permissionManager = new MemoizedSentinel();

  private volatile Object mutableTrackerRepository = new MemoizedSentinel();

  private volatile Object trackerManager = new MemoizedSentinel();

  private volatile Object analyticsManager = new MemoizedSentinel();

  private volatile Object fileLogger = new MemoizedSentinel();

  private volatile Object mutableFumbleRepository = new MemoizedSentinel();

  /**
   * This and namedBleManagerWrapper2 are separate cached slots, so each holds its own instance.
   * Merging them into one field would make both names share one object.
   */
  private volatile Object namedBleManagerWrapper = new MemoizedSentinel();

  private volatile Object namedBleManagerWrapper2 = new MemoizedSentinel();

  /**
   * namedSettingsLogger and namedSettingsLogger2 are cached apart from each other. A change to one
   * slot does not touch the other.
   */
  private volatile Object namedSettingsLogger = new MemoizedSentinel();

  private volatile Object namedSettingsLogger2 = new MemoizedSentinel();

  private volatile Object remoteNotification = new MemoizedSentinel();

  private volatile Object defaultAutoUpdateResources = new MemoizedSentinel();

  private volatile Object urlProvider = new MemoizedSentinel();

  private volatile Object cache = new MemoizedSentinel();

  /**
   * There are three OkHttp client slots: this one, namedOkHttpClient2 and namedOkHttpClient3. Each
   * is memoized on its own, so the graph can hold up to three distinct client instances, each
   * created independently of the others.
   */
  private volatile Object namedOkHttpClient = new MemoizedSentinel();

  private volatile Object soundCatalogService = new MemoizedSentinel();

  private volatile Object hypnoBudFileManager = new MemoizedSentinel();

  private volatile Object gson = new MemoizedSentinel();

  private volatile Object soundRepository = new MemoizedSentinel();

  /**
   * This is the second OkHttp client slot, kept apart from namedOkHttpClient.
   */
  private volatile Object namedOkHttpClient2 = new MemoizedSentinel();

  private volatile Object firmwareService = new MemoizedSentinel();

  private volatile Object downloadManager = new MemoizedSentinel();

  private volatile Object productUpdateRepository = new MemoizedSentinel();

  private volatile Object fileDownloader = new MemoizedSentinel();

  private volatile Object playlistRenderer = new MemoizedSentinel();

  private volatile Object tumbleManager = new MemoizedSentinel();

  private volatile Object mutableProductTumbleControllerModel = new MemoizedSentinel();

  private volatile Object drowsyFirmwareManager = new MemoizedSentinel();

  private volatile Object productUpdateManager = new MemoizedSentinel();

  private volatile Object mutableUpdateControllerModel = new MemoizedSentinel();

  private volatile Object mutableFumbleControllerModel = new MemoizedSentinel();

  private volatile Object fumbleController = new MemoizedSentinel();

  private volatile Object mutableUpdateControllerClientModel = new MemoizedSentinel();

  private volatile Object updateController = new MemoizedSentinel();

  private volatile Object productTumbleController = new MemoizedSentinel();

  private volatile Object alarmCharacteristicWriter = new MemoizedSentinel();

  private volatile Object alarmDataStore = new MemoizedSentinel();

  private volatile Object androidAlarmScheduler = new MemoizedSentinel();

  private volatile Object hypnoAlarmManager = new MemoizedSentinel();

  private volatile Object playlistManager = new MemoizedSentinel();

  private volatile Object audioSettingsManager = new MemoizedSentinel();

  private volatile Object budAudioDistiller = new MemoizedSentinel();

  private volatile Object touchListener = new MemoizedSentinel();

  private volatile Object volumeRepository = new MemoizedSentinel();

  private volatile Object boseMediaSession = new MemoizedSentinel();

  private volatile Object widgetActionHandler = new MemoizedSentinel();

  private volatile Object widgetViewUpdater = new MemoizedSentinel();

  private volatile Object doNotDisturbManager = new MemoizedSentinel();

  private volatile Object phoneCallPresenter = new MemoizedSentinel();

  private volatile Object lastCallManager = new MemoizedSentinel();

  private volatile Object doNotDisturbEventManager = new MemoizedSentinel();

  private volatile Object onBoardingManager = new MemoizedSentinel();

  private volatile Object hypnoNotificationManager = new MemoizedSentinel();

  private volatile Object imageLoader = new MemoizedSentinel();

  private volatile Object soundTrackManager = new MemoizedSentinel();

  private volatile Object internetConnectionManager = new MemoizedSentinel();

  private volatile Object connectedDeviceDataStore = new MemoizedSentinel();

  private volatile Object bleConnectionManager = new MemoizedSentinel();

  private volatile Object firmwareUpdatingUiModel = new MemoizedSentinel();

  private volatile Object doNotDisturbPermissionChecker = new MemoizedSentinel();

  private volatile Object productDeleteController = new MemoizedSentinel();

  private volatile Object shortcutManager = new MemoizedSentinel();

  private volatile Object deviceVersionRepository = new MemoizedSentinel();

  private volatile Object connectedDeviceRepository = new MemoizedSentinel();

  private volatile Object viewModelFactory = new MemoizedSentinel();

  /**
   * presenter and presenter2 are two independent cached slots, each holding its own value.
   */
  private volatile Object presenter = new MemoizedSentinel();

  private volatile Object presenter2 = new MemoizedSentinel();

  /**
   * Like every field here, this is typed Object, not a map type. A map stored in it is told apart
   * from the sentinel by identity, not by content, so an empty map still counts as created.
   */
  private volatile Object mapOfBoseBluetoothDeviceAndInteger = new MemoizedSentinel();

  private volatile Object deviceRepository = new MemoizedSentinel();

  private volatile Object dashboardBridge = new MemoizedSentinel();

  private volatile Object scanManager = new MemoizedSentinel();

  private volatile Object takeoverManager = new MemoizedSentinel();

  /**
   * This is the third OkHttp client slot, cached apart from the other two.
   */
  private volatile Object namedOkHttpClient3 = new MemoizedSentinel();

  private volatile Object discoveryService = new MemoizedSentinel();

  private volatile Object discoveryRepository = new MemoizedSentinel();

  private volatile Object startupRepository = new MemoizedSentinel();

  /**
   * This is the last memoized singleton slot. Any new singleton needs its own volatile field with
   * a sentinel initializer; reusing an existing slot would hand out the wrong instance.
   */
  private volatile Object sleepPlanRepository = new MemoizedSentinel();

  /**
   * The view-model providers have no initializer, so each stays null until it is first assigned. A
   * null here means the provider has not been built yet. These fields are volatile so that a
   * provider assigned on one thread is seen by others.
   */
  private volatile Provider<BatteryTooLowViewModel> batteryTooLowViewModelProvider;

  private volatile Provider<BatteryViewModel> batteryViewModelProvider;

  private volatile Provider<ChargeAndUpdateViewModel> chargeAndUpdateViewModelProvider;

  private volatile Provider<ConfirmUpdateViewModel> confirmUpdateViewModelProvider;

  private volatile Provider<DashboardNavigationViewModel> dashboardNavigationViewModelProvider;

  private volatile Provider<DebugViewModel> debugViewModelProvider;

  /**
   * This is typed as a Provider, so the field caches the provider, not a view model. Each call to
   * get() on it may yield a new view model.
   */
  private volatile Provider<DoNotDisturbPermissionsViewModel> doNotDisturbPermissionsViewModelProvider;

  private volatile Provider<FirmwareUpdatingViewModel> firmwareUpdatingViewModelProvider;

  private volatile Provider<DashBoardStateViewModel> dashBoardStateViewModelProvider;

  private volatile Provider<LearnMoreViewModel> learnMoreViewModelProvider;

  private volatile Provider<ReconnectingDialogViewModel> reconnectingDialogViewModelProvider;

  /**
   * This is the last view-model provider slot. A view model added to the graph needs its own
   * volatile Provider field like the ones above.
   */
  private volatile Provider<SoundInfoViewModel> soundInfoViewModelProvider;

  /**
   * The module fields are final, so Java requires every constructor of this class to assign each
   * one exactly once. After that they cannot be replaced. A module added to the graph must get its
   * own final field, and that field must be set in every constructor path.
   */
  private final SettingsLoggerModule settingsLoggerModule;

  private final ApplicationModule applicationModule;

  /**
   * This field holds the application context module, which other singletons in this graph may draw
   * on. Because it is final, it stays the same object for the life of the component.
   */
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

  /**
   * This is the last module field. Adding a final field after it without assigning it in every
   * constructor stops the class from compiling.
   */
  private final BleServiceModule bleServiceModule;
}
