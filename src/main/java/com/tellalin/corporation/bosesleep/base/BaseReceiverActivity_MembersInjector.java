/*
 * Fills the @Inject fields of a BaseReceiverActivity from eleven providers that are stored at
 * construction. injectMembers first sets the fields declared higher up the hierarchy, using the
 * static setters of BaseActivity_MembersInjector and BaseToolbarActivity_MembersInjector. It then
 * sets the adapter field that BaseReceiverActivity declares itself. Each injectMembers call reads
 * every provider once, so an instance receives whatever those providers return at that moment.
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

import dagger.MembersInjector;

import javax.inject.Provider;

import org.threeten.bp.Clock;

public final class BaseReceiverActivity_MembersInjector implements MembersInjector<BaseReceiverActivity> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<TouchListener> touchListenerProvider;

  private final Provider<FileLogger> fileLoggerProvider;

  /**
   * There are two Config providers because BaseActivity and BaseToolbarActivity each have their
   * own appConfig setter; this one feeds BaseActivity_MembersInjector.injectAppConfig.
   */
  private final Provider<Config> appConfigProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<HypnoNotificationManager> notificationManagerProvider;

  /**
   * Feeds the appConfig field declared in BaseToolbarActivity, through
   * BaseToolbarActivity_MembersInjector.injectAppConfig.
   */
  private final Provider<Config> toolbarAppConfigProvider;

  private final Provider<BoseBluetoothAdapter> boseBluetoothAdapterProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs. Argument order
   * matters: both Config providers have the same type, so swapping them would still compile and
   * would send each Config to the wrong field.
   */
  public BaseReceiverActivity_MembersInjector(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider,
      Provider<FileLogger> fileLoggerProvider,
      Provider<Config> appConfigProvider,
      Provider<Clock> clockProvider,
      Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<HypnoNotificationManager> notificationManagerProvider,
      Provider<Config> toolbarAppConfigProvider,
      Provider<BoseBluetoothAdapter> boseBluetoothAdapterProvider) {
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
  }

  /**
   * Static factory equivalent to the constructor, returning the MembersInjector interface type.
   */
  public static MembersInjector<BaseReceiverActivity> create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider,
      Provider<FileLogger> fileLoggerProvider,
      Provider<Config> appConfigProvider,
      Provider<Clock> clockProvider,
      Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<HypnoNotificationManager> notificationManagerProvider,
      Provider<Config> toolbarAppConfigProvider,
      Provider<BoseBluetoothAdapter> boseBluetoothAdapterProvider) {
    return new BaseReceiverActivity_MembersInjector(
        analyticsManagerProvider,
        touchListenerProvider,
        fileLoggerProvider,
        appConfigProvider,
        clockProvider,
        autoUpdateResourcesProvider,
        permissionManagerProvider,
        preferenceManagerProvider,
        notificationManagerProvider,
        toolbarAppConfigProvider,
        boseBluetoothAdapterProvider);
  }

  @Override
  public void injectMembers(BaseReceiverActivity instance) {
    // Superclass fields are set before subclass fields, following the hierarchy from BaseActivity
    // down to BaseReceiverActivity.
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseActivity_MembersInjector.injectTouchListener(instance, touchListenerProvider.get());
    BaseActivity_MembersInjector.injectFileLogger(instance, fileLoggerProvider.get());
    BaseActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseActivity_MembersInjector.injectClock(instance, clockProvider.get());
    BaseActivity_MembersInjector.injectAutoUpdateResources(instance, autoUpdateResourcesProvider.get());
    BaseActivity_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    // Toolbar-level fields go through the static setters of BaseToolbarActivity_MembersInjector,
    // the same setters its own injectMembers uses.
    BaseToolbarActivity_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
    BaseToolbarActivity_MembersInjector.injectAppConfig(instance, toolbarAppConfigProvider.get());
    injectBoseBluetoothAdapter(instance, boseBluetoothAdapterProvider.get());
  }

  /**
   * Writes the package-private field directly, which only works from the activity's package. It
   * can also be called on its own to set just this one field.
   */
  public static void injectBoseBluetoothAdapter(BaseReceiverActivity instance,
      BoseBluetoothAdapter boseBluetoothAdapter) {
    instance.boseBluetoothAdapter = boseBluetoothAdapter;
  }
}
