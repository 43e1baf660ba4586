package com.tellalin.corporation.bosesleep.screens.alarm.controller

import com.tellalin.corporation.bosesleep.database.Alarm

/**
 * Result of AlarmController.shouldShowAlarm. AlarmType is returned while an alarm is snoozed and
 * none is ringing.
 */
sealed class AlarmPopoutType {
    /**
     * No alarm ringing, show nothing
     */
    object None : AlarmPopoutType()
    /**
     * Alarm is ringing, show popout
     * @param alarm the ringing alarm
     */
    data class AlarmPopout(val alarm: Alarm) : AlarmPopoutType()
    /**
     * Show the normal alarm screen
     */
    object AlarmType : AlarmPopoutType()
}
