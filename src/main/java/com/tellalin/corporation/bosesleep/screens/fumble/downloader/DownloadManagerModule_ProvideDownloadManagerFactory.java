/*
 * Builds a DownloadManager through DownloadManagerModule: get pulls a UrlProvider, a Config and a
 * FirmwareService from their providers, hands them to the module's provideDownloadManager and
 * rejects a null result. The static create and provideDownloadManager let a caller build the
 * factory, or run the module method directly, without a constructor call.
 */
package com.tellalin.corporation.bosesleep.screens.fumble.downloader;

import com.tellalin.corporation.bosesleep.network.FirmwareService;
import com.tellalin.corporation.bosesleep.url.UrlProvider;
import com.tellalin.corporation.bosesleep.util.config.Config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DownloadManagerModule_ProvideDownloadManagerFactory implements Factory<DownloadManager> {
  private final DownloadManagerModule module;

  private final Provider<UrlProvider> urlProvider;

  private final Provider<Config> appConfigProvider;

  private final Provider<FirmwareService> firmwareServiceProvider;

  public DownloadManagerModule_ProvideDownloadManagerFactory(DownloadManagerModule module,
      Provider<UrlProvider> urlProvider, Provider<Config> appConfigProvider,
      Provider<FirmwareService> firmwareServiceProvider) {
    this.module = module;
    this.urlProvider = urlProvider;
    this.appConfigProvider = appConfigProvider;
    this.firmwareServiceProvider = firmwareServiceProvider;
  }

  @Override
  public DownloadManager get() {
    // Every call asks all three providers again and reruns the module method, so whether repeated
    // calls share one DownloadManager depends on the scoping around this factory, not on this
    // class.
    return provideDownloadManager(module, urlProvider.get(), appConfigProvider.get(), firmwareServiceProvider.get());
  }

  public static DownloadManagerModule_ProvideDownloadManagerFactory create(
      DownloadManagerModule module, Provider<UrlProvider> urlProvider,
      Provider<Config> appConfigProvider, Provider<FirmwareService> firmwareServiceProvider) {
    return new DownloadManagerModule_ProvideDownloadManagerFactory(module, urlProvider, appConfigProvider, firmwareServiceProvider);
  }

  public static DownloadManager provideDownloadManager(DownloadManagerModule instance,
      UrlProvider urlProvider, Config appConfig, FirmwareService firmwareService) {
    // Throws a NullPointerException if the module returns null, so a missing DownloadManager fails
    // here rather than later where it is used.
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadManager(urlProvider, appConfig, firmwareService));
  }
}
