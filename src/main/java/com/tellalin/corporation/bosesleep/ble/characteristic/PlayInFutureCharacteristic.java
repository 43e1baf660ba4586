/*
 * Builds the 18-byte little-endian command that asks the audio module to start a track at a set
 * moment. The constructors write the fixed command and sub-module bytes, and the chained setters
 * write each field into one array through a ByteBuffer view of it. The timestamp bytes are written
 * either by setPlayTimeNow or, when the play-immediately flag is still set, lazily inside
 * getAudioData with a 750 ms offset. The object can be built from any AudioCharacteristic and
 * converted back into a playing BudAudioCharacteristic.
 */
package com.tellalin.corporation.bosesleep.ble.characteristic;

import com.tellalin.ble.utils.ByteArrayUtils;
import com.tellalin.bosesleep.audio.sync.BudTime;
import com.tellalin.corporation.bosesleep.ble.characteristic.audio.AudioCharacteristic;
import com.tellalin.corporation.bosesleep.ble.characteristic.audio.BudAudioCharacteristic;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.threeten.bp.Clock;
import org.threeten.bp.Duration;
import org.threeten.bp.ZonedDateTime;

import timber.log.Timber;

public class PlayInFutureCharacteristic {

    // 18 byte array:
    // 0 - CMD type: PLAY_IN_THE_FUTURE
    // 1 - SubModule: Audio module
    // 2 - 8 byte timestamp
    // 9 - 10 Track ID
    // 11 Volume

    // 12- 13 Masking Timeout in seconds
    private static final int FADE_OUT_INDEX = 16;
    /**
     * Fade-in takes bytes 14–15 and fade-out bytes 16–17, each holding seconds, which is why the
     * array is 18 bytes long.
     */
    private static final int FADE_IN_INDEX = 14;
    private static final int MASKING_TIMEOUT_INDEX = 12;
    private static final int VOLUME_INDEX = 11;
    private static final int TRACK_ID_INDEX = 9;
    private static final int TIMESTAMP_INDEX = 2;
    private static final int SUB_MODULE_INDEX = 1;
    private static final int COMMAND_INDEX = 0;

    private static final int AUDIO_SUBMODULE_CODE = 0xbb;

    private static final int PLAY_IN_FUTURE_COMMAND = 1;

    /**
     * Used only by getDefault.
     */
    private static final int DEFAULT_TRACK_ID = 3631;
    private static final int AUDIO_ARRAY_SIZE = 18;
    /**
     * Doubles as the threshold below which setPlayTimeNow ignores an offset and as the offset
     * getAudioData uses when playing immediately.
     */
    private static final int MILLIS_FOR_PLAY_NOW = 750;


    private final ZonedDateTime timestamp;
    /**
     * Wraps audioData, so every write through the buffer lands in the array that getAudioData
     * returns.
     */
    private ByteBuffer audioDataBuffer;
    private byte[] audioData;
    private boolean playImmediately = false;
    /**
     * Last BudTime written into the timestamp bytes; printTimeToPlay reads it.
     */
    private BudTime timeToPlay;

    public static PlayInFutureCharacteristic getDefault(final Clock clock) {
        // Marked to play immediately, so the first getAudioData call fills the timestamp 750 ms
        // ahead.
        return new PlayInFutureCharacteristic(ZonedDateTime.now(clock))
                .setTrackId(DEFAULT_TRACK_ID)
                .setVolume((byte) 0)
                .setMaskingTimeout(Duration.ZERO)
                .setFadeInTime(Duration.ZERO)
                .setFadeOutTime(Duration.ZERO)
                .playImmediatelyOnSend();
    }

    private PlayInFutureCharacteristic(ZonedDateTime time) {
        timestamp = time;
        audioData = new byte[AUDIO_ARRAY_SIZE];
        // Little-endian: setTrackId(3631) stores 0x0E2F as 0x2F at byte 9 and 0x0E at byte 10.
        audioDataBuffer = ByteBuffer.wrap(audioData).order(ByteOrder.LITTLE_ENDIAN);
        // Bytes 0 and 1 are written only here; no setter touches them.
        audioDataBuffer.put(COMMAND_INDEX, (byte)PLAY_IN_FUTURE_COMMAND);
        audioDataBuffer.put(SUB_MODULE_INDEX, (byte) AUDIO_SUBMODULE_CODE);
    }


    /**
     * Copies masking timeout, track, volume and fades from the source; its playing state and time
     * remaining are not carried over.
     */
    public PlayInFutureCharacteristic(ZonedDateTime time, AudioCharacteristic audioCharacteristic) {
        timestamp = time;
        audioData = new byte[AUDIO_ARRAY_SIZE];
        audioDataBuffer = ByteBuffer.wrap(audioData).order(ByteOrder.LITTLE_ENDIAN);
        audioDataBuffer.put(COMMAND_INDEX, (byte)PLAY_IN_FUTURE_COMMAND);
        audioDataBuffer.put(SUB_MODULE_INDEX, (byte) AUDIO_SUBMODULE_CODE);
        // Rebuilding from getSeconds drops any fraction of a second.
        setMaskingTimeout(Duration.ofSeconds(audioCharacteristic.getMaskingTimeout().getSeconds()));
        setTrackId(audioCharacteristic.getTrackId());
        setVolume(audioCharacteristic.getVolume());
        setFadeInTime(audioCharacteristic.getFadeIn());
        setFadeOutTime(audioCharacteristic.getFadeOut());
        playImmediatelyOnSend();

    }

    public ZonedDateTime getTimestamp() {
        return timestamp;
    }

    /**
     * An offset of 750 ms or less returns unchanged, so any pending play-immediately flag still
     * applies; for example 500 ms still ends up as 750 ms at getAudioData. A longer offset clears
     * the flag, so getAudioData will not overwrite the timestamp.
     */
    public synchronized PlayInFutureCharacteristic setPlayTimeNow(Duration timeToPlay) {
        if (timeToPlay.compareTo(Duration.ofMillis(MILLIS_FOR_PLAY_NOW)) <= 0) {
            return this;
        }
        playImmediately = false;
        BudTime budTime = BudTime.Companion.fromOffset(timeToPlay.toNanos());
        this.timeToPlay = budTime;
        byte[] futureTimeByteArray = budTime.getBytes();
        // Skips the first byte of BudTime's encoding and copies the rest from byte 2 onward, which
        // fills the 8-byte timestamp field exactly when getBytes yields 9 bytes.
        System.arraycopy(futureTimeByteArray, 1, audioData, TIMESTAMP_INDEX, futureTimeByteArray.length - 1);
        return this;
    }

    /**
     * Only the constructor and getDefault set this flag; setPlayTimeNow and getAudioData clear it.
     */
    private synchronized PlayInFutureCharacteristic playImmediatelyOnSend() {
        playImmediately = true;
        return this;
    }

    public synchronized PlayInFutureCharacteristic setTrackId(int trackId) {
        audioDataBuffer.putShort(TRACK_ID_INDEX, (short) trackId);
        return this;
    }

    /**
     * getShort sign-extends, so a stored id above 32767 comes back negative; 0xFFA0 reads as -96.
     */
    public int getTrackId() {
        return audioDataBuffer.getShort(TRACK_ID_INDEX);
    }

    public synchronized PlayInFutureCharacteristic setVolume(byte volume) {
        audioDataBuffer.put(VOLUME_INDEX, volume);
        return this;
    }

    /**
     * Returned signed: a stored volume byte of 200 reads as -56.
     */
    public int getVolume() {
        return audioDataBuffer.get(VOLUME_INDEX);
    }

    public synchronized PlayInFutureCharacteristic setMaskingTimeout(Duration maskingTimeoutSeconds) {
        // The cast keeps only the low 16 bits, so 40000 s is stored as -25536.
        audioDataBuffer.putShort(MASKING_TIMEOUT_INDEX, (short) maskingTimeoutSeconds.getSeconds());
        return this;
    }

    public Duration getMaskingTimeout() {
        return Duration.ofSeconds(audioDataBuffer.getShort(MASKING_TIMEOUT_INDEX));
    }

    public synchronized PlayInFutureCharacteristic setFadeInTime(Duration fadeInT) {
        audioDataBuffer.putShort(FADE_IN_INDEX, (short) fadeInT.getSeconds());
        return this;
    }

    public Duration getFadeInTime() {
        return Duration.ofSeconds(audioDataBuffer.getShort(FADE_IN_INDEX));
    }

    public synchronized PlayInFutureCharacteristic setFadeOutTime(Duration fadeOutT) {
        audioDataBuffer.putShort(FADE_OUT_INDEX, (short) fadeOutT.getSeconds());
        return this;
    }

    public Duration getFadeOutTime() {
        return Duration.ofSeconds(audioDataBuffer.getShort(FADE_OUT_INDEX));
    }

    /**
     * When the flag is set, writes a timestamp 750 ms (750,000,000 ns) out and clears the flag, so
     * later calls return the same bytes without recomputing them. The internal array itself is
     * returned, so later setter calls change what the caller holds.
     */
    public synchronized byte[] getAudioData() {
        if (playImmediately) {
            final long milliseconds = MILLIS_FOR_PLAY_NOW;
            final int NANOS_PER_MILLISECOND = 1000_000;
            BudTime budTime = BudTime.Companion.fromOffset(milliseconds * NANOS_PER_MILLISECOND);
            this.timeToPlay = budTime;
            byte[] futureTimeByteArray = budTime.getBytes();
            System.arraycopy(futureTimeByteArray, 1, audioData, TIMESTAMP_INDEX, futureTimeByteArray.length - 1);
            playImmediately = false;
        }
        return audioData;
    }

    public String toHexString() {
        return ByteArrayUtils.byteArrayToHexString(audioData);
    }

    public void printTimeToPlay() {
        // Logs at error level the full payload hex and the last BudTime in seconds, hex and text
        // form.
        Timber.e("BudTime for PlayInFuture command %s time in seconds: %s hex: %s time formatted: %s", this.toHexString(),
                timeToPlay.getSeconds(), ByteArrayUtils.byteArrayToHexString(timeToPlay.getBytes()), timeToPlay.toString());
    }

    /**
     * The masking timeout fills both the timeout and the time-remaining fields, and playing is set
     * to true. Fades and the timestamp bytes have no slot in the 8-byte format and are dropped;
     * the object's creation timestamp is kept.
     */
    public static BudAudioCharacteristic convertToBudAudioCharacteristic(PlayInFutureCharacteristic pifCharacteristic) {
        // Convert this pif characteristic to a playing bud audio characteristic
        BudAudioCharacteristic budAudioCharacteristic = new BudAudioCharacteristic(pifCharacteristic.timestamp);
        budAudioCharacteristic.setMaskingTimeout(pifCharacteristic.getMaskingTimeout());
        budAudioCharacteristic.setPlaying(true);
        budAudioCharacteristic.setTrackId(pifCharacteristic.getTrackId());
        budAudioCharacteristic.setVolume((byte) pifCharacteristic.getVolume());
        budAudioCharacteristic.setTimeRemainingSeconds(pifCharacteristic.getMaskingTimeout());
        return budAudioCharacteristic;
    }
}
