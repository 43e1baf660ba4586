/*
 * Decides what to do about device firmware in three ways: it compares installed firmware with the
 * server's latest version and a next-major cutoff, checks whether a version's major number is
 * supported by the app, and collects reasons to force an update for a left/right pair. Default
 * implements all three, using an id for logging and the highest major version the app supports.
 * The forced-update check is handed off to ForceUpdateCheck.
 */
package com.tellalin.corporation.bosesleep.systemspec.compatibility;

import com.tellalin.ble.utils.FirmwareVersion;
import com.tellalin.corporation.bosesleep.debug.DebugRepository;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import timber.log.Timber;

public interface FirmwareComparator {

    /**
     * Result codes of compareWithServer, marked by the source-only ServerCode annotation.
     */
    int NO_UPDATE = 0;
    int UPDATE = 1;
    int INCOMPATIBLE = 2;
    int BLOCKED_UPDATE = 3;

    @Retention(RetentionPolicy.SOURCE)
    public @interface ServerCode {
    }

    @ServerCode
    int compareWithServer(FirmwareVersion current, FirmwareVersion latestFirmwareFromServer, FirmwareVersion nextMajor);

    boolean compatibleWithApp(FirmwareVersion current);

    List<ForceUpdateCheck> checkForHardCodedForcedUpdate(FirmwareVersion left, FirmwareVersion right);

    public static class Default implements FirmwareComparator {

        protected final String id;
        final int mostRecentAppMajorVersion;

        public Default(String id, int mostRecentAppMajorVersion) {
            this.id = id;
            this.mostRecentAppMajorVersion = mostRecentAppMajorVersion;
        }

        @ServerCode
        @Override
        public int compareWithServer(FirmwareVersion current, FirmwareVersion latestFirmwareFromServer, FirmwareVersion nextMajor) {
            Timber.d("Comparing %s FW version for update. current version: %s, server version: %s", id, current, latestFirmwareFromServer);
            // Checks run in order and the first match wins, so a server version equal to or newer
            // than nextMajor gives BLOCKED_UPDATE before the major-version check is reached.
            if (latestFirmwareFromServer.equals(nextMajor) || latestFirmwareFromServer.newerThan(nextMajor)) {
                return BLOCKED_UPDATE;
            } else if (latestFirmwareFromServer.getMajor() > mostRecentAppMajorVersion) {
                return INCOMPATIBLE;
            } else if (!latestFirmwareFromServer.equals(current) ||
                    (DebugRepository.INSTANCE.getAllowSameFirmwareInComparator() && latestFirmwareFromServer.compareTo(current) == 0)) {
                // Any difference from current, older or newer, counts as an update; the debug flag
                // also lets an equal version count, which the equals test alone would exclude.
                return UPDATE;
            } else {
                return NO_UPDATE;
            }
        }

        @Override
        public boolean compatibleWithApp(FirmwareVersion current) {
            // The bound is inclusive: a major equal to mostRecentAppMajorVersion is compatible.
            return current.getMajor() <= mostRecentAppMajorVersion;
        }

        @Override
        public List<ForceUpdateCheck> checkForHardCodedForcedUpdate(FirmwareVersion left, FirmwareVersion right) {
            return ForceUpdateCheck.getReasonsToForceUpdate(left, right);
        }
    }
}
