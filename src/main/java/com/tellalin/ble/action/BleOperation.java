/*
 * Base for BLE actions run as Runnables. Each carries an id, an optional GATT handle, an error
 * listener and a semaphore that gates BLE work. Subclasses report failures through onError(),
 * which goes to the listener when one is set and otherwise frees the semaphore itself.
 */
package com.tellalin.ble.action;

import android.bluetooth.BluetoothGatt;

import java.util.UUID;
import java.util.concurrent.Semaphore;

public abstract class BleOperation implements Runnable {

    private final UUID id;
    protected BluetoothGatt bluetoothGatt;
    private Semaphore bleBlockingSemaphore;
    private OnErrorListener onErrorListener;

    BleOperation(UUID id) {
        this(id, null);
    }

    BleOperation(UUID id, BluetoothGatt bluetoothGatt) {
        this.id = id;
        this.bluetoothGatt = bluetoothGatt;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
    }

    protected final void onError(Throwable throwable) {
        // When a listener is set, it takes over the error and the lock is left as it is.
        if (onErrorListener != null) {
            onErrorListener.onError(throwable);
        } else {
            releaseBleLock();
        }
    }

    public final void releaseBleLock() {
        // Releases only while no permit is free, so repeated calls leave at most one permit. From
        // 0 permits, the first call gives 1, and a second call sees 1 and does nothing.
        if (bleBlockingSemaphore != null && bleBlockingSemaphore.availablePermits() < 1) {
            bleBlockingSemaphore.release();
        }

    }

    public void setBleLock(Semaphore bleBlockingSemaphore) {
        this.bleBlockingSemaphore = bleBlockingSemaphore;
    }

    public String getTargetDeviceAddress() {
        return bluetoothGatt != null ? bluetoothGatt.getDevice().getAddress() : null;
    }

    protected String getTargetDeviceName() {
        return bluetoothGatt != null ? bluetoothGatt.getDevice().getName() : null;
    }

    public UUID getId() {
        return id;
    }

    public boolean shouldRemovePrevious() {
        return false;
    }

    @Override
    public abstract boolean equals(Object object);

    @Override
    public String toString() {
        return getClass().getSimpleName() + " | name= " + getTargetDeviceName();
    }

    public boolean allowDuplicates() {
        return false;
    }

    public interface OnErrorListener {
        void onError(Throwable throwable);
    }
}
