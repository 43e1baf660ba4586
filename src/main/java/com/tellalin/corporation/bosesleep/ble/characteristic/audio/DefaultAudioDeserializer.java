/*
 * Decodes stored audio text by checking the length of the trimmed Base64 string to choose between
 * the versioned V2 format and the legacy 8-byte format. Null input gives null.
 */
package com.tellalin.corporation.bosesleep.ble.characteristic.audio;

import org.threeten.bp.ZonedDateTime;

public class DefaultAudioDeserializer implements AudioDeserializer {

    @Override
    public AudioCharacteristic deserialize(String serializedAudio, ZonedDateTime timestamp) {
        if (serializedAudio == null) {
            return null;
        }

        // Removes surrounding whitespace so a trailing line break does not count toward the length
        // check.
        serializedAudio = serializedAudio.trim();
        AudioCharacteristic audioCharacteristic;
        // we need to be able to handle both the version-encoded and legacy formats
        if (serializedAudio.length() > BudAudioCharacteristicV2.AUDIO_ARRAY_SIZE + 1) {
            audioCharacteristic = BudAudioCharacteristicV2.deserialize(serializedAudio, timestamp);
            if (audioCharacteristic == null) {
                // Text long enough to be versioned whose first byte is not 2 throws instead of
                // returning null.
                throw new RuntimeException("Invalid serialized audio data!");
            }
        } else {
            audioCharacteristic = BudAudioCharacteristic.deserialize(serializedAudio, timestamp);
        }
        return audioCharacteristic;
    }
}
