/*
 * Extends HypnoInterfaceV6Impl and changes only one answer: phone free mode is reported as
 * available.
 */
package com.tellalin.corporation.bosesleep.ble.manager;

import org.threeten.bp.Clock;

public class HypnoInterfaceV6_0_4Impl extends HypnoInterfaceV6Impl {
    public HypnoInterfaceV6_0_4Impl(BleManagerWrapper bleManager, Clock clock){
        super(bleManager,clock);
    }

    @Override
    public boolean isPhoneFreeModeAvailable() {
        return true;
    }
}
