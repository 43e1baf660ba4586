/*
 * Produces ProductInfoMVP.Presenter instances for injection by pulling five dependencies from
 * providers and handing them to the provideProductInfoPresenter method of the held
 * ProductInfoModule. The null check wrapped around that call turns a null result from the module
 * into an immediate exception rather than a null injected value.
 */
package com.tellalin.corporation.bosesleep.screens.setting.productinfo;

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.productupdate.controller.UpdateControllerModel;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;
import com.tellalin.corporation.bosesleep.util.TouchListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.threeten.bp.Clock;

public final class ProductInfoModule_ProvideProductInfoPresenterFactory implements Factory<ProductInfoMVP.Presenter> {
  /**
   * Held because provideProductInfoPresenter is an instance method of the module and needs an
   * object to be called on.
   */
  private final ProductInfoModule module;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<TouchListener> touchListenerProvider;

  private final Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<UpdateControllerModel> updateControllerModelProvider;

  /**
   * Stores the module and providers only; no dependency is requested until get() is called.
   */
  public ProductInfoModule_ProvideProductInfoPresenterFactory(ProductInfoModule module,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider,
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider, Provider<Clock> clockProvider,
      Provider<UpdateControllerModel> updateControllerModelProvider) {
    this.module = module;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.touchListenerProvider = touchListenerProvider;
    this.bleManagersProvider = bleManagersProvider;
    this.clockProvider = clockProvider;
    this.updateControllerModelProvider = updateControllerModelProvider;
  }

  /**
   * Resolves all five providers on every call and delegates to the static helper, so each call
   * constructs a new presenter from the module.
   */
  @Override
  public ProductInfoMVP.Presenter get() {
    return provideProductInfoPresenter(module, analyticsManagerProvider.get(), touchListenerProvider.get(), bleManagersProvider.get(), clockProvider.get(), updateControllerModelProvider.get());
  }

  /**
   * Static factory with the same arguments and order as the constructor.
   */
  public static ProductInfoModule_ProvideProductInfoPresenterFactory create(
      ProductInfoModule module, Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider,
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider, Provider<Clock> clockProvider,
      Provider<UpdateControllerModel> updateControllerModelProvider) {
    return new ProductInfoModule_ProvideProductInfoPresenterFactory(module, analyticsManagerProvider, touchListenerProvider, bleManagersProvider, clockProvider, updateControllerModelProvider);
  }

  /**
   * Lets the module method be called with already resolved arguments and without a factory.
   * checkNotNullFromProvides throws NullPointerException if the module returns null, which
   * surfaces a broken binding at the point of creation instead of at first use.
   */
  public static ProductInfoMVP.Presenter provideProductInfoPresenter(ProductInfoModule instance,
      AnalyticsManager analyticsManager, TouchListener touchListener,
      LeftRightPair<HypnoBleManager> bleManagers, Clock clock,
      UpdateControllerModel updateControllerModel) {
    return Preconditions.checkNotNullFromProvides(instance.provideProductInfoPresenter(analyticsManager, touchListener, bleManagers, clock, updateControllerModel));
  }
}
