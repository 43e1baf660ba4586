/*
 * Fills the injectable fields of a BatteryTooLowActivity from twelve providers, working down the
 * class chain: BaseActivity fields first, then BaseToolbarActivity fields, then onboardingManager
 * through ViewPagerActivity's injector, and finally the activity's own viewModelFactory. Reusing
 * ViewPagerActivity_MembersInjector.injectOnboardingManager on this instance means
 * BatteryTooLowActivity is a ViewPagerActivity. The view-model factory is written last, after
 * every inherited field. It is the only member this class assigns itself.
 */
package com.tellalin.corporation.bosesleep.screens.onboarding.battery;

import androidx.lifecycle.ViewModelProvider;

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

public final class BatteryTooLowActivity_MembersInjector implements MembersInjector<BatteryTooLowActivity> {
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
   * Second Config provider, for BaseToolbarActivity's appConfig. It shares its type with
   * appConfigProvider, so only constructor order keeps the two apart.
   */
  private final Provider<Config> toolbarAppConfigProvider;

  private final Provider<OnBoardingManager> onboardingManagerProvider;

  /**
   * Supplies the AndroidX ViewModelProvider.Factory stored on the activity; which ViewModel
   * classes it can create depends on its binding, not on this class.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Takes the eleven providers of ViewPagerActivity_MembersInjector in the same order, with the
   * view-model factory appended twelfth. Swapping the fourth and tenth arguments compiles but puts
   * each Config into the wrong base class.
   */
  public BatteryTooLowActivity_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider, Provider<FileLogger> fileLoggerProvider,
      Provider<Config> appConfigProvider, Provider<Clock> clockProvider,
      Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<HypnoNotificationManager> notificationManagerProvider,
      Provider<Config> toolbarAppConfigProvider, Provider<OnBoardingManager> onboardingManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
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
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Same argument order as the constructor; returns the MembersInjector interface so callers need
   * not name this class.
   */
  public static MembersInjector<BatteryTooLowActivity> create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider, Provider<FileLogger> fileLoggerProvider,
      Provider<Config> appConfigProvider, Provider<Clock> clockProvider,
      Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<HypnoNotificationManager> notificationManagerProvider,
      Provider<Config> toolbarAppConfigProvider,
      Provider<OnBoardingManager> onboardingManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BatteryTooLowActivity_MembersInjector(analyticsManagerProvider, touchListenerProvider, fileLoggerProvider, appConfigProvider, clockProvider, autoUpdateResourcesProvider, permissionManagerProvider, preferenceManagerProvider, notificationManagerProvider, toolbarAppConfigProvider, onboardingManagerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BatteryTooLowActivity instance) {
    com.tellalin.corporation.bosesleep.base.BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    com.tellalin.corporation.bosesleep.base.BaseActivity_MembersInjector.injectTouchListener(instance, touchListenerProvider.get());
    com.tellalin.corporation.bosesleep.base.BaseActivity_MembersInjector.injectFileLogger(instance, fileLoggerProvider.get());
    com.tellalin.corporation.bosesleep.base.BaseActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    com.tellalin.corporation.bosesleep.base.BaseActivity_MembersInjector.injectClock(instance, clockProvider.get());
    com.tellalin.corporation.bosesleep.base.BaseActivity_MembersInjector.injectAutoUpdateResources(instance, autoUpdateResourcesProvider.get());
    com.tellalin.corporation.bosesleep.base.BaseActivity_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    com.tellalin.corporation.bosesleep.base.BaseActivity_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    // BaseToolbarActivity's fields follow all BaseActivity ones and use the separate toolbar
    // Config provider.
    com.tellalin.corporation.bosesleep.base.BaseToolbarActivity_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
    com.tellalin.corporation.bosesleep.base.BaseToolbarActivity_MembersInjector.injectAppConfig(instance, toolbarAppConfigProvider.get());
    // Delegates to ViewPagerActivity's injector, so the write to onboardingManager happens inside
    // that class's package; this compiles only because BatteryTooLowActivity is a
    // ViewPagerActivity.
    com.tellalin.corporation.bosesleep.screens.onboarding.ViewPagerActivity_MembersInjector.injectOnboardingManager(instance, onboardingManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so BatteryTooLowActivity.viewModelFactory cannot be private; a
   * null argument is stored as is.
   */
  public static void injectViewModelFactory(BatteryTooLowActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
