/*
 * Declares the single method that fills a SelectSoundSleepPlanFragment's injected members.
 */
package com.tellalin.bosesleep.sleepplan.ui.selectsound;

public interface SelectSoundSleepPlanFragment_GeneratedInjector {
  void injectSelectSoundSleepPlanFragment(SelectSoundSleepPlanFragment selectSoundSleepPlanFragment);
}
