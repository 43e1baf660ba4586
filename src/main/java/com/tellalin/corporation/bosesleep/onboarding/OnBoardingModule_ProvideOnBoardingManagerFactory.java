/*
 * Supplies OnBoardingManager through OnBoardingModule, feeding it shared preferences, a Clock and
 * a LeftRightPair of HypnoBleManager. get() reads all three providers in that order and passes
 * their values, with the module, to provideOnBoardingManager. That static method refuses a null
 * result from the module.
 */
package com.tellalin.corporation.bosesleep.onboarding;

import android.content.SharedPreferences;

import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.threeten.bp.Clock;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnBoardingModule_ProvideOnBoardingManagerFactory implements Factory<OnBoardingManager> {
  private final OnBoardingModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Clock> clockProvider;

  // The pair arrives as a single value, and the factory passes it on without splitting or
  // inspecting it.
  private final Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider;

  public OnBoardingModule_ProvideOnBoardingManagerFactory(OnBoardingModule module,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Clock> clockProvider,
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.clockProvider = clockProvider;
    this.bleManagersProvider = bleManagersProvider;
  }

  // Nothing is cached here, so every call returns whatever the module method produces for freshly
  // read provider values.
  @Override
  public OnBoardingManager get() {
    return provideOnBoardingManager(module, sharedPreferencesProvider.get(), clockProvider.get(), bleManagersProvider.get());
  }

  public static OnBoardingModule_ProvideOnBoardingManagerFactory create(OnBoardingModule module,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Clock> clockProvider,
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider) {
    return new OnBoardingModule_ProvideOnBoardingManagerFactory(module, sharedPreferencesProvider, clockProvider, bleManagersProvider);
  }

  // This method is static so the module method can be reached with concrete values and no
  // providers. A null from the module ends in a NullPointerException instead of being returned.
  public static OnBoardingManager provideOnBoardingManager(OnBoardingModule instance,
      SharedPreferences sharedPreferences, Clock clock, LeftRightPair<HypnoBleManager> bleManagers) {
    return Preconditions.checkNotNullFromProvides(instance.provideOnBoardingManager(sharedPreferences, clock, bleManagers));
  }
}
