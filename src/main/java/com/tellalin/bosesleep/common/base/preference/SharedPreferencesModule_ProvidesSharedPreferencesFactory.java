/*
 * Wraps SharedPreferencesModule's providesSharedPreferences method as a Dagger factory. get()
 * resolves a Context from its provider and asks the held module for the SharedPreferences. Each
 * call runs the module method again with the Context the provider returns at that moment.
 */
package com.tellalin.bosesleep.common.base.preference;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedPreferencesModule_ProvidesSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final SharedPreferencesModule module;

  private final Provider<Context> contextProvider;

  public SharedPreferencesModule_ProvidesSharedPreferencesFactory(SharedPreferencesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return providesSharedPreferences(module, contextProvider.get());
  }

  public static SharedPreferencesModule_ProvidesSharedPreferencesFactory create(
      SharedPreferencesModule module, Provider<Context> contextProvider) {
    return new SharedPreferencesModule_ProvidesSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences providesSharedPreferences(SharedPreferencesModule instance,
      Context context) {
    // A null result from the module method is turned into an exception here instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.providesSharedPreferences(context));
  }
}
