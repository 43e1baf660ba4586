/*
 * Declares the method through which an EulaActivity has its dependency fields filled.
 */
package com.tellalin.corporation.bosesleep.screens.boselegal.activity;

public interface EulaActivity_GeneratedInjector {
  void injectEulaActivity(EulaActivity eulaActivity);
}
