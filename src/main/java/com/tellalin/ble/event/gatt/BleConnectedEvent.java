/*
 * Pairs a device address with a FirmwareVersion, both stored as given and only exposed through
 * getters. The version reference is the sender's own object, not a copy.
 */
package com.tellalin.ble.event.gatt;

import com.tellalin.ble.utils.FirmwareVersion;

public class BleConnectedEvent {

    private final String address;
    private final FirmwareVersion firmwareVersion;

    public BleConnectedEvent(String address, FirmwareVersion firmwareVersion) {
        this.address = address;
        this.firmwareVersion = firmwareVersion;
    }

    public String getAddress() {
        return address;
    }

    public FirmwareVersion getFirmwareVersion() {
        return firmwareVersion;
    }
}
