/*
 * Builds the SettingsLogger for the right side for Dagger. It works the same way as the left
 * factory: get() takes one value from each of four providers and passes them to the static
 * provideLoggerRight. That method calls the module's provideLoggerRight and checks the result for
 * null. There is no caching, so each get() call runs the module method once more. Both factories
 * receive the whole LeftRightPair of BLE managers, not just one side.
 */
package com.tellalin.corporation.bosesleep.util.logging;

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.threeten.bp.Clock;

public final class SettingsLoggerModule_ProvideLoggerRightFactory implements Factory<SettingsLogger> {
  private final SettingsLoggerModule module;

  private final Provider<FileLogger> fileLoggerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider;

  private final Provider<Clock> clockProvider;

  public SettingsLoggerModule_ProvideLoggerRightFactory(SettingsLoggerModule module,
      Provider<FileLogger> fileLoggerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
      Provider<Clock> clockProvider) {
    this.module = module;
    this.fileLoggerProvider = fileLoggerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.bleManagersProvider = bleManagersProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public SettingsLogger get() {
    // Every get() resolves all four providers again, in the order the module method takes them.
    return provideLoggerRight(module, fileLoggerProvider.get(), analyticsManagerProvider.get(), bleManagersProvider.get(), clockProvider.get());
  }

  public static SettingsLoggerModule_ProvideLoggerRightFactory create(SettingsLoggerModule module,
      Provider<FileLogger> fileLoggerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
      Provider<Clock> clockProvider) {
    return new SettingsLoggerModule_ProvideLoggerRightFactory(module, fileLoggerProvider, analyticsManagerProvider, bleManagersProvider, clockProvider);
  }

  public static SettingsLogger provideLoggerRight(SettingsLoggerModule instance,
      FileLogger fileLogger, AnalyticsManager analyticsManager,
      LeftRightPair<HypnoBleManager> bleManagers, Clock clock) {
    // A null return from the module fails at once with a NullPointerException rather than reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideLoggerRight(fileLogger, analyticsManager, bleManagers, clock));
  }
}
