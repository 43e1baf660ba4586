/*
 * Wraps BatteryActivity.updateBatteryStatus in a Runnable so that a status refresh can be handed
 * to any code that takes one.
 */
package com.tellalin.corporation.bosesleep.screens.battery;

public class BatteryActivityRunnable implements Runnable {

    final BatteryActivity batteryActivity;

    public BatteryActivityRunnable(BatteryActivity batteryActivity) {
        this.batteryActivity = batteryActivity;
    }

    @Override
    public void run() {
        batteryActivity.updateBatteryStatus();
    }
}
