/*
 * Supplies ConfirmUpdateViewModel objects. The view model takes no dependencies, so get and
 * newInstance each build a new one with no arguments, while create returns one shared factory.
 */
package com.tellalin.corporation.bosesleep.screens.fumble;

import dagger.internal.Factory;

public final class ConfirmUpdateViewModel_Factory implements Factory<ConfirmUpdateViewModel> {
  @Override
  public ConfirmUpdateViewModel get() {
    return newInstance();
  }

  public static ConfirmUpdateViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConfirmUpdateViewModel newInstance() {
    return new ConfirmUpdateViewModel();
  }

  /**
   * The holder class loads on the first create call, so the shared factory is built lazily without
   * explicit locking.
   */
  private static final class InstanceHolder {
    private static final ConfirmUpdateViewModel_Factory INSTANCE = new ConfirmUpdateViewModel_Factory();
  }
}
