package com.tellalin.corporation.bosesleep.event

import com.tellalin.ble.utils.FirmwareVersion

// address: the reconnected bud
// firmwareVersion: the firmware version of that bud
data class BudReconnectedEvent(
    val address: String,
    val firmwareVersion: FirmwareVersion
)
