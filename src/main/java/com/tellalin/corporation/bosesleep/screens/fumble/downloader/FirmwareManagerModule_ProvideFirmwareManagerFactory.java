/*
 * Supplies DrowsyFirmwareManager through FirmwareManagerModule: get resolves the LeftRightPair of
 * HypnoBleManager and a DownloadManager, passes both to the module and rejects a null result. The
 * static create and provideFirmwareManager mirror the constructor and get for callers that hold
 * providers or plain values.
 */
package com.tellalin.corporation.bosesleep.screens.fumble.downloader;

import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirmwareManagerModule_ProvideFirmwareManagerFactory implements Factory<DrowsyFirmwareManager> {
  private final FirmwareManagerModule module;

  private final Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  public FirmwareManagerModule_ProvideFirmwareManagerFactory(FirmwareManagerModule module,
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
      Provider<DownloadManager> downloadManagerProvider) {
    this.module = module;
    this.bleManagersProvider = bleManagersProvider;
    this.downloadManagerProvider = downloadManagerProvider;
  }

  @Override
  public DrowsyFirmwareManager get() {
    // Each call runs the module method, which constructs a new DrowsyFirmwareManager, so the
    // single instance that @Singleton asks for relies on the component caching what this factory
    // returns.
    return provideFirmwareManager(module, bleManagersProvider.get(), downloadManagerProvider.get());
  }

  public static FirmwareManagerModule_ProvideFirmwareManagerFactory create(
      FirmwareManagerModule module,
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
      Provider<DownloadManager> downloadManagerProvider) {
    return new FirmwareManagerModule_ProvideFirmwareManagerFactory(module, bleManagersProvider, downloadManagerProvider);
  }

  public static DrowsyFirmwareManager provideFirmwareManager(FirmwareManagerModule instance,
      LeftRightPair<HypnoBleManager> bleManagers, DownloadManager downloadManager) {
    // A null from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideFirmwareManager(bleManagers, downloadManager));
  }
}
