/*
 * Extends the 8-byte audio layout to 12 bytes by adding fade-in at bytes 8–9 and fade-out at bytes
 * 10–11, both in seconds. The base accessors keep working on the first 8 bytes. The serialized
 * form puts version byte 2 before the 12 data bytes, and deserialize returns null when the decoded
 * data does not start with that byte.
 */
package com.tellalin.corporation.bosesleep.ble.characteristic.audio;

import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.core.os.LocaleListCompat;

import com.tellalin.corporation.bosesleep.ble.characteristic.log.TrackNames;

import java.util.Arrays;

import org.threeten.bp.Clock;
import org.threeten.bp.Duration;
import org.threeten.bp.ZonedDateTime;

public class BudAudioCharacteristicV2 extends BudAudioCharacteristic {

    private static final int VERSION_OFFSET = 1;
    public static final int AUDIO_ARRAY_SIZE = 12;
    private static final int FADE_IN_INDEX = 8;
    private static final int FADE_OUT_INDEX = 10;
    public static final byte VERSION_CODE = 2;

    /**
     * Strips the version byte and passes the remaining bytes on, so the constructor pads or
     * truncates them to 12.
     */
    public static BudAudioCharacteristicV2 deserialize(String serializedAudio, ZonedDateTime timestamp) {
        final byte[] dataBytes = Base64.decode(serializedAudio, Base64.DEFAULT);
        if (dataBytes[0] != VERSION_CODE) {
            return null;
        }
        // we need to skip the version code
        byte[] audioData =  Arrays.copyOfRange(dataBytes, VERSION_OFFSET, dataBytes.length);
        return new BudAudioCharacteristicV2(audioData, timestamp);
    }

    @NonNull
    @Override
    public String serialize() {
        // add a byte for the version code
        byte[] audioData = getAudioData();
        // 13 bytes, the version byte plus 12 data bytes, which encode to 20 Base64 characters.
        byte[] versionedAudioData = new byte[AUDIO_ARRAY_SIZE + 1];
        versionedAudioData[0] = VERSION_CODE;
        for (int i = 0; i < AUDIO_ARRAY_SIZE; ++i) {
            versionedAudioData[i + 1] = audioData[i];
        }
        return Base64.encodeToString(versionedAudioData, Base64.DEFAULT);
    }

    public static BudAudioCharacteristicV2 getDefault(Clock clock) {
        // The fade fields stay zero because a new array starts zeroed.
        final BudAudioCharacteristicV2 data = new BudAudioCharacteristicV2(ZonedDateTime.now(clock));
        data.setPlaying(false);
        data.setMaskingTimeout(Duration.ZERO);
        data.setVolume((byte) 0);
        data.setTrackId(DEFAULT_TRACK_ID);
        return data;
    }

    public BudAudioCharacteristicV2(ZonedDateTime time) {
        super(time);
    }

    /**
     * Expects the payload without the version byte.
     */
    public BudAudioCharacteristicV2(byte[] audioData, ZonedDateTime time) {
        super(audioData, time);
    }

    public BudAudioCharacteristicV2(AudioCharacteristic audioCharacteristic) {
        // The super constructor fills the first 8 bytes; fades are then taken from the source, and
        // a plain BudAudioCharacteristic source reports zero for both.
        super(audioCharacteristic);
        audioDataBuffer.putShort(FADE_IN_INDEX, (short) audioCharacteristic.getFadeIn().getSeconds());
        audioDataBuffer.putShort(FADE_OUT_INDEX, (short) audioCharacteristic.getFadeOut().getSeconds());
    }

    /**
     * setFadeIn and setFadeOut are inherited no-ops, so fades can only come from the copy
     * constructor or from raw bytes.
     */
    @Override
    public Duration getFadeIn() {
        return Duration.ofSeconds(audioDataBuffer.getShort(FADE_IN_INDEX));
    }

    @Override
    public Duration getFadeOut() {
        return Duration.ofSeconds(audioDataBuffer.getShort(FADE_OUT_INDEX));
    }

    /**
     * Read during the super constructor, which gives this class its 12-byte array.
     */
    int getAudioArraySize() {
        return AUDIO_ARRAY_SIZE;
    }

    @Override
    public boolean allowsFading() {
        return true;
    }

    @NonNull
    @Override
    public String toString() {
        return String.format(LocaleListCompat.getAdjustedDefault().get(0),
                "BudAudioCharacteristicV2 Hex %s, isPlaying %b, volume %d, TrackId %d (%s), Masking Timeout %d, " +
                        "remaining time %d, Fade In %d, Fade Out %d",
                toHexString(),
                isPlaying(),
                getVolume(),
                getTrackId(),
                TrackNames.name(getTrackId()),
                getMaskingTimeout().getSeconds(),
                getTimeRemainingSeconds().getSeconds(),
                getFadeIn().getSeconds(),
                getFadeOut().getSeconds()
        );
    }
}
