/*
 * Declares one method that injects dependencies into a given SoundInfoFragment.
 */
package com.tellalin.corporation.bosesleep.screens.dashboard.player.soundinfo;

public interface SoundInfoFragment_GeneratedInjector {
  void injectSoundInfoFragment(SoundInfoFragment soundInfoFragment);
}
