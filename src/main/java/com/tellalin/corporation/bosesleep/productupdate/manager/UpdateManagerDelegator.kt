/*
 * Routes firmware queries to one of two backends, chosen on every call by
 * BleManagerPair.getUseDrowsyFirmwareManager over the left/right BLE manager pair. One backend is
 * the drowsy firmware manager. The other is ProductUpdateManager together with
 * ProductUpdateRepository. The choice is never cached, so each member re-evaluates it. On the
 * non-drowsy side, latestCompatibleCachedSystemFirmwareVersion and getFumbleDataForBuds only read
 * the repository's current state. Only fetchServerFirmwareList triggers a download first.
 */
package com.tellalin.corporation.bosesleep.productupdate.manager

import com.tellalin.corporation.bosesleep.ble.fumble.FumbleData
import com.tellalin.corporation.bosesleep.ble.manager.BleManagerPair
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager
import com.tellalin.corporation.bosesleep.productupdate.repository.ProductUpdateRepository
import com.tellalin.corporation.bosesleep.screens.fumble.downloader.DrowsyFirmwareManager
import com.tellalin.corporation.bosesleep.systemspec.compatibility.ServerFirmwareList
import com.tellalin.corporation.bosesleep.util.LeftRightPair

import javax.inject.Inject

import timber.log.Timber

/**
 * Delegate class for the updating diverging manager code.
 */
class UpdateManagerDelegator @Inject constructor(
    private val bleManagers: LeftRightPair<HypnoBleManager>,
    private val drowsyFirmwareManager: DrowsyFirmwareManager,
    private val productUpdateManager: ProductUpdateManager,
    private val productUpdateRepository: ProductUpdateRepository
) {
    /**
     * This custom getter re-runs on every read. On the non-drowsy side it builds a fresh
     * ServerFirmwareList from whatever releases the repository holds at that moment.
     */
    val latestCompatibleCachedSystemFirmwareVersion get() =
        if (BleManagerPair.getUseDrowsyFirmwareManager(bleManagers)) {
            drowsyFirmwareManager.getLatestCompatibleBudFirmwareVersion()
        } else {
            productUpdateRepository.serverFirmwareList.getLatestCompatibleSystemFirmwareVersion(
                bleManagers
            )
        }

    suspend fun getFumbleDataForBuds(): FumbleData? {
        Timber.d("Getting fumble data for buds for product ${bleManagers.left.product}")
        return if (BleManagerPair.getUseDrowsyFirmwareManager(bleManagers)) {
            drowsyFirmwareManager.getFumbleDataForBuds()
        } else {
            val systemRelease = productUpdateRepository.systemRelease
            // A null systemRelease and a release without a bud both fall through to the null
            // return below.
            val budRelease = systemRelease?.bud
            if (budRelease != null) {
                Timber.d("Found Kingsley bud release - $budRelease")
                FumbleData.fromSystemReleaseFirmware(budRelease)
            } else {
                Timber.w("No Kingsley bud release found")
                null
            }
        }
    }

    suspend fun fetchServerFirmwareList(): ServerFirmwareList? {
        if (BleManagerPair.getUseDrowsyFirmwareManager(bleManagers)) {
            Timber.d("Fetching drowsy server firmware list")
            return drowsyFirmwareManager.checkNewUpdate()
        } else {
            Timber.d("Fetching kingsley server firmware list")
            val result =
                productUpdateManager.downloadProductUpdateAndUpdateRepository()
            // The when covers both result kinds without an else. Success is matched by equality as
            // an object, while Failure is matched by type, which smart-casts result so its type
            // can be logged.
            return when (result) {
                ProductUpdateManager.ProductUpdateResult.Success -> {
                    // Success carries no payload, so the list is read from the repository after
                    // the download has returned.
                    productUpdateRepository.serverFirmwareList
                }
                is ProductUpdateManager.ProductUpdateResult.Failure -> {
                    Timber.w("Failed to download product update - ${result.type}")
                    null
                }
            }
        }
    }
}
