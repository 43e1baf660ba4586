/*
 * Turns per-earbud firmware check results into exactly one callback. Both managers in the pair are
 * asked, through checkFirmwareForUpdate, about the same server version. The codes are then tested
 * in the order 2, 1, 3, with a final else for the case where none matches.
 */
package com.tellalin.corporation.bosesleep.ble.manager;

import com.tellalin.corporation.bosesleep.compatibility.ServerFirmwareVersion;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;

public class HypnoUpdateChecker {
    public interface Callbacks {
        void onBlockedUpdateAvailable();

        void onIncompatibleUpdateAvailable(ServerFirmwareVersion firmwareVersion);
        void onUpdateReady();
        void onSuggestedUpdateReady();
        void onUpdateUnavailable();
    }

    /**
     * notifies callbacks of firmware update check results
     */
    public static void checkForUpdates(final LeftRightPair<HypnoBleManager> hypnoBleManagers,
                                       final ServerFirmwareVersion serverVersion,
                                       final Callbacks callbacks) {
        final LeftRightPair<Integer> updateResults = hypnoBleManagers.map(
                b -> b.checkFirmwareForUpdate(serverVersion));

        // result codes of checkFirmwareForUpdate: 2 incompatible, 1 available, 3 blocked
        if (updateResults.checkEitherEquals(2)) {
            callbacks.onIncompatibleUpdateAvailable(serverVersion);
        } else if (updateResults.checkEitherEquals(1)) {
            // The suggested flag only splits the available case; the other branches ignore it.
            if (serverVersion.isSuggestedUpdate) {
                callbacks.onSuggestedUpdateReady();
            } else {
                callbacks.onUpdateReady();
            }
        } else if (updateResults.checkEitherEquals(3)) {
            callbacks.onBlockedUpdateAvailable();
        } else {
            callbacks.onUpdateUnavailable();
        }
    }
}
