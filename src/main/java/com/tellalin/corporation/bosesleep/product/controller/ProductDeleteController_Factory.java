/*
 * Dagger factory that builds ProductDeleteController straight from its constructor. It takes the
 * left/right BLE manager pair, the bud file manager and the mutable tumble controller model, each
 * from a Provider, and needs no module instance.
 */
package com.tellalin.corporation.bosesleep.product.controller;

import com.tellalin.corporation.bosesleep.ble.budfiles.HypnoBudFileManager;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.tumble.controller.MutableProductTumbleControllerModel;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductDeleteController_Factory implements Factory<ProductDeleteController> {
  /**
   * The generic LeftRightPair type stays in the Provider, so both managers arrive together as one
   * object.
   */
  private final Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider;

  private final Provider<HypnoBudFileManager> fileManagerProvider;

  private final Provider<MutableProductTumbleControllerModel> mutableProductTumbleControllerModelProvider;

  public ProductDeleteController_Factory(
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
      Provider<HypnoBudFileManager> fileManagerProvider,
      Provider<MutableProductTumbleControllerModel> mutableProductTumbleControllerModelProvider) {
    this.bleManagersProvider = bleManagersProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.mutableProductTumbleControllerModelProvider = mutableProductTumbleControllerModelProvider;
  }

  @Override
  public ProductDeleteController get() {
    // All three providers are asked again on every call, so each get() returns a new controller
    // built from whatever those providers now return.
    return newInstance(bleManagersProvider.get(), fileManagerProvider.get(), mutableProductTumbleControllerModelProvider.get());
  }

  /**
   * Does nothing but wrap the three providers in a new factory.
   */
  public static ProductDeleteController_Factory create(
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
      Provider<HypnoBudFileManager> fileManagerProvider,
      Provider<MutableProductTumbleControllerModel> mutableProductTumbleControllerModelProvider) {
    return new ProductDeleteController_Factory(bleManagersProvider, fileManagerProvider, mutableProductTumbleControllerModelProvider);
  }

  /**
   * Calls the constructor with no null check on the result, unlike the module-based factories,
   * which go through Preconditions.
   */
  public static ProductDeleteController newInstance(LeftRightPair<HypnoBleManager> bleManagers, HypnoBudFileManager fileManager, MutableProductTumbleControllerModel mutableProductTumbleControllerModel) {
    return new ProductDeleteController(bleManagers, fileManager, mutableProductTumbleControllerModel);
  }
}
