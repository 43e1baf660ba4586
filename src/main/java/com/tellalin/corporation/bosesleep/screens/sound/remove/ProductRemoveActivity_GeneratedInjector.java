/*
 * Hilt entry point installed in ActivityComponent. The component implements its single method,
 * injectProductRemoveActivity, to inject the activity's fields.
 */
package com.tellalin.corporation.bosesleep.screens.sound.remove;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProductRemoveActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ProductRemoveActivity_GeneratedInjector {
  void injectProductRemoveActivity(ProductRemoveActivity productRemoveActivity);
}
