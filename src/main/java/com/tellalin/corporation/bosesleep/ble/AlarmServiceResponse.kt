/*
 * Reads alarm status from a control-point response buffer at fixed byte offsets. It holds a state
 * byte compared against armed and alarming codes, plus unsigned 16-bit track id, time-to-alarm and
 * duration fields. Each getter reads dataBuffer by absolute index on every access.
 */
package com.tellalin.corporation.bosesleep.ble

import com.tellalin.ble.utils.ByteArrayUtils
import com.tellalin.corporation.bosesleep.ble.characteristic.ControlPointResponse
import com.tellalin.corporation.bosesleep.ble.characteristic.CpcOpCode
import com.tellalin.corporation.bosesleep.util.BufferUtils

class AlarmServiceResponse(data: ByteArray, parser: CpcOpCode.Parser) : ControlPointResponse(data, parser) {
    /**
     * Both checks compare the same byte, so at most one is true, and any state other than 0x01 or
     * 0x02 makes both false.
     */
    fun isAlarming(): Boolean {
        return alarmState == ALARM_STATE_ALARMING
    }

    fun isArmed(): Boolean {
        return alarmState == ALARM_STATE_ARMED
    }

    private val alarmState: Byte
        get() = dataBuffer.get(ALARM_STATE_INDEX)

    private val duration: Int
        get() = BufferUtils.getUnsignedShort(dataBuffer, DURATION_INDEX)

    private val trackId: Int
        get() = BufferUtils.getUnsignedShort(dataBuffer, TRACK_ID_INDEX)

    private val timeToAlarm: Int
        get() = BufferUtils.getUnsignedShort(dataBuffer, TIME_TO_ALARM_INDEX)

    /**
     * Each field is read once into a local before the hex dump of the full backing array is
     * appended.
     */
    override fun toString(): String {
        val trackId = trackId
        val duration = duration
        val timeToAlarm = timeToAlarm
        val alarmState = alarmState

        return "track: $trackId duration: $duration timeToAlarm: $timeToAlarm alarmState: $alarmState  and ${ByteArrayUtils.byteArrayToHexString(dataBuffer.array(), true)}"
    }

    companion object {
        /**
         * Track id covers bytes 3–4, time-to-alarm 6–7 and duration 8–9, with state at byte 10.
         * The buffer therefore needs at least 11 bytes, or the absolute get for the state throws.
         */
        private const val TRACK_ID_INDEX = 3
        private const val DURATION_INDEX = 8
        private const val TIME_TO_ALARM_INDEX = 6
        private const val ALARM_STATE_INDEX = 10
        private const val ALARM_STATE_ARMED: Byte = 0x01
        private const val ALARM_STATE_ALARMING: Byte = 0x02
    }
}
