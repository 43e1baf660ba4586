/*
 * Declares the hook through which a PhoneFreePlayerFragment instance receives its dependencies.
 */
package com.tellalin.corporation.bosesleep.screens.dashboard.player;

public interface PhoneFreePlayerFragment_GeneratedInjector {
  void injectPhoneFreePlayerFragment(PhoneFreePlayerFragment phoneFreePlayerFragment);
}
