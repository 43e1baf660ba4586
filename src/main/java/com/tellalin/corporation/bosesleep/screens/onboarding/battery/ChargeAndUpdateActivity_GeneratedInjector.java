/*
 * Contract for a component to inject a ChargeAndUpdateActivity's fields.
 */
package com.tellalin.corporation.bosesleep.screens.onboarding.battery;

public interface ChargeAndUpdateActivity_GeneratedInjector {
  void injectChargeAndUpdateActivity(ChargeAndUpdateActivity ChargeAndUpdateActivity);
}
