/*
 * Runs an Android LE scan and turns each matching advertisement into a ScannedBoseBluetoothDevice
 * for the listener held by BaseBleScanner. The constructor builds one service-UUID ScanFilter per
 * filter UUID for the platform scan. The callback then checks the parsed advertisement against the
 * same UUIDs again before accepting it. start() and stop() are synchronized on the scanner and
 * guarded by scanInProgress, so repeated calls in the same state do nothing.
 */
package com.tellalin.ble.action;

import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.os.ParcelUuid;

import com.tellalin.ble.device.ScannedBoseBluetoothDevice;
import com.tellalin.ble.exception.BleScanException;
import com.tellalin.ble.utils.BleAdvertisedData;
import com.tellalin.ble.utils.BleScanRecordParser;
import com.tellalin.ble.utils.BoseBluetoothAdapter;
import com.tellalin.ble.utils.DeviceForcing;
import com.tellalin.ble.utils.HardwareManufacturerData;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import timber.log.Timber;

public class BleScanner extends BaseBleScanner implements DrowsyBleScanner {
    private final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            Timber.tag("BLE@").w("onScanResult | callbackType: %d | result: %s", callbackType, result.toString());

            ScanRecord scanRecord = result.getScanRecord();
            if (scanRecord == null) {
                Timber.tag("BLE@").w("result.getScanRecord() returned null");
                return;
            }
            // Parses the raw advertisement bytes with BleScanRecordParser instead of using
            // ScanRecord's own fields, so the UUIDs, name and manufacturer data all come from that
            // parser.
            BleAdvertisedData bleAdvertisedData = BleScanRecordParser.parseAdvertisingData(scanRecord.getBytes());

            if (hasFilters()) {
                if (!hasTargetUUID(bleAdvertisedData)) {
                    return;
                }
            }

            final String manufactureData = getManufacturerData(bleAdvertisedData);
            // Only manufacturer data of exactly 10 or 16 characters is decoded into
            // HardwareManufacturerData. Any other length, including the empty string returned when
            // none is present, drops the result.
            if (manufactureData.length() != 10 && manufactureData.length() != 16) {
                Timber.tag("BLE@").w("Manufacturing data [%s] does not conform to expected length of 10 or 16, instead has %d length", manufactureData, manufactureData.length());
                return;
            }
            final HardwareManufacturerData hardwareManufacturerData = HardwareManufacturerData.CREATOR.fromString(manufactureData);

            onResult(new ScannedBoseBluetoothDevice(result.getDevice(),
                    result.getDevice().getAddress(),
                    getDeviceNameDirectly(bleAdvertisedData),
                    hardwareManufacturerData, result.getRssi()));
        }

        @Override
        public void onScanFailed(int errorCode) {
            // A scan failure is only logged; scanInProgress stays true and no BleScanException
            // reaches the listener.
            Timber.tag("BLE@").e("Ble scan failed %d", errorCode);
        }
    };
    private final List<ScanFilter> scanFilters = new ArrayList<>();
    private boolean scanInProgress = false;

    public BleScanner(BoseBluetoothAdapter bluetoothAdapter,
                      UUID[] filterUUIDs,
                      DeviceForcing deviceForcing) {
        super(bluetoothAdapter, filterUUIDs, deviceForcing);
        for (UUID filterUUID : filterUUIDs) {
            ScanFilter scanFilter = new ScanFilter.Builder().setServiceUuid(ParcelUuid.fromString(filterUUID.toString())).build();
            scanFilters.add(scanFilter);
        }
    }

    @Override
    public void start(ResultListener resultListener) {
        synchronized (this) {
            if (scanInProgress) {
                // A second start while scanning returns early and keeps the first listener, not
                // the one passed now.
                return;
            }
            scanInProgress = true;
            // The listener is stored before startScan, so results that arrive right away and an
            // error from the catch below both reach it.
            super.start(resultListener);

            Timber.tag("BLE@").d("Starting scan");

            ScanSettings scanSettings = new ScanSettings.Builder()
                    .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                    .setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
                    .setMatchMode(ScanSettings.MATCH_MODE_AGGRESSIVE)
                    .setNumOfMatches(ScanSettings.MATCH_NUM_ONE_ADVERTISEMENT)
                    .build();

            try {
                bluetoothAdapter.startScan(scanFilters, scanSettings, scanCallback);
            } catch (Throwable ex) {
                // Clearing the flag lets a later start() try again after a failed start.
                scanInProgress = false;
                Timber.tag("BLE@").w(ex, "Error Starting Scan");
                onErrorReceived(new BleScanException(ex));
            }
        }
    }

    @Override
    public void stop() {
        synchronized (this) {

            if (!scanInProgress) {
                return;
            }

            // The flag and listener are cleared before stopScan, so results delivered after this
            // point are dropped by onResult().
            scanInProgress = false;
            super.stop();

            try {
                Timber.tag("BLE@").d("Stopping scan");
                bluetoothAdapter.stopScan(scanCallback);
            } catch (Throwable ex) {
                Timber.tag("BLE@").w(ex, "Error Stopping scan");
                onErrorReceived(new BleScanException(ex));
            }
        }
    }

}
