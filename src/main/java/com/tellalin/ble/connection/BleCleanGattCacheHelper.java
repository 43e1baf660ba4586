package com.tellalin.ble.connection;

import android.bluetooth.BluetoothGatt;

import java.lang.reflect.Method;

public class BleCleanGattCacheHelper {

    /**
     * Returns true only when the hidden refresh call ran and reported success. Any exception, such
     * as the method being absent, gives false.
     */
    public static boolean refreshDeviceCache(BluetoothGatt gatt) {
        try {
            BluetoothGatt bluetoothGatt = gatt;
            // BluetoothGatt.refresh() is hidden, so it is reached via reflection
            Method refreshMethod = bluetoothGatt.getClass().getMethod("refresh");
            if (refreshMethod != null) {
                boolean refreshed = ((Boolean) refreshMethod.invoke(bluetoothGatt)).booleanValue();
                return refreshed;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
