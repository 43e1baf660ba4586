/*
 * Gates each audio feature on a minimum bud firmware version; a feature is supported when the
 * current version is equal or newer.
 */
package com.tellalin.bosesleep.audio.feature

import com.tellalin.ble.utils.FirmwareVersion

sealed class AudioFeature(val minimumSupportedBudVersion: FirmwareVersion) {
    object Sync : AudioFeature(FirmwareVersion(11, 14, 1, 0))

    fun isSupported(currentBudVersion: FirmwareVersion) =
            currentBudVersion.newerThanOrEqualTo(minimumSupportedBudVersion)
}
