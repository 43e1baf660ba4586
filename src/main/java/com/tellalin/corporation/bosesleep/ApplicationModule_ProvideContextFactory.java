/*
 * Dagger factory that gives ApplicationModule the Application from its provider and returns the
 * Context binding, calling the module on every get.
 */
package com.tellalin.corporation.bosesleep;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for ApplicationModule.provideContext. Nothing is cached here.
 */
public final class ApplicationModule_ProvideContextFactory implements Factory<Context> {
  private final ApplicationModule module;

  private final Provider<Application> applicationProvider;

  public ApplicationModule_ProvideContextFactory(ApplicationModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    // Reads the provider on every call, so whether the same Application comes back depends on
    // applicationProvider.
    return provideContext(module, applicationProvider.get());
  }

  public static ApplicationModule_ProvideContextFactory create(ApplicationModule module,
      Provider<Application> applicationProvider) {
    return new ApplicationModule_ProvideContextFactory(module, applicationProvider);
  }

  public static Context provideContext(ApplicationModule instance, Application application) {
    // A null result throws NullPointerException here; since provideContext returns its argument,
    // only a null Application leads to that.
    return Preconditions.checkNotNullFromProvides(instance.provideContext(application));
  }
}
