/*
 * Identical to HypnoInterfaceV5Impl except that it reports a sound library as present.
 */
package com.tellalin.corporation.bosesleep.ble.manager;

import org.threeten.bp.Clock;

public class HypnoInterfaceV6Impl extends HypnoInterfaceV5Impl {
    public HypnoInterfaceV6Impl(BleManagerWrapper bleManager, Clock clock) {
        super(bleManager, clock);
    }

    @Override
    public boolean getHasSoundLibrary() {
        return true;
    }
}
