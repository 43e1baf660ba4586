/*
 * Dagger Factory for ImageLoader with no dependencies: each get calls
 * ResourcesModule.provideImageLoader on the held module and fails with a NullPointerException if
 * that returns null.
 */
package com.tellalin.corporation.bosesleep.util;

import com.tellalin.corporation.bosesleep.web.ImageLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResourcesModule_ProvideImageLoaderFactory implements Factory<ImageLoader> {
  private final ResourcesModule module;

  public ResourcesModule_ProvideImageLoaderFactory(ResourcesModule module) {
    this.module = module;
  }

  @Override
  public ImageLoader get() {
    // Delegates on every call, so whether instances are shared is decided by the module method or
    // the component's scoping.
    return provideImageLoader(module);
  }

  public static ResourcesModule_ProvideImageLoaderFactory create(ResourcesModule module) {
    return new ResourcesModule_ProvideImageLoaderFactory(module);
  }

  public static ImageLoader provideImageLoader(ResourcesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideImageLoader());
  }
}
