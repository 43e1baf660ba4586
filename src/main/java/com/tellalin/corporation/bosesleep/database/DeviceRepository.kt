/*
 * Combines the live BLE manager pair with stored device records to answer device queries.
 */
package com.tellalin.corporation.bosesleep.database

import com.tellalin.ble.utils.DeviceNameUtils
import com.tellalin.ble.utils.HardwareProduct
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager
import com.tellalin.corporation.bosesleep.util.LeftRightPair

/**
 * Provides device data from the connected BLE managers and the stored connected devices.
 */
class DeviceRepository(
        private val store: ConnectedDeviceDataStore,
        private val bleManagerPair: LeftRightPair<HypnoBleManager>
) {
    /**
     * The name from the left manager wins, then the right one. The stored pair is consulted only
     * when neither manager reports a name. The stored name then has its suffix stripped through
     * DeviceNameUtils.
     */
    val deviceName: String? get() {
        val bleDevice = bleManagerPair.left.strippedDeviceName
                ?: bleManagerPair.right.strippedDeviceName
        return bleDevice ?: DeviceNameUtils.stripDeviceNameSuffix(filteredMostRecent.eitherItemOrNull()?.name)
    }

    operator fun get(address: String) = store[address]

    fun getMostRecentPair() = filteredMostRecent

    /**
     * This is a getter, so each access queries the store again and never caches a pair.
     */
    private val filteredMostRecent: LeftRightPair<ConnectedDevice>
        get() = store.getMostRecentPair { getPopulated(it) }

    /**
     * A record counts only if its firmware version is known and its product is not the
     * UNKNOWN_PRODUCT instance, which is compared by identity.
     */
    private fun getPopulated(device: ConnectedDevice) =
            device.version != null && device.product !== HardwareProduct.UNKNOWN_PRODUCT
}
