/*
 * Creates SleepPlanViewModel objects on demand for Dagger from six dependencies: preferences, the
 * dashboard bridge, the play-pause and volume controllers, and the sleep plan and volume
 * repositories. The factory stores one provider per dependency; get pulls a value from each and
 * passes all six to newInstance, which runs the constructor. create only wraps the providers, so
 * no dependency is built until get is called.
 */
package com.tellalin.bosesleep.sleepplan.ui.main;

import com.tellalin.bosesleep.audio.playbackstate.PlayPauseController;
import com.tellalin.bosesleep.audio.volume.VolumeController;
import com.tellalin.bosesleep.audio.volume.VolumeRepository;
import com.tellalin.bosesleep.common.DashboardBridge;
import com.tellalin.bosesleep.common.base.preference.CommonPreferenceManager;
import com.tellalin.bosesleep.sleepplan.repository.SleepPlanRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SleepPlanViewModel_Factory implements Factory<SleepPlanViewModel> {
  /**
   * The six provider fields are final, set once in the constructor and read only by get.
   */
  private final Provider<CommonPreferenceManager> commonPreferenceManagerProvider;

  private final Provider<DashboardBridge> dashboardBridgeProvider;

  private final Provider<PlayPauseController> playPauseControllerProvider;

  private final Provider<SleepPlanRepository> sleepPlanRepositoryProvider;

  private final Provider<VolumeController> volumeControllerProvider;

  private final Provider<VolumeRepository> volumeRepositoryProvider;

  public SleepPlanViewModel_Factory(Provider<CommonPreferenceManager> commonPreferenceManagerProvider,
      Provider<DashboardBridge> dashboardBridgeProvider,
      Provider<PlayPauseController> playPauseControllerProvider,
      Provider<SleepPlanRepository> sleepPlanRepositoryProvider,
      Provider<VolumeController> volumeControllerProvider,
      Provider<VolumeRepository> volumeRepositoryProvider) {
    this.commonPreferenceManagerProvider = commonPreferenceManagerProvider;
    this.dashboardBridgeProvider = dashboardBridgeProvider;
    this.playPauseControllerProvider = playPauseControllerProvider;
    this.sleepPlanRepositoryProvider = sleepPlanRepositoryProvider;
    this.volumeControllerProvider = volumeControllerProvider;
    this.volumeRepositoryProvider = volumeRepositoryProvider;
  }

  @Override
  public SleepPlanViewModel get() {
    // Providers are asked in field order, and each value goes to the constructor parameter of the
    // same type; a new view model comes back on every call.
    return newInstance(commonPreferenceManagerProvider.get(), dashboardBridgeProvider.get(), playPauseControllerProvider.get(), sleepPlanRepositoryProvider.get(), volumeControllerProvider.get(), volumeRepositoryProvider.get());
  }

  public static SleepPlanViewModel_Factory create(
      Provider<CommonPreferenceManager> commonPreferenceManagerProvider,
      Provider<DashboardBridge> dashboardBridgeProvider,
      Provider<PlayPauseController> playPauseControllerProvider,
      Provider<SleepPlanRepository> sleepPlanRepositoryProvider,
      Provider<VolumeController> volumeControllerProvider,
      Provider<VolumeRepository> volumeRepositoryProvider) {
    // No provider is called here; each is first used when get runs.
    return new SleepPlanViewModel_Factory(commonPreferenceManagerProvider, dashboardBridgeProvider, playPauseControllerProvider, sleepPlanRepositoryProvider, volumeControllerProvider, volumeRepositoryProvider);
  }

  /**
   * Static and provider-free, so a caller already holding the six dependency objects can build a
   * view model directly.
   */
  public static SleepPlanViewModel newInstance(CommonPreferenceManager commonPreferenceManager,
      DashboardBridge dashboardBridge, PlayPauseController playPauseController,
      SleepPlanRepository sleepPlanRepository, VolumeController volumeController,
      VolumeRepository volumeRepository) {
    return new SleepPlanViewModel(commonPreferenceManager, dashboardBridge, playPauseController, sleepPlanRepository, volumeController, volumeRepository);
  }
}
