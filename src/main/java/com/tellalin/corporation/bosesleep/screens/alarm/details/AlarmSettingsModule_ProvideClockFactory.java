/*
 * Supplies the Clock bound by AlarmSettingsModule: get() calls the module's provideClock on every
 * request and rejects a null result.
 */
package com.tellalin.corporation.bosesleep.screens.alarm.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.threeten.bp.Clock;

public final class AlarmSettingsModule_ProvideClockFactory implements Factory<Clock> {
  private final AlarmSettingsModule module;

  public AlarmSettingsModule_ProvideClockFactory(AlarmSettingsModule module) {
    this.module = module;
  }

  @Override
  public Clock get() {
    return provideClock(module);
  }

  public static AlarmSettingsModule_ProvideClockFactory create(AlarmSettingsModule module) {
    return new AlarmSettingsModule_ProvideClockFactory(module);
  }

  /**
   * Whether one Clock is reused depends on the module; this method adds only the null check.
   */
  public static Clock provideClock(AlarmSettingsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideClock());
  }
}
