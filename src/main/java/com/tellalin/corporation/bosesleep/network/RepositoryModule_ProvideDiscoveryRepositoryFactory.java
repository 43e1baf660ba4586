/*
 * Builds a DiscoveryRepository for injection. get pulls one value from each of four providers and
 * passes them, with the stored module instance, to RepositoryModule#provideDiscoveryRepository.
 * The constructor and create only keep the providers, so no dependency is resolved until get runs.
 * The providers can therefore be wired before the objects they supply exist.
 */
package com.tellalin.corporation.bosesleep.network;

import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.url.UrlProvider;
import com.tellalin.corporation.bosesleep.util.AutoUpdateResources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for RepositoryModule#provideDiscoveryRepository. It keeps no instance; scoping comes from the component.
 */
public final class RepositoryModule_ProvideDiscoveryRepositoryFactory implements Factory<DiscoveryRepository> {
  private final RepositoryModule module;

  private final Provider<DiscoveryService> serviceProvider;

  private final Provider<UrlProvider> urlProviderProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<AutoUpdateResources> resourcesProvider;

  public RepositoryModule_ProvideDiscoveryRepositoryFactory(RepositoryModule module, Provider<DiscoveryService> serviceProvider, Provider<UrlProvider> urlProviderProvider, Provider<PreferenceManager> preferenceManagerProvider, Provider<AutoUpdateResources> resourcesProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.urlProviderProvider = urlProviderProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public DiscoveryRepository get() {
    // Each get asks every provider again, in the order service, URL provider, preferences,
    // resources. Whether these are fresh objects depends on each provider's own scope.
    return provideDiscoveryRepository(module, serviceProvider.get(), urlProviderProvider.get(), preferenceManagerProvider.get(), resourcesProvider.get());
  }

  public static RepositoryModule_ProvideDiscoveryRepositoryFactory create(RepositoryModule module, Provider<DiscoveryService> serviceProvider, Provider<UrlProvider> urlProviderProvider, Provider<PreferenceManager> preferenceManagerProvider, Provider<AutoUpdateResources> resourcesProvider) {
    return new RepositoryModule_ProvideDiscoveryRepositoryFactory(module, serviceProvider, urlProviderProvider, preferenceManagerProvider, resourcesProvider);
  }

  /**
   * Builds the repository from four values a caller already holds, without a factory instance; get
   * also goes through here.
   */
  public static DiscoveryRepository provideDiscoveryRepository(RepositoryModule instance, DiscoveryService service, UrlProvider urlProvider, PreferenceManager preferenceManager, AutoUpdateResources resources) {
    // A null from the module method throws here instead of reaching the injected field.
    return Preconditions.checkNotNullFromProvides(instance.provideDiscoveryRepository(service, urlProvider, preferenceManager, resources));
  }
}
