package com.tellalin.corporation.bosesleep.systemspec.data

import com.tellalin.ble.utils.FirmwareVersion

/**
 * Version of a firmware spec; deprecated defaults to false when omitted.
 */
data class SpecVersion (
    val majorVersion: Int,
    val nextIncompatibleVersion: FirmwareVersion,
    val deprecated: Boolean = false, // if not specified, assume not deprecated
)
