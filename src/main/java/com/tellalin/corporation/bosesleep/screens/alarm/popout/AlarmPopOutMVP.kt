/*
 * Defines the contract between the alarm pop-out screen and its presenter. The view receives
 * screen-level commands such as exit, showing the snoozed screen, refreshing the snooze display
 * and starting playback. The presenter takes user actions and reads the current ringing or snoozed
 * alarms.
 */
package com.tellalin.corporation.bosesleep.screens.alarm.popout

import android.content.Context
import com.tellalin.corporation.bosesleep.base.BaseMvp
import com.tellalin.corporation.bosesleep.database.Alarm
import com.tellalin.corporation.bosesleep.screens.alarm.AlarmBaseMVP
import com.tellalin.corporation.bosesleep.screens.alarm.AlarmService

interface AlarmPopOutMVP {
    interface View : AlarmBaseMVP.View {
        fun onDisableButtonClick()
        fun updateSnoozeDisplay()
        fun exit()
        fun displaySnoozedFragment()
        fun snoozeAll()
        fun startPlayingAlarm(alarm: Alarm)
    }
    interface Presenter : AlarmBaseMVP.Presenter, BaseMvp.Presenter {
        fun onSnoozeButtonClick(context: Context, alarms: List<Alarm>)
        fun onDisableButtonClick(isFromSnoozedScreen: Boolean)
        fun prepareNextSnoozeTitleUpdate()
        fun cancelSnoozeTimer()
        fun snoozeAll(context: Context, alarmService: AlarmService)
        fun getAlarms(isSnoozed: Boolean): List<Alarm>
        /**
         * AlarmPopOutPresenter stores the view in a lateinit field, so this must be called before
         * any method that calls back on the view.
         */
        fun setView(view: View)
        fun updateBudBasedAlarmModel(context: Context)
        fun clearAlarmNotifications(context: Context, alarms: List<Alarm>)
        fun clearAlarms()
    }
}
