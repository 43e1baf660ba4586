package com.tellalin.ble

import com.tellalin.ble.action.BleScanner
import com.tellalin.ble.action.DrowsyBleScanner
import com.tellalin.ble.action.MockBleScanner
import com.tellalin.ble.utils.BoseBluetoothAdapter
import com.tellalin.ble.utils.DeviceForcing
import java.util.UUID

/**
 * Picks the scanner implementation. Callers get a DrowsyBleScanner either way and cannot tell a
 * mock scanner from a real one.
 */
object BleScanManager {
    @JvmStatic
    fun buildScanner(
        boseBluetoothAdapter: BoseBluetoothAdapter,
        mockingMode: Boolean,
        deviceForcing: DeviceForcing,
        vararg filterUUIDs: UUID
    ): DrowsyBleScanner {
        // In mocking mode, the adapter, filter UUIDs and everything in deviceForcing except
        // forcedProduct are ignored.
        return if (mockingMode) {
            MockBleScanner(forcedProduct = deviceForcing.forcedProduct)
        } else BleScanner(
            boseBluetoothAdapter,
            filterUUIDs,
            deviceForcing
        )
    }
}
