package com.tellalin.corporation.bosesleep.screens.darkmode;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in the activity component for DarkModeWelcomeActivity injection.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DarkModeWelcomeActivity_GeneratedInjector {
  void injectDarkModeWelcomeActivity(DarkModeWelcomeActivity darkModeWelcomeActivity);
}
