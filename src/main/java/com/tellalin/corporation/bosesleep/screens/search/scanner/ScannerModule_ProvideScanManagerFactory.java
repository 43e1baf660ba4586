/*
 * Dagger factory for the scan manager. get() resolves a scanner and a crash tracker from their
 * providers and hands them to ScannerModule.provideScanManager, which wraps them in a
 * HypnoScanManager. The factory keeps no instance, so single-instance behaviour depends on the
 * component caching it.
 */
package com.tellalin.corporation.bosesleep.screens.search.scanner;

import com.tellalin.ble.action.DrowsyBleScanner;
import com.tellalin.corporation.bosesleep.analytics.CrashDataTracker;
import com.tellalin.corporation.bosesleep.ble.connection.ScanManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScannerModule_ProvideScanManagerFactory implements Factory<ScanManager> {
  private final ScannerModule module;

  private final Provider<DrowsyBleScanner> scannerProvider;

  private final Provider<CrashDataTracker> crashDataTrackerProvider;

  public ScannerModule_ProvideScanManagerFactory(
      ScannerModule module,
      Provider<DrowsyBleScanner> scannerProvider,
      Provider<CrashDataTracker> crashDataTrackerProvider) {
    this.module = module;
    this.scannerProvider = scannerProvider;
    this.crashDataTrackerProvider = crashDataTrackerProvider;
  }

  @Override
  public ScanManager get() {
    return provideScanManager(
        module, scannerProvider.get(), crashDataTrackerProvider.get());
  }

  /**
   * Only stores the providers; building the factory triggers no scanner construction.
   */
  public static ScannerModule_ProvideScanManagerFactory create(
      ScannerModule module,
      Provider<DrowsyBleScanner> scannerProvider,
      Provider<CrashDataTracker> crashDataTrackerProvider) {
    return new ScannerModule_ProvideScanManagerFactory(
        module, scannerProvider, crashDataTrackerProvider);
  }

  public static ScanManager provideScanManager(
      ScannerModule instance, DrowsyBleScanner scanner, CrashDataTracker crashReporter) {
    // If the module returns null, this throws a provides-method error, so callers never receive a
    // null manager.
    return Preconditions.checkNotNullFromProvides(
        instance.provideScanManager(scanner, crashReporter));
  }
}
