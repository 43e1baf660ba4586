/*
 * Supplies FumbleController objects to the dependency graph from seven providers: the left/right
 * BLE manager pair, an update manager delegator, a Bluetooth adapter, a clock, analytics, a
 * mutable repository and a mutable controller model. create only stores the providers, and nothing
 * is resolved until get runs. get fetches one value from each provider and hands them to
 * newInstance, which invokes the constructor. The repository and the controller model reach the
 * controller as separate objects, so any state they share comes from what those two providers
 * return.
 */
package com.tellalin.corporation.bosesleep.fumble.controller;

import com.tellalin.ble.utils.BoseBluetoothAdapter;
import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.fumble.repository.MutableFumbleRepository;
import com.tellalin.corporation.bosesleep.productupdate.manager.UpdateManagerDelegator;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.threeten.bp.Clock;

public final class FumbleController_Factory implements Factory<FumbleController> {
  private final Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider;

  private final Provider<UpdateManagerDelegator> updateManagerDelegatorProvider;

  private final Provider<BoseBluetoothAdapter> boseBluetoothAdapterProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<MutableFumbleRepository> mutableFumbleRepositoryProvider;

  private final Provider<MutableFumbleControllerModel> mutableFumbleControllerModelProvider;

  /**
   * Only assigns fields and calls no provider, so building the factory has no side effects, and a
   * dependency that cannot be produced only shows up when get runs.
   */
  public FumbleController_Factory(Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
      Provider<UpdateManagerDelegator> updateManagerDelegatorProvider,
      Provider<BoseBluetoothAdapter> boseBluetoothAdapterProvider,
      Provider<Clock> clockProvider, Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<MutableFumbleRepository> mutableFumbleRepositoryProvider,
      Provider<MutableFumbleControllerModel> mutableFumbleControllerModelProvider) {
    this.bleManagersProvider = bleManagersProvider;
    this.updateManagerDelegatorProvider = updateManagerDelegatorProvider;
    this.boseBluetoothAdapterProvider = boseBluetoothAdapterProvider;
    this.clockProvider = clockProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.mutableFumbleRepositoryProvider = mutableFumbleRepositoryProvider;
    this.mutableFumbleControllerModelProvider = mutableFumbleControllerModelProvider;
  }

  @Override
  public FumbleController get() {
    // Each call asks every provider for a value, left to right in constructor order, and builds a
    // fresh controller. Any scoping or reuse has to come from the providers themselves.
    return newInstance(bleManagersProvider.get(), updateManagerDelegatorProvider.get(), boseBluetoothAdapterProvider.get(), clockProvider.get(), analyticsManagerProvider.get(), mutableFumbleRepositoryProvider.get(), mutableFumbleControllerModelProvider.get());
  }

  public static FumbleController_Factory create(
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
      Provider<UpdateManagerDelegator> updateManagerDelegatorProvider,
      Provider<BoseBluetoothAdapter> boseBluetoothAdapterProvider, Provider<Clock> clockProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<MutableFumbleRepository> mutableFumbleRepositoryProvider,
      Provider<MutableFumbleControllerModel> mutableFumbleControllerModelProvider) {
    return new FumbleController_Factory(bleManagersProvider, updateManagerDelegatorProvider, boseBluetoothAdapterProvider, clockProvider, analyticsManagerProvider, mutableFumbleRepositoryProvider, mutableFumbleControllerModelProvider);
  }

  /**
   * Lets callers that already hold the dependencies build a controller without going through
   * providers. The parameter order is the same as the constructor's and the same as the order get
   * resolves them.
   */
  public static FumbleController newInstance(LeftRightPair<HypnoBleManager> bleManagers,
      UpdateManagerDelegator updateManagerDelegator, BoseBluetoothAdapter boseBluetoothAdapter,
      Clock clock, AnalyticsManager analyticsManager,
      MutableFumbleRepository mutableFumbleRepository,
      MutableFumbleControllerModel mutableFumbleControllerModel) {
    return new FumbleController(bleManagers, updateManagerDelegator, boseBluetoothAdapter, clock, analyticsManager, mutableFumbleRepository, mutableFumbleControllerModel);
  }
}
