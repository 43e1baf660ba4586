/*
 * Adapts the module's presenter method to a Provider-style factory. It holds the module and one
 * Provider per dependency, and each get() pulls a current value from every Provider and hands
 * them, in parameter order, to the module. The static create method builds the factory. The static
 * provideProductRemovePresenter makes the actual call and adds a null check, so the instance path
 * and any direct caller share the same guard. Nothing is cached, so each get() yields a new
 * presenter.
 */
package com.tellalin.corporation.bosesleep.screens.sound.remove;

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.analytics.CrashDataTracker;
import com.tellalin.corporation.bosesleep.audio.distiller.BudAudioDistiller;
import com.tellalin.corporation.bosesleep.ble.connection.BleConnectionManager;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.content.SoundRepository;
import com.tellalin.corporation.bosesleep.onboarding.OnBoardingManager;
import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.productupdate.controller.UpdateController;
import com.tellalin.corporation.bosesleep.productupdate.controller.UpdateControllerModel;
import com.tellalin.corporation.bosesleep.screens.sound.FileDownloader;
import com.tellalin.corporation.bosesleep.screens.sound.SoundTrackManager;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;
import com.tellalin.corporation.bosesleep.util.TouchListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.threeten.bp.Clock;

public final class ProductRemoveModule_ProvideProductRemovePresenterFactory
    implements Factory<ProductRemoveMVP.Presenter> {
  /**
   * Module whose provideProductRemovePresenter does the construction; kept so that get() can pass
   * it to the static helper.
   */
  private final ProductRemoveModule module;

  /**
   * One Provider per presenter dependency follows. Each is resolved on every get() rather than
   * once at construction, so a Provider that returns new objects gives each presenter its own
   * copy.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<TouchListener> touchListenerProvider;

  private final Provider<SoundRepository> soundRepositoryProvider;

  private final Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider;

  private final Provider<OnBoardingManager> onBoardingManagerProvider;

  private final Provider<SoundTrackManager> soundTrackManagerProvider;

  private final Provider<FileDownloader> fileDownloaderProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<BleConnectionManager> bleConnectionManagerProvider;

  private final Provider<UpdateController> updateControllerProvider;

  private final Provider<UpdateControllerModel> updateControllerModelProvider;

  private final Provider<CrashDataTracker> crashDataTrackerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<BudAudioDistiller> budAudioDistillerProvider;

  /**
   * Only stores references and invokes no Provider, so building the factory does not resolve any
   * dependency.
   */
  public ProductRemoveModule_ProvideProductRemovePresenterFactory(
      ProductRemoveModule module,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider,
      Provider<SoundRepository> soundRepositoryProvider,
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
      Provider<OnBoardingManager> onBoardingManagerProvider,
      Provider<SoundTrackManager> soundTrackManagerProvider,
      Provider<FileDownloader> fileDownloaderProvider,
      Provider<Clock> clockProvider,
      Provider<BleConnectionManager> bleConnectionManagerProvider,
      Provider<UpdateController> updateControllerProvider,
      Provider<UpdateControllerModel> updateControllerModelProvider,
      Provider<CrashDataTracker> crashDataTrackerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<BudAudioDistiller> budAudioDistillerProvider) {
    this.module = module;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.touchListenerProvider = touchListenerProvider;
    this.soundRepositoryProvider = soundRepositoryProvider;
    this.bleManagersProvider = bleManagersProvider;
    this.onBoardingManagerProvider = onBoardingManagerProvider;
    this.soundTrackManagerProvider = soundTrackManagerProvider;
    this.fileDownloaderProvider = fileDownloaderProvider;
    this.clockProvider = clockProvider;
    this.bleConnectionManagerProvider = bleConnectionManagerProvider;
    this.updateControllerProvider = updateControllerProvider;
    this.updateControllerModelProvider = updateControllerModelProvider;
    this.crashDataTrackerProvider = crashDataTrackerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.budAudioDistillerProvider = budAudioDistillerProvider;
  }

  @Override
  public ProductRemoveMVP.Presenter get() {
    // Delegates to the static helper so its null check applies here too. The Providers are read in
    // the module method's parameter order, and any exception a Provider throws leaves get()
    // without building a presenter.
    return provideProductRemovePresenter(
        module,
        analyticsManagerProvider.get(),
        touchListenerProvider.get(),
        soundRepositoryProvider.get(),
        bleManagersProvider.get(),
        onBoardingManagerProvider.get(),
        soundTrackManagerProvider.get(),
        fileDownloaderProvider.get(),
        clockProvider.get(),
        bleConnectionManagerProvider.get(),
        updateControllerProvider.get(),
        updateControllerModelProvider.get(),
        crashDataTrackerProvider.get(),
        preferenceManagerProvider.get(),
        budAudioDistillerProvider.get());
  }

  /**
   * Takes the module plus the same fourteen Providers and adds no validation, so a null Provider
   * only shows up as a NullPointerException when get() first calls it.
   */
  public static ProductRemoveModule_ProvideProductRemovePresenterFactory create(
      ProductRemoveModule module,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider,
      Provider<SoundRepository> soundRepositoryProvider,
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
      Provider<OnBoardingManager> onBoardingManagerProvider,
      Provider<SoundTrackManager> soundTrackManagerProvider,
      Provider<FileDownloader> fileDownloaderProvider,
      Provider<Clock> clockProvider,
      Provider<BleConnectionManager> bleConnectionManagerProvider,
      Provider<UpdateController> updateControllerProvider,
      Provider<UpdateControllerModel> updateControllerModelProvider,
      Provider<CrashDataTracker> crashDataTrackerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<BudAudioDistiller> budAudioDistillerProvider) {
    return new ProductRemoveModule_ProvideProductRemovePresenterFactory(
        module,
        analyticsManagerProvider,
        touchListenerProvider,
        soundRepositoryProvider,
        bleManagersProvider,
        onBoardingManagerProvider,
        soundTrackManagerProvider,
        fileDownloaderProvider,
        clockProvider,
        bleConnectionManagerProvider,
        updateControllerProvider,
        updateControllerModelProvider,
        crashDataTrackerProvider,
        preferenceManagerProvider,
        budAudioDistillerProvider);
  }

  /**
   * Lets code that already holds concrete dependencies obtain a presenter without wrapping them in
   * Providers.
   */
  public static ProductRemoveMVP.Presenter provideProductRemovePresenter(ProductRemoveModule instance,
      AnalyticsManager analyticsManager,
      TouchListener touchListener,
      SoundRepository soundRepository,
      LeftRightPair<HypnoBleManager> bleManagers,
      OnBoardingManager onBoardingManager,
      SoundTrackManager soundTrackManager,
      FileDownloader fileDownloader,
      Clock clock,
      BleConnectionManager bleConnectionManager,
      UpdateController updateController,
      UpdateControllerModel updateControllerModel,
      CrashDataTracker crashDataTracker,
      PreferenceManager preferenceManager,
      BudAudioDistiller budAudioDistiller) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null presenter never leaves this factory; any other value passes through unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideProductRemovePresenter(analyticsManager, touchListener, soundRepository, bleManagers, onBoardingManager, soundTrackManager, fileDownloader, clock, bleConnectionManager, updateController, updateControllerModel, crashDataTracker, preferenceManager, budAudioDistiller));
  }
}
