/*
 * Gives devices reached through a BleManagerWrapper a baseline HypnoInterface. Reads and writes go
 * through bleManager and return the UUID it hands back. State getters such as files, batteryLevel
 * and currentlyPlayingSoundId read bleManager.cachedBudState instead of querying the device.
 * Operations for files, tumble transfers, playlists, alarms, firmware reads and activation throw
 * RuntimeException here, and the capability checks (hasSoundLibrary, isCreateFileAvailable,
 * isSyncingAvailable and the like) report false to match. The injected Clock drives both timeNow
 * and the default audio written by writeDefaultAudio.
 */
package com.tellalin.corporation.bosesleep.ble.manager

import com.tellalin.ble.utils.HardwareProduct
import com.tellalin.corporation.bosesleep.ble.characteristic.ActivateInfo
import com.tellalin.corporation.bosesleep.ble.characteristic.CharacteristicPresets
import com.tellalin.corporation.bosesleep.ble.characteristic.HypnoCharacteristic
import com.tellalin.corporation.bosesleep.ble.characteristic.HypnoCharacteristicId
import com.tellalin.corporation.bosesleep.ble.characteristic.audio.AudioCharacteristic
import com.tellalin.corporation.bosesleep.ble.characteristic.audio.BudAudioCharacteristic
import com.tellalin.corporation.bosesleep.ble.characteristic.v2.CpcOpCodeV2
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleBlock
import com.tellalin.corporation.bosesleep.content.product.FormatType
import com.tellalin.corporation.bosesleep.screens.alarm.budbasedalarm.AlarmCharacteristicData
import com.tellalin.corporation.bosesleep.util.DrowsyUUIDs
import com.tellalin.corporation.bosesleep.util.DrowsyUUIDs.V2
import com.tellalin.corporation.bosesleep.util.crc.CrcProvider
import com.tellalin.corporation.bosesleep.util.crc.DefaultCrcProvider

import java.util.UUID

import org.threeten.bp.Clock
import org.threeten.bp.ZonedDateTime

import timber.log.Timber

/**
 * Subclasses replace the throwing members they support; HypnoInterfaceV10Impl, for example,
 * overrides activate. Members that are not overridden keep the behaviour defined here.
 */
abstract class HypnoInterfaceBase(
    protected val bleManager: BleManagerWrapper,
    protected val clock: Clock
) : HypnoInterface {
    //region UUID
    override val controlPointCharacteristic: UUID = V2.CONTROL_POINT_CHARA_UUID

    //endregion
    //region Hypno-specific calls
    override fun listFilesByAttributes(mask: Byte) {
        // Throws on every call. canListSoundsByAttributes returns false, so a caller that checks
        // it first never reaches this.
        throw RuntimeException("listFilesByAttributes() is unsupported in this version!")
    }

    override fun createSoundFile(soundId: Int, soundSize: Int) {
        throw RuntimeException("createSoundFile() is unsupported in this version!")
    }

    override fun deleteFile(fileId: Int) {
        throw RuntimeException("deleteFile() is unsupported in this version!")
    }

    override fun getFileProperties(soundId: Int) {
        throw RuntimeException("getFileProperties() is unsupported in this version!")
    }

    override fun queryDeviceProperties() {
        throw RuntimeException("queryDeviceProperties() is unsupported in this version!")
    }

    override fun startTumble(
        fileId: Int,
        clusterOffset: Int,
        packetsPerBlock: Int,
        blockTimeoutSeconds: Int
    ) {
        // Throws for any arguments, so none of the tumble calls below (query, cancel, confirm,
        // write, end) can be used on this base either.
        throw RuntimeException("startTumble() is unsupported in this version!")
    }

    override fun queryTumbleState() {
        throw RuntimeException("queryTumbleState() is unsupported in this version!")
    }

    override fun cancelTumble() {
        throw RuntimeException("cancelTumble() is unsupported in this version!")
    }

    override fun confirmCluster(clusterCrc: Long) {
        throw RuntimeException("confirmCluster() is unsupported in this version!")
    }

    override fun writeBlock(block: TumbleBlock) {
        throw RuntimeException("writeBlock() is unsupported in this version!")
    }

    override fun unlock() {
        throw RuntimeException("unlock() is unsupported in this version!")
    }

    override fun registerTumbleCompleted(soundId: Int) {
        throw RuntimeException("registerTumbleCompleted() is unsupported in this version!")
    }

    override fun endTumble(crc: Long) {
        throw RuntimeException("endTumble() is unsupported in this version!")
    }

    override val tumbleAddress: String get() {
        // Gives an empty string instead of null when the wrapper has no address, so the property
        // type stays non-null.
        return bleManager.address ?: ""
    }

    /**
     * A new DefaultCrcProvider is created for each interface instance and kept for its lifetime.
     */
    override val crcProvider: CrcProvider = DefaultCrcProvider()
    override val hasSoundLibrary: Boolean = false
    override val isCreateFileAvailable: Boolean = false
    //endregion

    override fun canListSoundsByAttributes(): Boolean {
        return false
    }

    //region Convenience Getters

    override val files: Set<Int> get() {
        // Gives only the file IDs currently in the cache and sends no BLE request. It may be stale
        // until the cached state is refreshed.
        return bleManager.cachedBudState.budFilesCharacteristic.fileIds
    }

    //endregion
    override fun enableNotifications() {
        throw RuntimeException("enableNotifications() is unsupported in this version!")
    }

    override fun setConnectionInterval(interval: Short): UUID {
        // setDefaultConnectionInterval delegates here, so on this base it also ends in this
        // exception unless a subclass overrides this method.
        throw RuntimeException("setConnectionInterval() is unsupported in this version!")
    }

    override fun setDefaultConnectionInterval(): UUID {
        Timber.tag("BLE@").d("Setting Default Connection Interval: %d", DEFAULT_CONN_INTERVAL)
        // Logs and then delegates with the companion constant. The result is whatever the
        // subclass's setConnectionInterval returns.
        return setConnectionInterval(DEFAULT_CONN_INTERVAL)
    }

    override fun readSerialNumber(): UUID {
        return bleManager.readCharacteristic(
            V2.GENERAL_SERVICE_UUID,
            DrowsyUUIDs.SERIAL_NUMBER_CHARACTERISTIC_UUID
        )
    }

    override fun rename(newName: String): UUID {
        throw RuntimeException("rename() is unsupported in this version!")
    }

    fun formatName(name: String): String {
        // Appends the wrapper's id after a single space; for example, name "Sleep" with id "A1"
        // gives "Sleep A1".
        return "$name ${bleManager.id}"
    }

    override fun enablePhoneFreeMode(): UUID {
        // Sends a preset characteristic, so this base can write phone-free mode even though
        // isPhoneFreeModeAvailable reports false.
        return bleManager.writeCharacteristic(CharacteristicPresets.PHONE_FREE_ENABLE)
    }

    override fun disablePhoneFreeMode(): UUID {
        return bleManager.writeCharacteristic(CharacteristicPresets.PHONE_FREE_DISABLE)
    }

    override fun readSettings(): UUID {
        return bleManager.readCharacteristic(V2.SETTING_SERVICE_UUID, V2.SETTING_CHARA_UUID)
    }

    override fun readAudioData(): UUID {
        return bleManager.readCharacteristic(V2.AUDIO_SERVICE_UUID, V2.AUDIO_CHARA_UUID)
    }

    override fun isSyncingAvailable(): Boolean
        = false

    override fun readFiles(): UUID {
        return bleManager.readCharacteristic(V2.AUDIO_SERVICE_UUID, V2.SOUNDS_CHARA_UUID)
    }

    override fun readEepromLog(): UUID {
        throw RuntimeException("readEepromLog() is unsupported in this version!")
    }

    override fun supportsProductUpdate(): Boolean {
        return false
    }

    override fun writeAudioData(
        audioCharacteristic: AudioCharacteristic,
        shouldRemovePrevious: Boolean
    ): UUID {
        // Converts the generic audio characteristic into the bud form. Only its audioData bytes
        // are sent, under the AUDIO_DATA id.
        val characteristic = BudAudioCharacteristic(audioCharacteristic)
        // shouldRemovePrevious is passed through unchanged, and the final flag is always false for
        // audio writes from this base.
        return bleManager.writeAudioCharacteristic(
            HypnoCharacteristic(
                HypnoCharacteristicId.AUDIO_DATA,
                characteristic.audioData,
                shouldRemovePrevious,
                false
            )
        )
    }

    override fun cancelPlayInFuture(): UUID {
        throw RuntimeException("cancelPlayInFuture() is unsupported in this version!")
    }

    override fun getRenameCharacteristic(): UUID
        = V2.RENAME_CHARA_UUID
    override fun getSettingsCharacteristic(): UUID
        = V2.SETTING_CHARA_UUID

    override fun writeBudBasedAlarm(alarmCharacteristic: AlarmCharacteristicData): UUID {
        throw RuntimeException("getBudBasedAlarmStatus(BudBasedAlarmCharacteristic alarmCharacteristic) is unsupported in this version!")
    }

    override fun readBudBasedAlarm(): UUID {
        throw RuntimeException("readBudBasedAlarm() is unsupported in this version!")
    }

    override fun cancelBudBasedAlarm(): UUID {
        throw RuntimeException("cancelBudBasedAlarm() is unsupported in this version!")
    }

    override fun getSupportedFormatTypes(): Set<FormatType>
        = setOf(FormatType.DROWSY_SOUND_FILE)
    override val connectionStatus: Int
        get() = bleManager.connectionStatus
    override val batteryLevel: Int
        get() = bleManager.cachedBudState.batteryStatus ?: 0
    override val currentlyPlayingSoundId: Int
        get() {
            // Reads the cached trackId twice, once for the log and once for the return; both reads
            // come from the cache, not the device.
            Timber.d("currently playing ID is: %d", bleManager.cachedBudState.trackId)
            return bleManager.cachedBudState.trackId
        }
    override fun isPhoneFreeModeAvailable(): Boolean
        = false
    override val timeNow: ZonedDateTime
        get() = ZonedDateTime.now(clock)
    override fun isAlertAvailable(): Boolean
        = false

    override fun checkCurrentPlayInFutureTime(): UUID {
        throw RuntimeException("cancelPlayInFuture() is unsupported in this version!")
    }

    override fun getProduct(): HardwareProduct
        = bleManager.connectedDevice?.product ?: HardwareProduct.UNKNOWN_PRODUCT

    override fun hasAudioFades(): Boolean {
        return false
    }

    override fun writeDefaultAudio() {
        // Builds the default audio characteristic from the same injected Clock used by timeNow.
        val newCharacteristic = BudAudioCharacteristic.getDefault(clock)
        // Passes true so the previous audio is flagged for removal. The UUID returned by
        // writeAudioData is discarded because this method returns nothing.
        writeAudioData(newCharacteristic, true)
    }

    override fun resetBud(): UUID {
        Timber.tag("BLE@").d("Requesting bud factory reset")
        // Sends the BUD_RESET opcode bytes on the CONTROL_POINT_V3 characteristic and returns the
        // UUID of that write.
        return bleManager.writeCharacteristic(
            HypnoCharacteristic(
                HypnoCharacteristicId.CONTROL_POINT_V3, CpcOpCodeV2.BUD_RESET.asBytes()
            )
        )
    }

    override fun loadPlaylist(playlistFileId: Int) {
        throw RuntimeException("loadPlaylist() is unsupported in this version!")
    }

    override fun cancelPlaylist(playlistFileId: Int) {
        throw RuntimeException("cancelPlaylist() is unsupported in this version!")
    }

    override fun queryPlaylist(playlistFileId: Int) {
        throw RuntimeException("queryPlaylist() is not supported in this version!")
    }

    override fun createTumbleFile(
        fileId: Int,
        fileSize: Int,
        fileMetadataBytes: ByteArray
    ) {
        throw RuntimeException("createTumbleFile() is unsupported in this version!")
    }

    override fun readCaseFirmwareVersion(): UUID? {
        throw RuntimeException("readCaseFirmwareVersion() is not supported in this version!")
    }

    override fun readRadioFirmwareVersion(): UUID? {
        throw RuntimeException("readRadioFirmwareVersion() is not supported in this version!")
    }

    override fun readSystemFirmwareVersion(): UUID? {
        throw RuntimeException("readSystemFirmwareVersion() is not supported in this version!")
    }

    override fun readFirmwareUpdateStatus(): UUID? {
        throw RuntimeException("readFirmwareUpdateStatus() is not supported in this version!")
    }

    override fun activate(
        activateInfo: ActivateInfo
    ): UUID? {
        throw RuntimeException("activate() is not supported in this version!")
    }

    companion object {
        /**
         * This is the value setDefaultConnectionInterval passes to setConnectionInterval.
         */
        private const val DEFAULT_CONN_INTERVAL: Short = 120
    }
}
