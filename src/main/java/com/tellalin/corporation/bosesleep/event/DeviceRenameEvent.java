/*
 * Carries the requested new device name, fixed once in the constructor and never changed
 * afterwards.
 */
package com.tellalin.corporation.bosesleep.event;

/**
 * Event used to rename devices
 *
 */

public class DeviceRenameEvent {
    private final String newName;

    public DeviceRenameEvent(String newName) {
        this.newName = newName;
    }

    public String getNewName() {
        return this.newName;
    }
}
