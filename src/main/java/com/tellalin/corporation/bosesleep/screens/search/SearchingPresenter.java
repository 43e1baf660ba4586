/*
 * Drives the searching screen: while the view plays a pulse animation, it disconnects any
 * connected buds, starts a BLE scan and takes in each found device through the scan callbacks.
 * Found devices are deduplicated in scanResultSet and grouped into left/right entries in
 * scannedBudPairsList, which backs the view's carousel. currentPosition tracks the carousel page
 * and drives the device name, page indicator and action button. When a newly found device's
 * address is among the saved devices and that device sits in a complete pair, scanning stops and
 * the view is sent to connect to that pair. setView must run before onResume, which uses the view.
 */
package com.tellalin.corporation.bosesleep.screens.search;

import com.tellalin.ble.device.BoseBluetoothDevice;
import com.tellalin.ble.device.ScannedBoseBluetoothDevice;
import com.tellalin.ble.exception.BleScanException;
import com.tellalin.ble.utils.HardwareProduct;
import com.tellalin.ble.utils.Variant;
import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.analytics.CrashDataTracker;
import com.tellalin.corporation.bosesleep.base.BasePresenter;
import com.tellalin.corporation.bosesleep.ble.connection.ScanManager;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.event.PreviouslyConnectedDeviceFoundEvent;
import com.tellalin.corporation.bosesleep.event.SiblingPairFoundEvent;
import com.tellalin.corporation.bosesleep.notification.HypnoNotificationManager;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;
import com.tellalin.corporation.bosesleep.util.TouchListener;
import com.tellalin.corporation.bosesleep.util.doze.PermissionManager;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.threeten.bp.Clock;
import org.threeten.bp.Duration;
import org.threeten.bp.temporal.Temporal;

import timber.log.Timber;

public class SearchingPresenter extends BasePresenter<SearchingMVP.View> implements SearchingMVP.Presenter {

    /**
     * Addresses of saved devices, filled in setView; each new scan result's address is checked
     * against it to spot buds connected before.
     */
    private final Set<String> previouslyConnectedDevicesSet = new HashSet<>();
    private final SearchingMVP.Model model;
    private final EventBus eventBus;
    /**
     * Every distinct accepted scan result, relying on the device type's equals and hashCode; used
     * to ignore repeats and to compute the nearby device count.
     */
    private final Set<ScannedBoseBluetoothDevice> scanResultSet;
    private final ScanManager scanManager;
    private final boolean allowMocking;
    private final HypnoNotificationManager HypnoNotificationManager;
    private final LeftRightPair<HypnoBleManager> bleManagers;
    private PermissionManager permissionManager;
    private CrashDataTracker crashDataTracker;
    private SearchingMVP.View view;
    /**
     * Four-second timer started in onResume that ends the pulse animation; it is disposed in
     * onStop and before a restart, so at most one is pending.
     */
    private Disposable pulseViewTimer;
    /**
     * Once true, later onResume calls skip the animation and view setup and only restart scanning.
     */
    private boolean pulseViewTimerCompleted = false;
    /**
     * Carousel page index; positions at or past the list size are treated as pages with no device.
     */
    private int currentPosition = 0;
    /**
     * Carousel data: each entry has one or both sides set, and an entry with both sides set is a
     * matched left/right set.
     */
    private List<LeftRightPair<ScannedBoseBluetoothDevice>> scannedBudPairsList = new ArrayList<>();
    /**
     * Starts at UNKNOWN, so the first updateActionButtonState call always pushes a state to the
     * view.
     */
    private SleepbudsButtonState currentButtonState = SleepbudsButtonState.UNKNOWN;
    /**
     * Product of the latest accepted scan result, passed to the troubleshooting flow; it stays
     * null until a device with a known product is found.
     */
    private HardwareProduct hardwareProduct;

    enum SleepbudsButtonState {IS_ADD_SLEEPBUDS, IS_ASSIST_ME, UNKNOWN}

    SearchingPresenter(SearchingMVP.Model model, AnalyticsManager analyticsManager,
                              CrashDataTracker crashDataTracker, TouchListener touchListener,
                              EventBus eventBus,
                              ScanManager scanManager, boolean allowMocking, PermissionManager permissionManager,
                              HypnoNotificationManager HypnoNotificationManager, LeftRightPair<HypnoBleManager> bleManagers,
                              Clock clock) {
        super(analyticsManager, touchListener, clock);
        this.model = model;
        this.eventBus = eventBus;
        this.scanManager = scanManager;
        this.allowMocking = allowMocking;
        this.permissionManager = permissionManager;
        this.HypnoNotificationManager = HypnoNotificationManager;
        this.bleManagers = bleManagers;
        this.crashDataTracker = crashDataTracker;
        scanResultSet = new HashSet<>();
    }

    @Override
    protected SearchingMVP.View getView() {
        return view;
    }

    @Override
    public void setView(SearchingMVP.View view) {
        this.view = view;
        // Adds rather than replaces, so calling setView again keeps addresses gathered earlier.
        previouslyConnectedDevicesSet.addAll(model.getSavedDevices());
    }

    @Override
    public void onResume() {
        super.onResume();

        // While permissions still need to be shown, nothing starts: no animation and no scan.
        if (permissionManager.getShouldShowPermissions()) {
            return;
        }

        // If the doze screen opens, resume stops here; if the view cannot launch it, the search
        // goes on anyway.
        if (permissionManager.getShouldCheckDoze() && !permissionManager.isDozeOff()) {
            if (view.launchDozeScreenIfAble()) {
                return;
            }
        }

        if (!pulseViewTimerCompleted) {
            // Disposing any pending timer first stops a second resume before completion from
            // firing onAnimationCompleted twice.
            if (pulseViewTimer != null && !pulseViewTimer.isDisposed()) {
                pulseViewTimer.dispose();
            }
            // The timer counts on the computation scheduler but completes on the main thread,
            // since onAnimationCompleted touches the view; errors are only logged.
            pulseViewTimer = Completable.timer(4000, TimeUnit.MILLISECONDS, Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(() -> this.onAnimationCompleted(), Timber::e);
            // The view is rebuilt from scannedBudPairsList, so pairs found before a stop are shown
            // again.
            initView();
        }
        // Scanning restarts on every resume that passes the permission and doze checks, including
        // after the animation has finished.
        startScanning();

    }

    private void onAnimationCompleted() {
        pulseViewTimerCompleted = true;
        view.showCarousel();
        // The firmware update takeover is checked only once the carousel is shown.
        checkFirmwareBudsUpdateNotificationAvailable();
    }

    private void initView() {
        if (allowMocking) {
            view.showMockingBanner();
        }

        view.showDrowsyIcon();
        view.initializeCarousel(scannedBudPairsList);
        view.initializeDotIndicator();

        if (scannedBudPairsList.isEmpty()) {
            view.hideHeadphoneName();
        }

        updatePageIndicator();
    }

    private void updatePageIndicator() {
        // More than five pairs switches from dots to a text indicator; e.g. six pairs on page 2
        // shows text for position 2, while zero pairs hides the dots.
        if (scannedBudPairsList.size() > 5) {
            view.showTextIndicator(currentPosition);
        } else {
            if (scannedBudPairsList.isEmpty()) {
                view.hideDotIndicator();
            } else {
                view.showDotIndicator(currentPosition);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Only the timer is cancelled here; the scan keeps running until onDestroy, and if the
        // timer had not fired, the completed flag stays false and the next resume replays the
        // animation.
        if (pulseViewTimer != null && !pulseViewTimer.isDisposed()) {
            pulseViewTimer.dispose();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopScanning();
    }

    //// BLE Scan
    private void startScanning() {
        Timber.d("Start scanning");

        // Both sides are checked on their own, so a single connected bud is also disconnected
        // before the scan starts.
        if (bleManagers.getLeft().isConnected()) {
            Timber.d("left connected, attempting disconnect");
            bleManagers.getLeft().disconnectBleDevice();
        }

        if (bleManagers.getRight().isConnected()) {
            Timber.d("right connected, attempting disconnect");
            bleManagers.getRight().disconnectBleDevice();
        }

        scanManager.startScan(this);
    }

    private void disconnectDevice(HypnoBleManager bleManager) {
        if (!bleManager.isConnected()) {
            return;
        }

        Timber.d("%s (%s) connected, attempting disconnect", bleManager.getVariant(), bleManager.getId());
        analyticsManager.trackBudDisconnected(bleManager.getVariant(),
                bleManager.getDeviceSerialNumber());
        bleManager.disconnectBleDevice();
    }

    @Override
    public void updateActionButtonState(boolean isPagerConnectable) {
        // The view is updated only when the state flips. From UNKNOWN, either kind of page
        // changes the state.
        if (isPagerConnectable && !currentButtonState.equals(SleepbudsButtonState.IS_ADD_SLEEPBUDS)) {
            view.updateActionButton(false);
            currentButtonState = SleepbudsButtonState.IS_ADD_SLEEPBUDS;
            return;
        }

        if (!isPagerConnectable && !currentButtonState.equals(SleepbudsButtonState.IS_ASSIST_ME)) {
            view.updateActionButton(true);
            currentButtonState = SleepbudsButtonState.IS_ASSIST_ME;
        }
    }

    @Override
    public void onClickActionButton() {
        if (currentButtonState.equals(SleepbudsButtonState.IS_ADD_SLEEPBUDS)) {
            onClickAddSleepBuds(currentPosition);
        } else if (currentButtonState.equals(SleepbudsButtonState.IS_ASSIST_ME)) {
            // A position at or past the list end gives no device, so troubleshooting gets a null
            // address; otherwise the address of whichever side is present is used.
            ScannedBoseBluetoothDevice device = currentPosition >= scannedBudPairsList.size() ? null :
                    scannedBudPairsList.get(currentPosition).eitherItemOrNull();
            view.launchTroubleshootingFlow(device != null ? device.getAddress() : null, hardwareProduct);
        } else if (currentButtonState.equals(SleepbudsButtonState.UNKNOWN)) {
            // Reached only before the first updateActionButtonState call; the click is logged and
            // does nothing else.
            Timber.e("currentButtonState == UNKNOWN");
        }
    }

    private void stopScanning() {
        Timber.d("Stop scanning");
        scanManager.stopScan();
    }
    //// End BLE Scan

    //// Scan Manager callbacks
    @Override
    public void onBluetoothDeviceFound(ScannedBoseBluetoothDevice scannedBoseDevice) {
        // Locks on the presenter so the duplicate check, list update and previous-device match run
        // as one step for each device.
        synchronized (this) {
            Timber.tag("BLE@").d("onBluetoothDeviceFound %s", scannedBoseDevice.getProduct().getProductName());

            // RSSI is logged for every callback, including repeats and unknown products, before
            // any filtering.
            crashDataTracker.logRssi(scannedBoseDevice.isLeft()
                    ? Variant.VARIANT_LEFT : Variant.VARIANT_RIGHT, scannedBoseDevice.getRssi());

            // Repeat results and UNKNOWN_PRODUCT devices stop here, so only the first sighting of
            // each known device changes the list.
            if (scanResultSet.contains(scannedBoseDevice) || scannedBoseDevice.getProduct() == HardwareProduct.UNKNOWN_PRODUCT) {
                return;
            }
            hardwareProduct = scannedBoseDevice.getProduct();

            Timber.d("onBluetoothDeviceFound: %s", scannedBoseDevice);

            updateResultsList(scannedBoseDevice);

            // The match is tried only when the device just found has a saved address, and it
            // succeeds only once that device sits in a pair with both sides set.
            if (previouslyConnectedDevicesSet.contains(scannedBoseDevice.getAddress())) {
                LeftRightPair<ScannedBoseBluetoothDevice> previouslyConnectedPair =
                        getPreviouslyConnectedPair(scannedBoseDevice, scannedBudPairsList);

                if (previouslyConnectedPair != null) {
                    // Scanning is stopped and analytics logged before the connecting screen is
                    // launched with the matched pair.
                    eventBus.post(new PreviouslyConnectedDeviceFoundEvent());
                    stopScanning();
                    logNearbyDeviceCount();
                    logBudDiscovery(previouslyConnectedPair);
                    view.launchConnectingActivity(previouslyConnectedPair);
                }
            }
        }
    }

    private LeftRightPair<ScannedBoseBluetoothDevice> getPreviouslyConnectedPair(
            BoseBluetoothDevice oldBleDevice,
            List<LeftRightPair<ScannedBoseBluetoothDevice>> pairs) {

        for (LeftRightPair<ScannedBoseBluetoothDevice> pair : pairs) {
            // Half-filled pairs are skipped, so only complete left/right pairs can match.
            if (pair.checkEither(Objects::isNull)) {
                continue;
            }

            // The pair is found by device equality, not by the address the caller checked.
            if (pair.checkEither(device -> device.equals(oldBleDevice))) {
                return pair;
            }
        }

        return null;
    }

    @Override
    public void onBleScanException(BleScanException bleScanException) {
        Timber.e(bleScanException, "Search Error BleScanException");
    }

    @Override
    public void onClickAddSleepBuds(int position) {
        // -1 means no page is selected, so the click is ignored.
        if (position == -1) {
            return;
        }

        LeftRightPair<ScannedBoseBluetoothDevice> pair = scannedBudPairsList.get(position);
        Timber.d("On Click Add Sleep Buds. Initiating connection to %s", pair.getLeft().getStrippedName());
        logNearbyDeviceCount();
        // The logged name comes from whichever side of the pair is present.
        logUserInitiatedConnection(pair.eitherItem().getStrippedName());
        view.launchConnectingActivity(pair);
    }

    @Override
    public void onScrollStateChanged(int currentPosition, boolean isPagerConnectable) {
        if (currentPosition < 0) {
            return;
        }

        this.currentPosition = currentPosition;

        // A position equal to the list size is the page past the last pair and shows no name.
        if (currentPosition == scannedBudPairsList.size() || scannedBudPairsList.get(currentPosition) == null) {
            view.hideHeadphoneName();
        } else {
            BoseBluetoothDevice name = scannedBudPairsList.get(currentPosition).eitherItemOrNull();
            // An empty name is shown when the pair yields no device.
            view.updateDeviceName(name != null ? name.getStrippedName() : "");
        }
        updatePageIndicator();
        updateActionButtonState(isPagerConnectable);
    }

    private void updateResultsList(ScannedBoseBluetoothDevice scannedBoseDevice) {
        scanResultSet.add(scannedBoseDevice);
        sortScannedResults(scannedBoseDevice);

        // The name is refreshed for the page the user is on, which may now hold a different pair
        // after sorting changed the list.
        if (this.currentPosition < scannedBudPairsList.size()) {
            BoseBluetoothDevice name = scannedBudPairsList.get(currentPosition).eitherItemOrNull();
            view.updateDeviceName(name != null ? name.getStrippedName() : "");
        } else {
            view.hideHeadphoneName();
        }

        view.updateList(scannedBudPairsList, currentPosition);
        updatePageIndicator();
    }

    //// Pairing Logic
    private void sortScannedResults(ScannedBoseBluetoothDevice newBleDevice) {
        if (newBleDevice == null) {
            return;
        }

        // A new bud completes the first half-filled entry holding a sibling of the opposite side;
        // a same-side sibling, or a bud with no sibling, gets an entry of its own. E.g. list
        // [(L1,null)] plus a new R1 that is a sibling of L1 gives [(L1,R1)] and posts
        // SiblingPairFoundEvent with L1, while a new L2 sibling of L1 gives [(L1,null),(L2,null)].
        boolean deviceWasFound = false;
        boolean isLeft = newBleDevice.isLeft();

        // The first device starts the list on its own side.
        if (scannedBudPairsList.isEmpty()) {
            if (isLeft) {
                scannedBudPairsList.add(new LeftRightPair<>(newBleDevice, null));
                Timber.d("New left bud entry: %s", newBleDevice);
            } else {
                scannedBudPairsList.add(new LeftRightPair<>(null, newBleDevice));
                Timber.d("New right bud entry: %s", newBleDevice);
            }
            return;
        }

        for (int i = 0; i < scannedBudPairsList.size(); i++) {
            LeftRightPair<ScannedBoseBluetoothDevice> pair = scannedBudPairsList.get(i);

            if (pair.checkBoth(Objects::nonNull)) {
                continue;
            }

            ScannedBoseBluetoothDevice firstEntry = pair.eitherItemOrNull();

            if (firstEntry == null) {
                // Entries with neither side set are dropped here.
                scannedBudPairsList.remove(pair);
                continue;
            }

            boolean isSibling = firstEntry.isSiblingOf(newBleDevice);
            boolean isSameVariant = firstEntry.isLeft() == newBleDevice.isLeft();

            if (isSibling && isSameVariant && !newBleDevice.isLeft()) {
                scannedBudPairsList.add(new LeftRightPair<>(null, newBleDevice));
                deviceWasFound = true;
                Timber.d("New right bud entry, isSibling and isSameVariant true: %s", newBleDevice);
                break;
            } else if (isSibling && isSameVariant) {  //isLeft
                scannedBudPairsList.add(new LeftRightPair<>(newBleDevice, null));
                deviceWasFound = true;
                Timber.d("New left bud entry, isSibling and isSameVariant true: %s", newBleDevice);
                break;
            } else if (isSibling && !newBleDevice.isLeft()) {   //ends up in new pair, scanned device is right.
                // Sibling on the opposite side: the half-filled entry is completed in place, so it
                // keeps its carousel position.
                scannedBudPairsList.set(i, new LeftRightPair<>(firstEntry, newBleDevice));
                eventBus.post(new SiblingPairFoundEvent(firstEntry));
                deviceWasFound = true;
                Timber.d("New paired device entry: %s", newBleDevice);
                break;
            } else if (isSibling) {  //ends up in new pair, scanned device is left.
                scannedBudPairsList.set(i, new LeftRightPair<>(newBleDevice, firstEntry));
                eventBus.post(new SiblingPairFoundEvent(firstEntry));
                deviceWasFound = true;
                Timber.d("New paired device entry: %s", newBleDevice);
                break;
            }
        }

        if (!deviceWasFound && isLeft) {
            scannedBudPairsList.add(new LeftRightPair<>(newBleDevice, null));
            Timber.d("New left bud entry: %s", newBleDevice);
        }

        if (!deviceWasFound && !isLeft) {
            scannedBudPairsList.add(new LeftRightPair<>(null, newBleDevice));
            Timber.d("New right bud entry: %s", newBleDevice);
        }
    }

    private void logNearbyDeviceCount() {
        // Distinct accepted devices minus two, floored at zero; e.g. five distinct devices log 3,
        // and one device logs 0.
        int nearbyDeviceCount = Math.max(scanResultSet.size() - 2, 0);
        analyticsManager.trackNearbyDevicesCount(nearbyDeviceCount);
    }

    private void logUserInitiatedConnection(String budName) {
        analyticsManager.trackUserConnectionInitiated(budName);
    }

    private void logBudDiscovery(LeftRightPair<? extends BoseBluetoothDevice> buds) {
        // Maps each side to its discovery time and takes the absolute gap; e.g. left found at 10.0
        // s and right at 10.4 s logs 400 ms. Both sides must be set, which holds for pairs
        // returned by getPreviouslyConnectedPair.
        LeftRightPair discoveryTimes = buds.map(BoseBluetoothDevice::getDiscoveryTime);
        Duration latency = Duration.between((Temporal) discoveryTimes.getLeft(), (Temporal) discoveryTimes.getRight()).abs();

        Timber.d("Time to discover buds: %d", latency.toMillis());
        analyticsManager.trackBudsDiscoveryTime(latency);
    }

    private void checkFirmwareBudsUpdateNotificationAvailable() {
        // The takeover appears only when an update notification exists and it is the firmware-buds
        // kind.
        if (HypnoNotificationManager.hasUpdateNotification() &&
                HypnoNotificationManager.isFirmwareBudsUpdateNotification()) {
            HypnoNotificationManager.showUpdateTakeover(view);
        }
    }
}
