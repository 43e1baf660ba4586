/*
 * Builds a new ChargeAndUpdateViewModel from a BatteryViewModelHelper on every get(), pulling the
 * helper from its provider each time.
 */
package com.tellalin.corporation.bosesleep.screens.onboarding.battery;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChargeAndUpdateViewModel_Factory implements Factory<ChargeAndUpdateViewModel> {
  private final Provider<BatteryViewModelHelper> helperProvider;

  public ChargeAndUpdateViewModel_Factory(Provider<BatteryViewModelHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public ChargeAndUpdateViewModel get() {
    // A new view model is created on every call; any sharing comes only from what helperProvider
    // returns.
    return newInstance(helperProvider.get());
  }

  public static ChargeAndUpdateViewModel_Factory create(
      Provider<BatteryViewModelHelper> helperProvider) {
    return new ChargeAndUpdateViewModel_Factory(helperProvider);
  }

  /**
   * Builds the view model from a helper the caller already has, bypassing any provider.
   */
  public static ChargeAndUpdateViewModel newInstance(BatteryViewModelHelper helper) {
    return new ChargeAndUpdateViewModel(helper);
  }
}
