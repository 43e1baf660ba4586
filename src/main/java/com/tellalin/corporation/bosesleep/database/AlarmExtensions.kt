/*
 * Works out how much ringing time is left on today's alarm before its default timeout expires.
 */
@file:JvmName("AlarmExtensions")

package com.tellalin.corporation.bosesleep.database

import com.tellalin.corporation.bosesleep.ble.characteristic.audio.BudAudioCharacteristic
import com.tellalin.corporation.bosesleep.util.longerThan
import com.tellalin.corporation.bosesleep.util.shorterThan
import org.threeten.bp.Clock
import org.threeten.bp.Duration
import org.threeten.bp.ZonedDateTime

fun Alarm.getRemainingAlarmRingingTime(clock: Clock): Duration? {
    val nowTime = ZonedDateTime.now(clock)
    val alarmTimePlusTimeout = this.getCurrentDayAlarmTime(clock).plus(BudAudioCharacteristic.DEFAULT_ALARM_TIMEOUT)
    val duration = Duration.between(nowTime, alarmTimePlusTimeout)

    val isLongerThanZero = duration longerThan Duration.ZERO
    val isShorterThanTimeout = duration shorterThan BudAudioCharacteristic.DEFAULT_ALARM_TIMEOUT

    // The result is non-null only while now falls between the alarm time and that time plus the
    // timeout. For example, an alarm at 7:00 checked at 7:04 gives the timeout minus four minutes,
    // while a check at 6:59 gives more than the timeout and returns null.
    return if (isLongerThanZero && isShorterThanTimeout) {
        duration
    } else {
        null
    }
}
