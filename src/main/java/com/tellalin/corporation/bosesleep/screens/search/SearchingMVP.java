/*
 * Contracts for the search screen's presenter, view and model. The presenter also acts as a
 * listener for BLE scan results, so scan callbacks and user actions such as adding a pair,
 * pressing the action button or scrolling all go to it. The view shows the carousel, the
 * indicators and the device name, and opens the next screens. The model offers saved devices as a
 * set of strings.
 */
package com.tellalin.corporation.bosesleep.screens.search;

import com.tellalin.ble.action.DrowsyBleScanner;
import com.tellalin.ble.device.ScannedBoseBluetoothDevice;
import com.tellalin.ble.utils.HardwareProduct;
import com.tellalin.corporation.bosesleep.base.BaseMvp;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;

import java.util.List;
import java.util.Set;

public class SearchingMVP {
    /**
     * Because it extends the scan result listener, one presenter instance handles scan output and
     * UI events together.
     */
    public interface Presenter extends BaseMvp.Presenter, DrowsyBleScanner.ResultListener {
        void onClickAddSleepBuds(int position);

        void setView(View view);

        void updateActionButtonState(boolean isRefreshOnFinish);

        void onClickActionButton();

        void onScrollStateChanged(int scrollState, boolean hasScrolled);
    }

    public interface Model {
        Set<String> getSavedDevices();
    }

    public interface View extends BaseMvp.View {
        void hideDotIndicator();

        void showMockingBanner();

        Boolean launchDozeScreenIfAble();

        void launchConnectingActivity(LeftRightPair<ScannedBoseBluetoothDevice> leftRightPair);

        void showCarousel();

        void launchTroubleshootingFlow(String connectionGroup, HardwareProduct product);

        void hideHeadphoneName();

        void initializeCarousel(List<LeftRightPair<ScannedBoseBluetoothDevice>> displayList);

        void updateList(List<LeftRightPair<ScannedBoseBluetoothDevice>> displayList, int listDifferencePosition);

        void initializeDotIndicator();

        void updateDeviceName(String deviceName);

        void showDotIndicator(int pageInFocus);

        void showTextIndicator(int positionInFocus);

        void updateActionButton(boolean isRefreshingOnButtonClick);

        void showDrowsyIcon();
    }

}
