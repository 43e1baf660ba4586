/*
 * Dagger Factory whose one shared instance, returned by create(), builds a new
 * ConnectedDeviceRepository with its no-argument constructor on each get() call.
 */
package com.tellalin.bosesleep.device.connecteddevice;

import dagger.internal.Factory;

public final class ConnectedDeviceRepository_Factory implements Factory<ConnectedDeviceRepository> {
  @Override
  public ConnectedDeviceRepository get() {
    return newInstance();
  }

  public static ConnectedDeviceRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConnectedDeviceRepository newInstance() {
    return new ConnectedDeviceRepository();
  }

  private static final class InstanceHolder {
    /**
     * Built once, when create() first touches this holder class.
     */
    private static final ConnectedDeviceRepository_Factory INSTANCE = new ConnectedDeviceRepository_Factory();
  }
}
