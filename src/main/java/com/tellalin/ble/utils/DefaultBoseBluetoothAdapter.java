/*
 * Implements BoseBluetoothAdapter by calling BluetoothAdapter.getDefaultAdapter() afresh for each
 * radio operation and keeping two settings in SharedPreferences. The injected Clock supplies both
 * the stored instant and the zone used to read it back.
 */
package com.tellalin.ble.utils;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.threeten.bp.Clock;
import org.threeten.bp.Instant;
import org.threeten.bp.ZonedDateTime;

import timber.log.Timber;

public class DefaultBoseBluetoothAdapter implements BoseBluetoothAdapter {

    private final SharedPreferences sharedPreferences;
    private final Clock clock;

    private static final String BLE_LOG_TAG = "BLE@";
    private static final String REFRESH_KEY = "shouldRefreshOnConnect";
    private static final String LAST_ENABLED_KEY = "bluetoothLastEnabled";

    public DefaultBoseBluetoothAdapter(@NonNull SharedPreferences sharedPreferences, @NonNull Clock clock) {
        this.sharedPreferences = sharedPreferences;
        this.clock = clock;
    }

    @Override
    public boolean shouldRefreshServicesOnConnect() {
        // Gives false until a value has been stored.
        return sharedPreferences.getBoolean(REFRESH_KEY, false);
    }

    @Override
    public void setRefreshServicesOnConnect(boolean refreshServicesOnConnect) {
        // apply writes to disk in the background, but getBoolean in the same process sees the new
        // value at once.
        sharedPreferences.edit().putBoolean(REFRESH_KEY, refreshServicesOnConnect).apply();
    }

    @Override
    public boolean isEnabled() {
        return BluetoothAdapter.getDefaultAdapter().isEnabled();
    }

    @Override
    public boolean isDiscovering() {
        return BluetoothAdapter.getDefaultAdapter().isDiscovering();
    }

    @Override
    public boolean startLeScan(UUID[] serviceUUIDs, BluetoothAdapter.LeScanCallback callback) {
        // serviceUUIDs is not passed on, so every advertising device is reported to the callback.
        return BluetoothAdapter.getDefaultAdapter().startLeScan(callback);
    }

    @Override
    public void stopLeScan(BluetoothAdapter.LeScanCallback callback) {
        BluetoothAdapter.getDefaultAdapter().stopLeScan(callback);
    }

    @Override
    public void startScan(List<ScanFilter> filters, ScanSettings settings, ScanCallback callback) {
        Timber.tag(BLE_LOG_TAG).d("Starting scan on BLE stack");
        // getBluetoothLeScanner returns null while Bluetooth is off, so this expects the radio to
        // be on.
        BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner().startScan(filters, settings, callback);
    }

    @Override
    public void stopScan(ScanCallback callback) {
        Timber.tag(BLE_LOG_TAG).d("Stopping scan on BLE stack");
        BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner().stopScan(callback);
    }

    @Override
    public ZonedDateTime getLastEnabledTimestamp() {
        // Stored as epoch milliseconds; when nothing was stored, the default 0 gives
        // 1970-01-01T00:00Z shown in the clock's zone.
        return ZonedDateTime.ofInstant(Instant.ofEpochMilli(sharedPreferences.getLong(LAST_ENABLED_KEY, 0)), clock.getZone());
    }

    @Override
    public void setLastEnabledTimestamp() {
        // The instant comes from the injected clock, so a fixed clock gives a fixed stored value.
        sharedPreferences.edit().putLong(LAST_ENABLED_KEY, ZonedDateTime.now(clock).toInstant().toEpochMilli()).apply();
    }

    @Override
    public BluetoothDevice getRemoteDevice(byte[] address) {
        return BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
    }

    @Override
    public BluetoothDevice getRemoteDevice(String address) {
        return BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
    }

    @Override
    public Set<BluetoothDevice> getBondedDevices(){
        Set<BluetoothDevice> bondedDevices = BluetoothAdapter.getDefaultAdapter().getBondedDevices();
        // A null set from the platform is replaced by an empty one, so callers can iterate without
        // checks.
        return (bondedDevices != null) ? bondedDevices : new HashSet<>();
    }

    @Override
    public boolean isDeviceCached(@NonNull String address) {
        // getRemoteDevice returns an object for any well-formed address; DEVICE_TYPE_UNKNOWN means
        // the stack holds no record of it. A malformed address throws IllegalArgumentException.
        return BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address).getType() != BluetoothDevice.DEVICE_TYPE_UNKNOWN;
    }

}
