/*
 * Declares the store contract for connected devices on top of the generic DataStore. It adds
 * lookup by address, ordering by recency, left/right pairing, renaming and insertion from
 * advertised manufacturer data.
 */
package com.tellalin.corporation.bosesleep.database

import com.tellalin.ble.utils.FirmwareVersion
import com.tellalin.ble.utils.ManufacturerData
import com.tellalin.corporation.bosesleep.util.LeftRightPair

interface ConnectedDeviceDataStore : DataStore<ConnectedDevice> {
    operator fun get(address: String): ConnectedDevice?
    fun getByMostRecent(): List<ConnectedDevice>
    /**
     * The default filter accepts every device. DeviceRepository passes a predicate here to skip
     * incomplete records.
     */
    fun getMostRecentPair(filter: (ConnectedDevice) -> Boolean = { true }): LeftRightPair<ConnectedDevice>
    fun rename(address: String, newName: String)
    fun insertNewDevice(address: String, name: String, data: ManufacturerData, version: FirmwareVersion? = null)
}
