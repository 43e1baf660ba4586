/*
 * Creates SyncController objects for Dagger. get() obtains an AudioFeatureRepository from its
 * provider and passes it to newInstance, which invokes the constructor. create() and the public
 * constructor are two equivalent ways to obtain the factory.
 */
package com.tellalin.bosesleep.audio.sync;

import com.tellalin.bosesleep.audio.feature.AudioFeatureRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncController_Factory implements Factory<SyncController> {
  private final Provider<AudioFeatureRepository> audioFeatureRepositoryProvider;

  public SyncController_Factory(Provider<AudioFeatureRepository> audioFeatureRepositoryProvider) {
    this.audioFeatureRepositoryProvider = audioFeatureRepositoryProvider;
  }

  @Override
  public SyncController get() {
    // A new SyncController is built on each call, and no instance is cached in this factory.
    return newInstance(audioFeatureRepositoryProvider.get());
  }

  public static SyncController_Factory create(
      Provider<AudioFeatureRepository> audioFeatureRepositoryProvider) {
    return new SyncController_Factory(audioFeatureRepositoryProvider);
  }

  public static SyncController newInstance(AudioFeatureRepository audioFeatureRepository) {
    return new SyncController(audioFeatureRepository);
  }
}
