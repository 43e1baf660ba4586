/*
 * Holds the firmware versions offered by the server and picks the newest one that both sides of a
 * LeftRightPair can accept. Each side's nextIncompatibleSystemFirmwareVersion acts as an upper
 * bound, and ServerFirmwareUtils does the choosing.
 */
package com.tellalin.corporation.bosesleep.systemspec.compatibility

import com.tellalin.ble.utils.FirmwareVersion
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager
import com.tellalin.corporation.bosesleep.util.LeftRightPair
import timber.log.Timber

class ServerFirmwareList(
        private val serverVersions: List<FirmwareVersion>
) {

    fun getLatestCompatibleSystemFirmwareVersion(
            bleManagers: LeftRightPair<HypnoBleManager>
    ): FirmwareVersion? {
        // Returns null when either side lacks systemFirmwareVersions, before any compatibility
        // bounds are read.
        if (bleManagers.checkEither { it.systemFirmwareVersions == null }) {
            // we don't have the firmware data for at least one side
            Timber.d("system firmware versions null for right and/or left")

            return null
        }

        // Sides with no next incompatible version are dropped. If both are dropped, the list is
        // empty and ServerFirmwareUtils returns null.
        val nextIncompatibleVersions = bleManagers
                .map { it.nextIncompatibleSystemFirmwareVersion }
                .toList()
                .filterNotNull()

        return ServerFirmwareUtils.findLatestCompatibleFirmwareVersion(
                serverVersions,
                nextIncompatibleVersions
        )
    }

    override fun toString(): String {
        // Lists the server versions separated by ", ", which is handy in log messages.
        return serverVersions.joinToString()
    }
}
