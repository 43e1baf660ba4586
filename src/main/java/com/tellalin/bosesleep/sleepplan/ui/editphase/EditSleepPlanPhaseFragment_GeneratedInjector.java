/*
 * Declares the one method a component calls to inject dependencies into an existing
 * EditSleepPlanPhaseFragment.
 */
package com.tellalin.bosesleep.sleepplan.ui.editphase;

public interface EditSleepPlanPhaseFragment_GeneratedInjector {
  void injectEditSleepPlanPhaseFragment(EditSleepPlanPhaseFragment editSleepPlanPhaseFragment);
}
