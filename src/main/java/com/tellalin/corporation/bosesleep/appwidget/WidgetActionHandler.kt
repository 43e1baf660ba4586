/*
 * Turns widget action strings into playback changes on the paired buds, and ignores null or
 * unknown actions. Play/pause flips the isPlaying flag of the distiller's current audio, then
 * passes it to the distiller, the touch listener and the media session. A skip moves to the first
 * track of the neighbouring product in the cached carousel list. Both paths do nothing unless both
 * BLE managers report connected.
 */
package com.tellalin.corporation.bosesleep.appwidget

import com.tellalin.corporation.bosesleep.audio.distiller.BudAudioDistiller
import com.tellalin.corporation.bosesleep.ble.characteristic.audio.GenericAudioCharacteristic
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager
import com.tellalin.corporation.bosesleep.ble.manager.bothConnected
import com.tellalin.corporation.bosesleep.content.SoundRepository
import com.tellalin.corporation.bosesleep.media.BoseMediaSession
import com.tellalin.corporation.bosesleep.util.LeftRightPair
import com.tellalin.corporation.bosesleep.util.TouchListener
import timber.log.Timber

class WidgetActionHandler(
    private val budAudioDistiller: BudAudioDistiller,
    private val bleManagers: LeftRightPair<HypnoBleManager>,
    private val touchListener: TouchListener,
    private val soundRepository: SoundRepository,
    private val mediaSession: BoseMediaSession
) {

    fun onActionReceived(action: String?) {
        when (action) {
            ACTION_PLAY_PAUSE -> onPlayPausePressed()
            ACTION_SKIP_TO_PREV -> onSkipToTrack(Direction.Prev)
            ACTION_SKIP_TO_NEXT -> onSkipToTrack(Direction.Next)
        }
    }

    private fun onPlayPausePressed() {

        if (!bleManagers.bothConnected) {
            return
        }

        Timber.d("widget Play/Stop pressed")

        val currentAppAudio = budAudioDistiller.currentAppAudio

        // The flipped instance is the one wrapped for playback and handed to the touch listener,
        // so all three see the same state.
        currentAppAudio.isPlaying = !currentAppAudio.isPlaying

        budAudioDistiller.playSyncedSound(GenericAudioCharacteristic(currentAppAudio))

        touchListener.updateCurrentAudioData(currentAppAudio)
        mediaSession.playPause()
    }

    /**
     * Serialises concurrent skips on this singleton so two of them cannot both read and rewrite
     * trackId.
     */
    @Synchronized
    private fun onSkipToTrack(direction: Direction) {

        if (!bleManagers.bothConnected) {
            return
        }

        // Sorting by id gives Prev and Next a fixed order, independent of how the cache returns
        // products.
        val sortedProducts =
            soundRepository.getCachedCarouselProductPreviews()
                .sortedBy { product -> product.id }

        val currentAudio = budAudioDistiller.currentAppAudio

        val currentProductIndex = sortedProducts
            .indexOfFirst { product ->
                product.soundTrackIds.contains(currentAudio.trackId)
            }
        // indexOfFirst yields -1 when no product holds the current track; getOrNull(-1) is null,
        // so the skip stops.
        sortedProducts.getOrNull(currentProductIndex) ?: return
        val targetIndex = currentProductIndex + direction.adjustment

        // There is no wraparound: with 3 products and the current one at index 2, Next gives 3 ≥ 3
        // and nothing happens.
        if (targetIndex < 0 || targetIndex >= sortedProducts.size) {
            return
        }

        // A neighbouring product with no tracks ends the skip without changing anything.
        val targetTrack =
            sortedProducts[targetIndex].soundTrackIds.firstOrNull() ?: return

        // Mutates the current audio in place rather than building a new object before replaying
        // it.
        currentAudio.trackId = targetTrack
        budAudioDistiller.playSyncedSound(currentAudio)
        when (direction) {
            // The else branch covers Prev, since Direction has only these two objects.
            Direction.Next -> mediaSession.transportControls.skipToNext()
            else -> mediaSession.transportControls.skipToPrevious()
        }
    }

    companion object {
        /**
         * onActionReceived compares intent.action against these exact strings.
         */
        const val ACTION_PLAY_PAUSE = "WIDGET_PLAY_PAUSE"
        const val ACTION_SKIP_TO_PREV = "WIDGET_SKIP_PREV"
        const val ACTION_SKIP_TO_NEXT = "WIDGET_SKIP_NEXT"
    }

    /**
     * adjustment is the offset added to the current product index.
     */
    sealed class Direction(val adjustment: Int) {
        object Next : Direction(1)
        object Prev : Direction(-1)
    }
}
