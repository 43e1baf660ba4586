/*
 * Declares the method through which a TakeoverActivity has its dependency fields filled.
 */
package com.tellalin.corporation.bosesleep.screens.boselegal.activity;

public interface TakeoverActivity_GeneratedInjector {
  void injectTakeoverActivity(TakeoverActivity takeoverActivity);
}
