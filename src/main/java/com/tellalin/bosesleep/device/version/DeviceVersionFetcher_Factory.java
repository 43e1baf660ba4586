/*
 * Dagger Factory for DeviceVersionFetcher: create() returns one shared factory built on first use,
 * and each get() constructs a new fetcher with the no-argument constructor.
 */
package com.tellalin.bosesleep.device.version;

import dagger.internal.Factory;

public final class DeviceVersionFetcher_Factory implements Factory<DeviceVersionFetcher> {
  @Override
  public DeviceVersionFetcher get() {
    return newInstance();
  }

  public static DeviceVersionFetcher_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeviceVersionFetcher newInstance() {
    return new DeviceVersionFetcher();
  }

  private static final class InstanceHolder {
    private static final DeviceVersionFetcher_Factory INSTANCE = new DeviceVersionFetcher_Factory();
  }
}
