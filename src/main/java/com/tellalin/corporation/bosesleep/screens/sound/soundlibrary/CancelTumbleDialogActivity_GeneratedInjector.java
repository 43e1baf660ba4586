/*
 * Hilt entry point, installed in the activity component, through which the dependency graph
 * injects the fields of CancelTumbleDialogActivity once it is created.
 */
package com.tellalin.corporation.bosesleep.screens.sound.soundlibrary;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CancelTumbleDialogActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CancelTumbleDialogActivity_GeneratedInjector {
  void injectCancelTumbleDialogActivity(CancelTumbleDialogActivity cancelTumbleDialogActivity);
}
