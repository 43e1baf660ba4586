/*
 * Dagger factory for the module's pair method: it holds a Provider for each dependency, and on
 * every get call it pulls values from them and passes them to the module. The static create and
 * provideHypnoBleManagers methods let a caller build the factory or invoke the module directly,
 * with the result checked for null.
 */
package com.tellalin.corporation.bosesleep.systemspec.compatibility;

import com.tellalin.ble.utils.BoseBluetoothAdapter;
import com.tellalin.corporation.bosesleep.ble.manager.BleManagerWrapper;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;
import com.tellalin.corporation.bosesleep.util.config.Config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HypnoBleManagerModule_ProvideHypnoBleManagersFactory implements Factory<LeftRightPair<HypnoBleManager>> {
  /**
   * Module instance whose provideHypnoBleManagers does the actual construction.
   */
  private final HypnoBleManagerModule module;

  /**
   * Supplies the left-side wrapper; mangerRightProvider supplies the right.
   */
  private final Provider<BleManagerWrapper> managerLeftProvider;

  private final Provider<BleManagerWrapper> mangerRightProvider;

  private final Provider<BoseBluetoothAdapter> boseBluetoothAdapterProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<Config> configProvider;

  public HypnoBleManagerModule_ProvideHypnoBleManagersFactory(HypnoBleManagerModule module,
      Provider<BleManagerWrapper> managerLeftProvider,
      Provider<BleManagerWrapper> mangerRightProvider,
      Provider<BoseBluetoothAdapter> boseBluetoothAdapterProvider,
      Provider<PreferenceManager> preferenceManagerProvider, Provider<Config> configProvider) {
    this.module = module;
    this.managerLeftProvider = managerLeftProvider;
    this.mangerRightProvider = mangerRightProvider;
    this.boseBluetoothAdapterProvider = boseBluetoothAdapterProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.configProvider = configProvider;
  }

  @Override
  public LeftRightPair<HypnoBleManager> get() {
    // Each call asks every provider again in parameter order, so unscoped dependencies may differ
    // between calls, and each call yields a new pair.
    return provideHypnoBleManagers(module, managerLeftProvider.get(), mangerRightProvider.get(), boseBluetoothAdapterProvider.get(), preferenceManagerProvider.get(), configProvider.get());
  }

  public static HypnoBleManagerModule_ProvideHypnoBleManagersFactory create(
      HypnoBleManagerModule module, Provider<BleManagerWrapper> managerLeftProvider,
      Provider<BleManagerWrapper> mangerRightProvider,
      Provider<BoseBluetoothAdapter> boseBluetoothAdapterProvider,
      Provider<PreferenceManager> preferenceManagerProvider, Provider<Config> configProvider) {
    // Only forwards to the constructor; no provider is resolved until get is called.
    return new HypnoBleManagerModule_ProvideHypnoBleManagersFactory(module, managerLeftProvider, mangerRightProvider, boseBluetoothAdapterProvider, preferenceManagerProvider, configProvider);
  }

  public static LeftRightPair<HypnoBleManager> provideHypnoBleManagers(HypnoBleManagerModule instance,
      BleManagerWrapper managerLeft, BleManagerWrapper mangerRight,
      BoseBluetoothAdapter boseBluetoothAdapter, PreferenceManager preferenceManager,
      Config config) {
    // checkNotNullFromProvides throws if the module returns null; the module always builds a new
    // pair, so here the check passes.
    return Preconditions.checkNotNullFromProvides(instance.provideHypnoBleManagers(managerLeft, mangerRight, boseBluetoothAdapter, preferenceManager, config));
  }
}
