/*
 * Fills the injected fields of a DefaultHypnoDialogActivity from twelve providers that are held
 * since construction. injectMembers walks the class chain from the base activity through the
 * toolbar and bus activities down to the dialog activity. At each level it calls that level's
 * static setter with a fresh get() from the matching provider. The notification manager, app
 * config and second logger providers are each asked twice, once for a base activity field and once
 * for a toolbar activity field. As a result, a provider that returns a new object per call would
 * leave those paired fields holding different instances.
 */
package com.tellalin.corporation.bosesleep.screens.connecting.failure;

import com.tellalin.ble.utils.BoseBluetoothAdapter;
import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.notification.HypnoNotificationManager;
import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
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

public final class DefaultHypnoDialogActivity_MembersInjector implements MembersInjector<DefaultHypnoDialogActivity> {
  /**
   * Each provider stays unresolved until injectMembers calls get(), which happens once per field
   * it feeds.
   */
  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<TouchListener> touchListenerProvider;

  private final Provider<FileLogger> fileLoggerProvider;

  /**
   * One provider, under a combined name, feeds two fields: the base activity's hypno notification
   * manager and the toolbar activity's notification manager.
   */
  private final Provider<HypnoNotificationManager> hypnoNotificationManagerAndNotificationManagerProvider;

  /**
   * Feeds both the base activity's and the toolbar activity's app config fields.
   */
  private final Provider<Config> appConfigProvider;

  /**
   * Like app config, this provider is read once for the base activity and once for the toolbar
   * activity.
   */
  private final Provider<HypnoBugseeLogger> bugseeLoggerProvider;

  /**
   * The clock set from here is the one the dialog activity later hands to its presenter.
   */
  private final Provider<Clock> clockProvider;

  private final Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider;

  private final Provider<BoseBluetoothAdapter> boseBluetoothAdapterProvider;

  /**
   * The left/right pair of BLE managers is injected at the dialog-activity level rather than in a
   * base class.
   */
  private final Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider;

  /**
   * Only stores the providers and calls none of them, so building the injector resolves no
   * dependency. The argument order must match create and the field list.
   */
  public DefaultHypnoDialogActivity_MembersInjector(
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
   * Static factory with the same parameter order as the constructor, returning the injector typed
   * as a MembersInjector of the activity.
   */
  public static MembersInjector<DefaultHypnoDialogActivity> create(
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
    return new DefaultHypnoDialogActivity_MembersInjector(permissionManagerProvider, preferenceManagerProvider, analyticsManagerProvider, touchListenerProvider, fileLoggerProvider, hypnoNotificationManagerAndNotificationManagerProvider, appConfigProvider, bugseeLoggerProvider, clockProvider, autoUpdateResourcesProvider, boseBluetoothAdapterProvider, bleManagersProvider);
  }

  @Override
  public void injectMembers(DefaultHypnoDialogActivity instance) {
    // Base activity fields are set first, then the toolbar, bus and dialog levels in that order,
    // and each line makes its own get() call.
    com.tellalin.corporation.bosesleep.base.BaseActivity_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    com.tellalin.corporation.bosesleep.base.BaseActivity_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    com.tellalin.corporation.bosesleep.base.BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    com.tellalin.corporation.bosesleep.base.BaseActivity_MembersInjector.injectTouchListener(instance, touchListenerProvider.get());
    com.tellalin.corporation.bosesleep.base.BaseActivity_MembersInjector.injectFileLogger(instance, fileLoggerProvider.get());
    com.tellalin.corporation.bosesleep.base.BaseActivity_MembersInjector.injectHypnoNotificationManager(instance, hypnoNotificationManagerAndNotificationManagerProvider.get());
    com.tellalin.corporation.bosesleep.base.BaseActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    com.tellalin.corporation.bosesleep.base.BaseActivity_MembersInjector.injectBugseeLogger(instance, bugseeLoggerProvider.get());
    com.tellalin.corporation.bosesleep.base.BaseActivity_MembersInjector.injectClock(instance, clockProvider.get());
    com.tellalin.corporation.bosesleep.base.BaseActivity_MembersInjector.injectAutoUpdateResources(instance, autoUpdateResourcesProvider.get());
    // This is the second get() on the notification provider; unless that provider returns one
    // shared instance, this field may hold a different object from the one set above.
    com.tellalin.corporation.bosesleep.base.BaseToolbarActivity_MembersInjector.injectNotificationManager(instance, hypnoNotificationManagerAndNotificationManagerProvider.get());
    com.tellalin.corporation.bosesleep.base.BaseToolbarActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    com.tellalin.corporation.bosesleep.base.BaseToolbarActivity_MembersInjector.injectBugseeLogger(instance, bugseeLoggerProvider.get());
    com.tellalin.corporation.bosesleep.base.BaseBusActivity_MembersInjector.injectBoseBluetoothAdapter(instance, boseBluetoothAdapterProvider.get());
    // The dialog activity's own field, the BLE manager pair, is set last, after every base-class
    // field.
    com.tellalin.corporation.bosesleep.screens.connecting.failure.HypnoDialogActivity_MembersInjector.injectBleManagers(instance, bleManagersProvider.get());
  }
}
