/*
 * Carries the bytes written to a characteristic with its service and characteristic UUIDs, device
 * address and a transaction id. The constructor's argument order puts the value first and the
 * service before the characteristic.
 */
package com.tellalin.ble.event.gatt;

import java.util.UUID;

public class BleCharacteristicWriteEvent {

    private byte[] characteristicValue;
    private UUID characteristicUUID;
    private String address;
    private UUID serviceUUID;
    private final UUID transactionId;

    public BleCharacteristicWriteEvent(byte[] characteristicValue, UUID serviceUUID,
                                       UUID characteristicUUID, String address, UUID transactionId) {
        // Clones the caller's array so that changing it afterwards does not alter the event. A
        // null value throws NullPointerException.
        this.characteristicValue = characteristicValue.clone();
        this.characteristicUUID = characteristicUUID;
        this.address = address;
        this.serviceUUID = serviceUUID;
        this.transactionId = transactionId;
    }

    /**
     * Returns the stored array itself, not a copy.
     */
    public byte[] getCharacteristicValue() {
        return characteristicValue;
    }

    public UUID getCharacteristicUUID() {
        return characteristicUUID;
    }

    public UUID getServiceUUID() {
        return serviceUUID;
    }

    public String getAddress() {
        return address;
    }

    public UUID getTransactionId() {
        return transactionId;
    }
}
