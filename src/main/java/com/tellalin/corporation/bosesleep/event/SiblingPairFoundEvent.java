package com.tellalin.corporation.bosesleep.event;

import com.tellalin.ble.device.BoseBluetoothDevice;

/**
 * Event used to notify the app that there exists a sibling of the given
 * existing Bluetooth device.
 */
public class SiblingPairFoundEvent {
    /**
     * This holds the already-known device, not the sibling that was found.
     */
    public final BoseBluetoothDevice existingDevice;

    public SiblingPairFoundEvent(BoseBluetoothDevice existingDevice) {
        this.existingDevice = existingDevice;
    }
}
