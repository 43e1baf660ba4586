/*
 * Turns the most recently stored device pair into scanned-device objects, resolving each stored
 * address through the Bluetooth adapter. Entries that can't be resolved or report an unknown type
 * are dropped. The class also gives direct repository lookup by address.
 */
package com.tellalin.corporation.bosesleep.screens.search

import android.bluetooth.BluetoothDevice
import com.tellalin.ble.device.ScannedBoseBluetoothDevice
import com.tellalin.ble.utils.BoseBluetoothAdapter
import com.tellalin.corporation.bosesleep.database.ConnectedDevice
import com.tellalin.corporation.bosesleep.database.DeviceRepository
import javax.inject.Inject
import timber.log.Timber

class BluetoothCacheMapper @Inject constructor(
    private val boseBluetoothAdapter: BoseBluetoothAdapter,
    private val deviceRepository: DeviceRepository
) {

    /**
     * Null sides of the stored pair are skipped, so the result may be empty.
     */
    fun getMostRecentConnectedCachedDevice() = deviceRepository.getMostRecentPair().toList().filterNotNull().mapNotNull { cachedDevice ->
        remoteOrBonded(cachedDevice.address)?.let { device ->
            if (device.type == BluetoothDevice.DEVICE_TYPE_UNKNOWN) {
                null
            } else {
                Timber.d("found cached device ${cachedDevice.address} ${cachedDevice.name}")
                createScanned(cachedDevice, device)
            }
        }
    }

    operator fun get(address: String): ConnectedDevice? {
        return deviceRepository.get(address)
    }

    /**
     * The bonded list is searched only when getRemoteDevice returns null.
     */
    private fun remoteOrBonded(address: String): BluetoothDevice? =
        boseBluetoothAdapter.getRemoteDevice(address)
            ?: getBonded(address)

    private fun getBonded(address: String): BluetoothDevice? =
        boseBluetoothAdapter.getBondedDevices().find { it.address == address }

    /**
     * Address and name come from the live BluetoothDevice, and only the manufacturer data comes
     * from the cached record.
     */
    private fun createScanned(connected: ConnectedDevice, bluetooth: BluetoothDevice): ScannedBoseBluetoothDevice {
        return ScannedBoseBluetoothDevice(
            bluetooth,
            bluetooth.address,
            bluetooth.name,
            connected.manufacturerData,
            0
        )
    }
}
