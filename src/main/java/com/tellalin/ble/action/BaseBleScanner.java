/*
 * Holds the shared parts of a BLE scanner: the service-UUID filters, the adapter, and the listener
 * that receives results. Subclasses call start() to store the listener and stop() to clear it. In
 * between, they pass parsed advertisements through the helpers here and hand found devices to
 * onResult() or failures to onErrorReceived(). When DeviceForcing reports a forced product, it is
 * stamped on each device before delivery.
 */
package com.tellalin.ble.action;

import com.tellalin.ble.device.ScannedBoseBluetoothDevice;
import com.tellalin.ble.exception.BleScanException;
import com.tellalin.ble.utils.BleAdvertisedData;
import com.tellalin.ble.utils.BoseBluetoothAdapter;
import com.tellalin.ble.utils.DeviceForcing;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

abstract class BaseBleScanner implements DrowsyBleScanner {

    final UUID[] filterUUIDs;
    final BoseBluetoothAdapter bluetoothAdapter;
    private final DeviceForcing deviceForcing;
    private ResultListener resultListener;

    BaseBleScanner(BoseBluetoothAdapter bluetoothAdapter,
                   UUID[] filterUUIDs,
                   DeviceForcing deviceForcing) {
        this.bluetoothAdapter = bluetoothAdapter;
        this.filterUUIDs = filterUUIDs;
        this.deviceForcing = deviceForcing;
    }

    /**
     * Returns false both for a null array and for an empty one, and either way every advertisement
     * is accepted.
     */
    boolean hasFilters() {
        return filterUUIDs != null && filterUUIDs.length > 0;
    }

    /**
     * Requires a non-null filterUUIDs, and BleScanner only calls it after hasFilters() is true. A
     * null advertised list is treated as empty, so such a device never matches. For example,
     * filters {A, B} against advertised {C, B} match on B and return true.
     */
    boolean hasTargetUUID(BleAdvertisedData bleAdvertisedData) {

        boolean bleDeviceIsTarget = false;
        List<UUID> advertisedIds = new ArrayList<>();

        if (bleAdvertisedData.getUuids() != null)
            advertisedIds = bleAdvertisedData.getUuids();

        for (UUID uuid : filterUUIDs) {
            if (advertisedIds.contains(uuid)) {
                bleDeviceIsTarget = true;
                break;
            }
        }

        return bleDeviceIsTarget;
    }

    String getDeviceNameDirectly(BleAdvertisedData bleAdvertisedData) {
        return bleAdvertisedData.getName() == null ? "" : bleAdvertisedData.getName();
    }

    String getManufacturerData(BleAdvertisedData bleAdvertisedData) {
        return bleAdvertisedData.getManufacturerData() == null ? "" : bleAdvertisedData.getManufacturerData();
    }

    /**
     * The listener is null before start() and after stop(), and in that case the device is dropped
     * after the forced product has been applied.
     */
    void onResult(ScannedBoseBluetoothDevice device) {
        if (deviceForcing.getForcedProduct() != null) {
            device.setTemporaryProduct(deviceForcing.getForcedProduct());
        }

        if (resultListener != null) {
            resultListener.onBluetoothDeviceFound(device);
        }

    }

    void onErrorReceived(BleScanException exception) {
        if (resultListener != null) {
            resultListener.onBleScanException(exception);
        }
    }

    @Override
    public void start(ResultListener resultListener) {
        this.resultListener = resultListener;
    }

    @Override
    public void stop() {
        resultListener = null;
    }
}
