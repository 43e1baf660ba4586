/*
 * Plays a sound passed in as raw bytes by writing them to a temporary .wav file in the cache
 * directory and playing that file with ExoPlayer, reporting progress as an Observable of
 * ProgressUpdate. Only one sound is held at a time. startPlayingSound releases the previous
 * wrapper and deletes its file, then stores the new wrapper, observable and file in fields that
 * pause, resume and getCurrentlyPlayingProgress read. isPlaying returns the playing flag, which
 * start, end of playback, cancel, pause and resume each set, rather than asking the player.
 */
package com.tellalin.corporation.bosesleep.screens.sound

import android.app.Application
import android.net.Uri

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import java.io.File
import java.util.concurrent.TimeUnit

@Suppress("PrivatePropertyName")
private const val WAV_SUFFIX = ".wav"

/**
 * Counts as playing only when playback is requested and the player is ready, so buffering or idle
 * states report false.
 */
fun ExoPlayer.isPlaying() = playWhenReady && playbackState == Player.STATE_READY

fun ExoPlayer.pause() {
        playWhenReady = false
}

fun ExoPlayer.play() {
        playWhenReady = true
}

class WavPlayer(private val context: Application): SoundTrackManager {

    /**
     * Position in milliseconds that pause saves and resume seeks to; it stays 1 until the first
     * pause.
     */
    private var position: Long = 1L
    private var playing: Boolean = false
    private var cachedMediaPlayerWrapper: MediaPlayerWrapper? = null
    private var cachedObservable: Observable<SoundTrackManager.ProgressUpdate>? = null
    private var cachedTempWavFile: File? = null

    override fun startPlayingSound(bytes: ByteArray, name: String): Observable<SoundTrackManager.ProgressUpdate> {

        cachedMediaPlayerWrapper?.release()
        // The previous sound's file is no longer read once its player is released.
        cachedTempWavFile?.delete()
        // The prefix "bose_" keeps the prefix at least three characters, as createTempFile
        // requires, and the random middle part keeps repeated names from colliding.
        val tempWavFile = File.createTempFile("bose_" + name, WAV_SUFFIX, context.cacheDir)
        cachedTempWavFile = tempWavFile

        tempWavFile.writeBytes(bytes)

        val uri = Uri.fromFile(tempWavFile)

        val exoPlayer = SimpleExoPlayer.Builder(context).build().apply {
            playWhenReady = true
        }
        playing = true
        // Produces DataSource instances through which media data is loaded.
        val dataSourceFactory = DefaultDataSourceFactory(context, context.packageName)
        // This is the MediaSource representing the media to be played.
        val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(uri)
        val mediaPlayerWrapper = MediaPlayerWrapper(exoPlayer).also {
            cachedMediaPlayerWrapper = it
        }
        // The listener, the polling and prepare run only on the first subscription; share() lets
        // later subscribers join that same run.
        val observable = Observable.create<SoundTrackManager.ProgressUpdate> { emitter ->
            mediaPlayerWrapper.mediaPlayer.addListener(object : Player.EventListener {
                override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                    // Reaching STATE_ENDED completes the stream and clears the flag.
                    if(playbackState == Player.STATE_ENDED) {
                        emitter.onComplete()
                        playing = false
                    }
                }
            })
            // Polls every 100 ms on the main thread. For example, a position of 30000 ms in a
            // 120000 ms track emits a progress of 0.25.
            val subscription = Observable.interval(100, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ _ ->
                        val state =
                                if (!mediaPlayerWrapper.isReleased && mediaPlayerWrapper.mediaPlayer.isPlaying()) SoundTrackManager.State.PLAYING
                                else SoundTrackManager.State.PAUSED
                        val progress = (mediaPlayerWrapper.mediaPlayer.currentPosition).toFloat() / (mediaPlayerWrapper.mediaPlayer.duration).toFloat()
                        emitter.onNext(SoundTrackManager.ProgressUpdate(state, progress))
                    }) { emitter.onError(it) }

            // Runs on disposal. The shared state is reset only if this wrapper is still the
            // current one, so disposing an older stream leaves a newer sound's state untouched.
            emitter.setCancellable {
                if (cachedMediaPlayerWrapper === mediaPlayerWrapper) {
                    cachedObservable = null
                    playing = false
                }
                subscription.dispose()
                mediaPlayerWrapper.release()
            }
            // Prepare is called last, after the listener and polling are in place, so that no
            // state change is missed.
            exoPlayer.prepare(mediaSource)
        }.subscribeOn(AndroidSchedulers.mainThread())
                .distinctUntilChanged()
                .share()
        cachedObservable = observable
        return observable
    }

    /**
     * Returns null before any start, or after the current stream is disposed.
     */
    override fun getCurrentlyPlayingProgress(): Observable<SoundTrackManager.ProgressUpdate>? {
        return cachedObservable
    }

    override fun pause() {
        cachedMediaPlayerWrapper?.let {
            // Saves the position only for a live wrapper that is actually playing.
            if (!it.isReleased && it.mediaPlayer.isPlaying()) {
                position = it.mediaPlayer.currentPosition
                it.mediaPlayer.pause()
            }
        }
        playing = false
    }

    override fun resume() {
        cachedMediaPlayerWrapper?.let {
            // Acts only when play was switched off, for example by pause, and seeks to the saved
            // position first.
            if (!it.isReleased && !it.mediaPlayer.playWhenReady) {
                it.mediaPlayer.seekTo(position)
                it.mediaPlayer.play()
            }
        }
        // The flag becomes true whenever an unreleased wrapper exists, whether or not the branch
        // above ran.
        playing = cachedMediaPlayerWrapper?.isReleased == false
    }

    override fun isPlaying(): Boolean {
        return playing
    }
}
