/*
 * Adapts DatabaseModule's alarm store method to Dagger's Provider interface. get() pulls a Context
 * and a CrashDataTracker from the two providers and passes them, with the module, to the static
 * provideAlarmDataStore, which calls the module and refuses a null result.
 */
package com.tellalin.corporation.bosesleep.database;

import android.content.Context;

import com.tellalin.corporation.bosesleep.analytics.CrashDataTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that builds the AlarmDataStore from the DatabaseModule. No instance is cached
 * here; the component keeps the singleton.
 */
public final class DatabaseModule_ProvideAlarmDataStoreFactory implements Factory<AlarmDataStore> {
  /**
   * Module whose provideAlarmDataStore builds the store; this factory only forwards to it.
   */
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CrashDataTracker> loggerProvider;

  public DatabaseModule_ProvideAlarmDataStoreFactory(DatabaseModule module,
      Provider<Context> contextProvider, Provider<CrashDataTracker> loggerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public AlarmDataStore get() {
    // Both providers are asked on every call, left to right, and each call goes back to the
    // module.
    return provideAlarmDataStore(module, contextProvider.get(), loggerProvider.get());
  }

  public static DatabaseModule_ProvideAlarmDataStoreFactory create(DatabaseModule module,
      Provider<Context> contextProvider, Provider<CrashDataTracker> loggerProvider) {
    return new DatabaseModule_ProvideAlarmDataStoreFactory(module, contextProvider, loggerProvider);
  }

  public static AlarmDataStore provideAlarmDataStore(DatabaseModule instance, Context context,
      CrashDataTracker logger) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so no
    // caller ever receives a null store.
    return Preconditions.checkNotNullFromProvides(instance.provideAlarmDataStore(context, logger));
  }
}
