/*
 * Holds the advertisement fields BleScanRecordParser extracts: 16-bit service UUIDs, the complete
 * local name and manufacturer data as a byte-reversed hex string. Every field is null when parsing
 * threw.
 */
package com.tellalin.ble.utils;

import java.util.List;
import java.util.UUID;

public class BleAdvertisedData {
    private final List<UUID> mUuids;
    private final String mName;
    private final String manufacturerData;

    public BleAdvertisedData(List<UUID> uuids, String name, String manufacturerData) {
        mUuids = uuids;
        mName = name;
        this.manufacturerData = manufacturerData;
    }

    public List<UUID> getUuids() {
        return mUuids;
    }

    public String getName() {
        return mName;
    }

    public String getManufacturerData() {
        return manufacturerData;
    }
}
