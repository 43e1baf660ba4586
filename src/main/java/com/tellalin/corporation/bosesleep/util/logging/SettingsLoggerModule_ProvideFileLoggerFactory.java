/*
 * Implements a Dagger Factory that builds the FileLogger by pulling each dependency from its
 * Provider and passing it to SettingsLoggerModule.provideFileLogger. create and the constructor
 * only store the module and providers; nothing is resolved until get is called. Every get call
 * asks the providers again and calls the module method again, so any single-instance behaviour
 * comes from the surrounding component's scoping, not from this class.
 */
package com.tellalin.corporation.bosesleep.util.logging;

import android.content.Context;

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.util.config.Config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.threeten.bp.Clock;

public final class SettingsLoggerModule_ProvideFileLoggerFactory implements Factory<FileLogger> {
  private final SettingsLoggerModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<Config> appConfigProvider;

  private final Provider<Clock> clockProvider;

  public SettingsLoggerModule_ProvideFileLoggerFactory(SettingsLoggerModule module,
      Provider<Context> contextProvider, Provider<PreferenceManager> preferenceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<Config> appConfigProvider,
      Provider<Clock> clockProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public FileLogger get() {
    // Each dependency is fetched from its provider at call time, in the module method's parameter
    // order.
    return provideFileLogger(module, contextProvider.get(), preferenceManagerProvider.get(), analyticsManagerProvider.get(), appConfigProvider.get(), clockProvider.get());
  }

  public static SettingsLoggerModule_ProvideFileLoggerFactory create(
      SettingsLoggerModule module, Provider<Context> contextProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<Config> appConfigProvider,
      Provider<Clock> clockProvider) {
    // Equivalent to the constructor; nothing is resolved or built here.
    return new SettingsLoggerModule_ProvideFileLoggerFactory(module, contextProvider, preferenceManagerProvider, analyticsManagerProvider, appConfigProvider, clockProvider);
  }

  public static FileLogger provideFileLogger(SettingsLoggerModule instance, Context context,
      PreferenceManager preferenceManager, AnalyticsManager analyticsManager, Config appConfig,
      Clock clock) {
    // Dagger's Preconditions.checkNotNullFromProvides throws a NullPointerException if the module
    // method returns null, so callers never receive a null FileLogger.
    return Preconditions.checkNotNullFromProvides(instance.provideFileLogger(context, preferenceManager, analyticsManager, appConfig, clock));
  }
}
