/*
 * Hilt entry point, installed in the activity component, whose single method injects the @Inject
 * fields of a PermissionsActivity; @OriginatingElement ties it to that class.
 */
package com.tellalin.corporation.bosesleep.screens.permission;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PermissionsActivity.class
)
@EntryPoint
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface PermissionsActivity_GeneratedInjector {
  void injectPermissionsActivity(PermissionsActivity permissionsActivity);
}
