/*
 * Writes one byte array to one GATT characteristic of a connected device as a queued operation,
 * retrying until the write request is accepted or a timer gives up. run checks the connection
 * status, then looks up the service and the characteristic. It wraps the characteristic in a
 * DelegateCharacteristic holding this writer's bytes and issues the write. If the first attempt is
 * refused, a timer starts and the running thread polls every 100 ms. The write and retry flags are
 * shared between that polling thread and the timer's thread, and equality by target and contents
 * lets a queue drop or replace duplicates.
 */
package com.tellalin.ble.action;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import com.tellalin.ble.BleManager;
import com.tellalin.ble.exception.BleGattCannotStartException;
import com.tellalin.ble.exception.BleGattOperationType;
import com.tellalin.ble.gatt.BleGattCallback;
import com.tellalin.ble.utils.ByteArrayUtils;

import io.reactivex.Completable;

import java.util.Arrays;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

/**
 * Class for performing write on a characteristic
 */
public class BleWriter extends BleOperation {
    /**
     * Default wait, in milliseconds, before the retry timer reports failure; the shortest
     * constructor uses it.
     */
    public static final long RETRY_TIMEOUT_DEFAULT = 5000L;
    public static final long RETRY_TIMEOUT_WITHOUT_RESPONSE = 1000L;

    protected final UUID service;
    protected final UUID characteristic;
    protected final byte[] data;
    protected final BleManager bleManager;

    /**
     * Result of the latest writeCharacteristic attempt; the timer callback reads it on another
     * thread, so it must stay volatile for the timer to see a success.
     */
    protected volatile boolean write;
    /**
     * Keeps the polling loop in run going; the timer clears it after the timeout so the loop ends.
     */
    protected volatile boolean retry;
    protected boolean shouldRemovePrevious;
    protected boolean allowDuplicates;

    protected EventBus eventBus;

    private long retryTimeoutMilliSeconds;
    /**
     * When true, run switches the characteristic to WRITE_TYPE_NO_RESPONSE before writing.
     */
    private boolean isResponseNotRequired;

    public BleWriter(
            final UUID service,
            final UUID characteristic,
            final byte[] data,
            final BleGattCallback bluetoothGattCallback,
            final BleManager bleManager,
            final boolean shouldRemovePrevious,
            final boolean allowDuplicates,
            final UUID transactionKey) {
        // Retries by default, with the 5000 ms timeout.
        this(service, characteristic, data, bluetoothGattCallback, bleManager, shouldRemovePrevious, allowDuplicates, transactionKey, true, RETRY_TIMEOUT_DEFAULT);
    }

    public BleWriter(
            final UUID service,
            final UUID characteristic,
            final byte[] data,
            final BleGattCallback bluetoothGattCallback,
            final BleManager bleManager,
            final boolean shouldRemovePrevious,
            final boolean allowDuplicates,
            final UUID transactionKey,
            final boolean retry,
            final long retryTimeoutMilliSeconds) {
        // Defaults to a write that expects a response and has no event bus, so start errors go
        // only to onError.
        this(service, characteristic, data, bluetoothGattCallback, bleManager, shouldRemovePrevious, allowDuplicates, transactionKey, retry, retryTimeoutMilliSeconds, false, null);
    }

    public BleWriter(
            final UUID service,
            final UUID characteristic,
            final byte[] data,
            final BleGattCallback bleGattCallback,
            final BleManager bleManager,
            final boolean shouldRemovePrevious,
            final boolean allowDuplicates,
            final UUID transactionKey,
            final boolean retry,
            final long retryTimeoutMilliSeconds,
            final boolean isResponseNotRequired,
            final EventBus eventBus) {
        super(transactionKey, bleGattCallback.getBluetoothGatt());
        this.service = service;
        this.characteristic = characteristic;
        this.data = data;
        this.bleManager = bleManager;
        this.shouldRemovePrevious = shouldRemovePrevious;
        this.allowDuplicates = allowDuplicates;
        this.retry = retry;
        this.retryTimeoutMilliSeconds = retryTimeoutMilliSeconds;
        this.isResponseNotRequired = isResponseNotRequired;
        this.eventBus = eventBus;

        // A null array is only logged here, not rejected.
        if (data == null) {
            Timber.w("data array is null");
        }
    }

    @Override
    public void run() {
        // Ensure state of Bud acceptable.
        if (bleManager.getConnectionStatus() != 1) {
            Timber.w("Attempted to write to a disconnected bud! %s", this);
            // Returns without calling onError or posting to the event bus, unlike the lookup
            // failures below.
            return;
        }

        // Also returns silently when no GATT handle is available.
        if (bluetoothGatt == null)
            return;

        BluetoothGattService gattService = bluetoothGatt.getService(service);
        if (gattService == null) {
            sendStartError();
            return;
        }

        BluetoothGattCharacteristic gattCharacteristic =
                gattService.getCharacteristic(characteristic);
        if (gattCharacteristic == null) {
            sendStartError();
            return;
        }

        // The wrapper pins the reported value to this writer's bytes, so another writer changing
        // the shared characteristic's value cannot alter what getValue returns for this write.
        BluetoothGattCharacteristic delegateCharacteristic = new DelegateCharacteristic(gattCharacteristic, data);
        if (isResponseNotRequired) {
            // Set through the wrapper, which forwards it to the shared characteristic, so the
            // write type stays set on that object afterwards.
            delegateCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
        }

        // A false result means the request was not started; the timer is armed only on this first
        // refusal and bounds the retry loop below.
        write = write(delegateCharacteristic);
        if (!write) {
            startRetryTimer();
        }

        // Polls every 100 ms until a write is accepted or the timer clears retry. With retry false
        // from the constructor, a refused write gets no further attempts and the armed timer later
        // reports the error. Example: the 5000 ms default allows roughly 50 attempts.
        while (!write && retry) {
            try {
                Thread.sleep(100);
                write = write(delegateCharacteristic);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * send back a error
     */
    protected void sendStartError() {
        // Reports a failure to start: the exception goes to onError and is also posted to the
        // event bus when one was supplied. run calls this on a failed lookup, and the timer thread
        // calls it after retries time out.
        Timber.w("sendStartError: write failed! %s", this);
        BleGattCannotStartException bleGattCannotStartException =
                new BleGattCannotStartException(0xFF, BleGattOperationType.CHARACTERISTIC_WRITE, getTargetDeviceAddress(), service, characteristic, data);
        onError(bleGattCannotStartException);
        if (eventBus != null)
            eventBus.post(bleGattCannotStartException);
    }

    @Override
    public boolean shouldRemovePrevious() {
        return shouldRemovePrevious;
    }

    public byte[] getData() {
        return data;
    }

    @Override
    public boolean equals(Object obj) {
        // Two writers are equal when they are the same object, or when they share service,
        // characteristic, data byte contents and target device address; flags such as retry and
        // shouldRemovePrevious are ignored. The queue's contains and remove rely on this.
        boolean isEqual = obj instanceof BleWriter;

        if (isEqual) {
            BleWriter bleWriter = (BleWriter) obj;
            isEqual = this == obj
                    || service.equals(bleWriter.service)
                    && characteristic.equals(bleWriter.characteristic)
                    && Arrays.equals(data, bleWriter.data)
                    && Objects.equals(getTargetDeviceAddress(), bleWriter.getTargetDeviceAddress());
        }

        return isEqual;
    }

    private boolean write(BluetoothGattCharacteristic characteristic) {
        // Treats a missing GATT handle the same as a rejected request.
        return bluetoothGatt != null && bluetoothGatt.writeCharacteristic(characteristic);
    }

    @Override
    public boolean allowDuplicates() {
        return allowDuplicates;
    }

    /**
     * start a retry timer if the write failed
     */
    protected void startRetryTimer() {
        // Fires once after retryTimeoutMilliSeconds on an RxJava computation thread. If no attempt
        // has succeeded by then, it stops the loop in run and reports the start error. If a write
        // succeeded first, the timer fires with no effect.
        Completable.timer(retryTimeoutMilliSeconds, TimeUnit.MILLISECONDS)
                .doOnSubscribe(disposable -> Timber.d("Starting internal write retry timer"))
                .subscribe(() -> {
                    if (!write) {
                        Timber.w("Failed to initialize write request even after retrying");
                        retry = false;
                        sendStartError();
                    }
                }, Timber::e);
    }

    @Override
    public String toString() {
        // write and retry are included so logs show how far the attempt got.
        return super.toString()
                + " | service=" + service
                + " | characteristic=" + characteristic
                + " | data=" + ByteArrayUtils.byteArrayToHexString(data)
                + " | write=" + write
                + " | retry=" + retry
                + " | shouldRemovePrevious=" + shouldRemovePrevious
                + " | allowDuplicates=" + allowDuplicates;
    }
}
