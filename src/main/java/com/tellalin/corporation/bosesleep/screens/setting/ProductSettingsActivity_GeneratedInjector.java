/*
 * Hilt entry point in the activity component whose single method lets generated code inject a
 * ProductSettingsActivity.
 */
package com.tellalin.corporation.bosesleep.screens.setting;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ProductSettingsActivity_GeneratedInjector {
  void injectProductSettingsActivity(ProductSettingsActivity productSettingsActivity);
}
