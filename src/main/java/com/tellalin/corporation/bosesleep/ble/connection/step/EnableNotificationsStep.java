/*
 * Asks the manager to enable notifications and completes when the bus reports notifications set
 * for the manager's own address. Without that event the step fails at the default timeout.
 */
package com.tellalin.corporation.bosesleep.ble.connection.step;

import com.tellalin.ble.event.gatt.BleOnNotificationsSetEvent;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;

import io.reactivex.Completable;

import org.greenrobot.eventbus.Subscribe;

public class EnableNotificationsStep extends ConnectionStep {
    public EnableNotificationsStep(HypnoBleManager bleManager) {
        super(bleManager);
    }

    @Override
    protected Completable runInternal() {
        return Completable.fromAction(bleManager::enableNotifications);
    }

    @Subscribe
    public void onNotificationsSetEvent(BleOnNotificationsSetEvent event) {
        // The address comes from the manager, not a stored device, so a copy made for another
        // manager listens for that manager's device.
        if (event.getAddress().equals(bleManager.getAddress())) {
            markStepCompleted();
        }
    }

    @Override
    public ConnectionStep deepCopy(HypnoBleManager bleManager) {
        return new EnableNotificationsStep(bleManager);
    }
}
