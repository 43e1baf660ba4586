package com.tellalin.corporation.bosesleep.systemspec.compatibility

import com.tellalin.ble.utils.FirmwareVersion

sealed class SystemUpdateCheckResult {
    /**
     * forceUpdate is true only on the force-update path of SystemUpdateChecker.
     */
    data class UpdateReady(val forceUpdate: Boolean = false) : SystemUpdateCheckResult()

    // case where update is available but compatibility requirements are not met
    data class IncompatibleUpdateAvailable(val serverVersion: FirmwareVersion) : SystemUpdateCheckResult()
    /**
     * Unlike IncompatibleUpdateAvailable, carries no server version.
     */
    object BlockedUpdateAvailable : SystemUpdateCheckResult()
    object UpdateUnavailable : SystemUpdateCheckResult()
}
