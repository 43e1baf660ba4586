/*
 * Dagger factory that builds the HypnoBudFileManager from the module and the left/right pair of
 * BLE managers. get() resolves the pair provider and passes the value to the static helper. The
 * helper calls BudFileModule.provideBudFileManager and throws if it returns null.
 */
package com.tellalin.corporation.bosesleep.ble.budfiles;

import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This factory keeps no cached instance; each get() asks the module for a manager again.
 */
public final class BudFileModule_ProvideBudFileManagerFactory implements Factory<HypnoBudFileManager> {
  private final BudFileModule module;

  private final Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider;

  public BudFileModule_ProvideBudFileManagerFactory(BudFileModule module,
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider) {
    this.module = module;
    this.bleManagersProvider = bleManagersProvider;
  }

  @Override
  public HypnoBudFileManager get() {
    // Routes through the static helper so the null check is written once and shared with direct
    // callers.
    return provideBudFileManager(module, bleManagersProvider.get());
  }

  public static BudFileModule_ProvideBudFileManagerFactory create(BudFileModule module,
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider) {
    return new BudFileModule_ProvideBudFileManagerFactory(module, bleManagersProvider);
  }

  public static HypnoBudFileManager provideBudFileManager(BudFileModule instance,
      LeftRightPair<HypnoBleManager> bleManagers) {
    return Preconditions.checkNotNullFromProvides(instance.provideBudFileManager(bleManagers));
  }
}
