/*
 * Decides what to do with a server firmware version given the device's current firmware, an
 * incompatibility cutoff and the highest firmware major version the app supports.
 * compareWithServer checks, in order, the cutoff, the major version and then whether the server
 * version is newer, returning one of four ServerCode ints. Default blocks the update at or past
 * the cutoff; AllowSameFirmware reports NO_UPDATE there and also offers an update when server and
 * current versions are equal. Forced-update reasons come from ForceUpdateCheck.
 */
package com.tellalin.corporation.bosesleep.compatibility;

import androidx.annotation.IntDef;

import com.tellalin.ble.utils.FirmwareVersion;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import timber.log.Timber;

public interface FirmwareComparator {

    /**
     * Source-only IntDef, letting lint check that compareWithServer results are one of the four
     * constants below.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({NO_UPDATE, UPDATE, INCOMPATIBLE, BLOCKED_UPDATE})
    @interface ServerCode {}

    int NO_UPDATE = 0;
    int UPDATE = 1;
    int INCOMPATIBLE = 2;
    int BLOCKED_UPDATE = 3;

    @ServerCode
    int compareWithServer(FirmwareVersion currentFirmware, FirmwareVersion serverFirmware,
                          FirmwareVersion latestIncompatibleFirmware);

    List<ForceUpdateCheck> checkForHardCodedForcedUpdate(FirmwareVersion currentFirmware, FirmwareVersion serverFirmware);

    boolean compatibleWithApp(FirmwareVersion serverFirmware);

    class Default implements FirmwareComparator {

        protected final String id;
        /**
         * Server versions whose major number exceeds this are INCOMPATIBLE in compareWithServer
         * and fail compatibleWithApp.
         */
        final int mostRecentAppMajorVersion;

        public Default(String id, int mostRecentAppMajorVersion) {
            this.id = id;
            this.mostRecentAppMajorVersion = mostRecentAppMajorVersion;
        }

        @Override
        public int compareWithServer(FirmwareVersion currentFirmware, FirmwareVersion serverFirmware,
                                     FirmwareVersion latestIncompatibleFirmware) {
            Timber.d("Comparing %s FW version for update. current version: %s, server version: %s", id, currentFirmware,
                    serverFirmware);

            // Guard against serverFirmware being equal to or newer than latestIncompatibleFirmware
            if (serverFirmware.equals(latestIncompatibleFirmware)
                    || serverFirmware.newerThan(latestIncompatibleFirmware)) {
                // The cutoff is checked before the major version, so a server version past both
                // yields BLOCKED_UPDATE, not INCOMPATIBLE.
                return BLOCKED_UPDATE;
            }

            // Example: with mostRecentAppMajorVersion 2, a server 3.0.0 below the cutoff gives
            // INCOMPATIBLE, while 2.5.0 goes on to the newer-than check.
            if (serverFirmware.getMajor() > mostRecentAppMajorVersion) {
                return INCOMPATIBLE;
            }

            // An equal version is not newer, so Default offers no update when server and current
            // versions match.
            if (serverFirmware.newerThan(currentFirmware)) {
                return UPDATE;
            }

            return NO_UPDATE;
        }

        @Override
        public boolean compatibleWithApp(FirmwareVersion serverFirmware) {
            // Same major-version rule as compareWithServer, without the cutoff or current-version
            // checks.
            return serverFirmware.getMajor() <= mostRecentAppMajorVersion;
        }

        @Override
        public List<ForceUpdateCheck> checkForHardCodedForcedUpdate(FirmwareVersion currentFirmware,
                                                                    FirmwareVersion serverFirmware) {
            // The result depends only on the two versions; id and mostRecentAppMajorVersion play
            // no part.
            return ForceUpdateCheck.getReasonsToForceUpdate(currentFirmware, serverFirmware);
        }
    }

    class AllowSameFirmware extends Default {

        public AllowSameFirmware(String id, int mostRecentAppMajorVersion) {
            super(id, mostRecentAppMajorVersion);
        }

        @Override
        public int compareWithServer(FirmwareVersion currentFirmware, FirmwareVersion serverFirmware,
                                     FirmwareVersion latestIncompatibleFirmware) {
            Timber.d("Comparing %s FW version for update. current version: %s, server version: %s", id, currentFirmware,
                    serverFirmware);

            // Guard against serverFirmware being equal to or newer than latestIncompatibleFirmware
            if (serverFirmware.equals(latestIncompatibleFirmware)
                    || serverFirmware.newerThan(latestIncompatibleFirmware)) {
                // Unlike Default, a server version at or past the cutoff yields NO_UPDATE rather
                // than BLOCKED_UPDATE.
                return NO_UPDATE;
            }

            if (serverFirmware.getMajor() > mostRecentAppMajorVersion) {
                return INCOMPATIBLE;
            }

            // The compareTo test lets an equal version through, so server 2.1.0 against current
            // 2.1.0 gives UPDATE here but NO_UPDATE in Default.
            if (serverFirmware.newerThan(currentFirmware) || serverFirmware.compareTo(currentFirmware) == 0) {
                return UPDATE;
            }

            return NO_UPDATE;
        }
    }
}
