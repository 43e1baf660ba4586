/*
 * Caches firmware versions per device address in an in-memory map and asks the fetcher only on a
 * miss; clear empties the map, so later requests read the device again.
 */
package com.tellalin.bosesleep.device.version

import com.tellalin.ble.BleIO
import com.tellalin.ble.BleManager
import com.tellalin.ble.utils.FirmwareVersion
import javax.inject.Inject
import timber.log.Timber

class DeviceVersionRepositoryImpl @Inject constructor(
    private val fetcher: DeviceVersionFetcher
) : DeviceVersionRepository {

    internal val budVersions: MutableMap<String, FirmwareVersion?> = mutableMapOf()

    override suspend fun getBudVersion(bleManager: BleManager): FirmwareVersion? {
        // With no address there is no cache key, so no read happens.
        val address = bleManager.address ?: return null

        // getOrPut treats a stored null as missing, so a failed fetch is retried on the next call.
        return budVersions.getOrPut(address) {
            // The BleManager must also be a BleIO, or the cast throws ClassCastException.
            fetcher.fetchBudVersion(bleManager as BleIO).also {
                Timber.d("Returning fetched bud version - $it - ${bleManager.id} - ${bleManager.address}")
            }
        }
    }

    override fun clear() {
        budVersions.clear()
        Timber.d("Cleared DeviceVersionRepository")
    }

}
