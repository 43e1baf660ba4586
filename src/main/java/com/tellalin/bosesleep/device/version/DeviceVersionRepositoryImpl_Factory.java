/*
 * Dagger Factory building DeviceVersionRepositoryImpl by constructor injection: each get() takes a
 * DeviceVersionFetcher from the provider given to create() and hands it to newInstance, which
 * calls the constructor directly.
 */
package com.tellalin.bosesleep.device.version;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceVersionRepositoryImpl_Factory implements Factory<DeviceVersionRepositoryImpl> {
  private final Provider<DeviceVersionFetcher> fetcherProvider;

  public DeviceVersionRepositoryImpl_Factory(Provider<DeviceVersionFetcher> fetcherProvider) {
    this.fetcherProvider = fetcherProvider;
  }

  @Override
  public DeviceVersionRepositoryImpl get() {
    return newInstance(fetcherProvider.get());
  }

  public static DeviceVersionRepositoryImpl_Factory create(
      Provider<DeviceVersionFetcher> fetcherProvider) {
    return new DeviceVersionRepositoryImpl_Factory(fetcherProvider);
  }

  /**
   * Skips the provider, so a caller that already holds a fetcher can build the repository
   * directly.
   */
  public static DeviceVersionRepositoryImpl newInstance(DeviceVersionFetcher fetcher) {
    return new DeviceVersionRepositoryImpl(fetcher);
  }
}
