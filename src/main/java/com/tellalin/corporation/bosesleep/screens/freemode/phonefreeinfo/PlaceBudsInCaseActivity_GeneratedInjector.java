package com.tellalin.corporation.bosesleep.screens.freemode.phonefreeinfo;

/**
 * Hilt calls this to set presenter and the base-class fields.
 */
public interface PlaceBudsInCaseActivity_GeneratedInjector {
  /** Injects dependencies into the given {@link PlaceBudsInCaseActivity}. */
  void injectPlaceBudsInCaseActivity(PlaceBudsInCaseActivity placeBudsInCaseActivity);
}
