/*
 * Fills the service's injected fields from five providers. The constructor or create stores one
 * Provider per field. injectMembers then asks each provider for a value and assigns it through the
 * matching static inject method: bud managers, media session, presenter, tumble manager, then
 * analytics. The static methods write the package-private fields directly, so they can also set a
 * single field on its own.
 */
package com.tellalin.corporation.bosesleep.ble.service;

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.ble.tumble.manage.TumbleManager;
import com.tellalin.corporation.bosesleep.media.BoseMediaSession;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BluetoothLeService_MembersInjector implements MembersInjector<BluetoothLeService> {
  /**
   * Providers are resolved only inside injectMembers, never at construction, so values are created
   * only when a service instance is injected.
   */
  private final Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider;

  private final Provider<BoseMediaSession> mediaSessionProvider;

  private final Provider<BleServiceMvp.Presenter> presenterProvider;

  private final Provider<TumbleManager> tumbleManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public BluetoothLeService_MembersInjector(
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
      Provider<BoseMediaSession> mediaSessionProvider,
      Provider<BleServiceMvp.Presenter> presenterProvider,
      Provider<TumbleManager> tumbleManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.bleManagersProvider = bleManagersProvider;
    this.mediaSessionProvider = mediaSessionProvider;
    this.presenterProvider = presenterProvider;
    this.tumbleManagerProvider = tumbleManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<BluetoothLeService> create(
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
      Provider<BoseMediaSession> mediaSessionProvider,
      Provider<BleServiceMvp.Presenter> presenterProvider,
      Provider<TumbleManager> tumbleManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    // Same as calling the constructor with the same providers.
    return new BluetoothLeService_MembersInjector(bleManagersProvider, mediaSessionProvider, presenterProvider, tumbleManagerProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(BluetoothLeService instance) {
    // All five fields are assigned before this method returns; a provider that throws leaves the
    // fields after it unset.
    injectBleManagers(instance, bleManagersProvider.get());
    injectMediaSession(instance, mediaSessionProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectTumbleManager(instance, tumbleManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectBleManagers(BluetoothLeService instance,
      LeftRightPair<HypnoBleManager> bleManagers) {
    // Direct assignment works because the field has package-private access and this class is in
    // the same package.
    instance.bleManagers = bleManagers;
  }

  public static void injectMediaSession(BluetoothLeService instance, BoseMediaSession mediaSession) {
    instance.mediaSession = mediaSession;
  }

  public static void injectPresenter(BluetoothLeService instance,
      BleServiceMvp.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectTumbleManager(BluetoothLeService instance,
      TumbleManager tumbleManager) {
    instance.tumbleManager = tumbleManager;
  }

  public static void injectAnalyticsManager(BluetoothLeService instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
