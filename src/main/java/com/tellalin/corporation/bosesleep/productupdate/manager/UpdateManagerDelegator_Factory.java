/*
 * Dagger factory that builds UpdateManagerDelegator from four providers: the BLE manager pair, the
 * firmware manager, the product update manager and the update repository. get() reads each
 * provider once and passes the values to newInstance, which calls the constructor. create() wraps
 * the providers into a factory. This class caches nothing, so whether the dependencies are shared
 * between delegators depends only on how each provider is scoped.
 */
package com.tellalin.corporation.bosesleep.productupdate.manager;

import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.productupdate.repository.ProductUpdateRepository;
import com.tellalin.corporation.bosesleep.screens.fumble.downloader.DrowsyFirmwareManager;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateManagerDelegator_Factory implements Factory<UpdateManagerDelegator> {
  // Supplies the left/right pair of BLE managers; the pair is injected as one value, not as two
  // separate managers.
  private final Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider;

  private final Provider<DrowsyFirmwareManager> drowsyFirmwareManagerProvider;

  private final Provider<ProductUpdateManager> productUpdateManagerProvider;

  private final Provider<ProductUpdateRepository> productUpdateRepositoryProvider;

  // Providers are stored as given and are not read until get() is called. A provider that fails
  // only surfaces when a delegator is requested.
  public UpdateManagerDelegator_Factory(Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
      Provider<DrowsyFirmwareManager> drowsyFirmwareManagerProvider,
      Provider<ProductUpdateManager> productUpdateManagerProvider,
      Provider<ProductUpdateRepository> productUpdateRepositoryProvider) {
    this.bleManagersProvider = bleManagersProvider;
    this.drowsyFirmwareManagerProvider = drowsyFirmwareManagerProvider;
    this.productUpdateManagerProvider = productUpdateManagerProvider;
    this.productUpdateRepositoryProvider = productUpdateRepositoryProvider;
  }

  @Override
  public UpdateManagerDelegator get() {
    // Providers are read in constructor-argument order, and a new delegator is built on each call.
    // Two get() calls give two distinct delegators.
    return newInstance(bleManagersProvider.get(), drowsyFirmwareManagerProvider.get(), productUpdateManagerProvider.get(), productUpdateRepositoryProvider.get());
  }

  // Same as the constructor; the component uses it to obtain the factory.
  public static UpdateManagerDelegator_Factory create(
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
      Provider<DrowsyFirmwareManager> drowsyFirmwareManagerProvider,
      Provider<ProductUpdateManager> productUpdateManagerProvider,
      Provider<ProductUpdateRepository> productUpdateRepositoryProvider) {
    return new UpdateManagerDelegator_Factory(bleManagersProvider, drowsyFirmwareManagerProvider, productUpdateManagerProvider, productUpdateRepositoryProvider);
  }

  // Builds the delegator straight from ready dependencies, bypassing providers. Callers that
  // already hold the four objects can use it directly.
  public static UpdateManagerDelegator newInstance(
      LeftRightPair<HypnoBleManager> bleManagers, DrowsyFirmwareManager drowsyFirmwareManager,
      ProductUpdateManager productUpdateManager,
      ProductUpdateRepository productUpdateRepository) {
    return new UpdateManagerDelegator(bleManagers, drowsyFirmwareManager, productUpdateManager, productUpdateRepository);
  }
}
