/*
 * Supplies DebugController instances through Dagger's Factory interface: create wraps a provider
 * of the left/right HypnoBleManager pair, and each get() call fetches a pair from that provider
 * and passes it to newInstance, which constructs a new controller.
 */
package com.tellalin.corporation.bosesleep.debug;

import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DebugController_Factory implements Factory<DebugController> {
  private final Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider;

  public DebugController_Factory(
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider) {
    this.bleManagersProvider = bleManagersProvider;
  }

  @Override
  public DebugController get() {
    return newInstance(bleManagersProvider.get());
  }

  public static DebugController_Factory create(
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider) {
    return new DebugController_Factory(bleManagersProvider);
  }

  /**
   * Builds a controller straight from a pair the caller already holds, without going through any
   * provider.
   */
  public static DebugController newInstance(LeftRightPair<HypnoBleManager> bleManagers) {
    return new DebugController(bleManagers);
  }
}
