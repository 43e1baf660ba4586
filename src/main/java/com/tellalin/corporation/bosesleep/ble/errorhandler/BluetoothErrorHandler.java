/*
 * Schedules a retry 200 ms after each failed GATT read or write. It also arms a 10-second timer
 * per operation, which logs an error unless a matching read or write event cancels it first.
 * Failures enter through retryBleRead and retryBleWrite, and successes enter through
 * onReadCharacteristic and onWriteCharacteristic. Both paths meet in retryMap, under keys built by
 * genKey. Every failure schedules its own retry, but only the first failure of an operation arms a
 * timer.
 */
package com.tellalin.corporation.bosesleep.ble.errorhandler;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellalin.ble.event.gatt.BleCharacteristicReadEvent;
import com.tellalin.ble.event.gatt.BleCharacteristicWriteEvent;
import com.tellalin.ble.exception.BleGattException;
import com.tellalin.ble.exception.BleGattOperationType;
import com.tellalin.ble.utils.ByteArrayUtils;
import com.tellalin.corporation.bosesleep.ble.manager.BleManagerWrapper;
import com.tellalin.corporation.bosesleep.util.rx.TimberCompletableObserver;

import io.reactivex.Completable;

import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * Retries failed GATT reads and writes after a short delay, and logs an error if no matching read
 * or write event arrives within TIMEOUT_PERIOD. Pending timeouts are keyed by service,
 * characteristic and (for writes) data, so repeated failures of one operation share a single timer.
 */
public class BluetoothErrorHandler {

    /**
     * Milliseconds before an unanswered operation is logged as a timeout. Later failures of the
     * same operation do not restart the timer, so it counts from the first failure.
     */
    private static final int TIMEOUT_PERIOD = 10000;
    private static final int BLUETOOTH_RETRY_DELAY = 200;
    public static final int BLUETOOTH_READ_WRITE_DELAY = 100;

    /**
     * Maps each pending operation's key to the exact Runnable posted on handler, so
     * cancelPotentialTimeout and destroy can pass that same instance to removeCallbacks.
     */
    private final HashMap<String, Runnable> retryMap = new HashMap<>();
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs this object, so
     * timeouts run on that thread.
     */
    private final Handler handler = new Handler();

    /**
     * Callbacks are removed before the map is cleared, because once it is cleared the posted
     * Runnables can no longer be looked up to cancel them.
     */
    public void destroy() {
        for (Runnable r : retryMap.values()) {
            handler.removeCallbacks(r);
        }

        retryMap.clear();
    }

    public void retryBleRead(@NonNull BleGattException e, @Nullable BleManagerWrapper bleManager) {
        if (!retryBleReadUsingBleManager(e, bleManager)) {
            Timber.w("Failed to retry BLE read using BLE manager");
        }
    }

    public void retryBleWrite(@NonNull BleGattException e, @Nullable BleManagerWrapper bleManagerWrapper) {
        if (!retryBleWriteUsingBleManager(e, bleManagerWrapper)) {
            Timber.w("Failed to retry BLE write using BLE manager");
        }
    }

    /**
     * Returns false only for a null manager. True means either a retry was scheduled or the link
     * is down and nothing is retried.
     */
    private boolean retryBleReadUsingBleManager(@NonNull BleGattException e, @Nullable BleManagerWrapper bleManager) {
        if (bleManager == null) {
            Timber.w("Bluetooth failure on read. bleManger is null");
            return false;
        }

        // A status other than 1 skips both the timer and the retry, so reads that fail while
        // disconnected never log a timeout error.
        if (bleManager.getConnectionStatus() != 1) {
            Timber.w("Bluetooth failure on read. cannot retry as disconnected");
            return true;
        }

        UUID characteristicUUID = e.getCharacteristic();
        UUID serviceUUID = e.getService();

        // The timer is armed before the retry is scheduled, so it already exists if the retried
        // read succeeds quickly and onReadCharacteristic looks for it.
        startTimeoutIfNotRunning(e, serviceUUID, characteristicUUID, BleGattOperationType.CHARACTERISTIC_READ);
        Timber.w("Bluetooth failure on read. retrying read service %s, characteristic %s", serviceUUID.toString(), characteristicUUID.toString());
        // Completable.timer emits on RxJava's computation scheduler by default, so
        // readCharacteristic is called from that thread rather than the caller's.
        Completable.timer(BLUETOOTH_RETRY_DELAY, TimeUnit.MILLISECONDS).andThen(Completable.fromAction(() -> bleManager.readCharacteristic(serviceUUID, characteristicUUID))).subscribe(new TimberCompletableObserver());

        return true;
    }

    /**
     * Unlike the read path, a connected manager whose cached bud state reports the bud
     * disconnected returns false, so retryBleWrite logs its warning.
     */
    private boolean retryBleWriteUsingBleManager(@NonNull BleGattException e, @Nullable BleManagerWrapper bleManagerWrapper) {
        if (bleManagerWrapper == null) {
            Timber.e("Could not retry write because bleManager is null");
            return false;
        }

        if (bleManagerWrapper.getConnectionStatus() != 1) {
            Timber.e("Could not retry write because of bud is not connected! Connection State %s", bleManagerWrapper.getConnectionStatus());
            return true;
        }

        if (!bleManagerWrapper.getCachedBudState().isBudConnected()) {
            Timber.e("Could not retry write because of bud is not connected! Connection State %s", bleManagerWrapper.getCachedBudState().getBudConnectionState());
            return false;
        }

        UUID serviceUUID = e.getService();
        UUID characteristicUUID = e.getCharacteristic();
        BleGattOperationType operationType = BleGattOperationType.CHARACTERISTIC_WRITE;
        byte[] data = e.getData();

        startTimeoutIfNotRunning(e, serviceUUID, characteristicUUID, operationType);

        Timber.w("Bluetooth failure on write. retrying write service %s, characteristic %s, data %s", serviceUUID.toString(), characteristicUUID.toString(), data == null ? "null" : ByteArrayUtils.byteArrayToHexString(data));

        Completable.timer(BLUETOOTH_RETRY_DELAY, TimeUnit.MILLISECONDS).andThen(Completable.fromAction(() -> bleManagerWrapper.writeCharacteristic(serviceUUID, characteristicUUID, data))).subscribe();
        return true;
    }

    /**
     * cancelPotentialTimeout clears this timer only when an event's service, characteristic and
     * value produce exactly the same key. Reads are keyed without data, as a failed read carries
     * only the characteristic's earlier value.
     */
    private void startTimeoutIfNotRunning(BleGattException e, UUID serviceUUID, UUID characteristicUUID, BleGattOperationType operationType) {
        // Example: a failed read on service S, characteristic C gives the key "S:C::" whatever
        // data the exception holds, while a failed write also carries its data as hex.
        String key = genKey(serviceUUID, characteristicUUID, operationType == BleGattOperationType.CHARACTERISTIC_READ ? null : e.getData());

        if (retryMap.containsKey(key)) {
            return;
        }

        BluetoothTimeoutRunnable bluetoothTimeoutRunnable = new BluetoothTimeoutRunnable(e, operationType);
        // The wrapper removes its own key before logging, so a failure after the timeout arms a
        // fresh timer instead of finding a stale entry.
        Runnable timeout = () -> {
            retryMap.remove(key);
            bluetoothTimeoutRunnable.run();
        };
        retryMap.put(key, timeout);
        handler.postDelayed(timeout, TIMEOUT_PERIOD);
    }

    private String genKey(@Nullable UUID serviceUUID, @Nullable UUID characteristicUUID, @Nullable byte[] data) {
        // Null UUIDs and null data become empty segments, so a write event whose value is null
        // yields the same key as a read of that characteristic.
        return String.format("%s:%s:%s:", (serviceUUID == null ? "" : serviceUUID.toString()), (characteristicUUID == null ? "" : characteristicUUID.toString()), (data != null ? ByteArrayUtils.byteArrayToHexString(data) : ""));
    }

    public void onReadCharacteristic(@NonNull BleCharacteristicReadEvent event) {
        cancelPotentialTimeout(event.getServiceUUID(), event.getCharacteristicUUID(), null);
    }

    public void onWriteCharacteristic(@NonNull BleCharacteristicWriteEvent event) {
        cancelPotentialTimeout(event.getServiceUUID(), event.getCharacteristicUUID(), event.getCharacteristicValue());
    }

    private void cancelPotentialTimeout(UUID serviceUUID, UUID characteristicUUID, byte[] value) {
        if (serviceUUID == null) {
            return;
        }

        String key = genKey(serviceUUID, characteristicUUID, value);

        if (retryMap.containsKey(key)) {
            Timber.w("Recovered from Bluetooth failure. service: %s, characteristic: %s, data: %s", serviceUUID, characteristicUUID, value == null ? "null" : ByteArrayUtils.byteArrayToHexString(value));
            Runnable r = retryMap.get(key);
            handler.removeCallbacks(r);
            retryMap.remove(key);
        }
    }
}
