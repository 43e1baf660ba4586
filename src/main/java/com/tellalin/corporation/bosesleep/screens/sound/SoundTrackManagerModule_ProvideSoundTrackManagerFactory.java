/*
 * Dagger factory that calls SoundTrackManagerModule.provideSoundTrackManager on every get(). The
 * binding has no dependencies, so create only stores the module.
 */
package com.tellalin.corporation.bosesleep.screens.sound;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SoundTrackManagerModule_ProvideSoundTrackManagerFactory implements Factory<SoundTrackManager> {
  private final SoundTrackManagerModule module;

  public SoundTrackManagerModule_ProvideSoundTrackManagerFactory(SoundTrackManagerModule module) {
    this.module = module;
  }

  @Override
  public SoundTrackManager get() {
    return proxyProvideSoundTrackManager(module);
  }

  public static SoundTrackManagerModule_ProvideSoundTrackManagerFactory create(
      SoundTrackManagerModule module) {
    return new SoundTrackManagerModule_ProvideSoundTrackManagerFactory(module);
  }

  public static SoundTrackManager proxyProvideSoundTrackManager(SoundTrackManagerModule instance) {
    // A null result from the module raises a NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(
        instance.provideSoundTrackManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
