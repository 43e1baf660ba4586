/*
 * Holds a firmware file kind, its release entry and whether it was tumbled (false by default).
 */
package com.tellalin.corporation.bosesleep.ble.budfiles

import com.tellalin.corporation.bosesleep.productupdate.data.SystemRelease

data class FirmwareTumbleInfo(
    val firmwareFile: FirmwareFile,
    val firmwareRelease: SystemRelease.SystemReleaseFirmware,
    val alreadyTumbled: Boolean = false
)
