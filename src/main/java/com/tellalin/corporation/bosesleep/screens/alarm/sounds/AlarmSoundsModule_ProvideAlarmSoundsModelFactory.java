/*
 * Supplies an AlarmSoundsMVP.Model by resolving a SoundRepository from its provider and passing it
 * to AlarmSoundsModule.provideAlarmSoundsModel, which rejects a null result.
 */
package com.tellalin.corporation.bosesleep.screens.alarm.sounds;

import com.tellalin.corporation.bosesleep.content.SoundRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AlarmSoundsModule_ProvideAlarmSoundsModelFactory implements Factory<AlarmSoundsMVP.Model> {
  private final AlarmSoundsModule module;

  private final Provider<SoundRepository> soundRepositoryProvider;

  public AlarmSoundsModule_ProvideAlarmSoundsModelFactory(
      AlarmSoundsModule module, Provider<SoundRepository> soundRepositoryProvider) {
    this.module = module;
    this.soundRepositoryProvider = soundRepositoryProvider;
  }

  @Override
  public AlarmSoundsMVP.Model get() {
    // Each call resolves the repository again and invokes the module method again; whether that
    // produces a new model is up to the module.
    return provideAlarmSoundsModel(module, soundRepositoryProvider.get());
  }

  public static AlarmSoundsModule_ProvideAlarmSoundsModelFactory create(
      AlarmSoundsModule module, Provider<SoundRepository> soundRepositoryProvider) {
    return new AlarmSoundsModule_ProvideAlarmSoundsModelFactory(module, soundRepositoryProvider);
  }

  public static AlarmSoundsMVP.Model provideAlarmSoundsModel(AlarmSoundsModule instance,
      SoundRepository soundRepository) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so get never hands null to a caller.
    return Preconditions.checkNotNullFromProvides(instance.provideAlarmSoundsModel(soundRepository));
  }
}
