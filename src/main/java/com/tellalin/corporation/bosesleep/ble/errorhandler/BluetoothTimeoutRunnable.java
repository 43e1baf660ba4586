/*
 * Logs one error naming the timed-out operation type, the service and characteristic UUIDs and,
 * when present, the data as hex, all read from the stored exception when run is called.
 */
package com.tellalin.corporation.bosesleep.ble.errorhandler;

import com.tellalin.ble.exception.BleGattException;
import com.tellalin.ble.exception.BleGattOperationType;
import com.tellalin.ble.utils.ByteArrayUtils;

import java.util.UUID;

import timber.log.Timber;

public class BluetoothTimeoutRunnable implements Runnable {

    private final BleGattException exception;
    final BleGattOperationType type;

    public BluetoothTimeoutRunnable(BleGattException e, BleGattOperationType type) {
        this.exception = e;
        this.type = type;
    }

    @Override
    public void run() {
        UUID serviceUUID = exception.getService();
        UUID characteristicUUID = exception.getCharacteristic();
        byte[] data = exception.getData();

        String msg = "Bluetooth timeout! " +
                type.getDescription() +
                ", Service UUID " + serviceUUID +
                ", Characteristic UUID " + characteristicUUID;

        // A null data array is left out of the message rather than printed as null.
        if (data != null) {
            msg = msg + ", Data " + ByteArrayUtils.byteArrayToHexString(data);
        }

        Timber.e(msg);
    }
}
