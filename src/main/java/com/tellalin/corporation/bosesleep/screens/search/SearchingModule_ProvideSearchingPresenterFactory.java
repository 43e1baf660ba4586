/*
 * Supplies the searching screen's presenter to Dagger. The factory holds the module plus one
 * Provider per dependency, and each get() pulls a value from every provider and hands them, in
 * parameter order, to the module's provideSearchingPresenter method. The static create() builds a
 * factory from the same arguments. The static provideSearchingPresenter can be called directly
 * with ready values, bypassing the providers. A null returned by the module method becomes a
 * NullPointerException instead of being passed on.
 */
package com.tellalin.corporation.bosesleep.screens.search;

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.analytics.CrashDataTracker;
import com.tellalin.corporation.bosesleep.ble.connection.ScanManager;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.notification.HypnoNotificationManager;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;
import com.tellalin.corporation.bosesleep.util.TouchListener;
import com.tellalin.corporation.bosesleep.util.config.Config;
import com.tellalin.corporation.bosesleep.util.doze.PermissionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.threeten.bp.Clock;

/**
 * Implements Dagger's Factory so a component can hold it as a Provider of the presenter; it keeps
 * no instance between calls, so any scoping has to come from whatever wraps it.
 */
public final class SearchingModule_ProvideSearchingPresenterFactory
    implements Factory<SearchingMVP.Presenter> {
  /**
   * Module instance whose provideSearchingPresenter method does the actual construction; it is
   * passed through unchanged on every get().
   */
  private final SearchingModule module;

  private final Provider<SearchingMVP.Model> modelProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<CrashDataTracker> crashDataTrackerProvider;

  private final Provider<TouchListener> touchListenerProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<ScanManager> scanManagerProvider;

  private final Provider<Config> appConfigProvider;

  private final Provider<HypnoNotificationManager> hypnoNotificationManagerProvider;

  /**
   * Provider of the left/right pair of BLE managers, resolved anew on each get() like the other
   * providers.
   */
  private final Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider;

  private final Provider<Clock> clockProvider;

  /**
   * Only stores references; no provider is called here, so no dependency is resolved until get()
   * runs.
   */
  public SearchingModule_ProvideSearchingPresenterFactory(
      SearchingModule module,
      Provider<SearchingMVP.Model> modelProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<CrashDataTracker> crashDataTrackerProvider,
      Provider<TouchListener> touchListenerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<ScanManager> scanManagerProvider,
      Provider<Config> appConfigProvider,
      Provider<HypnoNotificationManager> hypnoNotificationManagerProvider,
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
      Provider<Clock> clockProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.crashDataTrackerProvider = crashDataTrackerProvider;
    this.touchListenerProvider = touchListenerProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.scanManagerProvider = scanManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.hypnoNotificationManagerProvider = hypnoNotificationManagerProvider;
    this.bleManagersProvider = bleManagersProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public SearchingMVP.Presenter get() {
    // Each get() calls all ten providers before invoking the module, so an unscoped dependency
    // yields a new object per presenter, and a provider that throws stops creation before the
    // module method runs.
    return provideSearchingPresenter(
        module,
        modelProvider.get(),
        analyticsManagerProvider.get(),
        crashDataTrackerProvider.get(),
        touchListenerProvider.get(),
        permissionManagerProvider.get(),
        scanManagerProvider.get(),
        appConfigProvider.get(),
        hypnoNotificationManagerProvider.get(),
        bleManagersProvider.get(),
        clockProvider.get());
  }

  /**
   * Static entry point with the same argument order as the constructor; it adds no checks of its
   * own.
   */
  public static SearchingModule_ProvideSearchingPresenterFactory create(
      SearchingModule module,
      Provider<SearchingMVP.Model> modelProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<CrashDataTracker> crashDataTrackerProvider,
      Provider<TouchListener> touchListenerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<ScanManager> scanManagerProvider,
      Provider<Config> appConfigProvider,
      Provider<HypnoNotificationManager> hypnoNotificationManagerProvider,
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
      Provider<Clock> clockProvider) {
    return new SearchingModule_ProvideSearchingPresenterFactory(
        module,
        modelProvider,
        analyticsManagerProvider,
        crashDataTrackerProvider,
        touchListenerProvider,
        permissionManagerProvider,
        scanManagerProvider,
        appConfigProvider,
        hypnoNotificationManagerProvider,
        bleManagersProvider,
        clockProvider);
  }

  /**
   * Usable without a factory instance when the values are already at hand; the argument order must
   * match the module method's parameters.
   */
  public static SearchingMVP.Presenter provideSearchingPresenter(
      SearchingModule instance,
      SearchingMVP.Model model,
      AnalyticsManager analyticsManager,
      CrashDataTracker crashDataTracker,
      TouchListener touchListener,
      PermissionManager permissionManager,
      ScanManager scanManager,
      Config appConfig,
      HypnoNotificationManager hypnoNotificationManager,
      LeftRightPair<HypnoBleManager> bleManagers,
      Clock clock) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers of get() never receive a null presenter.
    return Preconditions.checkNotNullFromProvides(
        instance.provideSearchingPresenter(
            model,
            analyticsManager,
            crashDataTracker,
            touchListener,
            permissionManager,
            scanManager,
            appConfig,
            hypnoNotificationManager,
            bleManagers,
            clock));
  }
}
