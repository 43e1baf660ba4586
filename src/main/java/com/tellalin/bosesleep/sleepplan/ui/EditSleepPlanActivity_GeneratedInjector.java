/*
 * Declares the method through which the activity receives its injected dependencies.
 */
package com.tellalin.bosesleep.sleepplan.ui;

public interface EditSleepPlanActivity_GeneratedInjector {
  void injectEditSleepPlanActivity(EditSleepPlanActivity editSleepPlanActivity);
}
