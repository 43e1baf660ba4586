package com.tellalin.corporation.bosesleep.fumble.data

import com.tellalin.ble.utils.FirmwareVersion

object FumbleDataUtils {

    /**
     * Compares two revision strings as firmware versions, so "1.10.0" is newer than "1.9.0". A
     * revision that does not parse sorts before every one that does.
     */
    @JvmStatic
    fun compareRevision(revision: String?, otherRevision: String?): Int =
        compareValues(
            revision?.let { FirmwareVersion.fromString(it) },
            otherRevision?.let { FirmwareVersion.fromString(it) }
        )
}
