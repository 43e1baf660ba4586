/*
 * Dagger injection entry point for MoreInfoActivity.
 */
package com.tellalin.corporation.bosesleep.screens;

public interface MoreInfoActivity_GeneratedInjector {
  void injectMoreInfoActivity(MoreInfoActivity moreInfoActivity);
}
