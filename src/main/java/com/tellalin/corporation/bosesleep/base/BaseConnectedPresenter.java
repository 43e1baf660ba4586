/*
 * Reacts to bud connection events, GATT errors and update-controller states for presenters that
 * work with a left and right bud pair, and turns them into protected hook calls and dialogs for
 * subclasses. Events arrive on the main thread through the EventBus once setView has registered
 * the presenter. Each handler first checks whether both buds report phone-free mode, which selects
 * a simpler path that only fires the hooks. Outside that mode, reconnection of both buds runs a
 * compatibility check before tumble registration, hooks, cached-update checks and analytics, and a
 * single disconnection schedules a settings read on the other bud. Background subscriptions live
 * in the shared compositeDisposable and end in onDestroy.
 */
package com.tellalin.corporation.bosesleep.base;

import com.tellalin.ble.event.gatt.BleDisconnectedEvent;
import com.tellalin.ble.exception.BleGattException;
import com.tellalin.ble.exception.BleGattOperationType;
import com.tellalin.ble.utils.FirmwareVersion;
import com.tellalin.bosesleep.audio.sync.SyncCommand;
import com.tellalin.corporation.bosesleep.R;
import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.analytics.CrashDataTracker;
import com.tellalin.corporation.bosesleep.ble.connection.BleConnectionManager;
import com.tellalin.corporation.bosesleep.ble.manager.BleManagerPair;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleProgressSummary;
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleType;
import com.tellalin.corporation.bosesleep.ble.tumble.manage.TumbleManager;
import com.tellalin.corporation.bosesleep.event.BudReconnectedEvent;
import com.tellalin.corporation.bosesleep.onboarding.OnBoardingManager;
import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.productupdate.controller.UpdateController;
import com.tellalin.corporation.bosesleep.productupdate.controller.UpdateControllerModel;
import com.tellalin.corporation.bosesleep.screens.dialog.DialogConfig;
import com.tellalin.corporation.bosesleep.screens.sound.SoundTrackManager;
import com.tellalin.corporation.bosesleep.util.DrowsyUUIDs;
import com.tellalin.corporation.bosesleep.util.EventBusExtensions;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;
import com.tellalin.corporation.bosesleep.util.TouchListener;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.threeten.bp.Clock;

import timber.log.Timber;

/**
 * Base presenter that should be used for all presenters where service binding and bleManager connection is required
 */
public abstract class BaseConnectedPresenter<T extends BaseMvp.View> extends BaseConnectionPresenter<T>
        implements BaseMvp.Presenter {

    protected final EventBus eventBus;
    protected final SoundTrackManager soundTrackManager;
    protected final UpdateController updateController;
    protected final UpdateControllerModel updateControllerModel;
    /**
     * Set in setView, which is also where the presenter registers with the EventBus, so the event
     * handlers here reach it only after it is assigned.
     */
    protected T view;
    protected LeftRightPair<HypnoBleManager> bleManagers;
    protected OnBoardingManager onBoardingManager;
    protected BleConnectionManager connectionManager;
    protected final PreferenceManager preferenceManager;

    protected TumbleManager tumbleManager;
    /**
     * Holds the current product tumble subscription so that a repeated registration can dispose
     * the earlier one first.
     */
    private Disposable productTumbleDisposable;

    public BaseConnectedPresenter(AnalyticsManager analyticsManager,
                                  LeftRightPair<HypnoBleManager> bleManagers,
                                  TouchListener touchListener,
                                  OnBoardingManager onBoardingManager,
                                  SoundTrackManager soundTrackManager,
                                  EventBus eventBus,
                                  Clock clock,
                                  BleConnectionManager connectionManager,
                                  UpdateController updateController,
                                  UpdateControllerModel updateControllerModel,
                                  CrashDataTracker crashDataTracker,
                                  PreferenceManager preferenceManager) {
        super(analyticsManager, crashDataTracker, touchListener, clock);
        this.eventBus = eventBus;
        this.bleManagers = bleManagers;
        this.soundTrackManager = soundTrackManager;
        this.onBoardingManager = onBoardingManager;
        this.connectionManager = connectionManager;
        this.updateController = updateController;
        this.preferenceManager = preferenceManager;
        this.updateControllerModel = updateControllerModel;
    }

    /**
     * Runs on the main thread for each BudReconnectedEvent once setView has registered this
     * presenter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBudReconnectedEvent(BudReconnectedEvent event) {

        // When both cached bud states report phone-free mode, only the phone-free hooks run, and
        // the compatibility check, tumble re-registration and analytics further down are skipped.
        if (bleManagers.checkBoth(bleManager -> bleManager.getCachedBudState().isPhoneFreeMode())) {
            onBudsConnectedInPhoneFreeMode();
            // Left and right are tested separately here, rather than with the else-if used below.
            if (Objects.equals(event.getAddress(), bleManagers.getLeft().getAddress())) {
                onLeftDeviceConnected();
            }
            if (Objects.equals(event.getAddress(), bleManagers.getRight().getAddress())) {
                onRightDeviceConnected();
            }
            // When both buds are connected in phone-free mode, the shared hook runs and cached
            // server updates are checked, with no compatibility check.
            if (bleManagers.checkBoth(bleManager -> bleManager.getCachedBudState().isBudConnected())) {
                onBothDevicesConnected();
                checkForCachedServerUpdates();
            }
            return;
        }

        // The event address is matched against each manager's address; an event for neither bud
        // fires no side hook but still reaches the both-connected check.
        if (Objects.equals(event.getAddress(), bleManagers.getLeft().getAddress())) {
            onLeftDeviceConnected();
        } else if (Objects.equals(event.getAddress(), bleManagers.getRight().getAddress())) {
            onRightDeviceConnected();
        }
        // Example: if the left bud's event arrives while the right's cached state still shows it
        // disconnected, only onLeftDeviceConnected runs; the later right-bud event, with both
        // states connected, also runs the both-connected path.
        if (bleManagers.checkBoth(manager -> manager.getCachedBudState().isBudConnected())) {
            onBothDeviceConnectedAfterReconnection();
        }

    }

    private void onBothDeviceConnectedAfterReconnection() {
        Timber.d("on both device connected");
        // Incompatible buds get only the incompatible-app dialog; none of the connected hooks,
        // update checks or analytics run.
        if (BleManagerPair.isBudCompatibleWithApp(bleManagers)) {

            // Re-subscribes to product tumble updates and disposes any earlier subscription; it
            // returns with a warning if setView was given no tumble manager.
            registerForProductTumbleUpdates();

            onBothDevicesConnected();

            checkForCachedServerUpdates();

            // Only the left bud's firmware version is reported to analytics.
            analyticsManager.identifyBudMCUVersion(bleManagers.getLeft().getCachedBudState()
                    .getBudFirmwareVersion());
        } else {
            onBudsIncompatibleWithApp();
        }
    }

    /**
     * Called after one bud disconnects, with the bud that is still connected.
     */
    private void readDeviceSettingsData(HypnoBleManager nonDisconnectedDevice) {
        // Waits 100 ms on the io scheduler before reading settings, and failures are only logged.
        // The disposable goes into compositeDisposable, so a destroy before the timer fires
        // cancels the read.
        Disposable readNonDisconnectedDeviceSettings = Completable.timer(100, TimeUnit.MILLISECONDS, Schedulers.io())
                .subscribe(nonDisconnectedDevice::readSettings, Timber::e);

        compositeDisposable.add(readNonDisconnectedDeviceSettings);
    }

    @Override
    public void onBudsIncompatibleWithApp() {
        Timber.d("Buds incompatible with current app version");
        // The OK button of this dialog is handled in onDialogOkClicked, which opens the Play
        // Store.
        view.showDialog(DialogConfig.IncompatibleApp.INSTANCE);
    }


    @Override
    public void onDialogOkClicked(DialogConfig config) {
        super.onDialogOkClicked(config);
        // The base handling runs first and covers the suggested-update and tumble-done dialogs.
        if (config.equals(DialogConfig.IncompatibleApp.INSTANCE)) {
            view.launchPlayStore();
        }
    }

    @Override
    public void onBluetoothDisabled() {
        disconnectWithAnalytics();
    }

    protected void disconnectWithAnalytics() {
        bleManagers.applyToBoth(this::disconnectDeviceWithAnalytics);
    }

    private void disconnectDeviceWithAnalytics(HypnoBleManager bleManager) {
        // Each bud's disconnection is tracked with its variant and serial number before that bud
        // is disconnected.
        analyticsManager.trackBudDisconnected(bleManager.getVariant(), bleManager.getDeviceSerialNumber());
        bleManager.disconnectBleDevice();
    }

    /**
     * Wires the presenter to its screen and registers it with the EventBus, so no event handler
     * fires before this runs. The tumble manager is stored before registerForProductTumbleUpdates,
     * which would otherwise find null and return. onResume is called last, after the update-state
     * subscription is active.
     */
    protected void setView(T view, TumbleManager tumbleManager) {
        EventBusExtensions.safeRegister(eventBus, this);

        this.tumbleManager = tumbleManager;

        this.view = view;

        registerForProductTumbleUpdates();

        // Update-controller states are delivered on the main thread; onUpdateState acts only on
        // the incompatible-system-update state.
        Disposable updateState = updateControllerModel.getUpdateState()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onUpdateState, Timber::e);
        compositeDisposable.add(updateState);

        Timber.d("onResume() from base connected");
        onResume();
    }

    @Deprecated
    protected void onProductTumbleUpdate(TumbleProgressSummary tumbleProgressSummary) {
    }

    /**
     * Disposes any previous subscription and subscribes again, so calls from both setView and
     * reconnection leave one live product tumble listener. Results reach onProductTumbleUpdate on
     * the main thread.
     */
    @Deprecated
    protected void registerForProductTumbleUpdates() {
        if (tumbleManager == null) {
            Timber.w("Cannot register for product tumble updates, tumblemanager is null");
            return;
        }

        if (productTumbleDisposable != null) {
            productTumbleDisposable.dispose();
        }

        this.productTumbleDisposable = tumbleManager.registerForTumbleUpdates(Collections.singletonList(TumbleType.Product))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onProductTumbleUpdate, Timber::e);
        compositeDisposable.add(productTumbleDisposable);
    }

    @Override
    public void onIncompatibleUpdateAvailable(FirmwareVersion serverFirmwareVersion) {
        Timber.d("The available update is incompatible with current app version.");
        // Suppressed until onboarding has run.
        if (!onBoardingManager.hasRun()) {
            return;
        }
        // The preference manager decides, per server firmware version, whether the
        // suggested-update dialog is shown.
        if (preferenceManager.shouldShowIncompatibleDialog(serverFirmwareVersion)) {
            view.showDialog(DialogConfig.SuggestedAppUpdate.INSTANCE);
        }
    }

    /**
     * The empty hooks below are for subclasses to override; the connection and disconnection
     * handlers in this class call them.
     */
    protected void onBothDevicesConnected() {

    }

    protected void onBothDeviceDisconnected() {

    }

    protected void onLeftDeviceConnected() {

    }

    protected void onLeftDeviceDisconnected() {

    }

    protected void onRightDeviceConnected() {

    }

    protected void onRightDeviceDisconnected() {

    }

    protected void onBudsDisconnectedInPhoneFreeMode() {}

    protected void onBudsConnectedInPhoneFreeMode() {}

    protected void onBbaWriteError() {}

    /**
     * Mirrors onBudReconnectedEvent for disconnections. In phone-free mode only the hooks run;
     * otherwise the disconnected bud's error handler is cleared and the other bud's settings may
     * be read again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDisconnectedEvent(BleDisconnectedEvent event) {
        if (bleManagers.checkBoth(bleManager -> bleManager.getCachedBudState().isPhoneFreeMode())) {
            onBudsDisconnectedInPhoneFreeMode();
            if (Objects.equals(event.getAddress(), bleManagers.getLeft().getAddress())) {
                onLeftDeviceDisconnected();
            }
            if (Objects.equals(event.getAddress(), bleManagers.getRight().getAddress())) {
                onRightDeviceDisconnected();
            }
            // Fires once the cached states show neither bud connected.
            if (bleManagers.checkBoth(bleManager -> !bleManager.getCachedBudState()
                    .isBudConnected())) {
                onBothDeviceDisconnected();
            }
            return;
        }

        // a connection status of 1 means the other bud is still connected
        if (Objects.equals(event.getAddress(), bleManagers.getLeft().getAddress())) {
            // The error handler is cleared before the side hook runs.
            bleManagers.getLeft().clearErrorHandler();
            onLeftDeviceDisconnected();
            if (bleManagers.getRight().getConnectionStatus() == 1) {
                // Example: the left bud drops while the right reports status 1, so the right bud's
                // settings are read after a 100 ms delay.
                readDeviceSettingsData(bleManagers.getRight());
            }
        } else if (Objects.equals(event.getAddress(), bleManagers.getRight().getAddress())) {
            bleManagers.getRight().clearErrorHandler();
            onRightDeviceDisconnected();
            if (bleManagers.getLeft().getConnectionStatus() == 1) {
                readDeviceSettingsData(bleManagers.getLeft());
            }
        }
        // Checked after either side is handled, so the last bud to disconnect also triggers
        // onBothDeviceDisconnected.
        if (bleManagers.checkBoth(bleManager -> !bleManager.getCachedBudState().isBudConnected())) {
            onBothDeviceDisconnected();
        }
    }

    protected void checkForCachedServerUpdates() {
        updateController.checkForCachedServerUpdates();
    }

    /**
     * Other states are ignored here.
     */
    private void onUpdateState(UpdateController.State state) {
        if (state instanceof UpdateController.State.IncompatibleSystemUpdateAvailable) {
            onIncompatibleUpdateAvailable(((UpdateController.State.IncompatibleSystemUpdateAvailable) state).getServerVersion());
        }
    }

    /**
     * Sorts GATT failures. Some are shown to the user and two write cases stop here; every other
     * failure, including too-many-connections and control-point writes, is forwarded to both bud
     * managers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBleGattException(BleGattException error) {
        // Recorded and shown as a toggle-Bluetooth dialog, and then still processed below.
        if (error.isTooManyConnectionsError()) {
            crashDataTracker.recordThrowable(error);
            view.showDialog(DialogConfig.ToggleBluetooth.INSTANCE);
        }

        final BleGattOperationType operation = error.getBleGattOperationType();
        Timber.w(error, "%s failed", operation);

        if (operation == BleGattOperationType.CHARACTERISTIC_WRITE) {
            // Matches a control-point write whose data starts with byte 1 followed by byte 2;
            // after onBbaWriteError the error still goes through the checks below.
            if (error.getCharacteristic().equals(DrowsyUUIDs.V2.CONTROL_POINT_CHARA_UUID)
                    && error.getData()[1] == 2 && error.getData()[0] == 1) {
                Timber.e("error while writing to BBA");
                onBbaWriteError();
            }
            // A failed write to the left manager's rename characteristic, for any target address
            // other than the right bud's, shows a toast and is not forwarded to the managers.
            if (!Objects.equals(error.getTargetAddress(), bleManagers.getRight().getAddress())
                    && Objects.equals(bleManagers.getLeft()
                    .getRenameCharacteristic(), error.getCharacteristic())) {
                view.showToast(R.string.rename_failure);
                return;
            }
            // Failed writes to the syncing characteristic are dropped, so the managers see no
            // exception for them.
            if (Objects.equals(SyncCommand.Companion.getSYNCING_CHARA_UUID(),
                    error.getCharacteristic())) {
                Timber.e("Not retrying syncing write failure %s", error.toString());
                return;
            }
        }
        // Both bud managers get the error, whichever bud it was aimed at.
        bleManagers.applyToBoth(ble -> ble.onBleGattException(error));
    }

    @Override
    public void onDestroy() {
        // Subscriptions are disposed first through super; then both managers' error handlers are
        // cleared and the presenter leaves the EventBus, so no further events reach it.
        super.onDestroy();
        bleManagers.applyToBoth(HypnoBleManager::clearErrorHandler);
        EventBusExtensions.safeUnregister(eventBus, this);
    }

}
