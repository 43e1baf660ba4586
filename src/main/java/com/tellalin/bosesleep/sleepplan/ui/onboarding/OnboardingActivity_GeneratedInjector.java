/*
 * Declares the single method that fills an OnboardingActivity's injected members.
 */
package com.tellalin.bosesleep.sleepplan.ui.onboarding;

public interface OnboardingActivity_GeneratedInjector {
  void injectOnboardingActivity(OnboardingActivity onboardingActivity);
}
