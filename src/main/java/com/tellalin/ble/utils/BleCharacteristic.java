/*
 * Contract for a characteristic addressed by its service and characteristic UUIDs, with its data
 * bytes and two boolean flags.
 */
package com.tellalin.ble.utils;

import java.util.UUID;

public interface BleCharacteristic {

    UUID getCharacteristicUUID();

    UUID getServiceUUID();

    byte[] getData();

    boolean shouldRemovePrevious();

    boolean allowDuplicates();
}
