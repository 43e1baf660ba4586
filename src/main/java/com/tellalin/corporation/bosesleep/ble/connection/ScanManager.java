package com.tellalin.corporation.bosesleep.ble.connection;

import com.tellalin.ble.action.DrowsyBleScanner;

// Interface for BLE related to Scanning
public interface ScanManager {
    /**
     * Starts a BLE scan whose results go to the given listener; pair with stopScan.
     */
    void startScan(DrowsyBleScanner.ResultListener listener);
    void stopScan();
}
