package com.tellalin.corporation.bosesleep.screens.sound;

import io.reactivex.Observable;

import java.util.Objects;

/**
 * This class is responsible for playing and managing a playing audio track.
 */
public interface SoundTrackManager {
    /**
     * Plays the requested sound data
     *
     * @param data to be played on the phone
     * @return observable which will emit a value for the current progress of the sound
     */
    Observable<ProgressUpdate> startPlayingSound(byte[] data, String id);

    /**
     * Returns the progress of the sound currently playing
     *
     * @return observable with the current progress
     */
    Observable<ProgressUpdate> getCurrentlyPlayingProgress();

    void pause();

    void resume();

    boolean isPlaying();

    /**
     * A single progress sample tagged with the player state. Equality uses Float.compare, so NaN
     * equals NaN and 0.0f differs from -0.0f. hashCode uses the same two fields, which keeps it
     * consistent with equals.
     */
    class ProgressUpdate {
        public final State state;
        public final float progress;

        public ProgressUpdate(State state, float progress) {
            this.state = state;
            this.progress = progress;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ProgressUpdate that = (ProgressUpdate) o;
            return Float.compare(that.progress, progress) == 0 &&
                    state == that.state;
        }

        @Override
        public int hashCode() {
            return Objects.hash(state, progress);
        }
    }

    enum State {
        PLAYING,
        PAUSED,
        YETTOPLAY,
        DOWNLODING
    }
}
