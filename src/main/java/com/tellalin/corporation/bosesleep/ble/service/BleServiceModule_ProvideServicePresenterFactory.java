/*
 * Supplies a BleServiceMvp.Presenter for dependency injection by passing six collaborators, plus
 * the module itself, to BleServiceModule.provideServicePresenter. create() wraps the module and
 * six providers in a factory. get() resolves each provider on every call and forwards the results
 * to the static proxy method. That method refuses a null presenter.
 */
package com.tellalin.corporation.bosesleep.ble.service;

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.ble.connection.BleConnectionManager;
import com.tellalin.corporation.bosesleep.ble.connection.ScanManager;
import com.tellalin.corporation.bosesleep.screens.search.SearchingMVP;
import com.tellalin.corporation.bosesleep.util.TouchListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.threeten.bp.Clock;

/**
 * Holds one provider per argument of provideServicePresenter. The BleServiceModule instance is
 * kept because the provides method is an instance method.
 */
public final class BleServiceModule_ProvideServicePresenterFactory
  implements Factory<BleServiceMvp.Presenter> {
  private final BleServiceModule module;

  private final Provider<SearchingMVP.Model> searchingModelProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<TouchListener> touchListenerProvider;

  private final Provider<BleConnectionManager> connectionManagerProvider;

  private final Provider<ScanManager> hypnoScanManagerProvider;

  private final Provider<Clock> clockProvider;

  public BleServiceModule_ProvideServicePresenterFactory(
      BleServiceModule module,
      Provider<SearchingMVP.Model> searchingModelProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider,
      Provider<BleConnectionManager> connectionManagerProvider,
      Provider<ScanManager> hypnoScanManagerProvider,
      Provider<Clock> clockProvider) {
    this.module = module;
    this.searchingModelProvider = searchingModelProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.touchListenerProvider = touchListenerProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.hypnoScanManagerProvider = hypnoScanManagerProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public BleServiceMvp.Presenter get() {
    // Every call pulls a value from each of the six providers, in parameter order. Whether those
    // values are shared across presenters depends on each provider's own scope, not on this
    // factory.
    return proxyProvideServicePresenter(module, searchingModelProvider.get(), analyticsManagerProvider.get(), touchListenerProvider.get(), connectionManagerProvider.get(), hypnoScanManagerProvider.get(), clockProvider.get());
  }

  /**
   * Only stores the arguments and resolves nothing, so building the factory never touches the
   * module or the providers.
   */
  public static BleServiceModule_ProvideServicePresenterFactory create(
      BleServiceModule module,
      Provider<SearchingMVP.Model> searchingModelProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider,
      Provider<BleConnectionManager> connectionManagerProvider,
      Provider<ScanManager> hypnoScanManagerProvider,
      Provider<Clock> clockProvider) {
    return new BleServiceModule_ProvideServicePresenterFactory(module, searchingModelProvider, analyticsManagerProvider, touchListenerProvider, connectionManagerProvider, hypnoScanManagerProvider, clockProvider);
  }

  /**
   * Static so a caller that already holds the six dependencies can run the module method without
   * building a factory.
   */
  public static BleServiceMvp.Presenter proxyProvideServicePresenter(
      BleServiceModule instance,
      SearchingMVP.Model searchingModel,
      AnalyticsManager analyticsManager,
      TouchListener touchListener,
      BleConnectionManager connectionManager,
      ScanManager hypnoScanManager,
      Clock clock) {
    // If the module returns null, checkNotNull throws NullPointerException with this message, so
    // callers never receive a null presenter.
    return Preconditions.checkNotNull(instance.provideServicePresenter(searchingModel, analyticsManager, touchListener, connectionManager, hypnoScanManager, clock), "Cannot return null from a non-@Nullable @Provides method");
  }
}
