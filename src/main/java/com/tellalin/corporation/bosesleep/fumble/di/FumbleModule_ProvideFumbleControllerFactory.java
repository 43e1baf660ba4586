/*
 * Supplies a FumbleController through FumbleModule's provides method instead of calling the
 * constructor directly. It takes the same seven dependencies as the constructor-based factory, but
 * with the Bluetooth adapter first. create stores the providers. get resolves each provider once
 * per call and passes the values to provideFumbleController, which calls the module method and
 * rejects a null result. Because construction goes through the module, whatever
 * FumbleModule.provideFumbleController does runs again on every get.
 */
package com.tellalin.corporation.bosesleep.fumble.di;

import com.tellalin.ble.utils.BoseBluetoothAdapter;
import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.fumble.controller.FumbleController;
import com.tellalin.corporation.bosesleep.fumble.controller.MutableFumbleControllerModel;
import com.tellalin.corporation.bosesleep.fumble.repository.MutableFumbleRepository;
import com.tellalin.corporation.bosesleep.productupdate.manager.UpdateManagerDelegator;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.threeten.bp.Clock;

public final class FumbleModule_ProvideFumbleControllerFactory implements Factory<FumbleController> {
  private final Provider<BoseBluetoothAdapter> boseBluetoothAdapterProvider;

  private final Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider;

  private final Provider<UpdateManagerDelegator> updateManagerDelegatorProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<MutableFumbleRepository> mutableFumbleRepositoryProvider;

  private final Provider<MutableFumbleControllerModel> mutableFumbleControllerModelProvider;

  /**
   * Only stores the providers and calls none of them, so a provider that would fail only does so
   * when get runs.
   */
  public FumbleModule_ProvideFumbleControllerFactory(
      Provider<BoseBluetoothAdapter> boseBluetoothAdapterProvider,
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
      Provider<UpdateManagerDelegator> updateManagerDelegatorProvider,
      Provider<Clock> clockProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<MutableFumbleRepository> mutableFumbleRepositoryProvider,
      Provider<MutableFumbleControllerModel> mutableFumbleControllerModelProvider) {
    this.boseBluetoothAdapterProvider = boseBluetoothAdapterProvider;
    this.bleManagersProvider = bleManagersProvider;
    this.updateManagerDelegatorProvider = updateManagerDelegatorProvider;
    this.clockProvider = clockProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.mutableFumbleRepositoryProvider = mutableFumbleRepositoryProvider;
    this.mutableFumbleControllerModelProvider = mutableFumbleControllerModelProvider;
  }

  @Override
  public FumbleController get() {
    // Providers are resolved left to right in this order, Bluetooth adapter first, which differs
    // from the constructor-based factory's order. No result is cached, so each call runs the
    // module method again.
    return provideFumbleController(boseBluetoothAdapterProvider.get(), bleManagersProvider.get(), updateManagerDelegatorProvider.get(), clockProvider.get(), analyticsManagerProvider.get(), mutableFumbleRepositoryProvider.get(), mutableFumbleControllerModelProvider.get());
  }

  public static FumbleModule_ProvideFumbleControllerFactory create(
      Provider<BoseBluetoothAdapter> boseBluetoothAdapterProvider,
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
      Provider<UpdateManagerDelegator> updateManagerDelegatorProvider,
      Provider<Clock> clockProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<MutableFumbleRepository> mutableFumbleRepositoryProvider,
      Provider<MutableFumbleControllerModel> mutableFumbleControllerModelProvider) {
    return new FumbleModule_ProvideFumbleControllerFactory(boseBluetoothAdapterProvider, bleManagersProvider, updateManagerDelegatorProvider, clockProvider, analyticsManagerProvider, mutableFumbleRepositoryProvider, mutableFumbleControllerModelProvider);
  }

  /**
   * Static so that callers already holding the dependencies can get a controller without
   * providers. The parameter order must match FumbleModule.provideFumbleController.
   */
  public static FumbleController provideFumbleController(
      BoseBluetoothAdapter boseBluetoothAdapter, LeftRightPair<HypnoBleManager> bleManagers,
      UpdateManagerDelegator updateManagerDelegator, Clock clock,
      AnalyticsManager analyticsManager, MutableFumbleRepository mutableFumbleRepository,
      MutableFumbleControllerModel mutableFumbleControllerModel) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // callers of get never receive a null controller.
    return Preconditions.checkNotNullFromProvides(FumbleModule.provideFumbleController(boseBluetoothAdapter, bleManagers, updateManagerDelegator, clock, analyticsManager, mutableFumbleRepository, mutableFumbleControllerModel));
  }
}
