/*
 * Supplies the phone-free mode settings presenter on demand by passing one value from each held
 * `Provider` into the module's provider method. The constructor and `create()` only store the
 * module and providers, so nothing is resolved until `get()` runs. `get()` resolves every provider
 * on each call and forwards the results, in a fixed order, to the static
 * `providePhoneFreeModeSettingsPresenter`. That helper calls the module and rejects a null result.
 * Callers that already hold the dependencies can call the static helper directly, without building
 * this factory.
 */
package com.tellalin.corporation.bosesleep.screens.freemode.settings;

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.audio.distiller.BudAudioDistiller;
import com.tellalin.corporation.bosesleep.audio.settings.AudioSettingsManager;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.content.SoundRepository;
import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.util.AutoUpdateResources;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;
import com.tellalin.corporation.bosesleep.util.TouchListener;
import com.tellalin.corporation.bosesleep.util.config.Config;
import com.tellalin.corporation.bosesleep.util.device.DeviceUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.threeten.bp.Clock;

public final class PhoneFreeModeSettingsModule_ProvidePhoneFreeModeSettingsPresenterFactory implements Factory<PhoneFreeModeSettingsMVP.Presenter> {
  /**
   * Module instance whose method builds the presenter; the same instance is used on every `get()`
   * call.
   */
  private final PhoneFreeModeSettingsModule module;

  /**
   * Each provider field is held unresolved and is asked for its value only inside `get()`, never
   * at construction time.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<TouchListener> touchListenerProvider;

  private final Provider<Config> appConfigProvider;

  /**
   * Both buds' BLE managers arrive as a single paired value, so one provider covers left and
   * right.
   */
  private final Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider;

  private final Provider<AudioSettingsManager> audioSettingsManagerProvider;

  private final Provider<SoundRepository> soundRepositoryProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<AutoUpdateResources> autoUpdateResourcesProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<DeviceUtil> deviceUtilProvider;

  private final Provider<BudAudioDistiller> budAudioDistillerProvider;

  /**
   * Stores its arguments as given, with no null checks; a null provider surfaces only as a
   * `NullPointerException` when `get()` dereferences it.
   */
  public PhoneFreeModeSettingsModule_ProvidePhoneFreeModeSettingsPresenterFactory(
      PhoneFreeModeSettingsModule module,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider,
      Provider<Config> appConfigProvider,
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
      Provider<AudioSettingsManager> audioSettingsManagerProvider,
      Provider<SoundRepository> soundRepositoryProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<AutoUpdateResources> autoUpdateResourcesProvider,
      Provider<Clock> clockProvider,
      Provider<DeviceUtil> deviceUtilProvider,
      Provider<BudAudioDistiller> budAudioDistillerProvider) {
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
    this.deviceUtilProvider = deviceUtilProvider;
    this.budAudioDistillerProvider = budAudioDistillerProvider;
  }

  @Override
  public PhoneFreeModeSettingsMVP.Presenter get() {
    // No caching here: every call resolves all eleven providers again and invokes the module
    // method again. Whether callers get the same presenter twice therefore depends on the module
    // and the providers, not on this factory.
    return providePhoneFreeModeSettingsPresenter(module, analyticsManagerProvider.get(), touchListenerProvider.get(), appConfigProvider.get(), bleManagersProvider.get(), audioSettingsManagerProvider.get(), soundRepositoryProvider.get(), preferenceManagerProvider.get(), autoUpdateResourcesProvider.get(), clockProvider.get(), deviceUtilProvider.get(), budAudioDistillerProvider.get());
  }

  /**
   * Static shortcut for the constructor with the same argument order; it lets callers build the
   * factory without naming the constructor.
   */
  public static PhoneFreeModeSettingsModule_ProvidePhoneFreeModeSettingsPresenterFactory create(
      PhoneFreeModeSettingsModule module,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider,
      Provider<Config> appConfigProvider,
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
      Provider<AudioSettingsManager> audioSettingsManagerProvider,
      Provider<SoundRepository> soundRepositoryProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<AutoUpdateResources> autoUpdateResourcesProvider,
      Provider<Clock> clockProvider,
      Provider<DeviceUtil> deviceUtilProvider,
      Provider<BudAudioDistiller> budAudioDistillerProvider) {
    return new PhoneFreeModeSettingsModule_ProvidePhoneFreeModeSettingsPresenterFactory(module, analyticsManagerProvider, touchListenerProvider, appConfigProvider, bleManagersProvider, audioSettingsManagerProvider, soundRepositoryProvider, preferenceManagerProvider, autoUpdateResourcesProvider, clockProvider, deviceUtilProvider, budAudioDistillerProvider);
  }

  /**
   * Builds the presenter from already-resolved values. `get()` uses it, and it can also be called
   * directly when no providers are involved.
   */
  public static PhoneFreeModeSettingsMVP.Presenter providePhoneFreeModeSettingsPresenter(
      PhoneFreeModeSettingsModule instance, AnalyticsManager analyticsManager,
      TouchListener touchListener, Config appConfig,
      LeftRightPair<HypnoBleManager> bleManagers, AudioSettingsManager audioSettingsManager,
      SoundRepository soundRepository, PreferenceManager preferenceManager,
      AutoUpdateResources autoUpdateResources, Clock clock, DeviceUtil deviceUtil,
      BudAudioDistiller budAudioDistiller) {
    // `checkNotNullFromProvides` throws a `NullPointerException` if the module method returns
    // null, so this method never hands back null.
    return Preconditions.checkNotNullFromProvides(instance.providePhoneFreeModeSettingsPresenter(analyticsManager, touchListener, appConfig, bleManagers, audioSettingsManager, soundRepository, preferenceManager, autoUpdateResources, clock, deviceUtil, budAudioDistiller));
  }
}
