/*
 * Entry point the dependency graph uses to inject fields into SafetyWarningViewActivity.
 */
package com.tellalin.corporation.bosesleep.screens.safetywarning;

public interface SafetyWarningViewActivity_GeneratedInjector {
  void injectSafetyWarningViewActivity(SafetyWarningViewActivity safetyWarningViewActivity);
}
