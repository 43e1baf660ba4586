/*
 * Wraps one BleManagerWrapper and exposes a bud's state, capability checks and commands to the
 * rest of the app. Most members forward to the wrapper, its hypnoInterface or its tumbleServer,
 * and fall back to null, false, zero or an empty set when that object is absent. Reads and most
 * writes return the UUID the interface gives back. The two audio writes skip the queue through a
 * BleQueueLessWriter and return a UUID made here. Incoming read, write and notify events and GATT
 * exceptions go to the wrapper's parser. Read and write events and failures also reach a
 * BluetoothErrorHandler that lives as long as this manager.
 */
package com.tellalin.corporation.bosesleep.ble.manager

import com.tellalin.ble.action.BleQueueLessWriter
import com.tellalin.ble.device.ScannedBoseBluetoothDevice
import com.tellalin.ble.event.gatt.BleCharacteristicNotifyEvent
import com.tellalin.ble.event.gatt.BleCharacteristicReadEvent
import com.tellalin.ble.event.gatt.BleCharacteristicWriteEvent
import com.tellalin.ble.exception.BleGattException
import com.tellalin.ble.exception.BleGattOperationType
import com.tellalin.ble.utils.BoseBluetoothAdapter
import com.tellalin.ble.utils.FirmwareVersion
import com.tellalin.ble.utils.HardwareProduct
import com.tellalin.ble.utils.Variant
import com.tellalin.corporation.bosesleep.ble.BleCharacteristicParser
import com.tellalin.corporation.bosesleep.ble.budfiles.filedescriptors.FileDescriptor
import com.tellalin.corporation.bosesleep.ble.characteristic.ActivateInfo
import com.tellalin.corporation.bosesleep.ble.characteristic.HypnoCharacteristic
import com.tellalin.corporation.bosesleep.ble.characteristic.HypnoCharacteristicId
import com.tellalin.corporation.bosesleep.ble.characteristic.PlayInFutureCharacteristic
import com.tellalin.corporation.bosesleep.ble.characteristic.audio.AudioCharacteristic
import com.tellalin.corporation.bosesleep.ble.characteristic.audio.BudAudioCharacteristic
import com.tellalin.corporation.bosesleep.ble.errorhandler.BluetoothErrorHandler
import com.tellalin.corporation.bosesleep.ble.fumble.Fumble
import com.tellalin.corporation.bosesleep.ble.fumble.FumbleData
import com.tellalin.corporation.bosesleep.ble.tumble.Tumble
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleServer
import com.tellalin.corporation.bosesleep.content.product.FormatType
import com.tellalin.corporation.bosesleep.debug.DebugRepository
import com.tellalin.corporation.bosesleep.event.CurrentAudioDataUpdatedEvent
import com.tellalin.corporation.bosesleep.preference.PreferenceManager
import com.tellalin.corporation.bosesleep.screens.alarm.budbasedalarm.AlarmCharacteristicData
import com.tellalin.corporation.bosesleep.systemspec.data.SystemFirmwareVersions
import com.tellalin.corporation.bosesleep.util.config.Config

import java.util.UUID

import org.greenrobot.eventbus.EventBus

import timber.log.Timber

/* The methods in this class pertain to bud-specific functions. Events and exceptions that
 * target another device's address are ignored.
 */
class HypnoBleManager(
    val bleManagerWrapper: BleManagerWrapper,
    private val boseBluetoothAdapter: BoseBluetoothAdapter,
    private val preferenceManager: PreferenceManager,
    private val config: Config
) {
    /**
     * Copied once at construction, unlike the other members, which re-read the wrapper on every
     * access.
     */
    val id: String = bleManagerWrapper.id
    /**
     * One handler per manager. It is a val, so after clearErrorHandler destroys it, later events
     * still reach the same destroyed instance.
     */
    private val bluetoothErrorHandler = BluetoothErrorHandler()

    /**
     * Reads 0 while the hypno interface is unset or there is no tumble server, and otherwise the
     * server's status. isConnected treats 1 as connected.
     */
    val connectionStatus: Int
        get() = if (bleManagerWrapper.isHypnoInterfaceSet) {
            bleManagerWrapper.tumbleServer?.connectionStatus ?: 0
        } else {
            0
        }

    /**
     * Falls back to UNKNOWN_PRODUCT while no hypno interface is set, so callers never get null.
     */
    val product get() = bleManagerWrapper.hypnoInterface?.product ?: HardwareProduct.UNKNOWN_PRODUCT

    val address: String?
        get() = bleManagerWrapper.address

    val siblingId: String?
        get() = bleManagerWrapper.siblingId

    /**
     * The getter reads the connected device's name. The setter changes nothing while no device is
     * connected.
     */
    var localName: String? get() = bleManagerWrapper.connectedDevice?.name

        set(name) {
        // A null name is dropped, so this property can't clear a name.
        name ?: return

        bleManagerWrapper.connectedDevice?.name = name
    }

    val cachedBudState: HypnoCachedBudState
        get() = bleManagerWrapper.cachedBudState

    fun updateSpec(firmwareVersion: FirmwareVersion?, product: HardwareProduct) {
        bleManagerWrapper.updateSpec(firmwareVersion, product)
    }

    fun clearCachedBudState() {
        bleManagerWrapper.clearCachedBudState()
    }

    /**
     * Both file views come from the cached bud state: ids from the bud files characteristic,
     * descriptors from the cached list. They are empty or stale until files have been read.
     */
    val cachedFileIds: Set<Int> get() = bleManagerWrapper.cachedBudState.budFilesCharacteristic.fileIds

    val cachedFiles: List<FileDescriptor> get() = bleManagerWrapper.cachedBudState.fileDescriptors

    val strippedDeviceName: String? get() = bleManagerWrapper.connectedDevice?.strippedName

    /**
     * With no connected device this logs a warning and returns a non-null fallback. A connected
     * device without a serial number still yields null.
     */
    val deviceSerialNumber: String? get() =
        if (bleManagerWrapper.connectedDevice == null) {
            Timber.w("No connected device.  Returning empty serial number.")
            ""
        } else {
            bleManagerWrapper.connectedDevice?.serialNumber
        }

    val nextIncompatibleSystemFirmwareVersion get() = bleManagerWrapper.getNextIncompatibleSystemFirmwareVersion()

    val variant: Variant
        get() = bleManagerWrapper.variant

    val isBudCompatibleWithApp: Boolean
        get() = bleManagerWrapper.isBudCompatibleWithApp()

    /**
     * The calibration flag is looked up by serial number, so with no device it is looked up under
     * the fallback value from deviceSerialNumber.
     */
    fun getBatteryCalibrated(): Boolean = preferenceManager.budBatteryCalibrated(deviceSerialNumber)

    fun getRenameCharacteristic(): UUID? = bleManagerWrapper.renameCharacteristic

    /**
     * Needs both status 1 and cached settings. A link that is up but whose settings have not been
     * read yet counts as not connected.
     */
    val isConnected: Boolean get() = connectionStatus == 1 &&
        bleManagerWrapper.cachedBudState.budSettingsCharacteristic != null

    val tumbleServer: TumbleServer? get() = bleManagerWrapper.tumbleServer

    val tumbleFactory: Tumble.Factory<TumbleServer>? get() = bleManagerWrapper.tumbleFactory

    /**
     * The elvis binds tighter than &&, so this is the config flag AND the interface's support,
     * with no interface giving false.
     */
    val isAlertAvailable: Boolean get() =
        config.alertsEnabled() && bleManagerWrapper.hypnoInterface?.isAlertAvailable ?: false

    /**
     * The persisted debug flag turns syncing on even when the interface is missing or lacks
     * support.
     */
    val isSyncingAvailable: Boolean get() =
        DebugRepository.persisted.enableSyncing || (bleManagerWrapper.hypnoInterface?.isSyncingAvailable ?: false)

    val supportedFormatTypes: Set<FormatType> get() {
        return bleManagerWrapper.hypnoInterface?.supportedFormatTypes ?: setOf()
    }

    /**
     * Same pattern as isAlertAvailable: the config flag and the interface's support must both be
     * true.
     */
    val isPhoneFreeModeAvailable: Boolean get() =
        config.phoneFreeModeAvailable() && bleManagerWrapper.hypnoInterface?.isPhoneFreeModeAvailable ?: false

    val systemFirmwareVersions: SystemFirmwareVersions? get() = bleManagerWrapper.latestSystemFirmwareVersions

    val isHypnoInterfaceSet: Boolean get() = bleManagerWrapper.isHypnoInterfaceSet

    fun hasConnectedDevice(): Boolean = bleManagerWrapper.connectedDevice != null

    fun rename(newName: String) {
        Timber.d("rename ${bleManagerWrapper.id}: $newName ${bleManagerWrapper.id}")
        bleManagerWrapper.hypnoInterface?.rename(newName)
    }

    fun connectBleDevice(device: ScannedBoseBluetoothDevice) {
        // The adapter decides whether GATT services are refreshed on connect, and that choice is
        // passed with the device.
        bleManagerWrapper.connectBleDevices(device, boseBluetoothAdapter.shouldRefreshServicesOnConnect())
    }

    fun disconnectBleDevice() {
        bleManagerWrapper.disconnectBleDevices()
    }

    fun disablePhoneFreeMode() {
        Timber.d("disable phone free mode %s", bleManagerWrapper.id)
        bleManagerWrapper.hypnoInterface?.disablePhoneFreeMode()
    }

    fun enablePhoneFreeMode() {
        Timber.d("enable phone free mode %s", bleManagerWrapper.id)
        bleManagerWrapper.hypnoInterface?.enablePhoneFreeMode()
    }

    /**
     * The read methods below return null when no hypno interface is set, so a null result can mean
     * nothing was sent.
     */
    fun readSettings(): UUID? = bleManagerWrapper.hypnoInterface?.readSettings()

    fun readAudioData(): UUID? = bleManagerWrapper.hypnoInterface?.readAudioData()

    fun readFiles(): UUID? = bleManagerWrapper.hypnoInterface?.readFiles()

    /**
     * The file queries go through the tumble server and are skipped when it is null.
     */
    fun readFileDeviceProperties() = bleManagerWrapper.tumbleServer?.queryDeviceProperties()

    fun readFileProperties(fileId: Int) = bleManagerWrapper.tumbleServer?.getFileProperties(fileId)

    fun listFilesByAttributes(mask: Byte) = bleManagerWrapper.tumbleServer?.listFilesByAttributes(mask)

    fun readCaseFirmwareVersion(): UUID? = bleManagerWrapper.hypnoInterface?.readCaseFirmwareVersion()

    fun readRadioFirmwareVersion(): UUID? = bleManagerWrapper.hypnoInterface?.readRadioFirmwareVersion()

    fun readSystemFirmwareVersion(): UUID? = bleManagerWrapper.hypnoInterface?.readSystemFirmwareVersion()

    fun readFirmwareUpdateStatus(): UUID? = bleManagerWrapper.hypnoInterface?.readFirmwareUpdateStatus()

    fun resetBud(): UUID? = bleManagerWrapper.hypnoInterface?.resetBud()

    /**
     * Posts the new audio state, then writes the play-in-future bytes to CONTROL_POINT_V3 outside
     * the queue. The UUID is created here and given to the writer so callers can match later write
     * events to it.
     */
    fun writeSyncedAudioDataWithoutQueue(
        playInFutureCharacteristic: PlayInFutureCharacteristic,
        budAudioCharacteristic: AudioCharacteristic
    ): UUID {
        // Posted before the write starts, so listeners see the new audio state even if the write
        // later fails.
        EventBus.getDefault().post(CurrentAudioDataUpdatedEvent(budAudioCharacteristic))
        val uuid = UUID.randomUUID()

        BleQueueLessWriter(
            HypnoCharacteristicId.CONTROL_POINT_V3.getServiceUUID(),
            HypnoCharacteristicId.CONTROL_POINT_V3.getCharacteristicUUID(),
            playInFutureCharacteristic.audioData,
            bleManagerWrapper.bleGattCallback,
            bleManagerWrapper,
            true,
            false,
            uuid,
            false,
            bleManagerWrapper.boseBleCallbacks
        ).run()

        return uuid
    }

    /**
     * Like the synced write, but the bytes come from wrapping the characteristic in
     * BudAudioCharacteristic and go to AUDIO_DATA. A null characteristic is passed through to that
     * wrapper.
     */
    fun writeAudioDataWithoutQueue(budAudioCharacteristic: AudioCharacteristic?): UUID {
        EventBus.getDefault().post(CurrentAudioDataUpdatedEvent(budAudioCharacteristic))
        // Demo buds have no GATT: they take the write through their wrapper.
        if (config.noBle()) return bleManagerWrapper.writeCharacteristic(HypnoCharacteristic(HypnoCharacteristicId.AUDIO_DATA, BudAudioCharacteristic(budAudioCharacteristic).audioData))

        // Used only on the GATT path. In noBle mode the UUID comes from the wrapper instead.
        val uuid = UUID.randomUUID()

        BleQueueLessWriter(
            HypnoCharacteristicId.AUDIO_DATA.getServiceUUID(),
            HypnoCharacteristicId.AUDIO_DATA.getCharacteristicUUID(),
            BudAudioCharacteristic(budAudioCharacteristic).audioData,
            bleManagerWrapper.bleGattCallback,
            bleManagerWrapper,
            true,
            false,
            uuid,
            true,
            bleManagerWrapper.boseBleCallbacks
        ).run()

        return uuid
    }

    fun writeBudBasedAlarm(alarmCharacteristic: AlarmCharacteristicData) {
        // The track id is logged as four hex digits and the duration in whole seconds.
        Timber.d(
            "Write Bud Based Alarm %s TrackId %04x, Volume %d, Alarm Time %d, Alarm Duration %d",
            id,
            alarmCharacteristic.trackId,
            alarmCharacteristic.volume,
            alarmCharacteristic.alarmTime,
            alarmCharacteristic.alarmDuration.seconds
        )

        bleManagerWrapper.writeBudBasedAlarm(alarmCharacteristic)
    }

    /**
     * The cancel goes through the wrapper rather than the interface, and its UUID may be null.
     */
    fun cancelBudBasedAlarm(): UUID? = bleManagerWrapper.cancelBudBasedAlarm()

    fun readBudBasedAlarm(): UUID? = bleManagerWrapper.hypnoInterface?.readBudBasedAlarm()

    fun enableNotifications() = bleManagerWrapper.hypnoInterface?.enableNotifications()

    fun setConnectionInterval(interval: Short): UUID? =
        bleManagerWrapper.hypnoInterface?.setConnectionInterval(interval)

    fun setDefaultConnectionInterval(): UUID? = bleManagerWrapper.hypnoInterface?.setDefaultConnectionInterval()

    fun buildNewFumble(fumbleData: FumbleData): Fumble? = bleManagerWrapper.buildNewFumble(fumbleData)

    fun readEepromLog(): UUID? = bleManagerWrapper.hypnoInterface?.readEepromLog()

    fun readDeviceSerialNumber(): UUID? = bleManagerWrapper.hypnoInterface?.readSerialNumber()

    /**
     * Other devices' failures are skipped. A failed read or write goes to the handler's retry
     * method with the wrapper to resend through. Any other operation type is ignored here.
     */
    fun onBleGattException(bleGattException: BleGattException) {
        if (bleGattException.targetAddress != address) {
            return
        }

        when (bleGattException.bleGattOperationType) {
            BleGattOperationType.CHARACTERISTIC_READ -> {
                bluetoothErrorHandler.retryBleRead(bleGattException, bleManagerWrapper)
            }
            BleGattOperationType.CHARACTERISTIC_WRITE -> {
                bluetoothErrorHandler.retryBleWrite(bleGattException, bleManagerWrapper)
            }
            else -> {
                return
            }
        }
    }

    /**
     * The wrapper parses first, so the callbacks run before the error handler hears that the read
     * completed.
     */
    fun parse(event: BleCharacteristicReadEvent, callbacks: BleCharacteristicParser.Callbacks) {
        if (event.address != address) {
            return
        }

        bleManagerWrapper.parse(event, callbacks)
        bluetoothErrorHandler.onReadCharacteristic(event)
    }

    /**
     * Same order as reads: parse and callbacks first, then the error handler sees the write event.
     */
    fun parse(event: BleCharacteristicWriteEvent, callbacks: BleCharacteristicParser.Callbacks) {
        if (event.address != address) {
            return
        }

        bleManagerWrapper.parse(event, callbacks)
        bluetoothErrorHandler.onWriteCharacteristic(event)
    }

    /**
     * Notifications are only parsed. The error handler does not track them.
     */
    fun parse(event: BleCharacteristicNotifyEvent, callbacks: BleCharacteristicParser.Callbacks) {
        if (event.address != address) {
            return
        }

        bleManagerWrapper.parse(event, callbacks)
    }

    /**
     * This only reports the exception to the parser callbacks. Retrying is done separately by
     * onBleGattException.
     */
    fun parse(exception: BleGattException, callbacks: BleCharacteristicParser.Callbacks) {
        if (exception.targetAddress != address) {
            return
        }

        bleManagerWrapper.parse(exception, callbacks)
    }

    /**
     * Returns the wrapper's integer result for the server version unchanged. Its meaning is
     * defined by the wrapper.
     */
    fun checkSystemFirmwareForUpdate(serverVersion: FirmwareVersion): Int {
        return bleManagerWrapper.checkSystemFirmwareForUpdate(serverVersion)
    }

    /**
     * Compares against the other manager's wrapper, not the manager itself.
     */
    fun checkForForceUpdate(otherManager: HypnoBleManager): Boolean {
        return bleManagerWrapper.checkForForceUpdate(otherManager.bleManagerWrapper)
    }

    fun clearErrorHandler() {
        bluetoothErrorHandler.destroy()
    }

    /**
     * The == true comparisons below turn a missing interface into false instead of null.
     */
    fun hasAudioFades(): Boolean = bleManagerWrapper.hypnoInterface?.hasAudioFades() == true

    fun hasSoundLibrary(): Boolean = bleManagerWrapper.hypnoInterface?.hasSoundLibrary == true

    fun canListFilesByAttributes(): Boolean = bleManagerWrapper.hypnoInterface?.canListSoundsByAttributes() == true

    /**
     * These playlist and tumble calls return null without doing anything when no hypno interface
     * is set.
     */
    fun cancelTumble() = bleManagerWrapper.hypnoInterface?.cancelTumble()

    fun loadPlaylist(playlistFileId: Int) = bleManagerWrapper.hypnoInterface?.loadPlaylist(playlistFileId)

    fun cancelPlaylist(playlistFileId: Int) = bleManagerWrapper.hypnoInterface?.cancelPlaylist(playlistFileId)

    fun supportsProductUpdate(): Boolean = bleManagerWrapper.hypnoInterface?.supportsProductUpdate() == true

    /**
     * Sends the activation through the interface. The result is null if the interface is absent.
     */
    fun activateUpdate(activateInfo: ActivateInfo): UUID? = bleManagerWrapper.hypnoInterface?.activate(activateInfo)
}
