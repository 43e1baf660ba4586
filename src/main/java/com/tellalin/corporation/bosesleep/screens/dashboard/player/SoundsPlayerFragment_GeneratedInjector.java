/*
 * Hilt entry point in the fragment component: generated injection code calls
 * injectSoundsPlayerFragment to fill the fragment's @Inject fields.
 */
package com.tellalin.corporation.bosesleep.screens.dashboard.player;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SoundsPlayerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SoundsPlayerFragment_GeneratedInjector {
  void injectSoundsPlayerFragment(SoundsPlayerFragment soundsPlayerFragment);
}
