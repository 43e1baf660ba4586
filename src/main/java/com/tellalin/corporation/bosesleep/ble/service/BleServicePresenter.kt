/*
 * Runs the scan-and-connect cycle for a left/right pair of buds. A start command begins a scan,
 * and each device it reports is connected once per address through the connection manager. Before
 * every connection request, the post-connection handshake queue is rebuilt with a fixed sequence
 * of steps, from enabling notifications through setting the connection interval. A callback object
 * registered at construction keeps a pair of left/right connected flags in step with connection
 * changes and stops the scan once both sides are connected. Client callbacks added or removed here
 * are attached to that same object.
 */
package com.tellalin.corporation.bosesleep.ble.service

import com.tellalin.ble.device.ScannedBoseBluetoothDevice
import com.tellalin.ble.exception.BleScanException
import com.tellalin.ble.utils.Variant
import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager
import com.tellalin.corporation.bosesleep.base.BaseMvp
import com.tellalin.corporation.bosesleep.base.BasePresenter
import com.tellalin.corporation.bosesleep.ble.connection.BleConnectionManager
import com.tellalin.corporation.bosesleep.ble.connection.ScanManager
import com.tellalin.corporation.bosesleep.ble.connection.step.ConnectionChange
import com.tellalin.corporation.bosesleep.ble.connection.step.ConnectionStep
import com.tellalin.corporation.bosesleep.ble.connection.step.ConnectionStepCallbacks
import com.tellalin.corporation.bosesleep.ble.connection.step.EnableNotificationsStep
import com.tellalin.corporation.bosesleep.ble.connection.step.ReadAudioStep
import com.tellalin.corporation.bosesleep.ble.connection.step.ReadDeviceSettingsStep
import com.tellalin.corporation.bosesleep.ble.connection.step.ReadFilesStep
import com.tellalin.corporation.bosesleep.ble.connection.step.ReadFirmwareUpdateStatusStep
import com.tellalin.corporation.bosesleep.ble.connection.step.ReadSerialNumberStep
import com.tellalin.corporation.bosesleep.ble.connection.step.ReadSettingsStep
import com.tellalin.corporation.bosesleep.ble.connection.step.ReadSystemCaseRadioFWVersionStep
import com.tellalin.corporation.bosesleep.ble.connection.step.ReadTumblingFilesStep
import com.tellalin.corporation.bosesleep.ble.connection.step.SetBudStateToConnectingStep
import com.tellalin.corporation.bosesleep.ble.connection.step.SetConnectionIntervalStep
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager
import com.tellalin.corporation.bosesleep.util.LeftRightPair
import com.tellalin.corporation.bosesleep.util.MutableLeftRightPair
import com.tellalin.corporation.bosesleep.util.TouchListener

import java.util.ArrayDeque

import org.threeten.bp.Clock
import org.threeten.bp.ZonedDateTime

import timber.log.Timber

class BleServicePresenter(
    analyticsManager: AnalyticsManager,
    touchListener: TouchListener,
    private val connectionManager: BleConnectionManager,
    clock: Clock,
    private val hypnoScanManager: ScanManager,
    private val bleManagers: LeftRightPair<HypnoBleManager>
) :
    BasePresenter<BaseMvp.View>(analyticsManager, touchListener, clock),
    BleServiceMvp.Presenter {

    /**
     * Addresses already handed to a connection during the current scan. onStopCommand clears it,
     * so a later scan can connect the same devices again.
     */
    private val scannedDeviceSet = hashSetOf<String>()
    /**
     * Left and right flags, both false at start. Each is set true on DeviceConnectedToBle and
     * false on DeviceDisconnected for the matching variant.
     */
    private val devicesConnected = MutableLeftRightPair(false, false)

    // Tracks the BLE connection state of each bud and forwards changes to registered clients.
    private val callbacks = object : ConnectionStepCallbacks.ForwardingConnectionStepCallbacks() {
        override fun onDeviceConnectionChange(connectionChange: ConnectionChange) {
            // The inherited handling runs first, before the flags below are updated or the scan is
            // stopped.
            super.onDeviceConnectionChange(connectionChange)
            when (connectionChange) {
                is ConnectionChange.DeviceConnectedToBle -> {
                    // Any variant other than left or right leaves both flags unchanged.
                    when (connectionChange.variant) {
                        Variant.VARIANT_LEFT -> devicesConnected.left = true
                        Variant.VARIANT_RIGHT -> devicesConnected.right = true
                        else -> Unit
                    }
                    // Only when both flags are true does scanning stop, for example when the left
                    // bud connected earlier and the right now connects. Calling onStopCommand also
                    // clears the scanned-address set.
                    if (devicesConnected.checkBothEquals(true)) {
                        Timber.tag("").d("stopping ble scan on device change")
                        onStopCommand()
                    }
                }
                is ConnectionChange.DeviceDisconnected -> {
                    when (connectionChange.variant) {
                        Variant.VARIANT_LEFT -> devicesConnected.left = false
                        Variant.VARIANT_RIGHT -> devicesConnected.right = false
                        else -> Unit
                    }
                }
                else -> Unit
            }
        }
    }

    /**
     * The callbacks are registered before any connection can be requested, so the first connection
     * change already updates the flags.
     */
    init {
        connectionManager.registerConnectionCallbacks(callbacks)
        setHandshake()
    }

    /**
     * On termination, this records the current time from the injected clock for analytics, stops
     * the touch listener and cancels any connection still in progress.
     */
    override fun onApplicationTerminated() {
        analyticsManager.trackAppTerminated(ZonedDateTime.now(clock))
        touchListener.stop()
        connectionManager.cancelOngoingConnections()
    }

    override fun onStartCommand() {
        startScanning()
    }

    override fun onBluetoothDeviceFound(device: ScannedBoseBluetoothDevice) {
        Timber.tag("").d("onBluetoothDeviceFound ${device.product.productName}")
        val deviceAddress = device.address

        // A device reported again under the same address is ignored. Each address therefore
        // triggers at most one connection attempt until onStopCommand clears the set.
        if (scannedDeviceSet.contains(deviceAddress)) {
            return
        }

        scannedDeviceSet.add(deviceAddress)

        // Each found device is connected on its own, with the other side passed as null, so
        // connectToDevices routes it to the single-side call.
        when (device.isLeft) {
            true -> connectToDevices(leftDevice = device, rightDevice = null)
            false -> connectToDevices(leftDevice = null, rightDevice = device)
        }
    }

    override fun onStopCommand() {
        stopScanning()
        scannedDeviceSet.clear()
    }

    override fun onBleScanException(exception: BleScanException) {
        Timber.tag("").e("Scan exception: %s", exception.toString())
    }

    private fun startScanning() {
        Timber.tag("").d("Starting BLE scan")
        hypnoScanManager.startScan(this)
    }

    private fun stopScanning() {
        Timber.tag("").d("Stopping BLE scan")
        hypnoScanManager.stopScan()
    }

    /**
     * Builds new step objects in a new deque on each call. Every step shares the one manager taken
     * from the pair by eitherItem, and the three file and audio steps also get the clock. The
     * deque keeps the listed order, with notifications first and the connection interval last.
     */
    private fun setHandshake() {
        Timber.tag("").d("set handshake")
        val bleManager: HypnoBleManager = bleManagers.eitherItem()

        connectionManager.setPostConnectionHandshake(
            ArrayDeque(
                listOf<ConnectionStep>(
                    EnableNotificationsStep(bleManager),
                    ReadSerialNumberStep(bleManager),
                    ReadSystemCaseRadioFWVersionStep(bleManager),
                    SetBudStateToConnectingStep(bleManager),
                    ReadDeviceSettingsStep(bleManager),
                    ReadSettingsStep(bleManager),
                    ReadFirmwareUpdateStatusStep(bleManager),
                    ReadFilesStep(bleManager, clock),
                    ReadTumblingFilesStep(bleManager, clock),
                    ReadAudioStep(bleManager, clock),
                    SetConnectionIntervalStep(bleManager)
                )
            )
        )
    }

    override fun connectToDevices(
        leftDevice: ScannedBoseBluetoothDevice?,
        rightDevice: ScannedBoseBluetoothDevice?
    ) {
        // The handshake is replaced before each request, so every connection gets a fresh deque of
        // fresh steps.
        setHandshake()
        // If both devices are non-null, they are connected together. If only one is non-null, the
        // matching single-side call runs. If both are null, nothing is connected, though the
        // handshake has still been reset.
        when {
            leftDevice != null && rightDevice != null -> connectionManager.connectToDevices(leftDevice, rightDevice)
            leftDevice != null -> connectionManager.connectLeftDevice(leftDevice)
            rightDevice != null -> connectionManager.connectRightDevice(rightDevice)
        }
    }

    override fun addClient(client: ConnectionStepCallbacks?) {
        // A null client is ignored here and in removeClient.
        client?.let { callbacks.addCallback(it) }
    }

    override fun removeClient(client: ConnectionStepCallbacks?) {
        client?.let { callbacks.removeCallback(it) }
    }

    /**
     * No view is attached to this presenter, so it always returns null.
     */
    override fun getView(): BaseMvp.View? = null

}
