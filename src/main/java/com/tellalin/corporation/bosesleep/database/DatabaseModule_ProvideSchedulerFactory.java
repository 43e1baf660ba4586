/*
 * Dagger factory that supplies an AndroidAlarmScheduler by passing a Context from its provider to
 * the module's provideScheduler method, either through get() or through the static helper.
 */
package com.tellalin.corporation.bosesleep.database;

import android.content.Context;

import com.tellalin.corporation.bosesleep.screens.alarm.AndroidAlarmScheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideSchedulerFactory implements Factory<AndroidAlarmScheduler> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideSchedulerFactory(DatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AndroidAlarmScheduler get() {
    // A fresh Context is pulled on each get(), so each call asks the module for a scheduler again,
    // and no instance is cached here.
    return provideScheduler(module, contextProvider.get());
  }

  public static DatabaseModule_ProvideSchedulerFactory create(DatabaseModule module,
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideSchedulerFactory(module, contextProvider);
  }

  public static AndroidAlarmScheduler provideScheduler(DatabaseModule instance, Context context) {
    // Throws instead of returning null if the module's method yields null, so consumers never
    // receive a null scheduler.
    return Preconditions.checkNotNullFromProvides(instance.provideScheduler(context));
  }
}
