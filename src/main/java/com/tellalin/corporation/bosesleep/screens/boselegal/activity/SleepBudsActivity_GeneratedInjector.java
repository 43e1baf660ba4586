/*
 * Declares the method through which a SleepBudsActivity has its dependency fields filled.
 */
package com.tellalin.corporation.bosesleep.screens.boselegal.activity;

public interface SleepBudsActivity_GeneratedInjector {
  void injectSleepBudsActivity(SleepBudsActivity sleepBudsActivity);
}
