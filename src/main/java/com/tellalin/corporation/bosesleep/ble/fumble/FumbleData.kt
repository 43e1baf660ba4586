/*
 * Pairs a firmware version with its file contents. The factory reads the whole release file into
 * memory and returns null when the read fails.
 */
package com.tellalin.corporation.bosesleep.ble.fumble

import com.tellalin.ble.utils.FirmwareVersion
import com.tellalin.corporation.bosesleep.productupdate.data.SystemRelease
import timber.log.Timber

/**
 * Represents a firmware file to be sent to the Bud.
 */
class FumbleData(val version: FirmwareVersion, val dataBytes: ByteArray) {
    companion object {
        fun fromSystemReleaseFirmware(
            systemReleaseFirmware: SystemRelease.SystemReleaseFirmware
        ): FumbleData? {
            return try {
                // Any exception while reading the file is logged and turned into null, so callers
                // must handle a missing result.
                val bytes = systemReleaseFirmware.file.readBytes()
                FumbleData(systemReleaseFirmware.version, bytes)
            } catch (e: Exception) {
                Timber.w(e, "Unable to read fumble data from $systemReleaseFirmware")
                null
            }
        }
    }
}
