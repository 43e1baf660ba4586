/*
 * Returns true when at least one stored connected-device address resolves, through this adapter,
 * to a remote device whose Bluetooth type is known. An empty store gives false.
 */
package com.tellalin.corporation.bosesleep.screens.search.splash

import android.bluetooth.BluetoothDevice
import com.tellalin.ble.utils.BoseBluetoothAdapter
import com.tellalin.corporation.bosesleep.database.ConnectedDeviceDataStore

fun BoseBluetoothAdapter.hasCachedDevice(repo: ConnectedDeviceDataStore): Boolean = repo
    .loadAll()
    .mapNotNull { connectedDevice -> getRemoteDevice(connectedDevice.address) }
    .any { it.type != BluetoothDevice.DEVICE_TYPE_UNKNOWN }
