/*
 * Declares the hook through which a component injects a LearnMoreActivity.
 */
package com.tellalin.corporation.bosesleep.screens.dashboard.learnmore;

public interface LearnMoreActivity_GeneratedInjector {
  void injectLearnMoreActivity(LearnMoreActivity learnMoreActivity);
}
