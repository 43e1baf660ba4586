/*
 * Supplies a DownloadManager from FumbleNetworkServiceModule. It holds one Provider per
 * dependency, and each get() pulls a UrlProvider, Config, Gson and SharedPreferences from them and
 * passes these to the module's provideRetrofit. The static proxy wraps that call in a null check,
 * so a null result fails at once with an exception instead of being injected. Nothing here keeps
 * the instance, so each get() builds a new manager.
 */
package com.tellalin.corporation.bosesleep.screens.fumble.downloader;

import android.content.SharedPreferences;

import com.tellalin.corporation.bosesleep.url.UrlProvider;
import com.tellalin.corporation.bosesleep.util.config.Config;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FumbleNetworkServiceModule_ProvideRetrofitFactory implements Factory<DownloadManager> {
  private final FumbleNetworkServiceModule module;

  private final Provider<UrlProvider> urlProvider;

  private final Provider<Config> appConfigProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public FumbleNetworkServiceModule_ProvideRetrofitFactory(FumbleNetworkServiceModule module,
      Provider<UrlProvider> urlProvider, Provider<Config> appConfigProvider,
      Provider<Gson> gsonProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.urlProvider = urlProvider;
    this.appConfigProvider = appConfigProvider;
    this.gsonProvider = gsonProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public DownloadManager get() {
    // The providers are read on every call rather than in the constructor, so each dependency is
    // resolved only when a manager is requested.
    return proxyProvideRetrofit(module, urlProvider.get(), appConfigProvider.get(), gsonProvider.get(), sharedPreferencesProvider.get());
  }

  public static FumbleNetworkServiceModule_ProvideRetrofitFactory create(
      FumbleNetworkServiceModule module, Provider<UrlProvider> urlProvider,
      Provider<Config> appConfigProvider, Provider<Gson> gsonProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new FumbleNetworkServiceModule_ProvideRetrofitFactory(module, urlProvider, appConfigProvider, gsonProvider, sharedPreferencesProvider);
  }

  public static DownloadManager proxyProvideRetrofit(FumbleNetworkServiceModule instance,
      UrlProvider urlProvider, Config appConfig, Gson gson, SharedPreferences sharedPreferences) {
    // Preconditions.checkNotNull throws NullPointerException with this message when
    // provideRetrofit returns null.
    return Preconditions.checkNotNull(instance.provideRetrofit(urlProvider, appConfig, gson, sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
