package com.tellalin.corporation.bosesleep.ble.manager

import com.tellalin.ble.utils.FirmwareVersion
import com.tellalin.ble.utils.HardwareProduct
import com.tellalin.ble.utils.Variant
import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager
import com.tellalin.corporation.bosesleep.ble.budfiles.filedescriptors.FileDescriptor
import com.tellalin.corporation.bosesleep.ble.characteristic.BudFilesCharacteristic
import com.tellalin.corporation.bosesleep.ble.characteristic.FirmwareUpdateStatusResponse
import com.tellalin.corporation.bosesleep.ble.characteristic.audio.AudioCharacteristic
import com.tellalin.corporation.bosesleep.ble.characteristic.settings.BudSettingsCharacteristic
import com.tellalin.corporation.bosesleep.ble.tumble.response.TumbleDevicePropertiesResponse
import com.tellalin.corporation.bosesleep.debug.DebugRepository
import com.tellalin.corporation.bosesleep.preference.PreferenceManager
import com.tellalin.corporation.bosesleep.screens.alarm.budbasedalarm.AlarmCharacteristicData
import com.tellalin.corporation.bosesleep.systemspec.data.SystemFirmwareVersions

/**
 * This class stores the state of various aspects of the bud. Most of the time the data is
 * synchronized between the bud and this local cache. However, there are times where we set the
 * cache to a new value and the command used to synchronize the state with the bud has not
 * responded with an ack yet.
 * To counter act this, we store the old state which can be reverted to in the case of failure.
 */
class HypnoCachedBudState {
    var mtuValue: Int? = null
    private var budBasedAlarmId: AlarmCharacteristicData? = null
    var budAudioCharacteristic: AudioCharacteristic? = null
        set(value) {
            // Only one level of history is kept. A second update before the first is acknowledged
            // overwrites the value a revert would restore.
            previousBudAudioCharacteristic = field
            field = value
        }
    var budFilesCharacteristic = BudFilesCharacteristic()
    var fileDescriptors: List<FileDescriptor> = ArrayList()
    var budSettingsCharacteristic: BudSettingsCharacteristic? = BudSettingsCharacteristic()
        private set
    var budConnectionState = BudConnectionState.BUD_DISCONNECTED
    var isTumbleForcePaused = false

    /**
     * True if the bud has been put in the charge case
     */
    var isBudInCase = false

    var firmwareUpdateStatusResponse: FirmwareUpdateStatusResponse? = null

    var budFirmwareVersion: FirmwareVersion? = null
    var caseFirmwareVersion: FirmwareVersion? = null
    var radioFirmwareVersion: FirmwareVersion? = null
    var systemFirmwareVersion: FirmwareVersion? = null
    var hardwareProduct: HardwareProduct? = null
    var devicePropertiesResponse: TumbleDevicePropertiesResponse? = null

    var budBasedAlarm: AlarmCharacteristicData?
        get() = budBasedAlarmId
        set(value) {
            previousBudBasedAlarm = budBasedAlarmId
            budBasedAlarmId = value
        }
    private var previousSettingsCharacteristic: BudSettingsCharacteristic? = null
    private var previousBudAudioCharacteristic: AudioCharacteristic? = null
    private var previousBudBasedAlarm: AlarmCharacteristicData? = null

    /**
     * This is 0 when no audio characteristic is cached.
     */
    val trackId
        get() = budAudioCharacteristic?.trackId ?: 0

    val systemFirmwareVersions: SystemFirmwareVersions?
        get() {
            return SystemFirmwareVersions.fromCachedBudState(this)
        }

    fun revertBudBasedAlarm() {
        // This writes the backing field directly, so the previous alarm is left as is and repeated
        // reverts give the same result.
        budBasedAlarmId = previousBudBasedAlarm
    }

    fun revertAudioCharacteristic() {
        // This assigns through the setter, so the previous value becomes the one being reverted
        // from. Calling revert twice swaps the two values back.
        budAudioCharacteristic = previousBudAudioCharacteristic
    }

    /**
     * The debug battery level, when set, overrides the level the bud reports.
     */
    val batteryStatus: Int?
        get() = DebugRepository.fixedBatteryLevel ?: budSettingsCharacteristic?.batteryLevel

    /**
     * True if user gave bud a friendly name (i.e. not "Bose SleepBuds")
     */
    val isRenamed get() = budSettingsCharacteristic?.hasBeenRenamed ?: true

    @Suppress("unused")
    val isPhoneFreeMode
        get() = budSettingsCharacteristic?.isPhoneFreeModeEnabled ?: false

    val isBudConnected get() = budConnectionState == BudConnectionState.BUD_CONNECTED

    val isBudDisconnected get() = budConnectionState == BudConnectionState.BUD_DISCONNECTED

    val isConnecting get() = budConnectionState == BudConnectionState.BUD_CONNECTING

    fun setBudSettingsCharacteristic(
        budSettingsCharacteristic: BudSettingsCharacteristic,
        analyticsManager: AnalyticsManager?,
        preferenceManager: PreferenceManager,
        budId: String?,
        variant: Variant?
    ) {
        // As with audio, only the last settings are kept. Reverting before any update restores
        // null, because the previous value starts as null.
        previousSettingsCharacteristic = this.budSettingsCharacteristic
        this.budSettingsCharacteristic = budSettingsCharacteristic
        isBudInCase = budSettingsCharacteristic.isBudInCase

        // A null previous level, after a revert to null settings, always counts as a change.
        val previousBatteryLevel = previousSettingsCharacteristic?.batteryLevel
        val currentBatteryLevel = budSettingsCharacteristic.batteryLevel

        // only update if battery level has changed
        if (previousBatteryLevel == null || previousBatteryLevel != currentBatteryLevel) {
            // Update analytics
            if (analyticsManager != null && variant != null) {
                analyticsManager.trackBatteryInterval(
                    budSettingsCharacteristic.batteryLevel,
                    variant
                )
            }

            if (budId != null) {
                preferenceManager.setBudBatteryCalibrated(
                    budId,
                    isBudBatteryCalibrated(
                        isBatteryFull = budSettingsCharacteristic.batteryLevel >= BATTERY_FULL,
                        isFreshOutOfBox = budSettingsCharacteristic.isFreshOutOfBox,
                        budBatteryCalibrated = preferenceManager.budBatteryCalibrated(budId)
                    )
                )
            }
        }
    }

    fun revertSettingsCharacteristic() {
        // restore the settings from before the last update
        budSettingsCharacteristic = previousSettingsCharacteristic
        // This mirrors the flag from the restored settings. With no previous settings the bud
        // counts as out of the case.
        this.isBudInCase = previousSettingsCharacteristic?.isBudInCase ?: false
    }

    /**
     * A full battery always counts as calibrated. Otherwise the stored flag is kept unless the bud
     * is fresh out of box. For example, level 80 with the fresh flag set gives false, and level
     * 80, not fresh, with the stored flag true gives true.
     */
    fun isBudBatteryCalibrated(
        isBatteryFull: Boolean,
        isFreshOutOfBox: Boolean,
        budBatteryCalibrated: Boolean
    ) = isBatteryFull || (!isFreshOutOfBox && budBatteryCalibrated)

    enum class BudConnectionState {
        BUD_DISCONNECTED,
        BUD_RECONNECTING,
        BUD_CONNECTING,
        BUD_CONNECTED
    }

    companion object {
        private const val BATTERY_FULL = 100
    }
}
