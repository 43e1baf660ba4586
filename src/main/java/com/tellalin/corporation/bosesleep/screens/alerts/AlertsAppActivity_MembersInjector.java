/*
 * Fills every injected field of an AlertsAppActivity, from its base classes to its own, through
 * Dagger's MembersInjector contract. The constructor and the static create method only store
 * eighteen providers, so nothing is looked up until injectMembers runs. Each injectMembers call
 * asks every provider for a value once and hands it to the injector of the class that declares the
 * matching field. The static inject methods at the end write straight into AlertsAppActivity's
 * fields. Those fields are therefore only set once injectMembers has run on the instance.
 */
package com.tellalin.corporation.bosesleep.screens.alerts;

import com.tellalin.ble.utils.BoseBluetoothAdapter;
import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.base.BaseActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.base.BaseReceiverActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.base.BaseToolbarActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.ble.characteristic.audio.AudioDeserializer;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.notification.HypnoNotificationManager;
import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.screens.alarm.view.AlarmBaseActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.util.DefaultAutoUpdateResources;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;
import com.tellalin.corporation.bosesleep.util.TouchListener;
import com.tellalin.corporation.bosesleep.util.config.Config;
import com.tellalin.corporation.bosesleep.util.donotdisturb.DoNotDisturbManager;
import com.tellalin.corporation.bosesleep.util.donotdisturb.permissions.DoNotDisturbPermissionChecker;
import com.tellalin.corporation.bosesleep.util.doze.PermissionManager;
import com.tellalin.corporation.bosesleep.util.logging.FileLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.threeten.bp.Clock;

public final class AlertsAppActivity_MembersInjector implements MembersInjector<AlertsAppActivity> {
  /**
   * The first eight providers feed fields declared on BaseActivity. Their order follows the order
   * of the calls in injectMembers.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<TouchListener> touchListenerProvider;

  private final Provider<FileLogger> fileLoggerProvider;

  private final Provider<Config> appConfigProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<HypnoNotificationManager> notificationManagerProvider;

  /**
   * A second Config provider, kept apart from appConfigProvider because it feeds the appConfig
   * field that BaseToolbarActivity's injector sets, not the one BaseActivity's injector sets.
   */
  private final Provider<Config> toolbarAppConfigProvider;

  private final Provider<BoseBluetoothAdapter> boseBluetoothAdapterProvider;

  private final Provider<AudioDeserializer> audioDeserializerProvider;

  /**
   * A second Clock provider, used only for the clock field set through AlarmBaseActivity's
   * injector; clockProvider serves the BaseActivity one.
   */
  private final Provider<Clock> alarmClockProvider;

  private final Provider<AlertsAppMVP.Presenter> presenterProvider;

  /**
   * Feeds AlertsAppActivity's own preferenceManager field, separately from
   * preferenceManagerProvider, which goes to BaseActivity's injector.
   */
  private final Provider<PreferenceManager> alertsPreferenceManagerProvider;

  private final Provider<DoNotDisturbManager> doNotDisturbManagerProvider;

  private final Provider<DoNotDisturbPermissionChecker> doNotDisturbPermissionCheckerProvider;

  private final Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider;

  /**
   * Several parameters share a type (two Config, two Clock, two PreferenceManager). Swapping two
   * of them still compiles but sends a value to the wrong field, so keep this order in step with
   * create and injectMembers.
   */
  public AlertsAppActivity_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider, Provider<FileLogger> fileLoggerProvider,
      Provider<Config> appConfigProvider, Provider<Clock> clockProvider,
      Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<HypnoNotificationManager> notificationManagerProvider,
      Provider<Config> toolbarAppConfigProvider, Provider<BoseBluetoothAdapter> boseBluetoothAdapterProvider,
      Provider<AudioDeserializer> audioDeserializerProvider, Provider<Clock> alarmClockProvider,
      Provider<AlertsAppMVP.Presenter> presenterProvider,
      Provider<PreferenceManager> alertsPreferenceManagerProvider,
      Provider<DoNotDisturbManager> doNotDisturbManagerProvider,
      Provider<DoNotDisturbPermissionChecker> doNotDisturbPermissionCheckerProvider,
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider) {
    // Only keeps references; no provider is queried while the injector is built.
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
    this.audioDeserializerProvider = audioDeserializerProvider;
    this.alarmClockProvider = alarmClockProvider;
    this.presenterProvider = presenterProvider;
    this.alertsPreferenceManagerProvider = alertsPreferenceManagerProvider;
    this.doNotDisturbManagerProvider = doNotDisturbManagerProvider;
    this.doNotDisturbPermissionCheckerProvider = doNotDisturbPermissionCheckerProvider;
    this.bleManagersProvider = bleManagersProvider;
  }

  /**
   * Same parameter list and order as the constructor, and it adds no checks beyond building the
   * injector.
   */
  public static MembersInjector<AlertsAppActivity> create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider, Provider<FileLogger> fileLoggerProvider,
      Provider<Config> appConfigProvider, Provider<Clock> clockProvider,
      Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<HypnoNotificationManager> notificationManagerProvider,
      Provider<Config> toolbarAppConfigProvider, Provider<BoseBluetoothAdapter> boseBluetoothAdapterProvider,
      Provider<AudioDeserializer> audioDeserializerProvider, Provider<Clock> alarmClockProvider,
      Provider<AlertsAppMVP.Presenter> presenterProvider,
      Provider<PreferenceManager> alertsPreferenceManagerProvider,
      Provider<DoNotDisturbManager> doNotDisturbManagerProvider,
      Provider<DoNotDisturbPermissionChecker> doNotDisturbPermissionCheckerProvider,
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider) {
    return new AlertsAppActivity_MembersInjector(analyticsManagerProvider, touchListenerProvider, fileLoggerProvider, appConfigProvider, clockProvider, autoUpdateResourcesProvider, permissionManagerProvider, preferenceManagerProvider, notificationManagerProvider, toolbarAppConfigProvider, boseBluetoothAdapterProvider, audioDeserializerProvider, alarmClockProvider, presenterProvider, alertsPreferenceManagerProvider, doNotDisturbManagerProvider, doNotDisturbPermissionCheckerProvider, bleManagersProvider);
  }

  /**
   * Fields are set from the top of the class chain down: BaseActivity, BaseToolbarActivity,
   * BaseReceiverActivity, AlarmBaseActivity, then AlertsAppActivity itself. If any get() throws,
   * the fields set before it keep their values and the rest are not touched.
   */
  @Override
  public void injectMembers(AlertsAppActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseActivity_MembersInjector.injectTouchListener(instance, touchListenerProvider.get());
    BaseActivity_MembersInjector.injectFileLogger(instance, fileLoggerProvider.get());
    BaseActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseActivity_MembersInjector.injectClock(instance, clockProvider.get());
    BaseActivity_MembersInjector.injectAutoUpdateResources(instance, autoUpdateResourcesProvider.get());
    BaseActivity_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    // BaseToolbarActivity's config comes from toolbarAppConfigProvider, not from the Config value
    // passed to BaseActivity above.
    BaseToolbarActivity_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
    BaseToolbarActivity_MembersInjector.injectAppConfig(instance, toolbarAppConfigProvider.get());
    BaseReceiverActivity_MembersInjector.injectBoseBluetoothAdapter(instance, boseBluetoothAdapterProvider.get());
    // AlarmBaseActivity's clock comes from alarmClockProvider, a provider separate from the one
    // behind BaseActivity's clock.
    AlarmBaseActivity_MembersInjector.injectAudioDeserializer(instance, audioDeserializerProvider.get());
    AlarmBaseActivity_MembersInjector.injectClock(instance, alarmClockProvider.get());
    // AlertsAppActivity's own fields are set last, through the static helpers of this class.
    injectPresenter(instance, presenterProvider.get());
    injectPreferenceManager(instance, alertsPreferenceManagerProvider.get());
    injectDoNotDisturbManager(instance, doNotDisturbManagerProvider.get());
    injectDoNotDisturbPermissionChecker(instance, doNotDisturbPermissionCheckerProvider.get());
    injectBleManagers(instance, bleManagersProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so a null argument is stored as it is. Direct
   * access from this class means presenter cannot be made private without breaking this line.
   */
  public static void injectPresenter(AlertsAppActivity instance, AlertsAppMVP.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Sets the activity's own preferenceManager field. It is a different field from the one
   * BaseActivity's injector fills, even though both hold a PreferenceManager.
   */
  public static void injectPreferenceManager(AlertsAppActivity instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  /**
   * A plain field write with no validation; it can be called on its own with any
   * DoNotDisturbManager.
   */
  public static void injectDoNotDisturbManager(AlertsAppActivity instance,
      DoNotDisturbManager doNotDisturbManager) {
    instance.doNotDisturbManager = doNotDisturbManager;
  }

  /**
   * Same direct-write pattern as the other helpers. The field must stay visible to this package.
   */
  public static void injectDoNotDisturbPermissionChecker(AlertsAppActivity instance,
      DoNotDisturbPermissionChecker doNotDisturbPermissionChecker) {
    instance.doNotDisturbPermissionChecker = doNotDisturbPermissionChecker;
  }

  /**
   * Stores the LeftRightPair reference as given; this class does not copy it.
   */
  public static void injectBleManagers(AlertsAppActivity instance,
      LeftRightPair<HypnoBleManager> bleManagers) {
    instance.bleManagers = bleManagers;
  }
}
