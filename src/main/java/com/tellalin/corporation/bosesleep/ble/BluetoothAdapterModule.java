/*
 * Dagger module that decides which BoseBluetoothAdapter the app receives. When the config's noBle
 * flag is set, it builds an in-memory adapter that reports Bluetooth as on, has no devices and
 * ignores scans. Otherwise it builds the library's default adapter backed by SharedPreferences and
 * a Clock. The result is scoped as a singleton, so the choice holds for the life of the component.
 */
package com.tellalin.corporation.bosesleep.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;
import android.content.SharedPreferences;

import com.tellalin.ble.utils.BoseBluetoothAdapter;
import com.tellalin.ble.utils.DefaultBoseBluetoothAdapter;
import com.tellalin.corporation.bosesleep.util.config.Config;

import dagger.Provides;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import javax.inject.Singleton;

import org.threeten.bp.Clock;
import org.threeten.bp.Instant;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

@dagger.Module
public class BluetoothAdapterModule {

    @Singleton
    @Provides
    public BoseBluetoothAdapter provideBoseBluetoothAdapter(SharedPreferences sharedPreferences,
                                                            Config appConfig,
                                                            Clock clock) {
        if (appConfig.noBle()) {
            return buildMockBluetoothAdapter();
        } else {
            return new DefaultBoseBluetoothAdapter(sharedPreferences, clock);
        }
    }

    /**
     * Stub adapter with no real radio; each query returns a fixed answer and each scan call does
     * nothing.
     */
    private BoseBluetoothAdapter buildMockBluetoothAdapter() {
        return new BoseBluetoothAdapter() {
            // The only mutable state in the stub; it starts true and simply echoes whatever
            // setRefreshServicesOnConnect last stored.
            private boolean refreshServices = true;

            @Override
            public ZonedDateTime getLastEnabledTimestamp() {
                // Always returns the Unix epoch in the system zone, so any elapsed time measured
                // from it comes out very large.
                return ZonedDateTime.ofInstant(Instant.ofEpochMilli(0), ZoneId.systemDefault());
            }

            @Override
            public void setLastEnabledTimestamp() {
                /* nothing */
            }

            @Override
            public boolean shouldRefreshServicesOnConnect() {
                return refreshServices;
            }

            @Override
            public void setRefreshServicesOnConnect(boolean refreshServicesOnConnect) {
                refreshServices = refreshServicesOnConnect;
            }

            @Override
            public boolean isEnabled() {
                // Reports Bluetooth as on, so callers that gate on the adapter state go on to scan
                // or connect.
                return true;
            }

            @Override
            public boolean isDiscovering() {
                return false;
            }

            @Override
            public Set<BluetoothDevice> getBondedDevices() {
                return Collections.emptySet();
            }

            @Override
            public boolean isDeviceCached(String deviceAddress) {
                return false;
            }

            @Override
            public BluetoothDevice getRemoteDevice(String address) {
                // No device can be resolved in the stub, so callers get null for any address.
                return null;
            }

            @Override
            public BluetoothDevice getRemoteDevice(byte[] address) {
                return null;
            }

            @Override
            public boolean startLeScan(UUID[] serviceUuids, BluetoothAdapter.LeScanCallback callback) {
                // Reports that the scan started even though nothing runs and the callback is never
                // invoked.
                return true;
            }

            @Override
            public void startScan(List<ScanFilter> filters,
                                  ScanSettings settings,
                                  ScanCallback callback) {
                // nothing
            }

            @Override
            public void stopLeScan(BluetoothAdapter.LeScanCallback callback) {
                // nothing
            }

            @Override
            public void stopScan(ScanCallback callback) {
                // nothing
            }
        };
    }
}
