/*
 * Immutable pair naming one characteristic by its service UUID and characteristic UUID; the
 * constructor takes the service first.
 */
package com.tellalin.ble.utils;

import java.util.UUID;

public class Notification {
    private final UUID characteristic;
    private final UUID service;

    public Notification(UUID service, UUID characteristic) {
        this.characteristic = characteristic;
        this.service = service;
    }

    public UUID getService() {
        return service;
    }

    public UUID getCharacteristic() {
        return characteristic;
    }
}
