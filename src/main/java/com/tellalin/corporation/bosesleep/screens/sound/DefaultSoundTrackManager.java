/*
 * Plays the float PCM samples of an in-memory WAV file on a stereo AudioTrack, wrapped in a
 * Completable. The track is created when startPlayingSound is called. Subscribing starts playback
 * and writes the data in blocking chunks through the caller's buffer, on a new thread. Completion
 * is signalled by a notification marker. Cancelling stops the write loop and fades the volume out
 * in ten steps before releasing the track.
 */
package com.tellalin.corporation.bosesleep.screens.sound;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;

import com.tellalin.corporation.bosesleep.util.WavFile;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import timber.log.Timber;

public class DefaultSoundTrackManager implements SoundTrackManager {

    private static final int VOLUME_FADE_DIVISION = 10;
    private static final int FADE_FRAME_MARKER = 40000; // frames before the end at which playback is reported complete

    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    public Completable startPlayingSound(byte[] data, float[] audioBuffer) {

        WavFile wavFile = new WavFile(data);

        int bufferFrames = wavFile.getSize();
        int bufferSize = wavFile.getRate();
        int channels = 2;

        // If the platform rejects these parameters, the buffer falls back to twice the sample
        // rate, e.g. 44100 gives 88200.
        int minBufferSize = AudioTrack.getMinBufferSize(bufferSize,
                AudioFormat.CHANNEL_OUT_STEREO, AudioFormat.ENCODING_PCM_FLOAT);
        if (minBufferSize == AudioTrack.ERROR || minBufferSize == AudioTrack.ERROR_BAD_VALUE) {
            minBufferSize = bufferSize * 2;
        }

        AudioTrack audioPlayer = new AudioTrack(
                new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .build(),
                new AudioFormat.Builder()
                        .setChannelMask(AudioFormat.CHANNEL_OUT_STEREO)
                        .setEncoding(AudioFormat.ENCODING_PCM_FLOAT)
                        .setSampleRate(bufferSize)
                        .build(),
                minBufferSize,
                AudioTrack.MODE_STREAM,
                0);

        // The marker sits at half the WAV size minus FADE_FRAME_MARKER: a size of 1,000,000 gives
        // 500000 - 40000 = 460000, and reaching it completes the Completable.
        audioPlayer.setNotificationMarkerPosition((bufferFrames / channels) - FADE_FRAME_MARKER);
        Scheduler looper = Schedulers.newThread();
        // Shared with the cancellable so that a disposal from another thread stops the write loop
        // before its next chunk.
        AtomicBoolean markForStop = new AtomicBoolean();

        return Completable.create(emitter -> {
            emitter.setCancellable(() -> {
                markForStop.set(true);
                // No fade when the track never initialised or has already stopped.
                if (audioPlayer.getState() == AudioTrack.STATE_UNINITIALIZED ||
                        audioPlayer.getPlayState() == AudioTrack.PLAYSTATE_STOPPED) {
                    return;
                }

                float maxVolume = (float) AudioTrack.getMaxVolume();

                // Fade the volume out in steps before stopping and releasing the track
                Disposable fadeOutDisposable =
                        Observable.intervalRange(1, 10, 0, 10, TimeUnit.MILLISECONDS)
                                .doOnDispose(audioPlayer::release)
                                .subscribe(count -> {
                                    // Each tick, 10 ms apart and starting at once, lowers the
                                    // volume by a tenth of maxVolume: count 1 gives 0.9 of max,
                                    // and count 10 gives 0, when the track is stopped, flushed and
                                    // released.
                                    float newVolume = maxVolume - count.floatValue() *
                                            (maxVolume / VOLUME_FADE_DIVISION);
                                    audioPlayer.setVolume(newVolume);
                                    if (count == VOLUME_FADE_DIVISION) {
                                        audioPlayer.stop();
                                        audioPlayer.flush();
                                        audioPlayer.release();
                                    }
                                }, Timber::e);

                compositeDisposable.add(fadeOutDisposable);
            });

            audioPlayer.setPlaybackPositionUpdateListener(new AudioTrack.OnPlaybackPositionUpdateListener() {
                @Override
                public void onMarkerReached(AudioTrack track) {
                    emitter.onComplete();
                }

                @Override
                public void onPeriodicNotification(AudioTrack track) {}
            });

            // Rounds up so a partial last chunk is still written: a size of 100000 with a
            // 4096-element buffer gives ceil(24.4) = 25 chunks.
            int numChunks = (int) Math.ceil(((float) bufferFrames / (float) audioBuffer.length));
            audioPlayer.play();
            for (int i = 0; i < numChunks; i++) {
                if (markForStop.get()) {
                    return;
                }
                int frameRead = wavFile.getData(audioBuffer, audioBuffer.length * i);
                // WRITE_BLOCKING holds the loop until the data is queued, so the loop advances at
                // playback pace.
                audioPlayer.write(audioBuffer, 0, frameRead, AudioTrack.WRITE_BLOCKING);
            }
        })
                .subscribeOn(looper)
                .unsubscribeOn(Schedulers.newThread());
    }

    @Override
    public void clear() {
        compositeDisposable.clear();
    }

}
