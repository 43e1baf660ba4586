/*
 * Extends Throwable directly, so it is a checked type that keeps the given cause.
 */
package com.tellalin.ble.event.gatt;

public class BleConnectionErrorEvent extends Throwable {

    public BleConnectionErrorEvent(Throwable throwable) {
        super(throwable);
    }
}
