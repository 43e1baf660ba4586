/*
 * Handles media session transport commands (play, pause, skip and stop) by publishing playing or
 * paused playback states and refreshing metadata on a BoseMediaSession, and by requesting and
 * abandoning audio focus. Every command does nothing when the persisted enableMediaSession feature
 * flag is off. Play asks for focus only when hasFocus is false and publishes the playing state
 * only once focus is granted, while stop releases focus and clears the flag. A focus change
 * listener keeps hasFocus in step as the system grants or takes focus.
 */
package com.tellalin.corporation.bosesleep.media.callbacks

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat

import com.tellalin.corporation.bosesleep.audio.distiller.BudAudioDistiller
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager
import com.tellalin.corporation.bosesleep.content.SoundRepository
import com.tellalin.corporation.bosesleep.feature.repository.FeatureRepository
import com.tellalin.corporation.bosesleep.media.BoseMediaSession
import com.tellalin.corporation.bosesleep.util.LeftRightPair

import timber.log.Timber

class MediaSessionCallback(
    private val context: Context,
    private val bleManagers: LeftRightPair<HypnoBleManager>,
    private val mediaSession: BoseMediaSession,
    private val budAudioDistiller: BudAudioDistiller,
    private val soundRepository: SoundRepository
) : MediaSessionCompat.Callback() {

    private val audioManager: AudioManager
    private val audioFocusRequest: AudioFocusRequest
    /**
     * One builder is shared by both state getters, and each getter sets both state and actions, so
     * nothing from the previous state carries into the next.
     */
    private val playbackStateBuilder: PlaybackStateCompat.Builder

    /**
     * True while this callback believes it holds audio focus. It is set on a granted request and
     * on gain or duck events, and cleared on loss events and on stop.
     */
    private var hasFocus = false

    init {
        audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Built once so that abandonFocus can release the same request object on API 26 and above.
        audioFocusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN).run {
            setOnAudioFocusChangeListener(AudioFocusChangeListener())

            setAudioAttributes(AudioAttributes.Builder().run {
                setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                build()
            })

            build()
        }

        playbackStateBuilder = PlaybackStateCompat.Builder()
    }

    /**
     * Position is always reported as 0 with speed 1.0. While playing, pause takes the place of
     * play among the allowed actions.
     */
    private fun getPlayingState(): PlaybackStateCompat {
        return playbackStateBuilder
            .setState(PlaybackStateCompat.STATE_PLAYING, 0L, 1.0f)
            .setActions(
                PlaybackStateCompat.ACTION_PAUSE or
                    PlaybackStateCompat.ACTION_SKIP_TO_NEXT or
                    PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
            )
            .build()
    }

    /**
     * Mirrors getPlayingState: the state is paused, and play is offered instead of pause.
     */
    private fun getPausedState(): PlaybackStateCompat {
        return playbackStateBuilder
            .setState(PlaybackStateCompat.STATE_PAUSED, 0L, 1.0f)
            .setActions(
                PlaybackStateCompat.ACTION_PLAY or
                    PlaybackStateCompat.ACTION_SKIP_TO_NEXT or
                    PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
            )
            .build()
    }

    override fun onPlay() {
        super.onPlay()
        // With the flag off, no focus is requested and no state is published.
        if (!FeatureRepository.persisted.enableMediaSession) {
            return
        }

        // Focus is already held.
        if (hasFocus) {
            // No new focus request is made; the playing state and metadata are simply published
            // again.
            mediaSession.setPlaybackState(getPlayingState())
            mediaSession.refreshMetadata()
            return
        } else {
            // Below API 26, the older listener-based call is used with a freshly created listener.
            val request = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                audioManager.requestAudioFocus(audioFocusRequest)
            } else {
                audioManager.requestAudioFocus(
                    AudioFocusChangeListener(),
                    AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN
                )
            }
            // Only a granted result publishes the playing state. A failed result, or any other
            // code, leaves hasFocus false and the session state as it was.
            when (request) {
                AudioManager.AUDIOFOCUS_REQUEST_FAILED -> Timber.d("AUDIOFOCUS_REQUEST_FAILED")
                AudioManager.AUDIOFOCUS_REQUEST_GRANTED -> {
                    Timber.d("AudioFocusRequest GRANTED")
                    hasFocus = true
                    mediaSession.setPlaybackState(getPlayingState())
                    mediaSession.refreshMetadata()
                }
            }
        }

        // Reached only when a new focus request was made, because the held-focus branch returns
        // early.
        Timber.d("onPlay called")
    }

    override fun onPause() {
        // Unlike onPlay, the flag is checked before the base call, so super is not called while
        // the flag is off.
        if (!FeatureRepository.persisted.enableMediaSession) {
            return
        }
        super.onPause()
        Timber.d("onPause callback")
        mediaSession.setPlaybackState(getPausedState())
        mediaSession.refreshMetadata()
    }

    override fun onSkipToNext() {
        if (!FeatureRepository.persisted.enableMediaSession) {
            return
        }
        super.onSkipToNext()
        Timber.d("onSkipToNext callback")
        // Skipping only refreshes metadata and leaves the published playback state unchanged.
        mediaSession.refreshMetadata()
    }

    override fun onSkipToPrevious() {
        if (!FeatureRepository.persisted.enableMediaSession) {
            return
        }
        super.onSkipToPrevious()
        Timber.d("onSkipToPrevious callback")
        mediaSession.refreshMetadata()
    }

    override fun onStop() {
        if (!FeatureRepository.persisted.enableMediaSession) {
            return
        }
        super.onStop()
        // Stop only releases focus; it does not publish a stopped playback state.
        abandonFocus()
    }

    private fun abandonFocus() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            audioManager.abandonAudioFocusRequest(audioFocusRequest)
        } else {
            audioManager.abandonAudioFocus(AudioFocusChangeListener())
        }
        // The flag is cleared whatever the abandon call returns, so the next onPlay asks for focus
        // again.
        hasFocus = false
        Timber.d("Abandoned focus")
    }

    /**
     * An inner class so it can write the enclosing hasFocus flag. It changes only that flag and
     * never the published playback state.
     */
    inner class AudioFocusChangeListener : AudioManager.OnAudioFocusChangeListener {
        override fun onAudioFocusChange(focusChange: Int) {
            when (focusChange) {
                AudioManager.AUDIOFOCUS_GAIN -> {
                    hasFocus = true
                    Timber.d("AUDIOFOCUS_GAIN")
                }
                AudioManager.AUDIOFOCUS_LOSS -> {
                    hasFocus = false
                    Timber.d("AUDIOFOCUS_LOSS")
                }
                AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                    hasFocus = false
                    Timber.d("AUDIOFOCUS_LOSS_TRANSIENT")
                }
                // A transient loss that allows ducking is treated as still holding focus.
                AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
                    hasFocus = true
                    Timber.d("AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK")
                }
                else -> Timber.d("other AUDIOFOCUS event: $focusChange")
            }
        }
    }
}
