/*
 * Asks for the default connection interval, then waits for any characteristic notification from
 * this manager's device to complete the step.
 */
package com.tellalin.corporation.bosesleep.ble.connection.step

import com.tellalin.ble.event.gatt.BleCharacteristicNotifyEvent
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager
import io.reactivex.Completable
import org.greenrobot.eventbus.Subscribe
import timber.log.Timber

class SetConnectionIntervalStep(bleManager: HypnoBleManager) : ConnectionStep(bleManager) {
    override fun runInternal() = Completable.fromAction {
        Timber.tag("BLE@").d("Connection Interval Step Set")
        bleManager.setDefaultConnectionInterval()
    }

    @Subscribe
    fun onBleCharacteristicNotifyEvent(event: BleCharacteristicNotifyEvent) {
        // Notifications from other devices are ignored; any notification from this address
        // completes the step, whatever its characteristic or value.
        if (event.getAddress() == bleManager.address) {
            markStepCompleted()
        }
    }

    override fun deepCopy(bleManager: HypnoBleManager) = SetConnectionIntervalStep(bleManager)
}
