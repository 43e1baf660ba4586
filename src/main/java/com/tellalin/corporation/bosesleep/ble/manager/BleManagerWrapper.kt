/*
 * Wraps a Bluetooth LE manager for a sleep-bud device and turns its low-level GATT callbacks into
 * cached state and EventBus events. When a connection opens, it reads the firmware version, and
 * that read's completion picks a bud firmware spec. The spec installs the characteristic parser,
 * the fumble and tumble factories, the HypnoInterface and the firmware comparator. Until then,
 * parsing is a no-op and hypnoInterface is null. Each later read, write and notify is parsed
 * through a logging callback and then a caching callback that fill cachedBudState, and is then
 * posted on the default EventBus. Write helpers update the cache before sending, and failure
 * callbacks roll it back.
 */
package com.tellalin.corporation.bosesleep.ble.manager

import com.tellalin.ble.BleManager
import com.tellalin.ble.BoseBleCallbacks
import com.tellalin.ble.action.synchronization.BleSynchronization
import com.tellalin.ble.event.gatt.BleCharacteristicNotifyEvent
import com.tellalin.ble.event.gatt.BleCharacteristicReadEvent
import com.tellalin.ble.event.gatt.BleCharacteristicWriteEvent
import com.tellalin.ble.event.gatt.BleConnectedEvent
import com.tellalin.ble.event.gatt.BleConnectionErrorEvent
import com.tellalin.ble.event.gatt.BleDisconnectedEvent
import com.tellalin.ble.event.gatt.BleOnNotificationsSetEvent
import com.tellalin.ble.event.gatt.BleRssiReadEvent
import com.tellalin.ble.exception.BleGattException
import com.tellalin.ble.utils.BoseBluetoothAdapter
import com.tellalin.ble.utils.FirmwareVersion
import com.tellalin.ble.utils.HardwareProduct
import com.tellalin.ble.utils.Variant
import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager
import com.tellalin.corporation.bosesleep.analytics.CrashDataTracker
import com.tellalin.corporation.bosesleep.ble.BleCharacteristicParser
import com.tellalin.corporation.bosesleep.ble.SerialNumberSetEvent
import com.tellalin.corporation.bosesleep.ble.characteristic.BudFilesCharacteristic
import com.tellalin.corporation.bosesleep.ble.characteristic.ControlPointResponse
import com.tellalin.corporation.bosesleep.ble.characteristic.FirmwareUpdateStatusResponse
import com.tellalin.corporation.bosesleep.ble.characteristic.audio.AudioCharacteristic
import com.tellalin.corporation.bosesleep.ble.characteristic.log.BluetoothCallbackLogger
import com.tellalin.corporation.bosesleep.ble.characteristic.settings.BudSettingsCharacteristic
import com.tellalin.corporation.bosesleep.ble.fumble.Fumble
import com.tellalin.corporation.bosesleep.ble.fumble.FumbleData
import com.tellalin.corporation.bosesleep.ble.fumble.FumbleFactory
import com.tellalin.corporation.bosesleep.ble.tumble.Tumble
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleServer
import com.tellalin.corporation.bosesleep.ble.tumble.response.TumbleDevicePropertiesResponse
import com.tellalin.corporation.bosesleep.fumble.repository.MutableFumbleRepository
import com.tellalin.corporation.bosesleep.preference.PreferenceManager
import com.tellalin.corporation.bosesleep.screens.alarm.budbasedalarm.AlarmCharacteristicData
import com.tellalin.corporation.bosesleep.screens.fumble.downloader.DROWSY_FIRMWARE_SERVER_PRODUCTS
import com.tellalin.corporation.bosesleep.systemspec.compatibility.FirmwareComparator
import com.tellalin.corporation.bosesleep.systemspec.data.SpecVersion
import com.tellalin.corporation.bosesleep.systemspec.data.SystemFirmwareVersions
import com.tellalin.corporation.bosesleep.systemspec.data.SystemSpec
import com.tellalin.corporation.bosesleep.systemspec.data.bud.BudFirmwareSpec
import com.tellalin.corporation.bosesleep.util.DrowsyUUIDs
import org.greenrobot.eventbus.EventBus
import org.threeten.bp.Clock
import timber.log.Timber
import java.util.UUID

/**
 * Registers itself in init as one of the BoseBleCallbacks listeners, so the overrides below
 * receive the connection and characteristic callbacks of the underlying manager.
 */
open class BleManagerWrapper(
    id: String,
    val variant: Variant,
    val clock: Clock,
    val analyticsManager: AnalyticsManager,
    val mutableFumbleRepository: MutableFumbleRepository,
    bleSynchronization: BleSynchronization,
    bluetoothAdapter: BoseBluetoothAdapter,
    val preferenceManager: PreferenceManager,
    private val crashDataTracker: CrashDataTracker
) : BleManager(id, bleSynchronization, bluetoothAdapter), BoseBleCallbacks {

    /**
     * Stays null until initFromBudFirmwareSpec runs, so every updateCache and parse call before
     * the firmware-version read completes does nothing.
     */
    private var parser: BleCharacteristicParser? = null
    private var fumbleFactory: FumbleFactory? = null
    /**
     * Set only by initFromBudFirmwareSpec; outside callers should go through hypnoInterface or
     * isHypnoInterfaceSet.
     */
    protected var realHypnoInterface: HypnoInterface? = null
    var tumbleFactory: Tumble.Factory<TumbleServer>? = null
        private set
    private var budFirmwareComparator: FirmwareComparator? = null
    /**
     * Read by checkForForceUpdate for the deprecation check and written to crash logs when the
     * interface is missing.
     */
    private var currentBudSpecVersion: SpecVersion? = null
    /**
     * Holds addresses whose firmware-version read, issued in onConnected, has not come back yet;
     * onCharacteristicRead treats that read as connection completion only while the address is
     * still in this set.
     */
    private val connectingGatts = mutableSetOf<String>()

    /**
     * Replaced wholesale by clearCachedBudState; the callbacks below read this property on every
     * call, so they always write into the instance that is current at that moment.
     */
    open var cachedBudState = HypnoCachedBudState()

    private val loggingCallback = BluetoothCallbackLogger(id)
    /**
     * Mirrors parsed characteristic results into cachedBudState; success callbacks store the new
     * value and failure callbacks roll back values set ahead of a write.
     */
    private val cachingCallbacks = object : BleCharacteristicParser.Callbacks() {
        // The settings read and the settings notification update the cache the same way; the
        // serial number passed along is null if onSerialNumberRead has not run yet.
        override fun onSettingsRead(
            deviceAddress: String,
            characteristic: BudSettingsCharacteristic,
            transactionId: UUID
        ) = cachedBudState.setBudSettingsCharacteristic(
            characteristic,
            analyticsManager,
            preferenceManager,
            connectedDevice?.serialNumber,
            variant
        )

        override fun onSettingsNotification(
            deviceAddress: String,
            characteristic: BudSettingsCharacteristic
        ) = cachedBudState.setBudSettingsCharacteristic(
            characteristic,
            analyticsManager,
            preferenceManager,
            connectedDevice?.serialNumber,
            variant
        )

        override fun onAudioDataRead(
            deviceAddress: String,
            audioCharacteristic: AudioCharacteristic,
            transactionId: UUID
        ) {
            cachedBudState.budAudioCharacteristic = audioCharacteristic
        }

        override fun onAudioWrite(
            deviceAddress: String,
            audioCharacteristic: AudioCharacteristic,
            transactionId: UUID
        ) {
            cachedBudState.budAudioCharacteristic = audioCharacteristic
        }

        override fun onNotifyAudioCharacteristic(
            audioCharacteristic: AudioCharacteristic,
            deviceAddress: String
        ) {
            cachedBudState.budAudioCharacteristic = audioCharacteristic
        }

        override fun onBudFileDataRead(
            deviceAddress: String,
            soundsCharacteristic: BudFilesCharacteristic,
            transactionId: UUID
        ) {
            cachedBudState.budFilesCharacteristic = soundsCharacteristic
        }

        override fun onSoundDevicePropertiesResponse(
            deviceAddress: String,
            response: TumbleDevicePropertiesResponse
        ) {
            cachedBudState.devicePropertiesResponse = response
        }

        // Restores the audio characteristic that writeAudioData overwrote before sending the
        // write.
        override fun onAudioWriteFailure(
            deviceAddress: String,
            audioCharacteristic: AudioCharacteristic
        ) = cachedBudState.revertAudioCharacteristic()

        override fun onSettingsWriteFailure(
            deviceAddress: String,
            characteristic: BudSettingsCharacteristic
        ) = cachedBudState.revertSettingsCharacteristic()

        // Alarm write and cancel failures reported here revert the cached settings characteristic;
        // the cached alarm itself is reverted in the two control-point notification handlers
        // below.
        override fun onBudBasedAlarmWriteFailure(response: ControlPointResponse) =
            cachedBudState.revertSettingsCharacteristic()

        override fun onBudBasedAlarmCancelFailure(response: ControlPointResponse) =
            cachedBudState.revertSettingsCharacteristic()

        // On an unsuccessful control-point response, this restores the alarm that
        // writeBudBasedAlarm stored before writing, so the warning logs the restored alarm, not
        // the rejected one.
        override fun onNotifyBudBasedAlarmWrite(response: ControlPointResponse) {
            if (response.isSuccessful()) {
                Timber.d(
                    "onNotifyBudBasedAlarmWrite SUCCESS, current alarm: %s",
                    cachedBudState.budBasedAlarm
                )
            } else {
                cachedBudState.revertBudBasedAlarm()
                Timber.w(
                    "onNotifyBudBasedAlarmWrite FAILED, previous alarm: %s",
                    cachedBudState.budBasedAlarm
                )
            }
        }

        // Same rollback for a cancel: cancelBudBasedAlarm had already set the cached alarm to
        // null.
        override fun onNotifyBudBasedAlarmCancel(response: ControlPointResponse) {
            if (response.isSuccessful()) {
                Timber.d("onNotifyBudBasedAlarmCancel SUCCESS")
            } else {
                cachedBudState.revertBudBasedAlarm()
                Timber.w(
                    "onNotifyBudBasedAlarmCancel FAILED, previous alarm: %s",
                    cachedBudState.budBasedAlarm
                )
            }
        }

        // The serial number is stored on the connected device, not in cachedBudState; a sticky
        // post lets subscribers that register later still receive SerialNumberSetEvent.
        override fun onSerialNumberRead(serialNumber: String) {
            val connectedDevice = connectedDevice
            if (connectedDevice == null) {
                Timber.e("attempted to set serial number while connected device was null; this should never happen")
                return
            }
            connectedDevice.serialNumber = serialNumber
            EventBus.getDefault().postSticky(SerialNumberSetEvent())
        }

        // These firmware versions may be null and are stored as they arrive, replacing any earlier
        // value.
        override fun onSystemFirmwareVersionRead(
            deviceAddress: String,
            version: FirmwareVersion?
        ) {
            cachedBudState.systemFirmwareVersion = version
            Timber.d("Cached system firmware version $version for device $deviceAddress")
        }

        override fun onCaseFirmwareVersionRead(
            deviceAddress: String,
            version: FirmwareVersion?
        ) {
            cachedBudState.caseFirmwareVersion = version
            Timber.d("Cached case firmware version $version for device $deviceAddress")
        }

        override fun onRadioFirmwareVersionRead(
            deviceAddress: String,
            version: FirmwareVersion?
        ) {
            cachedBudState.radioFirmwareVersion = version
            Timber.d("Cached radio firmware version $version for device $deviceAddress")
        }

        override fun onFirmwareUpdateStatusRead(
            deviceAddress: String,
            response: FirmwareUpdateStatusResponse?
        ) {
            cachedBudState.firmwareUpdateStatusResponse = response
            Timber.d("Cached firmware update status $response for device $deviceAddress")
        }
    }

    /**
     * Order matters: the parser is given the logging callback first and the caching callback
     * second, through a spread in updateCache.
     */
    private val bluetoothCallbacks = arrayOf<BleCharacteristicParser.Callbacks>(
        loggingCallback,
        cachingCallbacks
    )

    /**
     * Without this registration, none of the on* overrides in this class would run.
     */
    init {
        addCallbacks(this)
    }

    val latestSystemFirmwareVersions: SystemFirmwareVersions? get() {
        return cachedBudState.systemFirmwareVersions
    }

    val isHypnoInterfaceSet: Boolean get() {
        return realHypnoInterface != null
    }

    /**
     * Returns null until a spec is installed, but every null access logs the spec versions and
     * connection state and records a throwable; use isHypnoInterfaceSet to check without that side
     * effect.
     */
    val hypnoInterface: HypnoInterface? get() {
        if (realHypnoInterface == null) {
            systemSpec?.let {
                crashDataTracker.log("system spec=${it.specVersion}")
            }

            currentBudSpecVersion?.let {
                crashDataTracker.log("currentBudSpecVersion=$it")
            }

            crashDataTracker.log("connected=${cachedBudState.isBudConnected}")
            crashDataTracker.recordThrowable(Throwable("Attempt to access HypnoInterface while null"))
        }

        return realHypnoInterface
    }

    /**
     * Recomputed on each access from the cached hardware product and system firmware version; it
     * is null until onConnected has cached a product.
     */
    private val systemSpec: SystemSpec?
        get() {
            cachedBudState.hardwareProduct?.let { hardwareProduct ->
                return SystemSpec.fromFirmwareVersion(
                    cachedBudState.systemFirmwareVersion,
                    hardwareProduct
                )
            }

            return null
        }

    /**
     * Builds a fresh comparator on each access, keyed by this manager's id.
     */
    private val systemFirmwareComparator: FirmwareComparator?
        get() = systemSpec?.getFirmwareComparator(id)

    fun getNextIncompatibleSystemFirmwareVersion(): FirmwareVersion? {
        return systemSpec?.specVersion?.nextIncompatibleVersion
    }

    /**
     * A null interface passes through the nullable cast, but a non-null interface that is not a
     * TumbleServer makes the cast throw ClassCastException.
     */
    open val tumbleServer: TumbleServer? get() {
        return hypnoInterface as TumbleServer?
    }

    val renameCharacteristic: UUID?
        get() {
            return hypnoInterface?.renameCharacteristic
        }

    val controlPointCharacteristic: UUID?
        get() {
            return hypnoInterface?.controlPointCharacteristic
        }

    /**
     * BleConnectedEvent is not posted here: the address is marked as connecting, and the
     * firmware-version read is queued; its result in onCharacteristicRead finishes the connection.
     */
    override fun onConnected(address: String) {
        connectingGatts.add(address)
        readCharacteristic(
            DrowsyUUIDs.V2.GENERAL_SERVICE_UUID,
            DrowsyUUIDs.FIRMWARE_VERSION_UUID
        )
        cachedBudState.hardwareProduct = connectedDevice?.product
    }

    /**
     * Drops any synchronized operations still queued for this address before telling subscribers
     * the bud disconnected.
     */
    override fun onDisconnected(address: String) {
        cachedBudState.budConnectionState =
            HypnoCachedBudState.BudConnectionState.BUD_DISCONNECTED
        bleSynchronization.clearQueueByAddress(address)
        val disconnectedEvent = BleDisconnectedEvent(address)
        EventBus.getDefault().post(disconnectedEvent)
    }

    override fun onNotificationsSet(address: String) {
        Timber.e("notifications set for %s", address)
        EventBus.getDefault().post(BleOnNotificationsSetEvent(address))
    }

    /**
     * Cached so later reads can consult the negotiated MTU; it is also logged per variant.
     */
    override fun onMtuChanged(mtu: Int) {
        cachedBudState.mtuValue = mtu
        crashDataTracker.logMtu(variant, mtu)
    }

    override fun onCharacteristicRead(
        serviceUuid: UUID,
        characteristicUuid: UUID,
        value: ByteArray,
        address: String,
        transactionId: UUID
    ) {
        // The firmware version read issued in onConnected completes the connection
        if (characteristicUuid == DrowsyUUIDs.FIRMWARE_VERSION_UUID && connectingGatts.contains(
                address
            )
        ) {
            // Local copy gives a stable non-null reference for the smart cast; if it is null, the
            // address stays in connectingGatts and no connected event is posted.
            val connectedDevice = connectedDevice
            if (connectedDevice == null) {
                Timber.w("ConnectedDevice unexpectedly null")
                return
            }
            // Removing the address first means later firmware-version reads on this address take
            // the normal parse-and-post path below.
            connectingGatts.remove(address)
            val product = connectedDevice.product
            // The raw bytes are decoded as UTF-8 text; if that text does not parse or no bud spec
            // matches, the version is null, but the connected event is still posted with that
            // null.
            val version = updateSpec(
                FirmwareVersion.fromString(
                    value.toString(Charsets.UTF_8)
                ),
                product
            )

            cachedBudState.budFirmwareVersion = version
            Timber.d("Cached bud firmware version $version for device $address")
            // For these products, the bud firmware version also serves as the system firmware
            // version, which lets systemSpec resolve.
            if (DROWSY_FIRMWARE_SERVER_PRODUCTS.contains(product)) {
                cachedBudState.systemFirmwareVersion = version
            }
            cachedBudState.isBudInCase = false

            Timber.tag("BLE@").d("send connected")

            val connectedEvent = BleConnectedEvent(address, version)
            EventBus.getDefault().post(connectedEvent)

            // The connection-completing read is not posted as a BleCharacteristicReadEvent and is
            // not parsed into the cache.
            return
        }

        // The cache is updated before posting, so subscribers that react to the event already see
        // the new cachedBudState.
        val event = BleCharacteristicReadEvent(
            value,
            serviceUuid,
            characteristicUuid,
            address,
            transactionId
        )
        updateCache(event)
        EventBus.getDefault().post(event)
    }

    /**
     * Returns null and leaves the current parser, interface and factories in place when the
     * version is null or no BudFirmwareSpec matches it; only a match replaces them.
     */
    fun updateSpec(firmware: FirmwareVersion?, product: HardwareProduct): FirmwareVersion? {
        if (firmware == null) {
            return null
        }

        val spec = BudFirmwareSpec.fromFirmwareVersion(firmware, product) ?: return null

        initFromBudFirmwareSpec(spec)

        return firmware
    }

    /**
     * These three overloads fan each event out to both internal callbacks and do nothing while no
     * parser is installed.
     */
    private fun updateCache(event: BleCharacteristicWriteEvent) {
        parser?.parse(event, *bluetoothCallbacks)
    }

    private fun updateCache(event: BleCharacteristicReadEvent) {
        parser?.parse(event, *bluetoothCallbacks)
    }

    private fun updateCache(event: BleCharacteristicNotifyEvent) {
        parser?.parse(event, *bluetoothCallbacks)
    }

    override fun onCharacteristicWrite(
        serviceUuid: UUID,
        characteristicUuid: UUID,
        value: ByteArray,
        address: String,
        transactionId: UUID
    ) {
        // Write confirmations follow the same order as reads: cache first, then the EventBus post.
        val event = BleCharacteristicWriteEvent(
            value,
            serviceUuid,
            characteristicUuid,
            address,
            transactionId
        )
        updateCache(event)
        EventBus.getDefault().post(event)
    }

    override fun onCharacteristicNotify(
        serviceUuid: UUID,
        characteristicUuid: UUID,
        value: ByteArray,
        address: String
    ) {
        // Notifications carry no service UUID or transaction id; they are parsed and posted like
        // reads and writes.
        val event =
            BleCharacteristicNotifyEvent(characteristicUuid, value, address)
        updateCache(event)
        EventBus.getDefault().post(event)
    }

    override fun onReadRssi(rssi: Int) {
        crashDataTracker.logRssi(variant, rssi)
        EventBus.getDefault().post(BleRssiReadEvent(rssi))
    }

    /**
     * The exception object itself is posted as the event, with no wrapper.
     */
    override fun onError(error: BleGattException) {
        crashDataTracker.log("$variant Bud Gatt Error: $error")

        EventBus.getDefault().post(error)
    }

    override fun onConnectionError(error: Throwable) {
        crashDataTracker.log("$variant Bud Connection Error: $error")
        EventBus.getDefault().post(BleConnectionErrorEvent(error))
    }

    /**
     * Throws if called before a firmware spec has been installed through updateSpec.
     */
    open fun buildNewFumble(fumbleData: FumbleData): Fumble {
        val fumbleFactory = fumbleFactory ?: throw RuntimeException("Attempting to build fumble from a null factory")
        return fumbleFactory.newFumbleInstance(this, fumbleData, mutableFumbleRepository)
    }

    /**
     * Returns 0 when no system spec can be built, for example before a hardware product is cached;
     * otherwise it returns whatever the comparator yields for cached versus server version.
     */
    fun checkSystemFirmwareForUpdate(serverVersion: FirmwareVersion): Int {
        return systemFirmwareComparator?.compareWithServer(
            cachedBudState.systemFirmwareVersion,
            serverVersion,
            getNextIncompatibleSystemFirmwareVersion()
        ) ?: 0
    }

    /**
     * The three checks are joined with a short-circuit or, so once one is true the later ones are
     * neither evaluated nor logged; each also block logs only its own match. The last check
     * compares this manager's cached bud firmware with the given manager's and is true if the
     * comparator returns any matching rule.
     */
    fun checkForForceUpdate(manager: BleManagerWrapper) =
        (currentBudSpecVersion?.deprecated == true).also { if (it) Timber.d("Force update - bud spec deprecated - $currentBudSpecVersion") } ||
            (systemSpec?.specVersion?.deprecated == true).also { if (it) Timber.d("Force update - system spec deprecated - ${systemSpec?.specVersion}") } ||
            (budFirmwareComparator?.checkForHardCodedForcedUpdate(
                cachedBudState.budFirmwareVersion,
                manager.cachedBudState.budFirmwareVersion
            )?.any() == true).also { if (it) Timber.d("Force update - bud rule matched") }

    /**
     * False when no comparator is installed, so a bud whose firmware matched no spec is reported
     * as incompatible.
     */
    fun isBudCompatibleWithApp(): Boolean {
        return budFirmwareComparator?.compatibleWithApp(cachedBudState.budFirmwareVersion)
            ?: false
    }

    /**
     * These overloads parse with only the caller's callbacks, so cachedBudState changes only if
     * those callbacks change it.
     */
    fun parse(event: BleCharacteristicReadEvent, callbacks: BleCharacteristicParser.Callbacks) {
        parser?.parse(event, callbacks)
    }

    fun parse(event: BleCharacteristicWriteEvent, callbacks: BleCharacteristicParser.Callbacks) {
        parser?.parse(event, callbacks)
    }

    fun parse(event: BleCharacteristicNotifyEvent, callbacks: BleCharacteristicParser.Callbacks) {
        parser?.parse(event, callbacks)
    }

    fun parse(event: BleGattException, callbacks: BleCharacteristicParser.Callbacks) {
        parser?.parse(event, callbacks)
    }

    /**
     * The cache is set before writing; if there is no interface, null is returned and the cached
     * alarm keeps the new value.
     */
    open fun writeBudBasedAlarm(characteristic: AlarmCharacteristicData): UUID? {
        cachedBudState.budBasedAlarm = characteristic
        return hypnoInterface?.writeBudBasedAlarm(characteristic)
    }

    /**
     * Optimistic update like the alarm write; onAudioWriteFailure restores the previous value if
     * the write fails.
     */
    fun writeAudioData(characteristic: AudioCharacteristic, shouldOverridePrevious: Boolean): UUID? {
        cachedBudState.budAudioCharacteristic = characteristic
        return hypnoInterface?.writeAudioData(characteristic, shouldOverridePrevious)
    }

    /**
     * Clears the cached alarm up front; onNotifyBudBasedAlarmCancel restores it if the bud rejects
     * the cancel.
     */
    open fun cancelBudBasedAlarm(): UUID? {
        cachedBudState.budBasedAlarm = null
        return hypnoInterface?.cancelBudBasedAlarm()
    }

    /**
     * Anything that kept a reference to the old instance keeps seeing stale state; callbacks in
     * this class follow the new instance.
     */
    open fun clearCachedBudState() {
        cachedBudState = HypnoCachedBudState()
    }

    /**
     * Replaces every spec-dependent component together, so parser, interface and comparator always
     * come from the same spec; the interface and parser receive this manager.
     */
    protected fun initFromBudFirmwareSpec(spec: BudFirmwareSpec) {
        Timber.d("update bud firmware spec to $spec ${spec.specVersion}")
        fumbleFactory = spec.fumbleFactorySpec.getInstance()
        tumbleFactory = spec.tumbleFactorySpec.getInstance(this)
        realHypnoInterface = spec.hypnoInterfaceSpec.getInstance(this)
        parser = spec.characteristicParserSpec.getInstance(this)
        budFirmwareComparator = spec.budFirmwareComparatorSpec.getInstance(id)
        currentBudSpecVersion = spec.specVersion
    }
}
