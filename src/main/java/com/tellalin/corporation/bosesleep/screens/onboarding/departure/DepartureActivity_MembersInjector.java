/*
 * Fills the injectable fields of a DepartureActivity under Dagger's MembersInjector contract. The
 * constructor, or the static create, stores twelve providers. injectMembers takes one object from
 * each and passes it to the setter of the class that declares the field. It covers eight
 * BaseActivity fields, two BaseToolbarActivity fields and the ViewPagerActivity onboarding
 * manager, then ends with the activity's own pair of BLE managers.
 */
package com.tellalin.corporation.bosesleep.screens.onboarding.departure;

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

public final class DepartureActivity_MembersInjector implements MembersInjector<DepartureActivity> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<TouchListener> touchListenerProvider;

  private final Provider<FileLogger> fileLoggerProvider;

  /**
   * Source for BaseActivity's appConfig field.
   */
  private final Provider<Config> appConfigProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<HypnoNotificationManager> notificationManagerProvider;

  /**
   * Source for BaseToolbarActivity's appConfig field. It has the same type as appConfigProvider,
   * so only its position keeps the two apart.
   */
  private final Provider<Config> toolbarAppConfigProvider;

  private final Provider<OnBoardingManager> onboardingManagerProvider;

  /**
   * Supplies the left and right BLE managers together as one LeftRightPair value.
   */
  private final Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider;

  /**
   * Stores each provider as given, with no null checks; a null provider surfaces only when
   * injectMembers calls get(). The two Provider<Config> arguments are interchangeable to the
   * compiler, so swapping them silently fills the wrong appConfig field.
   */
  public DepartureActivity_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider, Provider<FileLogger> fileLoggerProvider,
      Provider<Config> appConfigProvider, Provider<Clock> clockProvider,
      Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<HypnoNotificationManager> notificationManagerProvider,
      Provider<Config> toolbarAppConfigProvider, Provider<OnBoardingManager> onboardingManagerProvider,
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
    this.toolbarAppConfigProvider = toolbarAppConfigProvider;
    this.onboardingManagerProvider = onboardingManagerProvider;
    this.bleManagersProvider = bleManagersProvider;
  }

  /**
   * Forwards its twelve arguments, in the same order, to the constructor.
   */
  public static MembersInjector<DepartureActivity> create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider, Provider<FileLogger> fileLoggerProvider,
      Provider<Config> appConfigProvider, Provider<Clock> clockProvider,
      Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<HypnoNotificationManager> notificationManagerProvider,
      Provider<Config> toolbarAppConfigProvider, Provider<OnBoardingManager> onboardingManagerProvider,
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider) {
    return new DepartureActivity_MembersInjector(analyticsManagerProvider, touchListenerProvider, fileLoggerProvider, appConfigProvider, clockProvider, autoUpdateResourcesProvider, permissionManagerProvider, preferenceManagerProvider, notificationManagerProvider, toolbarAppConfigProvider, onboardingManagerProvider, bleManagersProvider);
  }

  @Override
  public void injectMembers(DepartureActivity instance) {
    // Every provider is asked exactly once per injectMembers call; repeat injection asks again,
    // and the binding's scope decides whether the same object comes back.
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseActivity_MembersInjector.injectTouchListener(instance, touchListenerProvider.get());
    BaseActivity_MembersInjector.injectFileLogger(instance, fileLoggerProvider.get());
    BaseActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseActivity_MembersInjector.injectClock(instance, clockProvider.get());
    BaseActivity_MembersInjector.injectAutoUpdateResources(instance, autoUpdateResourcesProvider.get());
    BaseActivity_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    BaseToolbarActivity_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
    BaseToolbarActivity_MembersInjector.injectAppConfig(instance, toolbarAppConfigProvider.get());
    // ViewPagerActivity declares this field, so its own static setter writes it on the
    // DepartureActivity instance.
    ViewPagerActivity_MembersInjector.injectOnboardingManager(instance, onboardingManagerProvider.get());
    // The activity's own field is filled last, after all inherited fields are set.
    injectBleManagers(instance, bleManagersProvider.get());
  }

  /**
   * Public static setter that assigns the pair straight to the field, so the field cannot be
   * private. A null pair is stored without complaint.
   */
  public static void injectBleManagers(DepartureActivity instance,
      LeftRightPair<HypnoBleManager> bleManagers) {
    instance.bleManagers = bleManagers;
  }
}
