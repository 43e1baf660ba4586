/*
 * Builds the left-side BleManagerWrapper for the dependency graph. The factory holds the module
 * and one Provider per dependency. get() asks each provider for a value at call time and hands the
 * values to the static provideBleManagerLeft. That method calls the module's instance method and
 * passes the result through Preconditions.checkNotNullFromProvides, which throws a
 * NullPointerException if the result is null. create() does the same as calling the constructor
 * directly.
 */
package com.tellalin.corporation.bosesleep.ble.manager;

import com.tellalin.ble.utils.BoseBluetoothAdapter;
import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.analytics.CrashDataTracker;
import com.tellalin.corporation.bosesleep.fumble.repository.MutableFumbleRepository;
import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.util.config.Config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.threeten.bp.Clock;

public final class BleManagerModule_ProvideBleManagerLeftFactory implements Factory<BleManagerWrapper> {
  /**
   * Needed because provideBleManagerLeft on the module is an instance method, not a static one.
   */
  private final BleManagerModule module;

  private final Provider<Config> appConfigProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<MutableFumbleRepository> mutableFumbleRepositoryProvider;

  private final Provider<BoseBluetoothAdapter> bluetoothAdapterProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<CrashDataTracker> crashDataTrackerProvider;

  /**
   * Only stores the providers and resolves nothing. A provider that fails therefore fails on the
   * first get(), not at construction.
   */
  public BleManagerModule_ProvideBleManagerLeftFactory(BleManagerModule module,
      Provider<Config> appConfigProvider, Provider<Clock> clockProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<MutableFumbleRepository> mutableFumbleRepositoryProvider,
      Provider<BoseBluetoothAdapter> bluetoothAdapterProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<CrashDataTracker> crashDataTrackerProvider) {
    this.module = module;
    this.appConfigProvider = appConfigProvider;
    this.clockProvider = clockProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.mutableFumbleRepositoryProvider = mutableFumbleRepositoryProvider;
    this.bluetoothAdapterProvider = bluetoothAdapterProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.crashDataTrackerProvider = crashDataTrackerProvider;
  }

  /**
   * No caching happens here. Every call re-reads all seven providers and runs the module method
   * again, so repeated calls return new wrapper objects unless something around this factory keeps
   * the first one.
   */
  @Override
  public BleManagerWrapper get() {
    return provideBleManagerLeft(module, appConfigProvider.get(), clockProvider.get(), analyticsManagerProvider.get(), mutableFumbleRepositoryProvider.get(), bluetoothAdapterProvider.get(), preferenceManagerProvider.get(), crashDataTrackerProvider.get());
  }

  public static BleManagerModule_ProvideBleManagerLeftFactory create(BleManagerModule module,
      Provider<Config> appConfigProvider, Provider<Clock> clockProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<MutableFumbleRepository> mutableFumbleRepositoryProvider,
      Provider<BoseBluetoothAdapter> bluetoothAdapterProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<CrashDataTracker> crashDataTrackerProvider) {
    return new BleManagerModule_ProvideBleManagerLeftFactory(module, appConfigProvider, clockProvider, analyticsManagerProvider, mutableFumbleRepositoryProvider, bluetoothAdapterProvider, preferenceManagerProvider, crashDataTrackerProvider);
  }

  /**
   * Being static, it can be called without a factory instance. The choice between the mock and the
   * real wrapper, driven by noBle(), happens inside instance.provideBleManagerLeft.
   */
  public static BleManagerWrapper provideBleManagerLeft(BleManagerModule instance,
      Config appConfig, Clock clock, AnalyticsManager analyticsManager,
      MutableFumbleRepository fumbleRepository, BoseBluetoothAdapter bluetoothAdapter,
      PreferenceManager preferenceManager, CrashDataTracker crashDataTracker) {
    return Preconditions.checkNotNullFromProvides(instance.provideBleManagerLeft(appConfig, clock, analyticsManager, fumbleRepository, bluetoothAdapter, preferenceManager, crashDataTracker));
  }
}
