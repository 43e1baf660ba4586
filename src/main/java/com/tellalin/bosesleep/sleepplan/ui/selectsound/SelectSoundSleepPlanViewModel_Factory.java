/*
 * Builds SelectSoundSleepPlanViewModel instances for Dagger from a SleepPlanRepository provider.
 * The static create() wraps a provider into a factory, and newInstance() calls the constructor
 * directly so a component can skip the factory object.
 */
package com.tellalin.bosesleep.sleepplan.ui.selectsound;

import com.tellalin.bosesleep.sleepplan.repository.SleepPlanRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectSoundSleepPlanViewModel_Factory implements Factory<SelectSoundSleepPlanViewModel> {
    private final Provider<SleepPlanRepository> sleepPlanRepositoryProvider;

    public SelectSoundSleepPlanViewModel_Factory(
            Provider<SleepPlanRepository> sleepPlanRepositoryProvider) {
        this.sleepPlanRepositoryProvider = sleepPlanRepositoryProvider;
    }

    @Override
    public SelectSoundSleepPlanViewModel get() {
        // The provider is asked again on each get(), so whether view models share one repository
        // depends on that binding's scope, not on this factory.
        return newInstance(sleepPlanRepositoryProvider.get());
    }

    public static SelectSoundSleepPlanViewModel_Factory create(
            Provider<SleepPlanRepository> sleepPlanRepositoryProvider) {
        return new SelectSoundSleepPlanViewModel_Factory(sleepPlanRepositoryProvider);
    }

    public static SelectSoundSleepPlanViewModel newInstance(
            SleepPlanRepository sleepPlanRepository) {
        return new SelectSoundSleepPlanViewModel(sleepPlanRepository);
    }
}
