/*
 * Reads the firmware update status when the device supports product updates. The step completes on
 * a parsed status notification and fails when the parsed status is null. Devices without support
 * finish at once.
 */
package com.tellalin.corporation.bosesleep.ble.connection.step

import com.tellalin.ble.event.gatt.BleCharacteristicNotifyEvent
import com.tellalin.corporation.bosesleep.ble.BleCharacteristicParser
import com.tellalin.corporation.bosesleep.ble.characteristic.FirmwareUpdateStatusResponse
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager

import io.reactivex.Completable

import org.greenrobot.eventbus.Subscribe

import timber.log.Timber

class ReadFirmwareUpdateStatusStep(bleManager: HypnoBleManager) : ConnectionStep(bleManager) {

    override fun runInternal(): Completable {

        // The support check and the skip-path completion run as soon as runInternal is called, not
        // on subscription. Only the read request itself is deferred into the Completable.
        return if (bleManager.supportsProductUpdate()) {
            Completable.fromAction {
                bleManager.readFirmwareUpdateStatus()
            }
        } else {
            Timber.d("Device firmware does not support product update, skipping")
            markStepCompleted()
            Completable.complete()
        }
    }

    override fun deepCopy(bleManager: HypnoBleManager): ReadFirmwareUpdateStatusStep = ReadFirmwareUpdateStatusStep(bleManager)

    @Subscribe
    fun onBleCharacteristicNotify(event: BleCharacteristicNotifyEvent) {
        // A new callbacks object is built for every notify event. Any parsed status settles the
        // step, because deviceAddress is only logged and never compared with this manager's
        // address.
        bleManager.parse(event, object : BleCharacteristicParser.Callbacks() {
            override fun onFirmwareUpdateStatusRead(
                deviceAddress: String,
                response: FirmwareUpdateStatusResponse?
            ) {
                Timber.d("Read firmware update status - device address = $deviceAddress response = $response")
                // The base implementation runs before the step is settled, whether or not response
                // is null.
                super.onFirmwareUpdateStatusRead(deviceAddress, response)
                if (response == null) {
                    markStepFailed()
                    return
                }
                markStepCompleted()
            }
        })
    }
}
