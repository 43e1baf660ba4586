/*
 * Supplies the presenter for the phone free-mode sound selection screen through Dagger's Factory
 * interface. The constructor and create store the module and nine providers without reading them.
 * Each get() call resolves every provider at that moment and passes the values to the static
 * provideMaskingSoundsPresenter, which delegates to the module and rejects a null result. Because
 * the providers are asked again on each get(), whether dependencies are shared between presenters
 * depends only on how those providers are scoped.
 */
package com.tellalin.corporation.bosesleep.screens.freemode.selectsound;

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.audio.distiller.BudAudioDistiller;
import com.tellalin.corporation.bosesleep.audio.settings.AudioSettingsManager;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.content.SoundRepository;
import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;
import com.tellalin.corporation.bosesleep.util.TouchListener;
import com.tellalin.corporation.bosesleep.util.config.Config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.threeten.bp.Clock;

public final class PhoneFreeModeSelectSoundModule_ProvideMaskingSoundsPresenterFactory implements Factory<PhoneFreeModeSelectSoundMVP.Presenter> {
  /**
   * Module whose provideMaskingSoundsPresenter method actually builds the presenter; get() calls
   * it on each request.
   */
  private final PhoneFreeModeSelectSoundModule module;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<TouchListener> touchListenerProvider;

  private final Provider<Config> appConfigProvider;

  /**
   * Provider of the left/right pair of BLE managers, resolved as one value rather than one per
   * side.
   */
  private final Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider;

  private final Provider<AudioSettingsManager> audioSettingsManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<SoundRepository> soundRepositoryProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<BudAudioDistiller> budAudioDistillerProvider;

  public PhoneFreeModeSelectSoundModule_ProvideMaskingSoundsPresenterFactory(
      PhoneFreeModeSelectSoundModule module,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider,
      Provider<Config> appConfigProvider,
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
      Provider<AudioSettingsManager> audioSettingsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<SoundRepository> soundRepositoryProvider,
      Provider<Clock> clockProvider,
      Provider<BudAudioDistiller> budAudioDistillerProvider) {
    this.module = module;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.touchListenerProvider = touchListenerProvider;
    this.appConfigProvider = appConfigProvider;
    this.bleManagersProvider = bleManagersProvider;
    this.audioSettingsManagerProvider = audioSettingsManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.soundRepositoryProvider = soundRepositoryProvider;
    this.clockProvider = clockProvider;
    this.budAudioDistillerProvider = budAudioDistillerProvider;
  }

  /**
   * Nothing is cached here, so every call asks all nine providers in argument order and then the
   * module; if any provider throws, the module is never reached.
   */
  @Override
  public PhoneFreeModeSelectSoundMVP.Presenter get() {
    return provideMaskingSoundsPresenter(module, analyticsManagerProvider.get(), touchListenerProvider.get(), appConfigProvider.get(), bleManagersProvider.get(), audioSettingsManagerProvider.get(), preferenceManagerProvider.get(), soundRepositoryProvider.get(), clockProvider.get(), budAudioDistillerProvider.get());
  }

  /**
   * Static alternative to the constructor with the same arguments; no argument is checked, so a
   * null provider only fails when get() dereferences it.
   */
  public static PhoneFreeModeSelectSoundModule_ProvideMaskingSoundsPresenterFactory create(
      PhoneFreeModeSelectSoundModule module,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider,
      Provider<Config> appConfigProvider,
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
      Provider<AudioSettingsManager> audioSettingsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<SoundRepository> soundRepositoryProvider,
      Provider<Clock> clockProvider,
      Provider<BudAudioDistiller> budAudioDistillerProvider) {
    return new PhoneFreeModeSelectSoundModule_ProvideMaskingSoundsPresenterFactory(module, analyticsManagerProvider, touchListenerProvider, appConfigProvider, bleManagersProvider, audioSettingsManagerProvider, preferenceManagerProvider, soundRepositoryProvider, clockProvider, budAudioDistillerProvider);
  }

  /**
   * Lets callers build a presenter from ready values without providers; checkNotNullFromProvides
   * throws a NullPointerException if the module returns null, so a caller never receives null.
   */
  public static PhoneFreeModeSelectSoundMVP.Presenter provideMaskingSoundsPresenter(
      PhoneFreeModeSelectSoundModule instance,
      AnalyticsManager analyticsManager,
      TouchListener touchListener,
      Config appConfig,
      LeftRightPair<HypnoBleManager> bleManagers,
      AudioSettingsManager audioSettingsManager,
      PreferenceManager preferenceManager,
      SoundRepository soundRepository,
      Clock clock,
      BudAudioDistiller budAudioDistiller) {
    return Preconditions.checkNotNullFromProvides(instance
        .provideMaskingSoundsPresenter(analyticsManager, touchListener, appConfig, bleManagers, audioSettingsManager, preferenceManager, soundRepository, clock, budAudioDistiller));
  }
}
