/*
 * Fills every injected field of an AlarmPopOutActivity from fifteen Dagger providers.
 * injectMembers first calls the setters of the BaseActivity, BaseToolbarActivity and
 * BaseReceiverActivity injectors, in that order. It then assigns the four fields declared on the
 * activity itself. The providers are fixed at construction and queried once each per injection, so
 * one injector can fill many activity instances.
 */
package com.tellalin.corporation.bosesleep.screens.alarm.popout;

import com.tellalin.ble.utils.BoseBluetoothAdapter;
import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.base.BaseActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.base.BaseReceiverActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.base.BaseToolbarActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.notification.HypnoNotificationManager;
import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.util.DefaultAutoUpdateResources;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;
import com.tellalin.corporation.bosesleep.util.TouchListener;
import com.tellalin.corporation.bosesleep.util.alarm.HypnoAlarmManager;
import com.tellalin.corporation.bosesleep.util.config.Config;
import com.tellalin.corporation.bosesleep.util.doze.PermissionManager;
import com.tellalin.corporation.bosesleep.util.logging.FileLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.threeten.bp.Clock;

public final class AlarmPopOutActivity_MembersInjector implements MembersInjector<AlarmPopOutActivity> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<TouchListener> touchListenerProvider;

  private final Provider<FileLogger> fileLoggerProvider;

  /**
   * Supplies BaseActivity's appConfig. toolbarAppConfigProvider separately feeds
   * BaseToolbarActivity's appConfig setter, so the two may be bound to the same Config or to
   * different ones.
   */
  private final Provider<Config> appConfigProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  /**
   * Supplies the value passed to BaseActivity's preferenceManager setter. The activity's own
   * preferenceManager field comes from alarmPreferenceManagerProvider instead.
   */
  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<HypnoNotificationManager> notificationManagerProvider;

  private final Provider<Config> toolbarAppConfigProvider;

  private final Provider<BoseBluetoothAdapter> boseBluetoothAdapterProvider;

  private final Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider;

  private final Provider<AlarmPopOutMVP.Presenter> presenterProvider;

  private final Provider<HypnoAlarmManager> alarmManagerProvider;

  /**
   * Feeds AlarmPopOutActivity's own preferenceManager field, which is set last in injectMembers,
   * after the BaseActivity setter has run with the other PreferenceManager provider.
   */
  private final Provider<PreferenceManager> alarmPreferenceManagerProvider;

  /**
   * Parameter order must match create and the field list. Swapping the two Config providers or the
   * two PreferenceManager providers still compiles but crosses the bindings.
   */
  public AlarmPopOutActivity_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider, Provider<FileLogger> fileLoggerProvider,
      Provider<Config> appConfigProvider, Provider<Clock> clockProvider,
      Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<HypnoNotificationManager> notificationManagerProvider,
      Provider<Config> toolbarAppConfigProvider,
      Provider<BoseBluetoothAdapter> boseBluetoothAdapterProvider,
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
      Provider<AlarmPopOutMVP.Presenter> presenterProvider,
      Provider<HypnoAlarmManager> alarmManagerProvider,
      Provider<PreferenceManager> alarmPreferenceManagerProvider) {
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
    this.bleManagersProvider = bleManagersProvider;
    this.presenterProvider = presenterProvider;
    this.alarmManagerProvider = alarmManagerProvider;
    this.alarmPreferenceManagerProvider = alarmPreferenceManagerProvider;
  }

  /**
   * Passes the fifteen providers unchanged, in constructor order. Nothing is cached, so each call
   * returns a new injector.
   */
  public static MembersInjector<AlarmPopOutActivity> create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider, Provider<FileLogger> fileLoggerProvider,
      Provider<Config> appConfigProvider, Provider<Clock> clockProvider,
      Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<HypnoNotificationManager> notificationManagerProvider,
      Provider<Config> toolbarAppConfigProvider,
      Provider<BoseBluetoothAdapter> boseBluetoothAdapterProvider,
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
      Provider<AlarmPopOutMVP.Presenter> presenterProvider,
      Provider<HypnoAlarmManager> alarmManagerProvider,
      Provider<PreferenceManager> alarmPreferenceManagerProvider) {
    return new AlarmPopOutActivity_MembersInjector(analyticsManagerProvider, touchListenerProvider, fileLoggerProvider, appConfigProvider, clockProvider, autoUpdateResourcesProvider, permissionManagerProvider, preferenceManagerProvider, notificationManagerProvider, toolbarAppConfigProvider, boseBluetoothAdapterProvider, bleManagersProvider, presenterProvider, alarmManagerProvider, alarmPreferenceManagerProvider);
  }

  /**
   * Ancestor setters run before the activity's own setters, so base-class fields are already in
   * place when the subclass fields are assigned. If any get() throws, every field after it stays
   * unset.
   */
  @Override
  public void injectMembers(AlarmPopOutActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseActivity_MembersInjector.injectTouchListener(instance, touchListenerProvider.get());
    BaseActivity_MembersInjector.injectFileLogger(instance, fileLoggerProvider.get());
    BaseActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseActivity_MembersInjector.injectClock(instance, clockProvider.get());
    BaseActivity_MembersInjector.injectAutoUpdateResources(instance, autoUpdateResourcesProvider.get());
    BaseActivity_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    // Goes through BaseActivity's setter. The value used on the last line of this method lands in
    // the field declared on AlarmPopOutActivity.
    BaseActivity_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    BaseToolbarActivity_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
    BaseToolbarActivity_MembersInjector.injectAppConfig(instance, toolbarAppConfigProvider.get());
    BaseReceiverActivity_MembersInjector.injectBoseBluetoothAdapter(instance, boseBluetoothAdapterProvider.get());
    // From here on, the assignments target fields declared on AlarmPopOutActivity, through the
    // static setters below.
    injectBleManagers(instance, bleManagersProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAlarmManager(instance, alarmManagerProvider.get());
    injectPreferenceManager(instance, alarmPreferenceManagerProvider.get());
  }

  /**
   * Stores the reference to the left/right pair of BLE managers exactly as passed, with no null
   * check.
   */
  public static void injectBleManagers(AlarmPopOutActivity instance,
      LeftRightPair<HypnoBleManager> bleManagers) {
    instance.bleManagers = bleManagers;
  }

  public static void injectPresenter(AlarmPopOutActivity instance,
      AlarmPopOutMVP.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAlarmManager(AlarmPopOutActivity instance,
      HypnoAlarmManager alarmManager) {
    instance.alarmManager = alarmManager;
  }

  /**
   * Assigns AlarmPopOutActivity's preferenceManager field. The BaseActivity-level value set
   * earlier in injectMembers is written by a different setter.
   */
  public static void injectPreferenceManager(AlarmPopOutActivity instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}
