/*
 * Supplies AudioFeatureRepository instances to Dagger. get() pulls a DeviceVersionRepository from
 * the held provider and passes it to newInstance, which calls the constructor. Each get() call
 * builds a new repository; whether the dependency is shared is decided by the provider.
 */
package com.tellalin.bosesleep.audio.feature;

import com.tellalin.bosesleep.device.version.DeviceVersionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AudioFeatureRepository_Factory implements Factory<AudioFeatureRepository> {
  private final Provider<DeviceVersionRepository> deviceVersionRepositoryProvider;

  public AudioFeatureRepository_Factory(
      Provider<DeviceVersionRepository> deviceVersionRepositoryProvider) {
    this.deviceVersionRepositoryProvider = deviceVersionRepositoryProvider;
  }

  @Override
  public AudioFeatureRepository get() {
    // The provider is resolved at each get(), not when the factory is created.
    return newInstance(deviceVersionRepositoryProvider.get());
  }

  public static AudioFeatureRepository_Factory create(
      Provider<DeviceVersionRepository> deviceVersionRepositoryProvider) {
    return new AudioFeatureRepository_Factory(deviceVersionRepositoryProvider);
  }

  public static AudioFeatureRepository newInstance(
      DeviceVersionRepository deviceVersionRepository) {
    return new AudioFeatureRepository(deviceVersionRepository);
  }
}
