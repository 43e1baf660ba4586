/*
 * Builds TakeoverManager instances for Dagger from the module method in TakeoverModule. The
 * factory keeps the module and one Provider per dependency. get resolves all six providers on each
 * call and hands the values to the static provideTakeoverManager, which invokes the module and
 * rejects a null result. create is the static way to build the factory itself.
 */
package com.tellalin.corporation.bosesleep.takeover;

import android.content.Context;
import android.content.SharedPreferences;

import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.screens.fumble.downloader.DownloadManager;
import com.tellalin.corporation.bosesleep.util.config.Config;
import com.tellalin.corporation.bosesleep.web.ImageLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TakeoverModule_ProvideTakeoverManagerFactory implements Factory<TakeoverManager> {
  /**
   * The module instance whose non-static provideTakeoverManager method get delegates to.
   */
  private final TakeoverModule module;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Config> configProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public TakeoverModule_ProvideTakeoverManagerFactory(TakeoverModule module,
      Provider<SharedPreferences> preferencesProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<Context> contextProvider,
      Provider<Config> configProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  /**
   * Each call resolves every provider again and runs the module method, which creates a new
   * TakeoverManagerImpl each time.
   */
  @Override
  public TakeoverManager get() {
    return provideTakeoverManager(module, preferencesProvider.get(), downloadManagerProvider.get(), contextProvider.get(), configProvider.get(), imageLoaderProvider.get(), preferenceManagerProvider.get());
  }

  /**
   * Does the same as calling the constructor; no provider is resolved until get is called.
   */
  public static TakeoverModule_ProvideTakeoverManagerFactory create(TakeoverModule module,
      Provider<SharedPreferences> preferencesProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<Context> contextProvider,
      Provider<Config> configProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new TakeoverModule_ProvideTakeoverManagerFactory(module, preferencesProvider, downloadManagerProvider, contextProvider, configProvider, imageLoaderProvider, preferenceManagerProvider);
  }

  /**
   * Static, so callers that already hold concrete dependencies can invoke the module without a
   * factory instance.
   */
  public static TakeoverManager provideTakeoverManager(TakeoverModule instance,
      SharedPreferences sharedPreferences, DownloadManager downloadManager, Context context,
      Config config, ImageLoader imageLoader, PreferenceManager preferenceManager) {
    // checkNotNullFromProvides throws if the @Provides method returns null, rather than passing
    // null on.
    return Preconditions.checkNotNullFromProvides(instance.provideTakeoverManager(sharedPreferences, downloadManager, context, config, imageLoader, preferenceManager));
  }
}
