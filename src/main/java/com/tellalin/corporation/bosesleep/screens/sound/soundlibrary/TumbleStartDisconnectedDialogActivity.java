/*
 * Dialog activity that, on each BLE connection event from the event bus, closes itself with a
 * neutral result once both BLE managers report connected.
 */
package com.tellalin.corporation.bosesleep.screens.sound.soundlibrary;

import com.tellalin.ble.event.gatt.BleConnectedEvent;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.screens.dialog.DefaultHypnoDialogActivity;

import org.greenrobot.eventbus.Subscribe;

public class TumbleStartDisconnectedDialogActivity extends DefaultHypnoDialogActivity {

    /**
     * Called by EventBus for each BleConnectedEvent delivered to this subscriber.
     */
    @Subscribe
    public void onBluetoothConnectedEvent(BleConnectedEvent event) {
        // Close the dialog once both buds are connected again.
        if (bleManagers.checkBoth(HypnoBleManager::isConnected)) {

            setResultNeutralAndExit(getConfig());
        }
    }
}
