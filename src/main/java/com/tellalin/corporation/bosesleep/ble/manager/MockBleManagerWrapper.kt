/*
 * Simulates a connected bud with no radio behind it: each read or write on a known characteristic
 * UUID is answered by posting a read, write or notify event on the default EventBus, tagged with
 * the request UUID the method returns. Settings, audio, battery and firmware versions are kept in
 * local state and exposed through cachedBudState, which merges in the mock tumble server's file
 * list and properties on every read. connectBleDevices must run first: it stores the mock device,
 * fills in firmware data, points the tumble server at the device address and starts a periodic
 * tick that counts down audio time and drains the battery. The disconnect methods mark the tumble
 * server disconnected and schedule reconnects through the shared disposable, which each connect
 * clears.
 */
package com.tellalin.corporation.bosesleep.ble.manager

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothProfile
import com.tellalin.ble.action.synchronization.BleSynchronization
import com.tellalin.ble.device.MockBoseBluetoothDevice
import com.tellalin.ble.device.ScannedBoseBluetoothDevice
import com.tellalin.ble.event.gatt.BleCharacteristicNotifyEvent
import com.tellalin.ble.event.gatt.BleCharacteristicReadEvent
import com.tellalin.ble.event.gatt.BleCharacteristicWriteEvent
import com.tellalin.ble.event.gatt.BleConnectedEvent
import com.tellalin.ble.event.gatt.BleDisconnectedEvent
import com.tellalin.ble.event.gatt.BleOnNotificationsSetEvent
import com.tellalin.ble.utils.BleCharacteristic
import com.tellalin.ble.utils.BoseBluetoothAdapter
import com.tellalin.ble.utils.FirmwareVersion
import com.tellalin.ble.utils.HardwareProduct
import com.tellalin.ble.utils.Notification
import com.tellalin.ble.utils.Variant
import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager
import com.tellalin.corporation.bosesleep.analytics.CrashDataTracker
import com.tellalin.corporation.bosesleep.ble.characteristic.BudFilesCharacteristic
import com.tellalin.corporation.bosesleep.ble.characteristic.HypnoCharacteristicId
import com.tellalin.corporation.bosesleep.ble.characteristic.audio.BudAudioCharacteristic
import com.tellalin.corporation.bosesleep.ble.characteristic.audio.GenericAudioCharacteristic
import com.tellalin.corporation.bosesleep.ble.characteristic.isActivateFumble
import com.tellalin.corporation.bosesleep.ble.characteristic.isActivateGroup
import com.tellalin.corporation.bosesleep.ble.characteristic.settings.BudSettingsCharacteristic
import com.tellalin.corporation.bosesleep.ble.characteristic.v3.CpcOpCodeV3
import com.tellalin.corporation.bosesleep.ble.characteristic.v9.CpcOpCodeV9
import com.tellalin.corporation.bosesleep.ble.fumble.Fumble
import com.tellalin.corporation.bosesleep.ble.fumble.FumbleData
import com.tellalin.corporation.bosesleep.ble.fumble.MockFumble
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleServer
import com.tellalin.corporation.bosesleep.ble.tumble.mock.MockTumbleEventBusBridge
import com.tellalin.corporation.bosesleep.ble.tumble.mock.MockTumbleServer
import com.tellalin.corporation.bosesleep.fumble.repository.MutableFumbleRepository
import com.tellalin.corporation.bosesleep.preference.PreferenceManager
import com.tellalin.corporation.bosesleep.screens.alarm.budbasedalarm.AlarmCharacteristicData
import com.tellalin.corporation.bosesleep.systemspec.data.bud.BudFirmwareSpec
import com.tellalin.corporation.bosesleep.util.DateUtils
import com.tellalin.corporation.bosesleep.util.DrowsyUUIDs
import com.tellalin.corporation.bosesleep.util.crc.DefaultCrcProvider
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CompletableDeferred
import org.greenrobot.eventbus.EventBus
import org.threeten.bp.Clock
import org.threeten.bp.Duration
import org.threeten.bp.ZonedDateTime
import timber.log.Timber

/**
 * Stands in for the real manager by overriding its I/O entry points and answering from in-memory
 * state. It reuses the base class's cached bud state, fumble repository and analytics.
 */
class MockBleManagerWrapper(
    id: String,
    variant: Variant,
    clock: Clock,
    private val eventBus: EventBus,
    analyticsManager: AnalyticsManager,
    mutableFumbleRepository: MutableFumbleRepository,
    bleSynchronization: BleSynchronization,
    bluetoothAdapter: BoseBluetoothAdapter,
    preferenceManager: PreferenceManager,
    crashDataTracker: CrashDataTracker
) : BleManagerWrapper(
    id,
    variant,
    clock,
    analyticsManager,
    mutableFumbleRepository,
    bleSynchronization,
    bluetoothAdapter,
    preferenceManager,
    crashDataTracker
) {

    /**
     * Battery percentage kept as a float so the 0.05 per-tick drain can add up. The settings
     * characteristic only carries its integer part.
     */
    private var localBattery = BATTERY_INITIAL
    /**
     * Null until connectBleDevices receives a MockBoseBluetoothDevice, and most read handlers post
     * nothing while it is null. Disconnecting does not clear it, so the reconnect timers can reuse
     * it.
     */
    private var boseBluetoothDevice: MockBoseBluetoothDevice? = null

    /**
     * Current settings payload, always replaced by copy() and never mutated in place. Battery
     * updates, phone-free mode and the settings reads and notifications all go through this one
     * field.
     */
    internal var budSettingsCharacteristic: BudSettingsCharacteristic = BudSettingsCharacteristic()
    /**
     * Audio state that the tick counts down. onWriteAudioData replaces it, and the read handler
     * serves it. It starts with a timestamp from the injected clock.
     */
    private var budAudioCharacteristic: GenericAudioCharacteristic? =
        GenericAudioCharacteristic(
            ZonedDateTime.now(clock)
        )

    /**
     * Built on first access to tumbleServer, using whatever address is known at that moment or
     * BAD_ADDRESS. It requires controlPointCharacteristic to be non-null by then, or the !!
     * throws. updateTumbleServer corrects the address after a connect.
     */
    private val tumbleServerLazy: Lazy<TumbleServer> = lazy {
        object : MockTumbleServer(
            DefaultCrcProvider(),
            mockAddress = address ?: BAD_ADDRESS,
            controlPointCharacteristic!!,
            initialFileBudgetBytes = INITIAL_FILE_BUDGET_BYTES,
            initialMountBudgetBytes = INITIAL_MOUNT_BUDGET_BYTES,
            initialFileBudgetFiles = INITIAL_FILE_BUDGET_FILES,
            initialMountBudgetFiles = INITIAL_MOUNT_BUDGET_FILES,
            initialMockFilePropertiesResponses = INITIAL_MOCK_FILE_PROPERTIES_RESPONSES,
            fileMountDelayMillis = FILE_MOUNT_DELAY_MILLIS,
            eventBus = eventBus,
            clock = clock
        ) {
            /**
             * Read live from the settings field, so the tumble server reports the battery level as
             * it drains rather than a snapshot.
             */
            override val batteryLevel: Int
                get() = budSettingsCharacteristic.batteryLevel
        }
    }

    /**
     * Holds the tick and reconnect timers. connectBleDevices disposes it and replaces it, so a
     * reconnect never stacks a second interval on top of the old one.
     */
    private var disposable = CompositeDisposable()

    /**
     * Completed by the phone's activation write; the running demo update waits for it before it
     * drops the connection.
     */
    internal var activation = CompletableDeferred<Unit>()

    /**
     * Fixes the settings battery at the integer part of BATTERY_INITIAL, so the first read reports
     * 99 before any tick.
     */
    init {
        // Swaps in an empty interface so that nothing goes to real hardware through the base
        // class.
        realHypnoInterface = MockEmptyHypnoInterface()
        budSettingsCharacteristic = budSettingsCharacteristic.copy(batteryLevel = localBattery.toInt())
    }

    override val tumbleServer: TumbleServer
        get() {
            return tumbleServerLazy.value
        }

    /**
     * Every read refreshes the object returned by the base class with the current settings, the
     * tumble server's file payload and its properties response. Callers therefore always see the
     * simulated state, even after setPhoneFreeModeEnabled or a battery tick. The read also forces
     * the tumble server lazy to initialise.
     */
    override var cachedBudState: HypnoCachedBudState
        get() {
            return super.cachedBudState.apply {
                val cachedBudState = this
                setBudSettingsCharacteristic(
                    this@MockBleManagerWrapper.budSettingsCharacteristic,
                    analyticsManager,
                    preferenceManager,
                    connectedDevice?.serialNumber,
                    variant
                )
                // A server that is not a MockTumbleServer leaves the files and properties fields
                // as they are.
                val mockTumbleServer = tumbleServer as? MockTumbleServer
                mockTumbleServer?.run {
                    cachedBudState.budFilesCharacteristic =
                        BudFilesCharacteristic(getFilesAsBytePayload())
                    cachedBudState.devicePropertiesResponse = propertiesResponse
                }
            }
        }
        set(value) {
            super.cachedBudState = value
        }

    override val address: String?
        get() = boseBluetoothDevice?.address

    /**
     * Returns a request UUID at once. Any data arrives later as an event carrying that same UUID,
     * so listeners can match it to the request. Characteristics not listed here get a fresh UUID
     * and no event.
     */
    override fun readCharacteristic(service: UUID, characteristic: UUID): UUID {
        return when (characteristic) {
            DrowsyUUIDs.V2.AUDIO_CHARA_UUID -> {
                onReadAudioData()
            }

            DrowsyUUIDs.V2.SETTING_CHARA_UUID -> {
                onReadSettingsData()
            }

            DrowsyUUIDs.FIRMWARE_VERSION_UUID -> {
                onReadFirmware()
            }

            DrowsyUUIDs.SERIAL_NUMBER_CHARACTERISTIC_UUID -> {
                onReadSerial()
            }

            DrowsyUUIDs.V2.SOUNDS_CHARA_UUID -> {
                onReadBudFilesData()
            }

            else -> {
                UUID.randomUUID()
            }
        }
    }

    /**
     * The serial is a fixed prefix plus "E" for the left variant and "F" for any other, then
     * "-01". The left bud gets "0123456789ABCDE-01". It is stored on the device so
     * connectedDevice?.serialNumber matches what was read.
     */
    private fun onReadSerial(): UUID {
        val uuid = UUID.randomUUID()

        boseBluetoothDevice?.let {
            var fakeSerial = "0123456789ABCD"
            fakeSerial +=
                if (variant == Variant.VARIANT_LEFT) {
                    "E"
                } else {
                    "F"
                }
            fakeSerial += "-01"

            it.serialNumber = fakeSerial
            EventBus.getDefault().post(
                BleCharacteristicReadEvent(
                    fakeSerial.toByteArray(),
                    null,
                    DrowsyUUIDs.SERIAL_NUMBER_CHARACTERISTIC_UUID,
                    it.address,
                    uuid
                )
            )
        }

        return uuid
    }

    /**
     * Posts nothing if no device is connected or no bud firmware version has been cached, but the
     * caller still gets a UUID.
     */
    private fun onReadFirmware(): UUID {
        val uuid = UUID.randomUUID()

        boseBluetoothDevice?.let {
            cachedBudState.budFirmwareVersion?.let { firmwareVersion ->
                val firmware = firmwareVersion.toString()
                EventBus.getDefault().post(
                    BleCharacteristicReadEvent(
                        firmware.toByteArray(),
                        null,
                        DrowsyUUIDs.FIRMWARE_VERSION_UUID,
                        it.address,
                        uuid
                    )
                )
            }
        }

        return uuid
    }

    private fun onReadSettingsData(): UUID {
        val uuid = UUID.randomUUID()

        boseBluetoothDevice?.let {
            EventBus.getDefault().post(
                BleCharacteristicReadEvent(
                    budSettingsCharacteristic.settingsData,
                    null,
                    DrowsyUUIDs.V2.SETTING_CHARA_UUID,
                    it.address,
                    uuid
                )
            )
        }

        return uuid
    }

    /**
     * Unlike the other reads, this one posts even when no device is connected. In that case the
     * address is null, and the payload is null if the server is not the mock one.
     */
    private fun onReadBudFilesData(): UUID {
        val uuid = UUID.randomUUID()

        EventBus.getDefault().post(
            BleCharacteristicReadEvent(
                (tumbleServer as? MockTumbleServer)?.getFilesAsBytePayload(),
                null,
                DrowsyUUIDs.V2.SOUNDS_CHARA_UUID,
                boseBluetoothDevice?.address,
                uuid
            )
        )

        return uuid
    }

    /**
     * Pushes the current settings unprompted, as a bud notification would. updateBattery calls it
     * only when the whole-number battery level changes.
     */
    private fun onNotifySettingsData() {
        boseBluetoothDevice?.let {
            EventBus.getDefault().post(
                BleCharacteristicNotifyEvent(
                    DrowsyUUIDs.V2.SETTING_CHARA_UUID,
                    budSettingsCharacteristic.settingsData,
                    it.address
                )
            )
        }
    }

    /**
     * Synchronized so that concurrent writes cannot interleave their replacement of audio state or
     * the completion of activation.
     */
    @Synchronized
    override fun writeCharacteristic(characteristic: BleCharacteristic): UUID {
        return when (characteristic.characteristicUUID) {
            DrowsyUUIDs.V2.AUDIO_CHARA_UUID -> {
                onWriteAudioData(characteristic.getData())
            }

            DrowsyUUIDs.V2.RENAME_CHARA_UUID -> {
                onRename(characteristic.getData())
            }

            HypnoCharacteristicId.CONTROL_POINT_V3.characteristicUUID -> {
                // A null payload returns a UUID without matching any opcode.
                val data = characteristic.getData() ?: return UUID.randomUUID()
                when {
                    // Exact opcode matches are tried before the two-byte prefix check below. Only
                    // payloads that match none of them are cut down by copyOfRange, which needs at
                    // least two bytes.
                    data.contentEquals(CpcOpCodeV9.SYSTEM_FW_VERSION.asBytes()) ->
                        onReadVersion(
                            characteristic,
                            MOCK_SYSTEM_VERSION_BYTES_HEADER +
                                (
                                    boseBluetoothDevice?.systemFirmwareVersion?.to3ByteArray()
                                        ?: byteArrayOf()
                                    )
                        )
                    data.contentEquals(CpcOpCodeV9.RADIO_FW_VERSION.asBytes()) ->
                        onReadVersion(
                            characteristic,
                            MOCK_RADIO_VERSION_BYTES_HEADER +
                                (
                                    boseBluetoothDevice?.radioFirmwareVersion?.toByteArrayFromUTF8String()
                                        ?: byteArrayOf()
                                    )
                        )
                    data.contentEquals(CpcOpCodeV9.CASE_FW_VERSION.asBytes()) ->
                        onReadVersion(
                            characteristic,
                            MOCK_CASE_VERSION_BYTES_HEADER +
                                (
                                    boseBluetoothDevice?.caseFirmwareVersion?.toByteArrayFromUTF8String()
                                        ?: byteArrayOf()
                                    )
                        )
                    data.contentEquals(CpcOpCodeV9.FW_UPDATE_STATUS.asBytes()) ->
                        onReadFirmwareUpdateStatus(characteristic)
                    // Only the first two bytes are compared, so any arguments after the
                    // CONNECTION_PARAMETER opcode are ignored.
                    data.copyOfRange(0, 2).contentEquals(CpcOpCodeV3.CONNECTION_PARAMETER.asBytes()) ->
                        onConnectionParameter(characteristic)
                    // complete() on a deferred that has already completed returns false and
                    // changes nothing, so repeated activation writes are harmless until activation
                    // is replaced.
                    data.isActivateGroup() || data.isActivateFumble() ->
                        UUID.randomUUID().also { activation.complete(Unit) }
                    else -> UUID.randomUUID()
                }
            }

            else -> {
                UUID.randomUUID()
            }
        }
    }

    /**
     * The header argument is the whole reply, the opcode header with the version bytes already
     * appended. It goes out as a notification on the written characteristic, as a control-point
     * response would.
     */
    private fun onReadVersion(characteristic: BleCharacteristic, header: ByteArray): UUID {
        val uuid = UUID.randomUUID()
        boseBluetoothDevice?.let {
            EventBus.getDefault().post(
                BleCharacteristicNotifyEvent(
                    characteristic.characteristicUUID,
                    header,
                    address
                )
            )
        }

        return uuid
    }

    private fun onReadFirmwareUpdateStatus(characteristic: BleCharacteristic): UUID {
        val uuid = UUID.randomUUID()
        boseBluetoothDevice?.let {
            EventBus.getDefault().post(
                BleCharacteristicNotifyEvent(
                    characteristic.characteristicUUID,
                    MOCK_FIRMWARE_UPDATE_BYTES,
                    address
                )
            )
        }

        return uuid
    }

    private fun onConnectionParameter(characteristic: BleCharacteristic): UUID {
        val uuid = UUID.randomUUID()
        boseBluetoothDevice?.let {
            EventBus.getDefault().post(
                BleCharacteristicNotifyEvent(
                    characteristic.characteristicUUID,
                    MOCK_CONNECTION_PARAMETER_BYTES,
                    address
                )
            )
        }

        return uuid
    }

    /**
     * Echoes the written bytes back as a write event. No name is stored anywhere.
     */
    private fun onRename(data: ByteArray): UUID {
        val uuid = UUID.randomUUID()
        boseBluetoothDevice?.let {
            EventBus.getDefault().post(
                BleCharacteristicWriteEvent(
                    data,
                    null,
                    DrowsyUUIDs.V2.RENAME_CHARA_UUID,
                    it.address,
                    uuid
                )
            )
        }

        return uuid
    }

    /**
     * Wraps the stored generic audio state in a BudAudioCharacteristic to produce its bytes.
     * Nothing is posted when no device is connected.
     */
    private fun onReadAudioData(): UUID {
        val uuid = UUID.randomUUID()
        boseBluetoothDevice?.let {
            budAudioCharacteristic?.let { genericAudio ->
                EventBus.getDefault().post(
                    BleCharacteristicReadEvent(
                        BudAudioCharacteristic(genericAudio).audioData,
                        null,
                        DrowsyUUIDs.V2.AUDIO_CHARA_UUID,
                        it.address,
                        uuid
                    )
                )
            }
        }

        return uuid
    }

    /**
     * No GATT connection exists in the mock.
     */
    override fun getBluetoothGatt(): BluetoothGatt?
        = null

    override fun getConnectedDevice(): ScannedBoseBluetoothDevice?
        = boseBluetoothDevice

    /**
     * Parses the written bytes into new audio state, stamped with the current clock time, and
     * stores it both locally and in the cached bud state. Because the same object goes to both,
     * setting the timeout afterwards is seen in both.
     */
    private fun onWriteAudioData(data: ByteArray): UUID {
        val revAudioCharacteristic =
            GenericAudioCharacteristic(BudAudioCharacteristic(data, ZonedDateTime.now(clock)))
        budAudioCharacteristic = revAudioCharacteristic
        cachedBudState.budAudioCharacteristic = revAudioCharacteristic
        // Starting playback resets the countdown to the full masking timeout. The tick then
        // reduces it until playback stops.
        if (revAudioCharacteristic.isPlaying) {
            revAudioCharacteristic.timeRemainingSeconds = revAudioCharacteristic.maskingTimeout
        }
        return UUID.randomUUID()
    }

    /**
     * Requires connectBleDevices to have set hardwareProduct first, or the !! throws.
     */
    override fun buildNewFumble(fumbleData: FumbleData): Fumble {
        return MockFumble(
            fumbleData.version,
            this,
            cachedBudState.hardwareProduct!!,
            mutableFumbleRepository
        )
    }

    override fun connectBleDevices(device: ScannedBoseBluetoothDevice, refreshServices: Boolean) {
        // Cancels any running tick and pending reconnect timers before anything else, even if the
        // device turns out to be rejected below.
        disposable.dispose()
        disposable = CompositeDisposable()
        val mockDevice = device as? MockBoseBluetoothDevice
        if (mockDevice == null) {
            Timber.w("MockBleManagerWrapper received non-MockBoseBluetoothDevice")
            return
        }
        // Stored before the firmware check, so a device with a null firmware version stays set but
        // gets no connected event and no tick.
        boseBluetoothDevice = mockDevice

        val budFirmwareVersion = mockDevice.budFirmwareVersion
        if (budFirmwareVersion == null) {
            Timber.w("bud firmware version unexpectedly null")
            return
        }

        // Hardware product is cached before the firmware version, because both are needed for the
        // spec lookup and for later fumble building.
        cachedBudState.hardwareProduct = mockDevice.myProduct
        setBudFirmwareVersion(budFirmwareVersion, mockDevice.myProduct)
        cachedBudState.systemFirmwareVersion = mockDevice.systemFirmwareVersion
        cachedBudState.caseFirmwareVersion = mockDevice.caseFirmwareVersion
        cachedBudState.radioFirmwareVersion = mockDevice.radioFirmwareVersion
        // Must follow the assignment of boseBluetoothDevice, since the tumble server's address is
        // read from it.
        updateTumbleServer()
        cachedBudState.let {
            val mockTumbleServer = tumbleServer as? MockTumbleServer
            mockTumbleServer?.run {
                connectionStatus = 1
            }
        }

        // Post an event to notify the system that we've connected
        EventBus.getDefault().post(BleConnectedEvent(address, cachedBudState.budFirmwareVersion))

        // Initialize mock timing mechanism
        initializeMockTiming()
    }

    /**
     * Does nothing if no device was ever connected. The tick interval is not disposed here, so
     * audio countdown and battery drain go on while disconnected.
     */
    override fun disconnectBleDevices() {
        val bluetoothDevice = boseBluetoothDevice ?: return
        val mockTumbleServer = tumbleServer as? MockTumbleServer
        mockTumbleServer?.run {
            connectionStatus = BluetoothProfile.STATE_DISCONNECTED
        }

        // Post an event for when we disconnect
        EventBus.getDefault().post(BleDisconnectedEvent(address))

        // Reconnect to the bud after a delay.
        disposable.add(
            Completable.timer(10 * 2, TimeUnit.SECONDS)
                .subscribe(
                    {
                        // Reconnects to the same mock device after 20 seconds. connectBleDevices
                        // then disposes the composite holding this timer.
                        connectBleDevices(bluetoothDevice, false)
                    },
                    { error ->
                        Timber.e(error)
                    }
                )
        )
    }

    // Disconnects, then reconnects to the same device once the given time has passed.
    fun disconnectForTime(time: Long, timeUnit: TimeUnit) {
        // Together with the 20-second timer set by disconnectBleDevices, two reconnects are
        // pending. Whichever fires first reconnects and disposes the other. For a time of 5 s, the
        // reconnect happens at 5 s. For 60 s, the 20-second timer wins.
        val bluetoothDevice = boseBluetoothDevice ?: return
        disconnectBleDevices()
        disposable.add(
            Completable.timer(time, timeUnit)
                .subscribe(
                    {
                        connectBleDevices(bluetoothDevice, false)
                    },
                    { error ->
                        Timber.e(error)
                    }
                )
        )
    }

    /**
     * Marks the tumble server disconnected without posting a disconnect event or scheduling a
     * reconnect. The device reference and the timers are kept.
     */
    fun fullDisconnect() {
        val mockTumbleServer = tumbleServer as? MockTumbleServer
        mockTumbleServer?.run {
            connectionStatus = BluetoothProfile.STATE_DISCONNECTED
        }
    }

    /**
     * Ignores which notifications were asked for and just reports that they are set, for the
     * current address.
     */
    override fun enableNotifications(vararg notifications: Notification) {
        EventBus.getDefault().post(BleOnNotificationsSetEvent(address))
    }

    /**
     * Caches the version and then configures the base class from the matching firmware spec. If no
     * spec exists for the version and product, only a warning is logged and the version stays
     * cached.
     */
    fun setBudFirmwareVersion(
        firmwareVersion: FirmwareVersion,
        hardwareProduct: HardwareProduct
    ) {
        cachedBudState.budFirmwareVersion = firmwareVersion
        BudFirmwareSpec.fromFirmwareVersion(firmwareVersion, hardwareProduct)?.run {
            initFromBudFirmwareSpec(this)
        } ?: Timber.w("No FirmwareSpec found for %s", firmwareVersion)
    }

    /**
     * Only records the alarm in cached state, so later reads of cachedBudState show it. Nothing is
     * sent or scheduled.
     */
    override fun writeBudBasedAlarm(characteristic: AlarmCharacteristicData): UUID {
        Timber.d("Mock BleManager writing bud based alarm: %s", characteristic.toString())
        cachedBudState.budBasedAlarm = characteristic
        return UUID.randomUUID()
    }

    override fun cancelBudBasedAlarm(): UUID {
        Timber.d("Mock BleManager cancel BBA")
        cachedBudState.budBasedAlarm = null
        return UUID.randomUUID()
    }

    /**
     * Keeps the server and its event-bus bridge on the connected device's address, so the events
     * they post carry the right address. Without a device, the address falls back to BAD_ADDRESS.
     */
    private fun updateTumbleServer() {
        val mockTumbleServer = tumbleServer as? MockTumbleServer
        mockTumbleServer?.run {
            mockAddress = address ?: BAD_ADDRESS
            val mockTumbleEventBusBridge = (tumble as? MockTumbleEventBusBridge)
            mockTumbleEventBusBridge?.deviceAddress = mockAddress
            hardwareProduct = boseBluetoothDevice?.product
            Timber.d(
                "updated mock tumble server address to - $mockAddress - " +
                    mockTumbleServer.toString()
            )
        } ?: Timber.w("Expected MockTumbleServer, found $tumbleServer instead")
    }

    /**
     * Takes effect on the next settings read or cachedBudState access. No notification is posted.
     */
    fun setPhoneFreeModeEnabled(enabled: Boolean) {
        budSettingsCharacteristic = budSettingsCharacteristic.copy(isPhoneFreeModeEnabled = enabled)
    }

    /**
     * Observable.interval emits on RxJava's computation scheduler by default, so each tick runs
     * off the caller's thread. The first tick comes one UPDATE_INTERVAL after connect, measured in
     * whole seconds.
     */
    private fun initializeMockTiming() {
        // One tick of the demo buds' clock: the update interval sped up by SPEED_FACTOR.
        var adjustedInterval = UPDATE_INTERVAL.multipliedBy(SPEED_FACTOR.toLong())

        disposable.add(
            Observable.interval(
                UPDATE_INTERVAL.seconds, UPDATE_INTERVAL.seconds,
                TimeUnit.SECONDS
            )
                .subscribe(
                    {
                        budAudioCharacteristic?.let {
                            updateTimeRemaining(adjustedInterval, it)
                        }

                        // Battery discharges by BATTERY_DISCHARGE_RATE / UPDATE_INTERVAL per second
                        updateBattery()
                    },
                    { error ->
                        Timber.e(error)
                    }
                )
        )
    }
    /**
     * Changes the audio object passed in. That object is also held by the cached bud state, so
     * both views show the countdown. For example, with 90 s left and a 60 s adjusted tick, one
     * tick leaves 30 s and the next one stops playback at zero.
     */
    private fun updateTimeRemaining(
        adjustedInterval: Duration,
        genericAudioCharacteristic: GenericAudioCharacteristic
    ) {
        val noiseTimeRemaining = genericAudioCharacteristic.timeRemainingSeconds
        // Each tick takes the sped-up interval off the remaining time; once less than a tick is
        // left, playback stops at zero. Zero or negative time is left alone.
        if (DateUtils.longerThan(noiseTimeRemaining, adjustedInterval)) {
            genericAudioCharacteristic.timeRemainingSeconds = noiseTimeRemaining.minus(adjustedInterval)
        } else if (!(noiseTimeRemaining.isNegative || noiseTimeRemaining.isZero)) {
            genericAudioCharacteristic.isPlaying = false
            genericAudioCharacteristic.timeRemainingSeconds = Duration.ZERO
        }
    }
    /**
     * Draining only happens strictly between the two bounds, so the battery never goes below about
     * zero. Starting at 99, the first tick gives 98.95, whose integer part, 98, differs from 99,
     * so settings are replaced and notified. After that a change, and a notification, comes about
     * every 20 ticks.
     */
    private fun updateBattery() {
        if (localBattery > 0.05f && localBattery < 99.95f) {
            localBattery -= BATTERY_DISCHARGE_RATE
            if (budSettingsCharacteristic.batteryLevel != localBattery.toInt()) {
                budSettingsCharacteristic =
                    budSettingsCharacteristic
                        .copy(batteryLevel = localBattery.toInt())
                onNotifySettingsData()
            }
        }
    }

    companion object {
        /**
         * Used as the tumble server address whenever no device address is known.
         */
        private const val BAD_ADDRESS = "bad_address"

        private const val BATTERY_INITIAL = 99f

        // Battery percentage lost on each update tick.
        private const val BATTERY_DISCHARGE_RATE = .05f

        /**
         * Starting storage and mount limits, in bytes and file counts, handed to MockTumbleServer
         * when it is first built.
         */
        private const val INITIAL_FILE_BUDGET_BYTES = 32768
        private const val INITIAL_MOUNT_BUDGET_BYTES = 100
        private const val INITIAL_FILE_BUDGET_FILES = 2
        private const val INITIAL_MOUNT_BUDGET_FILES = 90
        /**
         * Delay in milliseconds that the mock tumble server applies when mounting a file.
         */
        private const val FILE_MOUNT_DELAY_MILLIS = 100
    }
}
