/*
 * Fills a DozePermissionActivity's dependency fields from fifteen Dagger providers, walking the
 * class chain from the base activity down. The constructor and the static create factory only
 * store the providers. Nothing is resolved until injectMembers runs. That method pulls one value
 * from each provider and hands it to the member injector of the class that declares the field:
 * BaseActivity first, then BaseToolbarActivity, BaseReceiverActivity and HypnoDialogActivity, and
 * finally this activity's own two fields. The two static inject methods can also be called on
 * their own, so a single field can be set without building the whole injector.
 */
package com.tellalin.corporation.bosesleep.screens.permission.doze;

import com.tellalin.ble.utils.BoseBluetoothAdapter;
import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.analytics.CrashDataTracker;
import com.tellalin.corporation.bosesleep.base.BaseActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.base.BaseReceiverActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.base.BaseToolbarActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.notification.HypnoNotificationManager;
import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.screens.dialog.HypnoDialogActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.util.DefaultAutoUpdateResources;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;
import com.tellalin.corporation.bosesleep.util.TouchListener;
import com.tellalin.corporation.bosesleep.util.config.Config;
import com.tellalin.corporation.bosesleep.util.doze.PermissionManager;
import com.tellalin.corporation.bosesleep.util.logging.FileLogger;
import com.tellalin.corporation.bosesleep.web.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.threeten.bp.Clock;

public final class DozePermissionActivity_MembersInjector implements MembersInjector<DozePermissionActivity> {
  /**
   * Providers for the fields declared in BaseActivity, consumed in turn by the first eight calls
   * in injectMembers.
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
   * Second Config provider, kept apart from appConfigProvider because BaseToolbarActivity's
   * appConfig field gets its value from a separate get() call.
   */
  private final Provider<Config> appConfigProvider2;

  /**
   * Feeds BaseReceiverActivity's adapter field; the two providers after it feed the fields
   * HypnoDialogActivity declares.
   */
  private final Provider<BoseBluetoothAdapter> boseBluetoothAdapterProvider;

  private final Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * Second PermissionManager provider, used only for the permissionManager field set by
   * injectPermissionManager below, not for the one filled through BaseActivity_MembersInjector.
   */
  private final Provider<PermissionManager> permissionManagerProvider2;

  private final Provider<CrashDataTracker> crashDataTrackerProvider;

  /**
   * Stores the providers as given and requests no value, so a provider that fails does so only
   * later, inside injectMembers.
   */
  public DozePermissionActivity_MembersInjector(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider,
      Provider<FileLogger> fileLoggerProvider,
      Provider<Config> appConfigProvider,
      Provider<Clock> clockProvider,
      Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<HypnoNotificationManager> notificationManagerProvider,
      Provider<Config> appConfigProvider2,
      Provider<BoseBluetoothAdapter> boseBluetoothAdapterProvider,
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
      Provider<ImageLoader> imageLoaderProvider,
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
    this.bleManagersProvider = bleManagersProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.permissionManagerProvider2 = permissionManagerProvider2;
    this.crashDataTrackerProvider = crashDataTrackerProvider;
  }

  /**
   * Forwards its arguments to the constructor in the same order; the two Config and the two
   * PermissionManager parameters share types, so the compiler cannot catch them being swapped.
   */
  public static MembersInjector<DozePermissionActivity> create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider,
      Provider<FileLogger> fileLoggerProvider,
      Provider<Config> appConfigProvider, Provider<Clock> clockProvider,
      Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<HypnoNotificationManager> notificationManagerProvider,
      Provider<Config> appConfigProvider2,
      Provider<BoseBluetoothAdapter> boseBluetoothAdapterProvider,
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<PermissionManager> permissionManagerProvider2,
      Provider<CrashDataTracker> crashDataTrackerProvider) {
    return new DozePermissionActivity_MembersInjector(analyticsManagerProvider, touchListenerProvider, fileLoggerProvider, appConfigProvider, clockProvider, autoUpdateResourcesProvider, permissionManagerProvider, preferenceManagerProvider, notificationManagerProvider, appConfigProvider2, boseBluetoothAdapterProvider, bleManagersProvider, imageLoaderProvider, permissionManagerProvider2, crashDataTrackerProvider);
  }

  /**
   * Calls get() on every provider exactly once per call and assigns the results, superclass fields
   * before subclass ones; an exception from any get() stops the sequence and leaves the later
   * fields unset.
   */
  @Override
  public void injectMembers(DozePermissionActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseActivity_MembersInjector.injectTouchListener(instance, touchListenerProvider.get());
    BaseActivity_MembersInjector.injectFileLogger(instance, fileLoggerProvider.get());
    BaseActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseActivity_MembersInjector.injectClock(instance, clockProvider.get());
    BaseActivity_MembersInjector.injectAutoUpdateResources(instance, autoUpdateResourcesProvider.get());
    BaseActivity_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    // BaseToolbarActivity's fields come next, including its own appConfig taken from the second
    // Config provider.
    BaseToolbarActivity_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
    BaseToolbarActivity_MembersInjector.injectAppConfig(instance, appConfigProvider2.get());
    BaseReceiverActivity_MembersInjector.injectBoseBluetoothAdapter(instance, boseBluetoothAdapterProvider.get());
    HypnoDialogActivity_MembersInjector.injectBleManagers(instance, bleManagersProvider.get());
    HypnoDialogActivity_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    // The activity's own fields come last, set through the static methods below.
    injectPermissionManager(instance, permissionManagerProvider2.get());
    injectCrashDataTracker(instance, crashDataTrackerProvider.get());
  }

  /**
   * Plain field assignment with no null check, so whatever the caller passes, null included, is
   * stored.
   */
  public static void injectPermissionManager(DozePermissionActivity instance,
      PermissionManager permissionManager) {
    instance.permissionManager = permissionManager;
  }

  /**
   * Same plain assignment, for the crash data tracker field.
   */
  public static void injectCrashDataTracker(DozePermissionActivity instance,
      CrashDataTracker crashDataTracker) {
    instance.crashDataTracker = crashDataTracker;
  }
}
