/*
 * Declares the method through which a NoBrowserActivity has its dependency fields filled.
 */
package com.tellalin.corporation.bosesleep.screens.boselegal.activity;

public interface NoBrowserActivity_GeneratedInjector {
  void injectNoBrowserActivity(NoBrowserActivity noBrowserActivity);
}
