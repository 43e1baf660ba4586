/*
 * Fetches the drowsy firmware list and the update payload for a left/right pair of buds through
 * DownloadManager, and caches the last fetched list together with the product it was fetched for.
 * checkNewUpdate fills that cache, while getLatestCompatibleBudFirmwareVersion reads it without
 * network access. Fetch failures are logged and returned as null.
 */
package com.tellalin.corporation.bosesleep.screens.fumble.downloader

import com.tellalin.ble.utils.FirmwareVersion
import com.tellalin.ble.utils.HardwareProduct
import com.tellalin.corporation.bosesleep.ble.fumble.FumbleData
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager
import com.tellalin.corporation.bosesleep.ble.manager.useDrowsyFirmwareManager
import com.tellalin.corporation.bosesleep.systemspec.compatibility.ServerFirmwareList
import com.tellalin.corporation.bosesleep.util.LeftRightPair

import timber.log.Timber

val DROWSY_FIRMWARE_SERVER_PRODUCTS = listOf(HardwareProduct.DROWSY)

class DrowsyFirmwareManager(
    private val bleManagers: LeftRightPair<HypnoBleManager>,
    private val downloadManager: DownloadManager
) {
    var cachedServerFirmwareList: ServerFirmwareList? = ServerFirmwareList(emptyList())
    var cachedFirmwareHardwareType: HardwareProduct? = null

    suspend fun checkNewUpdate(): ServerFirmwareList? {
        checkForSupportedHardwareProduct()
        return try {
            // Only the left bud's product is stored with the list.
            val product = bleManagers.left.product
            downloadManager.checkNewDrowsyUpdate(
                product = product
            ).also {
                // The cache is updated only on success, so a failed fetch keeps the previous list
                // and product.
                cachedServerFirmwareList = it
                cachedFirmwareHardwareType = product
            }
        } catch (e: Exception) {
            Timber.w(e, "unable to fetch drowsy firmware list")
            null
        }
    }

    suspend fun getFumbleDataForBuds(): FumbleData? {
        checkForSupportedHardwareProduct()
        return try {
            // This downloads the list again and neither reads nor writes the cache.
            downloadManager.getDrowsyFumbleDataForBuds(bleManagers)
        } catch (e: Exception) {
            Timber.w(e, "unable to fetch drowsy fumble data")
            null
        }
    }

    fun getLatestCompatibleBudFirmwareVersion(): FirmwareVersion? {
        checkForSupportedHardwareProduct()

        val serverFirmwareList = cachedServerFirmwareList ?: return null

        // The cached list is dropped when it was fetched for other hardware
        if (bleManagers.checkBoth { it.product != cachedFirmwareHardwareType }) {
            // Clearing both makes later calls return null at the elvis above until checkNewUpdate
            // runs again.
            cachedServerFirmwareList = null
            cachedFirmwareHardwareType = null
            return null
        }

        return serverFirmwareList.getLatestCompatibleSystemFirmwareVersion(bleManagers)
    }

    // require throws IllegalArgumentException before each try block, so callers get the exception
    // rather than null.
    private fun checkForSupportedHardwareProduct() = require(bleManagers.useDrowsyFirmwareManager) {
        "Tried to use drowsy firmware manager with non-drowsy product"
    }
}
