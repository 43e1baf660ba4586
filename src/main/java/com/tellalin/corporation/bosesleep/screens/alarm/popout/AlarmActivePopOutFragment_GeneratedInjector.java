/*
 * Declares the method that injects dependencies into an AlarmActivePopOutFragment.
 */
package com.tellalin.corporation.bosesleep.screens.alarm.popout;

public interface AlarmActivePopOutFragment_GeneratedInjector {
  void injectAlarmActivePopOutFragment(AlarmActivePopOutFragment alarmActivePopOutFragment);

}
