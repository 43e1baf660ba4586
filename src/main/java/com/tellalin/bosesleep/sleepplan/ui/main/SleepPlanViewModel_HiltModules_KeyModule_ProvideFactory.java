/*
 * Hands the sleep plan view model's key string from KeyModule.provide to Dagger as a Factory.
 */
package com.tellalin.bosesleep.sleepplan.ui.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SleepPlanViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SleepPlanViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so no null key is passed
    // on.
    return Preconditions.checkNotNullFromProvides(SleepPlanViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created once when InstanceHolder is first loaded, so create always returns this same
     * stateless factory.
     */
    private static final SleepPlanViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SleepPlanViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
