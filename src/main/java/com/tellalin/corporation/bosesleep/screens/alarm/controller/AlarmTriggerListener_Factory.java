/*
 * Builds AlarmTriggerListener objects from an alarm-manager provider and a provider of a
 * left/right pair of BLE managers. create() only stores the providers; each get() resolves both
 * again and passes them to newInstance, which calls the constructor directly.
 */
package com.tellalin.corporation.bosesleep.screens.alarm.controller;

import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;
import com.tellalin.corporation.bosesleep.util.alarm.HypnoAlarmManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlarmTriggerListener_Factory implements Factory<AlarmTriggerListener> {
  private final Provider<HypnoAlarmManager> alarmManagerProvider;

  /**
   * Supplies both BLE managers as one pair value, so the listener receives them together.
   */
  private final Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider;

  public AlarmTriggerListener_Factory(
      Provider<HypnoAlarmManager> alarmManagerProvider,
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider) {
    this.alarmManagerProvider = alarmManagerProvider;
    this.bleManagersProvider = bleManagersProvider;
  }

  @Override
  public AlarmTriggerListener get() {
    // Every call yields a new listener; whether the alarm manager or the pair is shared depends on
    // how those providers are bound.
    return newInstance(alarmManagerProvider.get(), bleManagersProvider.get());
  }

  public static AlarmTriggerListener_Factory create(
      Provider<HypnoAlarmManager> alarmManagerProvider,
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider) {
    return new AlarmTriggerListener_Factory(alarmManagerProvider, bleManagersProvider);
  }

  public static AlarmTriggerListener newInstance(HypnoAlarmManager alarmManager,
      LeftRightPair<HypnoBleManager> bleManagers) {
    return new AlarmTriggerListener(alarmManager, bleManagers);
  }
}
