/*
 * Decodes V9 control point and audio notifications, sending each op code it knows to a callback
 * method and leaving every other op code to BleCharacteristicParserV7. onCpcOpCode cuts the three
 * header bytes off to get the payload, then picks a handler by op code. Most handlers build a
 * response object and call the same method on every callback in turn. The firmware handlers check
 * success on the full raw value through ControlPointResponse first, and decode the payload only
 * when that check passes; otherwise they pass null.
 */
package com.tellalin.corporation.bosesleep.ble.characteristic.v9

import com.tellalin.ble.event.gatt.BleCharacteristicNotifyEvent
import com.tellalin.ble.utils.ByteArrayUtils
import com.tellalin.ble.utils.FirmwareVersion
import com.tellalin.bosesleep.audio.sync.BudTime
import com.tellalin.corporation.bosesleep.ble.BleCharacteristicParser
import com.tellalin.corporation.bosesleep.ble.characteristic.AudioControlPointResponse
import com.tellalin.corporation.bosesleep.ble.characteristic.BudFilesCharacteristic
import com.tellalin.corporation.bosesleep.ble.characteristic.ControlPointResponse
import com.tellalin.corporation.bosesleep.ble.characteristic.CpcOpCode
import com.tellalin.corporation.bosesleep.ble.characteristic.FirmwareUpdateStatusResponse
import com.tellalin.corporation.bosesleep.ble.characteristic.PlaylistStatusResponse
import com.tellalin.corporation.bosesleep.ble.characteristic.v7.BleCharacteristicParserV7
import com.tellalin.corporation.bosesleep.util.DrowsyUUIDs
import org.threeten.bp.Clock
import org.threeten.bp.ZonedDateTime
import timber.log.Timber

/**
 * Extends the V7 parser; id and clock go straight to the parent, and parse reads clock again to
 * stamp audio notifications.
 */
class BleCharacteristicParserV9(
    id: String,
    clock: Clock,
) : BleCharacteristicParserV7(id, clock) {

    /**
     * Dispatches on requestCode against the CpcOpCodeV9 entries, and any code not listed here goes
     * to the V7 implementation.
     */
    override fun onCpcOpCode(
        requestCode: CpcOpCode,
        event: BleCharacteristicNotifyEvent,
        vararg callbacks: BleCharacteristicParser.Callbacks,
    ) {
        val deviceAddress = event.address
        // data and rawData hold the same array, so the handlers get the full notification value
        // under either name.
        val data = event.characteristicValue
        val rawData = event.characteristicValue
        // Payload after the op code and sub module header bytes
        val requestStatus = rawData.copyOfRange(3, rawData.size)
        when (requestCode) {
            // List results get only the payload, wrapped in BudFilesCharacteristic.
            CpcOpCodeV9.LIST_FILES_BY_ATTRIBUTES -> onListFilesByAttributesResponse(deviceAddress, requestStatus, *callbacks)
            // These four handlers take the full value for the success check and the payload for
            // decoding.
            CpcOpCodeV9.CASE_FW_VERSION -> onCaseFirmwareVersionRead(deviceAddress, data, requestStatus, *callbacks)
            CpcOpCodeV9.RADIO_FW_VERSION -> onRadioFirmwareVersionRead(deviceAddress, data, requestStatus, *callbacks)
            CpcOpCodeV9.SYSTEM_FW_VERSION -> onSystemFirmwareVersionRead(deviceAddress, data, requestStatus, *callbacks)
            CpcOpCodeV9.FW_UPDATE_STATUS -> onFirmwareUpdateStatusRead(deviceAddress, data, requestStatus, *callbacks)
            CpcOpCodeV9.PLAY_IN_FUTURE -> {
                // The full value is logged as hex before only the payload is parsed into a
                // response.
                Timber.e(
                    "onNotificationControlPoint received play in future write notification %s for address:%s",
                    ByteArrayUtils.byteArrayToHexString(event.characteristicValue),
                    event.address,
                )

                onNotifyPlayInFutureWrite(requestStatus, event.address, *callbacks)
            }
            CpcOpCodeV9.CANCEL_PLAY_IN_FUTURE -> {
                Timber.e(
                    "onNotificationControlPoint received play in future cancel notification %s for address:%s",
                    ByteArrayUtils.byteArrayToHexString(event.characteristicValue),
                    event.address,
                )

                onNotifyPlayInFutureCancel(requestStatus, event.address, *callbacks)
            }
            CpcOpCodeV9.CHECK_CURRENT_PLAY_IN_FUTURE_TIME -> {
                // Bytes 3 to 9, seven in all, are read as a BudTime, which may be null, hence the
                // safe calls; this branch only logs and notifies no callback.
                val budTime = BudTime.fromBytes(event.characteristicValue.copyOfRange(3, 10))
                Timber.e(
                    "onNotificationControlPoint received play in future check time notification %s for address:%s with time seconds: %s hex: %s time formatted: %s",
                    ByteArrayUtils.byteArrayToHexString(event.characteristicValue),
                    event.address,
                    budTime?.seconds,
                    ByteArrayUtils.byteArrayToHexString(budTime?.bytes),
                    budTime.toString(),
                )
            }
            // Both playlist codes pass the full notification value to PlaylistStatusResponse,
            // header bytes included, not the sliced payload.
            CpcOpCodeV9.PLAYLIST_STATUS_RESPONSE -> onPlaylistStatusResponse(event.characteristicValue, event.address, *callbacks)
            CpcOpCodeV9.QUERY_PLAYLIST_STATUS -> {
                onPlaylistStatusResponse(event.characteristicValue, event.address, *callbacks)
            }

            else -> super.onCpcOpCode(requestCode, event, *callbacks)
        }
    }

    override fun parse(event: BleCharacteristicNotifyEvent, vararg callbacks: BleCharacteristicParser.Callbacks) {
        // Each callback gets its own audio characteristic, built from the value and a time read
        // from the injected clock at that call, so a fixed Clock gives fixed timestamps.
        if (event.characteristicUUID == DrowsyUUIDs.V2.AUDIO_CHARA_UUID) {
            callbacks.forEach { callback ->
                callback.onNotifyAudioCharacteristic(
                    buildNewAudioCharacteristic(event.characteristicValue, ZonedDateTime.now(clock)),
                    event.address,
                )
            }
        } else {
            // Notifications from any other characteristic UUID are left to the V7 parser.
            super.parse(event, *callbacks)
        }
    }

    private fun onListFilesByAttributesResponse(address: String, data: ByteArray, vararg callbacks: BleCharacteristicParser.Callbacks) {
        callbacks.forEach { callback ->
            callback.onListFilesByAttributesResponse(
                address,
                BudFilesCharacteristic(data),
            )
        }
    }

    /**
     * When ControlPointResponse judges the raw value unsuccessful, callbacks still fire, but with
     * a null version.
     */
    private fun onCaseFirmwareVersionRead(address: String, rawData: ByteArray, data: ByteArray, vararg callbacks: BleCharacteristicParser.Callbacks) {
        val response = ControlPointResponse(rawData, getParser())
        val firmwareVersion = if (response.isSuccessful) FirmwareVersion.fromByteArrayThatIsAUTF8String(data) else null

        callbacks.forEach { callback ->
            callback.onCaseFirmwareVersionRead(
                address,
                firmwareVersion,
            )
        }
    }

    private fun onRadioFirmwareVersionRead(address: String, rawData: ByteArray, data: ByteArray, vararg callbacks: BleCharacteristicParser.Callbacks) {
        val response = ControlPointResponse(rawData, getParser())
        val firmwareVersion = if (response.isSuccessful) FirmwareVersion.fromByteArrayThatIsAUTF8String(data) else null

        callbacks.forEach { callback ->
            callback.onRadioFirmwareVersionRead(
                address,
                firmwareVersion,
            )
        }
    }

    private fun onSystemFirmwareVersionRead(address: String, rawData: ByteArray, data: ByteArray, vararg callbacks: BleCharacteristicParser.Callbacks) {
        val response = ControlPointResponse(rawData, getParser())
        // Unlike the case and radio versions, which are decoded as UTF-8 text, the system version
        // is decoded from integer bytes.
        val firmwareVersion = if (response.isSuccessful) FirmwareVersion.fromByteArrayThatAreInts(data) else null

        callbacks.forEach { callback ->
            callback.onSystemFirmwareVersionRead(
                address,
                firmwareVersion,
            )
        }
    }

    private fun onFirmwareUpdateStatusRead(address: String, rawData: ByteArray, data: ByteArray, vararg callbacks: BleCharacteristicParser.Callbacks) {
        val response = ControlPointResponse(rawData, getParser())
        // Under the same success check, the payload becomes a FirmwareUpdateStatusResponse only on
        // success, and null otherwise.
        val firmwareUpdateStatusResponse = if (response.isSuccessful) FirmwareUpdateStatusResponse.fromByteArray(data) else null

        callbacks.forEach { callback ->
            callback.onFirmwareUpdateStatusRead(
                address,
                firmwareUpdateStatusResponse,
            )
        }
    }

    /**
     * Builds a new AudioControlPointResponse for each callback from the payload, using the V9 op
     * code parser.
     */
    private fun onNotifyPlayInFutureWrite(data: ByteArray, address: String, vararg callbacks: BleCharacteristicParser.Callbacks) {
        callbacks.forEach { callback ->
            callback.onNotifyPlayInFutureWrite(
                AudioControlPointResponse(
                    data,
                    getParser(),
                    address,
                ),
            )
        }
    }

    private fun onNotifyPlayInFutureCancel(data: ByteArray, address: String, vararg callbacks: BleCharacteristicParser.Callbacks) {
        callbacks.forEach { callback ->
            callback.onNotifyPlayInFutureCancel(
                AudioControlPointResponse(
                    data,
                    getParser(),
                    address,
                ),
            )
        }
    }

    /**
     * Builds a new PlaylistStatusResponse for each callback from whatever bytes the caller passes.
     */
    private fun onPlaylistStatusResponse(data: ByteArray, address: String, vararg callbacks: BleCharacteristicParser.Callbacks) {
        callbacks.forEach { callback ->
            callback.onPlaylistStatusResponse(
                PlaylistStatusResponse(data, address),
            )
        }
    }

    /**
     * Passed to every ControlPointResponse and AudioControlPointResponse built here, so that they
     * resolve op codes against V9 entries first and CpcOpCodeV5 after.
     */
    override fun getParser(): CpcOpCode.Parser = CpcOpCode.Parser { bytes -> CpcOpCodeV9.fromResponse(bytes) }
}
