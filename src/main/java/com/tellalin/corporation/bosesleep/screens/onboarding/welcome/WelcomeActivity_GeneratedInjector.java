/*
 * Declares the single method through which a WelcomeActivity gets its fields injected.
 */
package com.tellalin.corporation.bosesleep.screens.onboarding.welcome;

public interface WelcomeActivity_GeneratedInjector {
  void injectWelcomeActivity(WelcomeActivity welcomeActivity);
}
