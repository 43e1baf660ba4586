/*
 * Fills the injected fields of a BaseBusActivity from Dagger providers. The constructor and create
 * only store the eleven providers, and nothing is fetched until injectMembers runs. injectMembers
 * calls get() on the providers and hands each value to a static setter: first those of
 * BaseActivity_MembersInjector, then those of BaseToolbarActivity_MembersInjector, and last this
 * class's injectBoseBluetoothAdapter. That last setter is public and static, and
 * BaseConnectionActivity_MembersInjector reuses it.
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

public final class BaseBusActivity_MembersInjector implements MembersInjector<BaseBusActivity> {
  /**
   * One provider for each injected dependency. Each is used once per injection, except the three
   * that feed fields in two base classes.
   */
  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<TouchListener> touchListenerProvider;

  private final Provider<FileLogger> fileLoggerProvider;

  /**
   * This one provider feeds both BaseActivity's hypnoNotificationManager and BaseToolbarActivity's
   * notificationManager.
   */
  private final Provider<HypnoNotificationManager> hypnoNotificationManagerAndNotificationManagerProvider;

  /**
   * The appConfig and bugseeLogger providers are also read twice, once for BaseActivity and once
   * for BaseToolbarActivity.
   */
  private final Provider<Config> appConfigProvider;

  private final Provider<HypnoBugseeLogger> bugseeLoggerProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider;

  private final Provider<BoseBluetoothAdapter> boseBluetoothAdapterProvider;

  /**
   * Stores the providers without calling get(), so no dependency is created until an activity is
   * injected.
   */
  public BaseBusActivity_MembersInjector(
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
   * Static factory that passes the eleven providers to the constructor in the same order.
   */
  public static MembersInjector<BaseBusActivity> create(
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
    return new BaseBusActivity_MembersInjector(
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
   * Fills fields from superclass to subclass: BaseActivity, then BaseToolbarActivity, then
   * BaseBusActivity. That is fourteen get() calls in all. Whether two fields fed by one provider
   * end up with the same object depends on that provider's scope.
   */
  @Override
  public void injectMembers(BaseBusActivity instance) {
    BaseActivity_MembersInjector.injectPermissionManager(
        instance, permissionManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferenceManager(
        instance, preferenceManagerProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsManager(
        instance, analyticsManagerProvider.get());
    BaseActivity_MembersInjector.injectTouchListener(
        instance, touchListenerProvider.get());
    BaseActivity_MembersInjector.injectFileLogger(instance, fileLoggerProvider.get());
    // Same provider as the toolbar notificationManager below, fetched separately.
    BaseActivity_MembersInjector.injectHypnoNotificationManager(
        instance, hypnoNotificationManagerAndNotificationManagerProvider.get());
    BaseActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseActivity_MembersInjector.injectBugseeLogger(instance, bugseeLoggerProvider.get());
    BaseActivity_MembersInjector.injectClock(instance, clockProvider.get());
    BaseActivity_MembersInjector.injectAutoUpdateResources(
        instance, autoUpdateResourcesProvider.get());
    // The toolbar's notificationManager, appConfig and bugseeLogger fields get fresh get() results
    // from the providers already used for BaseActivity.
    BaseToolbarActivity_MembersInjector.injectNotificationManager(
        instance, hypnoNotificationManagerAndNotificationManagerProvider.get());
    BaseToolbarActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseToolbarActivity_MembersInjector.injectBugseeLogger(instance, bugseeLoggerProvider.get());
    // Set last. BaseBusActivity.onCreate gives this adapter to its Bluetooth receiver, so
    // injection must finish before onCreate.
    injectBoseBluetoothAdapter(instance, boseBluetoothAdapterProvider.get());
  }

  /**
   * Writes the package-private field directly. Being static, it lets subclass injectors set the
   * field without building this injector.
   */
  public static void injectBoseBluetoothAdapter(
      BaseBusActivity instance, BoseBluetoothAdapter boseBluetoothAdapter) {
    instance.boseBluetoothAdapter = boseBluetoothAdapter;
  }
}
