/*
 * Declares the single hook through which dependencies are injected into a given
 * UnsyncedSoundsPlayerFragment.
 */
package com.tellalin.corporation.bosesleep.screens.dashboard.player;

public interface UnsyncedSoundsPlayerFragment_GeneratedInjector {
  void injectUnsyncedSoundsPlayerFragment(
      UnsyncedSoundsPlayerFragment unsyncedSoundsPlayerFragment);
}
