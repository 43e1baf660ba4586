/*
 * Builds the product preview screen's presenter for Dagger. It holds one Provider per dependency
 * and, on each request, pulls a value from every provider and hands them all to the module's
 * provideProductPreviewPresenter method. The static create takes the same arguments as the
 * constructor and builds the factory. The static provideProductPreviewPresenter can also be called
 * directly with ready values, skipping the providers. The module instance is shared by every call,
 * while whether the other dependencies are shared depends on how their providers are scoped.
 */
package com.tellalin.corporation.bosesleep.screens.dashboard.productpreview;

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.analytics.CrashDataTracker;
import com.tellalin.corporation.bosesleep.ble.connection.BleConnectionManager;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.ble.tumble.manage.TumbleManager;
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

/**
 * Implements Dagger's Factory, so a graph can ask it for a Presenter any number of times; it
 * caches nothing, so each get call ends in a fresh module call.
 */
public final class ProductPreviewScreenModule_ProvideProductPreviewPresenterFactory implements Factory<ProductPreviewScreenMVP.Presenter> {
  /**
   * Module whose provide method does the actual construction; it is not null-checked here, so a
   * null module only fails once get runs, with a NullPointerException on the module call.
   */
  private final ProductPreviewScreenModule module;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<TumbleManager> tumbleManagerProvider;

  private final Provider<TouchListener> touchListenerProvider;

  /**
   * Supplies the pair of Bluetooth managers as one value, passed through to the module unchanged.
   */
  private final Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider;

  private final Provider<CrashDataTracker> crashDataTrackerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<OnBoardingManager> onBoardingManagerProvider;

  private final Provider<SoundTrackManager> soundTrackManagerProvider;

  private final Provider<FileDownloader> fileDownloaderProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<BleConnectionManager> bleConnectionManagerProvider;

  private final Provider<UpdateController> updateControllerProvider;

  private final Provider<UpdateControllerModel> updateControllerModelProvider;

  /**
   * Only stores the providers and resolves nothing, so no dependency is built until get is called.
   */
  public ProductPreviewScreenModule_ProvideProductPreviewPresenterFactory(
      ProductPreviewScreenModule module, Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TumbleManager> tumbleManagerProvider,
      Provider<TouchListener> touchListenerProvider,
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
      Provider<CrashDataTracker> crashDataTrackerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<OnBoardingManager> onBoardingManagerProvider,
      Provider<SoundTrackManager> soundTrackManagerProvider,
      Provider<FileDownloader> fileDownloaderProvider, Provider<Clock> clockProvider,
      Provider<BleConnectionManager> bleConnectionManagerProvider,
      Provider<UpdateController> updateControllerProvider,
      Provider<UpdateControllerModel> updateControllerModelProvider) {
    this.module = module;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.tumbleManagerProvider = tumbleManagerProvider;
    this.touchListenerProvider = touchListenerProvider;
    this.bleManagersProvider = bleManagersProvider;
    this.crashDataTrackerProvider = crashDataTrackerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.onBoardingManagerProvider = onBoardingManagerProvider;
    this.soundTrackManagerProvider = soundTrackManagerProvider;
    this.fileDownloaderProvider = fileDownloaderProvider;
    this.clockProvider = clockProvider;
    this.bleConnectionManagerProvider = bleConnectionManagerProvider;
    this.updateControllerProvider = updateControllerProvider;
    this.updateControllerModelProvider = updateControllerModelProvider;
  }

  @Override
  public ProductPreviewScreenMVP.Presenter get() {
    // Calls each provider's get exactly once per request, left to right in argument order, so any
    // side effects of building those dependencies happen in that order.
    return provideProductPreviewPresenter(module, analyticsManagerProvider.get(), tumbleManagerProvider.get(), touchListenerProvider.get(), bleManagersProvider.get(), crashDataTrackerProvider.get(), preferenceManagerProvider.get(), onBoardingManagerProvider.get(), soundTrackManagerProvider.get(), fileDownloaderProvider.get(), clockProvider.get(), bleConnectionManagerProvider.get(), updateControllerProvider.get(), updateControllerModelProvider.get());
  }

  /**
   * Static counterpart of the constructor taking the same fourteen arguments in the same order; it
   * adds no checks of its own.
   */
  public static ProductPreviewScreenModule_ProvideProductPreviewPresenterFactory create(
      ProductPreviewScreenModule module, Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TumbleManager> tumbleManagerProvider,
      Provider<TouchListener> touchListenerProvider,
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
      Provider<CrashDataTracker> crashDataTrackerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<OnBoardingManager> onBoardingManagerProvider,
      Provider<SoundTrackManager> soundTrackManagerProvider,
      Provider<FileDownloader> fileDownloaderProvider, Provider<Clock> clockProvider,
      Provider<BleConnectionManager> bleConnectionManagerProvider,
      Provider<UpdateController> updateControllerProvider,
      Provider<UpdateControllerModel> updateControllerModelProvider) {
    return new ProductPreviewScreenModule_ProvideProductPreviewPresenterFactory(module, analyticsManagerProvider, tumbleManagerProvider, touchListenerProvider, bleManagersProvider, crashDataTrackerProvider, preferenceManagerProvider, onBoardingManagerProvider, soundTrackManagerProvider, fileDownloaderProvider, clockProvider, bleConnectionManagerProvider, updateControllerProvider, updateControllerModelProvider);
  }

  /**
   * Lets callers that already hold the dependency values build a presenter without providers; get
   * routes through here too, so both paths share the same null check.
   */
  public static ProductPreviewScreenMVP.Presenter provideProductPreviewPresenter(
      ProductPreviewScreenModule instance, AnalyticsManager analyticsManager,
      TumbleManager tumbleManager, TouchListener touchListener,
      LeftRightPair<HypnoBleManager> bleManagers, CrashDataTracker crashDataTracker,
      PreferenceManager preferenceManager, OnBoardingManager onBoardingManager,
      SoundTrackManager soundTrackManager, FileDownloader fileDownloader, Clock clock,
      BleConnectionManager bleConnectionManager, UpdateController updateController,
      UpdateControllerModel updateControllerModel) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a Presenter obtained here is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideProductPreviewPresenter(analyticsManager, tumbleManager, touchListener, bleManagers, crashDataTracker, preferenceManager, onBoardingManager, soundTrackManager, fileDownloader, clock, bleConnectionManager, updateController, updateControllerModel));
  }
}
