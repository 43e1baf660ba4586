/*
 * Adapts the module's presenter method to Dagger's Factory interface by holding the module and one
 * Provider per dependency. Each get() call asks every provider for a value and hands them to the
 * static provideSoundSettingsPresenter. That method calls the module's instance method and rejects
 * a null result. The static create method builds the factory from the same arguments as the
 * constructor. The static provide method can also be called directly with values that are already
 * resolved, with no Provider involved.
 */
package com.tellalin.corporation.bosesleep.screens.dashboard.session;

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.audio.settings.AudioSettingsManager;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.content.SoundRepository;
import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.util.AutoUpdateResources;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;
import com.tellalin.corporation.bosesleep.util.TouchListener;
import com.tellalin.corporation.bosesleep.util.config.Config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.threeten.bp.Clock;

/**
 * Holds no cached presenter, so each get() call builds a new one through the module.
 */
public final class SoundSettingsModule_ProvideSoundSettingsPresenterFactory implements Factory<SoundSettingsMVP.Presenter> {
  private final SoundSettingsModule module;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<TouchListener> touchListenerProvider;

  private final Provider<Config> appConfigProvider;

  private final Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider;

  private final Provider<AudioSettingsManager> audioSettingsManagerProvider;

  private final Provider<SoundRepository> soundRepositoryProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<AutoUpdateResources> autoUpdateResourcesProvider;

  private final Provider<Clock> clockProvider;

  public SoundSettingsModule_ProvideSoundSettingsPresenterFactory(
      SoundSettingsModule module,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider,
      Provider<Config> appConfigProvider,
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
      Provider<AudioSettingsManager> audioSettingsManagerProvider,
      Provider<SoundRepository> soundRepositoryProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<AutoUpdateResources> autoUpdateResourcesProvider,
      Provider<Clock> clockProvider) {
    // Only stores the references. No provider is called here, so dependencies are resolved at
    // get() time.
    this.module = module;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.touchListenerProvider = touchListenerProvider;
    this.appConfigProvider = appConfigProvider;
    this.bleManagersProvider = bleManagersProvider;
    this.audioSettingsManagerProvider = audioSettingsManagerProvider;
    this.soundRepositoryProvider = soundRepositoryProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.autoUpdateResourcesProvider = autoUpdateResourcesProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public SoundSettingsMVP.Presenter get() {
    // Calls get() on all nine providers in the order of the module method's parameters. The Config
    // value is fetched again on each call, so the choice between mock and real follows whatever
    // Config the provider returns at that moment.
    return provideSoundSettingsPresenter(module, analyticsManagerProvider.get(), touchListenerProvider.get(), appConfigProvider.get(), bleManagersProvider.get(), audioSettingsManagerProvider.get(), soundRepositoryProvider.get(), preferenceManagerProvider.get(), autoUpdateResourcesProvider.get(), clockProvider.get());
  }

  /**
   * Equivalent to calling the constructor. The argument order must match the module method's
   * parameters.
   */
  public static SoundSettingsModule_ProvideSoundSettingsPresenterFactory create(
      SoundSettingsModule module,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider,
      Provider<Config> appConfigProvider,
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
      Provider<AudioSettingsManager> audioSettingsManagerProvider,
      Provider<SoundRepository> soundRepositoryProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<AutoUpdateResources> autoUpdateResourcesProvider,
      Provider<Clock> clockProvider) {
    return new SoundSettingsModule_ProvideSoundSettingsPresenterFactory(module, analyticsManagerProvider, touchListenerProvider, appConfigProvider, bleManagersProvider, audioSettingsManagerProvider, soundRepositoryProvider, preferenceManagerProvider, autoUpdateResourcesProvider, clockProvider);
  }

  /**
   * Builds the presenter from resolved values, bypassing the stored providers.
   */
  public static SoundSettingsMVP.Presenter provideSoundSettingsPresenter(
      SoundSettingsModule instance,
      AnalyticsManager analyticsManager,
      TouchListener touchListener,
      Config appConfig,
      LeftRightPair<HypnoBleManager> bleManagers,
      AudioSettingsManager audioSettingsManager,
      SoundRepository soundRepository,
      PreferenceManager preferenceManager,
      AutoUpdateResources autoUpdateResources,
      Clock clock) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null presenter is never handed out from here.
    return Preconditions.checkNotNullFromProvides(instance.provideSoundSettingsPresenter(analyticsManager, touchListener, appConfig, bleManagers, audioSettingsManager, soundRepository, preferenceManager, autoUpdateResources, clock));
  }
}
