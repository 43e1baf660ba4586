/*
 * Declares the method through which a BatteryActivity has its dependency fields filled.
 */
package com.tellalin.corporation.bosesleep.screens.battery;

public interface BatteryActivity_GeneratedInjector {
  void injectBatteryActivity(BatteryActivity batteryActivity);
}
