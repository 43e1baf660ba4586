/*
 * Adapts SoundCategoryModule's presenter method to Dagger's Factory interface. Either the
 * constructor or create() stores the module and twelve providers, without using them. Each get()
 * then draws one value from every provider and passes them to the static
 * provideSoundLibraryPresenter, which calls the module method and rejects a null result. No
 * instance is cached here, so whatever the module returns on each call is what get() returns.
 */
package com.tellalin.corporation.bosesleep.screens.dashboard.soundlibrary;

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.analytics.CrashDataTracker;
import com.tellalin.corporation.bosesleep.ble.connection.BleConnectionManager;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.content.SoundRepository;
import com.tellalin.corporation.bosesleep.onboarding.OnBoardingManager;
import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.productupdate.controller.UpdateController;
import com.tellalin.corporation.bosesleep.productupdate.controller.UpdateControllerModel;
import com.tellalin.corporation.bosesleep.screens.sound.SoundTrackManager;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;
import com.tellalin.corporation.bosesleep.util.TouchListener;
import org.threeten.bp.Clock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the sound library presenter. It is unscoped, so every get() builds a new
 * presenter from the module instance.
 */
public final class SoundCategoryModule_ProvideSoundLibraryPresenterFactory implements Factory<SoundLibraryPreviewMVP.Presenter> {
  /**
   * The module instance whose method builds the presenter; the same instance serves every get().
   */
  private final SoundCategoryModule module;

  /**
   * Providers are stored instead of values, so every get() asks each one again; whether a
   * dependency is shared across calls depends on that provider's own binding.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<LeftRightPair<HypnoBleManager>> bleManagerPairProvider;

  private final Provider<TouchListener> touchListenerProvider;

  private final Provider<OnBoardingManager> onBoardingManagerProvider;

  private final Provider<SoundTrackManager> soundTrackManagerProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<SoundRepository> soundRepositoryProvider;

  private final Provider<CrashDataTracker> crashDataTrackerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<BleConnectionManager> bleConnectionManagerProvider;

  private final Provider<UpdateController> updateControllerProvider;

  private final Provider<UpdateControllerModel> updateControllerModelProvider;

  public SoundCategoryModule_ProvideSoundLibraryPresenterFactory(SoundCategoryModule module,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<LeftRightPair<HypnoBleManager>> bleManagerPairProvider,
      Provider<TouchListener> touchListenerProvider,
      Provider<OnBoardingManager> onBoardingManagerProvider,
      Provider<SoundTrackManager> soundTrackManagerProvider,
      Provider<Clock> clockProvider,
      Provider<SoundRepository> soundRepositoryProvider,
      Provider<CrashDataTracker> crashDataTrackerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<BleConnectionManager> bleConnectionManagerProvider,
      Provider<UpdateController> updateControllerProvider,
      Provider<UpdateControllerModel> updateControllerModelProvider) {
    // Arguments are stored as given with no checks, so a null module or provider shows up only as
    // a NullPointerException on the first get().
    this.module = module;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.bleManagerPairProvider = bleManagerPairProvider;
    this.touchListenerProvider = touchListenerProvider;
    this.onBoardingManagerProvider = onBoardingManagerProvider;
    this.soundTrackManagerProvider = soundTrackManagerProvider;
    this.clockProvider = clockProvider;
    this.soundRepositoryProvider = soundRepositoryProvider;
    this.crashDataTrackerProvider = crashDataTrackerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.bleConnectionManagerProvider = bleConnectionManagerProvider;
    this.updateControllerProvider = updateControllerProvider;
    this.updateControllerModelProvider = updateControllerModelProvider;
  }

  @Override
  public SoundLibraryPreviewMVP.Presenter get() {
    // Java evaluates the arguments left to right, so the analytics provider is asked first and the
    // update controller model provider last; if any provider throws, the later ones are not called
    // and no presenter is built.
    return provideSoundLibraryPresenter(module, analyticsManagerProvider.get(), bleManagerPairProvider.get(), touchListenerProvider.get(), onBoardingManagerProvider.get(), soundTrackManagerProvider.get(), clockProvider.get(), soundRepositoryProvider.get(), crashDataTrackerProvider.get(), preferenceManagerProvider.get(), bleConnectionManagerProvider.get(), updateControllerProvider.get(), updateControllerModelProvider.get());
  }

  /**
   * Static creation entry; it does the same as the constructor and adds no logic.
   */
  public static SoundCategoryModule_ProvideSoundLibraryPresenterFactory create(SoundCategoryModule module,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<LeftRightPair<HypnoBleManager>> bleManagerPairProvider,
      Provider<TouchListener> touchListenerProvider,
      Provider<OnBoardingManager> onBoardingManagerProvider,
      Provider<SoundTrackManager> soundTrackManagerProvider,
      Provider<Clock> clockProvider,
      Provider<SoundRepository> soundRepositoryProvider,
      Provider<CrashDataTracker> crashDataTrackerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<BleConnectionManager> bleConnectionManagerProvider,
      Provider<UpdateController> updateControllerProvider,
      Provider<UpdateControllerModel> updateControllerModelProvider) {
    // Argument order must match the constructor exactly: several parameters share the Provider
    // type, so a swap of two same-typed entries would still compile.
    return new SoundCategoryModule_ProvideSoundLibraryPresenterFactory(module, analyticsManagerProvider, bleManagerPairProvider, touchListenerProvider, onBoardingManagerProvider, soundTrackManagerProvider, clockProvider, soundRepositoryProvider, crashDataTrackerProvider, preferenceManagerProvider, bleConnectionManagerProvider, updateControllerProvider, updateControllerModelProvider);
  }

  /**
   * Public and static, so a caller that already holds all twelve values can build a presenter
   * without creating a factory or any providers.
   */
  public static SoundLibraryPreviewMVP.Presenter provideSoundLibraryPresenter(SoundCategoryModule instance,
      AnalyticsManager analyticsManager,
      LeftRightPair<HypnoBleManager> bleManagerPair,
      TouchListener touchListener,
      OnBoardingManager onBoardingManager,
      SoundTrackManager soundTrackManager,
      Clock clock,
      SoundRepository soundRepository,
      CrashDataTracker crashDataTracker,
      PreferenceManager preferenceManager,
      BleConnectionManager bleConnectionManager,
      UpdateController updateController,
      UpdateControllerModel updateControllerModel) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null and
    // otherwise passes the value through unchanged, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSoundLibraryPresenter(analyticsManager, bleManagerPair, touchListener, onBoardingManager, soundTrackManager, clock, soundRepository, crashDataTracker, preferenceManager, bleConnectionManager, updateController, updateControllerModel));
  }
}
