/*
 * Runs a BLE scan through the adapter's legacy LeScanCallback API and turns each advertisement
 * into a ScannedBoseBluetoothDevice for the base scanner. The base class receives the listener
 * first, then start registers the callback with the filter UUIDs, and stop unregisters that same
 * callback. Any Throwable from either platform call is wrapped in a BleScanException and passed to
 * onErrorReceived instead of being thrown. The callback parses the raw scan record once and reuses
 * the parsed data for the UUID check, the manufacturer data and the name.
 */
package com.tellalin.ble.action;

import android.bluetooth.BluetoothAdapter;

import com.tellalin.ble.device.ScannedBoseBluetoothDevice;
import com.tellalin.ble.exception.BleScanException;
import com.tellalin.ble.utils.BleAdvertisedData;
import com.tellalin.ble.utils.BleScanRecordParser;
import com.tellalin.ble.utils.BoseBluetoothAdapter;
import com.tellalin.ble.utils.DeviceForcing;
import com.tellalin.ble.utils.HardwareManufacturerData;

import java.util.UUID;

public class BleScannerLegacy extends BaseBleScanner {

    /**
     * Built once in the constructor and kept in a field, so stopLeScan gets the very instance that
     * startLeScan registered.
     */
    private final BluetoothAdapter.LeScanCallback legacyScanCallback;

    public BleScannerLegacy(BoseBluetoothAdapter bluetoothAdapter, UUID[] scannerSafeUUIDs, DeviceForcing deviceForcing) {
        super(bluetoothAdapter, scannerSafeUUIDs, deviceForcing);

        legacyScanCallback = (device, rssi, scanRecord) -> {
            BleAdvertisedData data = BleScanRecordParser.parseAdvertisingData(scanRecord);
            // Same as !hasFilters() || hasTargetUUID(data). With no filters, every advertisement
            // is reported; otherwise only those whose parsed data holds a target UUID are
            // reported.
            if (!hasFilters() || (hasFilters() && hasTargetUUID(data))) {
                // The manufacturer data string becomes a HardwareManufacturerData through its
                // CREATOR's fromString. It is reported together with the address, the name taken
                // from the parsed data, and the rssi.
                String companyId = getManufacturerData(data);
                onResult(new ScannedBoseBluetoothDevice(
                        device,
                        device.getAddress(),
                        getDeviceNameDirectly(data),
                        HardwareManufacturerData.CREATOR.fromString(companyId),
                        rssi)
                );
            }
        };
    }

    @Override
    public void start(DrowsyBleScanner.ResultListener resultListener) {
        // The base start gets the listener before startLeScan is called, so results reported
        // through onResult come after it.
        super.start(resultListener);
        try {
            // Catching Throwable rather than Exception means that even an Error from the platform
            // call ends up as a BleScanException through onErrorReceived and never escapes start.
            bluetoothAdapter.startLeScan(filterUUIDs, legacyScanCallback);
        } catch (Throwable throwable) {
            onErrorReceived(new BleScanException(throwable));
        }
    }

    @Override
    public void stop() {
        // The base stop runs before the callback is unregistered. A failure in stopLeScan is
        // reported the same way as in start.
        super.stop();
        try{
            bluetoothAdapter.stopLeScan(legacyScanCallback);
        } catch (Throwable throwable) {
            onErrorReceived(new BleScanException(throwable));
        }
    }
}
