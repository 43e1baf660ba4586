/*
 * Wraps DrowsyBleScanner so each start or stop request is first logged through CrashDataTracker
 * and then forwarded unchanged; the listener goes straight to the scanner and no scan state is
 * kept here.
 */
package com.tellalin.corporation.bosesleep.ble.connection;

import com.tellalin.ble.action.DrowsyBleScanner;
import com.tellalin.corporation.bosesleep.analytics.CrashDataTracker;

public class HypnoScanManager implements ScanManager {
    private DrowsyBleScanner bleScanner;
    private CrashDataTracker crashDataTracker;

    public HypnoScanManager(DrowsyBleScanner bleScanner, CrashDataTracker crashDataTracker) {
        this.bleScanner = bleScanner;
        this.crashDataTracker = crashDataTracker;
    }

    @Override
    public void startScan(DrowsyBleScanner.ResultListener listener) {
        crashDataTracker.log("Request to start BLE scan");
        bleScanner.start(listener);
    }

    @Override
    public void stopScan() {
        crashDataTracker.log("Request to stop BLE scan");
        bleScanner.stop();
    }
}
