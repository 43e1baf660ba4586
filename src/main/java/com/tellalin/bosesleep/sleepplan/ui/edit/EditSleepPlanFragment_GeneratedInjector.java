/*
 * Declares the one method a component calls to inject dependencies into an existing
 * EditSleepPlanFragment.
 */
package com.tellalin.bosesleep.sleepplan.ui.edit;

public interface EditSleepPlanFragment_GeneratedInjector {
  void injectEditSleepPlanFragment(EditSleepPlanFragment editSleepPlanFragment);
}
