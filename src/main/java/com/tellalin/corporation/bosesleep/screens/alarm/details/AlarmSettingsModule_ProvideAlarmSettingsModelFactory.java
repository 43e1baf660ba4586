/*
 * Supplies the alarm-settings model by resolving an alarm data store and a sound repository and
 * passing them to AlarmSettingsModule.provideAlarmSettingsModel. get() resolves both providers and
 * calls the module every time, so whether one model is reused depends on the module or on any
 * scoping around this factory.
 */
package com.tellalin.corporation.bosesleep.screens.alarm.details;

import com.tellalin.corporation.bosesleep.content.SoundRepository;
import com.tellalin.corporation.bosesleep.database.AlarmDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AlarmSettingsModule_ProvideAlarmSettingsModelFactory implements Factory<AlarmSettingsMVP.Model> {
  /**
   * The module is held directly rather than through a provider, because its own method builds the
   * model.
   */
  private final AlarmSettingsModule module;

  private final Provider<AlarmDataStore> alarmDatastoreProvider;

  private final Provider<SoundRepository> soundRepositoryProvider;

  public AlarmSettingsModule_ProvideAlarmSettingsModelFactory(AlarmSettingsModule module,
      Provider<AlarmDataStore> alarmDatastoreProvider,
      Provider<SoundRepository> soundRepositoryProvider) {
    this.module = module;
    this.alarmDatastoreProvider = alarmDatastoreProvider;
    this.soundRepositoryProvider = soundRepositoryProvider;
  }

  @Override
  public AlarmSettingsMVP.Model get() {
    return provideAlarmSettingsModel(module, alarmDatastoreProvider.get(), soundRepositoryProvider.get());
  }

  public static AlarmSettingsModule_ProvideAlarmSettingsModelFactory create(
      AlarmSettingsModule module, Provider<AlarmDataStore> alarmDatastoreProvider,
      Provider<SoundRepository> soundRepositoryProvider) {
    return new AlarmSettingsModule_ProvideAlarmSettingsModelFactory(module, alarmDatastoreProvider, soundRepositoryProvider);
  }

  /**
   * Static form for callers that already hold the values; checkNotNullFromProvides throws
   * NullPointerException when the module returns null.
   */
  public static AlarmSettingsMVP.Model provideAlarmSettingsModel(AlarmSettingsModule instance,
      AlarmDataStore alarmDatastore, SoundRepository soundRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideAlarmSettingsModel(alarmDatastore, soundRepository));
  }
}
