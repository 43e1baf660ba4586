/*
 * Dagger factory that exposes the module's provider method as a Factory for the place-buds
 * presenter. get resolves each of the eleven dependency providers in the order the module method
 * lists them. It then calls the static providePlaceBudsPresenter, which invokes the held module
 * instance and rejects a null result. Callers holding already resolved values can use the static
 * method directly and skip the providers. No presenter is cached, so each get builds a fresh one.
 */
package com.tellalin.corporation.bosesleep.screens.freemode.phonefreeinfo;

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

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlaceBudsInCaseModule_ProvidePlaceBudsPresenterFactory implements Factory<PlaceBudsInCaseMVP.Presenter> {
  // Kept because providePlaceBudsPresenter is an instance method of PlaceBudsInCaseModule, not a
  // static one.
  private final PlaceBudsInCaseModule module;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<TouchListener> touchListenerProvider;

  private final Provider<OnBoardingManager> onBoardingManagerProvider;

  private final Provider<SoundTrackManager> soundTrackManagerProvider;

  private final Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider;

  // Clock comes sixth, directly after bleManagers, matching the module method. EventBus has no
  // provider because the module fetches it itself.
  private final Provider<Clock> clockProvider;

  private final Provider<BleConnectionManager> connectionManagerProvider;

  private final Provider<UpdateController> updateControllerProvider;

  private final Provider<UpdateControllerModel> updateControllerModelProvider;

  private final Provider<CrashDataTracker> crashDataTrackerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  // Only stores the module and the providers; no dependency is resolved until get.
  public PlaceBudsInCaseModule_ProvidePlaceBudsPresenterFactory(PlaceBudsInCaseModule module,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider,
      Provider<OnBoardingManager> onBoardingManagerProvider,
      Provider<SoundTrackManager> soundTrackManagerProvider,
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider, Provider<Clock> clockProvider,
      Provider<BleConnectionManager> connectionManagerProvider,
      Provider<UpdateController> updateControllerProvider,
      Provider<UpdateControllerModel> updateControllerModelProvider,
      Provider<CrashDataTracker> crashDataTrackerProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.module = module;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.touchListenerProvider = touchListenerProvider;
    this.onBoardingManagerProvider = onBoardingManagerProvider;
    this.soundTrackManagerProvider = soundTrackManagerProvider;
    this.bleManagersProvider = bleManagersProvider;
    this.clockProvider = clockProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.updateControllerProvider = updateControllerProvider;
    this.updateControllerModelProvider = updateControllerModelProvider;
    this.crashDataTrackerProvider = crashDataTrackerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  // Resolves every provider on each call, so each presenter gets whatever the providers hand out
  // at that moment. It then delegates to the static method. A provider that throws stops the call
  // before the module runs.
  @Override
  public PlaceBudsInCaseMVP.Presenter get() {
    return providePlaceBudsPresenter(module, analyticsManagerProvider.get(), touchListenerProvider.get(), onBoardingManagerProvider.get(), soundTrackManagerProvider.get(), bleManagersProvider.get(), clockProvider.get(), connectionManagerProvider.get(), updateControllerProvider.get(), updateControllerModelProvider.get(), crashDataTrackerProvider.get(), preferenceManagerProvider.get());
  }

  // Static factory equivalent to the constructor.
  public static PlaceBudsInCaseModule_ProvidePlaceBudsPresenterFactory create(
      PlaceBudsInCaseModule module, Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider,
      Provider<OnBoardingManager> onBoardingManagerProvider,
      Provider<SoundTrackManager> soundTrackManagerProvider,
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider, Provider<Clock> clockProvider,
      Provider<BleConnectionManager> connectionManagerProvider,
      Provider<UpdateController> updateControllerProvider,
      Provider<UpdateControllerModel> updateControllerModelProvider,
      Provider<CrashDataTracker> crashDataTrackerProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new PlaceBudsInCaseModule_ProvidePlaceBudsPresenterFactory(module, analyticsManagerProvider, touchListenerProvider, onBoardingManagerProvider, soundTrackManagerProvider, bleManagersProvider, clockProvider, connectionManagerProvider, updateControllerProvider, updateControllerModelProvider, crashDataTrackerProvider, preferenceManagerProvider);
  }

  // Takes already resolved values and passes them to the module in this same order.
  public static PlaceBudsInCaseMVP.Presenter providePlaceBudsPresenter(PlaceBudsInCaseModule instance,
      AnalyticsManager analyticsManager, TouchListener touchListener,
      OnBoardingManager onBoardingManager, SoundTrackManager soundTrackManager,
      LeftRightPair<HypnoBleManager> bleManagers, Clock clock,
      BleConnectionManager connectionManager, UpdateController updateController,
      UpdateControllerModel updateControllerModel, CrashDataTracker crashDataTracker,
      PreferenceManager preferenceManager) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // presenter never leaves this factory.
    return Preconditions.checkNotNullFromProvides(instance.providePlaceBudsPresenter(analyticsManager, touchListener, onBoardingManager, soundTrackManager, bleManagers, clock, connectionManager, updateController, updateControllerModel, crashDataTracker, preferenceManager));
  }
}
