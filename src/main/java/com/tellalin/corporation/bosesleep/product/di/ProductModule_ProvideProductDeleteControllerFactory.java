/*
 * Dagger factory for the ProductDeleteController binding declared in ProductModule. It has the
 * same three inputs as the constructor-based factory: the left/right BLE manager pair, the bud
 * file manager and the mutable tumble controller model. Here, though, it calls ProductModule's
 * static provider method, so it needs no module instance, and it null-checks what that method
 * returns. Each get() fetches fresh values from the providers and builds through that method.
 */
package com.tellalin.corporation.bosesleep.product.di;

import com.tellalin.corporation.bosesleep.ble.budfiles.HypnoBudFileManager;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.product.controller.ProductDeleteController;
import com.tellalin.corporation.bosesleep.tumble.controller.MutableProductTumbleControllerModel;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductModule_ProvideProductDeleteControllerFactory implements Factory<ProductDeleteController> {
  private final Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider;

  private final Provider<HypnoBudFileManager> fileManagerProvider;

  private final Provider<MutableProductTumbleControllerModel> mutableProductTumbleControllerModelProvider;

  public ProductModule_ProvideProductDeleteControllerFactory(
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
      Provider<HypnoBudFileManager> fileManagerProvider,
      Provider<MutableProductTumbleControllerModel> mutableProductTumbleControllerModelProvider) {
    this.bleManagersProvider = bleManagersProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.mutableProductTumbleControllerModelProvider = mutableProductTumbleControllerModelProvider;
  }

  @Override
  public ProductDeleteController get() {
    // Dependencies are fetched in constructor-parameter order and passed straight through to the
    // static provider method.
    return provideProductDeleteController(bleManagersProvider.get(), fileManagerProvider.get(), mutableProductTumbleControllerModelProvider.get());
  }

  /**
   * Static entry point for building the factory; it only stores the three providers.
   */
  public static ProductModule_ProvideProductDeleteControllerFactory create(
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
      Provider<HypnoBudFileManager> fileManagerProvider,
      Provider<MutableProductTumbleControllerModel> mutableProductTumbleControllerModelProvider) {
    return new ProductModule_ProvideProductDeleteControllerFactory(bleManagersProvider, fileManagerProvider, mutableProductTumbleControllerModelProvider);
  }

  /**
   * ProductModule.provideProductDeleteController is called on the class itself, with no module
   * instance. checkNotNullFromProvides throws if it returns null, and otherwise returns the
   * controller unchanged.
   */
  public static ProductDeleteController provideProductDeleteController(LeftRightPair<HypnoBleManager> bleManagers, HypnoBudFileManager fileManager, MutableProductTumbleControllerModel mutableProductTumbleControllerModel) {
    return Preconditions.checkNotNullFromProvides(ProductModule.provideProductDeleteController(bleManagers, fileManager, mutableProductTumbleControllerModel));
  }
}
