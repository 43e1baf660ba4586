/*
 * Supplies an UpdateController by resolving eleven providers, one per parameter of the static
 * ProductUpdateModule method, and passing the values in a fixed order. Construction and create
 * only store the providers. get resolves all of them on each call, and the module method builds
 * the controller. The provide method wraps the result in a null check, so a null return fails at
 * injection time.
 */
package com.tellalin.corporation.bosesleep.productupdate.di;

import android.content.Context;
import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.ble.budfiles.HypnoBudFileManager;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.ble.tumble.manage.TumbleManager;
import com.tellalin.corporation.bosesleep.fumble.controller.FumbleController;
import com.tellalin.corporation.bosesleep.productupdate.controller.MutableUpdateControllerModel;
import com.tellalin.corporation.bosesleep.productupdate.controller.UpdateController;
import com.tellalin.corporation.bosesleep.productupdate.controller.UpdateControllerClientModel;
import com.tellalin.corporation.bosesleep.productupdate.manager.UpdateManagerDelegator;
import com.tellalin.corporation.bosesleep.productupdate.repository.ProductUpdateRepository;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;
import com.tellalin.corporation.bosesleep.util.device.DeviceUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for UpdateController through the static ProductUpdateModule method. The
 * parameters follow the module method, not the UpdateController constructor.
 */
public final class ProductUpdateModule_ProvideUpdateControllerFactory implements Factory<UpdateController> {
  /**
   * The provider fields match the module method's parameters one for one. Adding or reordering a
   * parameter means changing the fields, the constructor, create, get and provideUpdateController
   * together.
   */
  private final Provider<Context> contextProvider;

  private final Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider;

  private final Provider<ProductUpdateRepository> productUpdateRepositoryProvider;

  /**
   * The bud file manager is passed through unchanged; the factory holds only its provider, never
   * the manager itself.
   */
  private final Provider<HypnoBudFileManager> budFileManagerProvider;

  private final Provider<UpdateManagerDelegator> updateManagerDelegatorProvider;

  /**
   * Two model providers are held, this mutable model and the client model below; they are separate
   * bindings with separate providers.
   */
  private final Provider<MutableUpdateControllerModel> mutableUpdateControllerModelProvider;

  /**
   * DeviceUtil, FumbleController, AnalyticsManager and TumbleManager reach the controller only
   * through get; the factory calls none of their methods.
   */
  private final Provider<DeviceUtil> deviceUtilProvider;

  private final Provider<FumbleController> fumbleControllerProvider;

  /**
   * Typed as UpdateControllerClientModel, not the Mutable variant that another factory in this
   * package provides; the component decides what satisfies it.
   */
  private final Provider<UpdateControllerClientModel> updateControllerClientModelProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<TumbleManager> tumbleManagerProvider;

  public ProductUpdateModule_ProvideUpdateControllerFactory(Provider<Context> contextProvider,
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
      Provider<ProductUpdateRepository> productUpdateRepositoryProvider,
      Provider<HypnoBudFileManager> budFileManagerProvider,
      Provider<UpdateManagerDelegator> updateManagerDelegatorProvider,
      Provider<MutableUpdateControllerModel> mutableUpdateControllerModelProvider,
      Provider<DeviceUtil> deviceUtilProvider,
      Provider<FumbleController> fumbleControllerProvider,
      Provider<UpdateControllerClientModel> updateControllerClientModelProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TumbleManager> tumbleManagerProvider) {
    // The fields are assigned in parameter order. The providers are only stored here, so no
    // dependency is resolved during construction.
    this.contextProvider = contextProvider;
    this.bleManagersProvider = bleManagersProvider;
    this.productUpdateRepositoryProvider = productUpdateRepositoryProvider;
    this.budFileManagerProvider = budFileManagerProvider;
    this.updateManagerDelegatorProvider = updateManagerDelegatorProvider;
    this.mutableUpdateControllerModelProvider = mutableUpdateControllerModelProvider;
    this.deviceUtilProvider = deviceUtilProvider;
    this.fumbleControllerProvider = fumbleControllerProvider;
    this.updateControllerClientModelProvider = updateControllerClientModelProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.tumbleManagerProvider = tumbleManagerProvider;
  }

  @Override
  public UpdateController get() {
    // All eleven providers are resolved on every get, in parameter order, before the module method
    // runs. An exception from any provider stops the build.
    return provideUpdateController(contextProvider.get(), bleManagersProvider.get(), productUpdateRepositoryProvider.get(), budFileManagerProvider.get(), updateManagerDelegatorProvider.get(), mutableUpdateControllerModelProvider.get(), deviceUtilProvider.get(), fumbleControllerProvider.get(), updateControllerClientModelProvider.get(), analyticsManagerProvider.get(), tumbleManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same eleven providers in the same order.
   */
  public static ProductUpdateModule_ProvideUpdateControllerFactory create(Provider<Context> contextProvider,
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
      Provider<ProductUpdateRepository> productUpdateRepositoryProvider,
      Provider<HypnoBudFileManager> budFileManagerProvider,
      Provider<UpdateManagerDelegator> updateManagerDelegatorProvider,
      Provider<MutableUpdateControllerModel> mutableUpdateControllerModelProvider,
      Provider<DeviceUtil> deviceUtilProvider,
      Provider<FumbleController> fumbleControllerProvider,
      Provider<UpdateControllerClientModel> updateControllerClientModelProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TumbleManager> tumbleManagerProvider) {
    return new ProductUpdateModule_ProvideUpdateControllerFactory(contextProvider, bleManagersProvider, productUpdateRepositoryProvider, budFileManagerProvider, updateManagerDelegatorProvider, mutableUpdateControllerModelProvider, deviceUtilProvider, fumbleControllerProvider, updateControllerClientModelProvider, analyticsManagerProvider, tumbleManagerProvider);
  }

  /**
   * Takes already-resolved values so the controller can be built without a factory instance; get
   * also goes through here.
   */
  public static UpdateController provideUpdateController(Context context,
      LeftRightPair<HypnoBleManager> bleManagers,
      ProductUpdateRepository productUpdateRepository,
      HypnoBudFileManager budFileManager,
      UpdateManagerDelegator updateManagerDelegator,
      MutableUpdateControllerModel mutableUpdateControllerModel,
      DeviceUtil deviceUtil,
      FumbleController fumbleController,
      UpdateControllerClientModel updateControllerClientModel,
      AnalyticsManager analyticsManager,
      TumbleManager tumbleManager) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so no null
    // controller is injected.
    return Preconditions.checkNotNullFromProvides(ProductUpdateModule.provideUpdateController(context, bleManagers, productUpdateRepository, budFileManager, updateManagerDelegator, mutableUpdateControllerModel, deviceUtil, fumbleController, updateControllerClientModel, analyticsManager, tumbleManager));
  }
}
