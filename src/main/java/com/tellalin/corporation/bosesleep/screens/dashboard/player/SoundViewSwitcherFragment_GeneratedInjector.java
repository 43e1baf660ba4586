/*
 * Declares the hook through which a SoundViewSwitcherFragment instance receives its dependencies.
 */
package com.tellalin.corporation.bosesleep.screens.dashboard.player;

public interface SoundViewSwitcherFragment_GeneratedInjector {
  void injectSoundViewSwitcherFragment(SoundViewSwitcherFragment soundViewSwitcherFragment);
}
