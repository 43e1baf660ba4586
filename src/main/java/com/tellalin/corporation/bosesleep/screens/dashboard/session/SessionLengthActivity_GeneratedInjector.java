/*
 * Declares the entry point through which Hilt's activity component injects a
 * SessionLengthActivity's fields.
 */
package com.tellalin.corporation.bosesleep.screens.dashboard.session;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SessionLengthActivity_GeneratedInjector {
  void injectSessionLengthActivity(SessionLengthActivity sessionLengthActivity);
}
