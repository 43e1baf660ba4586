/*
 * Builds ChooseDurationSleepPlanViewModel for Dagger, taking its repository from a Provider
 * supplied at construction.
 */
package com.tellalin.bosesleep.sleepplan.ui.chooseduration;

import com.tellalin.bosesleep.sleepplan.repository.SleepPlanRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseDurationSleepPlanViewModel_Factory implements Factory<ChooseDurationSleepPlanViewModel> {
  /**
   * Queried on every get(), so whether each ViewModel shares a repository depends on the
   * provider's scope, not on this factory.
   */
  private final Provider<SleepPlanRepository> sleepPlanRepositoryProvider;

  public ChooseDurationSleepPlanViewModel_Factory(
      Provider<SleepPlanRepository> sleepPlanRepositoryProvider) {
    this.sleepPlanRepositoryProvider = sleepPlanRepositoryProvider;
  }

  @Override
  public ChooseDurationSleepPlanViewModel get() {
    return newInstance(sleepPlanRepositoryProvider.get());
  }

  public static ChooseDurationSleepPlanViewModel_Factory create(
      Provider<SleepPlanRepository> sleepPlanRepositoryProvider) {
    return new ChooseDurationSleepPlanViewModel_Factory(sleepPlanRepositoryProvider);
  }

  /**
   * Direct construction path that bypasses the provider, for callers that already hold a
   * repository.
   */
  public static ChooseDurationSleepPlanViewModel newInstance(
      SleepPlanRepository sleepPlanRepository) {
    return new ChooseDurationSleepPlanViewModel(sleepPlanRepository);
  }
}
