/*
 * Disconnects the GATT client taken from the BleGattCallback at construction time. A missing
 * handle or a thrown exception is reported through onError() as BleCannotDisconnectException.
 */
package com.tellalin.ble.action;

import com.tellalin.ble.exception.BleCannotDisconnectException;
import com.tellalin.ble.gatt.BleGattCallback;

import java.util.UUID;

import timber.log.Timber;

public class BleDisconnector extends BleOperation {

    public BleDisconnector(BleGattCallback bleGattCallback,
                           final UUID actionUUID) {
        super(actionUUID);
        bluetoothGatt = bleGattCallback.getBluetoothGatt();
    }

    @Override
    public void run() {
        if (bluetoothGatt == null) {
            Timber.tag("BLE@").d("Cant disconnect device as the gatt is null");
            onError(new BleCannotDisconnectException());
            return;
        }

        Timber.tag("BLE@").d("Disconnecting device on BLE stack");
        try {
            bluetoothGatt.disconnect();
        } catch (Exception ex) {
            Timber.tag("BLE@").e(ex, "Cant disconnect device because internal exception");
            onError(new BleCannotDisconnectException());
        }
    }

    @Override
    public boolean equals(Object object) {
        // With a null handle only the same instance is equal; otherwise two disconnectors match
        // when they hold the same BluetoothGatt.
        return (object instanceof BleDisconnector)
                && (this == object || (bluetoothGatt != null && bluetoothGatt.equals(((BleDisconnector) object).bluetoothGatt)));
    }

    @Override
    public String getTargetDeviceAddress() {
        // Returns placeholder text instead of the base class's null, so callers always get a
        // non-null string.
        if (bluetoothGatt == null) {
            return "no device";
        }

        return bluetoothGatt.getDevice().getAddress();
    }

    @Override
    protected String getTargetDeviceName() {
        if (bluetoothGatt == null) {
            return "no device";
        }

        return bluetoothGatt.getDevice().getName();
    }

    @Override
    public boolean shouldRemovePrevious() {
        return true;
    }
}
