/*
 * Picks a server firmware version below the tightest compatibility limit. First it finds the
 * smallest of the next incompatible versions, then it searches the server versions newest first
 * for the first one that limit accepts.
 */
package com.tellalin.corporation.bosesleep.systemspec.compatibility

import com.tellalin.ble.utils.FirmwareVersion
import kotlin.jvm.JvmStatic
import timber.log.Timber

object ServerFirmwareUtils {

    @JvmStatic
    fun findLatestCompatibleFirmwareVersion(
            serverVersions: List<FirmwareVersion>,
            nextIncompatibleVersions: List<FirmwareVersion>
    ): FirmwareVersion? {
        // find smallest next incompatible version
        Timber.d("Finding latest compatible firmware version.  List = $serverVersions. " +
                "Next incompatible versions = $nextIncompatibleVersions")

        // Minimum by fold. For inputs [2.0, 1.5], the accumulator starts as null, becomes 2.0, and
        // then becomes 1.5 because 2.0 > 1.5.
        val minNextIncompatibleVersion = nextIncompatibleVersions.fold<FirmwareVersion, FirmwareVersion?>(
            null) { acc: FirmwareVersion?, curr: FirmwareVersion ->
                if (acc == null || acc > curr) {
                    curr
                } else {
                    acc
                }
        }

        // An empty list, or one where every side was filtered out earlier, gives no limit. In that
        // case null is returned rather than any server version.
        if (minNextIncompatibleVersion == null) {
            Timber.w("No min next incompatible version found")

            // no server versions are compatible
            return null
        }

        Timber.d("Using min next incompatible version = $minNextIncompatibleVersion")

        // newest server version that is still older than the next incompatible version
        val latestVersion = serverVersions.sortedDescending().firstOrNull { serverVersion ->
            minNextIncompatibleVersion.newerThan(serverVersion)
        }

        Timber.d("Found server version - $latestVersion")
        return latestVersion
    }
}
