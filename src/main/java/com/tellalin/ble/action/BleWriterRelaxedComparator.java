/*
 * A BleWriter whose equality ignores the data bytes, so that with shouldRemovePrevious a new write
 * replaces a pending write to the same characteristic and device instead of queuing after it.
 */
package com.tellalin.ble.action;

import com.tellalin.ble.BleManager;
import com.tellalin.ble.gatt.BleGattCallback;

import java.util.Objects;
import java.util.UUID;

public class BleWriterRelaxedComparator extends BleWriter {

    public BleWriterRelaxedComparator(UUID service, UUID characteristic, byte[] data,
                                      BleGattCallback bluetoothGattCallback, BleManager bleManager, boolean shouldRemovePrevious,
                                      boolean allowDuplicates, UUID transactionKey) {
        super(service, characteristic, data, bluetoothGattCallback, bleManager,
                shouldRemovePrevious, allowDuplicates, transactionKey);
    }

    @Override
    public boolean equals(Object obj) {
        boolean isEqual = obj instanceof BleWriter;

        if (isEqual) {
            BleWriter bleWriter = (BleWriter) obj;
            // Distinct writers are equal only when both have shouldRemovePrevious set. Example:
            // writers with data {1} and {2} to one characteristic, both flagged, compare equal, so
            // queuing the second removes the first.
            isEqual = this == obj
                    || service.equals(bleWriter.service)
                    && characteristic.equals(bleWriter.characteristic)
                    && Objects.equals(getTargetDeviceAddress(), bleWriter.getTargetDeviceAddress())
                    && (shouldRemovePrevious() == bleWriter.shouldRemovePrevious())
                    && shouldRemovePrevious();
        }

        return isEqual;
    }

}
