/*
 * Dagger factory that builds a SoundManager. Each get() resolves a SoundProvider from its Provider
 * and passes it to SoundManagerModule.provideSoundManager. create only wraps the module and
 * provider, so nothing is built until get() runs.
 */
package com.tellalin.corporation.bosesleep.screens.sound;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SoundManagerModule_ProvideSoundManagerFactory implements Factory<SoundManager> {
  private final SoundManagerModule module;

  private final Provider<SoundProvider<? extends SoundInformation>> soundProvider;

  public SoundManagerModule_ProvideSoundManagerFactory(
      SoundManagerModule module,
      Provider<SoundProvider<? extends SoundInformation>> soundProvider) {
    this.module = module;
    this.soundProvider = soundProvider;
  }

  @Override
  public SoundManager get() {
    // The module method runs again on every get(), and this class keeps no instance between calls.
    return proxyProvideSoundManager(module, soundProvider.get());
  }

  public static SoundManagerModule_ProvideSoundManagerFactory create(
      SoundManagerModule module,
      Provider<SoundProvider<? extends SoundInformation>> soundProvider) {
    return new SoundManagerModule_ProvideSoundManagerFactory(module, soundProvider);
  }

  public static SoundManager proxyProvideSoundManager(
      SoundManagerModule instance, SoundProvider<? extends SoundInformation> soundProvider) {
    // A null from the module becomes a NullPointerException with this message, because the binding
    // is not marked Nullable.
    return Preconditions.checkNotNull(
        instance.provideSoundManager(soundProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
