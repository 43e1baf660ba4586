/*
 * Snoozes enabled alarms. Each one gets a snooze time of the Clock's current time plus
 * Alarm.SNOOZE_DELAY and has its state set to 2. It is then saved and snoozed through
 * HypnoAlarmManager, counted in analytics, and passed to the caller's AlarmStopper.
 */
package com.tellalin.corporation.bosesleep.screens.alarm.controller

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager
import com.tellalin.corporation.bosesleep.database.Alarm
import com.tellalin.corporation.bosesleep.util.alarm.HypnoAlarmManager
import javax.inject.Inject
import org.threeten.bp.Clock
import org.threeten.bp.ZonedDateTime
import timber.log.Timber

/**
 * Handles alarm snooze logic
 */
class AlarmSnoozer @Inject constructor(
    private val alarmManager: HypnoAlarmManager,
    private val analyticsManager: AnalyticsManager,
    private val clock: Clock
) {

    /**
     * Covers every alarm the manager reports as ringing; snoozeAlarm skips the disabled ones.
     */
    fun snoozeAll(stopper: AlarmStopper) {
        Timber.d("snooze all")
        for (alarm in alarmManager.ringingAlarms) {
            snoozeAlarm(stopper, alarm)
        }
    }

    fun snoozeAlarm(stopper: AlarmStopper, alarm: Alarm) {
        // A disabled alarm gets no save, snooze, analytics or stop call.
        if (!alarm.isEnabled) {
            return
        }
        // snooze until the snooze delay from now
        val snoozeTime = ZonedDateTime.now(clock).plus(Alarm.SNOOZE_DELAY)
        alarm.snoozeTime = snoozeTime
        Timber.d("alarm ${alarm.id} snooze time $snoozeTime")
        alarm.state = 2

        // Saves the new snooze time and state, then calls snooze with the same object.
        alarmManager.updateAlarm(alarm)

        alarmManager.snooze(alarm)

        analyticsManager.trackSnoozedAlarm()

        // The manager's flag decides whether a masking sound plays after the stop.
        stopper.stopAlarm(alarm, playMaskingSound = alarmManager.shouldPlayAfterAlarmSnooze)
    }

}
