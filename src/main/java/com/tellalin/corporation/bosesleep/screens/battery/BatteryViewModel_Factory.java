/*
 * Builds BatteryViewModel instances for Dagger from a BLE manager pair and a PreferenceManager.
 * get() resolves both providers and passes the values to newInstance, which calls the constructor,
 * so each get() call returns a new view model.
 */
package com.tellalin.corporation.bosesleep.screens.battery;

import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BatteryViewModel_Factory implements Factory<BatteryViewModel> {
  private final Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  /**
   * Keeps both providers unresolved. They are read only when get() runs.
   */
  public BatteryViewModel_Factory(Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.bleManagersProvider = bleManagersProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public BatteryViewModel get() {
    // Resolves bleManagersProvider before preferenceManagerProvider. If the first throws, the
    // second is never asked.
    return newInstance(bleManagersProvider.get(), preferenceManagerProvider.get());
  }

  public static BatteryViewModel_Factory create(
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new BatteryViewModel_Factory(bleManagersProvider, preferenceManagerProvider);
  }

  /**
   * Calls the BatteryViewModel constructor directly with bleManagers then preferenceManager. It
   * needs no providers, so the view model can be built from values already at hand.
   */
  public static BatteryViewModel newInstance(LeftRightPair<HypnoBleManager> bleManagers,
      PreferenceManager preferenceManager) {
    return new BatteryViewModel(bleManagers, preferenceManager);
  }
}
