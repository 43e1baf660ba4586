/*
 * Builds PercentBatteryViewModelHelper objects for Dagger. It holds providers for the left/right
 * pair of BLE managers, the onboarding manager and the analytics manager. On every get() it asks
 * each provider once and passes the three results to the helper's constructor. The create and
 * newInstance statics offer the same construction without an instance or without providers.
 */
package com.tellalin.corporation.bosesleep.screens.onboarding.battery;

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.onboarding.OnBoardingManager;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PercentBatteryViewModelHelper_Factory implements Factory<PercentBatteryViewModelHelper> {
  /**
   * Provides both BLE managers as one LeftRightPair, so the helper always gets the left and right
   * managers together.
   */
  private final Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider;

  private final Provider<OnBoardingManager> onboardingManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public PercentBatteryViewModelHelper_Factory(
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
      Provider<OnBoardingManager> onboardingManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.bleManagersProvider = bleManagersProvider;
    this.onboardingManagerProvider = onboardingManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public PercentBatteryViewModelHelper get() {
    // Provider calls run in constructor-argument order, bleManagers first; a new helper is built
    // on every call.
    return newInstance(bleManagersProvider.get(), onboardingManagerProvider.get(), analyticsManagerProvider.get());
  }

  public static PercentBatteryViewModelHelper_Factory create(
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
      Provider<OnBoardingManager> onboardingManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new PercentBatteryViewModelHelper_Factory(bleManagersProvider, onboardingManagerProvider, analyticsManagerProvider);
  }

  /**
   * Direct construction for callers that already hold the three dependencies; no providers are
   * involved.
   */
  public static PercentBatteryViewModelHelper newInstance(
      LeftRightPair<HypnoBleManager> bleManagers, OnBoardingManager onboardingManager,
      AnalyticsManager analyticsManager) {
    return new PercentBatteryViewModelHelper(bleManagers, onboardingManager, analyticsManager);
  }
}
