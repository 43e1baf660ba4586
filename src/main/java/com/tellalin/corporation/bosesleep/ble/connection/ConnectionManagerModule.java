/*
 * Dagger module that builds the app-wide BleConnectionManager as a HypnoBleConnectionManager. It
 * takes injected analytics, crash tracking, preferences, update delegation, the connected-device
 * store, the left/right BLE manager pair, the Bluetooth adapter and a clock.
 */
package com.tellalin.corporation.bosesleep.ble.connection;

import com.tellalin.ble.utils.BoseBluetoothAdapter;
import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.analytics.CrashDataTracker;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.database.ConnectedDeviceDataStore;
import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.productupdate.manager.UpdateManagerDelegator;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;

import dagger.Provides;

import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;
import org.threeten.bp.Clock;

@dagger.Module
public class ConnectionManagerModule {
    @Provides
    @Singleton
    BleConnectionManager provideConnectionManager(AnalyticsManager analyticsManager,
                                                  CrashDataTracker crashDataTracker,
                                                  PreferenceManager preferenceManager,
                                                  UpdateManagerDelegator updateManagerDelegator,
                                                  ConnectedDeviceDataStore connectedDataStore,
                                                  LeftRightPair<HypnoBleManager> bleManagers,
                                                  BoseBluetoothAdapter adapter,
                                                  Clock clock) {
        // The EventBus is not injected but taken from EventBus.getDefault(), the library's
        // process-wide default bus, so it cannot be swapped through the graph.
        return new HypnoBleConnectionManager(analyticsManager, crashDataTracker, preferenceManager, updateManagerDelegator, EventBus.getDefault(), connectedDataStore, bleManagers, adapter, clock);
    }

}
