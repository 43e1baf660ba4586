/*
 * Wraps NetworkServiceModule's firmware service method as a Dagger Provider. get() takes an
 * OkHttpClient and a UrlProvider from its providers and calls the static provideFirmwareService.
 * That static method invokes the module and refuses a null result.
 */
package com.tellalin.corporation.bosesleep.network;

import com.tellalin.corporation.bosesleep.url.UrlProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Dagger factory for NetworkServiceModule#provideFirmwareService. It keeps no instance; scoping comes from the component.
 */
public final class NetworkServiceModule_ProvideFirmwareServiceFactory implements Factory<FirmwareService> {
  private final NetworkServiceModule module;

  /**
   * Whichever OkHttpClient binding the component supplies is used as given; this factory does not
   * choose between clients.
   */
  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<UrlProvider> urlProviderProvider;

  public NetworkServiceModule_ProvideFirmwareServiceFactory(NetworkServiceModule module, Provider<OkHttpClient> httpClientProvider, Provider<UrlProvider> urlProviderProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.urlProviderProvider = urlProviderProvider;
  }

  @Override
  public FirmwareService get() {
    // Providers are resolved on each call, client first; an exception from either stops the build.
    return provideFirmwareService(module, httpClientProvider.get(), urlProviderProvider.get());
  }

  public static NetworkServiceModule_ProvideFirmwareServiceFactory create(NetworkServiceModule module, Provider<OkHttpClient> httpClientProvider, Provider<UrlProvider> urlProviderProvider) {
    // Same as the constructor, with no argument checks.
    return new NetworkServiceModule_ProvideFirmwareServiceFactory(module, httpClientProvider, urlProviderProvider);
  }

  public static FirmwareService provideFirmwareService(NetworkServiceModule instance, OkHttpClient httpClient, UrlProvider urlProvider) {
    // A null from the module becomes a NullPointerException here instead of a null service.
    return Preconditions.checkNotNullFromProvides(instance.provideFirmwareService(httpClient, urlProvider));
  }
}
