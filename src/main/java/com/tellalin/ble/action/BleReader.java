/*
 * Reads one characteristic from the GATT handle taken from the BleGattCallback at construction.
 * run() returns at once when BleManager does not report the connected status. It reports
 * BleGattCannotStartException through onError() when the service or characteristic is missing, and
 * otherwise asks the stack to start the read. If that request is refused, it keeps re-requesting
 * in a loop on the calling thread while a five-second RxJava timer runs. The timer ends the loop
 * and reports the start error if no request has been accepted by then.
 */
package com.tellalin.ble.action;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import com.tellalin.ble.BleManager;
import com.tellalin.ble.exception.BleGattCannotStartException;
import com.tellalin.ble.exception.BleGattOperationType;
import com.tellalin.ble.gatt.BleGattCallback;

import io.reactivex.Completable;
import io.reactivex.internal.observers.CallbackCompletableObserver;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class BleReader extends BleOperation {

    private final UUID service;
    private final UUID characteristic;
    private final BleManager bleManager;
    /**
     * Both flags are volatile because the timer callback reads read and writes retry from an
     * RxJava scheduler thread while run() loops on its own thread.
     */
    private volatile boolean read;
    private volatile boolean retry = true;

    public BleReader(final UUID service,
                     final UUID characteristic,
                     final BleGattCallback bleGattCallback,
                     final BleManager bleManager,
                     final UUID transactionUuid) {
        super(transactionUuid);
        this.service = service;
        this.characteristic = characteristic;
        this.bleManager = bleManager;

        bluetoothGatt = bleGattCallback.getBluetoothGatt();
    }

    @Override
    public void run() {
        // 1 is the connected status
        if (bleManager.getConnectionStatus() != 1) {
            Timber.w("Attempted to read from a disconnected bud");
            // Returns without calling onError(), so no error listener hears about this case.
            return;
        }

        BluetoothGattService gattService = bluetoothGatt.getService(service);

        if (gattService == null) {
            sendStartError();
            return;
        }

        BluetoothGattCharacteristic gattCharacteristic = gattService.getCharacteristic(characteristic);

        if (gattCharacteristic == null) {
            sendStartError();
            return;
        }

        read = bluetoothGatt.readCharacteristic(gattCharacteristic);
        if (!read) {
            startRetryTimer();
        }
        // Exits when readCharacteristic accepts the request or when the timer clears retry. A
        // success on the first try skips both the timer and the loop.
        while (!read && retry) {
            retry(gattCharacteristic);
        }
    }

    private void sendStartError() {
        Timber.w("sendStartError: read failed! service %s, characteristic %s", service == null ? "null" : service.toString(), characteristic == null ? "null" : characteristic.toString());
        onError(new BleGattCannotStartException(BleGattOperationType.CHARACTERISTIC_READ, service, characteristic));
    }

    @Override
    public boolean equals(Object object) {
        // Because && binds tighter than ||, this means either the same instance, or service,
        // characteristic and target address all equal.
        return object instanceof BleReader
                && (this == object || service.equals(((BleReader) object).service)
                && characteristic.equals(((BleReader) object).characteristic)
                && getTargetDeviceAddress().equals(((BleReader) object).getTargetDeviceAddress()));
    }

    private void retry(BluetoothGattCharacteristic gattCharacteristic) {
        read = bluetoothGatt.readCharacteristic(gattCharacteristic);
    }

    private void startRetryTimer() {
        Completable.timer(5, TimeUnit.SECONDS)
                .doOnSubscribe(disposable -> Timber.d("starting internal read retry timer"))
                .subscribe(new CallbackCompletableObserver(
                        Timber::e,
                        () -> {
                            if (!read) {
                                Timber.w("Failed to initialize read request even after retrying");
                                retry = false;
                                sendStartError();
                            }
                        }));

    }

    @Override
    public String toString() {
        return super.toString() + " | service=" + service + " | characteristic=" + characteristic + " | read=" + read + " | retry=" + retry;
    }

    @Override
    public boolean shouldRemovePrevious() {
        return true;
    }
}
