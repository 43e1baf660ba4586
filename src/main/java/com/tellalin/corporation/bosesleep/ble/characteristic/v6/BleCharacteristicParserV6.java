/*
 * Keeps V5 parsing unchanged; the constructor only forwards the device id and clock to the V5
 * parser.
 */
package com.tellalin.corporation.bosesleep.ble.characteristic.v6;

import com.tellalin.corporation.bosesleep.ble.characteristic.v5.BleCharacteristicParserV5;

import org.threeten.bp.Clock;

public class BleCharacteristicParserV6 extends BleCharacteristicParserV5 {

    public BleCharacteristicParserV6(String deviceId, Clock clock) {
        super(deviceId, clock);
    }

}
