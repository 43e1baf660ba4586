/*
 * Builds the connecting screen's presenter by resolving eleven dependencies from providers and
 * handing them, with a ConnectingModule instance, to that module's provideConnectingPresenter
 * method. The constructor and create only store the module and providers; nothing is resolved
 * until get is called. get pulls one value from each provider in declaration order and passes them
 * to the static provideConnectingPresenter, which invokes the module and rejects a null result.
 * The factory keeps no cache, so every get call runs the module method again.
 */
package com.tellalin.corporation.bosesleep.screens.connecting;

import com.tellalin.ble.device.BoseBluetoothDevice;
import com.tellalin.ble.utils.BoseBluetoothAdapter;
import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.analytics.CrashDataTracker;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.productupdate.controller.UpdateController;
import com.tellalin.corporation.bosesleep.productupdate.controller.UpdateControllerModel;
import com.tellalin.corporation.bosesleep.screens.dashboard.DeviceForgetter;
import com.tellalin.corporation.bosesleep.util.AutoUpdateResources;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;
import com.tellalin.corporation.bosesleep.util.TouchListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import org.threeten.bp.Clock;

public final class ConnectingModule_ProvideConnectingPresenterFactory implements Factory<ConnectingMVP.Presenter> {
  /**
   * Held directly rather than behind a Provider, because the presenter is produced by calling an
   * instance method on this module object.
   */
  private final ConnectingModule module;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<CrashDataTracker> crashDataTrackerProvider;

  private final Provider<TouchListener> touchListenerProvider;

  /**
   * Supplies a LeftRightPair of BLE managers, passed to the module as one value rather than as two
   * separate managers.
   */
  private final Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider;

  private final Provider<BoseBluetoothAdapter> boseBluetoothAdapterProvider;

  /**
   * Supplies a map with an Integer per device; the factory only passes it through and never reads
   * or changes it.
   */
  private final Provider<Map<BoseBluetoothDevice, Integer>> failureCounterProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<AutoUpdateResources> resourcesProvider;

  private final Provider<UpdateController> updateControllerProvider;

  private final Provider<UpdateControllerModel> updateControllerModelProvider;

  private final Provider<DeviceForgetter> forgetterProvider;

  /**
   * Stores the module and providers without calling any of them; parameter order is positional and
   * must match create.
   */
  public ConnectingModule_ProvideConnectingPresenterFactory(ConnectingModule module,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<CrashDataTracker> crashDataTrackerProvider,
      Provider<TouchListener> touchListenerProvider,
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
      Provider<BoseBluetoothAdapter> boseBluetoothAdapterProvider,
      Provider<Map<BoseBluetoothDevice, Integer>> failureCounterProvider,
      Provider<Clock> clockProvider, Provider<AutoUpdateResources> resourcesProvider,
      Provider<UpdateController> updateControllerProvider,
      Provider<UpdateControllerModel> updateControllerModelProvider,
      Provider<DeviceForgetter> forgetterProvider) {
    this.module = module;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.crashDataTrackerProvider = crashDataTrackerProvider;
    this.touchListenerProvider = touchListenerProvider;
    this.bleManagersProvider = bleManagersProvider;
    this.boseBluetoothAdapterProvider = boseBluetoothAdapterProvider;
    this.failureCounterProvider = failureCounterProvider;
    this.clockProvider = clockProvider;
    this.resourcesProvider = resourcesProvider;
    this.updateControllerProvider = updateControllerProvider;
    this.updateControllerModelProvider = updateControllerModelProvider;
    this.forgetterProvider = forgetterProvider;
  }

  @Override
  public ConnectingMVP.Presenter get() {
    // Each provider is called exactly once per get, left to right in argument order; if any
    // provider throws, the later ones are not called and no presenter is built.
    return provideConnectingPresenter(module, analyticsManagerProvider.get(), crashDataTrackerProvider.get(), touchListenerProvider.get(), bleManagersProvider.get(), boseBluetoothAdapterProvider.get(), failureCounterProvider.get(), clockProvider.get(), resourcesProvider.get(), updateControllerProvider.get(), updateControllerModelProvider.get(), forgetterProvider.get());
  }

  /**
   * Equivalent to the constructor; returns the concrete factory type rather than the Factory
   * interface.
   */
  public static ConnectingModule_ProvideConnectingPresenterFactory create(ConnectingModule module,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<CrashDataTracker> crashDataTrackerProvider,
      Provider<TouchListener> touchListenerProvider,
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
      Provider<BoseBluetoothAdapter> boseBluetoothAdapterProvider,
      Provider<Map<BoseBluetoothDevice, Integer>> failureCounterProvider,
      Provider<Clock> clockProvider, Provider<AutoUpdateResources> resourcesProvider,
      Provider<UpdateController> updateControllerProvider,
      Provider<UpdateControllerModel> updateControllerModelProvider,
      Provider<DeviceForgetter> forgetterProvider) {
    return new ConnectingModule_ProvideConnectingPresenterFactory(module, analyticsManagerProvider, crashDataTrackerProvider, touchListenerProvider, bleManagersProvider, boseBluetoothAdapterProvider, failureCounterProvider, clockProvider, resourcesProvider, updateControllerProvider, updateControllerModelProvider, forgetterProvider);
  }

  /**
   * Takes already-resolved values, so a presenter can be built without any providers; the module
   * instance is passed explicitly because the binding method is an instance method on
   * ConnectingModule.
   */
  public static ConnectingMVP.Presenter provideConnectingPresenter(ConnectingModule instance,
      AnalyticsManager analyticsManager, CrashDataTracker crashDataTracker,
      TouchListener touchListener, LeftRightPair<HypnoBleManager> bleManagers,
      BoseBluetoothAdapter boseBluetoothAdapter,
      Map<BoseBluetoothDevice, Integer> failureCounter, Clock clock, AutoUpdateResources resources,
      UpdateController updateController, UpdateControllerModel updateControllerModel,
      DeviceForgetter forgetter) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get
    // never hands back a null presenter; a non-null result is returned unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideConnectingPresenter(analyticsManager, crashDataTracker, touchListener, bleManagers, boseBluetoothAdapter, failureCounter, clock, resources, updateController, updateControllerModel, forgetter));
  }
}
