/*
 * Supplies the media session as a Dagger Provider. Six providers feed the session: the Context,
 * the left/right BLE manager pair, the bud audio distiller, the sound repository, the preference
 * manager and the volume repository. get() resolves all six and calls the static
 * provideMediaSession, which forwards to MediaModule and refuses a null result. No module field is
 * kept, because the call needs no module instance from the caller.
 */
package com.tellalin.corporation.bosesleep.media;

import android.content.Context;

import com.tellalin.bosesleep.audio.volume.VolumeRepository;
import com.tellalin.corporation.bosesleep.audio.distiller.BudAudioDistiller;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.content.SoundRepository;
import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the media session. MediaModule is a Kotlin object without JvmStatic, so the
 * call goes through its INSTANCE.
 */
public final class MediaModule_ProvideMediaSessionFactory implements Factory<BoseMediaSession> {
  /**
   * Application or other Context the component binds; resolved afresh on every get().
   */
  private final Provider<Context> contextProvider;

  /**
   * One HypnoBleManager per side in a LeftRightPair, handed to the session unchanged.
   */
  private final Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider;

  private final Provider<BudAudioDistiller> budAudioDistillerProvider;

  private final Provider<SoundRepository> soundRepositoryProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<VolumeRepository> volumeRepositoryProvider;

  public MediaModule_ProvideMediaSessionFactory(Provider<Context> contextProvider,
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
      Provider<BudAudioDistiller> budAudioDistillerProvider,
      Provider<SoundRepository> soundRepositoryProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<VolumeRepository> volumeRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.bleManagersProvider = bleManagersProvider;
    this.budAudioDistillerProvider = budAudioDistillerProvider;
    this.soundRepositoryProvider = soundRepositoryProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.volumeRepositoryProvider = volumeRepositoryProvider;
  }

  @Override
  public BoseMediaSession get() {
    // Arguments are evaluated left to right, so the Context is obtained first and the volume
    // repository last. An exception from any provider aborts the call before MediaModule is
    // reached.
    return provideMediaSession(contextProvider.get(), bleManagersProvider.get(), budAudioDistillerProvider.get(), soundRepositoryProvider.get(), preferenceManagerProvider.get(), volumeRepositoryProvider.get());
  }

  public static MediaModule_ProvideMediaSessionFactory create(Provider<Context> contextProvider,
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
      Provider<BudAudioDistiller> budAudioDistillerProvider,
      Provider<SoundRepository> soundRepositoryProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<VolumeRepository> volumeRepositoryProvider) {
    // Equivalent to the constructor; providers are stored without null checks and are touched only
    // when get() runs.
    return new MediaModule_ProvideMediaSessionFactory(contextProvider, bleManagersProvider, budAudioDistillerProvider, soundRepositoryProvider, preferenceManagerProvider, volumeRepositoryProvider);
  }

  public static BoseMediaSession provideMediaSession(Context context,
      LeftRightPair<HypnoBleManager> bleManagers, BudAudioDistiller budAudioDistiller,
      SoundRepository soundRepository, PreferenceManager preferenceManager,
      VolumeRepository volumeRepository) {
    // checkNotNullFromProvides throws NullPointerException if provideMediaSession returns null, so
    // a session handed out by this factory is never null.
    return Preconditions.checkNotNullFromProvides(MediaModule.INSTANCE.provideMediaSession(context, bleManagers, budAudioDistiller, soundRepository, preferenceManager, volumeRepository));
  }
}
