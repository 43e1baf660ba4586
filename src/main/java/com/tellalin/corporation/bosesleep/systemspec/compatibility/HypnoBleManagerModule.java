/*
 * Dagger module that builds the pair of HypnoBleManager instances, one per side, from the two
 * side-qualified BleManagerWrapper bindings. The Bluetooth adapter, preference manager and config
 * are shared by both managers.
 */
package com.tellalin.corporation.bosesleep.systemspec.compatibility;

import com.tellalin.ble.utils.BoseBluetoothAdapter;
import com.tellalin.corporation.bosesleep.ble.manager.BleManagerWrapper;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;
import com.tellalin.corporation.bosesleep.util.config.Config;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public class HypnoBleManagerModule {

    /**
     * The wrapper qualified L goes into the left slot and R into the right, so swapping these
     * arguments would swap the sides; every call constructs a new pair.
     */
    @Provides
    public LeftRightPair<HypnoBleManager> provideHypnoBleManagers(
            @Named("L") BleManagerWrapper managerLeft,
            @Named("R") BleManagerWrapper mangerRight,
            BoseBluetoothAdapter boseBluetoothAdapter,
            PreferenceManager preferenceManager,
            Config config) {
        return new LeftRightPair<>(
                new HypnoBleManager(
                        managerLeft,
                        boseBluetoothAdapter,
                        preferenceManager,
                        config
                ),
                new HypnoBleManager(
                        mangerRight,
                        boseBluetoothAdapter,
                        preferenceManager,
                        config
                )
        );
    }
}
