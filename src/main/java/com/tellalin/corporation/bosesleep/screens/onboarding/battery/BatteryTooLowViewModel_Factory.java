/*
 * Creates BatteryTooLowViewModel objects from a BatteryViewModelHelper: get asks the helper
 * provider and passes the result to newInstance, which calls the constructor.
 */
package com.tellalin.corporation.bosesleep.screens.onboarding.battery;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BatteryTooLowViewModel_Factory implements Factory<BatteryTooLowViewModel> {
  private final Provider<BatteryViewModelHelper> helperProvider;

  public BatteryTooLowViewModel_Factory(Provider<BatteryViewModelHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public BatteryTooLowViewModel get() {
    // Builds a new view model on every call; nothing is cached here.
    return newInstance(helperProvider.get());
  }

  public static BatteryTooLowViewModel_Factory create(Provider<BatteryViewModelHelper> helperProvider) {
    return new BatteryTooLowViewModel_Factory(helperProvider);
  }

  /**
   * Static, so a caller that already holds a helper can skip the provider.
   */
  public static BatteryTooLowViewModel newInstance(BatteryViewModelHelper helper) {
    return new BatteryTooLowViewModel(helper);
  }
}
