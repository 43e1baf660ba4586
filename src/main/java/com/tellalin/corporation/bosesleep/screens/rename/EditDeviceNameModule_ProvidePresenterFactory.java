/*
 * Creates the rename presenter on demand for Dagger. It holds the module instance and eleven
 * providers. get() resolves every provider in parameter order and passes the values to the static
 * providePresenter. That method calls the module's instance method and rejects a null result. The
 * constructor and create only store references; no value is cached, so each get() builds a new
 * presenter.
 */
package com.tellalin.corporation.bosesleep.screens.rename;

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.analytics.CrashDataTracker;
import com.tellalin.corporation.bosesleep.ble.connection.BleConnectionManager;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.onboarding.OnBoardingManager;
import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.productupdate.controller.UpdateController;
import com.tellalin.corporation.bosesleep.productupdate.controller.UpdateControllerModel;
import com.tellalin.corporation.bosesleep.screens.sound.SoundTrackManager;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;
import com.tellalin.corporation.bosesleep.util.TouchListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.threeten.bp.Clock;

public final class EditDeviceNameModule_ProvidePresenterFactory implements Factory<EditDeviceNameMVP.Presenter> {
  /**
   * Kept because providePresenter on the module is an instance method, not a static one.
   */
  private final EditDeviceNameModule module;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<TouchListener> touchListenerProvider;

  private final Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider;

  private final Provider<OnBoardingManager> onBoardingManagerProvider;

  private final Provider<SoundTrackManager> soundTrackManagerProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<BleConnectionManager> connectionManagerProvider;

  private final Provider<UpdateController> updateControllerProvider;

  private final Provider<UpdateControllerModel> updateControllerModelProvider;

  private final Provider<CrashDataTracker> crashDataTrackerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  /**
   * Stores the module and providers in the order given. Nothing is resolved until get() runs.
   */
  public EditDeviceNameModule_ProvidePresenterFactory(EditDeviceNameModule module,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider,
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
      Provider<OnBoardingManager> onBoardingManagerProvider,
      Provider<SoundTrackManager> soundTrackManagerProvider, Provider<Clock> clockProvider,
      Provider<BleConnectionManager> connectionManagerProvider,
      Provider<UpdateController> updateControllerProvider,
      Provider<UpdateControllerModel> updateControllerModelProvider,
      Provider<CrashDataTracker> crashDataTrackerProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.module = module;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.touchListenerProvider = touchListenerProvider;
    this.bleManagersProvider = bleManagersProvider;
    this.onBoardingManagerProvider = onBoardingManagerProvider;
    this.soundTrackManagerProvider = soundTrackManagerProvider;
    this.clockProvider = clockProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.updateControllerProvider = updateControllerProvider;
    this.updateControllerModelProvider = updateControllerModelProvider;
    this.crashDataTrackerProvider = crashDataTrackerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public EditDeviceNameMVP.Presenter get() {
    return providePresenter(module, analyticsManagerProvider.get(), touchListenerProvider.get(), bleManagersProvider.get(), onBoardingManagerProvider.get(), soundTrackManagerProvider.get(), clockProvider.get(), connectionManagerProvider.get(), updateControllerProvider.get(), updateControllerModelProvider.get(), crashDataTrackerProvider.get(), preferenceManagerProvider.get());
  }

  /**
   * Equivalent to calling the constructor. It returns the concrete factory type, so callers can
   * reach it without naming the constructor.
   */
  public static EditDeviceNameModule_ProvidePresenterFactory create(EditDeviceNameModule module,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider,
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
      Provider<OnBoardingManager> onBoardingManagerProvider,
      Provider<SoundTrackManager> soundTrackManagerProvider, Provider<Clock> clockProvider,
      Provider<BleConnectionManager> connectionManagerProvider,
      Provider<UpdateController> updateControllerProvider,
      Provider<UpdateControllerModel> updateControllerModelProvider,
      Provider<CrashDataTracker> crashDataTrackerProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new EditDeviceNameModule_ProvidePresenterFactory(module, analyticsManagerProvider, touchListenerProvider, bleManagersProvider, onBoardingManagerProvider, soundTrackManagerProvider, clockProvider, connectionManagerProvider, updateControllerProvider, updateControllerModelProvider, crashDataTrackerProvider, preferenceManagerProvider);
  }

  /**
   * Lets a caller that already holds every value build the presenter without going through
   * providers. It still applies the same null check as get().
   */
  public static EditDeviceNameMVP.Presenter providePresenter(EditDeviceNameModule instance,
      AnalyticsManager analyticsManager, TouchListener touchListener,
      LeftRightPair<HypnoBleManager> bleManagers, OnBoardingManager onBoardingManager,
      SoundTrackManager soundTrackManager, Clock clock, BleConnectionManager connectionManager,
      UpdateController updateController, UpdateControllerModel updateControllerModel,
      CrashDataTracker crashDataTracker, PreferenceManager preferenceManager) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null. The
    // module method shown always returns a newly constructed presenter, so the check only matters
    // if that method changes.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(analyticsManager, touchListener, bleManagers, onBoardingManager, soundTrackManager, clock, connectionManager, updateController, updateControllerModel, crashDataTracker, preferenceManager));
  }
}
