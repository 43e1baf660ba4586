/*
 * Dagger factory that supplies an AudioDeserializer from an AudioModule. Both get and the static
 * provideAudioDeserializer call the module's provider method, and checkNotNullFromProvides fails
 * if that method returns null.
 */
package com.tellalin.corporation.bosesleep.ble.characteristic.audio;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AudioModule_ProvideAudioDeserializerFactory implements Factory<AudioDeserializer> {
  private final AudioModule module;

  public AudioModule_ProvideAudioDeserializerFactory(AudioModule module) {
    this.module = module;
  }

  @Override
  public AudioDeserializer get() {
    return provideAudioDeserializer(module);
  }

  public static AudioModule_ProvideAudioDeserializerFactory create(AudioModule module) {
    return new AudioModule_ProvideAudioDeserializerFactory(module);
  }

  public static AudioDeserializer provideAudioDeserializer(AudioModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAudioDeserializer());
  }
}
