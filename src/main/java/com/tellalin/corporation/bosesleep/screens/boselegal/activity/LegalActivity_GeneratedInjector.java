/*
 * Declares the method through which a LegalActivity has its dependency fields filled.
 */
package com.tellalin.corporation.bosesleep.screens.boselegal.activity;

public interface LegalActivity_GeneratedInjector {
  void injectLegalActivity(LegalActivity legalActivity);
}
