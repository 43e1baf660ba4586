/*
 * Drives a firmware update across a left and right pair of BLE devices. startFumble checks that
 * both devices are connected and charged, arms a heartbeat watchdog and requests the update data.
 * When the data arrives, one Fumble is built per device and the left one runs on its own thread.
 * Bluetooth events reach the presenter on the main thread through EventBus, registered in setView,
 * and are forwarded to both fumbles; a disconnect both fumbles accept starts the right fumble and,
 * after that, reports success. Any fumble rejecting an event ends the update through onError.
 */
package com.tellalin.corporation.bosesleep.screens.fumble;

import android.bluetooth.BluetoothProfile;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.tellalin.ble.event.gatt.BleCharacteristicNotifyEvent;
import com.tellalin.ble.event.gatt.BleCharacteristicWriteEvent;
import com.tellalin.ble.event.gatt.BleDisconnectedEvent;
import com.tellalin.ble.exception.BleGattException;
import com.tellalin.ble.utils.BoseBluetoothAdapter;
import com.tellalin.ble.utils.ByteArrayUtils;
import com.tellalin.ble.utils.FirmwareVersion;
import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.base.BasePresenter;
import com.tellalin.corporation.bosesleep.ble.fumble.Fumble;
import com.tellalin.corporation.bosesleep.ble.fumble.FumbleData;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.screens.connecting.failure.DialogConfig;
import com.tellalin.corporation.bosesleep.screens.connecting.failure.DialogConfigPresets;
import com.tellalin.corporation.bosesleep.screens.fumble.downloader.FirmwareManager;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;
import com.tellalin.corporation.bosesleep.util.TouchListener;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.threeten.bp.Clock;
import org.threeten.bp.Duration;
import org.threeten.bp.ZonedDateTime;

import timber.log.Timber;

/**
 * Presenter implementation for the Firmware updating MVP.
 * <p>
 * Do NOT call any android specific methods in the Presenter.  This makes it a LOT easier to unit test.
 */
public class FirmwareUpdatingPresenter extends BasePresenter<FirmwareUpdatingMVP.View>
        implements FirmwareUpdatingMVP.Presenter, Fumble.PulseListener {

    /**
     * Null until setView runs, so startFumble and the error paths that call the view need setView
     * first.
     */
    private FirmwareUpdatingMVP.View view;

    /**
     * Compared against the lower of the two cached battery levels, so 59 on either side blocks the
     * update.
     */
    static final int MIN_FUMBLE_CHARGE = 60;

    private final BoseBluetoothAdapter boseBluetoothAdapter;
    /**
     * The older of the two devices' versions, fixed at construction and reported in both analytics
     * events.
     */
    private final FirmwareVersion fromVersion;
    /**
     * Set when the download is requested; every reported duration is measured from it.
     */
    private ZonedDateTime fumbleStartTime;

    /**
     * True until the left fumble finishes; it selects whether the next finish starts the right
     * fumble or reports success.
     */
    private boolean firstFumble = true;

    private static final String ERROR_TIMEOUT = "Fumble timeout";
    private static final String ERROR_DOWNLOAD = "Could not download update from server";
    private static final String ERROR_USER_CANCELLED = "User cancelled";
    private static final String ERROR_BLUETOOTH_EVENT = "Bluetooth error";
    private static final String ERROR_DISCONNECT = "Device(s) disconnected";

    private LeftRightPair<HypnoBleManager> bleManagers;


    //if this amount of time elapses without a call to heartBeat() we consider this update
    //failed and throw an error.
    private static final long FIRMWARE_NOTIFICATION_TIMEOUT = TimeUnit.SECONDS.toMillis(30);

    /**
     * Each heartbeat emits here; the timeout in startFumble fires if 30 seconds pass without an
     * emission.
     */
    private final PublishSubject<Long> notificationEventTimeout = PublishSubject.create();

    /**
     * Null until the download completes, which is why every event handler checks it first.
     */
    private LeftRightPair<Fumble> fumbles;
    private FirmwareManager firmwareManager;
    /**
     * Holds whichever fumble thread was started last, so onDestroy interrupts only that one.
     */
    private Thread taskThread;

    private Disposable timeoutDisposable;

    /**
     * Constructor for the FirmwareUpdatingPresenter.
     *
     * @param analyticsManager     instance of the analyticsManager object.
     * @param touchListener        instance of the touch listener
     * @param firmwareManager      instance of the firmware updating manager object
     * @param boseBluetoothAdapter instance of the bluetooth adapter
     * @param bleManagers          a pair of the bleManagers to apply fumble operations to
     * @param clock                used to get the current time for analytics
     */
    FirmwareUpdatingPresenter(AnalyticsManager analyticsManager,
                              TouchListener touchListener,
                              FirmwareManager firmwareManager,
                              BoseBluetoothAdapter boseBluetoothAdapter,
                              LeftRightPair<HypnoBleManager> bleManagers,
                              Clock clock) {
        super(analyticsManager, touchListener, clock);
        this.firmwareManager = firmwareManager;
        this.bleManagers = bleManagers;
        this.boseBluetoothAdapter = boseBluetoothAdapter;
        // If left is newer, fromVersion is right's version; otherwise it is left's, which also
        // covers equal versions.
        if (bleManagers.getLeft().getFirmwareVersion()
                .newerThan(bleManagers.getRight().getFirmwareVersion())) {
            this.fromVersion = bleManagers.getRight().getFirmwareVersion();
        } else {
            this.fromVersion = bleManagers.getLeft().getFirmwareVersion();
        }
    }

    @Override
    public void setView(FirmwareUpdatingMVP.View view) {
        // EventBus rejects a second registration of the same object, so call setView only once per
        // presenter.
        EventBus.getDefault().register(this);
        this.view = view;
    }

    @Override
    protected FirmwareUpdatingMVP.View getView() {
        return this.view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

        if (fumbles != null) {
            fumbles.applyToBoth(Fumble::stop);
        }
        if (taskThread != null && !taskThread.isInterrupted()) {
            taskThread.interrupt();
        }
        if (timeoutDisposable != null) {
            timeoutDisposable.dispose();
        }
        // Completing the subject ends the watchdog stream, so later heartbeats from fumble threads
        // are ignored.
        notificationEventTimeout.onComplete();
        // Clears the update flag so the firmware manager no longer treats an update as running.
        firmwareManager.setIsOTAing(false);
    }

    /**
     * Called when a fumble is finished; starts the right fumble after the left one.
     */
    public void onFumbleFinished() {
        if (!firstFumble) {
            // Second finish: the right fumble has also completed.
            onUpdateSuccess();
        } else {
            firstFumble = false;
            // The right fumble runs only after the left is done, never both at once.
            taskThread = new Thread(fumbles.getRight());
            taskThread.start();
        }
    }

    public void onDisconnectError(String address) {
        Timber.w("device (%s) disconnected while OTA in progress!", address);
        onError(ERROR_DISCONNECT);
    }

    @Override
    public void heartBeat() {
        long heartBeatTimeOut = currentTimeMillis();
        // The timestamp is only logged; any emission restarts the 30-second window.
        notificationEventTimeout.onNext(heartBeatTimeOut);
    }

    @Override
    public void forceQuitFumble() {
        Timber.d("Force quitting fumble");
        onError(ERROR_TIMEOUT);
    }

    @Override
    public void startFumble() {
        if (bleManagers.checkEither(bleManager -> bleManager.getConnectionStatus() ==
                BluetoothProfile.STATE_DISCONNECTED)) {
            // A null error skips the analytics event but still stops everything and shows the
            // error UI.
            onError(null);
            return;
        }

        // Takes the lower of the two battery levels; for example, left 80 and right 55 gives 55,
        // which is below 60, so the charge dialog is shown. A null level is treated as too low.
        Integer chargeLevel = bleManagers.getMin(bleManager -> bleManager.getCachedBudState().getBatteryStatus());

        if (chargeLevel == null || chargeLevel < MIN_FUMBLE_CHARGE) {
            view.showDialog(DialogConfigPresets.CHARGE_SLEEP_BUDS);
            return;
        }

        // set a timeout in case we don't get any new heart beat notifications in a selected time
        // frame
        timeoutDisposable = notificationEventTimeout
                .timeout(FIRMWARE_NOTIFICATION_TIMEOUT, TimeUnit.MILLISECONDS)
                .subscribe(notification -> Timber.d("OTA pulse %d", notification),
                           e -> new Handler(Looper.getMainLooper()).post(() -> this.onFumbleTimeout(e)));

        // Download failure ends the update with the download error; success builds and starts the
        // fumbles.
        Disposable xmlDownloadDisposable = firmwareManager.parseDrowsyXMLFile(bleManagers)
                .subscribe(this::onFumbleDownloadComplete,
                           e -> this.onError(ERROR_DOWNLOAD));

        fumbleStartTime = ZonedDateTime.now(clock);
        // The first heartbeat restarts the watchdog window from the moment of the request.
        heartBeat();
        compositeDisposable.add(xmlDownloadDisposable);
    }

    @Override
    public void onDialogNegativeClicked(DialogConfig dialog) {
        // The negative button on the charge dialog counts as a user cancel.
        if (dialog.equals(DialogConfigPresets.CHARGE_SLEEP_BUDS)) {
            view.fumbleCancelled();
            logFumbleEndingError(ERROR_USER_CANCELLED);
        } else if (dialog.equals(DialogConfigPresets.UPDATE_SUCCESS)) {
            view.fumbleDone();
        }
    }

    /**
     * Passes notify event information to the fumbles.
     *
     * @param event ble event, internal class instance of the {@link BleCharacteristicNotifyEvent}
     */
    private void processNotifyEvent(BleCharacteristicNotifyEvent event) {
        Timber.d("notification response: %s",
                ByteArrayUtils.byteArrayToHexString(event.getCharacteristicValue()));
        // Ends the update if either fumble returns false for the notification.
        if (fumbles.checkEither(fumble -> !fumble.handleEvent(event))) {
            onError(null);
        }
    }

    @Override
    public void setOTAStatus(boolean isOTAing) {
        firmwareManager.setIsOTAing(isOTAing);
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBluetoothWrittenEvent(BleCharacteristicWriteEvent event) {
        if (fumbles != null) {
            // Write results are not checked; only notifications, errors and disconnects can end
            // the update.
            fumbles.applyToBoth(fumble -> fumble.handleEvent(event));
        }
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBluetoothErrorEvent(BleGattException event) {
        if (fumbles != null) {
            if(fumbles.checkEither(fumble -> !fumble.handleEvent(event))) {
                onError(ERROR_BLUETOOTH_EVENT);
            }
        }
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBluetoothNotificationEvent(BleCharacteristicNotifyEvent event) {
        if (fumbles != null) {
            processNotifyEvent(event);
        }
    }

    private void onError(@Nullable String error) {
        Timber.w("Fumble Error");

        if (error != null) {
            logFumbleEndingError(error);
        }

        if (fumbles != null) {
            fumbles.applyToBoth(Fumble::stop);
        }

        // Disposes only if the watchdog is still live, so repeated errors are harmless here.
        if (timeoutDisposable != null && !timeoutDisposable.isDisposed()) {
            timeoutDisposable.dispose();
        }

        firmwareManager.setIsOTAing(false);
        firmwareManager.onFumbleError();
        // Restores the connection interval to 120 on both devices before the error UI shows.
        bleManagers.applyToBoth(bleManager -> bleManager.setConnectionInterval((short) 120));
        view.fumbleError();
    }

    /**
     * Assembles the fumbles and starts the left one
     *
     * @param fumbleData the downloaded update data
     */
    public void onFumbleDownloadComplete(FumbleData fumbleData) {
        // Builds one fumble per device, with this presenter as the listener for their pulses.
        this.fumbles = bleManagers.map(
                bleManager -> bleManager.buildNewFumble(fumbleData, firmwareManager, this));
        // Another heartbeat restarts the window so download time does not count against the first
        // fumble.
        heartBeat();
        this.taskThread = new Thread(fumbles.getLeft());
        this.taskThread.start();
    }

    /**
     * Reports an error when fumble times out
     * @param e the timeout error
     */
    private void onFumbleTimeout(Throwable e) {
        Timber.e("Failed to receive a notification event within %d seconds!",
                TimeUnit.MILLISECONDS.toSeconds(FIRMWARE_NOTIFICATION_TIMEOUT));
        onError(ERROR_TIMEOUT);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDisconnectedEvent(BleDisconnectedEvent event) {
        if (fumbles == null) {
            return;
        }
        // A disconnect accepted by both fumbles counts as the running fumble finishing; a
        // rejection is a failure.
        if(fumbles.checkEither(fumble -> !fumble.handleEvent(event))) {
            onDisconnectError(event.getAddress());
        } else {
            onFumbleFinished();
        }
    }

    private void onUpdateSuccess() {
        // Assumes startFumble already created timeoutDisposable.
        if (!timeoutDisposable.isDisposed()) {
            timeoutDisposable.dispose();
        }
        analyticsManager.trackFirmwareUpdateSuccess(fromVersion,
                firmwareManager.getLatestCompatibleFirmwareVersion(bleManagers),
                ZonedDateTime.now(clock), getFumbleDuration());

        // Makes the next connection rediscover services instead of reusing cached ones.
        boseBluetoothAdapter.setRefreshServicesOnConnect(true);

        notificationEventTimeout.onComplete();
        view.onUpdateSuccess();
    }

    private void logFumbleEndingError(String fumbleError) {
        analyticsManager.trackFirmwareUpdateEnded(fromVersion,
                firmwareManager.getLatestCompatibleFirmwareVersion(bleManagers),
                ZonedDateTime.now(clock),
                fumbleError.equals(ERROR_USER_CANCELLED) ? Duration.ZERO : getFumbleDuration(),
                fumbleError);
    }

    private Duration getFumbleDuration() {
        // Measured from the start of the download request up to the current time on the injected
        // clock.
        return Duration.between(fumbleStartTime, ZonedDateTime.now(clock));
    }
}
