package com.tellalin.ble.exception;

/**
 * The GATT operation that a {@link BleGattException} reports as failed.
 */
public enum BleGattOperationType {
    CONNECTION_STATE,
    SERVICE_DISCOVERY,
    CHARACTERISTIC_READ,
    CHARACTERISTIC_WRITE,
    DESCRIPTOR_WRITE;

    /** The name in words, for log messages: "characteristic write". */
    public String getDescription() {
        return name().toLowerCase(java.util.Locale.US).replace('_', ' ');
    }
}
