/*
 * Dagger Factory that builds AutoUpdateResources by handing a DefaultAutoUpdateResources from its
 * provider to ResourcesModule.provideAutoUpdateResources. Each get fetches the dependency and
 * delegates to the static method, which rejects a null module result.
 */
package com.tellalin.corporation.bosesleep.util;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResourcesModule_ProvideAutoUpdateResourcesFactory implements Factory<AutoUpdateResources> {
  private final ResourcesModule module;

  private final Provider<DefaultAutoUpdateResources> resourcesProvider;

  public ResourcesModule_ProvideAutoUpdateResourcesFactory(
      ResourcesModule module, Provider<DefaultAutoUpdateResources> resourcesProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public AutoUpdateResources get() {
    // The provider is queried on every get, so whether the dependency is shared depends on how
    // that provider was bound.
    return provideAutoUpdateResources(module, resourcesProvider.get());
  }

  public static ResourcesModule_ProvideAutoUpdateResourcesFactory create(ResourcesModule module,
      Provider<DefaultAutoUpdateResources> resourcesProvider) {
    return new ResourcesModule_ProvideAutoUpdateResourcesFactory(module, resourcesProvider);
  }

  public static AutoUpdateResources provideAutoUpdateResources(ResourcesModule instance,
      DefaultAutoUpdateResources resources) {
    return Preconditions.checkNotNullFromProvides(instance.provideAutoUpdateResources(resources));
  }
}
