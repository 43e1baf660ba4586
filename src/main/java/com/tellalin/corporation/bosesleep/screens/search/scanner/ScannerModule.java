/*
 * Dagger module that supplies the BLE scanning objects. It builds a scanner from the Bluetooth
 * adapter and the app config, one shared map from device to count, and one scan manager that wraps
 * a scanner together with crash reporting. The scanner binding has no scope, while the map and the
 * scan manager are singletons in the component.
 */
package com.tellalin.corporation.bosesleep.screens.search.scanner;

import com.tellalin.ble.BleScanManager;
import com.tellalin.ble.action.DrowsyBleScanner;
import com.tellalin.ble.device.BoseBluetoothDevice;
import com.tellalin.ble.utils.BoseBluetoothAdapter;
import com.tellalin.ble.utils.DeviceForcing;
import com.tellalin.corporation.bosesleep.analytics.CrashDataTracker;
import com.tellalin.corporation.bosesleep.ble.connection.HypnoScanManager;
import com.tellalin.corporation.bosesleep.ble.connection.ScanManager;
import com.tellalin.corporation.bosesleep.util.DrowsyUUIDs;
import com.tellalin.corporation.bosesleep.util.config.Config;

import dagger.Provides;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.inject.Singleton;

@dagger.Module
public class ScannerModule {

    @Provides
    public DrowsyBleScanner provideBleScanner(BoseBluetoothAdapter boseBluetoothAdapter, Config config) {

        // The config's noBle() value is passed to the scanner builder as its emulated flag.
        boolean emulated = config.noBle();
        DeviceForcing deviceForcing = config.getDeviceForcing();
        // A single service UUID, the V2 one, is the only scan filter handed to the builder.
        UUID scanFilter = DrowsyUUIDs.V2.DROWSY_SERVICE_UUID;

        return BleScanManager.buildScanner(boseBluetoothAdapter, emulated, deviceForcing, scanFilter);
    }

    /**
     * Singleton scope makes every injection site share this one mutable map. Its keys rely on the
     * device type's equals and hashCode.
     */
    @Provides @Singleton
    public Map<BoseBluetoothDevice, Integer> provideFailureCounter() {
        return new HashMap<>();
    }

    @Provides @Singleton
    public ScanManager provideScanManager(DrowsyBleScanner scanner, CrashDataTracker crashReporter) {
        return new HypnoScanManager(scanner, crashReporter);
    }
}
