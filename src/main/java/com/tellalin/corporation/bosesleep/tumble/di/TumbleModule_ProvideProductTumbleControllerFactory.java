/*
 * Supplies ProductTumbleController through the static TumbleModule.provideProductTumbleController
 * rather than the controller's constructor. It stores four providers and resolves them on every
 * get. It then passes the resolved values to the static provideProductTumbleController, which
 * calls the module and throws if the module returns null. create and the constructor only record
 * the providers, so no dependency is built until the first get.
 */
package com.tellalin.corporation.bosesleep.tumble.di;

import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.ble.tumble.manage.TumbleManager;
import com.tellalin.corporation.bosesleep.productupdate.controller.UpdateController;
import com.tellalin.corporation.bosesleep.tumble.controller.MutableProductTumbleControllerModel;
import com.tellalin.corporation.bosesleep.tumble.controller.ProductTumbleController;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TumbleModule_ProvideProductTumbleControllerFactory implements Factory<ProductTumbleController> {
  private final Provider<TumbleManager> tumbleManagerProvider;

  private final Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider;

  /**
   * Passed, together with the other three dependencies, straight through to the module method.
   */
  private final Provider<MutableProductTumbleControllerModel> mutableProductTumbleControllerModelProvider;

  private final Provider<UpdateController> updateControllerProvider;

  public TumbleModule_ProvideProductTumbleControllerFactory(
      Provider<TumbleManager> tumbleManagerProvider,
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
      Provider<MutableProductTumbleControllerModel> mutableProductTumbleControllerModelProvider,
      Provider<UpdateController> updateControllerProvider) {
    this.tumbleManagerProvider = tumbleManagerProvider;
    this.bleManagersProvider = bleManagersProvider;
    this.mutableProductTumbleControllerModelProvider = mutableProductTumbleControllerModelProvider;
    this.updateControllerProvider = updateControllerProvider;
  }

  /**
   * Every call resolves all four providers again before invoking the module method.
   */
  @Override
  public ProductTumbleController get() {
    return provideProductTumbleController(tumbleManagerProvider.get(), bleManagersProvider.get(), mutableProductTumbleControllerModelProvider.get(), updateControllerProvider.get());
  }

  /**
   * Only stores the providers; they are resolved in get.
   */
  public static TumbleModule_ProvideProductTumbleControllerFactory create(
      Provider<TumbleManager> tumbleManagerProvider,
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
      Provider<MutableProductTumbleControllerModel> mutableProductTumbleControllerModelProvider,
      Provider<UpdateController> updateControllerProvider) {
    return new TumbleModule_ProvideProductTumbleControllerFactory(tumbleManagerProvider, bleManagersProvider, mutableProductTumbleControllerModelProvider, updateControllerProvider);
  }

  /**
   * Static, so callers that already hold the dependencies can reach the module method without a
   * factory instance.
   */
  public static ProductTumbleController provideProductTumbleController(TumbleManager tumbleManager,
      LeftRightPair<HypnoBleManager> bleManagers,
      MutableProductTumbleControllerModel mutableProductTumbleControllerModel,
      UpdateController updateController) {
    // checkNotNullFromProvides turns a null from the module method into an exception instead of
    // returning it.
    return Preconditions.checkNotNullFromProvides(TumbleModule.provideProductTumbleController(tumbleManager, bleManagers, mutableProductTumbleControllerModel, updateController));
  }
}
