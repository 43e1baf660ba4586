/*
 * Builds a TumbleManager by taking one value from each of ten providers and passing them, in
 * parameter order, to the static BleTumbleModule.provideTumbleManager. The component obtains the
 * factory through create and calls get whenever it needs the binding. Because get resolves every
 * provider again on each call, whether collaborators are shared between two TumbleManagers depends
 * on how each provider is scoped. The static provideTumbleManager can also be called directly with
 * values that are already built.
 */
package com.tellalin.corporation.bosesleep.ble.tumble;

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.ble.budfiles.HypnoBudFileManager;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.ble.tumble.manage.TumbleManager;
import com.tellalin.corporation.bosesleep.content.SoundRepository;
import com.tellalin.corporation.bosesleep.playlists.PlaylistRenderer;
import com.tellalin.corporation.bosesleep.screens.sound.FileDownloader;
import com.tellalin.corporation.bosesleep.url.UrlProvider;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;
import com.tellalin.corporation.bosesleep.util.config.Config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.threeten.bp.Clock;

/**
 * Dagger factory for the TumbleManager binding of the static BleTumbleModule method. The
 * singleton scope is kept by the component, not here.
 */
public final class BleTumbleModule_ProvideTumbleManagerFactory implements Factory<TumbleManager> {
  /**
   * Each provider field is held unresolved until get runs; none of them is read in the
   * constructor.
   */
  private final Provider<Config> appConfigProvider;

  private final Provider<UrlProvider> urlProvider;

  private final Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider;

  private final Provider<SoundRepository> soundRepositoryProvider;

  private final Provider<FileDownloader> downloaderProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<TumblePersistence> tumblePersistenceProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<HypnoBudFileManager> budFileManagerProvider;

  private final Provider<PlaylistRenderer> playlistRendererProvider;

  /**
   * Only stores the ten providers, so creating the factory builds none of the dependencies,
   * including the bud managers or the downloader.
   */
  public BleTumbleModule_ProvideTumbleManagerFactory(Provider<Config> appConfigProvider,
      Provider<UrlProvider> urlProvider,
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
      Provider<SoundRepository> soundRepositoryProvider,
      Provider<FileDownloader> downloaderProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TumblePersistence> tumblePersistenceProvider, Provider<Clock> clockProvider,
      Provider<HypnoBudFileManager> budFileManagerProvider,
      Provider<PlaylistRenderer> playlistRendererProvider) {
    this.appConfigProvider = appConfigProvider;
    this.urlProvider = urlProvider;
    this.bleManagersProvider = bleManagersProvider;
    this.soundRepositoryProvider = soundRepositoryProvider;
    this.downloaderProvider = downloaderProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.tumblePersistenceProvider = tumblePersistenceProvider;
    this.clockProvider = clockProvider;
    this.budFileManagerProvider = budFileManagerProvider;
    this.playlistRendererProvider = playlistRendererProvider;
  }

  /**
   * Calls every provider again on each invocation, in the order of the module method's parameters.
   * An unscoped provider hands out a new object each time, so reusing one TumbleManager has to
   * come from the component's scoping and not from this method.
   */
  @Override
  public TumbleManager get() {
    return provideTumbleManager(appConfigProvider.get(), urlProvider.get(), bleManagersProvider.get(), soundRepositoryProvider.get(), downloaderProvider.get(), analyticsManagerProvider.get(), tumblePersistenceProvider.get(), clockProvider.get(), budFileManagerProvider.get(), playlistRendererProvider.get());
  }

  /**
   * Static entry point that generated component code uses; it does the same thing as the
   * constructor.
   */
  public static BleTumbleModule_ProvideTumbleManagerFactory create(
      Provider<Config> appConfigProvider, Provider<UrlProvider> urlProvider,
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
      Provider<SoundRepository> soundRepositoryProvider,
      Provider<FileDownloader> downloaderProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TumblePersistence> tumblePersistenceProvider, Provider<Clock> clockProvider,
      Provider<HypnoBudFileManager> budFileManagerProvider,
      Provider<PlaylistRenderer> playlistRendererProvider) {
    return new BleTumbleModule_ProvideTumbleManagerFactory(appConfigProvider, urlProvider, bleManagersProvider, soundRepositoryProvider, downloaderProvider, analyticsManagerProvider, tumblePersistenceProvider, clockProvider, budFileManagerProvider, playlistRendererProvider);
  }

  /**
   * Lets code that already holds the ten values build a TumbleManager without going through
   * providers.
   */
  public static TumbleManager provideTumbleManager(Config appConfig, UrlProvider urlProvider,
      LeftRightPair<HypnoBleManager> bleManagers, SoundRepository soundRepository,
      FileDownloader downloader, AnalyticsManager analyticsManager,
      TumblePersistence tumblePersistence, Clock clock, HypnoBudFileManager budFileManager,
      PlaylistRenderer playlistRenderer) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null,
    // because this binding is not declared nullable.
    return Preconditions.checkNotNullFromProvides(BleTumbleModule.provideTumbleManager(appConfig, urlProvider, bleManagers, soundRepository, downloader, analyticsManager, tumblePersistence, clock, budFileManager, playlistRenderer));
  }
}
