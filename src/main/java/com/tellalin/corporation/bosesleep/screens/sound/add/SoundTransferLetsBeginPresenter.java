/*
 * Drives the first step of moving a sound onto the buds. checkandInitiateSoundTransfer picks one
 * of three outcomes in a fixed order: phone free mode is on, a transfer is already running, or a
 * space check. The space check reads each bud's cached device properties, keeps the smaller
 * free-byte count and compares it with the sound's total size. The view then opens either the
 * critical-info screen or a not-enough-space dialog. The chosen sound and that free count stay in
 * fields, so the dialog's negative button can open the remove screen with them. Disabling phone
 * free mode goes through a confirmation in the view, then an EventBus event whose handler tells
 * both bud managers to disable it.
 */
package com.tellalin.corporation.bosesleep.screens.sound.add;

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.analytics.CrashDataTracker;
import com.tellalin.corporation.bosesleep.base.BaseConnectedPresenter;
import com.tellalin.corporation.bosesleep.ble.connection.BleConnectionManager;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.ble.tumble.manage.TumbleManager;
import com.tellalin.corporation.bosesleep.ble.tumble.response.TumbleDevicePropertiesResponse;
import com.tellalin.corporation.bosesleep.content.product.ProductPreview;
import com.tellalin.corporation.bosesleep.event.BluetoothLEPhoneFreeModeDisableEvent;
import com.tellalin.corporation.bosesleep.onboarding.OnBoardingManager;
import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.productupdate.controller.UpdateController;
import com.tellalin.corporation.bosesleep.productupdate.controller.UpdateControllerModel;
import com.tellalin.corporation.bosesleep.screens.dialog.DialogConfig;
import com.tellalin.corporation.bosesleep.screens.sound.SoundTrackManager;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;
import com.tellalin.corporation.bosesleep.util.TouchListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.threeten.bp.Clock;

import timber.log.Timber;

public class SoundTransferLetsBeginPresenter extends BaseConnectedPresenter<SoundTransferLetsBeginMVP.View> implements SoundTransferLetsBeginMVP.Presenter {

    /**
     * Kept here as well as passed to the base, so this class can map over both buds, check them
     * and apply calls to them.
     */
    private final LeftRightPair<HypnoBleManager> bleManagers;

    /**
     * Sound and free capacity from the latest check that got device properties from both buds;
     * null and 0 until then, and unchanged when properties are missing.
     */
    private ProductPreview currentSelectedTransferredSound = null;
    private int freeCapacityInBytes = 0;

    // region Constructor and set to override base presenter classes

    SoundTransferLetsBeginPresenter(AnalyticsManager analyticsManager, LeftRightPair<HypnoBleManager> bleManagers, TouchListener touchListener,
                                    OnBoardingManager onBoardingManager, SoundTrackManager soundTrackManager, EventBus eventBus, Clock clock,
                                    BleConnectionManager bleConnectionManager, UpdateController updateController, UpdateControllerModel updateControllerModel,
                                    CrashDataTracker crashDataTracker, PreferenceManager preferenceManager) {

        super(analyticsManager, bleManagers, touchListener, onBoardingManager, soundTrackManager,
                eventBus, clock, bleConnectionManager, updateController, updateControllerModel, crashDataTracker, preferenceManager);
        this.bleManagers = bleManagers;
    }

    /**
     * Returns the base presenter's view field with no null check; the suppression only silences
     * the nullability warning.
     */
    @Override
    protected SoundTransferLetsBeginMVP.View getView() {
        //noinspection ConstantConditions
        return view;
    }

    @Override
    public void checkandInitiateSoundTransfer(ProductPreview productPreview) {
        // Phone free mode is tested first, so while it is on the user gets the phone-free-mode
        // prompt even if a transfer is also running; false tells the view the prompt is not for an
        // OTA dialog.
        if (checkPhoneFreeModeEnabled()) {
            analyticsManager.trackLetsBeginPFM();
            tryToDisablePhoneFreeMode(false);
        } else if (tumbleManager != null && tumbleManager.isRunning()) {
            analyticsManager.trackLetsBeginTransferInProgress();
            view.showDialog(DialogConfig.SoundLibraryTransferAlreadyInProgress.INSTANCE);
        } else {
            onTransferToBudsClicked(productPreview);
        }
    }

    private void onTransferToBudsClicked(ProductPreview soundPreview) {
        LeftRightPair<TumbleDevicePropertiesResponse> devicePropertiesResponses = bleManagers.map(hypnoBleManager ->
                hypnoBleManager.getCachedBudState().getDevicePropertiesResponse());
        // If either bud lacks properties the method logs and returns with no dialog or navigation,
        // and the previously stored sound and capacity stay in place.
        if (devicePropertiesResponses.checkEither(response -> response == null)) {
            Timber.e("Failed to get tumble device properties");
            return;
        }

        currentSelectedTransferredSound = soundPreview;
        // The smaller free count is the limit for both buds: left 5000 and right 3000 give 3000.
        freeCapacityInBytes = devicePropertiesResponses.map(TumbleDevicePropertiesResponse::getFreeBytes).getMin(Integer::valueOf);

        calculateSoundSizeAndDecide(soundPreview);
    }

    private void calculateSoundSizeAndDecide(ProductPreview soundPreview) {
        int roughSoundTransferSizeInBytes = soundPreview.getTotalSizeBytes();
        Timber.d("Sound selected, sound size: %d b, free space %d b", roughSoundTransferSizeInBytes, freeCapacityInBytes);

        // Only strictly greater fails, so an exact fit goes ahead: a size of 3000 against 3000
        // free opens the critical-info screen, while 3001 shows the dialog.
        if (roughSoundTransferSizeInBytes > freeCapacityInBytes) {
            view.showDialog(DialogConfig.SoundLibraryNotEnoughSpace.INSTANCE);
        } else {
            view.goToCriticalInfoScreen(soundPreview);
        }
    }
    // endregion

    // region Implementation of SoundTransferLetsBeginMVP.Presenter methods
    /**
     * Pushes an event on the event bus to take action on Phone free mode disable
     */
    @Override
    public void onConfirmDisablePhoneFreeMode() {
        // The event is posted to the default bus; onPhoneFreeModeDisableEvent subscribes to that
        // event type and runs on the main thread.
        if (bleManagers.checkBoth(HypnoBleManager::isConnected)) {
            // Both buds are connected, send PFM disable event
            EventBus.getDefault().post(new BluetoothLEPhoneFreeModeDisableEvent());
        } else {
            // Not connected, ask user to place buds in the case
            view.launchPlaceBudsInCaseActivity();
        }
    }

    @Override
    public void setView(SoundTransferLetsBeginMVP.View view, TumbleManager tumbleManager) {
        super.setView(view, tumbleManager);
    }

    @Override
    public void tryToDisablePhoneFreeMode(boolean forOtaDialog) {
        // Both buds must be connected before the confirmation dialog appears; forOtaDialog is
        // passed to the view unchanged.
        if (bleManagers.checkBoth(HypnoBleManager::isConnected)) {
            // We are already connected, show confirmation screen.
            view.showDisablePhoneFreeModeDialog(forOtaDialog);
        } else {
            view.launchPlaceBudsInCaseActivity();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPhoneFreeModeDisableEvent(final BluetoothLEPhoneFreeModeDisableEvent event) {
        // Calls disablePhoneFreeMode on each bud manager with no connection check here;
        // onConfirmDisablePhoneFreeMode checks that both are connected before it posts the event.
        bleManagers.applyToBoth(HypnoBleManager::disablePhoneFreeMode);
    }

    @Override
    public boolean checkPhoneFreeModeEnabled() {
        // True when either bud reports phone free mode in their cached state. One bud alone
        // reports true.
        return bleManagers.checkEither(hypnoBleManager -> hypnoBleManager.getCachedBudState().isPhoneFreeMode());
    }

    @Override
    public void onDialogNegativeClicked(DialogConfig dialogConfig) {
        // Matches the singleton config by equals, and negative clicks on other dialogs do nothing.
        // The stored sound and capacity were set in onTransferToBudsClicked just before
        // calculateSoundSizeAndDecide showed this dialog.
        if (dialogConfig.equals(DialogConfig.SoundLibraryNotEnoughSpace.INSTANCE)) {
            view.goToProductRemoveActivity(currentSelectedTransferredSound, freeCapacityInBytes);
        }
    }

    // endregion
}
