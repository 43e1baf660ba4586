/*
 * Holds the list of Android GATT services passed to its constructor. The reference is stored and
 * returned without copying, so changes made through either side show on both.
 */
package com.tellalin.ble.event.gatt;

import android.bluetooth.BluetoothGattService;

import java.util.List;

public class BleDiscoveredServiceSuccessEvent {

    private final List<BluetoothGattService> bluetoothGattServices;

    public BleDiscoveredServiceSuccessEvent(List<BluetoothGattService> bluetoothGattServices) {
        this.bluetoothGattServices = bluetoothGattServices;
    }

    public List<BluetoothGattService> getBluetoothGattServices() {
        return bluetoothGattServices;
    }
}
