/*
 * Supplies the BLE service presenter to the dependency graph. Its single provider method takes the
 * six collaborators it is handed and builds a new BleServicePresenter from them on each call.
 */
package com.tellalin.corporation.bosesleep.ble.service;

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.ble.connection.BleConnectionManager;
import com.tellalin.corporation.bosesleep.ble.connection.ScanManager;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;
import com.tellalin.corporation.bosesleep.util.TouchListener;

import dagger.Module;
import dagger.Provides;

import org.threeten.bp.Clock;

@Module
public class BleServiceModule {
    @Provides
    public BleServiceMvp.Presenter provideBleServicePresenter(
            final AnalyticsManager analyticsManager,
            final TouchListener touchListener,
            final BleConnectionManager connectionManager,
            final ScanManager scanManager,
            final LeftRightPair<HypnoBleManager> bleManagerLeftRightPair,
            final Clock clock
    ) {
        // The constructor expects the clock fourth, ahead of the scan manager and the bud pair, so
        // the argument order here differs from the parameter order above.
        return new BleServicePresenter(analyticsManager, touchListener, connectionManager, clock,
                scanManager, bleManagerLeftRightPair);
    }
}
