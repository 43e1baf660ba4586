/*
 * Builds FeedbackSender objects for the dependency graph from four providers: a left/right pair of
 * BLE managers, a file logger, the app config and a URL provider. create only stores the
 * providers. get pulls one value from each provider and passes them to newInstance, which calls
 * the constructor directly.
 */
package com.tellalin.corporation.bosesleep.feedbacksender;

import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.url.UrlProvider;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;
import com.tellalin.corporation.bosesleep.util.config.Config;
import com.tellalin.corporation.bosesleep.util.logging.FileLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackSender_Factory implements Factory<FeedbackSender> {
  private final Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider;

  private final Provider<FileLogger> fileLoggerProvider;

  private final Provider<Config> appConfigProvider;

  private final Provider<UrlProvider> urlProvider;

  public FeedbackSender_Factory(
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
      Provider<FileLogger> fileLoggerProvider,
      Provider<Config> appConfigProvider,
      Provider<UrlProvider> urlProvider) {
    this.bleManagersProvider = bleManagersProvider;
    this.fileLoggerProvider = fileLoggerProvider;
    this.appConfigProvider = appConfigProvider;
    this.urlProvider = urlProvider;
  }

  @Override
  public FeedbackSender get() {
    // Providers are resolved left to right, in the constructor's parameter order. Nothing is
    // cached here, so each call builds a new sender unless a provider caches its own value.
    return newInstance(bleManagersProvider.get(), fileLoggerProvider.get(), appConfigProvider.get(), urlProvider.get());
  }

  public static FeedbackSender_Factory create(
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
      Provider<FileLogger> fileLoggerProvider,
      Provider<Config> appConfigProvider,
      Provider<UrlProvider> urlProvider) {
    return new FeedbackSender_Factory(bleManagersProvider, fileLoggerProvider, appConfigProvider, urlProvider);
  }

  public static FeedbackSender newInstance(LeftRightPair<HypnoBleManager> bleManagers,
      FileLogger fileLogger, Config appConfig, UrlProvider urlProvider) {
    return new FeedbackSender(bleManagers, fileLogger, appConfig, urlProvider);
  }
}
