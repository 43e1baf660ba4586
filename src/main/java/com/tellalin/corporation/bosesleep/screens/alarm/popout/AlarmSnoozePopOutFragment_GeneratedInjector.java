/*
 * Declares the method that injects dependencies into an AlarmSnoozePopOutFragment.
 */
package com.tellalin.corporation.bosesleep.screens.alarm.popout;

public interface AlarmSnoozePopOutFragment_GeneratedInjector {
  void injectAlarmSnoozePopOutFragment(AlarmSnoozePopOutFragment alarmSnoozePopOutFragment);

}
