/*
 * Constructs BatteryViewModelHelper from the paired HypnoBleManager objects, an OnBoardingManager
 * and an AnalyticsManager. get resolves all three providers and forwards them to newInstance,
 * which simply calls the constructor. create wraps the providers into a factory with the same
 * argument order.
 */
package com.tellalin.corporation.bosesleep.screens.onboarding.battery;

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.onboarding.OnBoardingManager;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BatteryViewModelHelper_Factory implements Factory<BatteryViewModelHelper> {
  /**
   * One provider yields the managers for both sides as a single LeftRightPair, so the helper
   * receives them together rather than as two separate dependencies.
   */
  private final Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider;

  private final Provider<OnBoardingManager> onboardingManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public BatteryViewModelHelper_Factory(
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
      Provider<OnBoardingManager> onboardingManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.bleManagersProvider = bleManagersProvider;
    this.onboardingManagerProvider = onboardingManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public BatteryViewModelHelper get() {
    // Providers are resolved in constructor order on every call, and each call returns a new
    // helper, because no instance is cached in this class.
    return newInstance(bleManagersProvider.get(), onboardingManagerProvider.get(), analyticsManagerProvider.get());
  }

  public static BatteryViewModelHelper_Factory create(
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
      Provider<OnBoardingManager> onboardingManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new BatteryViewModelHelper_Factory(bleManagersProvider, onboardingManagerProvider, analyticsManagerProvider);
  }

  /**
   * Static, so a caller holding the three values can build a helper without creating a factory.
   */
  public static BatteryViewModelHelper newInstance(
      LeftRightPair<HypnoBleManager> bleManagers, OnBoardingManager onboardingManager,
      AnalyticsManager analyticsManager) {
    return new BatteryViewModelHelper(bleManagers, onboardingManager, analyticsManager);
  }
}
