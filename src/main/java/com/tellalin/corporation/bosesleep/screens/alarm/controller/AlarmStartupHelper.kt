/*
 * Keeps alarm records in order around app start and shutdown through HypnoAlarmManager. At start
 * it clears snoozed and old alarms. At shutdown, ringing alarms that are not active within 24
 * hours have their state reset to 0. Callers can also check for ringing alarms or disable them,
 * and the shared Clock sets "now" for each time check.
 */
package com.tellalin.corporation.bosesleep.screens.alarm.controller

import com.tellalin.corporation.bosesleep.database.getRemainingAlarmRingingTime
import com.tellalin.corporation.bosesleep.util.alarm.HypnoAlarmManager
import org.threeten.bp.Clock
import timber.log.Timber

class AlarmStartupHelper(private val alarmManager: HypnoAlarmManager, private val clock: Clock) {

    fun startUp() {
        Timber.d("clear snoozed alarms")
        alarmManager.clearSnoozedAlarms()
        Timber.d("clear old alarms")
        alarmManager.clearOldAlarms()
    }

    fun hasRingingAlarm(): Boolean {
        return alarmManager.ringingAlarms.isNotEmpty()
    }

    fun disableRingingAlarms() {
        Timber.d("on clicked bba dialog negative with alarms $alarmManager")
        // Only alarms whose remaining ringing time is null are disabled.
        for (alarm in alarmManager.ringingAlarms.filter { it.getRemainingAlarmRingingTime(clock) == null }) {
            Timber.d("Disabling alarm id %s", alarm.id)
            alarmManager.setEnabled(alarm, false)
        }
    }

    fun onAppDestroy() {
        clearActiveAlarms()
    }

    /**
     * Resets the state of ringing alarms that are not active within the next 24 hours.
     */
    private fun clearActiveAlarms() {
        val activeAlarms = alarmManager.ringingAlarms.filter { !it.isActiveWithin24Hours(clock) }
        for (alarm in activeAlarms) {
            // Each reset is saved one alarm at a time through updateAlarm.
            alarm.state = 0
            alarmManager.updateAlarm(alarm)
        }
    }

}
