/*
 * Declares the single method through which a SafetyActivity gets its fields injected.
 */
package com.tellalin.corporation.bosesleep.screens.onboarding.safety;

public interface SafetyActivity_GeneratedInjector {
  void injectSafetyActivity(SafetyActivity safetyActivity);
}
