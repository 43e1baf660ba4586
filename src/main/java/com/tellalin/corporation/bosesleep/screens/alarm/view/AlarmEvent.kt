/*
 * Immutable holder for a single flag saying whether an alarm is playing.
 */
package com.tellalin.corporation.bosesleep.screens.alarm.view

data class AlarmEvent(val isAlarmPlaying: Boolean)
