package com.tellalin.corporation.bosesleep.event;

/**
 * Event used to notify the app about a BLE OTA transfer
 */
public class BluetoothLEOTAEvent {
}
