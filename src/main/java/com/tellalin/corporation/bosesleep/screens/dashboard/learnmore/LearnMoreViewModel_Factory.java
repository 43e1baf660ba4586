/*
 * Supplies LearnMoreViewModel instances through one shared, stateless factory, and each get builds
 * a new view model.
 */
package com.tellalin.corporation.bosesleep.screens.dashboard.learnmore;

import dagger.internal.Factory;

public final class LearnMoreViewModel_Factory implements Factory<LearnMoreViewModel> {
  @Override
  public LearnMoreViewModel get() {
    return newInstance();
  }

  public static LearnMoreViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LearnMoreViewModel newInstance() {
    return new LearnMoreViewModel();
  }

  /**
   * The JVM creates INSTANCE once, on first use of this holder, which happens in create.
   */
  private static final class InstanceHolder {
    private static final LearnMoreViewModel_Factory INSTANCE = new LearnMoreViewModel_Factory();
  }
}
