/*
 * Exposes the stored volume from CommonPreferenceManager as a flow of fractions, dividing each
 * emitted value by 100, so a stored 40 becomes 0.4.
 */
package com.tellalin.bosesleep.audio.volume

import com.tellalin.bosesleep.common.base.preference.CommonPreferenceManager
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Singleton
class VolumeRepository @Inject constructor(
    commonPreferenceManager: CommonPreferenceManager,
) {
    /**
     * Current volume as a fraction: the stored volume value divided by 100
     */
    val currentVolume: Flow<Float> = commonPreferenceManager
        .getVolumeChanges()
        .map { it.toFloat() / 100 }

    fun updateVolume(volume: Float) {
    }
}
