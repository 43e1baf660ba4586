/*
 * Declares the hook through which a component injects a MySoundsActivity.
 */
package com.tellalin.corporation.bosesleep.screens.dashboard.mySounds;

public interface MySoundsActivity_GeneratedInjector {
  void injectMySoundsActivity(MySoundsActivity mySoundsActivity);
}
