/*
 * Holds the values sent for one bud-based alarm: alarm id, track, volume, seconds until ringing,
 * ring duration and fade times. The secondary constructor builds them from a stored Alarm and
 * fixes the duration to BudAudioCharacteristic.DEFAULT_ALARM_TIMEOUT. toString logs the offset
 * both as seconds and as a 24-hour clock time.
 */
package com.tellalin.corporation.bosesleep.screens.alarm.budbasedalarm

import com.tellalin.corporation.bosesleep.ble.characteristic.audio.BudAudioCharacteristic
import com.tellalin.corporation.bosesleep.database.Alarm
import com.tellalin.corporation.bosesleep.util.DateUtils
import org.threeten.bp.Clock
import org.threeten.bp.Duration
import org.threeten.bp.ZonedDateTime
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * The secondary constructor truncates the offset to whole seconds, so an alarm 90,900 ms away
 * gives alarmTime 90. An alarm time earlier than the clock's now gives a negative value.
 */
data class AlarmCharacteristicData(val alarmId: Long,
                                   val trackId: Short,
                                   val volume: Byte,
                                   var alarmTime: Int,
                                   val alarmDuration: Duration = Duration.ZERO,
                                   val fadeInTime: Duration = Duration.ZERO,
                                   val fadeOutTime: Duration = Duration.ZERO) {

    override fun toString(): String {
        // The clock time is computed with the system ZonedDateTime.now(), not the injected clock,
        // so it is relative to when this is logged. For example, alarmTime 3600 logged at 22:15
        // prints 23:15.
        return String.format(Locale.getDefault(),
                "AlarmCharacteristic Alarm Id %d, Alarm Time %s, Time To Alarm %d seconds, Volume %d, TrackId %d, Duration %d seconds, Fade In %d seconds, Fade Out %d seconds",
                alarmId,
                ZonedDateTime.now().plusSeconds(alarmTime.toLong()).format(DateUtils.HOURS_MINS_24_FORMAT),
                alarmTime,
                volume,
                trackId,
                alarmDuration.seconds,
                fadeInTime.seconds,
                fadeOutTime.seconds
        )
    }

    // alarmTime is the number of seconds from now until the alarm goes off
    constructor(alarm: Alarm, trackId: Int, clock : Clock, volume: Byte, fadeInTime : Duration = Duration.ZERO)
            : this(alarm.id, trackId.toShort(), volume,
            TimeUnit.MILLISECONDS.toSeconds(Duration.between(ZonedDateTime.now(clock), alarm.getAlarmTime(clock)).toMillis()).toInt(),
            BudAudioCharacteristic.DEFAULT_ALARM_TIMEOUT, fadeInTime)
}
