/*
 * Builds the sound category presenter for Dagger. It pulls one value from each of fifteen
 * providers and passes them, with the module, to the module's provideSoundPreviewPresenter method.
 * The constructor and create() only store the module and the providers, and get() resolves them
 * only when a presenter is asked for. get() resolves every provider in the fixed parameter order,
 * then hands the values to the static provideSoundPreviewPresenter, which calls the module and
 * rejects a null result. That static method can also be called directly with values already in
 * hand, skipping the providers.
 */
package com.tellalin.corporation.bosesleep.screens.dashboard.soundlibrary;

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.analytics.CrashDataTracker;
import com.tellalin.corporation.bosesleep.ble.connection.BleConnectionManager;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.connectivity.InternetConnectionManager;
import com.tellalin.corporation.bosesleep.content.SoundRepository;
import com.tellalin.corporation.bosesleep.onboarding.OnBoardingManager;
import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.productupdate.controller.UpdateController;
import com.tellalin.corporation.bosesleep.productupdate.controller.UpdateControllerModel;
import com.tellalin.corporation.bosesleep.screens.sound.FileDownloader;
import com.tellalin.corporation.bosesleep.screens.sound.SoundTrackManager;
import com.tellalin.corporation.bosesleep.tumble.controller.ProductTumbleControllerModel;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;
import com.tellalin.corporation.bosesleep.util.TouchListener;
import org.threeten.bp.Clock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the sound category presenter. It is unscoped, so every get() builds a new
 * presenter from the module instance.
 */
public final class SoundCategoryModule_ProvideSoundPreviewPresenterFactory implements Factory<SoundCategoryMVP.Presenter> {
  /**
   * The module whose provideSoundPreviewPresenter does the real construction; the same module
   * object serves every get() on this factory, so any state it keeps carries over between
   * presenters.
   */
  private final SoundCategoryModule module;

  /**
   * Each provider field is asked again on every get(); whether that yields a new or a shared
   * object depends on how its binding is scoped, not on this factory.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<TouchListener> touchListenerProvider;

  /**
   * Supplies both HypnoBleManager values wrapped in one LeftRightPair, which is passed on as a
   * single argument.
   */
  private final Provider<LeftRightPair<HypnoBleManager>> bleManagerPairProvider;

  private final Provider<CrashDataTracker> crashDataTrackerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<OnBoardingManager> onBoardingManagerProvider;

  private final Provider<SoundTrackManager> soundTrackManagerProvider;

  private final Provider<FileDownloader> fileDownloaderProvider;

  private final Provider<InternetConnectionManager> internetConnectionManagerProvider;

  /**
   * The presenter reads the current time through whatever Clock is bound here.
   */
  private final Provider<Clock> clockProvider;

  private final Provider<BleConnectionManager> bleConnectionManagerProvider;

  private final Provider<SoundRepository> soundRepositoryProvider;

  private final Provider<UpdateController> updateControllerProvider;

  private final Provider<ProductTumbleControllerModel> tumbleControllerModelProvider;

  private final Provider<UpdateControllerModel> updateControllerModelProvider;

  /**
   * Only stores its arguments; no provider is called, so creating the factory does not build any
   * dependency.
   */
  public SoundCategoryModule_ProvideSoundPreviewPresenterFactory(SoundCategoryModule module,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider,
      Provider<LeftRightPair<HypnoBleManager>> bleManagerPairProvider,
      Provider<CrashDataTracker> crashDataTrackerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<OnBoardingManager> onBoardingManagerProvider,
      Provider<SoundTrackManager> soundTrackManagerProvider,
      Provider<FileDownloader> fileDownloaderProvider,
      Provider<InternetConnectionManager> internetConnectionManagerProvider,
      Provider<Clock> clockProvider,
      Provider<BleConnectionManager> bleConnectionManagerProvider,
      Provider<SoundRepository> soundRepositoryProvider,
      Provider<UpdateController> updateControllerProvider,
      Provider<ProductTumbleControllerModel> tumbleControllerModelProvider,
      Provider<UpdateControllerModel> updateControllerModelProvider) {
    this.module = module;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.touchListenerProvider = touchListenerProvider;
    this.bleManagerPairProvider = bleManagerPairProvider;
    this.crashDataTrackerProvider = crashDataTrackerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.onBoardingManagerProvider = onBoardingManagerProvider;
    this.soundTrackManagerProvider = soundTrackManagerProvider;
    this.fileDownloaderProvider = fileDownloaderProvider;
    this.internetConnectionManagerProvider = internetConnectionManagerProvider;
    this.clockProvider = clockProvider;
    this.bleConnectionManagerProvider = bleConnectionManagerProvider;
    this.soundRepositoryProvider = soundRepositoryProvider;
    this.updateControllerProvider = updateControllerProvider;
    this.tumbleControllerModelProvider = tumbleControllerModelProvider;
    this.updateControllerModelProvider = updateControllerModelProvider;
  }

  @Override
  public SoundCategoryMVP.Presenter get() {
    // Providers are resolved left to right in parameter order, so their construction side effects
    // happen in that order; if one throws, the module is never called and no presenter is made.
    return provideSoundPreviewPresenter(module, analyticsManagerProvider.get(), touchListenerProvider.get(), bleManagerPairProvider.get(), crashDataTrackerProvider.get(), preferenceManagerProvider.get(), onBoardingManagerProvider.get(), soundTrackManagerProvider.get(), fileDownloaderProvider.get(), internetConnectionManagerProvider.get(), clockProvider.get(), bleConnectionManagerProvider.get(), soundRepositoryProvider.get(), updateControllerProvider.get(), tumbleControllerModelProvider.get(), updateControllerModelProvider.get());
  }

  /**
   * Returns a new factory on every call with the given module and providers; nothing is cached
   * here.
   */
  public static SoundCategoryModule_ProvideSoundPreviewPresenterFactory create(SoundCategoryModule module,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider,
      Provider<LeftRightPair<HypnoBleManager>> bleManagerPairProvider,
      Provider<CrashDataTracker> crashDataTrackerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<OnBoardingManager> onBoardingManagerProvider,
      Provider<SoundTrackManager> soundTrackManagerProvider,
      Provider<FileDownloader> fileDownloaderProvider,
      Provider<InternetConnectionManager> internetConnectionManagerProvider,
      Provider<Clock> clockProvider,
      Provider<BleConnectionManager> bleConnectionManagerProvider,
      Provider<SoundRepository> soundRepositoryProvider,
      Provider<UpdateController> updateControllerProvider,
      Provider<ProductTumbleControllerModel> tumbleControllerModelProvider,
      Provider<UpdateControllerModel> updateControllerModelProvider) {
    return new SoundCategoryModule_ProvideSoundPreviewPresenterFactory(module, analyticsManagerProvider, touchListenerProvider, bleManagerPairProvider, crashDataTrackerProvider, preferenceManagerProvider, onBoardingManagerProvider, soundTrackManagerProvider, fileDownloaderProvider, internetConnectionManagerProvider, clockProvider, bleConnectionManagerProvider, soundRepositoryProvider, updateControllerProvider, tumbleControllerModelProvider, updateControllerModelProvider);
  }

  /**
   * Takes already resolved values instead of providers, so a caller holding them can build the
   * presenter without a factory instance.
   */
  public static SoundCategoryMVP.Presenter provideSoundPreviewPresenter(SoundCategoryModule instance,
      AnalyticsManager analyticsManager,
      TouchListener touchListener,
      LeftRightPair<HypnoBleManager> bleManagerPair,
      CrashDataTracker crashDataTracker,
      PreferenceManager preferenceManager,
      OnBoardingManager onBoardingManager,
      SoundTrackManager soundTrackManager,
      FileDownloader fileDownloader,
      InternetConnectionManager internetConnectionManager,
      Clock clock,
      BleConnectionManager bleConnectionManager,
      SoundRepository soundRepository,
      UpdateController updateController,
      ProductTumbleControllerModel tumbleControllerModel,
      UpdateControllerModel updateControllerModel) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so this path never hands out a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideSoundPreviewPresenter(analyticsManager, touchListener, bleManagerPair, crashDataTracker, preferenceManager, onBoardingManager, soundTrackManager, fileDownloader, internetConnectionManager, clock, bleConnectionManager, soundRepository, updateController, tumbleControllerModel, updateControllerModel));
  }
}
