/*
 * Contract for getting a device's firmware version through its BleManager, with clear to drop
 * retained results.
 */
package com.tellalin.bosesleep.device.version

import com.tellalin.ble.BleManager
import com.tellalin.ble.utils.FirmwareVersion

interface DeviceVersionRepository {
    fun clear()
    suspend fun getBudVersion(bleManager: BleManager): FirmwareVersion?
}
