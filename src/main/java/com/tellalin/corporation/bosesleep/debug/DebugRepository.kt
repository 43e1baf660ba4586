/*
 * Holds process-wide debug switches in a singleton. The setters for the comparator, battery and
 * force-update flags log every change.
 */
package com.tellalin.corporation.bosesleep.debug

import com.tellalin.corporation.bosesleep.ble.budfiles.FirmwareFile
import timber.log.Timber

object DebugRepository {

    var allowSameFirmwareInComparator: Boolean = false
        set(value) {
            field = value
            Timber.d("Set allow same firmware in comparator flag to - $value")
        }

    var fixedBatteryLevel: Int? = null
        set(value) {
            field = value
            Timber.d("fix the battery level to $value")
        }

    var forceForceUpdateCheck: Boolean = false
        set(value) {
            field = value
            Timber.d("Set force force update check flag to - $value")
        }

    var allowHttpLogs: Boolean = true

    /**
     * Starts as a default instance and is replaced with a context-backed one by the startup
     * initializer.
     */
    var persisted: DebugRepositoryPersisted = DebugRepositoryPersisted()

    /**
     * Insertion-ordered, so iteration follows the order in which file types were added.
     */
    val allowSameFirmwareFileTypes: MutableSet<FirmwareFile> = LinkedHashSet()
}
