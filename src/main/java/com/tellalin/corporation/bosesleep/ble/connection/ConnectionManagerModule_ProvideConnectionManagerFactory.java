/*
 * Dagger factory that defers building the connection manager. It stores the module instance and
 * one provider per dependency, and only on get() pulls a value from each provider and passes them
 * to the module's provides method. create() is a static alternative to the constructor, while the
 * static provideConnectionManager lets callers invoke the module directly with ready values. The
 * result is checked to be non-null before it is returned.
 */
package com.tellalin.corporation.bosesleep.ble.connection;

import com.tellalin.ble.utils.BoseBluetoothAdapter;
import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.analytics.CrashDataTracker;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.database.ConnectedDeviceDataStore;
import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.productupdate.manager.UpdateManagerDelegator;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.threeten.bp.Clock;

public final class ConnectionManagerModule_ProvideConnectionManagerFactory implements Factory<BleConnectionManager> {
  /**
   * The module instance whose provideConnectionManager does the real construction; get() calls it
   * rather than building the manager here.
   */
  private final ConnectionManagerModule module;

  /**
   * Each provider is asked for its value only when get() runs, once per call, so the scoping of
   * those dependencies is decided by the providers, not here.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<CrashDataTracker> crashDataTrackerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<UpdateManagerDelegator> updateManagerDelegatorProvider;

  private final Provider<ConnectedDeviceDataStore> connectedDataStoreProvider;

  private final Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider;

  private final Provider<BoseBluetoothAdapter> adapterProvider;

  private final Provider<Clock> clockProvider;

  public ConnectionManagerModule_ProvideConnectionManagerFactory(ConnectionManagerModule module,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<CrashDataTracker> crashDataTrackerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<UpdateManagerDelegator> updateManagerDelegatorProvider,
      Provider<ConnectedDeviceDataStore> connectedDataStoreProvider,
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
      Provider<BoseBluetoothAdapter> adapterProvider, Provider<Clock> clockProvider) {

    // Providers are stored, not invoked, so no dependency is created while the factory itself is
    // built.
    this.module = module;

    this.analyticsManagerProvider = analyticsManagerProvider;

    this.crashDataTrackerProvider = crashDataTrackerProvider;

    this.preferenceManagerProvider = preferenceManagerProvider;

    this.updateManagerDelegatorProvider = updateManagerDelegatorProvider;

    this.connectedDataStoreProvider = connectedDataStoreProvider;

    this.bleManagersProvider = bleManagersProvider;

    this.adapterProvider = adapterProvider;

    this.clockProvider = clockProvider;
  }

  /**
   * Each call fetches all eight dependencies afresh, in parameter order, and asks the module for a
   * new manager; this factory caches nothing itself.
   */
  @Override
  public BleConnectionManager get() {

    return provideConnectionManager(
            module,
            analyticsManagerProvider.get(),
            crashDataTrackerProvider.get(),
            preferenceManagerProvider.get(),
            updateManagerDelegatorProvider.get(),
            connectedDataStoreProvider.get(),
            bleManagersProvider.get(),
            adapterProvider.get(),
            clockProvider.get());

  }

  /**
   * Static alternative to the constructor, taking the same arguments in the same order.
   */
  public static ConnectionManagerModule_ProvideConnectionManagerFactory create(
          ConnectionManagerModule module,
          Provider<AnalyticsManager> analyticsManagerProvider,
          Provider<CrashDataTracker> crashDataTrackerProvider,
          Provider<PreferenceManager> preferenceManagerProvider,
          Provider<UpdateManagerDelegator> updateManagerDelegatorProvider,
          Provider<ConnectedDeviceDataStore> connectedDataStoreProvider,
          Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
          Provider<BoseBluetoothAdapter> adapterProvider,
          Provider<Clock> clockProvider) {

    return new ConnectionManagerModule_ProvideConnectionManagerFactory(module, analyticsManagerProvider, crashDataTrackerProvider, preferenceManagerProvider, updateManagerDelegatorProvider, connectedDataStoreProvider, bleManagersProvider, adapterProvider, clockProvider);

  }

  /**
   * Lets callers supply ready-made dependency values instead of providers; get() routes through
   * here too.
   */
  public static BleConnectionManager provideConnectionManager(ConnectionManagerModule instance,
      AnalyticsManager analyticsManager, CrashDataTracker crashDataTracker,
      PreferenceManager preferenceManager, UpdateManagerDelegator updateManagerDelegator,
      ConnectedDeviceDataStore connectedDataStore, LeftRightPair<HypnoBleManager> bleManagers,
      BoseBluetoothAdapter adapter, Clock clock) {

    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // the @Provides method cannot silently inject null.
    return Preconditions.checkNotNullFromProvides(instance.provideConnectionManager(analyticsManager, crashDataTracker, preferenceManager, updateManagerDelegator, connectedDataStore, bleManagers, adapter, clock));

  }
}
