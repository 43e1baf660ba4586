/*
 * Contract for a BLE scanner that is started with a listener for found devices and scan errors,
 * and is stopped separately.
 */
package com.tellalin.ble.action;

import com.tellalin.ble.device.ScannedBoseBluetoothDevice;
import com.tellalin.ble.exception.BleScanException;

public interface DrowsyBleScanner {
    /*
     * The expected length of the manufacturing data within the scanResult object.
     */
    int EXPECTED_MANUFACTURING_DATA_LENGTH_LONG = 16;
    int EXPECTED_MANUFACTURING_DATA_LENGTH_SHORT = 10;

    interface ResultListener {
        void onBluetoothDeviceFound(ScannedBoseBluetoothDevice bluetoothDevice);

        void onBleScanException(BleScanException bleScanException);
    }

    void start(ResultListener resultListener);
    void stop();
}
