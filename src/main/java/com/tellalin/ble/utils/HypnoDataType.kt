/*
 * Tags each data type with audio flags; only audio types set a category flag.
 */
package com.tellalin.ble.utils

internal enum class HypnoDataType(
    val isAudio: Boolean = false,
    val isMasking: Boolean = false,
    val isAlert: Boolean = false,
    val isAlarm: Boolean = false,
) {
    OTHER(),
    MASKING(isAudio = true, isMasking = true),
    ALARM(isAudio = true, isAlarm = true),
    ALERT(isAudio = true, isAlert = true),
    /**
     * Audio, yet isAlert stays false here.
     */
    LOW_BATTERY_ALERT(isAudio = true),
}
