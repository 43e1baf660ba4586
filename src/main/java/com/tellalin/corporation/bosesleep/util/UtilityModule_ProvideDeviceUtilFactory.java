/*
 * Dagger Factory that supplies DeviceUtil. On each get it resolves a Context from its provider and
 * passes it to UtilityModule.provideDeviceUtil through the static helper, which throws a
 * NullPointerException if the module returns null.
 */
package com.tellalin.corporation.bosesleep.util;

import android.content.Context;

import com.tellalin.corporation.bosesleep.util.device.DeviceUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilityModule_ProvideDeviceUtilFactory implements Factory<DeviceUtil> {
  private final UtilityModule module;

  private final Provider<Context> contextProvider;

  public UtilityModule_ProvideDeviceUtilFactory(UtilityModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceUtil get() {
    return provideDeviceUtil(module, contextProvider.get());
  }

  public static UtilityModule_ProvideDeviceUtilFactory create(UtilityModule module,
      Provider<Context> contextProvider) {
    return new UtilityModule_ProvideDeviceUtilFactory(module, contextProvider);
  }

  /**
   * Static so a component can invoke the module method directly with a Context it has already
   * resolved.
   */
  public static DeviceUtil provideDeviceUtil(UtilityModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceUtil(context));
  }
}
