/*
 * Dagger factory for the device failure-count map. The module returns a new HashMap on each call
 * and this factory keeps nothing, so any sharing comes from how the component caches it.
 */
package com.tellalin.corporation.bosesleep.screens.search.scanner;

import com.tellalin.ble.device.BoseBluetoothDevice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

public final class ScannerModule_ProvideFailureCounterFactory
    implements Factory<Map<BoseBluetoothDevice, Integer>> {
  private final ScannerModule module;

  public ScannerModule_ProvideFailureCounterFactory(ScannerModule module) {
    this.module = module;
  }

  @Override
  public Map<BoseBluetoothDevice, Integer> get() {
    return provideFailureCounter(module);
  }

  public static ScannerModule_ProvideFailureCounterFactory create(ScannerModule module) {
    return new ScannerModule_ProvideFailureCounterFactory(module);
  }

  public static Map<BoseBluetoothDevice, Integer> provideFailureCounter(
      ScannerModule instance) {
    // A null map from the module raises a provides-method error here.
    return Preconditions.checkNotNullFromProvides(instance.provideFailureCounter());
  }
}
