/*
 * Three startup kinds: COLD and WARM set bypass true, while CHILLED sets it false and carries
 * cached devices.
 */
package com.tellalin.corporation.bosesleep.screens.search.startup

import com.tellalin.ble.device.ScannedBoseBluetoothDevice

sealed class StartupKind(
    val bypass: Boolean
) {
    object COLD : StartupKind(true)

    data class CHILLED(
        val devices: List<ScannedBoseBluetoothDevice>
    ) : StartupKind(false)

    object WARM : StartupKind(true)
}
