/*
 * Supplies the StartupRepository to Dagger from the searching module. It keeps the module plus
 * providers for the Bluetooth cache mapper, the left/right BLE manager pair and the onboarding
 * manager. On each get() it resolves all three and passes them to the module's provider method,
 * turning a null result into a NullPointerException.
 */
package com.tellalin.corporation.bosesleep.screens.search;

import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.onboarding.OnBoardingManager;
import com.tellalin.corporation.bosesleep.screens.search.startup.StartupRepository;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchingModule_ProvideStartupRepositoryFactory
    implements Factory<StartupRepository> {
  private final SearchingModule module;

  private final Provider<BluetoothCacheMapper> mapperProvider;

  private final Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider;

  private final Provider<OnBoardingManager> onBoardingManagerProvider;

  /**
   * Stores the module and providers only; nothing is resolved until get().
   */
  public SearchingModule_ProvideStartupRepositoryFactory(
      SearchingModule module,
      Provider<BluetoothCacheMapper> mapperProvider,
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
      Provider<OnBoardingManager> onBoardingManagerProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
    this.bleManagersProvider = bleManagersProvider;
    this.onBoardingManagerProvider = onBoardingManagerProvider;
  }

  @Override
  public StartupRepository get() {
    // Providers are called in mapper, BLE managers, onboarding order, matching the module method's
    // parameters; nothing is cached, so each call builds a repository from freshly provided
    // values.
    return provideStartupRepository(
        module,
        mapperProvider.get(),
        bleManagersProvider.get(),
        onBoardingManagerProvider.get());
  }

  public static SearchingModule_ProvideStartupRepositoryFactory create(
      SearchingModule module,
      Provider<BluetoothCacheMapper> mapperProvider,
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
      Provider<OnBoardingManager> onBoardingManagerProvider) {
    return new SearchingModule_ProvideStartupRepositoryFactory(
        module, mapperProvider, bleManagersProvider, onBoardingManagerProvider);
  }

  public static StartupRepository provideStartupRepository(
      SearchingModule instance,
      BluetoothCacheMapper mapper,
      LeftRightPair<HypnoBleManager> bleManagers,
      OnBoardingManager onBoardingManager) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideStartupRepository(mapper, bleManagers, onBoardingManager));
  }
}
