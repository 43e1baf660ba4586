/*
 * Builds OnboardingViewModel instances for Dagger. get() asks the held provider for a
 * CommonPreferenceManager on every call and passes it to newInstance, which simply calls the view
 * model's constructor. The static create() wraps a provider into a factory, and newInstance() lets
 * a component build the view model directly without a factory object.
 */
package com.tellalin.bosesleep.sleepplan.ui.onboarding;

import com.tellalin.bosesleep.common.base.preference.CommonPreferenceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingViewModel_Factory implements Factory<OnboardingViewModel> {
  private final Provider<CommonPreferenceManager> commonPreferenceManagerProvider;

  public OnboardingViewModel_Factory(
      Provider<CommonPreferenceManager> commonPreferenceManagerProvider) {
    this.commonPreferenceManagerProvider = commonPreferenceManagerProvider;
  }

  @Override
  public OnboardingViewModel get() {
    return newInstance(commonPreferenceManagerProvider.get());
  }

  public static OnboardingViewModel_Factory create(
      Provider<CommonPreferenceManager> commonPreferenceManagerProvider) {
    return new OnboardingViewModel_Factory(commonPreferenceManagerProvider);
  }

  public static OnboardingViewModel newInstance(
      CommonPreferenceManager commonPreferenceManager) {
    return new OnboardingViewModel(commonPreferenceManager);
  }
}
