/*
 * Tracks BLE connections in one shared, in-memory insertion-ordered set, so adding an equal device
 * twice keeps one entry and removal of an absent device does nothing.
 */
package com.tellalin.bosesleep.device.connecteddevice

import com.tellalin.ble.BleIO
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ConnectedDeviceRepository @Inject constructor() {

    private var connectedBleDevices = mutableSetOf<BleIO>()

    fun connectDevice(device: BleIO) {
        connectedBleDevices.add(device)
    }

    fun removeDevice(device: BleIO) {
        connectedBleDevices.remove(device)
    }

    /**
     * Returns the earliest-added device still present, or null when the set is empty.
     */
    fun getAnyConnected(): BleIO? {
        return connectedBleDevices.firstOrNull()
    }

    fun getAllConnected(): List<BleIO> {
        return connectedBleDevices.toList()
    }
}
