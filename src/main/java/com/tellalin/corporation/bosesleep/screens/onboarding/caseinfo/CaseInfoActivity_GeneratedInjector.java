/*
 * Declares the hook that injects a CaseInfoActivity's fields.
 */
package com.tellalin.corporation.bosesleep.screens.onboarding.caseinfo;

public interface CaseInfoActivity_GeneratedInjector {
  void injectCaseInfoActivity(CaseInfoActivity caseInfoActivity);
}
