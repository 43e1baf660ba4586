/*
 * Builds an InternetConnectionManager by calling provideInternetConnectionManager on a held
 * InternetConnectionModule instance. The Context and DeviceUtil are fetched from their providers
 * at the moment get runs.
 */
package com.tellalin.corporation.bosesleep.connectivity;

import android.content.Context;

import com.tellalin.corporation.bosesleep.util.device.DeviceUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for InternetConnectionModule#provideInternetConnectionManager. It keeps no instance; scoping comes from the component.
 */
public final class InternetConnectionModule_ProvideInternetConnectionManagerFactory implements Factory<InternetConnectionManager> {
  /**
   * Kept as an instance because the module's provide method is not static; every get call goes
   * through this same module object.
   */
  private final InternetConnectionModule module;

  private final Provider<Context> contextProvider;

  private final Provider<DeviceUtil> deviceUtilProvider;

  public InternetConnectionModule_ProvideInternetConnectionManagerFactory(InternetConnectionModule module, Provider<Context> contextProvider, Provider<DeviceUtil> deviceUtilProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.deviceUtilProvider = deviceUtilProvider;
  }

  @Override
  public InternetConnectionManager get() {
    return provideInternetConnectionManager(module, contextProvider.get(), deviceUtilProvider.get());
  }

  public static InternetConnectionModule_ProvideInternetConnectionManagerFactory create(InternetConnectionModule module, Provider<Context> contextProvider, Provider<DeviceUtil> deviceUtilProvider) {
    return new InternetConnectionModule_ProvideInternetConnectionManagerFactory(module, contextProvider, deviceUtilProvider);
  }

  public static InternetConnectionManager provideInternetConnectionManager(InternetConnectionModule instance, Context context, DeviceUtil deviceUtil) {
    // Throws NullPointerException if the module returns null, so a null manager never enters the
    // graph.
    return Preconditions.checkNotNullFromProvides(instance.provideInternetConnectionManager(context, deviceUtil));
  }
}
