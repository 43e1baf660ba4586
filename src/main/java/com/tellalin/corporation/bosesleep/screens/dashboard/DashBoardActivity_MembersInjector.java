/*
 * Fills the dependency fields of a DashBoardActivity from 24 providers that are kept from
 * construction onward and that come in through create or the constructor. injectMembers walks the
 * providers in a fixed order. It passes eight values to BaseActivity's injector, two to
 * BaseToolbarActivity's and one to BaseReceiverActivity's, then hands the last thirteen to this
 * class's own static setters, each of which writes one activity field directly. The setters need
 * no injector instance, so other code can set a single field the same way. Calls share no state
 * beyond the provider fields themselves.
 */
package com.tellalin.corporation.bosesleep.screens.dashboard;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import com.tellalin.ble.utils.BoseBluetoothAdapter;
import com.tellalin.bosesleep.common.DashboardBridge;
import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.base.BaseActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.base.BaseReceiverActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.base.BaseToolbarActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.media.BoseMediaSession;
import com.tellalin.corporation.bosesleep.notification.HypnoNotificationManager;
import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.url.UrlProvider;
import com.tellalin.corporation.bosesleep.util.DefaultAutoUpdateResources;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;
import com.tellalin.corporation.bosesleep.util.TouchListener;
import com.tellalin.corporation.bosesleep.util.alarm.HypnoAlarmManager;
import com.tellalin.corporation.bosesleep.util.config.Config;
import com.tellalin.corporation.bosesleep.util.device.DeviceUtil;
import com.tellalin.corporation.bosesleep.util.donotdisturb.permissions.DoNotDisturbPermissionChecker;
import com.tellalin.corporation.bosesleep.util.doze.PermissionManager;
import com.tellalin.corporation.bosesleep.util.logging.FileLogger;
import com.tellalin.corporation.bosesleep.web.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.threeten.bp.Clock;

public final class DashBoardActivity_MembersInjector
    implements MembersInjector<DashBoardActivity> {
  /**
   * Each provider field is final and set once by the constructor, and injectMembers reads every
   * one of them on each call.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<TouchListener> touchListenerProvider;

  private final Provider<FileLogger> fileLoggerProvider;

  /**
   * This is the first of three Config providers. It feeds the BaseActivity level, while
   * toolbarAppConfigProvider and dashboardAppConfigProvider feed the other two levels.
   */
  private final Provider<Config> appConfigProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  /**
   * This is one of two PreferenceManager providers. It serves the BaseActivity level, and
   * dashboardPreferenceManagerProvider serves DashBoardActivity's own field.
   */
  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<HypnoNotificationManager> notificationManagerProvider;

  private final Provider<Config> toolbarAppConfigProvider;

  private final Provider<BoseBluetoothAdapter> boseBluetoothAdapterProvider;

  private final Provider<Config> dashboardAppConfigProvider;

  private final Provider<DashBoardMVP.Presenter> presenterProvider;

  /**
   * Supplies the whole pair as one value. This class stores it without looking at either side.
   */
  private final Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider;

  private final Provider<HypnoAlarmManager> hypnoAlarmManagerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<PreferenceManager> dashboardPreferenceManagerProvider;

  private final Provider<DoNotDisturbPermissionChecker> doNotDisturbPermissionCheckerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<DeviceUtil> deviceUtilProvider;

  private final Provider<UrlProvider> urlProvider;

  private final Provider<ViewModelProvider.Factory> modelFactoryProvider;

  private final Provider<BoseMediaSession> mediaSessionCompatProvider;

  private final Provider<DashboardBridge> dashboardBridgeProvider;

  /**
   * Arguments are taken by position. Config appears three times and PreferenceManager twice, so
   * swapping two arguments of the same type still compiles but sends a value to the wrong class
   * level. Providers are stored as given with no null check, so a null provider fails only when
   * injectMembers calls get on it.
   */
  public DashBoardActivity_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider, Provider<FileLogger> fileLoggerProvider,
      Provider<Config> appConfigProvider, Provider<Clock> clockProvider,
      Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<HypnoNotificationManager> notificationManagerProvider,
      Provider<Config> toolbarAppConfigProvider,
      Provider<BoseBluetoothAdapter> boseBluetoothAdapterProvider,
      Provider<Config> dashboardAppConfigProvider,
      Provider<DashBoardMVP.Presenter> presenterProvider,
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
      Provider<HypnoAlarmManager> hypnoAlarmManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<PreferenceManager> dashboardPreferenceManagerProvider,
      Provider<DoNotDisturbPermissionChecker> doNotDisturbPermissionCheckerProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<DeviceUtil> deviceUtilProvider,
      Provider<UrlProvider> urlProvider, Provider<ViewModelProvider.Factory> modelFactoryProvider,
      Provider<BoseMediaSession> mediaSessionCompatProvider,
      Provider<DashboardBridge> dashboardBridgeProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.touchListenerProvider = touchListenerProvider;
    this.fileLoggerProvider = fileLoggerProvider;
    this.appConfigProvider = appConfigProvider;
    this.clockProvider = clockProvider;
    this.autoUpdateResourcesProvider = autoUpdateResourcesProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.toolbarAppConfigProvider = toolbarAppConfigProvider;
    this.boseBluetoothAdapterProvider = boseBluetoothAdapterProvider;
    this.dashboardAppConfigProvider = dashboardAppConfigProvider;
    this.presenterProvider = presenterProvider;
    this.bleManagersProvider = bleManagersProvider;
    this.hypnoAlarmManagerProvider = hypnoAlarmManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.dashboardPreferenceManagerProvider = dashboardPreferenceManagerProvider;
    this.doNotDisturbPermissionCheckerProvider = doNotDisturbPermissionCheckerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.deviceUtilProvider = deviceUtilProvider;
    this.urlProvider = urlProvider;
    this.modelFactoryProvider = modelFactoryProvider;
    this.mediaSessionCompatProvider = mediaSessionCompatProvider;
    this.dashboardBridgeProvider = dashboardBridgeProvider;
  }

  /**
   * Builds an injector from the same arguments in the same order as the constructor. The result is
   * typed as the MembersInjector interface, so callers see only injectMembers.
   */
  public static MembersInjector<DashBoardActivity> create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider, Provider<FileLogger> fileLoggerProvider,
      Provider<Config> appConfigProvider, Provider<Clock> clockProvider,
      Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<HypnoNotificationManager> notificationManagerProvider,
      Provider<Config> toolbarAppConfigProvider,
      Provider<BoseBluetoothAdapter> boseBluetoothAdapterProvider,
      Provider<Config> dashboardAppConfigProvider,
      Provider<DashBoardMVP.Presenter> presenterProvider,
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
      Provider<HypnoAlarmManager> hypnoAlarmManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<PreferenceManager> dashboardPreferenceManagerProvider,
      Provider<DoNotDisturbPermissionChecker> doNotDisturbPermissionCheckerProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<DeviceUtil> deviceUtilProvider,
      Provider<UrlProvider> urlProvider, Provider<ViewModelProvider.Factory> modelFactoryProvider,
      Provider<BoseMediaSession> mediaSessionCompatProvider,
      Provider<DashboardBridge> dashboardBridgeProvider) {
    return new com.tellalin.corporation.bosesleep.screens.dashboard.DashBoardActivity_MembersInjector(
        analyticsManagerProvider, touchListenerProvider, fileLoggerProvider, appConfigProvider, clockProvider, autoUpdateResourcesProvider, permissionManagerProvider, preferenceManagerProvider, notificationManagerProvider, toolbarAppConfigProvider, boseBluetoothAdapterProvider, dashboardAppConfigProvider, presenterProvider, bleManagersProvider, hypnoAlarmManagerProvider, sharedPreferencesProvider, dashboardPreferenceManagerProvider, doNotDisturbPermissionCheckerProvider, imageLoaderProvider, deviceUtilProvider, urlProvider, modelFactoryProvider, mediaSessionCompatProvider, dashboardBridgeProvider);
  }

  /**
   * Calls get once per provider on every invocation. Whether two activities end up with the same
   * object therefore depends on how each provider is scoped, not on this class. Values go from the
   * most general class level down to the dashboard's own fields. If any get throws, fields
   * assigned earlier stay set and later ones stay untouched.
   */
  @Override
  public void injectMembers(DashBoardActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseActivity_MembersInjector.injectTouchListener(instance, touchListenerProvider.get());
    BaseActivity_MembersInjector.injectFileLogger(instance, fileLoggerProvider.get());
    BaseActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseActivity_MembersInjector.injectClock(instance, clockProvider.get());
    BaseActivity_MembersInjector.injectAutoUpdateResources(instance, autoUpdateResourcesProvider.get());
    BaseActivity_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    BaseToolbarActivity_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
    // A second Config, taken from its own provider, goes to the toolbar level. It is a separate
    // get call from the one made for the base level.
    BaseToolbarActivity_MembersInjector.injectAppConfig(instance, toolbarAppConfigProvider.get());
    BaseReceiverActivity_MembersInjector.injectBoseBluetoothAdapter(instance, boseBluetoothAdapterProvider.get());
    // The third Config is written to DashBoardActivity's own appConfig field, after both
    // base-level Config calls have run.
    injectAppConfig(instance, dashboardAppConfigProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectBleManagers(instance, bleManagersProvider.get());
    injectHypnoAlarmManager(instance, hypnoAlarmManagerProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    // The dashboard's preferenceManager comes from its own provider. It does not reuse the value
    // handed to the base level earlier in this method.
    injectPreferenceManager(instance, dashboardPreferenceManagerProvider.get());
    injectDoNotDisturbPermissionChecker(instance, doNotDisturbPermissionCheckerProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectDeviceUtil(instance, deviceUtilProvider.get());
    injectUrlProvider(instance, urlProvider.get());
    injectModelFactory(instance, modelFactoryProvider.get());
    injectMediaSessionCompat(instance, mediaSessionCompatProvider.get());
    injectDashboardBridge(instance, dashboardBridgeProvider.get());
  }

  /**
   * Writes straight to the field, so appConfig must be visible to this class from the same
   * package. The argument is stored as is, including null.
   */
  public static void injectAppConfig(DashBoardActivity instance, Config appConfig) {
    instance.appConfig = appConfig;
  }

  /**
   * The presenter is stored like every other value, with no lifecycle call made on it here.
   */
  public static void injectPresenter(DashBoardActivity instance, DashBoardMVP.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBleManagers(DashBoardActivity instance,
      LeftRightPair<HypnoBleManager> bleManagers) {
    instance.bleManagers = bleManagers;
  }

  public static void injectHypnoAlarmManager(DashBoardActivity instance,
      HypnoAlarmManager hypnoAlarmManager) {
    instance.hypnoAlarmManager = hypnoAlarmManager;
  }

  /**
   * A plain field write. The SharedPreferences object is not read or edited by this class.
   */
  public static void injectSharedPreferences(DashBoardActivity instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectPreferenceManager(DashBoardActivity instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void injectDoNotDisturbPermissionChecker(DashBoardActivity instance,
      DoNotDisturbPermissionChecker doNotDisturbPermissionChecker) {
    instance.doNotDisturbPermissionChecker = doNotDisturbPermissionChecker;
  }

  public static void injectImageLoader(DashBoardActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectDeviceUtil(DashBoardActivity instance, DeviceUtil deviceUtil) {
    instance.deviceUtil = deviceUtil;
  }

  public static void injectUrlProvider(DashBoardActivity instance, UrlProvider urlProvider) {
    instance.urlProvider = urlProvider;
  }

  /**
   * Stores the factory itself. Any view models the activity builds with it are created later,
   * outside this class.
   */
  public static void injectModelFactory(DashBoardActivity instance,
      ViewModelProvider.Factory modelFactory) {
    instance.modelFactory = modelFactory;
  }

  public static void injectMediaSessionCompat(DashBoardActivity instance,
      BoseMediaSession mediaSessionCompat) {
    instance.mediaSessionCompat = mediaSessionCompat;
  }

  /**
   * The last setter that injectMembers calls. Any code that needs every dashboard field filled
   * should run only after injectMembers returns.
   */
  public static void injectDashboardBridge(DashBoardActivity instance,
      DashboardBridge dashboardBridge) {
    instance.dashboardBridge = dashboardBridge;
  }
}
