/*
 * Exposes DatabaseModule's connected-device store method as a Dagger Provider. get() resolves a
 * Context and a CrashDataTracker, then routes through the static provideConnectedDataStore. That
 * static method calls the module and refuses a null result.
 */
package com.tellalin.corporation.bosesleep.database;

import android.content.Context;

import com.tellalin.corporation.bosesleep.analytics.CrashDataTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that builds the ConnectedDeviceDataStore from the DatabaseModule. No instance is
 * cached here; the component keeps the singleton.
 */
public final class DatabaseModule_ProvideConnectedDataStoreFactory implements Factory<ConnectedDeviceDataStore> {
  /**
   * Module that builds the store; it is held unchanged for the factory's lifetime.
   */
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CrashDataTracker> loggerProvider;

  public DatabaseModule_ProvideConnectedDataStoreFactory(DatabaseModule module,
      Provider<Context> contextProvider, Provider<CrashDataTracker> loggerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ConnectedDeviceDataStore get() {
    // Context is resolved before the logger, as Java evaluates arguments left to right; a provider
    // that throws stops the build.
    return provideConnectedDataStore(module, contextProvider.get(), loggerProvider.get());
  }

  /**
   * Same as the constructor; arguments are not checked, so a null provider fails only when get()
   * runs.
   */
  public static DatabaseModule_ProvideConnectedDataStoreFactory create(DatabaseModule module,
      Provider<Context> contextProvider, Provider<CrashDataTracker> loggerProvider) {
    return new DatabaseModule_ProvideConnectedDataStoreFactory(module, contextProvider, loggerProvider);
  }

  public static ConnectedDeviceDataStore provideConnectedDataStore(DatabaseModule instance,
      Context context, CrashDataTracker logger) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideConnectedDataStore(context, logger));
  }
}
