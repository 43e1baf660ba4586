/*
 * Entry point installed in the activity component that declares the one method through which an
 * existing PhoneFreeModeSettingsActivity gets its injected fields filled.
 */
package com.tellalin.corporation.bosesleep.screens.freemode.settings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PhoneFreeModeSettingsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PhoneFreeModeSettingsActivity_GeneratedInjector {
  void injectPhoneFreeModeSettingsActivity(PhoneFreeModeSettingsActivity phoneFreeModeSettingsActivity);
}
