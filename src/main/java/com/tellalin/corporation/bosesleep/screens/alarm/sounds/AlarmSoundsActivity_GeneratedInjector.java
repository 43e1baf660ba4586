/*
 * Declares the single method through which an AlarmSoundsActivity receives its dependencies.
 */
package com.tellalin.corporation.bosesleep.screens.alarm.sounds;

public interface AlarmSoundsActivity_GeneratedInjector {
  void injectAlarmSoundsActivity(AlarmSoundsActivity alarmSoundsActivity);
}
