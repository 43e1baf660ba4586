/*
 * Declares the single method through which a SoundSettingsActivity has its injected fields filled
 * in.
 */
package com.tellalin.corporation.bosesleep.screens.dashboard.session;

public interface SoundSettingsActivity_GeneratedInjector {
  void injectSoundSettingsActivity(SoundSettingsActivity soundSettingsActivity);
}
