/*
 * Builds PlayPauseController objects for Dagger by pulling a PlaybackController from the stored
 * provider and handing it to the constructor through newInstance.
 */
package com.tellalin.bosesleep.audio.playbackstate;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayPauseController_Factory implements Factory<PlayPauseController> {
  private final Provider<PlaybackController> playbackControllerProvider;

  public PlayPauseController_Factory(Provider<PlaybackController> playbackControllerProvider) {
    this.playbackControllerProvider = playbackControllerProvider;
  }

  @Override
  public PlayPauseController get() {
    return newInstance(playbackControllerProvider.get());
  }

  public static PlayPauseController_Factory create(
      Provider<PlaybackController> playbackControllerProvider) {
    return new PlayPauseController_Factory(playbackControllerProvider);
  }

  /**
   * Static entry point that bypasses the provider, so a caller already holding a
   * PlaybackController can construct a controller directly.
   */
  public static PlayPauseController newInstance(PlaybackController playbackController) {
    return new PlayPauseController(playbackController);
  }
}
