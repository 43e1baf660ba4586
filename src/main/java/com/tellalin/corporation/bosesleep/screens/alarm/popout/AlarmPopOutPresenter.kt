/*
 * Drives the alarm pop-out screen by disabling or snoozing the ringing or snoozed alarms and
 * telling the view what to show next. Disabling requires a BLE interface and a connection on at
 * least one side. It dismisses each alarm, resets the stored alarm state, then either switches to
 * the snoozed screen or exits and may show an update takeover. setView must run first, because
 * every handler calls back on the lateinit view. A countdown timer refreshes the snooze display
 * once a second. That timer lives in the companion object, so all presenter instances share it.
 */
package com.tellalin.corporation.bosesleep.screens.alarm.popout

import android.content.Context
import android.os.CountDownTimer
import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager
import com.tellalin.corporation.bosesleep.base.BaseMvp
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager
import com.tellalin.corporation.bosesleep.database.Alarm
import com.tellalin.corporation.bosesleep.notification.HypnoNotificationManager
import com.tellalin.corporation.bosesleep.screens.alarm.AlarmBasePresenter
import com.tellalin.corporation.bosesleep.screens.alarm.AlarmService
import com.tellalin.corporation.bosesleep.util.LeftRightPair
import com.tellalin.corporation.bosesleep.util.TouchListener
import com.tellalin.corporation.bosesleep.util.alarm.HypnoAlarmManager
import org.threeten.bp.Clock
import org.threeten.bp.Duration
import timber.log.Timber

class AlarmPopOutPresenter(
    alarmManager: HypnoAlarmManager,
    analyticsManager: AnalyticsManager,
    touchListener: TouchListener,
    clock: Clock,
    private val bleManagers: LeftRightPair<HypnoBleManager>,
    private val hypnoNotificationManager: HypnoNotificationManager
) : AlarmBasePresenter(analyticsManager, touchListener, alarmManager, clock), AlarmPopOutMVP.Presenter {
    private lateinit var alarmPopOutView: AlarmPopOutMVP.View

    override fun clearAlarmNotifications(context: Context, alarms: List<Alarm>) {
        // Destructuring takes each Alarm's first component and passes it to
        // clearAlarmNotification.
        alarms.forEach { (first) ->
            AlarmService.clearAlarmNotification(context, first)
        }
    }

    override fun setView(view: AlarmPopOutMVP.View) {
        // The base presenter keeps its own view reference, and this class also keeps the typed
        // pop-out view for its own callbacks.
        super.setView(view)
        alarmPopOutView = view
    }

    override fun onDisableButtonClick(isFromSnoozedScreen: Boolean) {
        // If neither side has an interface set, nothing happens and the screen stays up. If
        // interfaces exist but neither side is connected, the screen exits without dismissing
        // anything.
        if (!bleManagers.checkEither { it.isHypnoInterfaceSet }) {
            Timber.d("HypnoInterface is null")
            return
        }
        if (!bleManagers.checkEither { it.isConnected }) {
            alarmPopOutView.exit()
            return
        }
        val list: List<Alarm> =
            if (isFromSnoozedScreen)
                alarmManager.snoozedAlarms
            else
                alarmManager.ringingAlarms
        Timber.d("onDisableButtonClick() alarm list size %s", list.size)
        trackDisabledAlarms(list)
        alarmManager.cancelBudBasedAlarm()
        alarmPopOutView.onDisableButtonClick()

        // Each alarm is dismissed in the manager and then reported to the view, going from the
        // last index to the first.
        list.indices.reversed().forEach { index ->
            val alarm = list[index]
            alarmManager.dismiss(alarm)
            alarmPopOutView.alarmDismissed(alarm)
            Timber.d("active alarm size %s", list.size)
        }
        // Resets whatever the manager still reports as ringing after the dismissals.
        clearActiveAlarms()

        // Disabling ringing alarms while others are snoozed moves to the snoozed screen and
        // returns early. This leaves snoozed alarms untouched and skips the update check.
        if (!isFromSnoozedScreen && alarmManager.snoozedAlarms.isNotEmpty()) {
            alarmPopOutView.displaySnoozedFragment()
            return
        }

        clearSnoozedAlarms()
        alarmPopOutView.exit()
        checkIfUpdateAvailable()
    }

    private fun checkIfUpdateAvailable() {
        if (hypnoNotificationManager.hasUpdateNotification()) {
            // The cast throws if the pop-out view does not also implement BaseMvp.View.
            hypnoNotificationManager.showUpdateTakeover(alarmPopOutView as BaseMvp.View)
        }
    }

    /**
     * For each ringing alarm, one that is not active within the next 24 hours is also disabled.
     * Every alarm gets state 0 and is saved back through the manager.
     */
    private fun clearActiveAlarms() {
        alarmManager.ringingAlarms.forEach {
            if (!it.isActiveWithin24Hours(clock)) {
                it.isEnabled = false
            }
            it.state = 0
            alarmManager.updateAlarm(it)
        }
    }

    /**
     * Applies the same reset as clearActiveAlarms to the snoozed list.
     */
    private fun clearSnoozedAlarms() {
        alarmManager.snoozedAlarms.forEach {
            if (!it.isActiveWithin24Hours(clock)) {
                it.isEnabled = false
            }
            it.state = 0
            alarmManager.updateAlarm(it)
        }
    }

    /**
     * This only tracks the action, updates the view per alarm, asks the view to snooze all and
     * refreshes the bud-based model with true. It does not change the alarms in the manager
     * directly.
     */
    override fun onSnoozeButtonClick(context: Context, alarms: List<Alarm>) {
        Timber.d("onSnoozeButtonClick() alarm list size %s", alarms.size)
        trackSnoozedAlarms(alarms)

        var alarm: Alarm
        for (j in alarms.indices.reversed()) {
            alarm = alarms[j]
            Timber.d("Snoozing alarm (visually) %s", alarm.id)
            alarmPopOutView.alarmSnoozed(alarm)
        }
        Timber.d("Snoozing all alarms")
        alarmPopOutView.snoozeAll()
        AlarmService.updateBudBasedAlarmModel(context, true)
    }

    override fun getAlarms(isSnoozed: Boolean): List<Alarm> {
        return if (isSnoozed) alarmManager.snoozedAlarms else alarmManager.ringingAlarms
    }

    /**
     * Cancelling first keeps a single shared timer running. It ticks once per second for
     * Alarm.SNOOZE_DELAY, so a 300-second delay gives about 300 display refreshes.
     */
    override fun prepareNextSnoozeTitleUpdate() {
        Timber.d("cancelled snooze timer before starting")
        snoozeTimer?.cancel()

        snoozeTimer = object : CountDownTimer(
            Alarm.SNOOZE_DELAY.toMillis(),
            SNOOZE_TITLE_UPDATE_DURATION.toMillis()
        ) {
            override fun onTick(millisUntilFinished: Long) {
                if (snoozeTimer != null) {
                    alarmPopOutView.updateSnoozeDisplay()
                }
            }

            override fun onFinish() {
                Timber.d("finished snooze timer")
            }
        }
        snoozeTimer?.start()
    }

    /**
     * Because the timer is shared, destroying any presenter instance stops the timer for all of
     * them.
     */
    override fun onDestroy() {
        super.onDestroy()
        cancelSnoozeTimer()
    }

    override fun cancelSnoozeTimer() {
        Timber.d("canceling snooze timer")
        snoozeTimer?.cancel()
    }

    override fun snoozeAll(context: Context, alarmService: AlarmService) {
        alarmService.snoozeAll()
    }

    /**
     * Only the view's lists are cleared, and the alarm manager's data is left as it is.
     */
    override fun clearAlarms() {
        alarmPopOutView.clearRingingAlarms()
        alarmPopOutView.clearActiveAlarms()
        alarmPopOutView.clearSnoozedAlarms()
    }

    override fun updateBudBasedAlarmModel(context: Context) {
        // Passes false here, whereas the snooze path passes true.
        AlarmService.updateBudBasedAlarmModel(context, false)
    }

    companion object {
        /**
         * Static state that outlives any single presenter. The running timer's callbacks go to the
         * view of the presenter that created it.
         */
        private var snoozeTimer: CountDownTimer? = null
        private val SNOOZE_TITLE_UPDATE_DURATION = Duration.ofSeconds(1)
    }
}
