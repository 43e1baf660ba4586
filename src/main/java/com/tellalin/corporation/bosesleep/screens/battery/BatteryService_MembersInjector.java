/*
 * Fills the five dependency fields of a BatteryService under Dagger's MembersInjector contract.
 * Unlike the activity injectors, it calls no base-class setters. injectMembers pulls one value
 * from each provider in declaration order and passes it to a static setter that writes the
 * matching field on the service. Each setter can also be used alone, for example to replace just
 * the Clock.
 */
package com.tellalin.corporation.bosesleep.screens.battery;

import com.tellalin.corporation.bosesleep.audio.distiller.BudAudioDistiller;
import com.tellalin.corporation.bosesleep.audio.settings.AudioSettingsManager;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.threeten.bp.Clock;

public final class BatteryService_MembersInjector implements MembersInjector<BatteryService> {
  private final Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<AudioSettingsManager> audioSettingsManagerProvider;

  private final Provider<BudAudioDistiller> budAudioDistillerProvider;

  /**
   * Stores the providers without resolving them. Nothing is fetched until injectMembers runs, so
   * building the injector does not require the bound objects to be constructible yet.
   */
  public BatteryService_MembersInjector(
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
      Provider<PreferenceManager> preferenceManagerProvider, Provider<Clock> clockProvider,
      Provider<AudioSettingsManager> audioSettingsManagerProvider,
      Provider<BudAudioDistiller> budAudioDistillerProvider) {
    this.bleManagersProvider = bleManagersProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.clockProvider = clockProvider;
    this.audioSettingsManagerProvider = audioSettingsManagerProvider;
    this.budAudioDistillerProvider = budAudioDistillerProvider;
  }

  /**
   * Forwards the five providers, in the same order, to a new injector.
   */
  public static MembersInjector<BatteryService> create(
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
      Provider<PreferenceManager> preferenceManagerProvider, Provider<Clock> clockProvider,
      Provider<AudioSettingsManager> audioSettingsManagerProvider,
      Provider<BudAudioDistiller> budAudioDistillerProvider) {
    return new BatteryService_MembersInjector(bleManagersProvider, preferenceManagerProvider, clockProvider, audioSettingsManagerProvider, budAudioDistillerProvider);
  }

  /**
   * Calls get() once per provider on each injection. Repeating the injection fetches fresh values
   * and overwrites every field again. If a provider throws, the fields set before it keep their
   * new values and the rest keep their old ones.
   */
  @Override
  public void injectMembers(BatteryService instance) {
    injectBleManagers(instance, bleManagersProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectClock(instance, clockProvider.get());
    injectAudioSettingsManager(instance, audioSettingsManagerProvider.get());
    injectBudAudioDistiller(instance, budAudioDistillerProvider.get());
  }

  /**
   * Plain field assignment with no null check. A later call replaces the earlier pair.
   */
  public static void injectBleManagers(BatteryService instance,
      LeftRightPair<HypnoBleManager> bleManagers) {
    instance.bleManagers = bleManagers;
  }

  public static void injectPreferenceManager(BatteryService instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  /**
   * Writes the Clock straight into the field. The other setters here follow the same
   * direct-assignment pattern.
   */
  public static void injectClock(BatteryService instance, Clock clock) {
    instance.clock = clock;
  }

  public static void injectAudioSettingsManager(BatteryService instance,
      AudioSettingsManager audioSettingsManager) {
    instance.audioSettingsManager = audioSettingsManager;
  }

  public static void injectBudAudioDistiller(BatteryService instance,
      BudAudioDistiller budAudioDistiller) {
    instance.budAudioDistiller = budAudioDistiller;
  }
}
