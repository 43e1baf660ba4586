/*
 * Adds handling of Tumble responses to the V4 control-point parser. getParser returns the V5
 * table, which falls back to V4 and V3, so the inherited notification and exception paths
 * recognize codes from all three. onCpcOpCode reports device properties, file properties and file
 * deletion to every callback. Property payloads are parsed through TumbleResponse with the same
 * table.
 */
package com.tellalin.corporation.bosesleep.ble.characteristic.v5;

import com.tellalin.ble.event.gatt.BleCharacteristicNotifyEvent;
import com.tellalin.corporation.bosesleep.ble.BleCharacteristicParser;
import com.tellalin.corporation.bosesleep.ble.characteristic.CpcOpCode;
import com.tellalin.corporation.bosesleep.ble.characteristic.v4.BleCharacteristicParserV4;
import com.tellalin.corporation.bosesleep.ble.tumble.response.TumbleDevicePropertiesResponse;
import com.tellalin.corporation.bosesleep.ble.tumble.response.TumbleFilePropertiesResponse;
import com.tellalin.corporation.bosesleep.ble.tumble.response.TumbleResponse;

import org.threeten.bp.Clock;

import timber.log.Timber;

public class BleCharacteristicParserV5 extends BleCharacteristicParserV4 {


    public BleCharacteristicParserV5(String controlPointAddress, Clock clock) {
        super(controlPointAddress, clock);
    }

    @Override
    protected CpcOpCode.Parser getParser() {
        return CpcOpCodeV5::fromResponse;
    }

    @Override
    protected void onCpcOpCode(CpcOpCode opCode, BleCharacteristicNotifyEvent event, BleCharacteristicParser.Callbacks... callbacks) {
        // Device properties return early. Delete and file-properties fall through to super, where
        // no V4 or V3 branch matches a V5 code, so nothing more runs. Other V5 codes such as
        // TUMBLE_END reach no callback.
        if (CpcOpCodeV5.TUMBLE_QUERY_DEVICE.equals(opCode)) {
            onDevicePropertiesResponse(event.getAddress(), event.getCharacteristicValue(), callbacks);
            return;
        } else if (CpcOpCodeV5.TUMBLE_DELETE_FILE.equals(opCode)) {
            onFileDeleted(event.getAddress(), callbacks);
        } else if (CpcOpCodeV5.TUMBLE_FILE_PROPERTIES.equals(opCode)) {
            onFilePropertiesResponse(event.getAddress(), event.getCharacteristicValue(), callbacks);
        }
        super.onCpcOpCode(opCode, event, callbacks);
    }

    private void onDevicePropertiesResponse(String address, byte[] rawResponse, BleCharacteristicParser.Callbacks... callbacks) {
        // A null result means the bytes could not be read as a TumbleResponse; the failure is only
        // logged and no callback runs.
        TumbleResponse tumbleResponse = TumbleResponse.Companion.fromDataAndParser(rawResponse, getParser());
        if (tumbleResponse == null) {
            Timber.w("unable to parse tumble device properties response");
            return;
        }
        // One response object is shared by all callbacks, unlike the per-callback objects built in
        // V4.
        TumbleDevicePropertiesResponse response = TumbleDevicePropertiesResponse.Companion.fromTumbleResponse(tumbleResponse);

        for (BleCharacteristicParser.Callbacks callback : callbacks) {
            callback.onSoundDevicePropertiesResponse(address, response);
        }
    }

    /**
     * No payload reaches the callbacks; only the device address is passed.
     */
    private void onFileDeleted(String address, BleCharacteristicParser.Callbacks... callbacks) {
        for (BleCharacteristicParser.Callbacks callback : callbacks) {
            callback.onFileDeleted(address);
        }
    }

    private void onFilePropertiesResponse(String address, byte[] rawResponse, BleCharacteristicParser.Callbacks... callbacks) {
        TumbleResponse tumbleResponse = TumbleResponse.Companion.fromDataAndParser(rawResponse, getParser());
        if (tumbleResponse == null) {
            Timber.w("unable to parse tumble file properties response");
            return;
        }
        TumbleFilePropertiesResponse response =
                TumbleFilePropertiesResponse.Companion.fromTumbleResponse(tumbleResponse);

        for (BleCharacteristicParser.Callbacks callback : callbacks) {
            callback.onFilePropertiesResponse(address, response);
        }
    }
}
