/*
 * Adapts the module's provider method to Dagger's Factory interface. The factory holds one
 * Provider per dependency, and each get() call pulls a value from every provider and passes them,
 * with the module instance, to the module's method. The static create method builds the factory.
 * The static proxy method performs the call and rejects a null result, so callers receive a
 * non-null presenter or an exception.
 */
package com.tellalin.corporation.bosesleep.screens.sound.remove;

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.onboarding.OnBoardingManager;
import com.tellalin.corporation.bosesleep.screens.fumble.downloader.FirmwareManager;
import com.tellalin.corporation.bosesleep.screens.sound.SoundDownloader;
import com.tellalin.corporation.bosesleep.screens.sound.SoundManager;
import com.tellalin.corporation.bosesleep.screens.sound.SoundTrackManager;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;
import com.tellalin.corporation.bosesleep.util.TouchListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.threeten.bp.Clock;

public final class SoundRemoveModule_ProvideSoundRemovePresenterFactory implements Factory<SoundRemoveMVP.Presenter> {
  /**
   * Module whose provideSoundRemovePresenter method does the actual construction.
   */
  private final SoundRemoveModule module;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<TouchListener> touchListenerProvider;

  private final Provider<SoundManager> soundManagerProvider;

  private final Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider;

  private final Provider<FirmwareManager> firmwareManagerProvider;

  private final Provider<OnBoardingManager> onBoardingManagerProvider;

  private final Provider<SoundTrackManager> soundTrackManagerProvider;

  private final Provider<SoundDownloader> soundDownloaderProvider;

  private final Provider<Clock> clockProvider;

  /**
   * Only stores the module and the providers, without calling any provider, so dependencies are
   * resolved on each get() rather than when the factory is built.
   */
  public SoundRemoveModule_ProvideSoundRemovePresenterFactory(
      SoundRemoveModule module,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider,
      Provider<SoundManager> soundManagerProvider,
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
      Provider<FirmwareManager> firmwareManagerProvider,
      Provider<OnBoardingManager> onBoardingManagerProvider,
      Provider<SoundTrackManager> soundTrackManagerProvider,
      Provider<SoundDownloader> soundDownloaderProvider,
      Provider<Clock> clockProvider) {
    this.module = module;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.touchListenerProvider = touchListenerProvider;
    this.soundManagerProvider = soundManagerProvider;
    this.bleManagersProvider = bleManagersProvider;
    this.firmwareManagerProvider = firmwareManagerProvider;
    this.onBoardingManagerProvider = onBoardingManagerProvider;
    this.soundTrackManagerProvider = soundTrackManagerProvider;
    this.soundDownloaderProvider = soundDownloaderProvider;
    this.clockProvider = clockProvider;
  }

  /**
   * Calls every provider in the order of the module method's parameters, so each presenter built
   * requests its own set of dependency values. Whether those values are shared between presenters
   * depends on each provider's own scope.
   */
  @Override
  public SoundRemoveMVP.Presenter get() {
    return proxyProvideSoundRemovePresenter(
        module,
        analyticsManagerProvider.get(),
        touchListenerProvider.get(),
        soundManagerProvider.get(),
        bleManagersProvider.get(),
        firmwareManagerProvider.get(),
        onBoardingManagerProvider.get(),
        soundTrackManagerProvider.get(),
        soundDownloaderProvider.get(),
        clockProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same arguments in the same order.
   */
  public static SoundRemoveModule_ProvideSoundRemovePresenterFactory create(
      SoundRemoveModule module,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider,
      Provider<SoundManager> soundManagerProvider,
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
      Provider<FirmwareManager> firmwareManagerProvider,
      Provider<OnBoardingManager> onBoardingManagerProvider,
      Provider<SoundTrackManager> soundTrackManagerProvider,
      Provider<SoundDownloader> soundDownloaderProvider,
      Provider<Clock> clockProvider) {
    return new SoundRemoveModule_ProvideSoundRemovePresenterFactory(
        module,
        analyticsManagerProvider,
        touchListenerProvider,
        soundManagerProvider,
        bleManagersProvider,
        firmwareManagerProvider,
        onBoardingManagerProvider,
        soundTrackManagerProvider,
        soundDownloaderProvider,
        clockProvider);
  }

  /**
   * Needs no factory instance: given dependencies that are already resolved, it invokes the module
   * method directly on the supplied module.
   */
  public static SoundRemoveMVP.Presenter proxyProvideSoundRemovePresenter(
      SoundRemoveModule instance,
      AnalyticsManager analyticsManager,
      TouchListener touchListener,
      SoundManager soundManager,
      LeftRightPair<HypnoBleManager> bleManagers,
      FirmwareManager firmwareManager,
      OnBoardingManager onBoardingManager,
      SoundTrackManager soundTrackManager,
      SoundDownloader soundDownloader,
      Clock clock) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null, so a null presenter never reaches the caller.
    return Preconditions.checkNotNull(
        instance.provideSoundRemovePresenter(
            analyticsManager,
            touchListener,
            soundManager,
            bleManagers,
            firmwareManager,
            onBoardingManager,
            soundTrackManager,
            soundDownloader,
            clock),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
