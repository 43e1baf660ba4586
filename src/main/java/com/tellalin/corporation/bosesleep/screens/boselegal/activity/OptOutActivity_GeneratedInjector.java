/*
 * Declares the method through which an OptOutActivity has its dependency fields filled.
 */
package com.tellalin.corporation.bosesleep.screens.boselegal.activity;

public interface OptOutActivity_GeneratedInjector {
  void injectOptOutActivity(OptOutActivity optOutActivity);
}
