/*
 * Drives the rename screen. It keeps the current text, checks it against the product's byte limit
 * and the connection state of both buds, and tells the view which buttons to show. The constructor
 * reads the byte limit and current name from the left manager. setView must come before any event
 * method, since those use view and generatedNames. On Done it posts a DeviceRenameEvent, tracks
 * the rename when the name changed and closes with the new name; if either bud is disconnected it
 * just closes. Losing focus schedules a delayed keyboard hide that onDestroy cancels.
 */
package com.tellalin.corporation.bosesleep.screens.rename;

import com.tellalin.ble.utils.HardwareProduct;
import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.analytics.CrashDataTracker;
import com.tellalin.corporation.bosesleep.base.BaseConnectedPresenter;
import com.tellalin.corporation.bosesleep.ble.connection.BleConnectionManager;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.ble.tumble.manage.TumbleManager;
import com.tellalin.corporation.bosesleep.event.DeviceRenameEvent;
import com.tellalin.corporation.bosesleep.onboarding.OnBoardingManager;
import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.productupdate.controller.UpdateController;
import com.tellalin.corporation.bosesleep.productupdate.controller.UpdateControllerModel;
import com.tellalin.corporation.bosesleep.screens.sound.SoundTrackManager;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;
import com.tellalin.corporation.bosesleep.util.TouchListener;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.threeten.bp.Clock;

import timber.log.Timber;

public class EditDeviceNamePresenter extends BaseConnectedPresenter<EditDeviceNameMVP.View> implements EditDeviceNameMVP.Presenter {

    /**
     * Holds the pending keyboard-hide timers, so that clearing it in onDestroy stops a timer from
     * calling the view after the screen is gone.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final LeftRightPair<HypnoBleManager> bleManagers;

    private EditDeviceNameMVP.View view;
    private List<String> generatedNames;
    private final Random randomNumberGenerator;

    /**
     * The limit is in bytes, not characters, and is read once in the constructor.
     */
    private int maxNameBytes;

    private String deviceName;
    /**
     * A snapshot of the name at construction, compared on Done to decide whether to record a
     * rename.
     */
    private String originalName;

    EditDeviceNamePresenter(
            AnalyticsManager analyticsManager,
            TouchListener touchListener,
            LeftRightPair<HypnoBleManager> bleManagers,
            Random randomNumberGenerator,
            OnBoardingManager onBoardingManager,
            SoundTrackManager soundTrackManager,
            EventBus eventBus,
            Clock clock,
            BleConnectionManager connectionManager,
            UpdateController updateController,
            UpdateControllerModel updateControllerModel,
            CrashDataTracker crashDataTracker,
            PreferenceManager preferenceManager
    ) {
        super(analyticsManager,
                bleManagers,
                touchListener,
                onBoardingManager,
                soundTrackManager,
                eventBus,
                clock,
                connectionManager,
                updateController,
                updateControllerModel,
                crashDataTracker,
                preferenceManager);

        this.bleManagers = bleManagers;
        this.randomNumberGenerator = randomNumberGenerator;

        // Both the limit and the starting name come from the left manager only. A null left entry
        // would throw a NullPointerException here.
        HypnoBleManager bleManager = bleManagers.getLeft();
        maxNameBytes = bleManager.getProduct().getMaxNameBytes();
        deviceName = bleManager.getStrippedDeviceName();
        originalName = deviceName;
    }

    @Override
    public void setView(EditDeviceNameMVP.View view, TumbleManager tumbleManager, String[] generatedNames) {
        super.setView(view, tumbleManager);

        this.view = view;
        // Arrays.asList wraps the given array as a fixed-size list. The byte limit passed to
        // GeneratedNamesUtil is read again from the left manager rather than taken from
        // maxNameBytes.
        this.generatedNames = GeneratedNamesUtil.INSTANCE.filterOutLongNames(Arrays.asList(generatedNames),
                bleManagers.getLeft().getProduct().getMaxNameBytes());

        // The field is filled before the button checks below, which read deviceName, not the
        // view's text.
        view.setDeviceName(deviceName);

        setHeadphoneImage();
        enableRenameButtonIfValid();
        enableDeleteButtonIfPopulated();
    }

    @Override
    protected EditDeviceNameMVP.View getView() {
        return view;
    }

    @Override
    public boolean isInputGreaterThanMaxLength(String editableName) {
        // getBytes() uses the platform default charset (UTF-8 on Android). For example, "Café" is
        // 4 characters but 5 bytes, so with a limit of 4 this returns true. A null name throws.
        return editableName.getBytes().length > maxNameBytes;
    }

    @Override
    public boolean isInputLesserThanOrEqualToMaxLength(String editableName) {
        // Exactly the negation of the method above. An empty string gives 0 bytes and so passes
        // here; emptiness is rejected separately by deviceNameIsPopulated.
        return editableName.getBytes().length <= maxNameBytes;
    }

    @Override
    public void onDoneButtonClick(String name) {
        // Connection is checked again at click time, even though a disconnect already disables
        // Done, because the tap can arrive after the state has changed.
        if (bothBudsAreConnected()) {
            // Trimming happens only here. While typing, surrounding spaces count toward the byte
            // limit; for example "Ab " is 3 bytes in afterTextChanged but is sent as "Ab".
            deviceName = name.trim();
            EventBus.getDefault().post(new DeviceRenameEvent(deviceName));
            // The comparison uses the trimmed name. If the original is "Ab" and the user types "Ab
            // ", no rename is tracked, yet the event is still posted and the screen closes with
            // "Ab".
            if (!originalName.equals(deviceName)) {
                analyticsManager.trackDevicesRenamed(deviceName);
            }
            view.closeAndRename(deviceName);
        } else {
            view.closeScreen();
        }
    }

    @Override
    public void afterTextChanged(String name) {
        deviceName = name;
        enableRenameButtonIfValid();
        enableDeleteButtonIfPopulated();
    }

    private void setHeadphoneImage() {
        // The image comes from whichever manager eitherItem returns, while the byte limit uses the
        // left one.
        HardwareProduct product = bleManagers.eitherItem().getProduct();

        view.setHeadphoneImage(product);
    }

    private void enableRenameButtonIfValid() {
        // Done needs a non-blank name within the byte limit and both buds connected. Failing any
        // of these disables it.
        if (deviceNameIsValid() && bothBudsAreConnected()) {
            view.enableDoneButton();
        } else {
            view.disableDoneButton();
        }
    }

    private void enableDeleteButtonIfPopulated() {
        if (deviceNameIsPopulated()) {
            view.showDeleteButton();
        } else {
            view.hideDeleteButton();
        }
    }

    private boolean deviceNameIsValid() {
        return deviceNameIsPopulated() && isInputLesserThanOrEqualToMaxLength(deviceName);
    }

    private boolean deviceNameIsPopulated() {
        // Null, "" and whitespace-only text such as "   " all count as not populated, because the
        // check trims first.
        return deviceName != null && !deviceName.trim().equals("");
    }

    private boolean bothBudsAreConnected() {

        // Both managers must report connection status 1; checkBoth applies the lambda to the pair.
        return bleManagers.checkBoth(hypnoBleManager -> hypnoBleManager.getConnectionStatus() == 1);
    }

    @Override
    protected void onLeftDeviceConnected() {
        // Do nothing
    }

    /**
     * A disconnect on either side disables Done at once. A single side connecting does nothing,
     * and only onBothDevicesConnected re-runs the validity check.
     */
    @Override
    protected void onLeftDeviceDisconnected() {
        view.disableDoneButton();
    }

    @Override
    protected void onRightDeviceConnected() {
        // Do nothing
    }

    @Override
    protected void onRightDeviceDisconnected() {
        view.disableDoneButton();
    }

    @Override
    protected void onBothDevicesConnected() {
        // Done is re-enabled only if the current text is also valid; a blank or too-long name
        // keeps it disabled.
        enableRenameButtonIfValid();
    }

    @Override
    protected void onBothDeviceDisconnected() {
        view.disableDoneButton();
    }

    @Override
    public void onFocusChange(boolean hasFocus) {
        if (hasFocus) {
            view.showKeyboard();
        } else {
            // Hide the keyboard after a short delay on the main thread.
            Disposable disposable = Completable.timer(200, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(() -> view.hideKeyboard(), Timber::e);
            // Adding the timer lets onDestroy cancel a hide that has not fired yet. Each focus
            // loss adds another timer.
            disposables.add(disposable);
        }
    }

    @Override
    public void onGenerateNameButtonClick() {
        // nextInt(size) returns an index from 0 to size-1; with 3 names that is 0, 1 or 2. If the
        // list is empty, nextInt(0) throws an IllegalArgumentException.
        int randomNumber = randomNumberGenerator.nextInt(generatedNames.size());
        view.showName(generatedNames.get(randomNumber));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear() disposes any pending keyboard-hide timer, so view.hideKeyboard is not called
        // after destroy. The base teardown runs first.
        disposables.clear();
    }
}
