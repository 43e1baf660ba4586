package com.tellalin.ble.exception;

import com.tellalin.ble.gatt.BleGattCallback;

import java.util.Arrays;
import java.util.UUID;

/**
 * A GATT operation that failed or could not start: the operation, the GATT status (-1 when none
 * was reported), and where known the device address, service, characteristic and the bytes of the
 * operation.
 */
public class BleGattException extends BleException {
    public static final int UNKNOWN_STATUS = -1;

    private final int status;
    private final BleGattOperationType bleGattOperationType;
    private final String targetAddress;
    private final UUID service;
    private final UUID characteristic;
    private final byte[] data;

    public BleGattException(BleGattOperationType bleGattOperationType) {
        this(UNKNOWN_STATUS, bleGattOperationType, null, null, null, null);
    }

    public BleGattException(int status, BleGattOperationType bleGattOperationType) {
        this(status, bleGattOperationType, null, null, null, null);
    }

    public BleGattException(BleGattOperationType bleGattOperationType, UUID service, UUID characteristic) {
        this(UNKNOWN_STATUS, bleGattOperationType, null, service, characteristic, null);
    }

    public BleGattException(BleGattOperationType bleGattOperationType, UUID service, UUID characteristic, byte[] data) {
        this(UNKNOWN_STATUS, bleGattOperationType, null, service, characteristic, data);
    }

    public BleGattException(int status, BleGattOperationType bleGattOperationType, String targetAddress, UUID service,
                            UUID characteristic, byte[] data) {
        this.status = status;
        this.bleGattOperationType = bleGattOperationType;
        this.targetAddress = targetAddress;
        this.service = service;
        this.characteristic = characteristic;
        this.data = data;
    }

    public int getStatus() {
        return status;
    }

    public BleGattOperationType getBleGattOperationType() {
        return bleGattOperationType;
    }

    public String getTargetAddress() {
        return targetAddress;
    }

    public UUID getService() {
        return service;
    }

    public UUID getCharacteristic() {
        return characteristic;
    }

    public byte[] getData() {
        return data;
    }

    /**
     * GATT status 257: the phone holds too many open connections; toggling Bluetooth clears them.
     */
    public boolean isTooManyConnectionsError() {
        return status == BleGattCallback.GATT_ERROR_TOO_MANY_CONNECTION_REQUESTS;
    }

    @Override
    public String getMessage() {
        return "GATT " + bleGattOperationType + " failed, status " + status + ", device " + targetAddress
                + ", service " + service + ", characteristic " + characteristic + ", data " + Arrays.toString(data);
    }
}
