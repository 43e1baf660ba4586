/*
 * Subtype of BleGattException whose four constructors each pass their arguments unchanged to the
 * matching superclass constructor. It adds no fields or behavior of its own.
 */
package com.tellalin.ble.exception;

import java.util.UUID;

public class BleGattCannotStartException extends BleGattException {

    public BleGattCannotStartException(BleGattOperationType bleGattOperationType) {
        super(bleGattOperationType);
    }

    public BleGattCannotStartException(BleGattOperationType bleGattOperationType, UUID service, UUID characteristic) {
        super(bleGattOperationType, service, characteristic);
    }

    public BleGattCannotStartException(BleGattOperationType bleGattOperationType, UUID service, UUID characteristic, byte[] data) {
        super(bleGattOperationType, service, characteristic, data);
    }

    /**
     * Only this form takes a status code and a device address in addition to the operation type,
     * UUIDs and value.
     */
    public BleGattCannotStartException(int status, BleGattOperationType bleGattOperationType, String address, UUID service, UUID characteristic, byte[] value) {
        super(status, bleGattOperationType, address, service, characteristic, value);
    }
}
