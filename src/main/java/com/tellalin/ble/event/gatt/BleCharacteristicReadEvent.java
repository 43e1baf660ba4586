/*
 * Carries the bytes read from a characteristic along with its service and characteristic UUIDs,
 * the device address and a transaction id. All of them are set in the constructor, and there are
 * no setters.
 */
package com.tellalin.ble.event.gatt;

import java.util.UUID;

public class BleCharacteristicReadEvent {

    private byte[] value;
    private UUID serviceUUID;
    private UUID characteristicUUID;
    private String address;
    private final UUID transactionId;

    public BleCharacteristicReadEvent(byte[] value, UUID serviceUUID, UUID characteristicUUID,
                                      String address, UUID transactionId) {
        // The incoming array is cloned, so later changes by the caller do not reach the event. A
        // null value throws NullPointerException here.
        this.value = value.clone();
        this.serviceUUID = serviceUUID;
        this.characteristicUUID = characteristicUUID;
        this.address = address;
        this.transactionId = transactionId;
    }

    public String getAddress() {
        return address;
    }

    /**
     * Returns the stored array itself, not a copy.
     */
    public byte[] getValue() {
        return value;
    }

    public UUID getServiceUUID() {
        return serviceUUID;
    }

    public UUID getCharacteristicUUID() {
        return characteristicUUID;
    }

    public UUID getTransactionId() {
        return transactionId;
    }
}
