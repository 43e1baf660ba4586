/*
 * Extends the V6 parser. It changes only how an audio characteristic object is built from a raw
 * value and its timestamp.
 */
package com.tellalin.corporation.bosesleep.ble.characteristic.v7;

import com.tellalin.corporation.bosesleep.ble.characteristic.audio.AudioCharacteristic;
import com.tellalin.corporation.bosesleep.ble.characteristic.audio.BudAudioCharacteristic;
import com.tellalin.corporation.bosesleep.ble.characteristic.audio.BudAudioCharacteristicV2;
import com.tellalin.corporation.bosesleep.ble.characteristic.v6.BleCharacteristicParserV6;

import org.threeten.bp.Clock;
import org.threeten.bp.ZonedDateTime;

public class BleCharacteristicParserV7 extends BleCharacteristicParserV6 {

    public BleCharacteristicParserV7(String deviceId, Clock clock) {
        super(deviceId, clock);
    }

    @Override
    protected AudioCharacteristic buildNewAudioCharacteristic(byte[] value, ZonedDateTime dateTime) {
        // Only the length selects the class. An 8-byte value becomes a BudAudioCharacteristic, and
        // any other length, shorter or longer (for example 10 bytes), goes to
        // BudAudioCharacteristicV2.
        if (value.length == 8) {
            return new BudAudioCharacteristic(value, dateTime);
        } else {
            return new BudAudioCharacteristicV2(value, dateTime);
        }
    }

}
