/*
 * Injects a SoundManager into SoundLoader's package-visible field. injectMembers asks the provider
 * for an instance on each call, while injectSoundManager makes the same assignment from an
 * instance the caller already has.
 */
package com.tellalin.corporation.bosesleep.screens.sound;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SoundLoader_MembersInjector implements MembersInjector<SoundLoader> {
  private final Provider<SoundManager> soundManagerProvider;

  public SoundLoader_MembersInjector(Provider<SoundManager> soundManagerProvider) {
    this.soundManagerProvider = soundManagerProvider;
  }

  public static MembersInjector<SoundLoader> create(Provider<SoundManager> soundManagerProvider) {
    return new SoundLoader_MembersInjector(soundManagerProvider);
  }

  @Override
  public void injectMembers(SoundLoader instance) {
    injectSoundManager(instance, soundManagerProvider.get());
  }

  public static void injectSoundManager(SoundLoader instance, SoundManager soundManager) {
    instance.soundManager = soundManager;
  }
}
