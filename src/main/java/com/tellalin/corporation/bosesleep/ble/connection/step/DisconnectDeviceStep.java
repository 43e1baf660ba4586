/*
 * Connection step that asks the BLE manager to disconnect. It counts as done only when a
 * BleDisconnectedEvent arrives, not when the disconnect call returns.
 */
package com.tellalin.corporation.bosesleep.ble.connection.step;

import com.tellalin.ble.event.gatt.BleDisconnectedEvent;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;

import io.reactivex.Completable;

import org.greenrobot.eventbus.Subscribe;

public class DisconnectDeviceStep extends ConnectionStep {
    public DisconnectDeviceStep(HypnoBleManager bleManager) {
        super(bleManager);
    }

    @Override
    protected Completable runInternal() {
        // fromAction defers the disconnect until the Completable is subscribed.
        return Completable.fromAction(() -> bleManager.disconnectBleDevice());
    }

    @Subscribe
    public void onBleDisconnectedEvent(BleDisconnectedEvent event) {
        // Completes on any BleDisconnectedEvent delivered to this subscriber, whatever its
        // address.
        markStepCompleted();
    }

    @Override
    public ConnectionStep deepCopy(HypnoBleManager bleManager) {
        return new DisconnectDeviceStep(bleManager);
    }
}
