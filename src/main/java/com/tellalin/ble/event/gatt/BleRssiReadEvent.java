/*
 * Holds one RSSI reading as an int, fixed at construction.
 */
package com.tellalin.ble.event.gatt;

public class BleRssiReadEvent {
    private final int rssi;

    public BleRssiReadEvent(int rssi) {
        this.rssi = rssi;
    }

    public int getRssi() {
        return rssi;
    }
}
