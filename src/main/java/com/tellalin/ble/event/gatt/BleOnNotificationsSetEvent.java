/*
 * Carries one device address, stored in the constructor and returned unchanged by getAddress.
 */
package com.tellalin.ble.event.gatt;

public class BleOnNotificationsSetEvent {

    private final String address;

    public BleOnNotificationsSetEvent(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }
}
