/*
 * Dagger Factory that builds the left/right HypnoBleManager pair on each get. It pulls one value
 * from every provider and calls the module's provide method through a static proxy. create and the
 * constructor take the same six arguments. The proxy rejects a null result because the provide
 * method is not marked nullable.
 */
package com.tellalin.corporation.bosesleep.compatibility;

import com.tellalin.ble.utils.BoseBluetoothAdapter;
import com.tellalin.corporation.bosesleep.ble.manager.BleManagerWrapper;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;
import com.tellalin.corporation.bosesleep.util.config.Config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.threeten.bp.Clock;

public final class HypnoBleManagerModule_ProvideHypnoBleManagersFactory implements Factory<LeftRightPair<HypnoBleManager>> {
  private final HypnoBleManagerModule module;

  /**
   * Supplies the first wrapper argument, which the module uses for the left manager.
   */
  private final Provider<BleManagerWrapper> managerLeftProvider;

  /**
   * Supplies the second wrapper argument, which the module uses for the right manager.
   */
  private final Provider<BleManagerWrapper> mangerRightProvider;

  private final Provider<BoseBluetoothAdapter> boseBluetoothAdapterProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<Config> configProvider;

  public HypnoBleManagerModule_ProvideHypnoBleManagersFactory(HypnoBleManagerModule module,
      Provider<BleManagerWrapper> managerLeftProvider,
      Provider<BleManagerWrapper> mangerRightProvider,
      Provider<BoseBluetoothAdapter> boseBluetoothAdapterProvider, Provider<Clock> clockProvider,
      Provider<Config> configProvider) {
    this.module = module;
    this.managerLeftProvider = managerLeftProvider;
    this.mangerRightProvider = mangerRightProvider;
    this.boseBluetoothAdapterProvider = boseBluetoothAdapterProvider;
    this.clockProvider = clockProvider;
    this.configProvider = configProvider;
  }

  @Override
  public LeftRightPair<HypnoBleManager> get() {
    // Every get asks each provider again, so new values reach the module each time unless the
    // providers themselves cache.
    return proxyProvideHypnoBleManagers(module, managerLeftProvider.get(), mangerRightProvider.get(), boseBluetoothAdapterProvider.get(), clockProvider.get(), configProvider.get());
  }

  /**
   * Static entry point equivalent to calling the constructor.
   */
  public static HypnoBleManagerModule_ProvideHypnoBleManagersFactory create(
      HypnoBleManagerModule module, Provider<BleManagerWrapper> managerLeftProvider,
      Provider<BleManagerWrapper> mangerRightProvider,
      Provider<BoseBluetoothAdapter> boseBluetoothAdapterProvider, Provider<Clock> clockProvider,
      Provider<Config> configProvider) {
    return new HypnoBleManagerModule_ProvideHypnoBleManagersFactory(module, managerLeftProvider, mangerRightProvider, boseBluetoothAdapterProvider, clockProvider, configProvider);
  }

  /**
   * Public static bridge that calls the module method with arguments that are already resolved.
   */
  public static LeftRightPair<HypnoBleManager> proxyProvideHypnoBleManagers(
      HypnoBleManagerModule instance, BleManagerWrapper leftManagerWrapper,
      BleManagerWrapper rightManagerWrapper, BoseBluetoothAdapter bluetoothAdapter, Clock clock,
      Config config) {
    // Preconditions.checkNotNull throws a NullPointerException with this message when the module
    // returns null.
    return Preconditions.checkNotNull(instance.provideHypnoBleManagers(leftManagerWrapper, rightManagerWrapper, bluetoothAdapter, clock, config), "Cannot return null from a non-@Nullable @Provides method");
  }
}
