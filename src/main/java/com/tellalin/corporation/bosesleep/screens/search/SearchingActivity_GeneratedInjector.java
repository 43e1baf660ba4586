/*
 * Entry point the dependency graph uses to inject SearchingActivity's fields.
 */
package com.tellalin.corporation.bosesleep.screens.search;

public interface SearchingActivity_GeneratedInjector {
  void injectSearchingActivity(SearchingActivity searchingActivity);
}
