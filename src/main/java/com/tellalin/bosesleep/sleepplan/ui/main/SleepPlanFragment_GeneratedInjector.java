/*
 * Declares the one method a component calls to inject dependencies into an existing
 * SleepPlanFragment.
 */
package com.tellalin.bosesleep.sleepplan.ui.main;

public interface SleepPlanFragment_GeneratedInjector {
  void injectSleepPlanFragment(SleepPlanFragment sleepPlanFragment);
}
