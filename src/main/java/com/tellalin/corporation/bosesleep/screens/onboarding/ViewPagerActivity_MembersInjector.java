/*
 * Fills the injectable fields of a ViewPagerActivity from eleven providers. injectMembers sets the
 * fields owned by BaseActivity first, then those owned by BaseToolbarActivity, then the activity's
 * own onboardingManager, calling get once on each provider per injection. Because the same
 * instance is handed to both base-class injectors, ViewPagerActivity has to be assignable to the
 * types they take. The static injectOnboardingManager is public so injectors for subclasses, such
 * as BatteryTooLowActivity's, can reuse it instead of writing the field themselves.
 */
package com.tellalin.corporation.bosesleep.screens.onboarding;

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.notification.HypnoNotificationManager;
import com.tellalin.corporation.bosesleep.onboarding.OnBoardingManager;
import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.util.DefaultAutoUpdateResources;
import com.tellalin.corporation.bosesleep.util.TouchListener;
import com.tellalin.corporation.bosesleep.util.config.Config;
import com.tellalin.corporation.bosesleep.util.doze.PermissionManager;
import com.tellalin.corporation.bosesleep.util.logging.FileLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.threeten.bp.Clock;

public final class ViewPagerActivity_MembersInjector implements MembersInjector<ViewPagerActivity> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<TouchListener> touchListenerProvider;

  private final Provider<FileLogger> fileLoggerProvider;

  /**
   * Feeds the appConfig field declared in BaseActivity.
   */
  private final Provider<Config> appConfigProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<HypnoNotificationManager> notificationManagerProvider;

  /**
   * Feeds the separate appConfig field of BaseToolbarActivity; the two Config providers may be
   * bound to the same instance or to different ones.
   */
  private final Provider<Config> toolbarAppConfigProvider;

  private final Provider<OnBoardingManager> onboardingManagerProvider;

  /**
   * Arguments are positional, and two of them share the type Provider<Config>, so
   * appConfigProvider must stay fourth and toolbarAppConfigProvider tenth; swapping them still
   * compiles but crosses the two Config fields.
   */
  public ViewPagerActivity_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider, Provider<FileLogger> fileLoggerProvider,
      Provider<Config> appConfigProvider, Provider<Clock> clockProvider,
      Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<HypnoNotificationManager> notificationManagerProvider,
      Provider<Config> toolbarAppConfigProvider,
      Provider<OnBoardingManager> onboardingManagerProvider) {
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
    this.onboardingManagerProvider = onboardingManagerProvider;
  }

  /**
   * Takes the same argument order as the constructor and returns the MembersInjector interface, so
   * callers need not name this class.
   */
  public static MembersInjector<ViewPagerActivity> create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider, Provider<FileLogger> fileLoggerProvider,
      Provider<Config> appConfigProvider, Provider<Clock> clockProvider,
      Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<HypnoNotificationManager> notificationManagerProvider,
      Provider<Config> toolbarAppConfigProvider,
      Provider<OnBoardingManager> onboardingManagerProvider) {
    return new ViewPagerActivity_MembersInjector(analyticsManagerProvider, touchListenerProvider, fileLoggerProvider, appConfigProvider, clockProvider, autoUpdateResourcesProvider, permissionManagerProvider, preferenceManagerProvider, notificationManagerProvider, toolbarAppConfigProvider, onboardingManagerProvider);
  }

  @Override
  public void injectMembers(ViewPagerActivity instance) {
    com.tellalin.corporation.bosesleep.base.BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    com.tellalin.corporation.bosesleep.base.BaseActivity_MembersInjector.injectTouchListener(instance, touchListenerProvider.get());
    com.tellalin.corporation.bosesleep.base.BaseActivity_MembersInjector.injectFileLogger(instance, fileLoggerProvider.get());
    com.tellalin.corporation.bosesleep.base.BaseActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    com.tellalin.corporation.bosesleep.base.BaseActivity_MembersInjector.injectClock(instance, clockProvider.get());
    com.tellalin.corporation.bosesleep.base.BaseActivity_MembersInjector.injectAutoUpdateResources(instance, autoUpdateResourcesProvider.get());
    com.tellalin.corporation.bosesleep.base.BaseActivity_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    com.tellalin.corporation.bosesleep.base.BaseActivity_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    // These two calls target BaseToolbarActivity, whose appConfig field is distinct from
    // BaseActivity's and takes the second Config provider.
    com.tellalin.corporation.bosesleep.base.BaseToolbarActivity_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
    com.tellalin.corporation.bosesleep.base.BaseToolbarActivity_MembersInjector.injectAppConfig(instance, toolbarAppConfigProvider.get());
    injectOnboardingManager(instance, onboardingManagerProvider.get());
  }

  /**
   * Assigns the field directly, so ViewPagerActivity.onboardingManager cannot be private.
   * BatteryTooLowActivity_MembersInjector calls this for its own instances as well, and a null
   * argument is stored as is.
   */
  public static void injectOnboardingManager(ViewPagerActivity instance,
      OnBoardingManager onboardingManager) {
    instance.onboardingManager = onboardingManager;
  }
}
