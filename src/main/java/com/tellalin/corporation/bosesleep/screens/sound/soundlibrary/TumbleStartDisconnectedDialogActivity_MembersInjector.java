/*
 * Sets the dependency fields of a TumbleStartDisconnectedDialogActivity through Dagger's
 * MembersInjector, using twelve javax.inject providers. Construction, directly or via create, just
 * records the providers; they are first queried inside injectMembers. There, each value is fetched
 * and passed to static helpers on four injector classes, for BaseActivity, BaseToolbarActivity,
 * BaseBusActivity and HypnoDialogActivity, in that order. The bleManagers pair set by the last
 * helper is what the activity's connection handler checks before closing.
 */
package com.tellalin.corporation.bosesleep.screens.sound.soundlibrary;

import com.tellalin.ble.utils.BoseBluetoothAdapter;
import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.base.BaseActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.base.BaseBusActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.base.BaseToolbarActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.notification.HypnoNotificationManager;
import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.screens.connecting.failure.HypnoDialogActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.util.DefaultAutoUpdateResources;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;
import com.tellalin.corporation.bosesleep.util.TouchListener;
import com.tellalin.corporation.bosesleep.util.config.Config;
import com.tellalin.corporation.bosesleep.util.doze.PermissionManager;
import com.tellalin.corporation.bosesleep.util.logging.FileLogger;
import com.tellalin.corporation.bosesleep.util.logging.HypnoBugseeLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.threeten.bp.Clock;

/**
 * Immutable once built; each injectMembers call re-reads the providers, so one injector can serve
 * every TumbleStartDisconnectedDialogActivity it is given.
 */
public final class TumbleStartDisconnectedDialogActivity_MembersInjector implements MembersInjector<TumbleStartDisconnectedDialogActivity> {
  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<TouchListener> touchListenerProvider;

  private final Provider<FileLogger> fileLoggerProvider;

  /**
   * Feeds two fields, the BaseActivity and BaseToolbarActivity notification managers, through two
   * separate get calls.
   */
  private final Provider<HypnoNotificationManager> hypnoNotificationManagerAndNotificationManagerProvider;

  private final Provider<Config> appConfigProvider;

  private final Provider<HypnoBugseeLogger> bugseeLoggerProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider;

  private final Provider<BoseBluetoothAdapter> boseBluetoothAdapterProvider;

  /**
   * Provides the pair of HypnoBleManager objects the activity later queries with checkBoth; it is
   * set as one value by the HypnoDialogActivity helper.
   */
  private final Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider;

  /**
   * No provider is called during construction; every dependency is resolved later in
   * injectMembers.
   */
  public TumbleStartDisconnectedDialogActivity_MembersInjector(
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
      Provider<BoseBluetoothAdapter> boseBluetoothAdapterProvider,
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.touchListenerProvider = touchListenerProvider;
    this.fileLoggerProvider = fileLoggerProvider;
    this.hypnoNotificationManagerAndNotificationManagerProvider = hypnoNotificationManagerAndNotificationManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.bugseeLoggerProvider = bugseeLoggerProvider;
    this.clockProvider = clockProvider;
    this.autoUpdateResourcesProvider = autoUpdateResourcesProvider;
    this.boseBluetoothAdapterProvider = boseBluetoothAdapterProvider;
    this.bleManagersProvider = bleManagersProvider;
  }

  /**
   * Static factory with the constructor's parameter order, returning the injector as a
   * MembersInjector.
   */
  public static MembersInjector<TumbleStartDisconnectedDialogActivity> create(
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
      Provider<BoseBluetoothAdapter> boseBluetoothAdapterProvider,
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider) {
    return new TumbleStartDisconnectedDialogActivity_MembersInjector(permissionManagerProvider, preferenceManagerProvider, analyticsManagerProvider, touchListenerProvider, fileLoggerProvider, hypnoNotificationManagerAndNotificationManagerProvider, appConfigProvider, bugseeLoggerProvider, clockProvider, autoUpdateResourcesProvider, boseBluetoothAdapterProvider, bleManagersProvider);
  }

  /**
   * Fifteen get calls over twelve providers, each result written directly into the instance; a
   * failing get call ends the method, so fields after it remain unset while earlier ones keep
   * their values.
   */
  @Override
  public void injectMembers(TumbleStartDisconnectedDialogActivity instance) {
    BaseActivity_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseActivity_MembersInjector.injectTouchListener(instance, touchListenerProvider.get());
    BaseActivity_MembersInjector.injectFileLogger(instance, fileLoggerProvider.get());
    BaseActivity_MembersInjector.injectHypnoNotificationManager(instance, hypnoNotificationManagerAndNotificationManagerProvider.get());
    BaseActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseActivity_MembersInjector.injectBugseeLogger(instance, bugseeLoggerProvider.get());
    BaseActivity_MembersInjector.injectClock(instance, clockProvider.get());
    BaseActivity_MembersInjector.injectAutoUpdateResources(instance, autoUpdateResourcesProvider.get());
    // The notification provider is read a second time here; an unscoped provider may give this
    // field a different object than the BaseActivity field, and a scoped one gives the same
    // object.
    BaseToolbarActivity_MembersInjector.injectNotificationManager(instance, hypnoNotificationManagerAndNotificationManagerProvider.get());
    // Config and bugsee logger are read again for the toolbar fields, sharing objects with the
    // base fields only if their providers are scoped.
    BaseToolbarActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseToolbarActivity_MembersInjector.injectBugseeLogger(instance, bugseeLoggerProvider.get());
    BaseBusActivity_MembersInjector.injectBoseBluetoothAdapter(instance, boseBluetoothAdapterProvider.get());
    // Runs after all base-class fields are in place, and fills the pair that the connection
    // handler reads when deciding whether both managers are connected.
    HypnoDialogActivity_MembersInjector.injectBleManagers(instance, bleManagersProvider.get());
  }
}
