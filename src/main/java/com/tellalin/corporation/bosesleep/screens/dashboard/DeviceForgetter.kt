/*
 * Erases every stored connected-device record and then clears the file manager's bud file pairs,
 * in that order, in one call.
 */
package com.tellalin.corporation.bosesleep.screens.dashboard

import com.tellalin.corporation.bosesleep.ble.budfiles.HypnoBudFileManager
import com.tellalin.corporation.bosesleep.database.ConnectedDeviceDataStore
import javax.inject.Inject

class DeviceForgetter @Inject constructor(
    private val connectedDeviceDataStore: ConnectedDeviceDataStore,
    private val fileManager: HypnoBudFileManager
) {
    fun forgetAllDevices() {
        connectedDeviceDataStore.deleteAll()
        fileManager.clearFilePairs()
    }
}
