/*
 * Declares the method that injects dependencies into an AlarmPopOutActivity.
 */
package com.tellalin.corporation.bosesleep.screens.alarm.popout;

public interface AlarmPopOutActivity_GeneratedInjector {
  void injectAlarmPopOutActivity(AlarmPopOutActivity alarmPopOutActivity);

}
