/*
 * Turns Android GATT callbacks for one device into calls on OnBleChangedListener and drives the
 * connect sequence: connect, optional cache refresh, high priority, service discovery, then an MTU
 * request. The MTU reply, not the connect event, is what reports onConnected. connectionState and
 * internalRetryCount live on the outer instance, so every WrappedGattCallback from one
 * BleGattCallback reads and writes the same values. Status 133 on a state change is retried
 * through onRetry up to three times, while 257 goes straight to onError.
 */
package com.tellalin.ble.gatt;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothProfile;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.tellalin.ble.device.ScannedBoseBluetoothDevice;
import com.tellalin.ble.exception.BleGattException;
import com.tellalin.ble.exception.BleGattOperationType;

import java.lang.reflect.Method;

import timber.log.Timber;

public class BleGattCallback {
    private static final String BLE_LOG_TAG = "BLE@";
    /**
     * Requested right after services are discovered; onConnected is only sent when the MTU reply
     * arrives.
     */
    private static final int MTU_FOR_DLE = 220;
    /**
     * Connection status treated as retryable; each occurrence closes the gatt and counts toward
     * the three retries.
     */
    private static final int GATT_ERROR = 133;
    /**
     * Not retried: a state change with this status closes the gatt and is reported at once through
     * onError.
     */
    public static final int GATT_ERROR_TOO_MANY_CONNECTION_REQUESTS = 257 ;

    private final OnBleChangedListener onBleChangedListener;
    /**
     * Set to newState on a non-error state change, to STATE_DISCONNECTED on an error status, and
     * to STATE_CONNECTING once services are discovered.
     */
    private int connectionState = BluetoothProfile.STATE_DISCONNECTED;
    /**
     * Counts consecutive 133 failures and is reset to 0 by any non-error state change or once the
     * retries run out.
     */
    private int internalRetryCount = 0;

    /**
     * Kept only for callers through the setter and getter; the callbacks below use the gatt the
     * platform passes in.
     */
    private BluetoothGatt bluetoothGatt;
    /**
     * Read on each STATE_CONNECTED; when true, refreshDeviceCache runs before service discovery is
     * scheduled.
     */
    private boolean refreshServicesOnConnect = false;

    public BleGattCallback(OnBleChangedListener onBleChangedListener) {
        this.onBleChangedListener = onBleChangedListener;
    }

    public interface OnBleChangedListener {
        void onConnected(@NonNull ScannedBoseBluetoothDevice device);
        void onDisconnected(@NonNull String address);
        void onRetry(@NonNull ScannedBoseBluetoothDevice device);
        void onRssiRead(int rssi);
        void onMtuChanged(int mtu);
        void onCharacteristicNotify(@NonNull BluetoothGattCharacteristic characteristic, @NonNull String address);
        void onCharacteristicRead(@NonNull BluetoothGattCharacteristic characteristic, @NonNull String address);
        void onCharacteristicWrite(@NonNull BluetoothGattCharacteristic characteristic, @NonNull String address);
        void onDescriptorWrite(@NonNull String address);
        void onError(@NonNull BleGattException bleGattException);
    }

    /**
     * Each call builds a new wrapper bound to originalDevice, which is passed back in onConnected
     * and onRetry; all wrappers share this instance's state.
     */
    public BluetoothGattCallback getGattCallback(@NonNull ScannedBoseBluetoothDevice originalDevice) {
        return new WrappedGattCallback(originalDevice);
    }

    private class WrappedGattCallback extends BluetoothGattCallback {
        private final ScannedBoseBluetoothDevice originalDevice;

        private WrappedGattCallback(ScannedBoseBluetoothDevice originalDevice) {
            this.originalDevice = originalDevice;
        }

        @Override
        public void onConnectionStateChange(@NonNull BluetoothGatt gatt, int status, int newState) {
            BluetoothDevice gattDevice = gatt.getDevice();
            Timber.tag(BLE_LOG_TAG).d("%s -- %s onConnectionStateChange status: %d, newState: %d", gattDevice.getName(), gattDevice.getAddress(), status, newState);
            boolean gattInStateError = status == BleGattCallback.GATT_ERROR || status == BleGattCallback.GATT_ERROR_TOO_MANY_CONNECTION_REQUESTS;
            if (gattInStateError) { // Very low-level errors from GATT
                Timber.tag(BLE_LOG_TAG).d("Error on connecting | status: %d | new state: %d", status, newState);
                // The closed gatt cannot be reused, so a retry needs a new connection from whoever
                // handles onRetry.
                gatt.close();
                connectionState = BluetoothProfile.STATE_DISCONNECTED;
                // Example: three 133s in a row send onRetry with counts 1, 2 and 3; a fourth sends
                // onError and resets the count to 0. A 257 skips this branch even on its first
                // occurrence.
                if (internalRetryCount < 3 && status == GATT_ERROR) {
                    internalRetryCount++;
                    Timber.tag(BLE_LOG_TAG).w("Retrying connection attempt #%d", internalRetryCount);
                    onBleChangedListener.onRetry(originalDevice);
                } else {
                    if (status == GATT_ERROR) {
                        Timber.tag(BLE_LOG_TAG).d("Connection attempts completed");
                    } else {
                        Timber.tag(BLE_LOG_TAG).e("[Error 257] Too many open BLE connections! Close the unused gatt connections or toggle the bluetooth OFF and ON from the device");
                    }
                    internalRetryCount = 0;
                    onBleChangedListener.onError(new BleGattException(status, BleGattOperationType.CONNECTION_STATE));
                }
            } else { // Good/optimal connection state possibilities
                // Non-error statuses store newState in connectionState. An error status marks it
                // disconnected, since that gatt is closed.
                connectionState = newState;
                internalRetryCount = 0;

                if (newState == BluetoothProfile.STATE_CONNECTED) {
                    Timber.tag(BLE_LOG_TAG).d("STATE_CONNECTED");

                    if (refreshServicesOnConnect) {
                        // The boolean result is ignored, so a refresh that fails still goes on to
                        // discovery.
                        refreshDeviceCache(gatt);
                    }
                    
                    // Request high connection priority to speed up the ble connection
                    gatt.requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_HIGH);

                    BluetoothDevice bluetoothDevice = gatt.getDevice();
                    int bondState = bluetoothDevice.getBondState();
                    // While bonding is in progress no discovery is started from this callback.
                    switch (bondState) {
                        case BluetoothDevice.BOND_BONDING:
                            Timber.tag(BLE_LOG_TAG).d("Waiting for bonding to complete for `%s`", bluetoothDevice.getName());
                            break;
                        case BluetoothDevice.BOND_BONDED:
                        case BluetoothDevice.BOND_NONE:
                            Timber.tag(BLE_LOG_TAG).d("BondState: %s", bondState == BluetoothDevice.BOND_NONE ? "BOND_NONE" : "BOND_BONDED");
                            // Example: a bonded device on API 24 waits 1000 ms; the same device on
                            // API 26, or any unbonded device, waits 0 ms.
                            final int delay = Build.VERSION.SDK_INT <= Build.VERSION_CODES.N && bondState == BluetoothDevice.BOND_BONDED ? 1000 : 0;
                            // Posted to the main looper even with zero delay, so discovery runs
                            // after this callback has returned.
                            new Handler(Looper.getMainLooper()).postDelayed(
                                    () -> {
                                        Timber.tag(BLE_LOG_TAG).d("Discovering services of '%s' with delay of %d ms", bluetoothDevice.getName(), delay);
                                        boolean success = gatt.discoverServices();
                                        if (!success) {
                                            Timber.tag(BLE_LOG_TAG).e("DiscoverServices for '%s' failed to start", bluetoothDevice.getName());
                                        }
                                    }, delay);
                            break;
                    }
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    Timber.tag(BLE_LOG_TAG).d("STATE_DISCONNECTED");
                    // The gatt is closed before the listener is told, so the listener gets only
                    // the address.
                    gatt.close();
                    onBleChangedListener.onDisconnected(gattDevice.getAddress());
                }
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                Timber.tag(BLE_LOG_TAG).d("Bluetoothgatt services discovered: %s %d \nRequesting MTU", gatt.getDevice().getAddress(), status);
                // The link stays marked as connecting here; the MTU reply below is what sends
                // onConnected.
                connectionState = BluetoothProfile.STATE_CONNECTING;
                gatt.requestMtu(MTU_FOR_DLE);
            } else {
                Timber.tag(BLE_LOG_TAG).e("Discover services failed with status: %d", status);
                onBleChangedListener.onError(new BleGattException(status, BleGattOperationType.SERVICE_DISCOVERY));
            }
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            // Reached as the reply to the MTU request after discovery; the status is logged but
            // not checked, so onConnected fires even when the MTU change failed.
            super.onMtuChanged(gatt, mtu, status);
            Timber.tag(BLE_LOG_TAG).d("OnMtuChanged: %s %d", gatt.getDevice().getAddress(), status);
            onBleChangedListener.onConnected(originalDevice);
            // mtu is the value the link settled on, which can be below the 220 requested.
            onBleChangedListener.onMtuChanged(mtu);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                onBleChangedListener.onDescriptorWrite(gatt.getDevice().getAddress());
            } else {
                Timber.e("onDescriptorWrite() failed with status = %d, descriptor: %s", status, descriptor.getUuid());
                onBleChangedListener.onError(new BleGattException(status, BleGattOperationType.DESCRIPTOR_WRITE));
            }
        }

        @Override
        public void onCharacteristicRead(@NonNull BluetoothGatt gatt, @NonNull BluetoothGattCharacteristic characteristic, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                onBleChangedListener.onCharacteristicRead(characteristic, gatt.getDevice().getAddress());
            } else {
                Timber.e("characteristic read failed with status %d", status);
                // The error carries the address, service and characteristic UUIDs and the
                // characteristic's current value for diagnosis.
                onBleChangedListener.onError(new BleGattException(status, BleGattOperationType.CHARACTERISTIC_READ, gatt.getDevice().getAddress(), characteristic.getService().getUuid(), characteristic.getUuid(), characteristic.getValue()));
            }
        }

        @Override
        public void onCharacteristicWrite(@NonNull BluetoothGatt gatt, @NonNull BluetoothGattCharacteristic characteristic, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                onBleChangedListener.onCharacteristicWrite(characteristic, gatt.getDevice().getAddress());
            } else {
                Timber.e("characteristic write failed with status: %d", status);
                onBleChangedListener.onError(new BleGattException(status, BleGattOperationType.CHARACTERISTIC_WRITE, gatt.getDevice().getAddress(), characteristic.getService().getUuid(), characteristic.getUuid(), characteristic.getValue()));
            }
        }

        @Override
        public void onCharacteristicChanged(@NonNull BluetoothGatt gatt, @NonNull BluetoothGattCharacteristic characteristic) {
            // Every notification or indication is forwarded with no filtering by UUID.
            onBleChangedListener.onCharacteristicNotify(characteristic, gatt.getDevice().getAddress());
        }

        @Override
        public void onReadRemoteRssi(@NonNull BluetoothGatt gatt, int rssi, int status) {
            // The status is not checked, so a failed read still passes its rssi value on.
            onBleChangedListener.onRssiRead(rssi);
        }
    }

    public int getConnectionState() {
        return connectionState;
    }

    public void setBluetoothGatt(BluetoothGatt bluetoothGatt) {
        this.bluetoothGatt = bluetoothGatt;
    }

    public BluetoothGatt getBluetoothGatt() {
        return bluetoothGatt;
    }

    /**
     * Forces the bluetooth service to refresh. In order to invalidate what we know to be cached on the service.
     */
    private boolean refreshDeviceCache(@NonNull BluetoothGatt gatt) {
        Timber.d("Refreshing device cache");
        try {
            // refresh is not in the public SDK, so it is looked up by name at runtime; a missing
            // method, an access error or a null result being unboxed all land in the catch and
            // give false.
            Method refreshMethod = gatt.getClass().getMethod("refresh");
            return (Boolean) refreshMethod.invoke(gatt);
        } catch (Exception e) {
            Timber.e(e, "An exception occurred while refreshing device");
        }
        return false;
    }

    /**
     * Takes effect on the next STATE_CONNECTED seen by any wrapper from this instance.
     */
    public void setRefreshServicesOnConnect(boolean refreshServicesOnConnect) {
        this.refreshServicesOnConnect = refreshServicesOnConnect;
    }
}
