/*
 * Holds the device's audio state as a little-endian byte array: an on/off bit, volume, track id,
 * masking timeout and countdown. The array size comes from the overridable getAudioArraySize, so a
 * subclass can widen the layout while reusing every accessor here. Accessors read and write
 * through a ByteBuffer view of the array. serialize and deserialize round-trip the raw bytes as
 * Base64 text. getAdjustedTimeRemaining ages the stored countdown by the time since the object's
 * timestamp. This format has no fade fields: the fade setters ignore their input and the fade
 * getters return zero.
 */
package com.tellalin.corporation.bosesleep.ble.characteristic.audio;

import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.core.os.LocaleListCompat;

import com.tellalin.ble.utils.ByteArrayUtils;
import com.tellalin.corporation.bosesleep.ble.characteristic.log.TrackNames;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.threeten.bp.Clock;
import org.threeten.bp.Duration;
import org.threeten.bp.ZonedDateTime;

import timber.log.Timber;

public class BudAudioCharacteristic implements AudioCharacteristic {
    // 8 byte array:
    // 0 - on/off
    // 1 - volume
    // 2 - 3 Track ID
    // 4 - 5 Timeout in seconds; set to 0 for indefinite playback / constant play
    // 6 - 7 Time remaining
    private static final int COUNTDOWN_INDEX = 6;
    private static final int TIMEOUT_INDEX = 4;
    private static final int TRACK_ID_INDEX = 2;
    private static final int VOLUME_INDEX = 1;
    private static final int STATE_INDEX = 0;
    /**
     * Stored as the short -96, but getTrackId masks it back to 65440.
     */
    public static final int DEFAULT_TRACK_ID = 0xFFA0;
    public static final Duration DEFAULT_ALERT_TIMEOUT = Duration.ofSeconds(30);
    public static final Duration DEFAULT_ALARM_TIMEOUT = Duration.ofMinutes(5); // 5 minutes

    public static final int AUDIO_ARRAY_SIZE = 8;
    private final ZonedDateTime timestamp;

    private final byte[] audioData;
    /**
     * Package-private so the V2 subclass can write its fade fields through the same view.
     */
    final ByteBuffer audioDataBuffer;

    public static BudAudioCharacteristic getDefault(Clock clock) {
        final BudAudioCharacteristic data = new BudAudioCharacteristic(ZonedDateTime.now(clock));
        data.setPlaying(false);
        data.setMaskingTimeout(Duration.ZERO);
        data.setVolume((byte) 0);
        data.setTrackId(DEFAULT_TRACK_ID);
        return data;
    }

    public BudAudioCharacteristic(ZonedDateTime time) {
        this.timestamp = time;
        // getAudioArraySize is overridable and is called from the constructor, so V2 gets its
        // 12-byte array here; this works because the override returns a constant and reads no
        // subclass field.
        audioData = new byte[getAudioArraySize()];
        audioDataBuffer = ByteBuffer.wrap(audioData).order(ByteOrder.LITTLE_ENDIAN);
    }

    /**
     * Copies at most getAudioArraySize bytes. Shorter input logs an error and leaves the rest
     * zero; for example 6 bytes leaves bytes 6–7 at zero, so time remaining reads 0. Extra input
     * bytes are ignored.
     */
    public BudAudioCharacteristic(byte[] audioData, ZonedDateTime time) {
        this(time);
        final int size = getAudioArraySize();
        if (audioData.length < size) {
            Timber.e("audioData byte array should be %d bytes, not %d bytes", size, audioData.length);
        }

        for (int i = 0; i < audioData.length; i++) {
            if (i < size) {
                this.audioData[i] = audioData[i];
            }
        }
    }

    /**
     * Copies the five shared fields from any AudioCharacteristic; fade values are not copied here.
     */
    public BudAudioCharacteristic(AudioCharacteristic audioCharacteristic) {
        this(audioCharacteristic.getTimestamp());
        setMaskingTimeout(audioCharacteristic.getMaskingTimeout());
        setTimeRemainingSeconds(audioCharacteristic.getTimeRemainingSeconds());
        setTrackId(audioCharacteristic.getTrackId());
        setVolume(audioCharacteristic.getVolume());
        setPlaying(audioCharacteristic.isPlaying());
    }

    public byte[] getAudioData() {
        return audioData;
    }

    public boolean isPlaying() {
        // Only bit 0 of byte 0 is the playing state; setBit and clearBit keep the other bits as
        // they are.
        return (audioData[STATE_INDEX] & 0x01) == 0x01;
    }

    public int getTrackId() {
        // Rebuilds an unsigned 16-bit value: bytes A0 FF give (-1 << 8) + 160 = -96, and masking
        // with 0xFFFF gives 65440.
        return 0xFFFF & ((audioData[TRACK_ID_INDEX + 1] << 8) + (audioData[TRACK_ID_INDEX] & 0xFF));
    }

    public synchronized void setPlaying(boolean state) {
        if (state) {
            setBit(STATE_INDEX, 0);
        } else {
            clearBit(STATE_INDEX, 0);
        }
    }

    public synchronized void setVolume(byte volume) {
        audioDataBuffer.put(VOLUME_INDEX, volume);
    }

    public synchronized void setTrackId(int trackId) {
        audioDataBuffer.putShort(TRACK_ID_INDEX, (short) trackId);
    }

    public synchronized void setMaskingTimeout(Duration timeoutSeconds) {
        // The cast keeps only the low 16 bits, so timeouts above 32767 s wrap to negative values.
        audioDataBuffer.putShort(TIMEOUT_INDEX, (short) timeoutSeconds.getSeconds());
    }

    public Duration getMaskingTimeout() {
        return Duration.ofSeconds(audioDataBuffer.getShort(TIMEOUT_INDEX));
    }

    @Override
    public void setFadeIn(final Duration fadeIn) {
        // No op - this format has no fade fields.
    }

    @Override
    public void setFadeOut(final Duration fadeOut) {
        // No op - this format has no fade fields.
    }

    public Duration getTimeRemainingSeconds() {
        // Read as a signed short.
        return Duration.ofSeconds(audioDataBuffer.getShort(COUNTDOWN_INDEX));
    }

    public void setTimeRemainingSeconds(Duration timeoutSeconds) {
        audioDataBuffer.putShort(COUNTDOWN_INDEX, (short) timeoutSeconds.getSeconds());
    }

    /**
     * For a countdown of 600 s on an object stamped 100 s before now, this returns 500 s. The
     * result goes negative once the elapsed time passes the countdown.
     */
    public Duration getAdjustedTimeRemaining(ZonedDateTime now) {
        if (isPlayingIndefinitely()) {
            return Duration.ZERO;
        } else {
            return getTimeRemainingSeconds().minus(Duration.between(timestamp, now));
        }
    }

    // a zero masking timeout means indefinite playback
    public boolean isPlayingIndefinitely() {
        return getMaskingTimeout().isZero();
    }

    public byte getVolume() {
        return audioDataBuffer.get(VOLUME_INDEX);
    }

    public Duration getTimeElapsed() {
        // For example, a 900 s timeout with 600 s remaining gives 300 s.
        return getMaskingTimeout().minus(getTimeRemainingSeconds());
    }
    public String serialize() {
        // Encodes only the raw array with no version byte: 8 bytes become 12 Base64 characters,
        // which DefaultAudioDeserializer relies on to tell this format apart.
        return Base64.encodeToString(audioData, Base64.DEFAULT);
    }

    public static BudAudioCharacteristic deserialize(String serializedAudio, ZonedDateTime timestamp) {
        final byte[] dataBytes = Base64.decode(serializedAudio, Base64.DEFAULT);
        // The byte-array constructor pads or truncates the decoded bytes to the array size.
        return new BudAudioCharacteristic(dataBytes, timestamp);
    }

    public ZonedDateTime getTimestamp() {
        return timestamp;
    }

    @Override
    public Duration getFadeIn() {
        return Duration.ZERO;
    }

    @Override
    public Duration getFadeOut() {
        return Duration.ZERO;
    }

    private void setBit(int arrayIndex, int bitId) {
        // The byte cast keeps the result in range when bitId is 7.
        audioData[arrayIndex] |= (byte) (1 << bitId);
    }

    private void clearBit(int arrayIndex, int bitId) {
        audioData[arrayIndex] &= (byte) (~(1 << bitId));
    }

    public String toHexString() {
        return ByteArrayUtils.byteArrayToHexString(audioData);
    }

    @NonNull
    @Override
    public String toString() {
        // Formats with the first locale of the adjusted default list.
        return String.format(LocaleListCompat.getAdjustedDefault().get(0),
                "BudAudioCharacteristic Hex %s, isPlaying %b, volume %d, TrackId %d (%s), remaining time (seconds) %d",
                toHexString(),
                isPlaying(),
                getVolume(),
                getTrackId(),
                TrackNames.name(getTrackId()),
                getTimeRemainingSeconds().getSeconds()
        );
    }

    @Override
    public boolean allowsFading() {
        return false;
    }

    /**
     * Package-private hook; overriding it is how V2 widens the array.
     */
    int getAudioArraySize() {
        return AUDIO_ARRAY_SIZE;
    }
}
