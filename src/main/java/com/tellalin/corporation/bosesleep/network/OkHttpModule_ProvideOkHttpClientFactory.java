/*
 * Supplies an OkHttpClient to the dependency graph. get pulls a Context from its provider on every
 * call and passes it, with the stored module, to the module's provideOkHttpClient, so each call
 * returns whatever that method builds.
 */
package com.tellalin.corporation.bosesleep.network;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Dagger factory for OkHttpModule#provideOkHttpClient. It keeps no instance; scoping comes from the component.
 */
public final class OkHttpModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final OkHttpModule module;

  private final Provider<Context> contextProvider;

  public OkHttpModule_ProvideOkHttpClientFactory(OkHttpModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module, contextProvider.get());
  }

  public static OkHttpModule_ProvideOkHttpClientFactory create(OkHttpModule module, Provider<Context> contextProvider) {
    return new OkHttpModule_ProvideOkHttpClientFactory(module, contextProvider);
  }

  public static OkHttpClient provideOkHttpClient(OkHttpModule instance, Context context) {
    // checkNotNullFromProvides throws if the module method returns null, so a null client fails at
    // injection instead of at first use.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(context));
  }
}
