/*
 * Supplies the non-caching OkHttpClient through OkHttpModule. Its only dependency is a Context,
 * with no Cache provider, unlike the caching variant. get() passes the Context to the static
 * provideNonCacheableHttpClient, which refuses a null result.
 */
package com.tellalin.corporation.bosesleep.network;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Dagger factory for OkHttpModule#provideNonCacheableHttpClient. It keeps no instance; scoping comes from the component.
 */
public final class OkHttpModule_ProvideNonCacheableHttpClientFactory implements Factory<OkHttpClient> {
  private final OkHttpModule module;

  private final Provider<Context> contextProvider;

  public OkHttpModule_ProvideNonCacheableHttpClientFactory(OkHttpModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    // The Context is resolved, and the module called, on each call.
    return provideNonCacheableHttpClient(module, contextProvider.get());
  }

  public static OkHttpModule_ProvideNonCacheableHttpClientFactory create(OkHttpModule module, Provider<Context> contextProvider) {
    return new OkHttpModule_ProvideNonCacheableHttpClientFactory(module, contextProvider);
  }

  public static OkHttpClient provideNonCacheableHttpClient(OkHttpModule instance, Context context) {
    // Throws NullPointerException if the module returns null, so a client obtained from this
    // factory is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideNonCacheableHttpClient(context));
  }
}
