/*
 * Hilt entry point installed in the fragment component. Generated code uses it to inject fields
 * into AdvertisingTroubleshootingFlowFragment.
 */
package com.tellalin.corporation.bosesleep.screens.search.troubleshooting;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AdvertisingTroubleshootingFlowFragment_GeneratedInjector {
  void injectAdvertisingTroubleshootingFlowFragment(AdvertisingTroubleshootingFlowFragment advertisingTroubleshootingFlowFragment);
}
