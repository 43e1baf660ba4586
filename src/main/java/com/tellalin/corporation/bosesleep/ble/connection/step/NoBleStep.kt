package com.tellalin.corporation.bosesleep.ble.connection.step

import com.tellalin.ble.event.gatt.BleCharacteristicReadEvent
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager

import io.reactivex.Completable

import org.greenrobot.eventbus.Subscribe

/**
 * A connection step that performs no action and does no results processing.
 */
abstract class NoBleStep(bleManager: HypnoBleManager) : ConnectionStep(bleManager) {

    /**
     * Completes as soon as it is subscribed, without waiting for any BLE response.
     */
    override fun runInternal(): Completable {
        return Completable.fromAction {
            markStepCompleted()
        }
    }

    @Subscribe
    fun onBleCharacteristicRead(event: BleCharacteristicReadEvent) {
        // Do nothing
    }
}
