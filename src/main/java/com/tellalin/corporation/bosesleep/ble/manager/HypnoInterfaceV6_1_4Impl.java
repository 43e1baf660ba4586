/*
 * Extends HypnoInterfaceV6_0_4Impl and changes only one answer: alerts are reported as available.
 */
package com.tellalin.corporation.bosesleep.ble.manager;

import org.threeten.bp.Clock;

public class HypnoInterfaceV6_1_4Impl extends HypnoInterfaceV6_0_4Impl {
    public HypnoInterfaceV6_1_4Impl(BleManagerWrapper bleManager, Clock clock) {
        super(bleManager, clock);
    }

    @Override
    public boolean isAlertAvailable() {
        return true;
    }
}
