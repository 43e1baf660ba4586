/*
 * Creates EditSleepPlanViewModel objects on demand for Dagger. The factory keeps a
 * SleepPlanRepository provider; get asks it for a repository and hands that to newInstance, which
 * runs the view model's constructor.
 */
package com.tellalin.bosesleep.sleepplan.ui.edit;

import com.tellalin.bosesleep.sleepplan.repository.SleepPlanRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditSleepPlanViewModel_Factory implements Factory<EditSleepPlanViewModel> {
  private final Provider<SleepPlanRepository> sleepPlanRepositoryProvider;

  public EditSleepPlanViewModel_Factory(Provider<SleepPlanRepository> sleepPlanRepositoryProvider) {
    this.sleepPlanRepositoryProvider = sleepPlanRepositoryProvider;
  }

  @Override
  public EditSleepPlanViewModel get() {
    // Each call builds a new view model and asks the provider again, so whether the repository
    // instance is shared depends on how that provider is bound.
    return newInstance(sleepPlanRepositoryProvider.get());
  }

  public static EditSleepPlanViewModel_Factory create(
      Provider<SleepPlanRepository> sleepPlanRepositoryProvider) {
    return new EditSleepPlanViewModel_Factory(sleepPlanRepositoryProvider);
  }

  public static EditSleepPlanViewModel newInstance(SleepPlanRepository sleepPlanRepository) {
    return new EditSleepPlanViewModel(sleepPlanRepository);
  }
}
