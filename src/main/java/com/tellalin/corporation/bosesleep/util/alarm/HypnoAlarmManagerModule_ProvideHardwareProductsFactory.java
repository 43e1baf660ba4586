/*
 * Turns the left/right BLE manager pair into a left/right pair of hardware products by delegating
 * to the module's mapping method. get() resolves the BLE pair, and the static helper applies the
 * module and rejects a null pair.
 */
package com.tellalin.corporation.bosesleep.util.alarm;

import com.tellalin.ble.utils.HardwareProduct;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HypnoAlarmManagerModule_ProvideHardwareProductsFactory implements Factory<LeftRightPair<HardwareProduct>> {
    private final HypnoAlarmManagerModule module;

    private final Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider;

    public HypnoAlarmManagerModule_ProvideHardwareProductsFactory(HypnoAlarmManagerModule module, Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider) {
        this.module = module;
        this.bleManagersProvider = bleManagersProvider;
    }

    /**
     * Resolves the BLE pair anew on each call, so the products come from whatever managers the
     * provider returns at that moment.
     */
    @Override
    public LeftRightPair<HardwareProduct> get() {
        return provideHardwareProducts(module, bleManagersProvider.get());
    }

    public static HypnoAlarmManagerModule_ProvideHardwareProductsFactory create(HypnoAlarmManagerModule module, Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider) {
        return new HypnoAlarmManagerModule_ProvideHardwareProductsFactory(module,
                bleManagersProvider);
    }

    /**
     * Throws a NullPointerException if the module returns a null pair. Only the pair reference is
     * checked, not the individual products inside it.
     */
    public static LeftRightPair<HardwareProduct> provideHardwareProducts(HypnoAlarmManagerModule instance, LeftRightPair<HypnoBleManager> bleManagers) {
        return Preconditions.checkNotNullFromProvides(instance.provideHardwareProducts(bleManagers));
    }
}
