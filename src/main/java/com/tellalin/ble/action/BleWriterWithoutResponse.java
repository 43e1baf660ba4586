/*
 * Writes one byte array to one GATT characteristic using the no-response write type, optionally
 * retrying when the platform refuses to start the write. run looks up the service and
 * characteristic on the GATT handle captured at construction and wraps the characteristic together
 * with the payload. When the lookup fails or every attempt is refused, it reports a
 * BleGattCannotStartException for a characteristic write through onError. Two writers count as
 * equal when their service, characteristic, payload bytes and target address all match.
 */
package com.tellalin.ble.action;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import com.tellalin.ble.exception.BleGattCannotStartException;
import com.tellalin.ble.exception.BleGattOperationType;
import com.tellalin.ble.gatt.BleGattCallback;
import com.tellalin.ble.utils.ByteArrayUtils;

import java.util.Arrays;
import java.util.UUID;

import timber.log.Timber;

public class BleWriterWithoutResponse extends BleOperation {

    private final UUID service;
    private final UUID characteristic;
    private final byte[] data;

    /**
     * When true, run retries a refused write up to five more times, one second apart. When false,
     * it makes a single attempt.
     */
    private boolean shouldRetrySend;

    public BleWriterWithoutResponse(UUID service,
                                    UUID characteristic,
                                    byte[] data,
                                    BleGattCallback bleGattCallback,
                                    boolean shouldRetrySend,
                                    UUID targetDeviceAddress) {
        super(targetDeviceAddress);
        this.service = service;
        this.characteristic = characteristic;
        this.data = data;
        this.shouldRetrySend = shouldRetrySend;

        // The GATT handle is read once, here. run keeps using this one even if the callback
        // holds a different one later.
        bluetoothGatt = bleGattCallback.getBluetoothGatt();
    }


    @Override
    public void run() {
        // With no handle, nothing is written and, unlike the failures below, no error is reported.
        if (bluetoothGatt == null) {
            return;
        }

        BluetoothGattService gattService = bluetoothGatt.getService(this.service);
        if (gattService == null) {
            Timber.e("Gatt service is null");
            sendStartError();
            return;
        }

        BluetoothGattCharacteristic gattCharacteristic = gattService.getCharacteristic(this.characteristic);
        if (gattCharacteristic == null) {
            Timber.e("Gatt characteristic is null");
            sendStartError();
            return;
        }

        DelegateCharacteristic delegateCharacteristic = new DelegateCharacteristic(gattCharacteristic, data);
        // The write type is set on the delegate, because the delegate is the object handed to
        // writeCharacteristic.
        delegateCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);

        int count = 0;

        // writeCharacteristic reports only whether the stack started the write. False means the
        // write was refused locally, not that the device rejected the data.
        boolean successful = bluetoothGatt.writeCharacteristic(delegateCharacteristic);
        // shouldRetrySend is checked first, so count stays 0 when retries are off. With retries on
        // and every attempt failing, the checks 0<5 through 4<5 pass and count runs 1 to 5, giving
        // five retries after the first try: six writes and about five seconds of sleep. Then 5<5
        // ends the loop.
        while (shouldRetrySend && count++ < 5 && !successful) {

            Timber.e("retrying write attempt %d: %s, %s", count, delegateCharacteristic.getUuid(), ByteArrayUtils.byteArrayToHexString(data));

            try {
                // Blocks the thread running run for one second before each retry.
                Thread.sleep(1000);
                successful = bluetoothGatt.writeCharacteristic(delegateCharacteristic);
            } catch (InterruptedException e) {
                Timber.e(e);
                // Restores the interrupt flag that the InterruptedException cleared. The loop then
                // stops, and the check below reports an error unless an earlier attempt succeeded.
                Thread.currentThread().interrupt();
                break;
            }
        }

        // Reached after the single attempt, or once retries are exhausted or interrupted.
        if (!successful) {
            Timber.e("Unsuccessful write: %s", delegateCharacteristic.getUuid());
            sendStartError();
        }
    }

    private void sendStartError() {
        onError(new BleGattCannotStartException(BleGattOperationType.CHARACTERISTIC_WRITE));
    }

    @Override
    public String toString() {
        // The characteristic UUID followed directly by the payload in hex, with no separator
        // between them.
        return characteristic.toString() + ByteArrayUtils.byteArrayToHexString(data);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof BleWriterWithoutResponse) {
            BleWriterWithoutResponse object = (BleWriterWithoutResponse) o;

            // Arrays.equals compares payload contents, so writers built from different arrays
            // holding the same bytes are equal. The target address is compared last, through
            // getTargetDeviceAddress on this object.
            return this == o ||
                    ((this.service.equals(object.service)
                            && this.characteristic.equals(object.characteristic))
                            && Arrays.equals(this.data, object.data)
                            && this.getTargetDeviceAddress().equals(object.getTargetDeviceAddress()));
        }

        return false;
    }

    @Override
    public boolean allowDuplicates() {
        // Returns true whatever the payload, so every writer reports that equal copies are
        // allowed.
        return true;
    }

}
