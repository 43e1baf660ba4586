/*
 * Holds a process-wide lookup from track id to display name that update replaces wholesale; name
 * falls back to "unknown" for any id that is absent.
 */
package com.tellalin.corporation.bosesleep.ble.characteristic.log

import com.tellalin.corporation.bosesleep.content.InvalidInitializationException
import com.tellalin.corporation.bosesleep.screens.sound.SoundInformation
import kotlin.jvm.JvmStatic

object TrackNames {
    private var trackIdToTrackName = mapOf<Int, String>()

    @Throws(InvalidInitializationException::class)
    fun update(soundInformation: List<SoundInformation>) {
        // When ids repeat, toMap keeps the last entry for each id.
        trackIdToTrackName = soundInformation.map { Pair(it.id, it.name) }.toMap()
    }

    @JvmStatic
    fun name(trackId: Int): String {
        return trackIdToTrackName[trackId] ?: "unknown"
    }
}
