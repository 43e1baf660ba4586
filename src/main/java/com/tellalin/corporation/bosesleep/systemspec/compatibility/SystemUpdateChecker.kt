/*
 * Decides what kind of system firmware update to offer for a pair of devices. A force-update flag
 * on the pair wins outright. Otherwise each side checks the server version and returns a numeric
 * code, and the pair of codes is mapped to one SystemUpdateCheckResult in a fixed order of
 * priority.
 */
package com.tellalin.corporation.bosesleep.systemspec.compatibility

import com.tellalin.ble.utils.FirmwareVersion
import com.tellalin.corporation.bosesleep.ble.manager.BleManagerPair
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager
import com.tellalin.corporation.bosesleep.util.LeftRightPair
import timber.log.Timber

object SystemUpdateChecker {

    /**
     * Checks to see if system firmware updates are available and determines whether or not the
     * updates should be enforced
     */
    fun checkForUpdates(
        managers: LeftRightPair<HypnoBleManager>,
        serverFirmwareVersion: FirmwareVersion
    ): SystemUpdateCheckResult {
        // The force check runs before any per-side check, so a forced pair always gets
        // UpdateReady(true), whatever the server version is.
        if (BleManagerPair.isForceUpdate(managers)) {
            Timber.d("Force update detected, so UpdateReady")
            return SystemUpdateCheckResult.UpdateReady(true)
        }

        val systemUpdateResults = managers.map {
            it.checkSystemFirmwareForUpdate(serverFirmwareVersion)
        }

        // Branch order sets the priority: code 2 on either side beats 1, and 1 beats 3. For
        // example, left 3 and right 1 gives UpdateReady(false), while left 1 and right 2 gives
        // IncompatibleUpdateAvailable.
        return when {
            systemUpdateResults.checkEitherEquals(2) ->
                SystemUpdateCheckResult.IncompatibleUpdateAvailable(serverFirmwareVersion)
            systemUpdateResults.checkEitherEquals(1) ->
                SystemUpdateCheckResult.UpdateReady(false)
            systemUpdateResults.checkEitherEquals(3) ->
                SystemUpdateCheckResult.BlockedUpdateAvailable
            else -> SystemUpdateCheckResult.UpdateUnavailable
        }
    }
}
