/*
 * Dagger Factory that obtains DeviceVersionRepository from the DeviceModule provides-method. Each
 * get() pulls a DeviceVersionFetcher from the provider given to create() and passes it to the
 * static provideDeviceVersionRepository, which calls DeviceModule.INSTANCE and rejects a null
 * result.
 */
package com.tellalin.bosesleep.device.di;

import com.tellalin.bosesleep.device.version.DeviceVersionFetcher;
import com.tellalin.bosesleep.device.version.DeviceVersionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceModule_ProvideDeviceVersionRepositoryFactory implements Factory<DeviceVersionRepository> {
  private final Provider<DeviceVersionFetcher> fetcherProvider;

  public DeviceModule_ProvideDeviceVersionRepositoryFactory(Provider<DeviceVersionFetcher> fetcherProvider) {
    this.fetcherProvider = fetcherProvider;
  }

  @Override
  public DeviceVersionRepository get() {
    // The fetcher is requested again on every get(); whether that yields the same object depends
    // on the provider passed in.
    return provideDeviceVersionRepository(fetcherProvider.get());
  }

  public static DeviceModule_ProvideDeviceVersionRepositoryFactory create(
      Provider<DeviceVersionFetcher> fetcherProvider) {
    return new DeviceModule_ProvideDeviceVersionRepositoryFactory(fetcherProvider);
  }

  public static DeviceVersionRepository provideDeviceVersionRepository(
      DeviceVersionFetcher fetcher) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(DeviceModule.INSTANCE.provideDeviceVersionRepository(fetcher));
  }
}
