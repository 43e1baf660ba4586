package com.tellalin.corporation.bosesleep.event;

/**
 * Event used to notify the app that a BLE link loss has occurred.
 */
public class BluetoothLEDisconnectionEvent {
}
