/*
 * Declares the contract between alarm presenters and views: presenters change an alarm's state or
 * enabled flag, and views supply alarms filtered by snooze status and clear or react to ringing,
 * snoozed and active alarms.
 */
package com.tellalin.corporation.bosesleep.screens.alarm

import com.tellalin.corporation.bosesleep.base.BaseMvp
import com.tellalin.corporation.bosesleep.database.Alarm

interface AlarmBaseMVP {
    interface Presenter : BaseMvp.Presenter {
        fun setAlarmState(alarm: Alarm, state: Int)
        fun setAlarmEnabled(alarm: Alarm, enabled: Boolean)
    }

    interface View : BaseMvp.View {
        fun getAlarms(isSnoozed: Boolean): List<Alarm?>?
        fun clearRingingAlarms()
        fun clearSnoozedAlarms()
        fun clearActiveAlarms()
        fun alarmDismissed(alarm: Alarm)
        fun alarmSnoozed(alarm: Alarm)
    }
}
