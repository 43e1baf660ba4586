/*
 * Produces PlaybackController instances for Dagger from two providers, a threeten Clock and a
 * ConnectedDeviceRepository. get() resolves both and passes them to newInstance, clock first,
 * matching the constructor's argument order.
 */
package com.tellalin.bosesleep.audio.playbackstate;

import com.tellalin.bosesleep.device.connecteddevice.ConnectedDeviceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.threeten.bp.Clock;

public final class PlaybackController_Factory implements Factory<PlaybackController> {
  private final Provider<Clock> clockProvider;

  private final Provider<ConnectedDeviceRepository> connectedDeviceRepositoryProvider;

  public PlaybackController_Factory(Provider<Clock> clockProvider,
      Provider<ConnectedDeviceRepository> connectedDeviceRepositoryProvider) {
    this.clockProvider = clockProvider;
    this.connectedDeviceRepositoryProvider = connectedDeviceRepositoryProvider;
  }

  @Override
  public PlaybackController get() {
    // Both providers are queried on every call, so each controller receives whatever instances
    // those providers return at that moment; nothing is cached here.
    return newInstance(clockProvider.get(), connectedDeviceRepositoryProvider.get());
  }

  public static PlaybackController_Factory create(Provider<Clock> clockProvider,
      Provider<ConnectedDeviceRepository> connectedDeviceRepositoryProvider) {
    return new PlaybackController_Factory(clockProvider, connectedDeviceRepositoryProvider);
  }

  public static PlaybackController newInstance(Clock clock,
      ConnectedDeviceRepository connectedDeviceRepository) {
    return new PlaybackController(clock, connectedDeviceRepository);
  }
}
