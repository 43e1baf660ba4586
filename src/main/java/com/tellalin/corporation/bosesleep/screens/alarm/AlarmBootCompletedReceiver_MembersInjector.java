/*
 * Dagger MembersInjector that sets the single hypnoAlarmManager field of an
 * AlarmBootCompletedReceiver. It keeps a Provider from its constructor or from create and calls it
 * only inside injectMembers, so the provider is queried again on each injection.
 */
package com.tellalin.corporation.bosesleep.screens.alarm;

import com.tellalin.corporation.bosesleep.util.alarm.HypnoAlarmManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlarmBootCompletedReceiver_MembersInjector implements MembersInjector<AlarmBootCompletedReceiver> {
  private final Provider<HypnoAlarmManager> hypnoAlarmManagerProvider;

  public AlarmBootCompletedReceiver_MembersInjector(
      Provider<HypnoAlarmManager> hypnoAlarmManagerProvider) {
    this.hypnoAlarmManagerProvider = hypnoAlarmManagerProvider;
  }

  public static MembersInjector<AlarmBootCompletedReceiver> create(
      Provider<HypnoAlarmManager> hypnoAlarmManagerProvider) {
    return new AlarmBootCompletedReceiver_MembersInjector(hypnoAlarmManagerProvider);
  }

  @Override
  public void injectMembers(AlarmBootCompletedReceiver instance) {
    injectHypnoAlarmManager(instance, hypnoAlarmManagerProvider.get());
  }

  public static void injectHypnoAlarmManager(AlarmBootCompletedReceiver instance,
      HypnoAlarmManager hypnoAlarmManager) {
    // Assigns the field directly, so the field must be visible within this package. Nothing is
    // checked, so a null value is stored as given.
    instance.hypnoAlarmManager = hypnoAlarmManager;
  }
}
