/*
 * Makes NetworkServiceModule's discovery service method available as a Dagger Provider. get()
 * resolves an OkHttpClient and a UrlProvider and passes them, with the module, to the static
 * provideDiscoveryService, which refuses a null result.
 */
package com.tellalin.corporation.bosesleep.network;

import com.tellalin.corporation.bosesleep.url.UrlProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Dagger factory for NetworkServiceModule#provideDiscoveryService. It keeps no instance; scoping comes from the component.
 */
public final class NetworkServiceModule_ProvideDiscoveryServiceFactory implements Factory<DiscoveryService> {
  /**
   * Module instance that actually builds the service; the factory only forwards to it.
   */
  private final NetworkServiceModule module;

  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<UrlProvider> urlProviderProvider;

  public NetworkServiceModule_ProvideDiscoveryServiceFactory(NetworkServiceModule module, Provider<OkHttpClient> httpClientProvider, Provider<UrlProvider> urlProviderProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.urlProviderProvider = urlProviderProvider;
  }

  @Override
  public DiscoveryService get() {
    // The client is resolved before the UrlProvider. Every call reaches the module again.
    return provideDiscoveryService(module, httpClientProvider.get(), urlProviderProvider.get());
  }

  public static NetworkServiceModule_ProvideDiscoveryServiceFactory create(NetworkServiceModule module, Provider<OkHttpClient> httpClientProvider, Provider<UrlProvider> urlProviderProvider) {
    return new NetworkServiceModule_ProvideDiscoveryServiceFactory(module, httpClientProvider, urlProviderProvider);
  }

  public static DiscoveryService provideDiscoveryService(NetworkServiceModule instance, OkHttpClient httpClient, UrlProvider urlProvider) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDiscoveryService(httpClient, urlProvider));
  }
}
