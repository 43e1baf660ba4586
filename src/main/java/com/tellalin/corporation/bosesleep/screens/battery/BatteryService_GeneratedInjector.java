/*
 * Declares the method through which a BatteryService has its dependency fields filled.
 */
package com.tellalin.corporation.bosesleep.screens.battery;

public interface BatteryService_GeneratedInjector {
  void injectBatteryService(BatteryService batteryService);
}
