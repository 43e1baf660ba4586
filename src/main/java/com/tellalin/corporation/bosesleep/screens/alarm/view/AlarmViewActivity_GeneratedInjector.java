/*
 * Declares the single method a component exposes to fill an AlarmViewActivity's injected fields.
 */
package com.tellalin.corporation.bosesleep.screens.alarm.view;

public interface AlarmViewActivity_GeneratedInjector {
  void injectAlarmViewActivity(AlarmViewActivity alarmViewActivity);
}
