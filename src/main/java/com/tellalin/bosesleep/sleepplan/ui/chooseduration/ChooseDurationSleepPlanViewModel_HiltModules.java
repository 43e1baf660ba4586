/*
 * Registers ChooseDurationSleepPlanViewModel with Dagger multibindings. KeyModule adds its class
 * name to a Set<String>, and BindsModule puts the ViewModel into a Map<String, ViewModel> under
 * that same string.
 */
package com.tellalin.bosesleep.sleepplan.ui.chooseduration;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChooseDurationSleepPlanViewModel_HiltModules {
  private ChooseDurationSleepPlanViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tellalin.bosesleep.sleepplan.ui.chooseduration.ChooseDurationSleepPlanViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match KeyModule.provide() character for character, or the set entry and map
     * entry will not correspond.
     */
    @Binds
    @IntoMap
    @StringKey("com.tellalin.bosesleep.sleepplan.ui.chooseduration.ChooseDurationSleepPlanViewModel")
    public abstract ViewModel binds(ChooseDurationSleepPlanViewModel vm);
  }
}
