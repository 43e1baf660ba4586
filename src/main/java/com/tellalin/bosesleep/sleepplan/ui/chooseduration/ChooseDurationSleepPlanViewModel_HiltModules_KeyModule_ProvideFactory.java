/*
 * Exposes KeyModule's class-name string as a Dagger Factory<String>, with one shared factory
 * instance created on the first create() call through a holder class.
 */
package com.tellalin.bosesleep.sleepplan.ui.chooseduration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChooseDurationSleepPlanViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChooseDurationSleepPlanViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null key.
    return Preconditions.checkNotNullFromProvides(ChooseDurationSleepPlanViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ChooseDurationSleepPlanViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChooseDurationSleepPlanViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
