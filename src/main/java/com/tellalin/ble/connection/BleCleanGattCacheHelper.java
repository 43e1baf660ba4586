/*
 * Asks the Android stack to drop its cached GATT services for a connection by calling
 * BluetoothGatt's refresh method through reflection. Returns refresh's Boolean result, or false
 * when the call cannot be made.
 */
package com.tellalin.ble.connection;

import android.bluetooth.BluetoothGatt;

import java.lang.reflect.Method;

public class BleCleanGattCacheHelper {

    public static boolean refreshDeviceCache(BluetoothGatt gatt) {
        // Any exception is printed and the method returns false. This covers a missing method, an
        // access failure, an exception thrown inside refresh (wrapped by invoke), or a null gatt
        // failing at getClass.
        try {
            // BluetoothGatt.refresh() is hidden, so it is reached via reflection
            Method refreshMethod = gatt.getClass().getMethod("refresh");
            if (refreshMethod != null) {
                // The result is unboxed inside the try, so a null return would also fall through
                // to false.
                return ((Boolean) refreshMethod.invoke(gatt)).booleanValue();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
