/*
 * Presents NetworkServiceModule's sound catalog service method as a Dagger Provider. get()
 * resolves an OkHttpClient and a UrlProvider, then routes through the static
 * provideSoundCatalogService. That static method calls the module and refuses a null result.
 */
package com.tellalin.corporation.bosesleep.network;

import com.tellalin.corporation.bosesleep.content.SoundCatalogService;
import com.tellalin.corporation.bosesleep.url.UrlProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Dagger factory for NetworkServiceModule#provideSoundCatalogService. It keeps no instance; scoping comes from the component.
 */
public final class NetworkServiceModule_ProvideSoundCatalogServiceFactory implements Factory<SoundCatalogService> {
  /**
   * Module that builds the catalog service; kept for the factory's lifetime.
   */
  private final NetworkServiceModule module;

  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<UrlProvider> urlProviderProvider;

  public NetworkServiceModule_ProvideSoundCatalogServiceFactory(NetworkServiceModule module, Provider<OkHttpClient> httpClientProvider, Provider<UrlProvider> urlProviderProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.urlProviderProvider = urlProviderProvider;
  }

  @Override
  public SoundCatalogService get() {
    // Both providers are asked on every call, client before UrlProvider, so each call reaches the
    // module.
    return provideSoundCatalogService(module, httpClientProvider.get(), urlProviderProvider.get());
  }

  public static NetworkServiceModule_ProvideSoundCatalogServiceFactory create(NetworkServiceModule module, Provider<OkHttpClient> httpClientProvider, Provider<UrlProvider> urlProviderProvider) {
    // Stores the arguments unchecked; a null provider fails only once get() runs.
    return new NetworkServiceModule_ProvideSoundCatalogServiceFactory(module, httpClientProvider, urlProviderProvider);
  }

  public static SoundCatalogService provideSoundCatalogService(NetworkServiceModule instance, OkHttpClient httpClient, UrlProvider urlProvider) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never get a null service.
    return Preconditions.checkNotNullFromProvides(instance.provideSoundCatalogService(httpClient, urlProvider));
  }
}
