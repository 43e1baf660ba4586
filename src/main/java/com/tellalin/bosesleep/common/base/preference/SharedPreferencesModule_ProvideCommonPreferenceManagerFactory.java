/*
 * Adapts SharedPreferencesModule's provideCommonPreferenceManager method into a Dagger factory.
 * get() takes SharedPreferences from its provider, hands it to the module instance, and returns
 * the resulting CommonPreferenceManager. The module object is held directly rather than through a
 * provider, so every call goes to the same module.
 */
package com.tellalin.bosesleep.common.base.preference;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedPreferencesModule_ProvideCommonPreferenceManagerFactory implements Factory<CommonPreferenceManager> {
  private final SharedPreferencesModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SharedPreferencesModule_ProvideCommonPreferenceManagerFactory(
      SharedPreferencesModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public CommonPreferenceManager get() {
    return provideCommonPreferenceManager(module, sharedPreferencesProvider.get());
  }

  public static SharedPreferencesModule_ProvideCommonPreferenceManagerFactory create(
      SharedPreferencesModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SharedPreferencesModule_ProvideCommonPreferenceManagerFactory(module, sharedPreferencesProvider);
  }

  public static CommonPreferenceManager provideCommonPreferenceManager(
      SharedPreferencesModule instance, SharedPreferences sharedPreferences) {
    // checkNotNullFromProvides throws if the module method returns null, so a null value never
    // reaches the classes that receive this manager.
    return Preconditions.checkNotNullFromProvides(instance.provideCommonPreferenceManager(sharedPreferences));
  }
}
