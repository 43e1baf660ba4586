/*
 * A firmware version from the server list that also records whether the server marks it as a
 * suggested update; parsing and ordering come from FirmwareVersion.
 */
package com.tellalin.corporation.bosesleep.compatibility;

import com.tellalin.ble.utils.FirmwareVersion;

import java.util.List;

public class ServerFirmwareVersion extends FirmwareVersion {

    /**
     * Set once at construction and not read by the inherited comparisons, so entries differing
     * only in this flag sort as equal.
     */
    public final boolean isSuggestedUpdate;

    public ServerFirmwareVersion(List<Integer> firmwareVersion, boolean isSuggestedUpdate) {
        super(firmwareVersion);
        this.isSuggestedUpdate = isSuggestedUpdate;
    }

    public ServerFirmwareVersion(String versionString, boolean isSuggestedUpdate) {
        super(versionString);
        this.isSuggestedUpdate = isSuggestedUpdate;
    }
}
