/*
 * Encodes a bud-based alarm into a 13-byte buffer held by the base characteristic, adding fade-in
 * and fade-out fields to it. The data constructor copies every value of an AlarmCharacteristicData
 * through setters. The two fades each take two bytes, at index 9 and index 11, which ends exactly
 * at the 13-byte size.
 */
package com.tellalin.corporation.bosesleep.screens.alarm.budbasedalarm

import com.tellalin.corporation.bosesleep.util.DateUtils
import org.threeten.bp.Duration
import org.threeten.bp.ZonedDateTime
import java.util.Locale

class BudBasedAlarmCharacteristicV2 : BudBasedAlarmCharacteristic {

    /**
     * A fresh ByteArray is zero-filled, so any field that is never set reads back as zero.
     */
    constructor() : super(ByteArray(ALARM_DATA_SIZE))

    constructor(alarmCharacteristicData: AlarmCharacteristicData) : this() {
        setAlarm(alarmCharacteristicData.alarmId)
        setTrackId(alarmCharacteristicData.trackId.toInt())
        volume = alarmCharacteristicData.volume
        alarmTime = alarmCharacteristicData.alarmTime
        alarmDuration = alarmCharacteristicData.alarmDuration
        fadeInTime = alarmCharacteristicData.fadeInTime
        fadeOutTime = alarmCharacteristicData.fadeOutTime
    }

    /**
     * Reads use getChar, an unsigned 16-bit value, giving a range of 0 to 65535 seconds. Writes
     * use toShort, so 40000 s is stored as a negative short but still reads back as 40000, while
     * 70000 s wraps and reads back as 4464.
     */
    var fadeInTime: Duration
        get() = Duration.ofSeconds(alarmDataBuffer.getChar(ALARM_FADE_IN_INDEX).toLong())
        /**
         * The setters are private, so fades can only be set through the data constructor.
         */
        private set(value) {
            alarmDataBuffer.putShort(ALARM_FADE_IN_INDEX, value.seconds.toInt().toShort())
        }

    var fadeOutTime: Duration
        get() = Duration.ofSeconds(alarmDataBuffer.getChar(ALARM_FADE_OUT_INDEX).toLong())
        private set(value) {
            alarmDataBuffer.putShort(ALARM_FADE_OUT_INDEX, value.seconds.toInt().toShort())
        }

    override fun toString(): String {
        // Locale.US keeps the digits in the log line ASCII whatever the device locale.
        return String.format(Locale.US, "BBA: { alarmId = %d, timeToAlarm = %d, alarm time = %s, fade in %d, fade out %d }",
                this.alarmId,
                this.alarmTime,
                ZonedDateTime.now().plusSeconds(alarmTime.toLong()).format(DateUtils.HOURS_MINS_24_FORMAT),
                this.fadeInTime.seconds,
                this.fadeOutTime.seconds)
    }

    companion object {

        private const val ALARM_FADE_IN_INDEX = 9
        private const val ALARM_FADE_OUT_INDEX = 11

        private const val ALARM_DATA_SIZE = 13
    }
}
