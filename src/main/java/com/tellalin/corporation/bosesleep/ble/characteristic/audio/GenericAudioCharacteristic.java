/*
 * Holds an in-memory copy of the audio playback state: play flag, track id, volume, masking
 * timeout, remaining time, fade durations and the timestamp at which the remaining time was
 * captured. It can start from defaults or copy any other AudioCharacteristic, with an optional new
 * timestamp. Remaining time is measured against that timestamp to give a live countdown. Encoding
 * to the wire format is handed to BudAudioCharacteristicV2.
 */
package com.tellalin.corporation.bosesleep.ble.characteristic.audio;

import androidx.core.os.LocaleListCompat;

import org.threeten.bp.Duration;
import org.threeten.bp.ZonedDateTime;

public class GenericAudioCharacteristic implements AudioCharacteristic  {
    private boolean playing;
    private int trackId;
    private Duration maskingTimeout;
    private Duration timeRemainingSeconds;
    private ZonedDateTime timestamp;
    /**
     * Stored as a short but only ever set from a byte and read back through a byte cast, so values
     * round-trip unchanged (for example -1 stays -1).
     */
    private short volume;

    /**
     * Only the copy constructors overwrite this, so an instance built from a timestamp alone
     * always allows fading.
     */
    private boolean allowsFading = true;

    private Duration fadeIn;
    private Duration fadeOut;

    /**
     * Starts not playing, at volume 0, with every duration zero; because the masking timeout is
     * zero, isPlayingIndefinitely is true until a nonzero timeout is set.
     */
    public GenericAudioCharacteristic(ZonedDateTime timestamp) {
        this.timestamp = timestamp;
        setTrackId(65440);
        setMaskingTimeout(Duration.ZERO);
        setTimeRemainingSeconds(Duration.ZERO);
        setFadeIn(Duration.ZERO);
        setFadeOut(Duration.ZERO);
    }

    public GenericAudioCharacteristic(AudioCharacteristic other) {
        this(other, other.getTimestamp());
    }

    /**
     * The timestamp given here, not the one on other, anchors getAdjustedTimeRemaining, so a
     * caller can re-base the countdown to a new moment while keeping the copied playback fields;
     * the threeten Duration values are immutable, so sharing them with other is harmless.
     */
    public GenericAudioCharacteristic(AudioCharacteristic other, ZonedDateTime timestamp) {
        this.timestamp = timestamp;
        playing = other.isPlaying();
        trackId = other.getTrackId();
        maskingTimeout = other.getMaskingTimeout();
        timeRemainingSeconds = other.getTimeRemainingSeconds();
        this.volume = other.getVolume();
        this.allowsFading = other.allowsFading();
        this.fadeIn = other.getFadeIn();
        this.fadeOut = other.getFadeOut();
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public int getTrackId() {
        return trackId;
    }

    @Override
    public Duration getMaskingTimeout() {
        return maskingTimeout;
    }

    @Override
    public Duration getTimeRemainingSeconds() {
        return timeRemainingSeconds;
    }

    @Override
    public Duration getAdjustedTimeRemaining(ZonedDateTime currentTime) {
        // A zero masking timeout short-circuits to zero; otherwise the time passed since the
        // timestamp is subtracted, e.g. 600 s remaining stamped at 10:00:00 and queried at
        // 10:01:30 gives 510 s, and the result is not clamped, so it turns negative once more than
        // 600 s have passed.
        return isPlayingIndefinitely() ? Duration.ZERO
                : getTimeRemainingSeconds().minus(Duration.between(timestamp, currentTime));
    }

    @Override
    public boolean isPlayingIndefinitely() {
        return getMaskingTimeout().isZero();
    }

    @Override
    public byte getVolume() {
        return (byte) volume;
    }

    @Override
    public String toHexString() {
        return String.format("TO HEX STRING %04X %02X %04X %04x %04x %04x", getTrackId(),
                getVolume(), getMaskingTimeout().getSeconds(), getTimeRemainingSeconds().getSeconds(),
                getFadeIn().getSeconds(), getFadeOut().getSeconds());
    }

    @Override
    public Duration getTimeElapsed() {
        // Uses only the stored durations and ignores the timestamp, e.g. a 1800 s timeout with 600
        // s remaining gives 1200 s elapsed.
        return getMaskingTimeout().minus(getTimeRemainingSeconds());
    }

    @Override
    public String serialize() {
        // Builds a BudAudioCharacteristicV2 from this instance and returns its encoding, so the
        // byte layout is defined there.
        return new BudAudioCharacteristicV2(this).serialize();
    }

    @Override
    public ZonedDateTime getTimestamp() {
        return timestamp;
    }

    @Override
    public boolean allowsFading() {
        return allowsFading;
    }

    @Override
    public Duration getFadeIn() {
        return fadeIn;
    }

    @Override
    public Duration getFadeOut() {
        return fadeOut;
    }

    @Override
    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    @Override
    public void setTrackId(int trackId) {
        this.trackId = trackId;
    }

    @Override
    public void setMaskingTimeout(Duration maskingTimeout) {
        this.maskingTimeout = maskingTimeout;
    }

    @Override
    public void setTimeRemainingSeconds(Duration timeRemainingSeconds) {
        this.timeRemainingSeconds = timeRemainingSeconds;
    }

    public void setTimestamp(ZonedDateTime timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public void setVolume(byte volume) {
        this.volume = (short) volume;
    }

    @Override
    public void setFadeIn(Duration fadeIn) {
        this.fadeIn = fadeIn;
    }

    @Override
    public void setFadeOut(Duration fadeOut) {
        this.fadeOut = fadeOut;
    }

    @Override
    public String toString() {
        // Formats numbers with the first locale of the adjusted default locale list.
        return String.format(
                LocaleListCompat.getAdjustedDefault().get(0),
                "GenericAudioCharacteristic isPlaying %b, volume %d, TrackId %d (0x%04x), Masking " +
                        "Timeout (seconds) %d, remaining time (seconds) %d, fadein (seconds) %d",
                isPlaying(), getVolume(), getTrackId(), getTrackId(), getMaskingTimeout().getSeconds(),
                getTimeRemainingSeconds().getSeconds(), getFadeIn().getSeconds());
    }
}
