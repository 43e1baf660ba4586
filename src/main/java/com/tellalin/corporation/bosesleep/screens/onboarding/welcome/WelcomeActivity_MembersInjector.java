/*
 * Fills the injected fields of a WelcomeActivity through Dagger's MembersInjector contract. Twelve
 * providers are kept from construction. Each injectMembers call reads every provider once and
 * passes each value to a static setter in a fixed order: the BaseActivity helpers, then the
 * BaseToolbarActivity and ViewPagerActivity helpers, and finally injectBleManagers for
 * WelcomeActivity's own bleManagers field. The injector holds nothing except its providers and can
 * be reused across activities.
 */
package com.tellalin.corporation.bosesleep.screens.onboarding.welcome;

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.base.BaseActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.base.BaseToolbarActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.notification.HypnoNotificationManager;
import com.tellalin.corporation.bosesleep.onboarding.OnBoardingManager;
import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.screens.onboarding.ViewPagerActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.util.DefaultAutoUpdateResources;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;
import com.tellalin.corporation.bosesleep.util.TouchListener;
import com.tellalin.corporation.bosesleep.util.config.Config;
import com.tellalin.corporation.bosesleep.util.doze.PermissionManager;
import com.tellalin.corporation.bosesleep.util.logging.FileLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.threeten.bp.Clock;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WelcomeActivity_MembersInjector implements MembersInjector<WelcomeActivity> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<TouchListener> touchListenerProvider;

  private final Provider<FileLogger> fileLoggerProvider;

  // Feeds the Config given to the BaseActivity setter. appConfigProvider2 feeds the
  // BaseToolbarActivity setter, so each Config field comes from its own provider.
  private final Provider<Config> appConfigProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<HypnoNotificationManager> notificationManagerProvider;

  // Second Config provider, read only by the BaseToolbarActivity setter in injectMembers.
  private final Provider<Config> appConfigProvider2;

  private final Provider<OnBoardingManager> onboardingManagerProvider;

  // Supplies the LeftRightPair of HypnoBleManager that is stored unchanged in
  // WelcomeActivity.bleManagers.
  private final Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider;

  // Arguments are stored by position. The two Config providers have the same type, so swapping
  // them compiles but sends each value to the other field. No argument is null-checked; a null
  // provider throws a NullPointerException only when injectMembers calls get() on it.
  public WelcomeActivity_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider, Provider<FileLogger> fileLoggerProvider,
      Provider<Config> appConfigProvider, Provider<Clock> clockProvider,
      Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<HypnoNotificationManager> notificationManagerProvider,
      Provider<Config> appConfigProvider2, Provider<OnBoardingManager> onboardingManagerProvider,
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider) {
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
    this.onboardingManagerProvider = onboardingManagerProvider;
    this.bleManagersProvider = bleManagersProvider;
  }

  // Same twelve parameters in the same order; it only forwards them to the constructor.
  public static MembersInjector<WelcomeActivity> create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider, Provider<FileLogger> fileLoggerProvider,
      Provider<Config> appConfigProvider, Provider<Clock> clockProvider,
      Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<HypnoNotificationManager> notificationManagerProvider,
      Provider<Config> appConfigProvider2, Provider<OnBoardingManager> onboardingManagerProvider,
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider) {
    return new WelcomeActivity_MembersInjector(analyticsManagerProvider, touchListenerProvider, fileLoggerProvider, appConfigProvider, clockProvider, autoUpdateResourcesProvider, permissionManagerProvider, preferenceManagerProvider, notificationManagerProvider, appConfigProvider2, onboardingManagerProvider, bleManagersProvider);
  }

  // Values are written exactly as get() returns them, with null passing through unchecked.
  // Injecting the same activity again replaces every field with the results of new get() calls.
  @Override
  public void injectMembers(WelcomeActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseActivity_MembersInjector.injectTouchListener(instance, touchListenerProvider.get());
    BaseActivity_MembersInjector.injectFileLogger(instance, fileLoggerProvider.get());
    BaseActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseActivity_MembersInjector.injectClock(instance, clockProvider.get());
    BaseActivity_MembersInjector.injectAutoUpdateResources(instance, autoUpdateResourcesProvider.get());
    BaseActivity_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    // The BaseToolbarActivity, BaseActivity and ViewPagerActivity helpers all accept the
    // WelcomeActivity as their instance argument.
    BaseToolbarActivity_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
    BaseToolbarActivity_MembersInjector.injectAppConfig(instance, appConfigProvider2.get());
    ViewPagerActivity_MembersInjector.injectOnboardingManager(instance, onboardingManagerProvider.get());
    // WelcomeActivity's own field is filled last, after all the inherited fields.
    injectBleManagers(instance, bleManagersProvider.get());
  }

  // Assigns the field directly from another class, so WelcomeActivity.bleManagers cannot be
  // private. It can be called alone to replace just that pair.
  public static void injectBleManagers(WelcomeActivity instance,
      LeftRightPair<HypnoBleManager> bleManagers) {
    instance.bleManagers = bleManagers;
  }
}
