/*
 * Declares the method that injects an AlarmService's dependencies.
 */
package com.tellalin.corporation.bosesleep.screens.alarm;

public interface AlarmService_GeneratedInjector {
  void injectAlarmService(AlarmService alarmService);
}
