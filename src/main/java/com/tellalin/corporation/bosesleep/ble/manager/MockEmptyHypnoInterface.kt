package com.tellalin.corporation.bosesleep.ble.manager

import com.tellalin.ble.utils.HardwareProduct
import com.tellalin.corporation.bosesleep.ble.characteristic.ActivateInfo
import com.tellalin.corporation.bosesleep.ble.characteristic.audio.AudioCharacteristic
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleBlock
import com.tellalin.corporation.bosesleep.content.product.FormatType
import com.tellalin.corporation.bosesleep.screens.alarm.budbasedalarm.AlarmCharacteristicData
import com.tellalin.corporation.bosesleep.util.DrowsyUUIDs
import com.tellalin.corporation.bosesleep.util.crc.CrcProvider
import com.tellalin.corporation.bosesleep.util.crc.DefaultCrcProvider
import org.threeten.bp.ZonedDateTime
import java.util.UUID

/**
 * Every constructor property is a val with a default, so tests override only the values they care
 * about through named arguments. Those values stay fixed for the life of the instance; no method
 * here changes them.
 */
class MockEmptyHypnoInterface(
            override val connectionStatus: Int = 0,
            override val batteryLevel: Int = 0,
            override val tumbleAddress: String = "initial-mock-address",
            override val files: Set<Int> = emptySet(),
            override val currentlyPlayingSoundId: Int = 0,
            override val controlPointCharacteristic: UUID = DrowsyUUIDs.V2.CONTROL_POINT_CHARA_UUID,
            override val crcProvider: CrcProvider = DefaultCrcProvider(),
            override val isCreateFileAvailable: Boolean = false
        ) :
            HypnoInterface {
    /**
     * This getter returns false on every read, and no constructor argument can change that.
     */
    override val hasSoundLibrary: Boolean
        get() = false

    /**
     * Each call builds a new random UUID and sends or records nothing, so two calls practically
     * never return the same value. The other UUID-returning methods below work the same way.
     */
    override fun rename(newName: String) = UUID.randomUUID()

    override fun enablePhoneFreeMode() = UUID.randomUUID()

    override fun disablePhoneFreeMode() = UUID.randomUUID()

    override fun readSettings() = UUID.randomUUID()

    override fun readAudioData() = UUID.randomUUID()

    override fun readEepromLog() = UUID.randomUUID()

    override fun writeAudioData(audioCharacteristic: AudioCharacteristic, shouldRemovePrevious: Boolean) =
        UUID.randomUUID()

    /**
     * Unlike a fixed characteristic UUID, this value differs on every call. An earlier result
     * compared with a later one will not match.
     */
    override fun getRenameCharacteristic(): UUID
        = UUID.randomUUID()

    override fun getSettingsCharacteristic(): UUID
        = UUID.randomUUID()

    override fun readFiles() = UUID.randomUUID()

    override fun setConnectionInterval(interval: Short) = UUID.randomUUID()

    override fun setDefaultConnectionInterval() = UUID.randomUUID()

    override fun readFirmwareUpdateStatus() = UUID.randomUUID()

    /**
     * This is not a fixed value: each read takes the current system clock in the default zone, so
     * two reads can differ.
     */
    override val timeNow: ZonedDateTime
        get() = ZonedDateTime.now()

    override fun readCaseFirmwareVersion() = UUID.randomUUID()

    override fun writeBudBasedAlarm(alarmCharacteristic: AlarmCharacteristicData) = UUID.randomUUID()

    override fun readBudBasedAlarm() = UUID.randomUUID()

    override fun cancelBudBasedAlarm() = UUID.randomUUID()

    override fun readSerialNumber() = UUID.randomUUID()

    /**
     * No hardware is present, so the product is always HardwareProduct.UNKNOWN_PRODUCT.
     */
    override fun getProduct(): HardwareProduct
        = HardwareProduct.UNKNOWN_PRODUCT

    override fun cancelPlayInFuture() = UUID.randomUUID()

    override fun checkCurrentPlayInFutureTime() = UUID.randomUUID()

    override fun enableNotifications() {
        // no-op
    }

    override fun readSystemFirmwareVersion() = UUID.randomUUID()

    /**
     * No format type is ever reported as supported; callers iterating this set see no elements.
     */
    override fun getSupportedFormatTypes(): Set<FormatType> = emptySet()

    override fun readRadioFirmwareVersion() = UUID.randomUUID()

    override fun activate(activateInfo: ActivateInfo) = UUID.randomUUID()

    override fun resetBud() = UUID.randomUUID()

    override fun canListSoundsByAttributes(): Boolean = false

    override fun supportsProductUpdate(): Boolean = false

    /**
     * Like the other Unit commands here, this produces no response and changes no state.
     */
    override fun queryDeviceProperties() {
        // no-op
    }

    override fun createSoundFile(soundId: Int, soundSize: Int) {
        // no-op
    }

    override fun getFileProperties(soundId: Int) {
        // no-op
    }

    override fun writeBlock(block: TumbleBlock) {
        // no-op
    }

    override fun confirmCluster(clusterCrc: Long) {
        // no-op
    }

    /**
     * All four arguments are ignored; no transfer is started, so the later block, cluster and end
     * calls have nothing to act on.
     */
    override fun startTumble(
        fileId: Int,
        clusterOffset: Int,
        packetsPerBlock: Int,
        blockTimeoutSeconds: Int
    ) {
        // no-op
    }

    override fun endTumble(crc: Long) {
        // no-op
    }

    override fun registerTumbleCompleted(soundId: Int) {
        // no-op
    }

    override fun queryTumbleState() {
        // no-op
    }

    override fun cancelTumble() {
        // no-op
    }

    override fun deleteFile(fileId: Int) {
        // no-op
    }

    override fun writeDefaultAudio() {
        // no-op
    }

    override fun createTumbleFile(fileId: Int, fileSize: Int, fileMetadataBytes: ByteArray) {
        // no-op
    }

    override fun queryPlaylist(playlistFileId: Int) {
        // no-op
    }

    override fun loadPlaylist(playlistFileId: Int) {
        // no-op
    }

    override fun cancelPlaylist(playlistFileId: Int) {
        // no-op
    }

    override fun listFilesByAttributes(mask: Byte) {
        // no-op
    }

    override fun unlock() {
        // no-op
    }

    /**
     * Like canListSoundsByAttributes and supportsProductUpdate, these feature checks always return
     * false, so any feature gated on them stays off.
     */
    override fun isAlertAvailable(): Boolean = false

    override fun isPhoneFreeModeAvailable(): Boolean = false

    override fun isSyncingAvailable(): Boolean = false

    override fun hasAudioFades(): Boolean = false
}
