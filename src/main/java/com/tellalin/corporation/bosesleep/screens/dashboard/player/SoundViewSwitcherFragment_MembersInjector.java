/*
 * Fills three fields of SoundViewSwitcherFragment (the BLE manager pair, the analytics manager and
 * the view-model factory) from providers given at construction. injectMembers asks each provider
 * once per call, in that order, and hands the values to static setters that assign the
 * package-visible fields directly. onViewCreated reads the manager pair, so injection has to
 * happen before the fragment's view is created.
 */
package com.tellalin.corporation.bosesleep.screens.dashboard.player;

import androidx.lifecycle.ViewModelProvider;

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SoundViewSwitcherFragment_MembersInjector implements MembersInjector<SoundViewSwitcherFragment> {
  private final Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ViewModelProvider.Factory> modelFactoryProvider;

  public SoundViewSwitcherFragment_MembersInjector(
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ViewModelProvider.Factory> modelFactoryProvider) {
    this.bleManagersProvider = bleManagersProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.modelFactoryProvider = modelFactoryProvider;
  }

  public static MembersInjector<SoundViewSwitcherFragment> create(
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ViewModelProvider.Factory> modelFactoryProvider) {
    return new SoundViewSwitcherFragment_MembersInjector(bleManagersProvider, analyticsManagerProvider, modelFactoryProvider);
  }

  @Override
  public void injectMembers(SoundViewSwitcherFragment instance) {
    // Each call draws new values, so injecting an instance again may replace its managers,
    // depending on the providers' scope.
    injectBleManagers(instance, bleManagersProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectModelFactory(instance, modelFactoryProvider.get());
  }

  /**
   * Static, so one field can be set without building an injector.
   */
  public static void injectBleManagers(SoundViewSwitcherFragment instance,
      LeftRightPair<HypnoBleManager> bleManagers) {
    instance.bleManagers = bleManagers;
  }

  public static void injectAnalyticsManager(SoundViewSwitcherFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectModelFactory(SoundViewSwitcherFragment instance,
      ViewModelProvider.Factory modelFactory) {
    instance.modelFactory = modelFactory;
  }
}
