/*
 * Supplies the caching OkHttpClient through OkHttpModule. get() resolves a Context, a DeviceUtil
 * and a Cache from three providers and passes them, with the module, to the static
 * provideCacheableHttpClient. That static method refuses a null result.
 */
package com.tellalin.corporation.bosesleep.network;

import android.content.Context;

import com.tellalin.corporation.bosesleep.util.device.DeviceUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

/**
 * Dagger factory for OkHttpModule#provideCacheableHttpClient. It keeps no instance; scoping comes from the component.
 */
public final class OkHttpModule_ProvideCacheableHttpClientFactory implements Factory<OkHttpClient> {
  private final OkHttpModule module;

  private final Provider<Context> contextProvider;

  private final Provider<DeviceUtil> deviceUtilProvider;

  /**
   * The Cache is taken from the graph rather than created here, so the client receives whatever
   * Cache the component binds.
   */
  private final Provider<Cache> cacheProvider;

  public OkHttpModule_ProvideCacheableHttpClientFactory(OkHttpModule module, Provider<Context> contextProvider, Provider<DeviceUtil> deviceUtilProvider, Provider<Cache> cacheProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.deviceUtilProvider = deviceUtilProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OkHttpClient get() {
    // Providers are resolved in argument order: context, DeviceUtil, cache. An exception from any
    // of them stops the client from being built.
    return provideCacheableHttpClient(module, contextProvider.get(), deviceUtilProvider.get(), cacheProvider.get());
  }

  public static OkHttpModule_ProvideCacheableHttpClientFactory create(OkHttpModule module, Provider<Context> contextProvider, Provider<DeviceUtil> deviceUtilProvider, Provider<Cache> cacheProvider) {
    // Same as the constructor; arguments are stored without null checks.
    return new OkHttpModule_ProvideCacheableHttpClientFactory(module, contextProvider, deviceUtilProvider, cacheProvider);
  }

  public static OkHttpClient provideCacheableHttpClient(OkHttpModule instance, Context context, DeviceUtil deviceUtil, Cache cache) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCacheableHttpClient(context, deviceUtil, cache));
  }
}
