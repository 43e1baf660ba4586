/*
 * Gives alarm screens a shared presenter that writes state and enabled changes through the alarm
 * manager and forwards lists of disabled or snoozed alarms to analytics. A subclass must call
 * setView before anything calls getView, because the view is held in a lateinit field.
 */
package com.tellalin.corporation.bosesleep.screens.alarm

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager
import com.tellalin.corporation.bosesleep.base.BasePresenter
import com.tellalin.corporation.bosesleep.database.Alarm
import com.tellalin.corporation.bosesleep.util.TouchListener
import com.tellalin.corporation.bosesleep.util.alarm.HypnoAlarmManager
import org.threeten.bp.Clock

open class AlarmBasePresenter(
    analyticsManager: AnalyticsManager,
    touchListener: TouchListener,
    protected var alarmManager: HypnoAlarmManager,
    clock: Clock
) : BasePresenter<AlarmBaseMVP.View>(analyticsManager, touchListener, clock), AlarmBaseMVP.Presenter {
    private lateinit var view: AlarmBaseMVP.View

    protected fun setView(view: AlarmBaseMVP.View) {
        this.view = view
    }

    override fun getView(): AlarmBaseMVP.View = view

    /**
     * The alarm object is changed in place first, so updateAlarm receives the same instance
     * already carrying the new state, and any caller holding that instance sees the change.
     */
    override fun setAlarmState(alarm: Alarm, state: Int) {
        alarm.state = state
        alarmManager.updateAlarm(alarm)
    }

    override fun setAlarmEnabled(alarm: Alarm, enabled: Boolean) {
        alarm.isEnabled = enabled
        alarmManager.updateAlarm(alarm)
    }

    protected fun trackDisabledAlarms(alarms: List<Alarm>) {
        analyticsManager.trackDisabledAlarms(alarms)
    }

    protected fun trackSnoozedAlarms(alarms: List<Alarm>) {
        analyticsManager.trackSnoozedAlarms(alarms)
    }
}
