/*
 * Supplies the app's two Bluetooth manager wrappers, one per side, as singletons named "R" and
 * "L". Both methods check the config first. When noBle() is true they build a
 * MockBleManagerWrapper, which also receives the default EventBus; otherwise they build a real
 * BleManagerWrapper. Each side is tied to its own Variant and its own BleSynchronization instance,
 * and the remaining dependencies are passed through unchanged.
 */
package com.tellalin.corporation.bosesleep.ble.manager;

import com.tellalin.ble.action.synchronization.BleSynchronization;
import com.tellalin.ble.utils.BoseBluetoothAdapter;
import com.tellalin.ble.utils.Variant;
import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.analytics.CrashDataTracker;
import com.tellalin.corporation.bosesleep.fumble.repository.MutableFumbleRepository;
import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.util.config.Config;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;
import org.threeten.bp.Clock;

@dagger.Module
public class BleManagerModule {
    /**
     * Right side: the "R" tag, VARIANT_RIGHT and RIGHT_INSTANCE belong together. Mixing in a left
     * value would tie this wrapper to the other side's synchronization.
     */
    @Provides
    @Singleton
    @Named("R")
    public BleManagerWrapper provideBleManagerRight(Config appConfig, Clock clock, AnalyticsManager analyticsManager,
                                                    MutableFumbleRepository fumbleRepository, BoseBluetoothAdapter bluetoothAdapter,
                                                    PreferenceManager preferenceManager, CrashDataTracker crashDataTracker) {
        // If noBle enabled, return mock ble manager
        if (appConfig.noBle()) {
            // Only the mock takes an EventBus, and it is fetched from EventBus.getDefault() rather
            // than injected.
            return new MockBleManagerWrapper("R", Variant.VARIANT_RIGHT, clock, EventBus.getDefault(), analyticsManager,
                    fumbleRepository, BleSynchronization.RIGHT_INSTANCE, bluetoothAdapter, preferenceManager, crashDataTracker);
        }

        return new BleManagerWrapper("R", Variant.VARIANT_RIGHT, clock, analyticsManager, fumbleRepository,
                BleSynchronization.RIGHT_INSTANCE, bluetoothAdapter, preferenceManager, crashDataTracker);
    }

    /**
     * Left mirror of the method above; keep "L", VARIANT_LEFT and LEFT_INSTANCE in step with each
     * other.
     */
    @Provides
    @Singleton
    @Named("L")
    public BleManagerWrapper provideBleManagerLeft(Config appConfig, Clock clock, AnalyticsManager analyticsManager,
                                                   MutableFumbleRepository fumbleRepository, BoseBluetoothAdapter bluetoothAdapter,
                                                   PreferenceManager preferenceManager, CrashDataTracker crashDataTracker) {
        // If noBle enabled, return mock ble manager
        if (appConfig.noBle()) {
            return new MockBleManagerWrapper("L", Variant.VARIANT_LEFT, clock, EventBus.getDefault(), analyticsManager,
                    fumbleRepository, BleSynchronization.LEFT_INSTANCE, bluetoothAdapter, preferenceManager, crashDataTracker);
        }
        return new BleManagerWrapper("L", Variant.VARIANT_LEFT, clock, analyticsManager, fumbleRepository,
                BleSynchronization.LEFT_INSTANCE, bluetoothAdapter, preferenceManager, crashDataTracker);
    }

}
