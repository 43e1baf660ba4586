/*
 * Declares the single method that performs member injection into ChooseDurationSleepPlanFragment.
 */
package com.tellalin.bosesleep.sleepplan.ui.chooseduration;

public interface ChooseDurationSleepPlanFragment_GeneratedInjector {
  void injectChooseDurationSleepPlanFragment(
      ChooseDurationSleepPlanFragment chooseDurationSleepPlanFragment);
}
