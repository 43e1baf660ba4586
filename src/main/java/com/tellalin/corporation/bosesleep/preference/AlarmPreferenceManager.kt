/*
 * Declares paired getters and setters for the preferred alarm volume, the last written bba and
 * whether to play after an alarm snooze.
 */
package com.tellalin.corporation.bosesleep.preference

interface AlarmPreferenceManager {

    fun getPreferredAlarmVolume(): Byte

    fun setPreferredAlarmVolume(volume: Byte)

    fun getLastWrittenBba(): Long?

    fun setLastWrittenBba(bba: Long?)

    fun getShouldPlayAfterAlarmSnooze(): Boolean

    fun setShouldPlayAfterAlarmSnooze(shouldPlay: Boolean)
}
