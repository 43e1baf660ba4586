/*
 * Dagger injection entry point for AboutActivity.
 */
package com.tellalin.corporation.bosesleep.screens.about;

public interface AboutActivity_GeneratedInjector {
  void injectAboutActivity(AboutActivity aboutActivity);
}
