/*
 * Turns serialized audio text, plus the time it refers to, into an AudioCharacteristic.
 */
package com.tellalin.corporation.bosesleep.ble.characteristic.audio;

import org.threeten.bp.ZonedDateTime;

public interface AudioDeserializer {
    AudioCharacteristic deserialize(String serializedAudio, ZonedDateTime timestamp);
}
