/*
 * Wraps a notified characteristic value with its UUID and device address. The array is copied on
 * entry and on every read, so the event's bytes stay fixed.
 */
package com.tellalin.ble.event.gatt;

import java.util.UUID;

public class BleCharacteristicNotifyEvent {

    private final byte[] characteristicValue;
    private final UUID characteristicUUID;
    private final String address;

    public BleCharacteristicNotifyEvent(UUID characteristicUUID, byte[] characteristicValue, String address) {
        // A null value fails here with NullPointerException.
        this.characteristicValue = characteristicValue.clone();
        this.characteristicUUID = characteristicUUID;
        this.address = address;
    }

    public UUID getCharacteristicUUID() {
        return characteristicUUID;
    }

    public byte[] getCharacteristicValue() {
        return characteristicValue.clone();
    }

    public String getAddress() {
        return address;
    }
}
