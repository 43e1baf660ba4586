/*
 * Runs the connecting screen while a pair of buds links up over BLE, choosing between the
 * dashboard, a failure dialog, a battery warning or an update. setDevices starts a timeout,
 * watches the update controller's state and asks the view to connect; connection changes then
 * arrive through onDeviceConnectionChange. Once both buds are connected, each manager reads
 * settings and then sound properties, and every completed step funnels into afterDeviceDataRead. A
 * timeout or an early disconnect goes through onTimeout, which counts failures per device in the
 * shared failureCounter map. Mutable flags shared across these paths keep each outcome from
 * running twice.
 */
package com.tellalin.corporation.bosesleep.screens.connecting

import com.tellalin.ble.device.BoseBluetoothDevice
import com.tellalin.ble.device.ScannedBoseBluetoothDevice
import com.tellalin.ble.event.gatt.BleCharacteristicNotifyEvent
import com.tellalin.ble.utils.BoseBluetoothAdapter
import com.tellalin.ble.utils.HardwareProduct
import com.tellalin.ble.utils.Variant
import com.tellalin.corporation.bosesleep.HardwareResource
import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager
import com.tellalin.corporation.bosesleep.analytics.CrashDataTracker
import com.tellalin.corporation.bosesleep.base.BaseConnectionPresenter
import com.tellalin.corporation.bosesleep.ble.BleCharacteristicParser
import com.tellalin.corporation.bosesleep.ble.characteristic.settings.BudSettingsCharacteristic
import com.tellalin.corporation.bosesleep.ble.connection.step.ConnectionChange
import com.tellalin.corporation.bosesleep.ble.manager.BleManagerPair
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager
import com.tellalin.corporation.bosesleep.ble.tumble.manage.TumbleManager
import com.tellalin.corporation.bosesleep.ble.tumble.response.TumbleDevicePropertiesResponse
import com.tellalin.corporation.bosesleep.ble.util.BudBatteryUtil
import com.tellalin.corporation.bosesleep.productupdate.controller.UpdateController
import com.tellalin.corporation.bosesleep.productupdate.controller.UpdateControllerModel
import com.tellalin.corporation.bosesleep.screens.dashboard.DeviceForgetter
import com.tellalin.corporation.bosesleep.screens.dialog.DialogConfig
import com.tellalin.corporation.bosesleep.util.AutoUpdateResources
import com.tellalin.corporation.bosesleep.util.LeftRightPair
import com.tellalin.corporation.bosesleep.util.MutableLeftRightPair
import com.tellalin.corporation.bosesleep.util.TouchListener
import com.tellalin.corporation.bosesleep.util.resourceForProduct
import com.tellalin.corporation.bosesleep.util.safeRegister
import com.tellalin.corporation.bosesleep.util.safeUnregister
import com.tellalin.corporation.bosesleep.util.shorterThan

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.threeten.bp.Clock
import org.threeten.bp.Duration

import timber.log.Timber

/**
 * failureCounter is a map handed in from outside, so counts persist across presenter instances;
 * its key type is nullable, so a missing first device still gets an entry under null.
 */
class ConnectingPresenter(
    analyticsManager: AnalyticsManager,
    crashDataTracker: CrashDataTracker,
    touchListener: TouchListener,
    private val boseBluetoothAdapter: BoseBluetoothAdapter,
    private val bleManagerPair: LeftRightPair<HypnoBleManager>,
    private val failureCounter: MutableMap<BoseBluetoothDevice?, Int>,
    clock: Clock,
    private val resources: AutoUpdateResources,
    private val updateController: UpdateController,
    private val updateControllerModel: UpdateControllerModel,
    private val eventBus: EventBus,
    private val forgetter: DeviceForgetter
) : BaseConnectionPresenter<ConnectingMVP.View>(analyticsManager, crashDataTracker, touchListener, clock), ConnectingMVP.Presenter {

    /**
     * The first device is the failure-count key and is treated as the left bud when matching
     * settings addresses; the second is only used to reset its count after a successful
     * connection.
     */
    private var bluetoothDevice: BoseBluetoothDevice? = null
    private var secondBluetoothDevice: BoseBluetoothDevice? = null

    private var tumbleManager: TumbleManager? = null

    /**
     * Kept apart from the base class's compositeDisposable so the connection timer can be
     * cancelled without cancelling the reads and update-state subscription.
     */
    private val timeoutDisposable = CompositeDisposable()

    /**
     * Per-side flags set when settings arrive; afterDeviceDataRead waits until both are true, and
     * a single-side disconnect after its flag is set no longer counts as a failure.
     */
    private val readCharacteristic = MutableLeftRightPair(false, false)

    private var view: ConnectingMVP.View? = null

    private var connectionTime: Duration? = null
    /**
     * Set by checkIfFailureDialogShown when a failure dialog is first shown and cleared by
     * setConnectionFailureShown, so a repeat failure dialog can be detected.
     */
    private var isConnectionFailureShown: Boolean = false

    /**
     * Stops onTimeout from running again when several disconnect events follow one failure,
     * including the ones caused by onTimeout's own disconnect.
     */
    private var onTimeoutCalled = false

    /**
     * Set by back press and by the incompatibility paths, so a later disconnect of both buds is
     * handled as an ended attempt rather than a plain drop.
     */
    private var userForcedDisconnect = false
    private var wentToDashboard = false
    /**
     * True from startUpdate until goToSearchingScreen; while set, onResume does not reconnect and
     * property responses are ignored.
     */
    private var updateInProgress = false

    /**
     * showForceUpdate records that a forced update was detected; showingForceUpdate is true while
     * that dialog is up, so repeated data-read completions do not show it again.
     */
    private var showForceUpdate = false
    private var showingForceUpdate = false

    /**
     * Delivered on the main thread; every notification is handed to both managers' parsers, and
     * results come back through callbacks.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBluetoothNotificationEvent(event: BleCharacteristicNotifyEvent) {
        bleManagerPair.applyToBoth { it.parse(event, callbacks) }
    }

    override fun setView(view: ConnectingMVP.View) {
        this.view = view
        // Registration here is paired with the unregister in onDestroy.
        eventBus.safeRegister(this)
    }

    /**
     * The timeout is started before the view is asked to connect, so the whole connection attempt
     * is bounded from its start.
     */
    override fun setDevices(
        bluetoothDevice: BoseBluetoothDevice,
        secondBluetoothDevice: BoseBluetoothDevice,
        tumbleManager: TumbleManager
    ) {
        this.bluetoothDevice = bluetoothDevice
        this.secondBluetoothDevice = secondBluetoothDevice
        this.tumbleManager = tumbleManager
        userForcedDisconnect = false

        setHeadphoneImage(bluetoothDevice)
        initializeConnections()
        compositeDisposable.add(
            updateControllerModel.updateState
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onUpdateState(it) }, { Timber.e(it) })
        )
        view?.connectToDevices()
    }

    override fun onResume() {
        super.onResume()
        if (!updateInProgress) {
            view?.connectToDevices()
        }
    }

    private fun setHeadphoneImage(bluetoothDevice: BoseBluetoothDevice) {
        // The first device must be a ScannedBoseBluetoothDevice, since the cast throws otherwise.
        val product = (bluetoothDevice as ScannedBoseBluetoothDevice).product
        view?.setHeadphoneImage(HardwareResource.CONNECTING_ENABLED.resourceForProduct(product))
    }

    override fun getView(): ConnectingMVP.View? = view

    /**
     * Timeout length is 70 s plus extraTime; with extraTime zero and service refresh enabled it
     * becomes 80 s, while a nonzero delay such as 12 s gives 82 s with no refresh bonus.
     */
    private fun startTimeout(extraTime: Duration) {
        onTimeoutCalled = false

        var extraTimeDuration = extraTime
        if (extraTimeDuration == Duration.ZERO && boseBluetoothAdapter.shouldRefreshServicesOnConnect()) {
            extraTimeDuration = Duration.ofSeconds(10)
        }

        val duration = CONNECTION_TIMEOUT.plus(extraTimeDuration)
        Completable
            .timer(duration.toMillis(), TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .subscribe(
                {
                    Timber.w("Failed to establish connection to both devices within %d milliseconds!", duration.toMillis())
                    onTimeout()
                },
                {
                    // An error ends the timer without a timeout, so the flag is cleared to keep
                    // later disconnects able to report failure.
                    onTimeoutCalled = false
                    Timber.d(it, "Connecting Presenter Timeout")
                }
            )
            .apply { timeoutDisposable.add(this) }
    }

    private fun stopTimeout() {
        // Disposing the timer means onTimeout will not fire from it; disconnect handlers call this
        // before deciding whether to fail.
        timeoutDisposable.dispose()
    }

    private fun onTimeout() {
        // The flag is set first so the disconnect events caused below are not reported as a second
        // failure, and the count is raised before goToFailureScreen reads it.
        onTimeoutCalled = true
        incrementFailureCount()
        goToFailureScreen()
        disconnectBluetoothDevices()
    }

    /**
     * Only the first device is counted: a missing key starts at 1, an existing count n becomes n +
     * 1, and a key stored with a null value is reset to 1.
     */
    private fun incrementFailureCount() {
        if (failureCounter.containsKey(bluetoothDevice)) {
            val value = failureCounter[bluetoothDevice]?.plus(1) ?: 1
            failureCounter[bluetoothDevice] = value
            Timber.d("incrementFailureCount contains key, value = %d", value)
        } else {
            failureCounter[bluetoothDevice] = 1
            Timber.d("incrementFailureCount no key, value = 1")
        }
    }

    /**
     * value is read before the possible increment, so a device with no entry still shows the first
     * dialog. Odd counts show the first dialog and even counts the second: after onTimeout, count
     * 1 gives first, 2 gives second, 3 first again. A count of 0, possible after a successful
     * connection, shows the second dialog and leaves service refresh unchanged.
     */
    private fun goToFailureScreen() {
        val value = failureCounter[bluetoothDevice]

        if (value == null) incrementFailureCount()

        if (value != null && value > 0) boseBluetoothAdapter.setRefreshServicesOnConnect(false)

        if (value != null && value % 2 != 1) {
            Timber.d("Showing second error screen, fail count: %d", value)
            if (bleManagerPair.left.product == HardwareProduct.DROWSY) {
                view?.showDialog(DialogConfig.SecondConnectionFailureDrowsy)
            } else {
                view?.showDialog(DialogConfig.SecondConnectionFailureKingsley)
            }
        } else {
            Timber.d("Showing first error screen, fail count: %d", value)
            if (bleManagerPair.left.product == HardwareProduct.DROWSY) {
                view?.showDialog(DialogConfig.FirstConnectionFailureDrowsy)
            } else {
                view?.showDialog(DialogConfig.FirstConnectionFailureKingsley)
            }
        }
    }

    /**
     * Only records the request; the dialog is shown from afterDeviceDataRead once both buds' data
     * has been read.
     */
    override fun onForceUpdateRequired() {
        Timber.d("Detected force update required")
        showForceUpdate = true
    }

    /**
     * The buds stay connected here, since accepting the dialog starts the update;
     * userForcedDisconnect makes a later disconnect of both buds count as an ended attempt.
     */
    private fun showForceUpdate() {
        stopTimeout()
        userForcedDisconnect = true
        if (bleManagerPair.left.product == HardwareProduct.DROWSY) {
            view?.showDialog(DialogConfig.IncompatibleBudsDrowsey)
        } else {
            view?.showDialog(DialogConfig.IncompatibleBudsKinsley)
        }
    }

    /**
     * Unlike the forced-update case, the buds are disconnected at once; accepting this dialog
     * opens the store.
     */
    override fun onBudsIncompatibleWithApp() {
        stopTimeout()
        userForcedDisconnect = true
        disconnectBluetoothDevices()
        view?.showDialog(DialogConfig.IncompatibleApp)
    }

    /**
     * Any address other than the first device's is taken to be the right bud.
     */
    override fun onSettingsRead(address: String, characteristic: BudSettingsCharacteristic) {
        if (address == bluetoothDevice?.address) {
            Timber.d("Settings read for left")
            readCharacteristic.left = true
        } else {
            Timber.d("Settings read for right")
            readCharacteristic.right = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        stopTimeout()
        eventBus.safeUnregister(this)
    }

    /**
     * Failure dialogs skip the disconnect because onTimeout already disconnected before showing
     * them; every other remaining dialog disconnects before returning to search.
     */
    override fun onDialogOkClicked(config: DialogConfig) {
        super.onDialogOkClicked(config)

        if (config == DialogConfig.IncompatibleBudsDrowsey ||
            config == DialogConfig.IncompatibleBudsKinsley) {
            showingForceUpdate = false
            startUpdate()
            return
        }

        if (config == DialogConfig.IncompatibleApp) {
            launchPlayStore()
            return
        }

        if (!isConnectionFailureDialog(config)) {
            disconnectBluetoothDevices()
        }
        goToSearchingScreen()
    }

    private fun startUpdate() {
        Timber.d("Start update")
        // The flag is raised before the controller starts so that disconnects and property
        // responses during the update are handled as update-related.
        updateInProgress = true
        updateController.start()
    }

    override fun onDialogNegativeClicked(config: DialogConfig) {
        if (!isConnectionFailureDialog(config)) {
            disconnectBluetoothDevices()
        }
        goToSearchingScreen()
    }

    override fun isConnectionFailureDialog(config: DialogConfig): Boolean = CONNECTION_FAILURE_DIALOGS.contains(config)

    override fun onBackPressed() {
        userForcedDisconnect = true
        disconnectBluetoothDevices()
    }

    /**
     * If Bluetooth was enabled 12 s ago, the 30 s settle window leaves an 18 s delay and an 88 s
     * timeout; if enabled 40 s ago, the delay is zero.
     */
    private fun initializeConnections() {
        var delayTime = Duration.ZERO
        val bluetoothEnableTimePassed = Duration.between(boseBluetoothAdapter.lastEnabledTimestamp, currentTime())
        val delayNeeded = POST_BLUETOOTH_ENABLE_DELAY
        if (bluetoothEnableTimePassed shorterThan delayNeeded) {
            delayTime = (delayNeeded - bluetoothEnableTimePassed)
        }
        Timber.d("Delaying first connection by %d milliseconds...", delayTime.toMillis())

        startTimeout(delayTime)
    }

    private fun disconnectBluetoothDevices() {
        Timber.d("Disconnect bluetooth devices")

        // Disconnecting is left to the view; connection results come back through
        // onDeviceConnectionChange.
        view?.disconnectFromDevices()
    }

    override fun onDeviceConnectionChange(connectionChange: ConnectionChange) {
        super.onDeviceConnectionChange(connectionChange)

        // Connection changes other than these three, and disconnects with another variant, are
        // ignored here after the base class has seen them.
        when (connectionChange) {
            is ConnectionChange.DeviceDisconnected -> when (connectionChange.variant) {
                Variant.VARIANT_LEFT -> leftDeviceDisconnected()
                Variant.VARIANT_RIGHT -> rightDeviceDisconnected()
                else -> {}
            }
            is ConnectionChange.BothDevicesConnected -> {
                bothDevicesConnected(connectionChange.connectionTime)
            }
            is ConnectionChange.BothDevicesDisconnected -> {
                bothDevicesDisconnected()
            }
            else -> {}
        }
    }

    /**
     * Both failure counts reset to 0 so the next failure shows the first dialog again, and
     * analytics is reported only when both serial numbers are non-empty.
     */
    private fun bothDevicesConnected(connectionTime: Duration) {
        Timber.d("Both devices connected in %sms", connectionTime.toMillis())
        this.connectionTime = connectionTime
        failureCounter[bluetoothDevice] = 0
        failureCounter[secondBluetoothDevice] = 0

        val serialNumbers = bleManagerPair.map { it.deviceSerialNumber }
        if (serialNumbers.checkBoth { it.isNotEmpty() }) {
            val leftSerialNumber = serialNumbers.left ?: ""
            val rightSerialNumber = serialNumbers.right ?: ""
            analyticsManager.trackUserConnectionSucceeded(connectionTime, leftSerialNumber, rightSerialNumber)
            analyticsManager.identifyProductType(bleManagerPair.left.product.productIdentifier)
            analyticsManager.identifySerial(serialNumbers.left, serialNumbers.right)
        }

        bleManagerPair.applyToBoth { beginReadDeviceData(it) }
    }

    /**
     * After a forced disconnect or during an update, losing both buds is reported and run through
     * onTimeout unless a timeout already ran; otherwise only the timer is cancelled.
     */
    private fun bothDevicesDisconnected() {
        if (userForcedDisconnect || updateInProgress) {
            stopTimeout()
            if (!onTimeoutCalled) {
                val cause = when {
                    userForcedDisconnect -> "User Forced Disconnect"
                    updateInProgress -> "Update in progress"
                    else -> "Both Devices Disconnected"
                }
                analyticsManager.trackUserConnectionFailed(bleManagerPair.eitherItem().strippedDeviceName, cause)
                onTimeout()
            }
        } else {
            Timber.d("Two Device Disconnected")
            stopTimeout()
        }
    }

    /**
     * A drop before this side's settings were read fails the attempt once; after they were read
     * the drop is ignored here.
     */
    private fun leftDeviceDisconnected() {
        if (!readCharacteristic.left) {
            Timber.d("Left Device Disconnected")
            stopTimeout()
            if (!onTimeoutCalled) {
                analyticsManager.trackUserConnectionFailed(bleManagerPair.left.strippedDeviceName, "Left Device Disconnected")
                onTimeout()
            }
        }
    }

    private fun rightDeviceDisconnected() {
        if (!readCharacteristic.right) {
            Timber.d("Right Device Disconnected")
            stopTimeout()
            if (!onTimeoutCalled) {
                analyticsManager.trackUserConnectionFailed(bleManagerPair.right.strippedDeviceName, "Right Device Disconnected")
                onTimeout()
            }
        }
    }

    private fun beginReadDeviceData(manager: HypnoBleManager) {
        Timber.d("Read device data")

        // Waits 100 ms, reads settings, waits 100 ms again, then reads sound properties. The waits
        // and the settings read run on the computation scheduler, the properties step on the main
        // thread.
        val compositeDisposable = Completable
            .timer(READ_DELAY_MS, TimeUnit.MILLISECONDS, Schedulers.computation())
            .andThen(Completable.fromRunnable { manager.readSettings() })
            .andThen(Completable.timer(READ_DELAY_MS, TimeUnit.MILLISECONDS, Schedulers.computation()))
            .observeOn(AndroidSchedulers.mainThread())
            .andThen(Completable.fromRunnable { readTumbleProperties(manager) })
            .subscribe({ onDeviceDataRead() }, { Timber.e(it) })
        // Added to the base class's disposable so the read chain is cancelled when the screen
        // moves on.
        this.compositeDisposable.add(compositeDisposable)
    }

    /**
     * A bud without a sound library skips the properties read and only checks whether both sides
     * are done; otherwise either both cached responses already exist, or a read is requested and
     * its reply returns through callbacks.
     */
    private fun readTumbleProperties(manager: HypnoBleManager) {
        if (!manager.hasSoundLibrary()) {
            Timber.d("No sound library... dumping out")
            proceedIfDeviceDataRead()
            return
        }

        if (bleManagerPair.checkBoth { it.cachedBudState.devicePropertiesResponse != null }) {
            Timber.d("Already read tumble properties")
            afterDeviceDataRead()
        } else {
            Timber.d("Read tumble properties")
            manager.readFileDeviceProperties()
        }
    }

    private fun proceedIfDeviceDataRead() {
        // Each manager counts as done when it has no sound library or already holds a properties
        // response.
        if (bleManagerPair.checkBoth { !it.hasSoundLibrary() || it.cachedBudState.devicePropertiesResponse != null }) {
            afterDeviceDataRead()
        }
    }

    /**
     * Completion of the read chain only logs; progress continues from readTumbleProperties and the
     * properties callback.
     */
    private fun onDeviceDataRead() {
        Timber.d("On device data read")
    }

    /**
     * Each properties response triggers this, but it moves on only when both managers hold a
     * response.
     */
    private fun onSoundDevicePropertiesRead() {
        Timber.d("Device Data Read")
        if (updateInProgress) {
            Timber.d("Device Data Read, but update in progress, ignoring")
            return
        }

        if (bleManagerPair.checkBoth { it.cachedBudState.devicePropertiesResponse != null }) {
            Timber.d("Device Data Read, have both device properties responses")
            afterDeviceDataRead()
        }
    }

    /**
     * Can run once per bud, so it waits for both settings reads; the order then favours the
     * low-battery warning for out-of-box buds, then the force-update dialog, then the dashboard,
     * whose own guard makes repeat calls no-ops.
     */
    private fun afterDeviceDataRead() {
        Timber.d("After device data read")

        if (!readCharacteristic.checkBoth { it }) {
            // Settings have not been read from both buds yet
            return
        }

        if (BudBatteryUtil.isBatteryLow(resources, bleManagerPair) && BleManagerPair.isOutOfBox(bleManagerPair)) {
            Timber.d("Battery too low, showing warning")

            // With no forced disconnect or update under way, this only cancels the connection
            // timer before the buds are forgotten and disconnected.
            bothDevicesDisconnected()

            forgetter.forgetAllDevices()

            disconnectBluetoothDevices()

            view?.goToSearchingScreen()
            view?.showBatteryTooLow()
        } else if (showingForceUpdate) {
            Timber.d("Already showing force update dialog, ignoring")
        } else if (showForceUpdate) {
            Timber.d("Showing force update dialog")
            showForceUpdate()
            // Swapping the flags makes later completions hit the already-showing branch until the
            // dialog's OK clears it.
            showForceUpdate = false
            showingForceUpdate = true
        } else {
            Timber.d("Proceeding to dashboard")
            goToDashBoard()
        }
    }

    /**
     * A blocked system update reuses the failure dialogs, whose first/second choice follows the
     * current count; states not listed are ignored.
     */
    private fun onUpdateState(updateState: UpdateController.State) {
        Timber.d("On update state - %s", updateState)
        if (updateState == UpdateController.State.NoInternet) {
            view?.showDialog(DialogConfig.NoInternetToUpdateBud)
        } else if (updateState == UpdateController.State.CheckingForServerUpdates) {
            view?.goToUpdateScreen()
        } else if (updateState == UpdateController.State.BlockedSystemUpdateAvailable) {
            goToFailureScreen()
        } else if (updateState is UpdateController.State.IncompatibleSystemUpdateAvailable) {
            view?.showDialog(DialogConfig.SuggestedAppUpdate)
        }
    }

    private fun launchPlayStore() {
        compositeDisposable.dispose()
        view?.launchPlayStore()
    }

    private fun goToDashBoard() {
        // Several completion paths can reach this, and the flag ensures the dashboard is shown
        // only once.
        if (wentToDashboard) return
        compositeDisposable.dispose()
        wentToDashboard = true
        view?.showDashboard(connectionTime ?: Duration.ZERO)
    }

    private fun goToSearchingScreen() {
        // Clearing the flag lets the next onResume reconnect.
        updateInProgress = false
        compositeDisposable.dispose()
        view?.goToSearchingScreen()
    }

    override fun setConnectionFailureShown() {
        isConnectionFailureShown = false
    }

    /**
     * Returns true only for a failure dialog when one was already shown; the first failure dialog
     * marks the flag and returns false.
     */
    override fun checkIfFailureDialogShown(config: DialogConfig): Boolean {
        val isFailureDialog = isConnectionFailureDialog(config)

        if (isFailureDialog && isConnectionFailureShown) {
            return true
        }

        if (isFailureDialog) isConnectionFailureShown = true

        return false
    }

    /**
     * Passed to both parsers on every notification; only sound properties responses are
     * intercepted, after the base handling runs.
     */
    private val callbacks = object : BleCharacteristicParser.Callbacks() {
        override fun onSoundDevicePropertiesResponse(deviceAddress: String, response: TumbleDevicePropertiesResponse) {
            super.onSoundDevicePropertiesResponse(deviceAddress, response)
            Timber.d("onSoundDevicePropertiesResponse")
            onSoundDevicePropertiesRead()
        }
    }

    companion object {
        /* List of Error Dialogs to know which ones are of the connection failure type.
         */
        private val CONNECTION_FAILURE_DIALOGS =
            listOf(
                DialogConfig.FirstConnectionFailureDrowsy,
                DialogConfig.SecondConnectionFailureDrowsy,
                DialogConfig.FirstConnectionFailureKingsley,
                DialogConfig.SecondConnectionFailureKingsley
            )

        private val CONNECTION_TIMEOUT: Duration = Duration.ofSeconds(70)
        /**
         * Window after Bluetooth is enabled during which the first connection is held back, as
         * computed in initializeConnections.
         */
        private val POST_BLUETOOTH_ENABLE_DELAY: Duration = Duration.ofSeconds(30)

        // Delay between bluetooth reads, in milliseconds
        private const val READ_DELAY_MS = 100L
    }
}
