package com.tellalin.corporation.bosesleep.screens.alarm.controller

import com.tellalin.corporation.bosesleep.ble.characteristic.audio.BudAudioCharacteristic
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager
import com.tellalin.corporation.bosesleep.database.Alarm
import com.tellalin.corporation.bosesleep.event.AlarmStateUpdateEvent
import com.tellalin.corporation.bosesleep.util.LeftRightPair
import com.tellalin.corporation.bosesleep.util.alarm.HypnoAlarmManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

class AlarmTriggerListener @Inject constructor(
    private val alarmManager: HypnoAlarmManager,
    private val bleManagers: @JvmSuppressWildcards LeftRightPair<HypnoBleManager>,
) {
    private var timeoutJob: Job? = null
    /**
     * SupervisorJob keeps a failing timeout coroutine from cancelling the scope, so later launches
     * still run.
     */
    private val coroutineContext = SupervisorJob()
    // runs the alarm timeout off the main thread
    private val coroutineScope = CoroutineScope(coroutineContext + Dispatchers.IO)

    /**
     * Check whether alarm should execute immediately, or show the bud based dialog
     * @param alarmId ID of the triggered alarm, must match an enabled alarm
     * @return true if the bud based alarm dialog should be shown
     */
    fun alarmTriggersFromAlarmServiceV2(alarmId: Long): Boolean {
        Timber.d("triggered alarm %s", alarmId)
        Timber.d("alarms %s", alarmManager)
        // An unknown or disabled id returns false and leaves buds and alarms untouched.
        val triggered = findEnabledAlarmById(alarmId)
            ?: return false

        // The decision is made only when at least one bud reports connectionStatus 0 and neither
        // bud is in its case. Otherwise the method returns false and changes nothing.
        val oneDisconnected = bleManagers.checkEither { it.connectionStatus == 0 }
        val neitherInCase = !bleManagers.checkEither { it.cachedBudState.isBudInCase }

        Timber.d("oneDisconnected $oneDisconnected neitherInCase $neitherInCase triggered $triggered")

        if (oneDisconnected && neitherInCase) {
            // neither bud is in case, decide whether to show BBA from the buds' alarm data
            return if (shouldShowBba()) {
                Timber.d("show bba")
                true
            } else {
                Timber.d("do not show bba")
                // keep the alarm enabled only if it repeats
                alarmManager.setEnabled(triggered, triggered.isRepeat)
                EventBus.getDefault().post(AlarmStateUpdateEvent())
                false
            }
        }

        return false
    }

    /**
     * Check whether we should show the bud based alarm dialog
     * True if the alarm id stored on the buds matches the next alarm
     */
    private fun shouldShowBba(): Boolean {
        val budBasedAlarm = bleManagers.eitherItemOrNull()?.cachedBudState?.budBasedAlarm
        // This is false when no bud has a cached bud-based alarm. Otherwise the stored alarmId
        // must equal the manager's next alarm id.
        return budBasedAlarm != null && alarmManager.nextAlarm.id == budBasedAlarm.alarmId
    }

    /**
     * Called when an alarm is triggered.
     * If neither bud is connected, dismisses the alarm after a default timeout instead of executing it
     */
    fun alarmTriggered(alarm: Alarm, onExecuteAlarm: () -> Unit) {
        Timber.d("alarm triggered for $alarm")
        // The timeout path runs only when both buds report not connected. One connected bud is
        // enough to execute the alarm.
        if (bleManagers.checkBoth { !it.cachedBudState.isBudConnected }) {
            disableAlarmAfterDelay(alarm)
            return
        }
        // At least one bud is connected, do the common alarm execution actions
        Timber.d("alarm execute alarm, is repeat=${alarm.isRepeat}")
        onExecuteAlarm()
        // Only repeating alarms are re-enabled here, after onExecuteAlarm has run.
        if (alarm.isRepeat) {
            alarmManager.setEnabled(alarm, alarm.isRepeat)
        }
    }

    private fun disableAlarmAfterDelay(alarm: Alarm) {
        Timber.d("alarm triggered buds not connected, disable alarm after a delay")
        // At most one timeout is pending. A new trigger restarts the delay, and the earlier alarm
        // is no longer dismissed by it.
        timeoutJob?.cancel()
        timeoutJob = coroutineScope.launch {
            // delay is cancellable, so calling clear() before the timeout ends means dismiss never
            // runs.
            delay(BudAudioCharacteristic.DEFAULT_ALARM_TIMEOUT.toMillis())
            Timber.d("disable alarm after the delay")
            alarmManager.dismiss(alarm)
        }

    }

    /**
     * Compare the ID from the triggered alarm intent with the enabled alarms in the manager.
     * If there is no enabled alarm with this id, do not execute
     */
    private fun findEnabledAlarmById(alarmId: Long): Alarm? {
        return alarmManager.enabledAlarms.find { it.id == alarmId }
    }

    /**
     * Cancels any pending alarm timeout
     */
    fun clear() {
        // This cancels only the pending job, so the scope still accepts later timeouts.
        timeoutJob?.cancel()
    }
}
