/*
 * Connects a left and right bud over Bluetooth LE, running a connect step and then a handshake for
 * each side. The handshake is built from deep copies of a configured step queue. Each outcome
 * updates the side's HypnoBleManager cached bud state, analytics, crash logs, the EventBus and any
 * registered ConnectionStepCallbacks. connectToDevices runs both sides at once after a short
 * delay; when both finish it checks firmware update status and stores both devices. The per-side
 * connect and reconnect methods run one side and cancel that side's previous task.
 * setPostConnectionHandshake and registerConnectionCallbacks affect a connection only if called
 * before it is started, since the handshake copy and the callbacks given to each step are read
 * when the chain is assembled.
 */
package com.tellalin.corporation.bosesleep.ble.connection;

import com.tellalin.ble.device.ScannedBoseBluetoothDevice;
import com.tellalin.ble.event.gatt.BleDisconnectedEvent;
import com.tellalin.ble.utils.BoseBluetoothAdapter;
import com.tellalin.ble.utils.FirmwareVersion;
import com.tellalin.ble.utils.Variant;
import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.analytics.CrashDataTracker;
import com.tellalin.corporation.bosesleep.ble.connection.step.ConnectDeviceStep;
import com.tellalin.corporation.bosesleep.ble.connection.step.ConnectionChange;
import com.tellalin.corporation.bosesleep.ble.connection.step.ConnectionStep;
import com.tellalin.corporation.bosesleep.ble.connection.step.ConnectionStepCallbacks;
import com.tellalin.corporation.bosesleep.ble.manager.BleManagerPair;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoCachedBudState;
import com.tellalin.corporation.bosesleep.database.ConnectedDeviceDataStore;
import com.tellalin.corporation.bosesleep.event.BudReconnectedEvent;
import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.productupdate.manager.UpdateManagerDelegator;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayDeque;
import java.util.Locale;
import java.util.Queue;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.threeten.bp.Clock;
import org.threeten.bp.Duration;
import org.threeten.bp.ZonedDateTime;

import timber.log.Timber;

public class HypnoBleConnectionManager implements BleConnectionManager {
    /**
     * Wait before the paired connection starts; connectToDevices delays by it and
     * onBothDevicesConnected subtracts it again, so the reported duration covers only the
     * connection work.
     */
    private static final Duration CONNECTION_DELAY = Duration.ofMillis(225);

    /**
     * Template handshake steps set by setPostConnectionHandshake. They are never run directly:
     * each connection deep-copies them for its own HypnoBleManager, so the templates are never
     * consumed.
     */
    private final Queue<ConnectionStep> masterConnectionFlow = new ArrayDeque<>();
    /**
     * Holds every live connection subscription. It is not final because once
     * cancelOngoingConnections disposes it, anything added to it would be disposed at once, so
     * cleanDisposable swaps in a fresh container.
     */
    private CompositeDisposable runningTasks = new CompositeDisposable();
    /**
     * One handle per kind of request, so a new request of the same kind can cancel the previous
     * one through cleanDisposable before starting.
     */
    private Disposable connectingDisposable;
    private Disposable leftConnectingDisposable;
    private Disposable rightConnectingDisposable;

    private ConnectionStepCallbacks connectionStepCallbacks;
    private ScannedBoseBluetoothDevice leftDevice;
    private ScannedBoseBluetoothDevice rightDevice;
    /**
     * Set when connectToDevices subscribes and read in onBothDevicesConnected to time the paired
     * connection.
     */
    private ZonedDateTime connectionStart;
    private final AnalyticsManager analyticsManager;
    private final CrashDataTracker crashDataTracker;
    private final PreferenceManager preferenceManager;
    private final UpdateManagerDelegator updateManagerDelegator;
    private final EventBus eventBus;
    private final LeftRightPair<HypnoBleManager> bleManagers;
    private final ConnectedDeviceDataStore connectedDeviceDataStore;
    private final Clock clock;
    private BoseBluetoothAdapter bluetoothAdapter;

    HypnoBleConnectionManager(AnalyticsManager analyticsManager,
                              CrashDataTracker crashDataTracker,
                              PreferenceManager preferenceManager,
                              UpdateManagerDelegator updateManagerDelegator,
                              EventBus eventBus,
                              ConnectedDeviceDataStore connectedDeviceDataStore,
                              LeftRightPair<HypnoBleManager> bleManagers,
                              BoseBluetoothAdapter bluetoothAdapter,
                              Clock clock) {
        this.analyticsManager = analyticsManager;
        this.crashDataTracker = crashDataTracker;
        this.preferenceManager = preferenceManager;
        this.updateManagerDelegator = updateManagerDelegator;
        this.eventBus = eventBus;
        this.bleManagers = bleManagers;
        this.connectedDeviceDataStore = connectedDeviceDataStore;
        this.bluetoothAdapter = bluetoothAdapter;
        this.clock = clock;
    }

    /**
     * Connects both buds at once after CONNECTION_DELAY. mergeWith completes only when both sides
     * complete. An error on one side runs that side's disconnect handler and ends the merge, which
     * disposes the other side's chain and reaches the error log below.
     */
    @Override
    public void connectToDevices(ScannedBoseBluetoothDevice leftDevice, ScannedBoseBluetoothDevice rightDevice) {
        this.leftDevice = leftDevice;
        this.rightDevice = rightDevice;
        // Cancels a previous paired attempt only; the separate left and right handles are left
        // running.
        cleanDisposable(connectingDisposable);

        // Attempt counts go up before anything runs and are reset to 0 only by
        // logSuccessfulConnections.
        logConnectionAttempts(Variant.VARIANT_LEFT, false);
        logConnectionAttempts(Variant.VARIANT_RIGHT, false);

        // Built eagerly: connectToLeftDevice, connectToRightDevice and
        // performPostConnectionHandshake are called now. So the devices, the current callbacks and
        // a copy of the handshake queue are captured here, and the handshake-started logs are
        // written before the timer fires. onLeftDeviceConnected runs when the connect step
        // completes, before the handshake, so the attempt count resets even if the handshake later
        // fails.
        final Completable bleConnection =
                connectToLeftDevice()
                        .doOnComplete(this::onLeftDeviceConnected)
                        .andThen(performPostConnectionHandshake(bleManagers.getLeft()))
                        .doOnError(this::onLeftDeviceDisconnected)
                        .mergeWith(connectToRightDevice()
                                .doOnComplete(this::onRightDeviceConnected)
                                .andThen(performPostConnectionHandshake(bleManagers.getRight()))
                                .doOnError(this::onRightDeviceDisconnected))
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread());

        // Start connecting only after CONNECTION_DELAY has passed
        connectingDisposable = Completable.timer(CONNECTION_DELAY.toMillis(), TimeUnit.MILLISECONDS, Schedulers.computation())
                .andThen(bleConnection)
                .subscribe(
                        () -> {
                            // Runs on the main thread because of the observeOn above.
                            onBothDevicesConnected();
                        },
                        (Throwable throwable) -> {
                            Timber.e(throwable, "Connection Failed");
                        }
                );

        // Taken just after subscribing, so the measured span includes the CONNECTION_DELAY timer
        // that onBothDevicesConnected later subtracts.
        connectionStart = ZonedDateTime.now(clock);
        // If runningTasks was disposed, cleanDisposable has already replaced it, so this add keeps
        // the task alive instead of disposing it.
        runningTasks.add(connectingDisposable);
    }

    /**
     * Success path of connectToDevices: marks both buds connected, runs the firmware checks,
     * reports the timing and stores both devices.
     */
    private void onBothDevicesConnected() {
        bleManagers.applyToBoth(hypnoBleManager -> hypnoBleManager.getCachedBudState().setBudConnectionState(HypnoCachedBudState.BudConnectionState.BUD_CONNECTED));
        ZonedDateTime connectionEnd = ZonedDateTime.now(clock);
        checkForForceUpdate();

        if (connectionStepCallbacks != null) {
            // Example: subscribed at 0 ms and done at 3225 ms; minus 225 ms gives 3000 ms, logged
            // as 3.0 seconds.
            Duration connectionDuration = Duration.between(connectionStart, connectionEnd).minus(CONNECTION_DELAY);
            crashDataTracker.log("Both Buds Connected Within " + connectionDuration.toMillis() / 1000F + " Seconds");
            connectionStepCallbacks.onDeviceConnectionChange(new ConnectionChange.BothDevicesConnected(connectionDuration));
        }
        // Uses the leftDevice and rightDevice fields as they are at completion, with the firmware
        // version each bud's cached state holds at this point.
        connectedDeviceDataStore.insertNewDevice(leftDevice.getAddress(), leftDevice.getName(), leftDevice.getManufacturerData(), bleManagers.getLeft().getCachedBudState().getBudFirmwareVersion());
        connectedDeviceDataStore.insertNewDevice(rightDevice.getAddress(), rightDevice.getName(), rightDevice.getManufacturerData(), bleManagers.getRight().getCachedBudState().getBudFirmwareVersion());
    }

    /**
     * Counts are stored per side through PreferenceManager, so they carry over between calls until
     * a success resets them. Example: stored 1, so this call stores 2 and, since 2 >= 2, records
     * an exception reading "2 failed attempts to ...". A first attempt after a reset stores 1 and
     * records nothing.
     */
    private void logConnectionAttempts(final Variant variant, final boolean isReconnecting) {
        int attempts = preferenceManager.getConnectionAttempts(variant);
        int newAttempts = attempts + 1;

        String connectionTypeText = isReconnecting ? "Reconnect " : "Connect ";
        crashDataTracker.log(connectionTypeText + variant + " Bud " + "[Attempt #" + newAttempts + "]");

        preferenceManager.setConnectionAttempts(variant, newAttempts);

        if (newAttempts >= 2) {
            crashDataTracker.recordThrowable(
                    new Exception(
                            String.format(
                                    Locale.getDefault(),
                                    "%d failed attempts to %s to %s Bud!",
                                    newAttempts,
                                    isReconnecting ? "reconnect " : "connect ",
                                    variant
                            )
                    )
            );
        }
    }

    /**
     * Resets the stored counter so the next attempt counts from 1.
     */
    private void logSuccessfulConnections(final Variant variant, final boolean isReconnecting) {
        String connectionTypeText = isReconnecting ? "Reconnected" : "Connected";
        crashDataTracker.log(variant + " Bud " + connectionTypeText);
        preferenceManager.setConnectionAttempts(variant, 0);
    }

    /**
     * Stores the devices without connecting; the no-argument reconnect methods and
     * onBothDevicesConnected read these fields.
     */
    @Override
    public void setDevices(final ScannedBoseBluetoothDevice leftDevice, final ScannedBoseBluetoothDevice rightDevice) {
        this.leftDevice = leftDevice;
        this.rightDevice = rightDevice;
    }

    /**
     * Connects only the left bud, with no delay and no thread switching. Unlike connectToDevices,
     * onLeftDeviceConnected runs after the handshake completes, and neither the both-connected
     * callback nor the data store is touched.
     */
    @Override
    public void connectLeftDevice(final ScannedBoseBluetoothDevice leftDevice) {
        logConnectionAttempts(Variant.VARIANT_LEFT, false);
        this.leftDevice = leftDevice;
        cleanDisposable(leftConnectingDisposable);
        leftConnectingDisposable =
                connectToLeftDevice()
                        .andThen(performPostConnectionHandshake(bleManagers.getLeft()))
                        .subscribe(
                                this::onLeftDeviceConnected,
                                this::onLeftDeviceDisconnected
                        );

        runningTasks.add(leftConnectingDisposable);
    }

    /**
     * Does nothing when no left device is known or the adapter reports its address as not cached.
     */
    @Override
    public void reconnectLeftDevice() {
        Timber.tag("BLE@").d("reconnect left NOW %s", leftDevice);
        if (leftDevice != null) {
            if (bluetoothAdapter.isDeviceCached(leftDevice.getAddress())) {
                reconnectLeftDevice(leftDevice);
            }
        }
    }

    /**
     * Marks the bud BUD_RECONNECTING before the attempt. Success goes to onLeftDeviceReconnected;
     * failure logs the reconnection failure and then runs the normal disconnect handling.
     */
    @Override
    public void reconnectLeftDevice(final ScannedBoseBluetoothDevice leftDevice) {
        Timber.tag("BLE@").d("reconnect left");

        logConnectionAttempts(Variant.VARIANT_LEFT, true);
        this.leftDevice = leftDevice;
        bleManagers.getLeft().getCachedBudState().setBudConnectionState(HypnoCachedBudState.BudConnectionState.BUD_RECONNECTING);
        cleanDisposable(leftConnectingDisposable);
        leftConnectingDisposable =
                connectToLeftDevice()
                        .andThen(performPostConnectionHandshake(bleManagers.getLeft()))
                        .subscribe(
                                this::onLeftDeviceReconnected,
                                this::onLeftDeviceFailedOnReconnection
                        );
        runningTasks.add(leftConnectingDisposable);
    }

    /**
     * Right-side mirror of connectLeftDevice, with the same handshake ordering and no delay.
     */
    @Override
    public void connectRightDevice(final ScannedBoseBluetoothDevice rightDevice) {
        logConnectionAttempts(Variant.VARIANT_RIGHT, false);
        this.rightDevice = rightDevice;

        cleanDisposable(rightConnectingDisposable);
        rightConnectingDisposable =
                connectToRightDevice()
                        .andThen(performPostConnectionHandshake(bleManagers.getRight()))
                        .subscribe(
                                this::onRightDeviceConnected,
                                this::onRightDeviceDisconnected
                        );

        runningTasks.add(rightConnectingDisposable);
    }

    /**
     * Does nothing when no right device is known or its address is not cached by the adapter.
     */
    @Override
    public void reconnectRightDevice() {
        if (rightDevice != null) {
            if (bluetoothAdapter.isDeviceCached(rightDevice.getAddress())) {
                reconnectRightDevice(rightDevice);
            }
        }
    }

    /**
     * Right-side mirror of reconnectLeftDevice: marks the bud BUD_RECONNECTING and replaces any
     * running right-side task.
     */
    @Override
    public void reconnectRightDevice(final ScannedBoseBluetoothDevice rightDevice) {
        logConnectionAttempts(Variant.VARIANT_RIGHT, true);

        this.rightDevice = rightDevice;
        bleManagers.getRight().getCachedBudState().setBudConnectionState(HypnoCachedBudState.BudConnectionState.BUD_RECONNECTING);

        cleanDisposable(rightConnectingDisposable);
        rightConnectingDisposable =
                connectToRightDevice()
                        .andThen(performPostConnectionHandshake(bleManagers.getRight()))
                        .subscribe(
                                this::onRightDeviceReconnected,
                                this::onRightDeviceFailedOnReconnection
                        );
        runningTasks.add(rightConnectingDisposable);
    }

    /**
     * Replaces the template steps; chains already built keep the copies they made.
     */
    @Override
    public void setPostConnectionHandshake(Queue<ConnectionStep> handshake) {
        masterConnectionFlow.clear();
        masterConnectionFlow.addAll(handshake);
    }

    /**
     * Stores the callbacks and at once replays the current state. Both connected sends
     * BothDevicesConnected with zero duration, and both disconnected sends
     * BothDevicesDisconnected. Otherwise the first side found not connected, left checked first,
     * sends DeviceDisconnected. Chains already built keep the callbacks they were given.
     */
    @Override
    public void registerConnectionCallbacks(ConnectionStepCallbacks callbacks) {
        Timber.tag("BLE@").d("Register Connection Callbacks to %s", callbacks.getClass().getName());
        if (connectionStepCallbacks != null) {
            Timber.tag("BLE@").w("Overwriting current callback from %s", callbacks.getClass().getName());
        }

        connectionStepCallbacks = callbacks;

        if (BleManagerPair.getBothConnected(bleManagers)) {
            callbacks.onDeviceConnectionChange(new ConnectionChange.BothDevicesConnected(Duration.ofSeconds(0)));
        } else if (BleManagerPair.getBothDisconnected(bleManagers)) {
            callbacks.onDeviceConnectionChange(ConnectionChange.BothDevicesDisconnected.INSTANCE);
        } else if (!bleManagers.getLeft().getCachedBudState().isBudConnected()) {
            callbacks.onDeviceConnectionChange(new ConnectionChange.DeviceDisconnected(Variant.VARIANT_LEFT));
        } else if (!bleManagers.getRight().getCachedBudState().isBudConnected()) {
            callbacks.onDeviceConnectionChange(new ConnectionChange.DeviceDisconnected(Variant.VARIANT_RIGHT));
        }
    }

    /**
     * Disposes every tracked subscription and drops the handles. The next cleanDisposable call,
     * which every connect method makes before adding, swaps the disposed container for a new one.
     */
    @Override
    public void cancelOngoingConnections() {
        Timber.tag("BLE@").d("Cancel Ongoing Connections");
        runningTasks.dispose();
        connectingDisposable = null;
        leftConnectingDisposable = null;
        rightConnectingDisposable = null;
    }

    /**
     * Builds a fresh ConnectDeviceStep for the current leftDevice and returns its Completable,
     * passing the callbacks registered at this moment.
     */
    private Completable connectToLeftDevice() {
        ConnectDeviceStep connectLeftBudStep = new ConnectDeviceStep(bleManagers.getLeft(), leftDevice);
        Timber.tag("BLE@").d("Connecting to left device");
        return connectLeftBudStep.run(eventBus, connectionStepCallbacks);
    }

    private Completable connectToRightDevice() {
        ConnectDeviceStep connectRightBudStep = new ConnectDeviceStep(bleManagers.getRight(), rightDevice);
        Timber.tag("BLE@").d("Connecting to right device");
        return connectRightBudStep.run(eventBus, connectionStepCallbacks);
    }

    /**
     * Deep-copies each template for this manager so the two sides never share step instances, then
     * hands the copies to the recursive runner. The log is written when this method is called, not
     * when the Completable is subscribed.
     */
    private Completable performPostConnectionHandshake(HypnoBleManager bleManager) {
        Queue<ConnectionStep> copyHandshake = new ArrayDeque<>();
        for (ConnectionStep connectionStep : masterConnectionFlow) {
            copyHandshake.add(connectionStep.deepCopy(bleManager));
        }
        crashDataTracker.log(bleManager.getVariant() + " Bud Post Connection Handshake Started");
        return checkNextPostConnectionStep(copyHandshake, bleManager);
    }

    /**
     * Runs the queue in order. defer delays each poll until subscription, so a step is taken only
     * after the previous one completed. A failing step ends the chain and later steps are not run.
     * An empty queue completes at once and reports the handshake as complete. Polling drains the
     * queue, so a second subscription would find it already emptied.
     */
    private Completable checkNextPostConnectionStep(final Queue<ConnectionStep> remainingSteps, final HypnoBleManager manager) {
        return Completable.defer(() -> {
            ConnectionStep step = remainingSteps.poll();
            if (step == null) {
                Timber.tag("BLE@").d(manager.getVariant() + ": Ran through post connection handshake with no errors");
                crashDataTracker.log(manager.getVariant() + " Bud Post Connection Handshake Completed");
                analyticsManager.trackHandshakeComplete(manager.getVariant(), manager.getDeviceSerialNumber());
                return Completable.complete();
            } else {
                // Each polled step is copied again for the manager, and only the copy is run.
                ConnectionStep copyStep = step.deepCopy(manager);
                crashDataTracker.log(manager.getVariant() + " Bud Handshake Step: " + copyStep);
                return copyStep.run(eventBus, connectionStepCallbacks)
                        .andThen(checkNextPostConnectionStep(remainingSteps, manager));
            }
        });
    }

    private void onLeftDeviceConnected() {
        analyticsManager.trackFirmwareVersion(bleManagers.getLeft().getCachedBudState().getBudFirmwareVersion(), Variant.VARIANT_LEFT);
        logSuccessfulConnections(Variant.VARIANT_LEFT, false);
        bleManagers.getLeft().getCachedBudState().setBudConnectionState(HypnoCachedBudState.BudConnectionState.BUD_CONNECTED);
    }

    private void onLeftDeviceReconnected() {
        logSuccessfulConnections(Variant.VARIANT_LEFT, true);
        onDeviceReconnected(bleManagers.getLeft(), Variant.VARIANT_LEFT);
    }

    private void onRightDeviceConnected() {
        analyticsManager.trackFirmwareVersion(bleManagers.getRight().getCachedBudState().getBudFirmwareVersion(), Variant.VARIANT_RIGHT);
        logSuccessfulConnections(Variant.VARIANT_RIGHT, false);
        bleManagers.getRight().getCachedBudState().setBudConnectionState(HypnoCachedBudState.BudConnectionState.BUD_CONNECTED);
    }

    private void onRightDeviceReconnected() {
        logSuccessfulConnections(Variant.VARIANT_RIGHT, true);
        onDeviceReconnected(bleManagers.getRight(), Variant.VARIANT_RIGHT);
    }

    /**
     * Shared success path of both reconnects: tracks analytics and marks the bud connected. It
     * posts BudReconnectedEvent only when both the address and the firmware version are known; the
     * state change happens even when the event is skipped.
     */
    private void onDeviceReconnected(HypnoBleManager deviceBleManager, Variant deviceVariant) {
        if (deviceBleManager == null) {
            Timber.w("BleManager unexpectedly null - Variant %s", deviceVariant);
            return;
        }

        analyticsManager.trackBudReconnected(deviceVariant, deviceBleManager.getDeviceSerialNumber());

        analyticsManager.trackFirmwareVersion(
                deviceBleManager.getCachedBudState().getBudFirmwareVersion(),
                deviceVariant
        );
        deviceBleManager.getCachedBudState().setBudConnectionState(HypnoCachedBudState.BudConnectionState.BUD_CONNECTED);

        String deviceAddress = deviceBleManager.getAddress();
        FirmwareVersion deviceFirmwareVersion = deviceBleManager.getCachedBudState().getBudFirmwareVersion();

        if (deviceAddress == null || deviceFirmwareVersion == null) {
            Timber.w("Address and/or bud firmware version unexpectedly null - Variant %s", deviceVariant);
            return;
        }

        BudReconnectedEvent budReconnectedEvent = new BudReconnectedEvent(deviceAddress, deviceFirmwareVersion);
        eventBus.post(budReconnectedEvent);
    }

    /**
     * Adds reconnection-failure tracking, then takes the same path as a first-connection failure.
     */
    private void onLeftDeviceFailedOnReconnection(Throwable throwable) {
        analyticsManager.trackBudReconnectionFailed(bleManagers.getLeft().getVariant(), throwable.getMessage());
        crashDataTracker.log("Left Bud Reconnection Failed");
        onLeftDeviceDisconnected(throwable);
    }

    /**
     * Failure path for the left side: tracks and logs the error, tells the manager to disconnect
     * and marks the bud BUD_DISCONNECTED. It then posts BleDisconnectedEvent with the manager's
     * address and, if callbacks are registered, reports DeviceDisconnected for the left side.
     */
    private void onLeftDeviceDisconnected(Throwable throwable) {
        analyticsManager.trackBudDisconnected(bleManagers.getLeft().getVariant(), bleManagers.getLeft().getDeviceSerialNumber());
        crashDataTracker.log("Left Bud Disconnected: " + throwable.getMessage());
        bleManagers.getLeft().disconnectBleDevice();
        bleManagers.getLeft().getCachedBudState().setBudConnectionState(HypnoCachedBudState.BudConnectionState.BUD_DISCONNECTED);
        eventBus.post(new BleDisconnectedEvent(bleManagers.getLeft().getAddress()));
        if (connectionStepCallbacks != null) {
            connectionStepCallbacks.onDeviceConnectionChange(new ConnectionChange.DeviceDisconnected(Variant.VARIANT_LEFT));
        }
    }

    private void onRightDeviceFailedOnReconnection(Throwable throwable) {
        analyticsManager.trackBudReconnectionFailed(bleManagers.getRight().getVariant(), throwable.getMessage());
        crashDataTracker.log("Right Bud Reconnection Failed");
        onRightDeviceDisconnected(throwable);
    }

    /**
     * Right-side mirror of onLeftDeviceDisconnected.
     */
    private void onRightDeviceDisconnected(Throwable throwable) {
        analyticsManager.trackBudDisconnected(bleManagers.getRight().getVariant(), bleManagers.getRight().getDeviceSerialNumber());
        crashDataTracker.log("Right Bud Disconnected: " + throwable.getMessage());
        bleManagers.getRight().disconnectBleDevice();
        bleManagers.getRight().getCachedBudState().setBudConnectionState(HypnoCachedBudState.BudConnectionState.BUD_DISCONNECTED);
        eventBus.post(new BleDisconnectedEvent(bleManagers.getRight().getAddress()));
        if (connectionStepCallbacks != null) {
            connectionStepCallbacks.onDeviceConnectionChange(new ConnectionChange.DeviceDisconnected(Variant.VARIANT_RIGHT));
        }
    }

    /**
     * With callbacks registered, a required force update is reported and ends the checks.
     * Otherwise the left bud's firmware version goes to analytics; a compatible pair moves on to
     * the update check and an incompatible pair is reported. Without callbacks it goes straight to
     * checkIfUpdateAlreadyAvailable, which returns at its callback null check.
     */
    private void checkForForceUpdate() {
        if (connectionStepCallbacks != null) {
            if (BleManagerPair.isForceUpdate(bleManagers)) {
                // Force Update Phase 1: Just tell the UI that a force update is required
                Timber.d("Force update");
                connectionStepCallbacks.onForceUpdateRequired();
                return;
            }
            analyticsManager.identifyBudMCUVersion(bleManagers.getLeft().getCachedBudState().getBudFirmwareVersion());
            if (BleManagerPair.isBudCompatibleWithApp(bleManagers)) {
                // All is good if we are here, just check if an update is already available
                checkIfUpdateAlreadyAvailable();
            } else {
                // Compatible Update Phase 1: Tell the user that they aren't compatible with this app version
                connectionStepCallbacks.onBudsIncompatibleWithApp();
            }
            return;
        }
        checkIfUpdateAlreadyAvailable();
    }

    /**
     * Checks each bud against the cached latest compatible system firmware and notifies callbacks
     * when checkEither finds a result equal to 2. Any other result, a missing cached version or
     * missing callbacks ends the method without a callback.
     */
    private void checkIfUpdateAlreadyAvailable() {
        FirmwareVersion latestVersion = updateManagerDelegator.getLatestCompatibleCachedSystemFirmwareVersion();

        if (latestVersion == null || connectionStepCallbacks == null) {
            Timber.d("Server version and/or callbacks null - returning");
            return;
        }

        LeftRightPair<Integer> updatesAvailable = new LeftRightPair<>(
                (bleManagers.getLeft().checkSystemFirmwareForUpdate(latestVersion)),
                (bleManagers.getRight().checkSystemFirmwareForUpdate(latestVersion))
        );

        if (updatesAvailable.checkEither((result) -> result == 2)) {
            connectionStepCallbacks.onIncompatibleUpdateAvailable(latestVersion);
        }
    }

    /**
     * Removes each non-null handle from runningTasks; in RxJava 2 remove also disposes it,
     * cancelling that attempt. Then, if runningTasks itself was disposed, replaces it so later add
     * calls keep their tasks running.
     */
    private void cleanDisposable(Disposable... disposablesToClean) {
        for (Disposable disposableToClean : disposablesToClean) {
            if (disposableToClean != null) {
                runningTasks.remove((disposableToClean));
            }
        }

        if (runningTasks.isDisposed()) {
            runningTasks = new CompositeDisposable();
        }
    }
}
