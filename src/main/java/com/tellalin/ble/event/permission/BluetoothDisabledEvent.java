/*
 * Lets exactly one caller act on this event, even across threads: consumed returns false on its
 * first call and true on every later call.
 */
package com.tellalin.ble.event.permission;

import java.util.concurrent.atomic.AtomicBoolean;

public class BluetoothDisabledEvent {

    private final AtomicBoolean checked = new AtomicBoolean();

    public boolean consumed() {
        return checked.getAndSet(true);
    }
}
