/*
 * Contract for a component to inject a BatteryTooLowActivity's fields.
 */
package com.tellalin.corporation.bosesleep.screens.onboarding.battery;

public interface BatteryTooLowActivity_GeneratedInjector {
  void injectBatteryTooLowActivity(BatteryTooLowActivity BatteryTooLowActivity);
}
