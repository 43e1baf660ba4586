/*
 * Dagger factory that builds BluetoothCacheMapper instances. get asks both providers for a
 * dependency and passes the pair to newInstance, which calls the mapper's constructor. create is
 * the static way to build the factory from its two providers. A separate mapper is built on every
 * get call. Whether the adapter and repository are shared between calls depends on how their
 * providers are scoped.
 */
package com.tellalin.corporation.bosesleep.screens.search;

import com.tellalin.ble.utils.BoseBluetoothAdapter;
import com.tellalin.corporation.bosesleep.database.DeviceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BluetoothCacheMapper_Factory implements Factory<BluetoothCacheMapper> {
  private final Provider<BoseBluetoothAdapter> boseBluetoothAdapterProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  public BluetoothCacheMapper_Factory(Provider<BoseBluetoothAdapter> boseBluetoothAdapterProvider,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    this.boseBluetoothAdapterProvider = boseBluetoothAdapterProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  @Override
  public BluetoothCacheMapper get() {
    return newInstance(boseBluetoothAdapterProvider.get(), deviceRepositoryProvider.get());
  }

  public static BluetoothCacheMapper_Factory create(
      Provider<BoseBluetoothAdapter> boseBluetoothAdapterProvider,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    return new BluetoothCacheMapper_Factory(boseBluetoothAdapterProvider, deviceRepositoryProvider);
  }

  /**
   * Builds a mapper straight from concrete dependencies, without going through the providers.
   */
  public static BluetoothCacheMapper newInstance(BoseBluetoothAdapter boseBluetoothAdapter,
      DeviceRepository deviceRepository) {
    return new BluetoothCacheMapper(boseBluetoothAdapter, deviceRepository);
  }
}
