/*
 * Declares the hook that injects a ChangeEartipsActivity's fields.
 */
package com.tellalin.corporation.bosesleep.screens.onboarding.changeeartips;

public interface ChangeEartipsActivity_GeneratedInjector {
  void injectChangeEartipsActivity(ChangeEartipsActivity changeEartipsActivity);
}
