/*
 * Exposes an absolute volume control with steps 0 to 10, starting at 0, and forwards each change
 * to VolumeRepository as a fraction of MAX_VOLUME.
 */
package com.tellalin.corporation.bosesleep.media.callbacks

import androidx.media.VolumeProviderCompat

import com.tellalin.bosesleep.audio.volume.VolumeRepository

class VolumeProvider(
    private val volumeRepository: VolumeRepository
) : VolumeProviderCompat(VolumeProviderCompat.VOLUME_CONTROL_ABSOLUTE, MAX_VOLUME.toInt(), 0) {

    companion object {
        private const val MAX_VOLUME = 10.0f
    }

    override fun onAdjustVolume(direction: Int) {
        super.onAdjustVolume(direction)
        // The direction is added as a step and then clamped. For example, 10 plus 1 stays 10,
        // which gives 1.0.
        currentVolume = (currentVolume + direction).coerceIn(0, MAX_VOLUME.toInt())
        volumeRepository.updateVolume(currentVolume / MAX_VOLUME)
    }

    override fun onSetVolumeTo(volume: Int) {
        super.onSetVolumeTo(volume)
        currentVolume = volume
        // Float division: setting 7 sends 0.7. This value is stored without clamping.
        volumeRepository.updateVolume(volume / MAX_VOLUME)
    }
}
