/*
 * Supplies SleepPlanRepository instances to Dagger. get() and newInstance() build a new repository
 * on each call, while create() returns one shared factory held in a lazily loaded holder class.
 */
package com.tellalin.bosesleep.sleepplan.repository;

import dagger.internal.Factory;

public final class SleepPlanRepository_Factory implements Factory<SleepPlanRepository> {
  @Override
  public SleepPlanRepository get() {
    return newInstance();
  }

  public static SleepPlanRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SleepPlanRepository newInstance() {
    return new SleepPlanRepository();
  }

  private static final class InstanceHolder {
    private static final SleepPlanRepository_Factory INSTANCE = new SleepPlanRepository_Factory();
  }
}
