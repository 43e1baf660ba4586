/*
 * Decodes control-point notifications into op codes and passes connection-parameter and diagnostic
 * responses to the app callbacks. Every other characteristic goes to the V2 parser. parse picks
 * the route by characteristic UUID, onNotificationControlPoint decodes the value (retrying with a
 * leading zero byte), and onCpcOpCode dispatches on the result. Subclasses override getParser and
 * onCpcOpCode, so this same decoding path serves their newer op codes.
 */
package com.tellalin.corporation.bosesleep.ble.characteristic.v3;

import com.tellalin.ble.event.gatt.BleCharacteristicNotifyEvent;
import com.tellalin.corporation.bosesleep.ble.BleCharacteristicParser;
import com.tellalin.corporation.bosesleep.ble.characteristic.ConnectionParameterChangeResponse;
import com.tellalin.corporation.bosesleep.ble.characteristic.CpcOpCode;
import com.tellalin.corporation.bosesleep.ble.characteristic.DiagnosticResponse;
import com.tellalin.corporation.bosesleep.ble.characteristic.v2.BleCharacteristicParserV2;
import com.tellalin.corporation.bosesleep.util.DrowsyUUIDs;

import org.threeten.bp.Clock;

public class BleCharacteristicParserV3 extends BleCharacteristicParserV2 {

    public BleCharacteristicParserV3(String controlPointAddress, Clock clock) {
        super(controlPointAddress, clock);
    }

    @Override
    public void parse(BleCharacteristicNotifyEvent event, BleCharacteristicParser.Callbacks... callbacks) {
        if (event.getCharacteristicUUID().equals(DrowsyUUIDs.V2.CONTROL_POINT_CHARA_UUID)) {
            onNotificationControlPoint(event, callbacks);
        } else {
            super.parse(event, callbacks);
        }
    }

    @Override
    protected void onNotificationControlPoint(BleCharacteristicNotifyEvent event, BleCharacteristicParser.Callbacks... callbacks) {
        byte[] data = event.getCharacteristicValue();
        // Op codes are read from indexes 1 and 2, so a value sent without its leading byte fails
        // the first lookup. Prepending 0x00 shifts the codes into place: {0xF0, 0x00, 0x05}
        // becomes {0x00, 0xF0, 0x00, 0x05} and decodes as CONNECTION_PARAMETER.
        if (getParser().fromBytes(data) == null) {
            byte[] complete = new byte[data.length + 1];
            complete[0] = 0x00; // prepend a leading zero byte and parse again
            System.arraycopy(data, 0, complete, 1, data.length);
            data = complete;
        }
        // The second lookup can still return null; onCpcOpCode then matches no branch and no
        // callback runs.
        onCpcOpCode(getParser().fromBytes(data), event, callbacks);
    }

    protected CpcOpCode.Parser getParser() {
        return CpcOpCodeV3::fromResponse;
    }

    /**
     * @param opCode    wrapped code returned from device
     * @param event     gatt response
     * @param callbacks app callbacks
     */
    protected void onCpcOpCode(CpcOpCode opCode, BleCharacteristicNotifyEvent event, BleCharacteristicParser.Callbacks... callbacks) {
        if (CpcOpCodeV3.CONNECTION_PARAMETER.equals(opCode)) {
            onConnectionParameterChange(new ConnectionParameterChangeResponse(event.getCharacteristicValue(), getParser()), callbacks);
        } else if (CpcOpCodeV3.EEPROM_LOG.equals(opCode)) {
            onReadLogs(event.getAddress(), new DiagnosticResponse(event.getCharacteristicValue(), getParser()), callbacks);
        }
    }

}
