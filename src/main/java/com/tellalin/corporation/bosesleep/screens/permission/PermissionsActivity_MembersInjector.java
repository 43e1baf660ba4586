/*
 * Dagger members injector that fills the @Inject fields of PermissionsActivity and of its base
 * classes. It keeps one Provider per field, received in constructor order. Each injectMembers call
 * takes one value from every provider and writes it through the base classes' static inject
 * helpers, then through this class's own three helpers. The helpers assign fields directly, which
 * is why the injected fields are not private. The same providers are reused for every instance
 * injected.
 */
package com.tellalin.corporation.bosesleep.screens.permission;

import com.tellalin.ble.utils.BoseBluetoothAdapter;
import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.analytics.CrashDataTracker;
import com.tellalin.corporation.bosesleep.base.BaseActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.base.BaseReceiverActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.base.BaseToolbarActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.notification.HypnoNotificationManager;
import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.util.DefaultAutoUpdateResources;
import com.tellalin.corporation.bosesleep.util.TouchListener;
import com.tellalin.corporation.bosesleep.util.config.Config;
import com.tellalin.corporation.bosesleep.util.doze.PermissionManager;
import com.tellalin.corporation.bosesleep.util.logging.FileLogger;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.threeten.bp.Clock;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PermissionsActivity_MembersInjector implements MembersInjector<PermissionsActivity> {
  // The providers from here through preferenceManagerProvider feed BaseActivity's fields, in the
  // order injectMembers writes them.
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<TouchListener> touchListenerProvider;

  private final Provider<FileLogger> fileLoggerProvider;

  private final Provider<Config> appConfigProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<HypnoNotificationManager> notificationManagerProvider;

  // A second Config provider, because BaseToolbarActivity has its own appConfig field apart from
  // BaseActivity's. Whether the two return the same instance depends on how Config is bound.
  private final Provider<Config> appConfigProvider2;

  // Feeds BaseReceiverActivity's adapter field. The next provider, of the same type, feeds this
  // activity's separate bluetoothAdapter field.
  private final Provider<BoseBluetoothAdapter> boseBluetoothAdapterProvider;

  private final Provider<BoseBluetoothAdapter> bluetoothAdapterProvider;

  // Feeds this activity's own permissionManager, which is a different field from the BaseActivity
  // one fed by permissionManagerProvider.
  private final Provider<PermissionManager> permissionManagerProvider2;

  private final Provider<CrashDataTracker> crashDataTrackerProvider;

  // Only stores the providers and calls get on none of them, so no dependency is created until
  // injectMembers runs.
  public PermissionsActivity_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider, Provider<FileLogger> fileLoggerProvider,
      Provider<Config> appConfigProvider, Provider<Clock> clockProvider,
      Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<HypnoNotificationManager> notificationManagerProvider,
      Provider<Config> appConfigProvider2,
      Provider<BoseBluetoothAdapter> boseBluetoothAdapterProvider,
      Provider<BoseBluetoothAdapter> bluetoothAdapterProvider,
      Provider<PermissionManager> permissionManagerProvider2,
      Provider<CrashDataTracker> crashDataTrackerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.touchListenerProvider = touchListenerProvider;
    this.fileLoggerProvider = fileLoggerProvider;
    this.appConfigProvider = appConfigProvider;
    this.clockProvider = clockProvider;
    this.autoUpdateResourcesProvider = autoUpdateResourcesProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.appConfigProvider2 = appConfigProvider2;
    this.boseBluetoothAdapterProvider = boseBluetoothAdapterProvider;
    this.bluetoothAdapterProvider = bluetoothAdapterProvider;
    this.permissionManagerProvider2 = permissionManagerProvider2;
    this.crashDataTrackerProvider = crashDataTrackerProvider;
  }

  // Static factory equivalent to the constructor. Its argument order must match the constructor's,
  // since both carry two providers of each duplicated type.
  public static MembersInjector<PermissionsActivity> create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider, Provider<FileLogger> fileLoggerProvider,
      Provider<Config> appConfigProvider, Provider<Clock> clockProvider,
      Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<HypnoNotificationManager> notificationManagerProvider,
      Provider<Config> appConfigProvider2,
      Provider<BoseBluetoothAdapter> boseBluetoothAdapterProvider,
      Provider<BoseBluetoothAdapter> bluetoothAdapterProvider,
      Provider<PermissionManager> permissionManagerProvider2,
      Provider<CrashDataTracker> crashDataTrackerProvider) {
    return new PermissionsActivity_MembersInjector(analyticsManagerProvider, touchListenerProvider, fileLoggerProvider, appConfigProvider, clockProvider, autoUpdateResourcesProvider, permissionManagerProvider, preferenceManagerProvider, notificationManagerProvider, appConfigProvider2, boseBluetoothAdapterProvider, bluetoothAdapterProvider, permissionManagerProvider2, crashDataTrackerProvider);
  }

  @Override
  public void injectMembers(PermissionsActivity instance) {
    // Superclass fields are written before subclass fields, starting with BaseActivity, then the
    // toolbar base, then the receiver base.
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseActivity_MembersInjector.injectTouchListener(instance, touchListenerProvider.get());
    BaseActivity_MembersInjector.injectFileLogger(instance, fileLoggerProvider.get());
    BaseActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseActivity_MembersInjector.injectClock(instance, clockProvider.get());
    BaseActivity_MembersInjector.injectAutoUpdateResources(instance, autoUpdateResourcesProvider.get());
    BaseActivity_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    BaseToolbarActivity_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
    BaseToolbarActivity_MembersInjector.injectAppConfig(instance, appConfigProvider2.get());
    BaseReceiverActivity_MembersInjector.injectBoseBluetoothAdapter(instance, boseBluetoothAdapterProvider.get());
    // The activity's own fields are written last. These are the ones read by checkPermissions,
    // checkGoToThanksScreen and the location event handlers.
    injectBluetoothAdapter(instance, bluetoothAdapterProvider.get());
    injectPermissionManager(instance, permissionManagerProvider2.get());
    injectCrashDataTracker(instance, crashDataTrackerProvider.get());
  }

  // The annotation names the exact field being written. The direct assignment requires this class
  // to share the activity's package.
  @InjectedFieldSignature("com.tellalin.corporation.bosesleep.screens.permission.PermissionsActivity.bluetoothAdapter")
  public static void injectBluetoothAdapter(PermissionsActivity instance,
      BoseBluetoothAdapter bluetoothAdapter) {
    instance.bluetoothAdapter = bluetoothAdapter;
  }

  @InjectedFieldSignature("com.tellalin.corporation.bosesleep.screens.permission.PermissionsActivity.permissionManager")
  public static void injectPermissionManager(PermissionsActivity instance,
      PermissionManager permissionManager) {
    instance.permissionManager = permissionManager;
  }

  @InjectedFieldSignature("com.tellalin.corporation.bosesleep.screens.permission.PermissionsActivity.crashDataTracker")
  public static void injectCrashDataTracker(PermissionsActivity instance,
      CrashDataTracker crashDataTracker) {
    instance.crashDataTracker = crashDataTracker;
  }
}
