package com.tellalin.corporation.bosesleep.screens.alarm

import android.app.Service
import android.content.Intent
import com.tellalin.corporation.bosesleep.ble.manager.BleManagerPair
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager
import com.tellalin.corporation.bosesleep.screens.alarm.controller.AlarmTriggerListener
import com.tellalin.corporation.bosesleep.screens.alarm.popout.AlarmPopOutActivity
import com.tellalin.corporation.bosesleep.util.LeftRightPair
import com.tellalin.corporation.bosesleep.util.alarm.HypnoAlarmManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * Handles the bud-based alarm actions received by the alarm service.
 **/
class BudBasedAlarmServiceHelper(
    private val context: Service,
    private val alarmTriggerListener: AlarmTriggerListener,
    private val alarmManager: HypnoAlarmManager,
    private val disposables: CompositeDisposable,
    private val bleManagers: LeftRightPair<HypnoBleManager>
) {
    /** returns true for the create, cancel and status bud-based alarm actions
     */
    fun onStartCommand(intent: Intent, startId: Int, action: String): Boolean {
        Timber.i("onStartCommand Received start id $startId: $intent")
        when (action) {
            "action_cancel_bud_based_alarm" -> alarmManager.cancelBudBasedAlarm()
            "action_get_bud_based_alarm_status" -> readBudBasedAlarm()
            "action_create_bud_based_alarm" -> {
                // Defaults to true, so a sender must pass false explicitly to protect a ringing
                // alarm.
                val overwriteIfRinging = intent.getBooleanExtra("overwriteIfRinging", true)
                updateBudBasedAlarmModel(overwriteIfRinging)
            }
            ACTION_ALARM_TRIGGERED -> {
                // Defaults to 0 when the extra is missing, unlike the -30000 default in
                // AlarmReceiver.
                val alarmId = intent.getLongExtra("BROADCAST_ALARM_ID", 0)
                if (alarmTriggerListener.alarmTriggersFromAlarmServiceV2(alarmId)) { // trigger didnt succeed bc a bud is disconnected, so show dialog
                    showBbaDisconnectedDialog(alarmId)
                }
            }
        }
        // Only the three bud-based alarm actions return true; ACTION_ALARM_TRIGGERED and unknown
        // actions return false even when handled above.
        val shouldContinueExecution = action == "action_get_bud_based_alarm_status" ||
            action == "action_create_bud_based_alarm" ||
            action == "action_cancel_bud_based_alarm"
        return shouldContinueExecution
    }

    /** Shows a dialog that tells the user they need to reconnect
     */
    private fun showBbaDisconnectedDialog(alarmId: Long) {
        context.startActivity(AlarmPopOutActivity.newDisconnectedIntent(context, alarmId))
    }

    /** Writes the next bud-based alarm, or cancels it when there is none.
     * When [overwriteIfRinging] is false, nothing is written while the last written alarm is likely ringing.
     */
    fun updateBudBasedAlarmModel(overwriteIfRinging: Boolean) {
        Timber.d(
            "updateBudBasedAlarmModel() overwrite: %b hasRinging=%b alarmState\n%s",
            overwriteIfRinging,
            hasRinging(),
            alarmManager
        )
        if (!overwriteIfRinging && alarmManager.isLastWrittenBbaLikelyRinging()) {
            Timber.d(
                "do not update because there might be an active alarm. last alarmId: %s likely alarm: %s",
                alarmManager.lastWrittenBba,
                alarmManager.likelyBudBasedAlarm
            )
        } else {
            val nextBudBasedAlarm = alarmManager.nextBudBasedAlarm
            // With no upcoming alarm the one on the buds is cancelled rather than left unchanged.
            if (nextBudBasedAlarm == null) {
                Timber.d("there is no next alarm")
                cancelBudBasedAlarm()
            } else {
                Timber.d("update bud based alarm")
                // The write runs on the io scheduler and its result is handled on the main thread.
                // On error it retries the whole update while both buds stay connected, with no
                // limit on attempts; a success needs no further work.
                disposables.add(
                    alarmManager.writePossiblySnoozedAlarm(nextBudBasedAlarm)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(
                            {},
                            {
                                // retry the write while both buds are connected
                                if (BleManagerPair.getBothConnected(bleManagers)) updateBudBasedAlarmModel(overwriteIfRinging)
                            }
                        )
                )
            }
        }
    }

    /** Whether any alarm is currently ringing */
    private fun hasRinging(): Boolean {
        // Only used for the debug log in updateBudBasedAlarmModel.
        val ringingAlarms = alarmManager.ringingAlarms
        return ringingAlarms.isNotEmpty()
    }

    /** Cancels the bud-based alarm
     ****/
    private fun cancelBudBasedAlarm() {
        Timber.d("cancelBudBasedAlarm()")
        alarmManager.cancelBudBasedAlarm()
    }

    private fun readBudBasedAlarm() {
        // Reads only from buds whose cached state reports connected; if neither is, nothing is
        // read.
        BleManagerPair.applyToBothIf(bleManagers, { it.cachedBudState.isBudConnected }) {
            it.readBudBasedAlarm()
        }
    }
}
