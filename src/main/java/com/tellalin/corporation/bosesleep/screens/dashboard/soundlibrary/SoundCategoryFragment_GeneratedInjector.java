/*
 * Declares the one method through which a Hilt component injects the fields of a
 * SoundCategoryFragment.
 */
package com.tellalin.corporation.bosesleep.screens.dashboard.soundlibrary;

public interface SoundCategoryFragment_GeneratedInjector {
  void injectSoundCategoryFragment(SoundCategoryFragment soundCategoryFragment);
}
