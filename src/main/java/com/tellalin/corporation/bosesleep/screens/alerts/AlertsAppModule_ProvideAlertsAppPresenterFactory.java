/*
 * Supplies an AlertsAppMVP.Presenter to the dependency graph by delegating construction to
 * AlertsAppModule. The constructor and create only keep the module and fourteen providers. get()
 * asks each provider for its value and passes them all to the static provideAlertsAppPresenter.
 * That method calls the module's own provideAlertsAppPresenter and rejects a null result through
 * Dagger's Preconditions.checkNotNullFromProvides. Nothing is cached here, so each get() resolves
 * the providers and calls the module again; whether that yields a new presenter is decided by the
 * module and by any scoping applied around this factory.
 */
package com.tellalin.corporation.bosesleep.screens.alerts;

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.analytics.CrashDataTracker;
import com.tellalin.corporation.bosesleep.ble.connection.BleConnectionManager;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.ble.tumble.manage.TumbleManager;
import com.tellalin.corporation.bosesleep.content.SoundRepository;
import com.tellalin.corporation.bosesleep.onboarding.OnBoardingManager;
import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.productupdate.controller.UpdateController;
import com.tellalin.corporation.bosesleep.productupdate.controller.UpdateControllerModel;
import com.tellalin.corporation.bosesleep.screens.sound.SoundTrackManager;
import com.tellalin.corporation.bosesleep.screens.sound.preview.PreviewManager;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;
import com.tellalin.corporation.bosesleep.util.TouchListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.threeten.bp.Clock;

/**
 * Dagger's Factory interface means the graph asks for a presenter only through get().
 */
public final class AlertsAppModule_ProvideAlertsAppPresenterFactory implements Factory<AlertsAppMVP.Presenter> {
  /**
   * Held as the instance itself rather than a provider, because the presenter is built by calling
   * its method. It must be non-null by the time get() runs, or the call in
   * provideAlertsAppPresenter throws NullPointerException.
   */
  private final AlertsAppModule module;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<TouchListener> touchListenerProvider;

  private final Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider;

  private final Provider<OnBoardingManager> onBoardingManagerProvider;

  private final Provider<PreviewManager> previewManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<CrashDataTracker> crashDataTrackerProvider;

  private final Provider<SoundTrackManager> soundTrackManagerProvider;

  private final Provider<TumbleManager> tumbleManagerProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<SoundRepository> soundRepositoryProvider;

  private final Provider<BleConnectionManager> connectionManagerProvider;

  private final Provider<UpdateController> updateControllerProvider;

  private final Provider<UpdateControllerModel> updateControllerModelProvider;

  /**
   * Keeps references only, and no provider is queried here. Every provider type is distinct, so a
   * misordered argument would not compile.
   */
  public AlertsAppModule_ProvideAlertsAppPresenterFactory(AlertsAppModule module,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider,
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
      Provider<OnBoardingManager> onBoardingManagerProvider,
      Provider<PreviewManager> previewManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<CrashDataTracker> crashDataTrackerProvider,
      Provider<SoundTrackManager> soundTrackManagerProvider,
      Provider<TumbleManager> tumbleManagerProvider, Provider<Clock> clockProvider,
      Provider<SoundRepository> soundRepositoryProvider,
      Provider<BleConnectionManager> connectionManagerProvider,
      Provider<UpdateController> updateControllerProvider,
      Provider<UpdateControllerModel> updateControllerModelProvider) {
    this.module = module;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.touchListenerProvider = touchListenerProvider;
    this.bleManagersProvider = bleManagersProvider;
    this.onBoardingManagerProvider = onBoardingManagerProvider;
    this.previewManagerProvider = previewManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.crashDataTrackerProvider = crashDataTrackerProvider;
    this.soundTrackManagerProvider = soundTrackManagerProvider;
    this.tumbleManagerProvider = tumbleManagerProvider;
    this.clockProvider = clockProvider;
    this.soundRepositoryProvider = soundRepositoryProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.updateControllerProvider = updateControllerProvider;
    this.updateControllerModelProvider = updateControllerModelProvider;
  }

  /**
   * Java evaluates the arguments left to right, so each provider's get() runs in the listed order
   * before the module is reached. A provider that throws stops the call before the module method
   * runs. Repeated calls repeat every lookup.
   */
  @Override
  public AlertsAppMVP.Presenter get() {
    return provideAlertsAppPresenter(module, analyticsManagerProvider.get(), touchListenerProvider.get(), bleManagersProvider.get(), onBoardingManagerProvider.get(), previewManagerProvider.get(), preferenceManagerProvider.get(), crashDataTrackerProvider.get(), soundTrackManagerProvider.get(), tumbleManagerProvider.get(), clockProvider.get(), soundRepositoryProvider.get(), connectionManagerProvider.get(), updateControllerProvider.get(), updateControllerModelProvider.get());
  }

  /**
   * Mirrors the constructor, with the same parameter order and no extra checks.
   */
  public static AlertsAppModule_ProvideAlertsAppPresenterFactory create(AlertsAppModule module,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider,
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
      Provider<OnBoardingManager> onBoardingManagerProvider,
      Provider<PreviewManager> previewManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<CrashDataTracker> crashDataTrackerProvider,
      Provider<SoundTrackManager> soundTrackManagerProvider,
      Provider<TumbleManager> tumbleManagerProvider, Provider<Clock> clockProvider,
      Provider<SoundRepository> soundRepositoryProvider,
      Provider<BleConnectionManager> connectionManagerProvider,
      Provider<UpdateController> updateControllerProvider,
      Provider<UpdateControllerModel> updateControllerModelProvider) {
    return new AlertsAppModule_ProvideAlertsAppPresenterFactory(module, analyticsManagerProvider, touchListenerProvider, bleManagersProvider, onBoardingManagerProvider, previewManagerProvider, preferenceManagerProvider, crashDataTrackerProvider, soundTrackManagerProvider, tumbleManagerProvider, clockProvider, soundRepositoryProvider, connectionManagerProvider, updateControllerProvider, updateControllerModelProvider);
  }

  /**
   * Public and static, so code that already holds all the values can build the presenter without
   * going through providers. The arguments go to the module method in exactly this order.
   */
  public static AlertsAppMVP.Presenter provideAlertsAppPresenter(AlertsAppModule module,
      AnalyticsManager analyticsManager, TouchListener touchListener,
      LeftRightPair<HypnoBleManager> bleManagers, OnBoardingManager onBoardingManager,
      PreviewManager previewManager, PreferenceManager preferenceManager,
      CrashDataTracker crashDataTracker, SoundTrackManager soundTrackManager,
      TumbleManager tumbleManager, Clock clock, SoundRepository soundRepository,
      BleConnectionManager connectionManager, UpdateController updateController,
      UpdateControllerModel updateControllerModel) {
    // checkNotNullFromProvides returns the module's result unchanged when it is non-null and
    // throws NullPointerException when the module returns null, so a null presenter never leaves
    // this factory.
    return Preconditions.checkNotNullFromProvides(module.provideAlertsAppPresenter(analyticsManager, touchListener, bleManagers, onBoardingManager, previewManager, preferenceManager, crashDataTracker, soundTrackManager, tumbleManager, clock, soundRepository, connectionManager, updateController, updateControllerModel));
  }
}
