/*
 * Holds the server's firmware versions and picks the highest one strictly older than the lower of
 * the two managers' next-incompatible versions. The list is a new ArrayList filled from the input
 * and sorted in place on each search. getServerVersions returns that same list.
 */
package com.tellalin.corporation.bosesleep.compatibility;

import androidx.annotation.Nullable;

import com.tellalin.ble.utils.FirmwareVersion;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Server firmware versions, sorted when searching for the highest compatible version.
 */
public class ServerFirmwareList {

    private final List<ServerFirmwareVersion> serverVersions;

    public ServerFirmwareList(Collection<ServerFirmwareVersion> versions) {
        this.serverVersions = new ArrayList<>(versions);
    }

    private ServerFirmwareVersion getMaxCompatibleFirmwareVersion(FirmwareVersion version) {
        // Sorting changes the stored list, so getServerVersions shows ascending order after any
        // search.
        Collections.sort(serverVersions);
        // Scanning from the end returns the largest entry the limit is newer than; for example,
        // limit 2.0.0 with entries 1.5.0, 1.9.0 and 2.0.0 returns 1.9.0, and the equal entry is
        // skipped.
        for (int i = serverVersions.size() - 1; i >= 0; --i) {
            ServerFirmwareVersion currentFirmwareVersion = serverVersions.get(i);
            if (version.newerThan(currentFirmwareVersion)) {
                return currentFirmwareVersion;
            }
        }
        // Null when the list is empty or every entry is at or past the limit.
        return null;
    }

    @Nullable
    public ServerFirmwareVersion getLatestCompatibleFirmwareVersion(LeftRightPair<HypnoBleManager> managers) {
        // Both sides need a known firmware version; otherwise no version is picked.
        if (managers.getLeft().getFirmwareVersion() == null || managers.getRight().getFirmwareVersion() == null) {
            return null;
        }

        // The smaller of the two next-incompatible versions is the tighter limit, so it bounds the
        // choice for both sides.
        FirmwareVersion latestVersion = managers
                .map(HypnoBleManager::getNextIncompatibleFirmwareVersion)
                .getMinBy(FirmwareVersion::compareTo);

        return getMaxCompatibleFirmwareVersion(latestVersion);
    }

    public List<ServerFirmwareVersion> getServerVersions() {
        return serverVersions;
    }

    @Override
    public String toString() {
        return Arrays.toString(serverVersions.toArray());
    }
}
