/*
 * Reads a device's firmware revision through the standard Bluetooth Device Information Service and
 * parses the returned bytes into a FirmwareVersion, or null.
 */
package com.tellalin.bosesleep.device.version

import com.tellalin.ble.BleCallbackFlower
import com.tellalin.ble.BleIO
import com.tellalin.ble.command.CommandSenderReceiver
import com.tellalin.ble.utils.FirmwareVersion
import java.util.UUID
import javax.inject.Inject

class DeviceVersionFetcher @Inject constructor() {

    /**
     * Returns the [FirmwareVersion] of the device
     */
    suspend fun fetchBudVersion(bleIO: BleIO): FirmwareVersion? {
        // CommandSenderReceiver issues the read, accepts only read events for the firmware
        // characteristic, and decodes their bytes as UTF-8 text; any other event maps to null.
        return CommandSenderReceiver(
            bleIO = bleIO,
            commandCall = {
                it.readCharacteristic(GENERAL_SERVICE_UUID, FIRMWARE_VERSION_UUID)
            },
            responseFilter = { it is BleCallbackFlower.BleEvent.CharacteristicRead && it.characteristicUuid == FIRMWARE_VERSION_UUID },
            responseMapper = {
                if (it is BleCallbackFlower.BleEvent.CharacteristicRead) FirmwareVersion.fromString(String(it.value, Charsets.UTF_8)) else null
            }
        ).go()
    }

    /**
     * Bluetooth SIG UUIDs for the Device Information Service and its Firmware Revision String
     * characteristic.
     */
    companion object {
        val GENERAL_SERVICE_UUID: UUID =
            UUID.fromString("0000180a-0000-1000-8000-00805f9b34fb")
        val FIRMWARE_VERSION_UUID: UUID = UUID.fromString("00002a26-0000-1000-8000-00805f9b34fb")
    }
}
