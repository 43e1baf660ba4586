/*
 * Dagger module that supplies a left/right pair of HypnoBleManager instances, one around each
 * named BleManagerWrapper, sharing the Bluetooth adapter, config and clock.
 */
package com.tellalin.corporation.bosesleep.compatibility;

import com.tellalin.ble.utils.BoseBluetoothAdapter;
import com.tellalin.corporation.bosesleep.ble.manager.BleManagerWrapper;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;
import com.tellalin.corporation.bosesleep.util.config.Config;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import org.threeten.bp.Clock;

@Module
public class HypnoBleManagerModule {

    @Provides
    LeftRightPair<HypnoBleManager> provideHypnoBleManagers(@Named("Left") BleManagerWrapper leftManagerWrapper,
                                                           @Named("Right") BleManagerWrapper rightManagerWrapper,
                                                           BoseBluetoothAdapter bluetoothAdapter,
                                                           Clock clock,
                                                           Config config) {
        // The method has no scope annotation, so each request for the pair builds two new
        // managers.
        HypnoBleManager leftManager = new HypnoBleManager(leftManagerWrapper, bluetoothAdapter, config, clock);
        HypnoBleManager rightManager = new HypnoBleManager(rightManagerWrapper, bluetoothAdapter, config, clock);
        // The left manager goes first and the right second, matching the Left and Right qualifiers
        // of the wrappers.
        return new LeftRightPair<>(leftManager, rightManager);
    }
}
