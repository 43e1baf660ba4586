/*
 * Creates ProductTumbleController objects for dependency injection by calling its constructor
 * directly. The four providers are stored at construction and resolved only inside get, once per
 * call. Every get therefore builds a new controller from freshly resolved dependencies.
 * newInstance makes the same constructor call available statically to callers that already have
 * the dependencies.
 */
package com.tellalin.corporation.bosesleep.tumble.controller;

import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.ble.tumble.manage.TumbleManager;
import com.tellalin.corporation.bosesleep.productupdate.controller.UpdateController;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductTumbleController_Factory implements Factory<ProductTumbleController> {
  private final Provider<TumbleManager> tumbleManagerProvider;

  /**
   * Supplies a LeftRightPair of HypnoBleManager instances as a single dependency.
   */
  private final Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider;

  private final Provider<MutableProductTumbleControllerModel> mutableProductTumbleControllerModelProvider;

  private final Provider<UpdateController> updateControllerProvider;

  public ProductTumbleController_Factory(Provider<TumbleManager> tumbleManagerProvider,
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
      Provider<MutableProductTumbleControllerModel> mutableProductTumbleControllerModelProvider,
      Provider<UpdateController> updateControllerProvider) {
    this.tumbleManagerProvider = tumbleManagerProvider;
    this.bleManagersProvider = bleManagersProvider;
    this.mutableProductTumbleControllerModelProvider = mutableProductTumbleControllerModelProvider;
    this.updateControllerProvider = updateControllerProvider;
  }

  /**
   * The providers are resolved in constructor-parameter order before the controller is built.
   */
  @Override
  public ProductTumbleController get() {
    return newInstance(tumbleManagerProvider.get(), bleManagersProvider.get(), mutableProductTumbleControllerModelProvider.get(), updateControllerProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get is called.
   */
  public static ProductTumbleController_Factory create(
      Provider<TumbleManager> tumbleManagerProvider,
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
      Provider<MutableProductTumbleControllerModel> mutableProductTumbleControllerModelProvider,
      Provider<UpdateController> updateControllerProvider) {
    return new ProductTumbleController_Factory(tumbleManagerProvider, bleManagersProvider, mutableProductTumbleControllerModelProvider, updateControllerProvider);
  }

  /**
   * Unlike the module-based factories, this returns the result without a null check, since a
   * constructor cannot return null.
   */
  public static ProductTumbleController newInstance(TumbleManager tumbleManager,
      LeftRightPair<HypnoBleManager> bleManagers,
      MutableProductTumbleControllerModel mutableProductTumbleControllerModel,
      UpdateController updateController) {
    return new ProductTumbleController(tumbleManager, bleManagers, mutableProductTumbleControllerModel, updateController);
  }
}
