/*
 * Logs the parser callbacks it overrides, except settings notifications, as one debug line each
 * under the "BT@" tag, prefixed with the id given at construction. Each override forwards its
 * payload to the private log helper. That helper joins id, address, label and payload with spaces,
 * so the argument positions decide what appears where. Callbacks that carry no address pass their
 * label in the address position, which leaves the name slot empty.
 */
package com.tellalin.corporation.bosesleep.ble.characteristic.log

import com.tellalin.ble.utils.FirmwareVersion
import com.tellalin.corporation.bosesleep.ble.AlarmServiceResponse
import com.tellalin.corporation.bosesleep.ble.BleCharacteristicParser
import com.tellalin.corporation.bosesleep.ble.characteristic.AudioControlPointResponse
import com.tellalin.corporation.bosesleep.ble.characteristic.BudFilesCharacteristic
import com.tellalin.corporation.bosesleep.ble.characteristic.ConnectionParameterChangeResponse
import com.tellalin.corporation.bosesleep.ble.characteristic.ControlPointResponse
import com.tellalin.corporation.bosesleep.ble.characteristic.DiagnosticResponse
import com.tellalin.corporation.bosesleep.ble.characteristic.FirmwareUpdateStatusResponse
import com.tellalin.corporation.bosesleep.ble.characteristic.PlaylistStatusResponse
import com.tellalin.corporation.bosesleep.ble.characteristic.audio.AudioCharacteristic
import com.tellalin.corporation.bosesleep.ble.characteristic.settings.BudSettingsCharacteristic
import com.tellalin.corporation.bosesleep.ble.tumble.response.TumbleDevicePropertiesResponse
import com.tellalin.corporation.bosesleep.ble.tumble.response.TumbleFilePropertiesResponse
import java.util.UUID
import timber.log.Timber

/**
 * Just a simple BluetoothCallbacks implementation that logs its calls, good for debugging in the BT@ filter.
 */
class BluetoothCallbackLogger(private val id: String) : BleCharacteristicParser.Callbacks() {

    override fun onSettingsRead(
        deviceAddress: String?,
        characteristic: BudSettingsCharacteristic?,
        transactionId: UUID?
    ) {
        log(characteristic, deviceAddress, "SettingsRead")
    }

    override fun onSettingsNotification(
        deviceAddress: String?,
        characteristic: BudSettingsCharacteristic?
    ) {
        // Not logged: notifications are too frequent
    }

    override fun onAudioDataRead(deviceAddress: String?, audioCharacteristic: AudioCharacteristic?, transactionId: UUID?) {
        log(audioCharacteristic, deviceAddress, "AudioDataRead")
    }

    override fun onBudFileDataRead(
        deviceAddress: String?,
        soundsCharacteristic: BudFilesCharacteristic?
    , transactionId: UUID?) {
        // Passing null for the label makes log print an empty slot, so this line shows only the
        // id, the address and the file data.
        log(soundsCharacteristic, deviceAddress, null)
    }

    /**
     * The failure callbacks receive no transaction id, so only the characteristic and the address
     * are logged.
     */
    override fun onAudioWriteFailure(deviceAddress: String?, audioCharacteristic: AudioCharacteristic?) {
        log(audioCharacteristic, deviceAddress, "AudioWriteFailure")
    }

    override fun onAudioWrite(deviceAddress: String?, audioCharacteristic: AudioCharacteristic?, transactionId: UUID?) {
        log(audioCharacteristic, deviceAddress, "AudioWrite")
    }

    override fun onRenameWrite(deviceAddress: String?, value: ByteArray?, transactionId: UUID?) {
        log(value, deviceAddress, "RenameWrite")
    }

    override fun onRenameWriteFailure(deviceAddress: String?, value: ByteArray?) {
        log(value, deviceAddress, "RenameWriteFailure")
    }

    override fun onConnectionParameterChange(response: ConnectionParameterChangeResponse?) {
        // No address is available here, so the label goes into the address position and the name
        // slot prints empty.
        log(response, "onConnectionParameterChange")
    }

    override fun onReadLogs(deviceAddress: String?, response: DiagnosticResponse?) {
        log(response, deviceAddress, "ReadLogs")
    }

    override fun onSettingsWrite(deviceAddress: String?, characteristic: BudSettingsCharacteristic?, transactionId: UUID?) {
        log(characteristic, deviceAddress, "SettingsWrite")
    }

    override fun onNotifyBudBasedAlarmRead(response: AlarmServiceResponse?) {
        // The alarm and play-in-future responses also carry no address, so their labels land in
        // the address slot as well.
        log(response, "BudBasedAlarmRead")
    }

    override fun onNotifyBudBasedAlarmWrite(response: ControlPointResponse?) {
        log(response, "BudBasedAlarmWrite")
    }

    override fun onNotifyBudBasedAlarmCancel(response: ControlPointResponse?) {
        log(response, "BudBasedAlarmCancel")
    }

    override fun onSettingsWriteFailure(deviceAddress: String?, characteristic: BudSettingsCharacteristic?) {
        log(characteristic, deviceAddress, "SettingsWriteFailure")
    }

    override fun onBudBasedAlarmWriteFailure(response: ControlPointResponse?) {
        log(response, "BudBasedAlarmWriteFailure")
    }

    override fun onBudBasedAlarmCancelFailure(response: ControlPointResponse?) {
        log(response, "BudBasedAlarmCancelFailure")
    }

    override fun onFileDeleted(deviceAddress: String?) {
        // A null address becomes empty text here, which is how log would print it anyway.
        log("file deleted", deviceAddress ?: "", "FileDeleted")
    }

    override fun onSerialNumberRead(serialNumber: String?) {
        // The label is passed as the address argument, so the line reads the id, then "serial
        // number ", then an empty name, then the number.
        log(serialNumber, "serial number ")
    }

    override fun onSoundDevicePropertiesResponse(deviceAddress: String, response: TumbleDevicePropertiesResponse) {
        // The label is omitted, so the name slot defaults to empty and only the response text
        // identifies the event.
        log(response, deviceAddress)
    }

    override fun onFilePropertiesResponse(deviceAddress: String, response: TumbleFilePropertiesResponse) {
        log(response, deviceAddress)
    }

    /**
     * Only a string is passed, as the payload; address and name default to empty, which gives a
     * line like "<id>   PreSyncWrite".
     */
    override fun onPreSyncWrite() {
        log("PreSyncWrite")
    }

    override fun onSyncClockWrite() {
        log("SyncClockWrite")
    }

    override fun onSyncOffsetWrite() {
        log("SyncOffsetWrite")
    }

    override fun onNotifyPlayInFutureWrite(response: AudioControlPointResponse?) {
        log(response, "NotifyPlayInFutureWrite")
    }

    override fun onNotifyPlayInFutureCancel(response: AudioControlPointResponse?) {
        log(response, "NotifyPlayInFutureCancel")
    }

    override fun onNotifyAudioCharacteristic(audioCharacteristic: AudioCharacteristic?, deviceAddress: String?) {
        log(audioCharacteristic, deviceAddress, "NotifyAudioCharacteristic")
    }

    override fun onPlaylistStatusResponse(response: PlaylistStatusResponse?) {
        log(response, "PlaylistStatusResponse")
    }

    override fun onListFilesByAttributesResponse(deviceAddress: String, response: BudFilesCharacteristic?) {
        log(response, deviceAddress, "ListFilesByAttributesResponse")
    }

    override fun onCaseFirmwareVersionRead(deviceAddress: String, version: FirmwareVersion?) {
        // The three firmware version reads differ only by label, and that label is what tells
        // case, radio and system versions apart in the filtered log.
        log(version, deviceAddress, "CaseFirmwareVersionRead")
    }

    override fun onRadioFirmwareVersionRead(deviceAddress: String, version: FirmwareVersion?) {
        log(version, deviceAddress, "RadioFirmwareVersionRead")
    }

    override fun onSystemFirmwareVersionRead(deviceAddress: String, version: FirmwareVersion?) {
        log(version, deviceAddress, "SystemFirmwareVersionRead")
    }

    override fun onFirmwareUpdateStatusRead(deviceAddress: String, response: FirmwareUpdateStatusResponse?) {
        // As with the sound property responses, no label is given here.
        log(response, deviceAddress)
    }

    /**
     * Builds the line as "$id $address $name $thing" and turns a null address or name into empty
     * text, while a null thing prints as the word null. For example, log(x, "addr", "AudioWrite")
     * gives "<id> addr AudioWrite" followed by the toString of x.
     */
    private fun log(thing: Any?, address: String? = "", name: String? = "") {
        // Timber emits this line only if a tree is planted, and the shared tag lets all of these
        // lines be filtered together.
        Timber.tag("BT@").d("$id ${address ?: ""} ${name ?: ""} $thing")
    }

}
