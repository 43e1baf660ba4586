/*
 * Adapter operations callers use, covering legacy and LE scanner scanning, device lookup and the
 * bonded set, plus two persisted values: the refresh-on-connect flag and the time Bluetooth was
 * last enabled.
 */
package com.tellalin.ble.utils;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;

import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.threeten.bp.ZonedDateTime;

public interface BoseBluetoothAdapter {
    boolean shouldRefreshServicesOnConnect();

    void setRefreshServicesOnConnect(boolean refreshServicesOnConnect);

    boolean isEnabled();

    boolean isDiscovering();

    boolean startLeScan(UUID[] uuids, BluetoothAdapter.LeScanCallback callback);

    void stopLeScan(BluetoothAdapter.LeScanCallback callback);

    void startScan(List<ScanFilter> filters, ScanSettings settings, ScanCallback callback);

    void stopScan(ScanCallback callback);

    ZonedDateTime getLastEnabledTimestamp();

    /**
     * Takes no argument; the implementation records the current time itself.
     */
    void setLastEnabledTimestamp();

    BluetoothDevice getRemoteDevice(byte[] address);

    BluetoothDevice getRemoteDevice(String address);

    Set<BluetoothDevice> getBondedDevices();

    /**
     * True when the stack already knows the device's type for this address.
     */
    boolean isDeviceCached(String address);
}
