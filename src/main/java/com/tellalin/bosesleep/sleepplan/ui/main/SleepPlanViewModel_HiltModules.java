/*
 * Hooks SleepPlanViewModel into Hilt's keyed view-model lookup. BindsModule puts the view model
 * into a map of ViewModel bindings keyed by its fully qualified class name, and KeyModule
 * contributes that same name to a set of strings.
 */
package com.tellalin.bosesleep.sleepplan.ui.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SleepPlanViewModel_HiltModules {
  private SleepPlanViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tellalin.bosesleep.sleepplan.ui.main.SleepPlanViewModel")
    public abstract ViewModel binds(SleepPlanViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tellalin.bosesleep.sleepplan.ui.main.SleepPlanViewModel";
    }
  }
}
