/*
 * Maps BLE events to TumbleRunner callbacks. Notifications on either control point characteristic
 * are decoded as tumble responses with the V5 opcode mapping and dispatched by opcode to the
 * cancel, delete-sound or query-state callback. Every disconnection is passed on, while write
 * events and GATT errors are always refused. The boolean result tells the caller whether the event
 * was consumed.
 */
package com.tellalin.corporation.bosesleep.ble.tumble.runner.newrunner;

import androidx.annotation.NonNull;

import com.tellalin.ble.event.gatt.BleCharacteristicNotifyEvent;
import com.tellalin.ble.event.gatt.BleCharacteristicWriteEvent;
import com.tellalin.ble.event.gatt.BleDisconnectedEvent;
import com.tellalin.ble.exception.BleGattException;
import com.tellalin.corporation.bosesleep.ble.BleTransferProcess;
import com.tellalin.corporation.bosesleep.ble.characteristic.CpcOpCode;
import com.tellalin.corporation.bosesleep.ble.characteristic.v5.CpcOpCodeV5;
import com.tellalin.corporation.bosesleep.ble.tumble.response.TumbleResponse;
import com.tellalin.corporation.bosesleep.ble.tumble.response.TumbleStateResponse;
import com.tellalin.corporation.bosesleep.ble.tumble.runner.TumbleRunner;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;

import java.util.UUID;

/** Notifies the tumble runner of any events from the connected TumbleServers. */
public class DefaultTumbleRunnerParser implements BleTransferProcess.Parser<TumbleRunner> {

    /**
     * Left and right control point characteristic UUIDs; a notification on any other
     * characteristic is not parsed.
     */
    private final LeftRightPair<UUID> controlPointCharacteristics;

    public DefaultTumbleRunnerParser(LeftRightPair<UUID> controlPointCharacteristics) {
        this.controlPointCharacteristics = controlPointCharacteristics;
    }

    @Override
    public boolean parse(@NonNull BleCharacteristicNotifyEvent event, @NonNull TumbleRunner runner) {
        // Match to Control Point characteristics
        if (!controlPointCharacteristics.checkEitherEquals(event.getCharacteristicUUID())) {
            return false;
        }

        // The V5 opcode mapping is handed to the response so that getOpCode yields values
        // comparable with the CpcOpCodeV5 constants checked below.
        TumbleResponse response = new TumbleResponse(event.getCharacteristicValue(), CpcOpCodeV5::fromResponse);

        // Invalid responses are refused before their opcode is read.
        if (!response.isValid()) {
            return false;
        }

        CpcOpCode responseType = response.getOpCode();

        // Comparing as constant.equals(responseType) means a null opcode falls through to false
        // instead of throwing.
        if (CpcOpCodeV5.TUMBLE_CANCEL.equals(responseType)) {
            runner.onTumbleCanceled(event.getAddress(), response);
        } else if (CpcOpCodeV5.TUMBLE_DELETE_SOUND.equals(responseType)) {
            runner.onSoundDeleted(event.getAddress(), response);
        } else if (CpcOpCodeV5.TUMBLE_QUERY_STATE.equals(responseType)) {
            // Only query-state responses are wrapped in TumbleStateResponse; the cancel and delete
            // callbacks receive the raw response.
            runner.onTumbleStateResponse(event.getAddress(), new TumbleStateResponse(response));
        } else {
            // Any other opcode on a control point is reported as unhandled.
            return false;
        }

        return true;
    }

    @Override
    public boolean parse(@NonNull BleCharacteristicWriteEvent event, @NonNull TumbleRunner runner) {
        // Write confirmations are never consumed here.
        return false;
    }

    @Override
    public boolean parse(@NonNull BleGattException bleGattException, @NonNull TumbleRunner runner) {
        return false;
    }

    @Override
    public boolean parse(BleDisconnectedEvent bleDisconnectionEvent, TumbleRunner runner) {
        // Disconnections are not filtered by address, so each one reaches the runner and is
        // reported as consumed.
        runner.onDeviceDisconnected(bleDisconnectionEvent.getAddress());

        return true;
    }
}
