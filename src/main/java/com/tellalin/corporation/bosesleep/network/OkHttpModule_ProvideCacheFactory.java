/*
 * Presents OkHttpModule's cache method as a Dagger Provider of okhttp3.Cache. get() resolves a
 * Context and calls the static provideCache, which invokes the module and refuses a null result.
 */
package com.tellalin.corporation.bosesleep.network;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

/**
 * Dagger factory for OkHttpModule#provideCache. It keeps no instance; scoping comes from the component.
 */
public final class OkHttpModule_ProvideCacheFactory implements Factory<Cache> {
  private final OkHttpModule module;

  private final Provider<Context> contextProvider;

  public OkHttpModule_ProvideCacheFactory(OkHttpModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Cache get() {
    // The Context is resolved on each call, and each call reaches the module again.
    return provideCache(module, contextProvider.get());
  }

  public static OkHttpModule_ProvideCacheFactory create(OkHttpModule module, Provider<Context> contextProvider) {
    return new OkHttpModule_ProvideCacheFactory(module, contextProvider);
  }

  public static Cache provideCache(OkHttpModule instance, Context context) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCache(context));
  }
}
