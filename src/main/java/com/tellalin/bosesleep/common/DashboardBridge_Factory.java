/*
 * Supplies DashboardBridge instances, which take no dependencies. create() returns one shared
 * factory, while every get() builds a new bridge.
 */
package com.tellalin.bosesleep.common;

import dagger.internal.Factory;

public final class DashboardBridge_Factory implements Factory<DashboardBridge> {
  @Override
  public DashboardBridge get() {
    return newInstance();
  }

  public static DashboardBridge_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DashboardBridge newInstance() {
    return new DashboardBridge();
  }

  /**
   * The holder defers building the shared factory until create() first runs.
   */
  private static final class InstanceHolder {
    private static final DashboardBridge_Factory INSTANCE = new DashboardBridge_Factory();
  }
}
