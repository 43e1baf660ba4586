/*
 * Defines the contract that turns raw GATT results (reads, writes, notifications and GATT
 * exceptions) into typed callbacks. A caller hands each event to one of the parse overloads
 * together with one or more Callbacks listeners. The parser then calls the listener methods that
 * match the characteristic involved. Callbacks is a concrete class whose methods all do nothing,
 * so a listener overrides only the events it cares about. The exception overload takes exactly one
 * listener rather than a varargs list.
 */
package com.tellalin.corporation.bosesleep.ble;

import com.tellalin.ble.event.gatt.BleCharacteristicNotifyEvent;
import com.tellalin.ble.event.gatt.BleCharacteristicReadEvent;
import com.tellalin.ble.event.gatt.BleCharacteristicWriteEvent;
import com.tellalin.ble.exception.BleGattException;
import com.tellalin.ble.utils.FirmwareVersion;
import com.tellalin.corporation.bosesleep.ble.characteristic.AudioControlPointResponse;
import com.tellalin.corporation.bosesleep.ble.characteristic.BudFilesCharacteristic;
import com.tellalin.corporation.bosesleep.ble.characteristic.ConnectionParameterChangeResponse;
import com.tellalin.corporation.bosesleep.ble.characteristic.ControlPointResponse;
import com.tellalin.corporation.bosesleep.ble.characteristic.DiagnosticResponse;
import com.tellalin.corporation.bosesleep.ble.characteristic.FirmwareUpdateStatusResponse;
import com.tellalin.corporation.bosesleep.ble.characteristic.PlaylistStatusResponse;
import com.tellalin.corporation.bosesleep.ble.characteristic.audio.AudioCharacteristic;
import com.tellalin.corporation.bosesleep.ble.characteristic.settings.BudSettingsCharacteristic;
import com.tellalin.corporation.bosesleep.ble.tumble.response.TumbleDevicePropertiesResponse;
import com.tellalin.corporation.bosesleep.ble.tumble.response.TumbleFilePropertiesResponse;

import java.util.UUID;

public interface BleCharacteristicParser {
    /**
     * Every method has an empty body, so a subclass that does not override a method silently drops
     * that event instead of failing to compile.
     */
    class Callbacks {
        public void onNotifyBudBasedAlarmRead(AlarmServiceResponse alarmServiceResponse) {}

        /**
         * Alarm write and cancel each come as a notify/failure pair that receives the same
         * ControlPointResponse type, so the listener checks the response itself only when the
         * parser routes it here.
         */
        public void onNotifyBudBasedAlarmWrite(ControlPointResponse response) {}

        public void onBudBasedAlarmWriteFailure(ControlPointResponse response) {}

        public void onNotifyBudBasedAlarmCancel(ControlPointResponse response) {}

        public void onBudBasedAlarmCancelFailure(ControlPointResponse response) {}

        /**
         * Settings, audio and bud-file reads and writes carry the transaction UUID, which lets a
         * listener match the result to the request it issued; the failure variants take no UUID.
         */
        public void onSettingsWrite(String deviceAddress, BudSettingsCharacteristic budSettingsCharacteristic, UUID transactionId) {}

        public void onSettingsRead(String deviceAddress, BudSettingsCharacteristic budSettingsCharacteristic, UUID transactionId) {}

        public void onSettingsWriteFailure(String deviceAddress, BudSettingsCharacteristic budSettingsCharacteristic) {}

        /**
         * The success path receives the value that was written, while the failure path receives
         * the previous value, so a listener can restore the old name.
         */
        public void onRenameWrite(String deviceAddress, byte[] newValue, UUID transactionId) {}

        public void onRenameWriteFailure(String deviceAddress, byte[] oldValue) {}

        public void onSettingsNotification(String deviceAddress, BudSettingsCharacteristic budSettingsCharacteristic) {}

        public void onAudioWrite(String deviceAddress, AudioCharacteristic audioCharacteristic, UUID transactionId) {}

        public void onNotifyAudioCharacteristic(AudioCharacteristic audioCharacteristic, String deviceAddress) {}

        public void onAudioDataRead(String deviceAddress, AudioCharacteristic audioCharacteristic, UUID transactionId) {}

        public void onAudioWriteFailure(String deviceAddress, AudioCharacteristic audioCharacteristic) {}

        /**
         * The three sync callbacks carry no device address or payload; they only signal
         * completion.
         */
        public void onSyncOffsetWrite() {}

        public void onSyncClockWrite() {}

        public void onPreSyncWrite() {}

        public void onReadLogs(String deviceAddress, DiagnosticResponse controlPointResponse) {}

        public void onSoundDevicePropertiesResponse(String address, TumbleDevicePropertiesResponse response) {}

        public void onFilePropertiesResponse(String deviceAddress, TumbleFilePropertiesResponse response) {}

        public void onFileDeleted(String deviceAddress) {}

        public void onSystemFirmwareVersionRead(String deviceAddress, FirmwareVersion firmwareVersion) {}

        public void onRadioFirmwareVersionRead(String deviceAddress, FirmwareVersion firmwareVersion) {}

        public void onCaseFirmwareVersionRead(String deviceAddress, FirmwareVersion firmwareVersion) {}

        public void onFirmwareUpdateStatusRead(String deviceAddress, FirmwareUpdateStatusResponse response) {}

        /**
         * Unlike the firmware version callbacks, the serial number arrives without a device
         * address.
         */
        public void onSerialNumberRead(String serialNumber) {}

        public void onBudFileDataRead(String deviceAddress, BudFilesCharacteristic budFilesCharacteristic, UUID transactionId) {}

        public void onConnectionParameterChange(ConnectionParameterChangeResponse response) {}

        public void onListFilesByAttributesResponse(String deviceAddress, BudFilesCharacteristic budFilesCharacteristic) {}

        public void onNotifyPlayInFutureWrite(AudioControlPointResponse response) {}

        public void onNotifyPlayInFutureCancel(AudioControlPointResponse response) {}

        public void onPlaylistStatusResponse(PlaylistStatusResponse response) {}
    }

    /**
     * Varargs lets one event fan out to several listeners; passing none is legal.
     */
    void parse(BleCharacteristicReadEvent event, Callbacks... callbacks);

    void parse(BleCharacteristicWriteEvent event, Callbacks... callbacks);

    void parse(BleCharacteristicNotifyEvent event, Callbacks... callbacks);

    /**
     * Takes a single listener, unlike the event overloads, so an error is reported to one
     * receiver.
     */
    void parse(BleGattException exception, Callbacks callbacks);
}
