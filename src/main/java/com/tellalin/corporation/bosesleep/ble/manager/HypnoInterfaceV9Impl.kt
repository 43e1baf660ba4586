/*
 * Extends HypnoInterfaceV7Impl with file, playlist and firmware-query operations. All of them are
 * sent as opcode writes to the CONTROL_POINT_V3 characteristic through
 * bleManager.writeCharacteristic. The boolean overrides and getSupportedFormatTypes report these
 * abilities, so a caller can check isCreateFileAvailable or canListSoundsByAttributes before
 * calling the matching method. The firmware reads and play-in-future methods return the UUID of
 * the write, while the file, playlist and listing methods return nothing.
 */
package com.tellalin.corporation.bosesleep.ble.manager

import com.tellalin.corporation.bosesleep.ble.characteristic.CharacteristicPresets
import com.tellalin.corporation.bosesleep.ble.characteristic.HypnoCharacteristic
import com.tellalin.corporation.bosesleep.ble.characteristic.HypnoCharacteristicId
import com.tellalin.corporation.bosesleep.ble.characteristic.v9.CpcOpCodeV9
import com.tellalin.corporation.bosesleep.ble.tumble.request.ByteMaskRequest
import com.tellalin.corporation.bosesleep.ble.tumble.request.CreateTumbleFileRequest
import com.tellalin.corporation.bosesleep.ble.tumble.request.PlaylistRequest
import com.tellalin.corporation.bosesleep.content.product.FormatType
import org.threeten.bp.Clock
import java.util.UUID

open class HypnoInterfaceV9Impl(
    bleManagerWrapper: BleManagerWrapper,
    clock: Clock
) : HypnoInterfaceV7Impl(bleManagerWrapper, clock) {

    /**
     * Reported true, so callers may use createTumbleFile on this implementation.
     */
    override val isCreateFileAvailable = true

    override fun enableNotifications() {
        // Subscribes to the control point and setting characteristics in one vararg call.
        bleManager.enableNotifications(*DEFAULT_NOTIFICATIONS)
    }

    override fun cancelPlayInFuture(): UUID {
        return bleManager.writeCharacteristic(CharacteristicPresets.CANCEL_PLAY_IN_FUTURE)
    }

    override fun checkCurrentPlayInFutureTime(): UUID {
        return bleManager.writeCharacteristic(CharacteristicPresets.CHECK_CURRENT_PLAY_IN_FUTURE_TIME)
    }

    /**
     * Returns a one-element set, so a membership check fails for every other FormatType.
     */
    override fun getSupportedFormatTypes(): Set<FormatType> {
        return setOf(FormatType.KINGSLEY_SOUND_FILE)
    }

    /**
     * Sends the file id, size and metadata bytes together in one CREATE_TUMBLE_FILE request on the
     * control point.
     */
    override fun createTumbleFile(fileId: Int, fileSize: Int, fileMetadataBytes: ByteArray) {
        bleManager.writeCharacteristic(
            CreateTumbleFileRequest(
                characteristic = HypnoCharacteristicId.CONTROL_POINT_V3,
                op = CpcOpCodeV9.CREATE_TUMBLE_FILE,
                fileId = fileId,
                fileSize = fileSize,
                fileMetaData = fileMetadataBytes
            )
        )
    }

    /**
     * The three playlist methods differ only in opcode. Each passes playlistFileId as
     * playlistIndex and fixes region at 0, so no other region can be addressed from here.
     */
    override fun cancelPlaylist(playlistFileId: Int) {
        bleManager.writeCharacteristic(
            PlaylistRequest(
                characteristic = HypnoCharacteristicId.CONTROL_POINT_V3,
                op = CpcOpCodeV9.CANCEL_PLAYLIST,
                playlistIndex = playlistFileId,
                region = 0
            )
        )
    }

    override fun loadPlaylist(playlistFileId: Int) {
        bleManager.writeCharacteristic(
            PlaylistRequest(
                characteristic = HypnoCharacteristicId.CONTROL_POINT_V3,
                op = CpcOpCodeV9.LOAD_PLAYLIST,
                playlistIndex = playlistFileId,
                region = 0
            )
        )
    }

    override fun queryPlaylist(playlistFileId: Int) {
        bleManager.writeCharacteristic(
            PlaylistRequest(
                characteristic = HypnoCharacteristicId.CONTROL_POINT_V3,
                op = CpcOpCodeV9.QUERY_PLAYLIST_STATUS,
                playlistIndex = playlistFileId,
                region = 0
            )
        )
    }

    /**
     * The mask byte is sent as given, and canListSoundsByAttributes returns true to signal that
     * this request is available.
     */
    override fun listFilesByAttributes(mask: Byte) {
        bleManager.writeCharacteristic(
            ByteMaskRequest(
                HypnoCharacteristicId.CONTROL_POINT_V3,
                CpcOpCodeV9.LIST_FILES_BY_ATTRIBUTES,
                mask
            )
        )
    }

    /**
     * The three firmware-version reads and the update-status read each write a bare opcode to the
     * control point and return the UUID of the write.
     */
    override fun readCaseFirmwareVersion(): UUID {
        return bleManager.writeCharacteristic(
            HypnoCharacteristic(
                HypnoCharacteristicId.CONTROL_POINT_V3,
                CpcOpCodeV9.CASE_FW_VERSION.asBytes()
            )
        )
    }

    override fun readRadioFirmwareVersion(): UUID {
        return bleManager.writeCharacteristic(
            HypnoCharacteristic(
                HypnoCharacteristicId.CONTROL_POINT_V3,
                CpcOpCodeV9.RADIO_FW_VERSION.asBytes()
            )
        )
    }

    override fun readSystemFirmwareVersion(): UUID {
        return bleManager.writeCharacteristic(
            HypnoCharacteristic(
                HypnoCharacteristicId.CONTROL_POINT_V3,
                CpcOpCodeV9.SYSTEM_FW_VERSION.asBytes()
            )
        )
    }

    override fun readFirmwareUpdateStatus(): UUID {
        return bleManager.writeCharacteristic(
            HypnoCharacteristic(
                HypnoCharacteristicId.CONTROL_POINT_V3,
                CpcOpCodeV9.FW_UPDATE_STATUS.asBytes()
            )
        )
    }

    override fun canListSoundsByAttributes(): Boolean = true

    /**
     * Both flags are constants, so every instance of this class reports the same capabilities.
     */
    override fun supportsProductUpdate(): Boolean = true
}
