/*
 * Dagger factory for Config that forwards to ConfigModule.provideConfig with the Application taken
 * from its provider.
 */
package com.tellalin.corporation.bosesleep.util.config;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigModule_ProvideConfigFactory implements Factory<Config> {
  private final ConfigModule module;

  private final Provider<Application> appProvider;

  public ConfigModule_ProvideConfigFactory(ConfigModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public Config get() {
    // This factory keeps no instance, so each get() resolves the Application again and calls the
    // module again.
    return provideConfig(module, appProvider.get());
  }

  public static ConfigModule_ProvideConfigFactory create(
      ConfigModule module, Provider<Application> appProvider) {
    return new ConfigModule_ProvideConfigFactory(module, appProvider);
  }

  public static Config provideConfig(ConfigModule instance, Application app) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a
    // missing Config fails here at injection time rather than later.
    return Preconditions.checkNotNullFromProvides(instance.provideConfig(app));
  }
}
