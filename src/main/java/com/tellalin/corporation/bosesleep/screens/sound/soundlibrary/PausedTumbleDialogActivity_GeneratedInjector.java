/*
 * Hilt entry point, installed in the activity component, through which the dependency graph
 * injects the fields of PausedTumbleDialogActivity when it is created.
 */
package com.tellalin.corporation.bosesleep.screens.sound.soundlibrary;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PausedTumbleDialogActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PausedTumbleDialogActivity_GeneratedInjector {
  void injectPausedTumbleDialogActivity(PausedTumbleDialogActivity pausedTumbleDialogActivity);
}
