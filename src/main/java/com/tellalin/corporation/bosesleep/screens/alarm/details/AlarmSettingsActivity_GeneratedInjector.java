/*
 * Declares the method that a component exposes to fill an AlarmSettingsActivity's injected fields.
 */
package com.tellalin.corporation.bosesleep.screens.alarm.details;

public interface AlarmSettingsActivity_GeneratedInjector {
  void injectAlarmSettingsActivity(AlarmSettingsActivity alarmSettingsActivity);
}
