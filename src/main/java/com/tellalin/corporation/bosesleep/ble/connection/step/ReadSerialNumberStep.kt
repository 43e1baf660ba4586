/*
 * Requests the device serial number when run and completes once the parser reports a serial-number
 * read arriving through the read-event bus subscription.
 */
package com.tellalin.corporation.bosesleep.ble.connection.step

import com.tellalin.ble.event.gatt.BleCharacteristicReadEvent
import com.tellalin.corporation.bosesleep.ble.BleCharacteristicParser
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager

import io.reactivex.Completable

import org.greenrobot.eventbus.Subscribe

class ReadSerialNumberStep(bleManager: HypnoBleManager) : ConnectionStep(bleManager) {

    override fun runInternal(): Completable {
        return Completable.fromAction {
            bleManager.readDeviceSerialNumber()
        }
    }

    override fun deepCopy(bleManager: HypnoBleManager): ReadSerialNumberStep = ReadSerialNumberStep(bleManager)

    @Subscribe
    fun onBleCharacteristicRead(event: BleCharacteristicReadEvent) {
        bleManager.parse(event, parserCallbacks)
    }

    private val parserCallbacks = object : BleCharacteristicParser.Callbacks() {
        // The step completes even when serialNumber is null. The value is not stored here, and the
        // read is not checked against this manager's address.
        override fun onSerialNumberRead(serialNumber: String?) {
            super.onSerialNumberRead(serialNumber)
            markStepCompleted()
        }
    }
}
