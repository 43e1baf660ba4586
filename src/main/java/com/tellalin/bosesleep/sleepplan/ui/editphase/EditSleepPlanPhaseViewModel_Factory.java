/*
 * Creates EditSleepPlanPhaseViewModel objects on demand for Dagger. The factory keeps one provider
 * for SleepPlanRepository and one for VolumeRepository; get pulls a value from each and passes
 * both to newInstance, which runs the constructor. create only wraps the two providers and asks
 * neither for a value.
 */
package com.tellalin.bosesleep.sleepplan.ui.editphase;

import com.tellalin.bosesleep.audio.volume.VolumeRepository;
import com.tellalin.bosesleep.sleepplan.repository.SleepPlanRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditSleepPlanPhaseViewModel_Factory implements Factory<EditSleepPlanPhaseViewModel> {
  private final Provider<SleepPlanRepository> sleepPlanRepositoryProvider;

  private final Provider<VolumeRepository> volumeRepositoryProvider;

  public EditSleepPlanPhaseViewModel_Factory(
      Provider<SleepPlanRepository> sleepPlanRepositoryProvider,
      Provider<VolumeRepository> volumeRepositoryProvider) {
    this.sleepPlanRepositoryProvider = sleepPlanRepositoryProvider;
    this.volumeRepositoryProvider = volumeRepositoryProvider;
  }

  @Override
  public EditSleepPlanPhaseViewModel get() {
    // The sleep plan repository is fetched before the volume repository, matching the
    // constructor's parameter order, and a new view model is returned on every call.
    return newInstance(sleepPlanRepositoryProvider.get(), volumeRepositoryProvider.get());
  }

  public static EditSleepPlanPhaseViewModel_Factory create(
      Provider<SleepPlanRepository> sleepPlanRepositoryProvider,
      Provider<VolumeRepository> volumeRepositoryProvider) {
    return new EditSleepPlanPhaseViewModel_Factory(sleepPlanRepositoryProvider, volumeRepositoryProvider);
  }

  public static EditSleepPlanPhaseViewModel newInstance(SleepPlanRepository sleepPlanRepository,
      VolumeRepository volumeRepository) {
    return new EditSleepPlanPhaseViewModel(sleepPlanRepository, volumeRepository);
  }
}
