/*
 * Decides which alarm UI to show from the stored alarms, bud connection and alarm audio.
 * shouldShowAlarm first runs cleanUp, which changes stored alarms. It marks the next enabled
 * one-shot alarm that is inside its ringing window as state 1, then dismisses any state-1 alarm
 * whose window has passed. The earliest ringing alarm, the snoozed alarms, connection and
 * isAlarmPlaying then choose between a popout, the alarm screen or nothing.
 */
package com.tellalin.corporation.bosesleep.screens.alarm.controller

import com.tellalin.corporation.bosesleep.audio.distiller.BudAudioDistiller
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager
import com.tellalin.corporation.bosesleep.database.getRemainingAlarmRingingTime
import com.tellalin.corporation.bosesleep.util.LeftRightPair
import com.tellalin.corporation.bosesleep.util.alarm.HypnoAlarmManager
import org.threeten.bp.Clock
import timber.log.Timber

class AlarmController(
        private var alarmManager: HypnoAlarmManager,
        private val bleManagers: LeftRightPair<HypnoBleManager>,
        private val budAudioDistiller: BudAudioDistiller,
        private val clock: Clock
) {
    val phoneFreeModeBehavior = AlarmPhoneFreeModeHelper(alarmManager, clock)

    fun isConnectedAndRinging(): Boolean {
        // A snoozed result (AlarmType) also returns true, not only an actual popout.
        return when (shouldShowAlarm()) {
            is AlarmPopoutType.AlarmType -> true
            is AlarmPopoutType.AlarmPopout -> true
            else -> false
        }
    }

    fun shouldShowAlarm(): AlarmPopoutType {
        Timber.d("current audio " + budAudioDistiller.currentAppAudio + " \nalarms: \n" + alarmManager + " ")
        // Cleanup runs before the ringing and snoozed lists are read, so both reflect the states
        // it just changed.
        cleanUp()
        val alarmsRingingNowSorted = alarmManager.ringingAlarmsSorted
        val alarmsSnoozed = alarmManager.snoozedAlarms
        val nextAlarm = alarmsRingingNowSorted.firstOrNull()
        // This is null when no alarm is ringing or when the first ringing alarm has no remaining
        // time.
        val alarmRingingTimeLeft = nextAlarm?.getRemainingAlarmRingingTime(clock)
        val connected = bleManagers.checkBoth { it.isConnected }
        return if (connected
                && budAudioDistiller.isAlarmPlaying
                && alarmRingingTimeLeft != null) {
            // are we ringing?
            Timber.d("show alarm popout time remaining %s", alarmRingingTimeLeft.seconds)
            // The !! cannot fail here, because alarmRingingTimeLeft is non-null only when
            // nextAlarm is.
            AlarmPopoutType.AlarmPopout(nextAlarm!!)
        } else if (connected && (alarmsSnoozed.isNotEmpty() && alarmRingingTimeLeft == null)) {
            // are we snoozing?
            Timber.d("alarm currently snoozed, showing showAlarmScreen")
            // This needs no remaining ringing time. So a ringing alarm whose audio has stopped,
            // with other alarms snoozed, falls through to None.
            AlarmPopoutType.AlarmType
        } else {
            Timber.d("no alarm connected=$connected alarmPlaying=${budAudioDistiller.isAlarmPlaying}")
            AlarmPopoutType.None
        }
    }

    fun cleanUp() {
        // Marking comes before dismissing, so an alarm marked in the first step is checked in the
        // same pass.
        setToRingingAlarmsEnabledAlarmThatDoesntHaveTimeLeft()
        disableRingingThatHaveNoTimeLeft()
    }

    private fun setToRingingAlarmsEnabledAlarmThatDoesntHaveTimeLeft() {
        alarmManager.nextAlarm?.let {
            // Repeating alarms and alarms in state 2 are never marked here.
            if (!it.isRepeat &&
                    it.isEnabled &&
                    it.state != 2 &&
                    it.getRemainingAlarmRingingTime(clock) != null) {
                it
            } else {
                null
            }
        }?.let {
            // state 1: ringing
            it.state = 1
            alarmManager.updateAlarm(it)
        }
    }

    private fun disableRingingThatHaveNoTimeLeft() {
        // Every state-1 alarm with no remaining ringing time is dismissed one at a time.
        alarmManager.alarmsList
                .filter { it.state == 1 && it.getRemainingAlarmRingingTime(clock) == null }
                .forEach {
                    alarmManager.dismiss(it)
                }
    }
}
