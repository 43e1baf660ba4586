/*
 * Extends the V3 control-point handling with bud-based alarm read, write and cancel responses, and
 * reports alarm write failures. getParser swaps in the V4 code table, which also recognizes V3
 * codes, so the inherited notification path decodes both. onCpcOpCode handles the three alarm
 * codes and passes the rest to V3. Failed writes to the control point are decoded with the same
 * table before the parent's handling takes over.
 */
package com.tellalin.corporation.bosesleep.ble.characteristic.v4;

import com.tellalin.ble.event.gatt.BleCharacteristicNotifyEvent;
import com.tellalin.ble.exception.BleGattException;
import com.tellalin.ble.exception.BleGattOperationType;
import com.tellalin.ble.utils.ByteArrayUtils;
import com.tellalin.corporation.bosesleep.ble.AlarmServiceResponse;
import com.tellalin.corporation.bosesleep.ble.BleCharacteristicParser;
import com.tellalin.corporation.bosesleep.ble.characteristic.ControlPointResponse;
import com.tellalin.corporation.bosesleep.ble.characteristic.CpcOpCode;
import com.tellalin.corporation.bosesleep.ble.characteristic.v3.BleCharacteristicParserV3;
import com.tellalin.corporation.bosesleep.util.DrowsyUUIDs;

import org.threeten.bp.Clock;

import timber.log.Timber;

public class BleCharacteristicParserV4 extends BleCharacteristicParserV3 {

    public BleCharacteristicParserV4(String controlPointAddress, Clock clock) {
        super(controlPointAddress, clock);
    }

    @Override
    protected CpcOpCode.Parser getParser() {
        return CpcOpCodeV4::fromResponse;
    }

    @Override
    protected void onCpcOpCode(CpcOpCode opCode, BleCharacteristicNotifyEvent event, BleCharacteristicParser.Callbacks... callbacks) {
        byte[] data = event.getCharacteristicValue();
        // This is the event's raw value, without the zero byte the parent may have prepended for
        // decoding.
        if (CpcOpCodeV4.READ_BBA_ALARM.equals(opCode)) {
            onNotifyBudBasedAlarmRead(data, callbacks);
        } else if (CpcOpCodeV4.WRITE_BBA_ALARM.equals(opCode)) {
            onNotifyBudBasedAlarmWrite(data, callbacks);
        } else if (CpcOpCodeV4.CANCEL_BBA_ALARM.equals(opCode)) {
            onNotifyBudBasedAlarmCancel(data, callbacks);
        } else {
            // send to super if this version doesn't know the request
            super.onCpcOpCode(opCode, event, callbacks);
        }
    }

    @Override
    public void parse(BleGattException exception, BleCharacteristicParser.Callbacks callbacks) {
        // check for control point write exceptions
        if (exception.getBleGattOperationType() == BleGattOperationType.CHARACTERISTIC_WRITE &&
                exception.getCharacteristic().equals(DrowsyUUIDs.V2.CONTROL_POINT_CHARA_UUID)) {
            // The failed request is read with the response layout (op code at index 1, sub-module
            // at index 2) and without the zero-byte retry used for notifications. A shorter or
            // unmatched payload yields null and reaches super.parse.
            CpcOpCode requestCode = getParser().fromBytes(exception.getData());

            Timber.d("Control Point write failure, data: %s", ByteArrayUtils.byteArrayToHexString(exception.getData()));

            // Only alarm write and cancel failures stop here. A failed READ_BBA_ALARM write, other
            // characteristics and other operation types all go to the parent.
            if(CpcOpCodeV4.WRITE_BBA_ALARM.equals(requestCode)) {
                callbacks.onBudBasedAlarmWriteFailure(new ControlPointResponse(exception.getData(), getParser()));
                return;

            } else if (CpcOpCodeV4.CANCEL_BBA_ALARM.equals(requestCode)) {
                callbacks.onBudBasedAlarmCancelFailure(new ControlPointResponse(exception.getData(), getParser()));
                return;
            }
        }
        // call super if nothing matches
        super.parse(exception, callbacks);
    }

    /**
     * Each callback gets its own response object, built from the same bytes with the current
     * parser.
     */
    private void onNotifyBudBasedAlarmRead(byte[] data, BleCharacteristicParser.Callbacks... callbacks) {
        for (BleCharacteristicParser.Callbacks callback : callbacks) {
            callback.onNotifyBudBasedAlarmRead(new AlarmServiceResponse(data, getParser()));
        }
    }

    private void onNotifyBudBasedAlarmWrite(byte[] data, BleCharacteristicParser.Callbacks... callbacks) {
        for (BleCharacteristicParser.Callbacks callback : callbacks) {
            callback.onNotifyBudBasedAlarmWrite(new ControlPointResponse(data, getParser()));
        }
    }

    private void onNotifyBudBasedAlarmCancel(byte[] data, BleCharacteristicParser.Callbacks... callbacks) {
        for (BleCharacteristicParser.Callbacks callback : callbacks) {
            callback.onNotifyBudBasedAlarmCancel(new ControlPointResponse(data, getParser()));
        }
    }

}
