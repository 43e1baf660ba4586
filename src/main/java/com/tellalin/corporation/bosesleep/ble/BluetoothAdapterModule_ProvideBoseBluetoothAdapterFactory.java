/*
 * Dagger factory that produces the BoseBluetoothAdapter by calling
 * BluetoothAdapterModule.provideBoseBluetoothAdapter. It holds the module and providers for
 * SharedPreferences, Config and Clock, and pulls a fresh value from each provider on every get().
 * A static helper offers the same call for direct use, and both paths reject a null result.
 */
package com.tellalin.corporation.bosesleep.ble;

import android.content.SharedPreferences;

import com.tellalin.ble.utils.BoseBluetoothAdapter;
import com.tellalin.corporation.bosesleep.util.config.Config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.threeten.bp.Clock;

/**
 * The factory keeps no instance itself; any reuse of one adapter has to come from the scoping the
 * component applies around it.
 */
public final class BluetoothAdapterModule_ProvideBoseBluetoothAdapterFactory implements Factory<BoseBluetoothAdapter> {
  private final BluetoothAdapterModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Config> appConfigProvider;

  private final Provider<Clock> clockProvider;

  public BluetoothAdapterModule_ProvideBoseBluetoothAdapterFactory(BluetoothAdapterModule module,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Config> appConfigProvider,
      Provider<Clock> clockProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.appConfigProvider = appConfigProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public BoseBluetoothAdapter get() {
    // Each call resolves all three providers and runs the module method again;
    // checkNotNullFromProvides throws if the module returned null.
    return Preconditions.checkNotNullFromProvides(module.provideBoseBluetoothAdapter(sharedPreferencesProvider.get(), appConfigProvider.get(), clockProvider.get()));
  }

  /**
   * Static creator that stores the given providers without resolving them, so nothing is built
   * until get() is called.
   */
  public static BluetoothAdapterModule_ProvideBoseBluetoothAdapterFactory create(
      BluetoothAdapterModule module, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Config> appConfigProvider, Provider<Clock> clockProvider) {
    return new BluetoothAdapterModule_ProvideBoseBluetoothAdapterFactory(module, sharedPreferencesProvider, appConfigProvider, clockProvider);
  }

  /**
   * Same null-checked call as get(), but with the dependencies already resolved by the caller.
   */
  public static BoseBluetoothAdapter provideBoseBluetoothAdapter(BluetoothAdapterModule instance,
      SharedPreferences sharedPreferences, Config appConfig, Clock clock) {
    return Preconditions.checkNotNullFromProvides(instance.provideBoseBluetoothAdapter(sharedPreferences, appConfig, clock));
  }
}
