package com.tellalin.corporation.bosesleep.screens.fumble;

import com.tellalin.ble.utils.BoseBluetoothAdapter;
import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.screens.fumble.downloader.FirmwareManager;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;
import com.tellalin.corporation.bosesleep.util.TouchListener;

import dagger.Provides;

import org.threeten.bp.Clock;

/**
 * Dagger DI Module for the dagger deps related to firmware updating.
 */
@dagger.Module
public class FirmwareUpdatingModule {
    /**
     * Provide an instance of the FirmwareUpdatingPresenter
     *
     * @param analyticsManager      instance of the analytics manager object.
     * @param touchListener         instance of the touch listener
     * @param firmwareManager       firmware manager that provides the update for the fumble
     * @param boseBluetoothAdapter  the adapter to refresh services on the next connect
     * @param leftRightBleManagers  the associated bleManagers to apply the commands to
     * @param clock                 used to get the timestamp for analytics
     * @return A new FirmwareUpdatingPresenter instance.
     */
    @Provides
    FirmwareUpdatingMVP.Presenter provideFirmwareUpdatingPresenter(AnalyticsManager analyticsManager,
                                                                   TouchListener touchListener,
                                                                   FirmwareManager firmwareManager,
                                                                   BoseBluetoothAdapter boseBluetoothAdapter,
                                                                   LeftRightPair<HypnoBleManager> leftRightBleManagers,
                                                                   Clock clock) {
        // The method has no scope annotation, so every injection gets a new presenter. The
        // constructor reads the firmware version of both managers, so both sides of the pair must
        // already be filled in.
        return new FirmwareUpdatingPresenter(analyticsManager,
                                             touchListener,
                                             firmwareManager,
                                             boseBluetoothAdapter,
                                             leftRightBleManagers,
                                             clock);
    }
}
