/*
 * Builds VolumeController instances for Dagger, giving each one the PlaybackController that the
 * held provider returns when get() runs.
 */
package com.tellalin.bosesleep.audio.volume;

import com.tellalin.bosesleep.audio.playbackstate.PlaybackController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VolumeController_Factory implements Factory<VolumeController> {
  private final Provider<PlaybackController> playbackControllerProvider;

  public VolumeController_Factory(Provider<PlaybackController> playbackControllerProvider) {
    this.playbackControllerProvider = playbackControllerProvider;
  }

  @Override
  public VolumeController get() {
    // Nothing is cached in this factory, so each get() yields a new VolumeController; any sharing
    // of the PlaybackController comes only from the provider.
    return newInstance(playbackControllerProvider.get());
  }

  public static VolumeController_Factory create(
      Provider<PlaybackController> playbackControllerProvider) {
    return new VolumeController_Factory(playbackControllerProvider);
  }

  public static VolumeController newInstance(PlaybackController playbackController) {
    return new VolumeController(playbackController);
  }
}
