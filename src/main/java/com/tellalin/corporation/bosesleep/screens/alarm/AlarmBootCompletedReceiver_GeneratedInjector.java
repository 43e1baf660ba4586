/*
 * Declares the method that injects an AlarmBootCompletedReceiver's dependencies.
 */
package com.tellalin.corporation.bosesleep.screens.alarm;

public interface AlarmBootCompletedReceiver_GeneratedInjector {
  void injectAlarmBootCompletedReceiver(AlarmBootCompletedReceiver alarmBootCompletedReceiver);
}
