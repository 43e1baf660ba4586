/*
 * Fills the injected fields of a BaseConnectionActivity, which the language requires to be a
 * BaseBusActivity, since the last setter used here takes one. Providers are only stored at
 * construction and are read when injectMembers runs. Fields are set in superclass order through
 * the static setters of the BaseActivity, BaseToolbarActivity and BaseBusActivity injectors. This
 * class adds no setter of its own, so it injects no field beyond those three classes.
 */
package com.tellalin.corporation.bosesleep.base;

import com.tellalin.ble.utils.BoseBluetoothAdapter;
import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.notification.HypnoNotificationManager;
import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.util.DefaultAutoUpdateResources;
import com.tellalin.corporation.bosesleep.util.TouchListener;
import com.tellalin.corporation.bosesleep.util.config.Config;
import com.tellalin.corporation.bosesleep.util.doze.PermissionManager;
import com.tellalin.corporation.bosesleep.util.logging.FileLogger;
import com.tellalin.corporation.bosesleep.util.logging.HypnoBugseeLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.threeten.bp.Clock;

public final class BaseConnectionActivity_MembersInjector
  implements MembersInjector<BaseConnectionActivity> {
  /**
   * Same eleven providers as the BaseBusActivity injector, because this activity adds no injected
   * fields of its own.
   */
  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<TouchListener> touchListenerProvider;

  private final Provider<FileLogger> fileLoggerProvider;

  /**
   * Feeds two fields: BaseActivity's hypnoNotificationManager and BaseToolbarActivity's
   * notificationManager.
   */
  private final Provider<HypnoNotificationManager>
      hypnoNotificationManagerAndNotificationManagerProvider;

  /**
   * Read twice per injection, for BaseActivity and then for BaseToolbarActivity, as is
   * bugseeLoggerProvider.
   */
  private final Provider<Config> appConfigProvider;

  private final Provider<HypnoBugseeLogger> bugseeLoggerProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider;

  private final Provider<BoseBluetoothAdapter> boseBluetoothAdapterProvider;

  /**
   * Only stores the providers. No dependency is built until injectMembers runs.
   */
  public BaseConnectionActivity_MembersInjector(
      Provider<PermissionManager> permissionManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider,
      Provider<FileLogger> fileLoggerProvider,
      Provider<HypnoNotificationManager> hypnoNotificationManagerAndNotificationManagerProvider,
      Provider<Config> appConfigProvider,
      Provider<HypnoBugseeLogger> bugseeLoggerProvider,
      Provider<Clock> clockProvider,
      Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider,
      Provider<BoseBluetoothAdapter> boseBluetoothAdapterProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.touchListenerProvider = touchListenerProvider;
    this.fileLoggerProvider = fileLoggerProvider;
    this.hypnoNotificationManagerAndNotificationManagerProvider =
        hypnoNotificationManagerAndNotificationManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.bugseeLoggerProvider = bugseeLoggerProvider;
    this.clockProvider = clockProvider;
    this.autoUpdateResourcesProvider = autoUpdateResourcesProvider;
    this.boseBluetoothAdapterProvider = boseBluetoothAdapterProvider;
  }

  /**
   * Static factory that forwards the providers to the constructor in the same order.
   */
  public static MembersInjector<BaseConnectionActivity> create(
      Provider<PermissionManager> permissionManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider,
      Provider<FileLogger> fileLoggerProvider,
      Provider<HypnoNotificationManager> hypnoNotificationManagerAndNotificationManagerProvider,
      Provider<Config> appConfigProvider,
      Provider<HypnoBugseeLogger> bugseeLoggerProvider,
      Provider<Clock> clockProvider,
      Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider,
      Provider<BoseBluetoothAdapter> boseBluetoothAdapterProvider) {
    return new BaseConnectionActivity_MembersInjector(
        permissionManagerProvider,
        preferenceManagerProvider,
        analyticsManagerProvider,
        touchListenerProvider,
        fileLoggerProvider,
        hypnoNotificationManagerAndNotificationManagerProvider,
        appConfigProvider,
        bugseeLoggerProvider,
        clockProvider,
        autoUpdateResourcesProvider,
        boseBluetoothAdapterProvider);
  }

  /**
   * Superclass fields come first and BaseBusActivity's adapter comes last. The adapter must be set
   * before the activity's onCreate hands it to the Bluetooth receiver.
   */
  @Override
  public void injectMembers(BaseConnectionActivity instance) {
    BaseActivity_MembersInjector.injectPermissionManager(
        instance, permissionManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferenceManager(
        instance, preferenceManagerProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsManager(
        instance, analyticsManagerProvider.get());
    BaseActivity_MembersInjector.injectTouchListener(
        instance, touchListenerProvider.get());
    BaseActivity_MembersInjector.injectFileLogger(instance, fileLoggerProvider.get());
    // This get() and the toolbar's later get() on the same provider may or may not return the same
    // object, depending on its scope.
    BaseActivity_MembersInjector.injectHypnoNotificationManager(
        instance, hypnoNotificationManagerAndNotificationManagerProvider.get());
    BaseActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseActivity_MembersInjector.injectBugseeLogger(instance, bugseeLoggerProvider.get());
    BaseActivity_MembersInjector.injectClock(instance, clockProvider.get());
    BaseActivity_MembersInjector.injectAutoUpdateResources(
        instance, autoUpdateResourcesProvider.get());
    // Toolbar-level fields are filled separately from the BaseActivity fields of the same types.
    BaseToolbarActivity_MembersInjector.injectNotificationManager(
        instance, hypnoNotificationManagerAndNotificationManagerProvider.get());
    BaseToolbarActivity_MembersInjector.injectAppConfig(
        instance, appConfigProvider.get());
    BaseToolbarActivity_MembersInjector.injectBugseeLogger(
        instance, bugseeLoggerProvider.get());
    // Reuses the BaseBusActivity injector's public static setter instead of repeating the field
    // write.
    BaseBusActivity_MembersInjector.injectBoseBluetoothAdapter(
        instance, boseBluetoothAdapterProvider.get());
  }
}
