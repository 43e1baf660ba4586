/*
 * Changes the volume by rewriting the current playback state through PlaybackController; the
 * lambda returns null when that state is null.
 */
package com.tellalin.bosesleep.audio.volume

import com.tellalin.bosesleep.audio.playbackstate.PlaybackController
import javax.inject.Inject

class VolumeController @Inject constructor(
    private val playbackController: PlaybackController
) {
    suspend fun updateVolume(volume: Float) {
        playbackController.updatePlaybackState { it?.copy(volume = volume) }
    }
}
