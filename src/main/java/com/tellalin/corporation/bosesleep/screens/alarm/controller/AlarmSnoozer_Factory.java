/*
 * Builds AlarmSnoozer objects for the dependency graph from three providers: an alarm manager, an
 * analytics manager and a clock. create() only wraps the providers, while get() asks each provider
 * for a value on every call and passes the values to newInstance. Code that already holds the
 * three values can call newInstance directly.
 */
package com.tellalin.corporation.bosesleep.screens.alarm.controller;

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.util.alarm.HypnoAlarmManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.threeten.bp.Clock;

public final class AlarmSnoozer_Factory implements Factory<AlarmSnoozer> {
  private final Provider<HypnoAlarmManager> alarmManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<Clock> clockProvider;

  public AlarmSnoozer_Factory(
      Provider<HypnoAlarmManager> alarmManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Clock> clockProvider) {
    this.alarmManagerProvider = alarmManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public AlarmSnoozer get() {
    // The providers are queried in constructor-argument order, and every call builds a new
    // AlarmSnoozer.
    return newInstance(alarmManagerProvider.get(), analyticsManagerProvider.get(), clockProvider.get());
  }

  public static AlarmSnoozer_Factory create(
      Provider<HypnoAlarmManager> alarmManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Clock> clockProvider) {
    return new AlarmSnoozer_Factory(alarmManagerProvider, analyticsManagerProvider, clockProvider);
  }

  public static AlarmSnoozer newInstance(HypnoAlarmManager alarmManager,
      AnalyticsManager analyticsManager, Clock clock) {
    return new AlarmSnoozer(alarmManager, analyticsManager, clock);
  }
}
