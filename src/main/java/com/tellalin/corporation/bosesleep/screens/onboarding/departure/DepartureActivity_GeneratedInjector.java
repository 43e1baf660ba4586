/*
 * Declares the hook that injects a DepartureActivity's fields.
 */
package com.tellalin.corporation.bosesleep.screens.onboarding.departure;

public interface DepartureActivity_GeneratedInjector {
  void injectDepartureActivity(DepartureActivity departureActivity);
}
