/*
 * Flips playback through the shared playback controller, then reads the stored state back to
 * report whether it is now playing.
 */
package com.tellalin.bosesleep.audio.playbackstate

import javax.inject.Inject

class PlayPauseController @Inject constructor(
        private val playbackController: PlaybackController,
) {
    suspend fun togglePlayPause() =
            playbackController.updatePlaybackState {
                // Pausing resets the remaining time to the full total, and a null state stays
                // null.
                it?.copy(
                        isPlaying = !it.isPlaying,
                        playTimeRemaining =
                        if (it.isPlaying) it.totalPlayTime else it.playTimeRemaining
                )
            }.run {
                playbackController.readPlaybackState()?.isPlaying
            }
}
