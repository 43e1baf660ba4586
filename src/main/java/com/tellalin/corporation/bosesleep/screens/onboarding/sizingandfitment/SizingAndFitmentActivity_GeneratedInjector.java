/*
 * Declares the single method through which a SizingAndFitmentActivity gets its fields injected.
 */
package com.tellalin.corporation.bosesleep.screens.onboarding.sizingandfitment;

public interface SizingAndFitmentActivity_GeneratedInjector {
  void injectSizingAndFitmentActivity(SizingAndFitmentActivity sizingAndFitmentActivity);
}
