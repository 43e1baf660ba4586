/*
 * Sealed set of connection events delivered through
 * ConnectionStepCallbacks.onDeviceConnectionChange: per-variant connecting, connected and
 * disconnected, plus a both-connected event carrying elapsed time and a stateless
 * both-disconnected singleton.
 */
package com.tellalin.corporation.bosesleep.ble.connection.step

import com.tellalin.ble.utils.FirmwareVersion
import com.tellalin.ble.utils.Variant

import org.threeten.bp.Duration

sealed class ConnectionChange {
    data class DeviceConnectedToBle(val variant: Variant, val firmwareVersion: FirmwareVersion) : ConnectionChange()
    data class BothDevicesConnected(val connectionTime: Duration) : ConnectionChange()
    data class DeviceDisconnected(val variant: Variant) : ConnectionChange()
    object BothDevicesDisconnected : ConnectionChange()

    data class Connecting(val variant: Variant) : ConnectionChange()
}
