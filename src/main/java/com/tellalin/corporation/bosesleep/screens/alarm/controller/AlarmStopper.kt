package com.tellalin.corporation.bosesleep.screens.alarm.controller

import com.tellalin.corporation.bosesleep.database.Alarm

/**
 * Handles stopping an alarm
 */
interface AlarmStopper {

    /**
     * @param playMaskingSound Whether to play the masking sound after stopping the alarm
     */
    fun stopAlarm(alarm: Alarm, playMaskingSound: Boolean = false)
}
