/*
 * Defines the contract between the alarm list screen and its presenter. The presenter receives
 * button clicks, back presses and activity results, and also takes AlarmViewListener callbacks. It
 * changes the view through list, selection, banner, buds-state and navigation calls. setView hands
 * the presenter its View.
 */
package com.tellalin.corporation.bosesleep.screens.alarm.view

import com.tellalin.corporation.bosesleep.base.BaseMvp
import com.tellalin.corporation.bosesleep.database.Alarm

interface AlarmViewMVP {

    interface View : BaseMvp.View {

        fun initAlarmList(alarms: List<Alarm>)
        fun refreshAlarmList(alarms: List<Alarm>)

        /**
         * Takes list items rather than alarms, matching the selection type that
         * onDeleteOrNewButtonClick receives.
         */
        fun removeAlarms(alarmsToRemove: Collection<AlarmListItem>)

        fun slideLeftToAddAlarmScreen()
        fun goToAddAlarm()

        fun stopAlarm(alarm: Alarm)

        fun goToDetailsPage(alarm: Alarm)

        fun showViewMode(viewMode: AlarmListItem.ViewMode)
        fun setAlarmSelected(alarm: Alarm, selected: Boolean)

        fun showBudsDisconnectedUi()

        fun setAlarmWontPlay(alarmWontPlayId: Long)
        fun clearAlarmWontPlays()

        /**
         * The alarm is nullable, so the view must also handle being given no next alarm.
         */
        fun showSavedToSleepbuds(nextBudBasedAlarm: Alarm?)
        fun hideSavedToSleepbuds()

        fun showBbaFailedToArmBanner()
        fun hideBanner()
    }

    interface Presenter : BaseMvp.Presenter, AlarmViewListener {

        fun setView(view: View)

        fun onNewAlarmButtonClick()
        fun onEditOrCancelButtonClick()
        fun onDeleteOrNewButtonClick(selectedAlarms: Collection<AlarmListItem>?)

        fun onActivityResult(alarmId: Long)

        fun onBackPressed(): Boolean

        fun areBudsInCase(): Boolean

        fun onBbaBannerClick()
    }
}
