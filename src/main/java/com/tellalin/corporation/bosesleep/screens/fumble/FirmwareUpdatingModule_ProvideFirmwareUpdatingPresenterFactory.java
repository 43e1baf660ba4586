/*
 * Supplies the firmware-updating presenter to dependency injection. It keeps the module plus one
 * provider per presenter dependency, and resolves none of them until get() is called. Each get()
 * pulls a fresh value from every provider and passes them through the module's provides method,
 * which builds a new presenter each time. create is the static way to build the factory, and the
 * static proxy does the module call and rejects a null result.
 */
package com.tellalin.corporation.bosesleep.screens.fumble;

import com.tellalin.ble.utils.BoseBluetoothAdapter;
import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.screens.fumble.downloader.FirmwareManager;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;
import com.tellalin.corporation.bosesleep.util.TouchListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.threeten.bp.Clock;

public final class FirmwareUpdatingModule_ProvideFirmwareUpdatingPresenterFactory implements Factory<FirmwareUpdatingMVP.Presenter> {
  /**
   * Module whose provides method does the actual construction; the factory only gathers its
   * arguments.
   */
  private final FirmwareUpdatingModule module;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<TouchListener> touchListenerProvider;

  private final Provider<FirmwareManager> firmwareManagerProvider;

  private final Provider<BoseBluetoothAdapter> boseBluetoothAdapterProvider;

  /**
   * Provider of the left/right pair of BLE managers the presenter will update.
   */
  private final Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider;

  private final Provider<Clock> clockProvider;

  public FirmwareUpdatingModule_ProvideFirmwareUpdatingPresenterFactory(
      FirmwareUpdatingModule module,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider,
      Provider<FirmwareManager> firmwareManagerProvider,
      Provider<BoseBluetoothAdapter> boseBluetoothAdapterProvider,
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
      Provider<Clock> clockProvider) {
    // Providers are stored without being called, so dependency lookups happen per get() rather
    // than when the factory is built.
    this.module = module;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.touchListenerProvider = touchListenerProvider;
    this.firmwareManagerProvider = firmwareManagerProvider;
    this.boseBluetoothAdapterProvider = boseBluetoothAdapterProvider;
    this.bleManagersProvider = bleManagersProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public FirmwareUpdatingMVP.Presenter get() {
    // Arguments must stay in the module method's parameter order; each provider's get() is called
    // once per call, in order from left to right.
    return proxyProvideFirmwareUpdatingPresenter(
        module,
        analyticsManagerProvider.get(),
        touchListenerProvider.get(),
        firmwareManagerProvider.get(),
        boseBluetoothAdapterProvider.get(),
        bleManagersProvider.get(),
        clockProvider.get());
  }

  /**
   * Only wraps the constructor, so callers can obtain a factory without knowing its constructor.
   */
  public static FirmwareUpdatingModule_ProvideFirmwareUpdatingPresenterFactory create(
      FirmwareUpdatingModule module,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider,
      Provider<FirmwareManager> firmwareManagerProvider,
      Provider<BoseBluetoothAdapter> boseBluetoothAdapterProvider,
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
      Provider<Clock> clockProvider) {
    return new FirmwareUpdatingModule_ProvideFirmwareUpdatingPresenterFactory(
        module,
        analyticsManagerProvider,
        touchListenerProvider,
        firmwareManagerProvider,
        boseBluetoothAdapterProvider,
        bleManagersProvider,
        clockProvider);
  }

  /**
   * Usable without a factory instance, given an existing module and already resolved dependencies.
   */
  public static FirmwareUpdatingMVP.Presenter proxyProvideFirmwareUpdatingPresenter(
      FirmwareUpdatingModule instance, AnalyticsManager analyticsManager,
      TouchListener touchListener, FirmwareManager firmwareManager,
      BoseBluetoothAdapter boseBluetoothAdapter,
      LeftRightPair<HypnoBleManager> leftRightBleManagers, Clock clock) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // get() never hands out null.
    return Preconditions.checkNotNull(instance.provideFirmwareUpdatingPresenter(analyticsManager, touchListener, firmwareManager, boseBluetoothAdapter, leftRightBleManagers, clock), "Cannot return null from a non-@Nullable @Provides method");
  }
}
