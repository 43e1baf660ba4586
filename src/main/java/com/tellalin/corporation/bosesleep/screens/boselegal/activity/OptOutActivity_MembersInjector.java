/*
 * Fills the dependency fields of an OptOutActivity through Dagger's MembersInjector contract.
 * Twelve providers are stored at construction and resolved only in injectMembers, one get() each
 * per injection. The values go first to the BaseActivity setters, then to the BaseToolbarActivity
 * setters, and last to the two fields OptOutActivity declares itself. The activity's own
 * PreferenceManager field gets its value from a separate provider from the one feeding the
 * BaseActivity setter.
 */
package com.tellalin.corporation.bosesleep.screens.boselegal.activity;

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.analytics.TrackerManager;
import com.tellalin.corporation.bosesleep.base.BaseActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.base.BaseToolbarActivity_MembersInjector;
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

public final class OptOutActivity_MembersInjector implements MembersInjector<OptOutActivity> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<TouchListener> touchListenerProvider;

  private final Provider<FileLogger> fileLoggerProvider;

  /**
   * Feeds the BaseActivity app-config setter. appConfigProvider2 feeds the toolbar setter with its
   * own get() result.
   */
  private final Provider<Config> appConfigProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  /**
   * Feeds only BaseActivity_MembersInjector.injectPreferenceManager. It is distinct from
   * preferenceManagerProvider2, which fills OptOutActivity's own preferenceManager field.
   */
  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<HypnoNotificationManager> notificationManagerProvider;

  /**
   * Second Config provider, read only for the toolbar-level app-config setter.
   */
  private final Provider<Config> appConfigProvider2;

  /**
   * Has the same type as preferenceManagerProvider, so swapping the two in the constructor
   * compiles but sends each value to the other setter.
   */
  private final Provider<PreferenceManager> preferenceManagerProvider2;

  /**
   * Supplies the TrackerManager written to OptOutActivity.trackerManager.
   */
  private final Provider<TrackerManager> trackerManagerProvider;

  /**
   * Takes the providers by position. Two pairs share a type (the Config providers and the
   * PreferenceManager providers), so argument order is the only thing routing each value to the
   * right setter.
   */
  public OptOutActivity_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider, Provider<FileLogger> fileLoggerProvider,
      Provider<Config> appConfigProvider, Provider<Clock> clockProvider,
      Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<HypnoNotificationManager> notificationManagerProvider,
      Provider<Config> appConfigProvider2, Provider<PreferenceManager> preferenceManagerProvider2,
      Provider<TrackerManager> trackerManagerProvider) {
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
    this.preferenceManagerProvider2 = preferenceManagerProvider2;
    this.trackerManagerProvider = trackerManagerProvider;
  }

  /**
   * Forwards its twelve providers, in the same order, to the constructor. It caches nothing, so
   * each call yields a new injector.
   */
  public static MembersInjector<OptOutActivity> create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider, Provider<FileLogger> fileLoggerProvider,
      Provider<Config> appConfigProvider, Provider<Clock> clockProvider,
      Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<HypnoNotificationManager> notificationManagerProvider,
      Provider<Config> appConfigProvider2, Provider<PreferenceManager> preferenceManagerProvider2,
      Provider<TrackerManager> trackerManagerProvider) {
    return new OptOutActivity_MembersInjector(analyticsManagerProvider, touchListenerProvider, fileLoggerProvider, appConfigProvider, clockProvider, autoUpdateResourcesProvider, permissionManagerProvider, preferenceManagerProvider, notificationManagerProvider, appConfigProvider2, preferenceManagerProvider2, trackerManagerProvider);
  }

  /**
   * Makes one get() call per provider on each injection and writes the results in a fixed order.
   * Inherited fields are all written before the activity's own two. If a provider throws, the
   * earlier fields stay set and the later ones are left as they were.
   */
  @Override
  public void injectMembers(OptOutActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseActivity_MembersInjector.injectTouchListener(instance, touchListenerProvider.get());
    BaseActivity_MembersInjector.injectFileLogger(instance, fileLoggerProvider.get());
    BaseActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseActivity_MembersInjector.injectClock(instance, clockProvider.get());
    BaseActivity_MembersInjector.injectAutoUpdateResources(instance, autoUpdateResourcesProvider.get());
    BaseActivity_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    // The toolbar-level fields are written through the BaseToolbarActivity setters, using
    // notificationManagerProvider and the second Config provider.
    BaseToolbarActivity_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
    BaseToolbarActivity_MembersInjector.injectAppConfig(instance, appConfigProvider2.get());
    // Writes OptOutActivity's own preferenceManager from the second PreferenceManager provider,
    // after the base-class one has already been set.
    injectPreferenceManager(instance, preferenceManagerProvider2.get());
    injectTrackerManager(instance, trackerManagerProvider.get());
  }

  /**
   * Direct field assignment with no null check. A repeated call replaces the earlier value.
   */
  public static void injectPreferenceManager(OptOutActivity instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  /**
   * Same direct assignment for the TrackerManager field.
   */
  public static void injectTrackerManager(OptOutActivity instance, TrackerManager trackerManager) {
    instance.trackerManager = trackerManager;
  }
}
