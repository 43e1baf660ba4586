/*
 * Turns raw BLE GATT events for the V2 characteristics into decoded objects and passes them to
 * every supplied callback. Each parse overload picks a handler by comparing the event's
 * characteristic UUID against DrowsyUUIDs constants, and UUIDs that match none are dropped without
 * any callback. Audio objects are stamped with the current time from the injected clock, so
 * time-dependent results can be controlled in tests. Protected hooks let subclasses change how
 * control-point notifications and audio reads are handled.
 */
package com.tellalin.corporation.bosesleep.ble.characteristic.v2;

import com.tellalin.ble.event.gatt.BleCharacteristicNotifyEvent;
import com.tellalin.ble.event.gatt.BleCharacteristicReadEvent;
import com.tellalin.ble.event.gatt.BleCharacteristicWriteEvent;
import com.tellalin.ble.exception.BleGattException;
import com.tellalin.ble.exception.BleGattOperationType;
import com.tellalin.corporation.bosesleep.ble.BleCharacteristicParser;
import com.tellalin.corporation.bosesleep.ble.characteristic.BudFilesCharacteristic;
import com.tellalin.corporation.bosesleep.ble.characteristic.ConnectionParameterChangeResponse;
import com.tellalin.corporation.bosesleep.ble.characteristic.DiagnosticResponse;
import com.tellalin.corporation.bosesleep.ble.characteristic.audio.AudioCharacteristic;
import com.tellalin.corporation.bosesleep.ble.characteristic.audio.BudAudioCharacteristic;
import com.tellalin.corporation.bosesleep.ble.characteristic.settings.BudSettingsCharacteristic;
import com.tellalin.corporation.bosesleep.util.DrowsyUUIDs;

import java.util.UUID;

import org.threeten.bp.Clock;
import org.threeten.bp.ZonedDateTime;

public class BleCharacteristicParserV2 implements BleCharacteristicParser {

    private final String id;
    /**
     * Source of the timestamps given to each audio object built from read, write and write-failure
     * data.
     */
    protected final Clock clock;
    public BleCharacteristicParserV2(String id, Clock clock) {
        this.id = id;
        this.clock = clock;
    }

    @Override
    public void parse(BleCharacteristicReadEvent bleRead, Callbacks... callbacks) {
        UUID uuid = bleRead.getCharacteristicUUID();

        if (uuid.equals(DrowsyUUIDs.V2.SETTING_CHARA_UUID)) {
            onReadSettings(bleRead, callbacks);
        } else if (uuid.equals(DrowsyUUIDs.V2.AUDIO_CHARA_UUID)) {
            onReadAudioData(bleRead, callbacks);
        } else if (uuid.equals(DrowsyUUIDs.V2.SOUNDS_CHARA_UUID)) {
            onReadSoundData(bleRead, callbacks);
        } else if (uuid.equals(DrowsyUUIDs.SERIAL_NUMBER_CHARACTERISTIC_UUID)) {
            onSerialNumberRead(bleRead, callbacks);
        }
    }

    @Override
    public void parse(BleGattException exception, Callbacks callbacks) {
        UUID uuid = exception.getCharacteristic();

        String targetAddress = exception.getTargetAddress();

        if (exception.getBleGattOperationType() == BleGattOperationType.CHARACTERISTIC_WRITE) {
            if (uuid.equals(DrowsyUUIDs.V2.SETTING_CHARA_UUID)) {
                callbacks.onSettingsWriteFailure(targetAddress,
                        BudSettingsCharacteristic.Companion.from(exception.getData()));
            } else if (uuid.equals(DrowsyUUIDs.V2.AUDIO_CHARA_UUID)) {
                callbacks.onAudioWriteFailure(targetAddress,
                        new BudAudioCharacteristic(exception.getData(), ZonedDateTime.now(clock)));
            } else if (uuid.equals(DrowsyUUIDs.V2.RENAME_CHARA_UUID)) {
                callbacks.onRenameWriteFailure(targetAddress, exception.getData());
            }
            // write failures for other characteristics are ignored
        }
    }

    @Override
    public void parse(BleCharacteristicWriteEvent value, Callbacks... callbacks) {
        UUID uuid = value.getCharacteristicUUID();

        if (uuid.equals(DrowsyUUIDs.V2.RENAME_CHARA_UUID)) {
            onWriteRename(value, callbacks);
        } else if (uuid.equals(DrowsyUUIDs.V2.SETTING_CHARA_UUID)) {
            // Decodes the written bytes once, so every callback receives the same settings
            // instance along with the transaction id of the write.
            byte[] mobileSettings = value.getCharacteristicValue();
            BudSettingsCharacteristic settings = BudSettingsCharacteristic.Companion.from(mobileSettings);
            for (Callbacks callback : callbacks) {
                callback.onSettingsWrite(value.getAddress(), settings, value.getTransactionId());
            }
        } else if (uuid.equals(DrowsyUUIDs.V2.AUDIO_CHARA_UUID)) {
            onWriteAudioData(value, callbacks);
        }
    }

    @Override
    public void parse(BleCharacteristicNotifyEvent characteristicNotifyEvent, Callbacks... callbacks) {
        UUID uuid = characteristicNotifyEvent.getCharacteristicUUID();
        if (uuid.equals(DrowsyUUIDs.V2.SETTING_CHARA_UUID)) {
            onNotificationSettings(characteristicNotifyEvent, callbacks);
        } else if (uuid.equals(DrowsyUUIDs.V2.CONTROL_POINT_CHARA_UUID)) {
            onNotificationControlPoint(characteristicNotifyEvent, callbacks);
        }
    }

    private void onSerialNumberRead(BleCharacteristicReadEvent value, Callbacks[] callbacks) {
        for (Callbacks callback : callbacks) {
            // Converts the bytes to text with the platform default charset.
            callback.onSerialNumberRead(new String(value.getValue()));
        }
    }

    private void onNotificationSettings(BleCharacteristicNotifyEvent event, Callbacks... callbacks) {
        byte[] codedSettings = event.getCharacteristicValue();
        BudSettingsCharacteristic settings = BudSettingsCharacteristic.Companion.from(codedSettings);
        for (Callbacks callback : callbacks) {
            callback.onSettingsNotification(event.getAddress(), settings);
        }
    }

    private void onReadSettings(BleCharacteristicReadEvent event, Callbacks... callbacks) {
        byte[] codedSettings = event.getValue();
        BudSettingsCharacteristic settings = BudSettingsCharacteristic.Companion.from(codedSettings);
        for (Callbacks callback : callbacks) {
            callback.onSettingsRead(event.getAddress(), settings, event.getTransactionId());
        }
    }

    protected void onNotificationControlPoint(BleCharacteristicNotifyEvent bleNotification, Callbacks... callbacks) {
        byte[] encoded = bleNotification.getCharacteristicValue();
        // fromResponse throws a RuntimeException when the submodule and op code bytes match no
        // constant, so an unknown notification does not reach the default branch.
        CpcOpCodeV2 opCode = CpcOpCodeV2.fromResponse(encoded);
        switch (opCode) {
            case CONNECTION_PARAMETER:
                onConnectionParameterChange(new ConnectionParameterChangeResponse(encoded, CpcOpCodeV2::fromResponse),
                        callbacks);
                break;
            case EEPROM_LOG:
                onReadLogs(bleNotification.getAddress(), new DiagnosticResponse(encoded, CpcOpCodeV2::fromResponse),
                        callbacks);
                break;
            // Reached only for BUD_RESET, the one constant with no case here, which is ignored.
            default:
                break;
        }
    }

    protected void onConnectionParameterChange(ConnectionParameterChangeResponse connectionParametersResponse,
                                            Callbacks ... callbacks) {
        for (Callbacks callback : callbacks) {
            callback.onConnectionParameterChange(connectionParametersResponse);
        }
    }

    protected void onReadLogs(String address, DiagnosticResponse response,
                           Callbacks ... callbacks) {
        for (Callbacks callback : callbacks) {
            callback.onReadLogs(address, response);
        }
    }

    private void onReadAudioData(BleCharacteristicReadEvent value, Callbacks... callbacks) {
        byte[] audioData = value.getValue();
        // The timestamp is taken once before the loop, so all callbacks share one object and one
        // capture time.
        AudioCharacteristic audioDataCharacteristic = buildNewAudioCharacteristic(audioData, ZonedDateTime.now(clock));
        for (Callbacks callback : callbacks) {
            callback.onAudioDataRead(value.getAddress(), audioDataCharacteristic, value.getTransactionId());
        }
    }

    /**
     * Overridable factory for objects decoded from audio reads; the write and write-failure paths
     * always construct BudAudioCharacteristic directly.
     */
    protected AudioCharacteristic buildNewAudioCharacteristic(byte[] audioData, ZonedDateTime now) {
        return new BudAudioCharacteristic(audioData, now);
    }

    private void onWriteAudioData(BleCharacteristicWriteEvent value, Callbacks... callbacks) {
        byte[] audioData = value.getCharacteristicValue();
        BudAudioCharacteristic audioDataCharacteristic = new BudAudioCharacteristic(audioData, ZonedDateTime.now(clock));
        for (Callbacks callback : callbacks) {
            callback.onAudioWrite(value.getAddress(), audioDataCharacteristic, value.getTransactionId());
        }
    }

    private void onReadSoundData(BleCharacteristicReadEvent value, Callbacks... callbacks) {
        byte[] soundData = value.getValue();
        // A new BudFilesCharacteristic is built inside the loop, so each callback gets its own
        // instance decoded from the same bytes.
        for (Callbacks callback : callbacks) {
            callback.onBudFileDataRead(value.getAddress(),
                    new BudFilesCharacteristic(soundData), value.getTransactionId());
        }
    }

    private void onWriteRename(BleCharacteristicWriteEvent value, BleCharacteristicParser.Callbacks... callbacks) {
        // Passes the raw written bytes through undecoded.
        for (BleCharacteristicParser.Callbacks callback : callbacks) {
            callback.onRenameWrite(value.getAddress(),
                    value.getCharacteristicValue(), value.getTransactionId());
        }
    }
}
