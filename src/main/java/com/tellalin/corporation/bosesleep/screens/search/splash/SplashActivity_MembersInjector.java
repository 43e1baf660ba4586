/*
 * Fills a SplashActivity's injected fields from seventeen providers. The activity inherits from a
 * base activity and a toolbar activity, and each level declares its own fields, so injectMembers
 * assigns them superclass first: base activity fields, then toolbar fields, then the splash
 * screen's own. Config, PermissionManager and PreferenceManager each appear twice because two
 * class levels declare a field of that type, and each field has its own provider. Each provider is
 * read once per injectMembers call. The static inject methods can also be called on their own to
 * set a single field.
 */
package com.tellalin.corporation.bosesleep.screens.search.splash;

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.analytics.CrashDataTracker;
import com.tellalin.corporation.bosesleep.analytics.TrackerManager;
import com.tellalin.corporation.bosesleep.base.BaseActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.base.BaseToolbarActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.notification.HypnoNotificationManager;
import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.screens.fumble.downloader.DownloadManager;
import com.tellalin.corporation.bosesleep.util.DefaultAutoUpdateResources;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;
import com.tellalin.corporation.bosesleep.util.TouchListener;
import com.tellalin.corporation.bosesleep.util.config.Config;
import com.tellalin.corporation.bosesleep.util.doze.PermissionManager;
import com.tellalin.corporation.bosesleep.util.logging.FileLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.threeten.bp.Clock;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  /**
   * The providers from here down to preferenceManagerProvider feed the base activity's fields.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<TouchListener> touchListenerProvider;

  private final Provider<FileLogger> fileLoggerProvider;

  private final Provider<Config> appConfigProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  /**
   * This provider and appConfigProvider2 feed the toolbar activity's fields.
   */
  private final Provider<HypnoNotificationManager> notificationManagerProvider;

  /**
   * Fills the toolbar class's own Config field, which is separate from the base activity's field
   * set from appConfigProvider.
   */
  private final Provider<Config> appConfigProvider2;

  /**
   * The providers from here down fill SplashActivity's own fields.
   */
  private final Provider<SplashMVP.Presenter> presenterProvider;

  private final Provider<TrackerManager> trackerManagerProvider;

  /**
   * Fills SplashActivity's own PermissionManager field, which is distinct from the base activity's
   * field fed by permissionManagerProvider.
   */
  private final Provider<PermissionManager> permissionManagerProvider2;

  private final Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  /**
   * Like permissionManagerProvider2, this targets the subclass's field, not the base activity's
   * field of the same type.
   */
  private final Provider<PreferenceManager> preferenceManagerProvider2;

  private final Provider<CrashDataTracker> crashDataTrackerProvider;

  /**
   * Stores the providers without calling them. The three pairs of same-typed providers would still
   * compile if swapped, so the argument order here must match the field each one is meant for.
   */
  public SplashActivity_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider, Provider<FileLogger> fileLoggerProvider,
      Provider<Config> appConfigProvider, Provider<Clock> clockProvider,
      Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<HypnoNotificationManager> notificationManagerProvider,
      Provider<Config> appConfigProvider2, Provider<SplashMVP.Presenter> presenterProvider,
      Provider<TrackerManager> trackerManagerProvider,
      Provider<PermissionManager> permissionManagerProvider2,
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider2,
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
    this.presenterProvider = presenterProvider;
    this.trackerManagerProvider = trackerManagerProvider;
    this.permissionManagerProvider2 = permissionManagerProvider2;
    this.bleManagersProvider = bleManagersProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.preferenceManagerProvider2 = preferenceManagerProvider2;
    this.crashDataTrackerProvider = crashDataTrackerProvider;
  }

  /**
   * Static entry point that returns the injector through the MembersInjector interface. It takes
   * the same arguments as the constructor, in the same order.
   */
  public static MembersInjector<SplashActivity> create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider, Provider<FileLogger> fileLoggerProvider,
      Provider<Config> appConfigProvider, Provider<Clock> clockProvider,
      Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<HypnoNotificationManager> notificationManagerProvider,
      Provider<Config> appConfigProvider2, Provider<SplashMVP.Presenter> presenterProvider,
      Provider<TrackerManager> trackerManagerProvider,
      Provider<PermissionManager> permissionManagerProvider2,
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider2,
      Provider<CrashDataTracker> crashDataTrackerProvider) {
    return new SplashActivity_MembersInjector(analyticsManagerProvider, touchListenerProvider, fileLoggerProvider, appConfigProvider, clockProvider, autoUpdateResourcesProvider, permissionManagerProvider, preferenceManagerProvider, notificationManagerProvider, appConfigProvider2, presenterProvider, trackerManagerProvider, permissionManagerProvider2, bleManagersProvider, downloadManagerProvider, preferenceManagerProvider2, crashDataTrackerProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseActivity_MembersInjector.injectTouchListener(instance, touchListenerProvider.get());
    BaseActivity_MembersInjector.injectFileLogger(instance, fileLoggerProvider.get());
    BaseActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseActivity_MembersInjector.injectClock(instance, clockProvider.get());
    BaseActivity_MembersInjector.injectAutoUpdateResources(instance, autoUpdateResourcesProvider.get());
    BaseActivity_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    // Injection moves from the base activity to the toolbar activity here, still before any of
    // SplashActivity's own fields.
    BaseToolbarActivity_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
    BaseToolbarActivity_MembersInjector.injectAppConfig(instance, appConfigProvider2.get());
    // The presenter is resolved only after all inherited fields are filled, and building it runs
    // inside this get() call.
    injectPresenter(instance, presenterProvider.get());
    injectTrackerManager(instance, trackerManagerProvider.get());
    // Sets the subclass's permission manager. The base activity's field was set earlier from
    // another provider, so the two hold the same object only if that binding is scoped.
    injectPermissionManager(instance, permissionManagerProvider2.get());
    // The whole pair is stored as one field value.
    injectBleManagers(instance, bleManagersProvider.get());
    injectDownloadManager(instance, downloadManagerProvider.get());
    // Sets the subclass's preference manager; the base activity's same-typed field was filled
    // earlier from preferenceManagerProvider.
    injectPreferenceManager(instance, preferenceManagerProvider2.get());
    injectCrashDataTracker(instance, crashDataTrackerProvider.get());
  }

  /**
   * Each static setter writes the field directly rather than through a method. The target fields
   * must therefore stay visible to this package, and making one private would break this class.
   */
  public static void injectPresenter(SplashActivity instance, SplashMVP.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectTrackerManager(SplashActivity instance,
      TrackerManager trackerManager) {
    instance.trackerManager = trackerManager;
  }

  public static void injectPermissionManager(SplashActivity instance,
      PermissionManager permissionManager) {
    instance.permissionManager = permissionManager;
  }

  public static void injectBleManagers(SplashActivity instance,
      LeftRightPair<HypnoBleManager> bleManagers) {
    instance.bleManagers = bleManagers;
  }

  public static void injectDownloadManager(SplashActivity instance,
      DownloadManager downloadManager) {
    instance.downloadManager = downloadManager;
  }

  public static void injectPreferenceManager(SplashActivity instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  /**
   * Last assignment of injectMembers, so this field is the final one to be set.
   */
  public static void injectCrashDataTracker(SplashActivity instance,
      CrashDataTracker crashDataTracker) {
    instance.crashDataTracker = crashDataTracker;
  }
}
