/*
 * Decides whether every given device supports an audio feature by fetching each device's bud
 * version and comparing it with the feature's minimum.
 */
package com.tellalin.bosesleep.audio.feature

import com.tellalin.ble.BleManager
import com.tellalin.bosesleep.device.version.DeviceVersionRepository
import javax.inject.Inject
import timber.log.Timber

class AudioFeatureRepository @Inject constructor(
        private val deviceVersionRepository: DeviceVersionRepository,
) {
    /**
     * Every manager is queried and logged before the results are combined, and an empty list
     * yields true.
     */
    suspend fun supports(audioFeature: AudioFeature, managers: List<BleManager>) =
            managers.map { supports(it, audioFeature) }.all { it }

    /**
     * A device whose bud version comes back null counts as unsupported.
     */
    private suspend fun supports(manager: BleManager, audioFeature: AudioFeature) =
            deviceVersionRepository.getBudVersion(manager)
                    ?.let { version ->
                        audioFeature.isSupported(version).also {
                            Timber.d("Device (${manager.id} - ${manager.address}) - supports audio feature - $audioFeature = $it")
                        }
                    }
                    ?: false
}
