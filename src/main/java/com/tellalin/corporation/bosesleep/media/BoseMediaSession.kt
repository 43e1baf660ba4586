/*
 * Exposes the app's current sound and play/pause status to Android media controls through a media
 * session, and mirrors every metadata and playback-state update into flows that other code can
 * collect. Construction computes initial values from the audio distiller, the sound cache and bud
 * connection state; `build` then installs the transport callback, a remote volume provider and a
 * controller callback, and activates the session. The overridden setters are the single path into
 * the flows, so any state set on the session reaches collectors. When the media-session feature
 * flag is off, the session is never wired or activated.
 */
package com.tellalin.corporation.bosesleep.media

import android.content.Context
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat

import com.tellalin.bosesleep.audio.volume.VolumeRepository
import com.tellalin.corporation.bosesleep.audio.distiller.BudAudioDistiller
import com.tellalin.corporation.bosesleep.ble.manager.BleManagerPair
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager
import com.tellalin.corporation.bosesleep.content.SoundRepository
import com.tellalin.corporation.bosesleep.feature.repository.FeatureRepository
import com.tellalin.corporation.bosesleep.media.callbacks.MediaControllerCallback
import com.tellalin.corporation.bosesleep.media.callbacks.MediaSessionCallback
import com.tellalin.corporation.bosesleep.media.callbacks.VolumeProvider
import com.tellalin.corporation.bosesleep.preference.PreferenceManager
import com.tellalin.corporation.bosesleep.util.LeftRightPair

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class BoseMediaSession constructor(
    private val context: Context,
    private val bleManagers: LeftRightPair<HypnoBleManager>,
    private val budAudioDistiller: BudAudioDistiller,
    private val soundRepository: SoundRepository,
    private val preferenceManager: PreferenceManager,
    private val volumeRepository: VolumeRepository,
) : MediaSessionCompat(context, BoseMediaSession::class.java.simpleName) {

    /**
     * Seeded at construction, so the flow always holds a value and `playPause` can read
     * `replayCache.last()` without an empty check.
     */
    private val metadataMutable = MutableStateFlow(currentMetadata())
    val metadata: SharedFlow<MediaMetadataCompat> = metadataMutable

    private val playbackStateMutable = MutableStateFlow(initialPlaybackState())
    val playbackState: SharedFlow<PlaybackStateCompat> = playbackStateMutable

    val transportControls: MediaControllerCompat.TransportControls = controller.transportControls

    init {
        build()
    }

    fun refreshMetadata() {
        setMetadata(currentMetadata())
    }

    fun playPause() {
        if (!FeatureRepository.persisted.enableMediaSession) return
        // A StateFlow's replay cache holds just its current value, so this reads the last state
        // passed to `setPlaybackState`.
        val isPlaying = playbackState.replayCache.last().state == PlaybackStateCompat.STATE_PLAYING

        when {
            isPlaying -> transportControls.pause()
            else -> transportControls.play()
        }
    }

    private fun build() {
        // With the flag off, no callback or volume provider is set and the session stays inactive,
        // while the flows keep their constructor values.
        if (!FeatureRepository.persisted.enableMediaSession) return

        refreshMetadata()
        setPlaybackState(initialPlaybackState())
        setCallback(
            MediaSessionCallback(
                context,
                bleManagers,
                this,
                budAudioDistiller,
                soundRepository,
            )
        )
        setPlaybackToRemote(
            VolumeProvider(
                volumeRepository,
            )
        )
        // `isActive` is set only after the controller callback is registered.
        controller.registerCallback(MediaControllerCallback(context))
            .also { isActive = true }
    }

    override fun setPlaybackState(state: PlaybackStateCompat?) {
        super.setPlaybackState(state)
        // `runBlocking` waits for the launched emit, so collectors' state is updated before this
        // setter returns; a null state skips the flow.
        state?.let { runBlocking { emitState(this, it) } }
    }

    override fun setMetadata(metadata: MediaMetadataCompat?) {
        super.setMetadata(metadata)
        metadata?.let { runBlocking { emitMetadata(this, it) } }
    }

    private fun emitState(scope: CoroutineScope, state: PlaybackStateCompat) {
        scope.launch { playbackStateMutable.emit(state) }
    }

    private fun emitMetadata(scope: CoroutineScope, metadata: MediaMetadataCompat) {
        scope.launch { metadataMutable.emit(metadata) }
    }

    private fun currentMetadata(): MediaMetadataCompat {
        val currentAppAudio = budAudioDistiller.currentAppAudio
        // With no cached preview for the current track ID, the metadata is empty, with no title,
        // artist or duration.
        val sound = soundRepository.getCachedProductPreviewByTrackId(currentAppAudio.trackId)
            ?: return MediaMetadataCompat.Builder().build()

        return MediaMetadataCompat.Builder().apply {
            putString(
                MediaMetadataCompat.METADATA_KEY_TITLE,
                sound.title,
            )
            putString(
                MediaMetadataCompat.METADATA_KEY_ARTIST,
                context.getString(sound.groupNameRes),
            )
            putLong(
                MediaMetadataCompat.METADATA_KEY_DURATION,
                -1, // negative duration is unknown or infinite
            )
        }.build()
    }

    private fun initialPlaybackState(): PlaybackStateCompat {
        // When both buds are connected, the distiller's live flag decides; otherwise the saved
        // preference does, such as after a restart with buds disconnected.
        val isPlaying = when {
            BleManagerPair.getBothConnected(bleManagers) -> budAudioDistiller.currentAppAudio.isPlaying
            else -> preferenceManager.isSoundPlaying
        }

        return PlaybackStateCompat.Builder()
            .setState(
                when {
                    // The flag check comes first, so a disabled feature reports STATE_NONE even if
                    // sound is playing; position starts at 0 and speed is 1.
                    !FeatureRepository.persisted.enableMediaSession -> PlaybackStateCompat.STATE_NONE
                    isPlaying -> PlaybackStateCompat.STATE_PLAYING
                    else -> PlaybackStateCompat.STATE_PAUSED
                },
                0L,
                1F,
            )
            .setActions(
                (if (isPlaying) PlaybackStateCompat.ACTION_PAUSE else PlaybackStateCompat.ACTION_PLAY) or
                        PlaybackStateCompat.ACTION_SKIP_TO_NEXT or
                        PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
            )
            .build()
    }
}
