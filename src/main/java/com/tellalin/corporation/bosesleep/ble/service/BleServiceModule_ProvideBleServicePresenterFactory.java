/*
 * Adapts the module's presenter method to a Factory, so the graph can ask for a presenter on
 * demand. The constructor or create stores the module and one Provider per dependency. get() then
 * pulls a value from every provider and forwards them through the static
 * provideBleServicePresenter, which calls the module and rejects a null result. Code that already
 * holds the dependencies can call that static method directly.
 */
package com.tellalin.corporation.bosesleep.ble.service;

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.ble.connection.BleConnectionManager;
import com.tellalin.corporation.bosesleep.ble.connection.ScanManager;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;
import com.tellalin.corporation.bosesleep.util.TouchListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.threeten.bp.Clock;

public final class BleServiceModule_ProvideBleServicePresenterFactory implements Factory<BleServiceMvp.Presenter> {
  /**
   * Module instance whose provide method does the construction; get() reaches it through the
   * static helper.
   */
  private final BleServiceModule module;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<TouchListener> touchListenerProvider;

  private final Provider<BleConnectionManager> connectionManagerProvider;

  private final Provider<ScanManager> scanManagerProvider;

  private final Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider;

  private final Provider<Clock> clockProvider;

  public BleServiceModule_ProvideBleServicePresenterFactory(BleServiceModule module,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider,
      Provider<BleConnectionManager> connectionManagerProvider,
      Provider<ScanManager> scanManagerProvider,
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
      Provider<Clock> clockProvider) {
    this.module = module;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.touchListenerProvider = touchListenerProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.scanManagerProvider = scanManagerProvider;
    this.bleManagersProvider = bleManagersProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public BleServiceMvp.Presenter get() {
    // Each provider is asked for its value on every call, and the module always builds a new
    // BleServicePresenter, so two calls to get() yield two distinct presenters.
    return provideBleServicePresenter(module, analyticsManagerProvider.get(), touchListenerProvider.get(), connectionManagerProvider.get(), scanManagerProvider.get(), bleManagersProvider.get(), clockProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same arguments.
   */
  public static BleServiceModule_ProvideBleServicePresenterFactory create(BleServiceModule module,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider,
      Provider<BleConnectionManager> connectionManagerProvider,
      Provider<ScanManager> scanManagerProvider,
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
      Provider<Clock> clockProvider) {
    return new BleServiceModule_ProvideBleServicePresenterFactory(module, analyticsManagerProvider, touchListenerProvider, connectionManagerProvider, scanManagerProvider, bleManagersProvider, clockProvider);
  }

  public static BleServiceMvp.Presenter provideBleServicePresenter(BleServiceModule instance,
      AnalyticsManager analyticsManager, TouchListener touchListener,
      BleConnectionManager connectionManager, ScanManager scanManager,
      LeftRightPair<HypnoBleManager> bleManagerLeftRightPair, Clock clock) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null presenter fails here rather than later where it is used.
    return Preconditions.checkNotNullFromProvides(instance.provideBleServicePresenter(analyticsManager, touchListener, connectionManager, scanManager, bleManagerLeftRightPair, clock));
  }
}
