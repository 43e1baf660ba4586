/*
 * Declares the single method through which a WizardFragment gets its fields injected.
 */
package com.tellalin.corporation.bosesleep.screens.onboarding.sizingandfitment;

public interface WizardFragment_GeneratedInjector {
  void injectWizardFragment(WizardFragment wizardFragment);
}
