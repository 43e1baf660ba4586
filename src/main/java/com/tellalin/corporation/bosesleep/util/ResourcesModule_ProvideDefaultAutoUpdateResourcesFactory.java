/*
 * Dagger Factory that turns a Context from its provider into a DefaultAutoUpdateResources through
 * ResourcesModule; get resolves the Context on each call and passes it to the static provide
 * method.
 */
package com.tellalin.corporation.bosesleep.util;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResourcesModule_ProvideDefaultAutoUpdateResourcesFactory implements Factory<DefaultAutoUpdateResources> {
  private final ResourcesModule module;

  private final Provider<Context> contextProvider;

  public ResourcesModule_ProvideDefaultAutoUpdateResourcesFactory(ResourcesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultAutoUpdateResources get() {
    return provideDefaultAutoUpdateResources(module, contextProvider.get());
  }

  public static ResourcesModule_ProvideDefaultAutoUpdateResourcesFactory create(
      ResourcesModule module, Provider<Context> contextProvider) {
    return new ResourcesModule_ProvideDefaultAutoUpdateResourcesFactory(module, contextProvider);
  }

  /**
   * Static entry point that lets a component call the module directly without creating a factory
   * instance.
   */
  public static DefaultAutoUpdateResources provideDefaultAutoUpdateResources(ResourcesModule instance,
      Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get never hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultAutoUpdateResources(context));
  }
}
