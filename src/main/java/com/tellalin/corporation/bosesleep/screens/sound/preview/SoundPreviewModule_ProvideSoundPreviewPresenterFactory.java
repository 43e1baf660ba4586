/*
 * Supplies SoundPreviewMVP.Presenter instances to Dagger by calling
 * SoundPreviewModule.provideSoundPreviewPresenter. create, or the constructor, stores the module
 * and one Provider for each of the eleven collaborators. Each get() then asks every Provider for a
 * value at that moment and passes the values in the module method's parameter order through the
 * static proxy. The proxy rejects a null result. Nothing is cached here, so each get() builds a
 * new presenter, and whether the collaborators are shared depends on how each Provider is scoped.
 */
package com.tellalin.corporation.bosesleep.screens.sound.preview;

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.connectivity.InternetConnectionManager;
import com.tellalin.corporation.bosesleep.onboarding.OnBoardingManager;
import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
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

public final class SoundPreviewModule_ProvideSoundPreviewPresenterFactory implements Factory<SoundPreviewMVP.Presenter> {
  /**
   * The module instance whose provide method actually builds the presenter.
   */
  private final SoundPreviewModule module;

  /**
   * Each Provider is resolved only inside get(), never when the factory is constructed.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<TouchListener> touchListenerProvider;

  private final Provider<SoundManager> soundManagerProvider;

  /**
   * Supplies the pair of device BLE managers, passed on as deviceBleManagers.
   */
  private final Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<OnBoardingManager> onBoardingManagerProvider;

  private final Provider<FirmwareManager> firmwareManagerProvider;

  private final Provider<SoundDownloader> soundDownloaderProvider;

  private final Provider<SoundTrackManager> soundTrackManagerProvider;

  private final Provider<InternetConnectionManager> internetConnectionManagerProvider;

  private final Provider<Clock> clockProvider;

  /**
   * Only stores its arguments. No dependency is fetched yet, so a Provider whose binding is not
   * ready at construction is first used at the first get().
   */
  public SoundPreviewModule_ProvideSoundPreviewPresenterFactory(SoundPreviewModule module,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider,
      Provider<SoundManager> soundManagerProvider,
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<OnBoardingManager> onBoardingManagerProvider,
      Provider<FirmwareManager> firmwareManagerProvider,
      Provider<SoundDownloader> soundDownloaderProvider,
      Provider<SoundTrackManager> soundTrackManagerProvider,
      Provider<InternetConnectionManager> internetConnectionManagerProvider,
      Provider<Clock> clockProvider) {
    this.module = module;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.touchListenerProvider = touchListenerProvider;
    this.soundManagerProvider = soundManagerProvider;
    this.bleManagersProvider = bleManagersProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.onBoardingManagerProvider = onBoardingManagerProvider;
    this.firmwareManagerProvider = firmwareManagerProvider;
    this.soundDownloaderProvider = soundDownloaderProvider;
    this.soundTrackManagerProvider = soundTrackManagerProvider;
    this.internetConnectionManagerProvider = internetConnectionManagerProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public SoundPreviewMVP.Presenter get() {
    // Each call resolves all eleven Providers, from analytics manager through clock, in the order
    // of the module method's parameters. The values go straight to the proxy, so a Provider that
    // creates new objects yields new ones per presenter.
    return proxyProvideSoundPreviewPresenter(module, analyticsManagerProvider.get(), touchListenerProvider.get(), soundManagerProvider.get(), bleManagersProvider.get(), preferenceManagerProvider.get(), onBoardingManagerProvider.get(), firmwareManagerProvider.get(), soundDownloaderProvider.get(), soundTrackManagerProvider.get(), internetConnectionManagerProvider.get(), clockProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the same module and eleven Providers
   * in the same order.
   */
  public static SoundPreviewModule_ProvideSoundPreviewPresenterFactory create(
      SoundPreviewModule module, Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider, Provider<SoundManager> soundManagerProvider,
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<OnBoardingManager> onBoardingManagerProvider,
      Provider<FirmwareManager> firmwareManagerProvider,
      Provider<SoundDownloader> soundDownloaderProvider,
      Provider<SoundTrackManager> soundTrackManagerProvider,
      Provider<InternetConnectionManager> internetConnectionManagerProvider,
      Provider<Clock> clockProvider) {
    return new SoundPreviewModule_ProvideSoundPreviewPresenterFactory(module, analyticsManagerProvider, touchListenerProvider, soundManagerProvider, bleManagersProvider, preferenceManagerProvider, onBoardingManagerProvider, firmwareManagerProvider, soundDownloaderProvider, soundTrackManagerProvider, internetConnectionManagerProvider, clockProvider);
  }

  /**
   * Runs the module method with already resolved values, so callers holding plain instances rather
   * than Providers can build a presenter the same way get() does.
   */
  public static SoundPreviewMVP.Presenter proxyProvideSoundPreviewPresenter(
      SoundPreviewModule instance, AnalyticsManager analyticsManager, TouchListener touchListener,
      SoundManager soundsManager, LeftRightPair<HypnoBleManager> deviceBleManagers,
      PreferenceManager preferenceManager, OnBoardingManager onBoardingManager,
      FirmwareManager firmwareManager, SoundDownloader soundDownloader,
      SoundTrackManager soundTrackManager,
      InternetConnectionManager internetConnectionManager, Clock clock) {
    // The provide method is not marked @Nullable, so a null result makes checkNotNull throw a
    // NullPointerException carrying this message instead of handing null to the injection site.
    return Preconditions.checkNotNull(instance.provideSoundPreviewPresenter(analyticsManager, touchListener, soundsManager, deviceBleManagers, preferenceManager, onBoardingManager, firmwareManager, soundDownloader, soundTrackManager, internetConnectionManager, clock), "Cannot return null from a non-@Nullable @Provides method");
  }
}
