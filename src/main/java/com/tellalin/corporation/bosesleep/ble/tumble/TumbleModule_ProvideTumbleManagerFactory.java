/*
 * Builds TumbleManager instances for the dependency graph by collecting each dependency from its
 * own Provider and passing the values to TumbleModule.provideTumbleManager. get() resolves all six
 * providers at call time, then routes through proxyProvideTumbleManager. That method also accepts
 * plain values, so the module can be called without providers.
 */
package com.tellalin.corporation.bosesleep.ble.tumble;

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.ble.tumble.manage.TumbleManager;
import com.tellalin.corporation.bosesleep.screens.sound.SoundDownloader;
import com.tellalin.corporation.bosesleep.screens.sound.SoundManager;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;
import com.tellalin.corporation.bosesleep.util.config.Config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.threeten.bp.Clock;

/**
 * Holds providers rather than resolved values, so each dependency is looked up only when a manager
 * is requested, not when the factory is made.
 */
public final class TumbleModule_ProvideTumbleManagerFactory implements Factory<TumbleManager> {
  private final TumbleModule module;

  private final Provider<Config> appConfigProvider;

  private final Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider;

  private final Provider<SoundManager> soundManagerProvider;

  private final Provider<SoundDownloader> downloaderProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<Clock> clockProvider;

  /**
   * Only stores the module and providers. Nothing is resolved here, so a misconfigured provider
   * fails on the first get(), not at construction.
   */
  public TumbleModule_ProvideTumbleManagerFactory(
      TumbleModule module,
      Provider<Config> appConfigProvider,
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
      Provider<SoundManager> soundManagerProvider,
      Provider<SoundDownloader> downloaderProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Clock> clockProvider) {
    this.module = module;
    this.appConfigProvider = appConfigProvider;
    this.bleManagersProvider = bleManagersProvider;
    this.soundManagerProvider = soundManagerProvider;
    this.downloaderProvider = downloaderProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.clockProvider = clockProvider;
  }

  /**
   * Calls get() on every provider in the module method's parameter order, then delegates. This
   * method keeps no cache, so each call runs the module method again and may build a new manager.
   */
  @Override
  public TumbleManager get() {
    return proxyProvideTumbleManager(
        module,
        appConfigProvider.get(),
        bleManagersProvider.get(),
        soundManagerProvider.get(),
        downloaderProvider.get(),
        analyticsManagerProvider.get(),
        clockProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor. It also resolves nothing up front.
   */
  public static TumbleModule_ProvideTumbleManagerFactory create(
      TumbleModule module,
      Provider<Config> appConfigProvider,
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
      Provider<SoundManager> soundManagerProvider,
      Provider<SoundDownloader> downloaderProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Clock> clockProvider) {
    return new TumbleModule_ProvideTumbleManagerFactory(
        module,
        appConfigProvider,
        bleManagersProvider,
        soundManagerProvider,
        downloaderProvider,
        analyticsManagerProvider,
        clockProvider);
  }

  /**
   * checkNotNull throws a NullPointerException carrying the given message if the module method
   * ever returns null. Otherwise the module's result is passed through unchanged.
   */
  public static TumbleManager proxyProvideTumbleManager(
      TumbleModule instance,
      Config appConfig,
      LeftRightPair<HypnoBleManager> bleManagers,
      SoundManager soundManager,
      SoundDownloader downloader,
      AnalyticsManager analyticsManager,
      Clock clock) {
    return Preconditions.checkNotNull(
        instance.provideTumbleManager(
            appConfig, bleManagers, soundManager, downloader, analyticsManager, clock),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
