/*
 * Holds only a device address, fixed in the constructor and read through getAddress.
 */
package com.tellalin.ble.event.gatt;

public class BleDisconnectedEvent {

    private final String address;

    public BleDisconnectedEvent(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }
}
