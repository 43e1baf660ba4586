/*
 * Opens a GATT connection to one device as a BLE operation. run() closes any handle the shared
 * BleGattCallback already holds, picks the adapter's copy of the device when its type is known,
 * and connects over LE. On success it stores the new handle back into the callback, so later
 * operations built from that callback use it. Both a thrown exception and a null handle are
 * reported through onError() as BleCannotConnectException.
 */
package com.tellalin.ble.action;

import android.bluetooth.BluetoothDevice;

import com.tellalin.ble.device.ScannedBoseBluetoothDevice;
import com.tellalin.ble.exception.BleCannotConnectException;
import com.tellalin.ble.gatt.BleGattCallback;
import com.tellalin.ble.utils.BoseBluetoothAdapter;

import java.util.UUID;

import timber.log.Timber;

public class BleConnector extends BleOperation {

    private final BluetoothDevice bluetoothDevice;
    private final boolean autoConnect;
    private final BoseBluetoothAdapter bluetoothAdapter;
    private final BleGattCallback bleGattCallback;
    private final ScannedBoseBluetoothDevice originalDevice;

    public BleConnector(final BluetoothDevice bluetoothDevice,
                        final BoseBluetoothAdapter bluetoothAdapter,
                        final boolean autoConnect,
                        final BleGattCallback bleGattCallback,
                        final UUID actionUUID,
                        ScannedBoseBluetoothDevice originalDevice) {
        super(actionUUID);

        this.bluetoothDevice = bluetoothDevice;
        this.bluetoothAdapter = bluetoothAdapter;
        this.autoConnect = autoConnect;
        this.bleGattCallback = bleGattCallback;
        this.originalDevice = originalDevice;

        // Takes whatever handle the callback holds when the connector is built, and run() closes
        // it before reconnecting so the old client is not left open alongside the new one.
        bluetoothGatt = bleGattCallback.getBluetoothGatt();
    }

    @Override
    public void run() {
        if (bluetoothGatt != null) {
            Timber.tag("BLE@").d("Closing a previously opened gatt connection handler: %s", bluetoothGatt);
            bluetoothGatt.close();
        }

        // Looks the device up again by address so that the adapter's instance is used when it
        // already knows the device type.
        BluetoothDevice bluetoothDeviceCached = bluetoothAdapter.getRemoteDevice(bluetoothDevice.getAddress());
        BluetoothDevice bluetoothDeviceToConnect;

        // if we have store the device type, use the cached device
        final boolean isBluetoothDeviceCached = bluetoothDeviceCached != null && bluetoothDeviceCached.getType() != BluetoothDevice.DEVICE_TYPE_UNKNOWN;

        if (isBluetoothDeviceCached) {
            Timber.tag("BLE@").d("use cached device");
            bluetoothDeviceToConnect = bluetoothDeviceCached;
        } else {
            Timber.tag("BLE@").d("use provided device");
            bluetoothDeviceToConnect = bluetoothDevice;
        }

        // auto connect is only allowed for a cached device; the connection uses the LE transport
        final boolean canAutoConnect = isBluetoothDeviceCached && autoConnect;
        Timber.tag("BLE@").d("Connecting to Device at BLE stack canAutoConnect=%b", canAutoConnect);
        try {
            // The GATT callback is built for originalDevice, so its events are tied to the scanned
            // device even when the cached instance is the one being connected.
            bluetoothGatt = bluetoothDeviceToConnect.connectGatt(
                    null,
                    canAutoConnect,
                    bleGattCallback.getGattCallback(originalDevice), BluetoothDevice.TRANSPORT_LE);
        } catch (Exception e) {
            Timber.tag("BLE@").w(e, "BLE API connecting gatt error");
            // Returns without calling setBluetoothGatt, so the callback keeps whatever handle it
            // held before this attempt.
            onError(new BleCannotConnectException());
            return;
        }

        Timber.tag("BLE@").d("Gatt handle received: %s", bluetoothGatt);
        if (bluetoothGatt == null) {
            Timber.tag("BLE@").d("BLE API Connector error");
            onError(new BleCannotConnectException());
        } else {
            bleGattCallback.setBluetoothGatt(bluetoothGatt);
        }

    }

    @Override
    public String getTargetDeviceAddress() {
        return bluetoothDevice.getAddress();
    }

    @Override
    protected String getTargetDeviceName() {
        return bluetoothDevice.getName();
    }

    /**
     * Two connectors are equal when they target the same BluetoothDevice, regardless of their
     * autoConnect flag or action id.
     */
    @Override
    public boolean equals(Object object) {
        return (object instanceof BleConnector)
                && (this == object || bluetoothDevice.equals(((BleConnector) object).bluetoothDevice));
    }

    @Override
    public String toString() {
        return super.toString() + " | autoConnect=" + autoConnect;
    }
}
