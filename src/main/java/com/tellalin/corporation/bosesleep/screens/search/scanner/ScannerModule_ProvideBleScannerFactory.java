/*
 * Dagger factory that builds a scanner on each get() call. It pulls the adapter and config from
 * their providers and delegates to ScannerModule.provideBleScanner. The static helper wraps the
 * module call, so a null result fails straight away with a provides-method error.
 */
package com.tellalin.corporation.bosesleep.screens.search.scanner;

import com.tellalin.ble.action.DrowsyBleScanner;
import com.tellalin.ble.utils.BoseBluetoothAdapter;
import com.tellalin.corporation.bosesleep.util.config.Config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScannerModule_ProvideBleScannerFactory implements Factory<DrowsyBleScanner> {
  private final ScannerModule module;

  private final Provider<BoseBluetoothAdapter> boseBluetoothAdapterProvider;

  private final Provider<Config> configProvider;

  public ScannerModule_ProvideBleScannerFactory(
      ScannerModule module,
      Provider<BoseBluetoothAdapter> boseBluetoothAdapterProvider,
      Provider<Config> configProvider) {
    this.module = module;
    this.boseBluetoothAdapterProvider = boseBluetoothAdapterProvider;
    this.configProvider = configProvider;
  }

  @Override
  public DrowsyBleScanner get() {
    return provideBleScanner(
        module, boseBluetoothAdapterProvider.get(), configProvider.get());
  }

  /**
   * Only stores the module and providers; nothing is resolved until get() is called.
   */
  public static ScannerModule_ProvideBleScannerFactory create(
      ScannerModule module,
      Provider<BoseBluetoothAdapter> boseBluetoothAdapterProvider,
      Provider<Config> configProvider) {
    return new ScannerModule_ProvideBleScannerFactory(
        module, boseBluetoothAdapterProvider, configProvider);
  }

  /**
   * Usable without a factory when the adapter and config are already in hand.
   */
  public static DrowsyBleScanner provideBleScanner(
      ScannerModule instance,
      BoseBluetoothAdapter boseBluetoothAdapter,
      Config config) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideBleScanner(boseBluetoothAdapter, config));
  }
}
