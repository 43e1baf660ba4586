/*
 * A BleWriter with a fixed RETRY_TIMEOUT of 1600. After the base start-error handling, it also
 * sends every registered callback a synthetic characteristic notification for the same service and
 * characteristic, tagged with the target device address.
 */
package com.tellalin.ble.action;

import com.tellalin.ble.BleManager;
import com.tellalin.ble.BoseBleCallbacks;
import com.tellalin.ble.gatt.BleGattCallback;

import java.util.Set;
import java.util.UUID;

public class BleQueueLessWriter extends BleWriter {

    private static final long RETRY_TIMEOUT = 1600L;

    private Set<BoseBleCallbacks> callbacks;

    public BleQueueLessWriter(UUID service,
                              UUID characteristic,
                              byte[] data,
                              BleGattCallback bleGattCallback,
                              BleManager bleManager,
                              boolean shouldWriteWithoutResponse,
                              boolean allowDuplicates,
                              UUID actionUuid,
                              boolean shouldRetry,
                              Set<BoseBleCallbacks> callbacks) {
        super(service, characteristic, data, bleGattCallback, bleManager, shouldWriteWithoutResponse, allowDuplicates, actionUuid, shouldRetry, RETRY_TIMEOUT);
        // May be null, in which case only the base error handling runs.
        this.callbacks = callbacks;
    }

    @Override
    protected void sendStartError() {
        // The inherited error handling runs first, and the synthetic notification follows it.
        super.sendStartError();

        if (callbacks != null) {
            // Construct manual notification reporting the failed write
            byte[] writeFailed = new byte[]{(byte) 0xFF, 0x01, (byte) 0xBB,};

            // Iterates over an array copy, so callbacks can be added to or removed from the set
            // while notifications are being delivered.
            for (BoseBleCallbacks cb : callbacks.toArray(new BoseBleCallbacks[0])) {
                cb.onCharacteristicNotify(service, characteristic, writeFailed, getTargetDeviceAddress());
            }
        }
    }
}
