/*
 * Callbacks from alarm rows. onLongPress returns whether the long press was consumed.
 */
package com.tellalin.corporation.bosesleep.screens.alarm.view

import com.tellalin.corporation.bosesleep.database.Alarm

interface AlarmViewListener {

    fun onDetailsBtnClick(alarm : Alarm)

    fun onAlarmSwitchChanged (alarm: Alarm, enabled : Boolean)

    fun onLongPress(alarm: Alarm) : Boolean
}
