/*
 * Pauses and resumes alarms for phone-free mode. Resuming clears old alarms, restarts bud polling
 * and re-enables paused alarms that repeat or are active within 24 hours. Pausing cancels the bud
 * alarm, pauses alarms, then stops polling.
 */
package com.tellalin.corporation.bosesleep.screens.alarm.controller

import com.tellalin.corporation.bosesleep.util.alarm.HypnoAlarmManager
import org.threeten.bp.Clock

class AlarmPhoneFreeModeHelper(private val alarmManager: HypnoAlarmManager, private val clock: Clock) {
    fun unPauseAlarms() {
        alarmManager.clearOldAlarms()
        alarmManager.startPollingForBudBasedAlarms()
        alarmManager.pausedAlarms
                .filter { it.isRepeat || it.isActiveWithin24Hours(clock) }
                .forEach { alarmManager.setEnabled(it, true) }
    }

    fun pauseAlarms() {
        alarmManager.cancelBudBasedAlarm()
        alarmManager.pauseAlarms()
        alarmManager.stopPollingForBudBasedAlarms()
    }
}
