/*
 * Hilt entry point installed in the activity component. Generated code calls its single method to
 * inject fields into AdvertisingTroubleshootingActivity.
 */
package com.tellalin.corporation.bosesleep.screens.search.troubleshooting;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AdvertisingTroubleshootingActivity_GeneratedInjector {
  void injectAdvertisingTroubleshootingActivity(AdvertisingTroubleshootingActivity advertisingTroubleshootingActivity);
}
