/*
 * Exposes NetworkServiceModule's UrlProvider method as a Dagger Provider. get() gathers six
 * dependencies and calls the static provideUrlProvider, which invokes the module and refuses a
 * null result. The six are the app Config, AutoUpdateResources, LocaleUtil, DisplayUtil,
 * PreferenceManager and the left/right BLE manager pair. The UrlProvider built here is itself a
 * dependency of the discovery, firmware and sound catalog service factories.
 */
package com.tellalin.corporation.bosesleep.network;

import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.url.UrlProvider;
import com.tellalin.corporation.bosesleep.util.AutoUpdateResources;
import com.tellalin.corporation.bosesleep.util.DisplayUtil;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;
import com.tellalin.corporation.bosesleep.util.LocaleUtil;
import com.tellalin.corporation.bosesleep.util.config.Config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for NetworkServiceModule#provideUrlProvider. It keeps no instance; scoping comes from the component.
 */
public final class NetworkServiceModule_ProvideUrlProviderFactory implements Factory<UrlProvider> {
  /**
   * Module whose provideUrlProvider builds the result; this factory holds no other state.
   */
  private final NetworkServiceModule module;

  /**
   * Config supplied by the component; passed to the module as is.
   */
  private final Provider<Config> configProvider;

  private final Provider<AutoUpdateResources> resourcesProvider;

  private final Provider<LocaleUtil> localeUtilProvider;

  private final Provider<DisplayUtil> displayUtilProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  /**
   * One HypnoBleManager per side in a LeftRightPair, forwarded unchanged.
   */
  private final Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider;

  public NetworkServiceModule_ProvideUrlProviderFactory(NetworkServiceModule module, Provider<Config> configProvider, Provider<AutoUpdateResources> resourcesProvider, Provider<LocaleUtil> localeUtilProvider, Provider<DisplayUtil> displayUtilProvider, Provider<PreferenceManager> preferenceManagerProvider, Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.resourcesProvider = resourcesProvider;
    this.localeUtilProvider = localeUtilProvider;
    this.displayUtilProvider = displayUtilProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.bleManagersProvider = bleManagersProvider;
  }

  @Override
  public UrlProvider get() {
    // The six providers are resolved left to right, from Config through to the BLE pair. A
    // provider that throws aborts the call before the module is reached, and each call reaches the
    // module again.
    return provideUrlProvider(module, configProvider.get(), resourcesProvider.get(), localeUtilProvider.get(), displayUtilProvider.get(), preferenceManagerProvider.get(), bleManagersProvider.get());
  }

  public static NetworkServiceModule_ProvideUrlProviderFactory create(NetworkServiceModule module, Provider<Config> configProvider, Provider<AutoUpdateResources> resourcesProvider, Provider<LocaleUtil> localeUtilProvider, Provider<DisplayUtil> displayUtilProvider, Provider<PreferenceManager> preferenceManagerProvider, Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider) {
    // Equivalent to the constructor. No argument is checked, so a null provider shows up only as a
    // NullPointerException inside get().
    return new NetworkServiceModule_ProvideUrlProviderFactory(module, configProvider, resourcesProvider, localeUtilProvider, displayUtilProvider, preferenceManagerProvider, bleManagersProvider);
  }

  public static UrlProvider provideUrlProvider(NetworkServiceModule instance, Config config, AutoUpdateResources resources, LocaleUtil localeUtil, DisplayUtil displayUtil, PreferenceManager preferenceManager, LeftRightPair<HypnoBleManager> bleManagers) {
    // Throws NullPointerException when the module returns null, so a UrlProvider obtained here is
    // never null.
    return Preconditions.checkNotNullFromProvides(instance.provideUrlProvider(config, resources, localeUtil, displayUtil, preferenceManager, bleManagers));
  }
}
