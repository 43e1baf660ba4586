/*
 * Dagger factory for the SoundProvider binding. It holds one Provider for each of the five
 * dependencies of SoundProviderModule.provideSoundProvider and resolves all of them on every get()
 * before calling the module. create is a static shortcut to the constructor.
 * proxyProvideSoundProvider calls the module and rejects a null result.
 */
package com.tellalin.corporation.bosesleep.screens.sound;

import android.content.Context;

import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.screens.fumble.downloader.DownloadManager;
import com.tellalin.corporation.bosesleep.util.config.Config;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SoundProviderModule_ProvideSoundProviderFactory implements Factory<SoundProvider<? extends SoundInformation>> {
  private final SoundProviderModule module;

  /**
   * Fields are Providers rather than values, so each dependency is resolved only when get() runs,
   * not when the factory is built.
   */
  private final Provider<Context> contextProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<Config> configProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<Gson> gsonProvider;

  public SoundProviderModule_ProvideSoundProviderFactory(
      SoundProviderModule module,
      Provider<Context> contextProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<Config> configProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.configProvider = configProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SoundProvider<? extends SoundInformation> get() {
    // Arguments are resolved in the module method's parameter order: context, download manager,
    // config, preferences, Gson. proxyProvideSoundProvider takes them by position, so this order
    // must match.
    return proxyProvideSoundProvider(
        module,
        contextProvider.get(),
        downloadManagerProvider.get(),
        configProvider.get(),
        preferenceManagerProvider.get(),
        gsonProvider.get());
  }

  public static SoundProviderModule_ProvideSoundProviderFactory create(
      SoundProviderModule module,
      Provider<Context> contextProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<Config> configProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<Gson> gsonProvider) {
    // Only constructs the factory; no dependency is resolved here.
    return new SoundProviderModule_ProvideSoundProviderFactory(module, contextProvider, downloadManagerProvider, configProvider, preferenceManagerProvider, gsonProvider);
  }

  public static SoundProvider<? extends SoundInformation> proxyProvideSoundProvider(
      SoundProviderModule instance,
      Context context,
      DownloadManager downloadManager,
      Config config,
      PreferenceManager preferenceManager,
      Gson gson) {
    // Throws a NullPointerException with this message when the module returns null, instead of
    // passing null to the caller.
    return Preconditions.checkNotNull(
        instance.provideSoundProvider(context, downloadManager, config, preferenceManager, gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
