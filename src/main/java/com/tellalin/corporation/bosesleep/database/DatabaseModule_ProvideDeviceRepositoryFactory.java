/*
 * Turns DatabaseModule's repository method into a Dagger Provider. get() collects a Context, the
 * connected-device store and the left/right pair of BLE managers from three providers. It hands
 * them, with the module, to the static provideDeviceRepository, which calls the module and refuses
 * a null result.
 */
package com.tellalin.corporation.bosesleep.database;

import android.content.Context;

import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that builds the DeviceRepository from the DatabaseModule. No instance is cached
 * here; the component keeps the singleton.
 */
public final class DatabaseModule_ProvideDeviceRepositoryFactory implements Factory<DeviceRepository> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  /**
   * Each get() asks this provider again, so the repository receives whatever
   * ConnectedDeviceDataStore the component binds at that moment.
   */
  private final Provider<ConnectedDeviceDataStore> storeProvider;

  /**
   * Supplies one HypnoBleManager per side wrapped in a LeftRightPair; the pair is passed through
   * untouched.
   */
  private final Provider<LeftRightPair<HypnoBleManager>> bleManagerPairProvider;

  public DatabaseModule_ProvideDeviceRepositoryFactory(DatabaseModule module,
      Provider<Context> contextProvider, Provider<ConnectedDeviceDataStore> storeProvider,
      Provider<LeftRightPair<HypnoBleManager>> bleManagerPairProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.storeProvider = storeProvider;
    this.bleManagerPairProvider = bleManagerPairProvider;
  }

  @Override
  public DeviceRepository get() {
    // The three providers are resolved in argument order (context, store, BLE pair); if any of
    // them throws, no repository is built.
    return provideDeviceRepository(module, contextProvider.get(), storeProvider.get(), bleManagerPairProvider.get());
  }

  public static DatabaseModule_ProvideDeviceRepositoryFactory create(DatabaseModule module,
      Provider<Context> contextProvider, Provider<ConnectedDeviceDataStore> storeProvider,
      Provider<LeftRightPair<HypnoBleManager>> bleManagerPairProvider) {
    // No argument is checked here; a null provider surfaces only as a NullPointerException inside
    // get().
    return new DatabaseModule_ProvideDeviceRepositoryFactory(module, contextProvider, storeProvider, bleManagerPairProvider);
  }

  public static DeviceRepository provideDeviceRepository(DatabaseModule instance, Context context,
      ConnectedDeviceDataStore store, LeftRightPair<HypnoBleManager> bleManagerPair) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null rather
    // than passing null on.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceRepository(context, store, bleManagerPair));
  }
}
