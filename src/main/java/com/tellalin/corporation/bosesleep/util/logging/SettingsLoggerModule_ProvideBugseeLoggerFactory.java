/*
 * Supplies HypnoBugseeLogger instances for dependency injection by asking SettingsLoggerModule to
 * build one from the Config its provider gives. Config is fetched anew on every get call. A null
 * logger from the module is turned at once into a NullPointerException.
 */
package com.tellalin.corporation.bosesleep.util.logging;

import com.tellalin.corporation.bosesleep.util.config.Config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsLoggerModule_ProvideBugseeLoggerFactory implements Factory<HypnoBugseeLogger> {
  private final SettingsLoggerModule module;

  private final Provider<Config> configProvider;

  public SettingsLoggerModule_ProvideBugseeLoggerFactory(SettingsLoggerModule module,
      Provider<Config> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public HypnoBugseeLogger get() {
    // Config comes from the provider on each call, so the logger is built from whatever Config the
    // provider returns at that moment.
    return proxyProvideBugseeLogger(module, configProvider.get());
  }

  public static SettingsLoggerModule_ProvideBugseeLoggerFactory create(SettingsLoggerModule module,
      Provider<Config> configProvider) {
    return new SettingsLoggerModule_ProvideBugseeLoggerFactory(module, configProvider);
  }

  public static HypnoBugseeLogger proxyProvideBugseeLogger(SettingsLoggerModule instance,
      Config appConfig) {
    // Throws with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideBugseeLogger(appConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
