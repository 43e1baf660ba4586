/*
 * Declares the hook through which a NoSoundsPlayerFragment instance receives its dependencies.
 */
package com.tellalin.corporation.bosesleep.screens.dashboard.player;

public interface NoSoundsPlayerFragment_GeneratedInjector {
  void injectNoSoundsPlayerFragment(NoSoundsPlayerFragment noSoundsPlayerFragment);
}
