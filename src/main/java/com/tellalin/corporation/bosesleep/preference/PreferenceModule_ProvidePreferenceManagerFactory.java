/*
 * Dagger factory for the PreferenceManager binding. It holds the module and one Provider for each
 * dependency of providePreferenceManager. On each get() it pulls a value from every provider and
 * hands them to the module method. The static helper then rejects a null result, so any null
 * surfaces here rather than later at the point of use.
 */
package com.tellalin.corporation.bosesleep.preference;

import android.content.SharedPreferences;

import com.tellalin.bosesleep.common.base.preference.CommonPreferenceManager;
import com.tellalin.corporation.bosesleep.ble.characteristic.audio.AudioDeserializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.threeten.bp.Clock;

/**
 * All fields are final and set once in the constructor, so one factory always uses the same module
 * and providers.
 */
public final class PreferenceModule_ProvidePreferenceManagerFactory implements Factory<PreferenceManager> {
  private final PreferenceModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AudioDeserializer> audioDeserializerProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<CommonPreferenceManager> commonPreferenceManagerProvider;

  public PreferenceModule_ProvidePreferenceManagerFactory(
      PreferenceModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AudioDeserializer> audioDeserializerProvider,
      Provider<Clock> clockProvider,
      Provider<CommonPreferenceManager> commonPreferenceManagerProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.audioDeserializerProvider = audioDeserializerProvider;
    this.clockProvider = clockProvider;
    this.commonPreferenceManagerProvider = commonPreferenceManagerProvider;
  }

  /**
   * Each call asks every provider again and runs the module method again, so unscoped callers get
   * a new PreferenceManager every time.
   */
  @Override
  public PreferenceManager get() {
    return providePreferenceManager(
        module, sharedPreferencesProvider.get(), audioDeserializerProvider.get(), clockProvider.get(), commonPreferenceManagerProvider.get());
  }

  /**
   * Static entry point for building the factory; it only passes its arguments to the constructor.
   */
  public static PreferenceModule_ProvidePreferenceManagerFactory create(
      PreferenceModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AudioDeserializer> audioDeserializerProvider,
      Provider<Clock> clockProvider,
      Provider<CommonPreferenceManager> commonPreferenceManagerProvider) {
    return new PreferenceModule_ProvidePreferenceManagerFactory(module, sharedPreferencesProvider, audioDeserializerProvider, clockProvider, commonPreferenceManagerProvider);
  }

  /**
   * Static so it can be called without a factory instance. checkNotNullFromProvides throws if the
   * module returns null, and otherwise returns the result unchanged.
   */
  public static PreferenceManager providePreferenceManager(PreferenceModule instance, SharedPreferences sharedPreferences, AudioDeserializer audioDeserializer, Clock clock, CommonPreferenceManager commonPreferenceManager) {
    return Preconditions.checkNotNullFromProvides(instance.providePreferenceManager(sharedPreferences, audioDeserializer, clock, commonPreferenceManager));
  }
}
