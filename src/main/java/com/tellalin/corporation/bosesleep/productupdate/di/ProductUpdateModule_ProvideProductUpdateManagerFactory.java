/*
 * Supplies a ProductUpdateManager by resolving five providers and passing their values to the
 * static ProductUpdateModule method. No module instance is kept because that method is static. The
 * constructor and create only store the providers, so nothing is resolved until get runs.
 */
package com.tellalin.corporation.bosesleep.productupdate.di;

import android.content.Context;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.network.FirmwareService;
import com.tellalin.corporation.bosesleep.productupdate.manager.ProductUpdateManager;
import com.tellalin.corporation.bosesleep.productupdate.repository.ProductUpdateRepository;
import com.tellalin.corporation.bosesleep.url.UrlProvider;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for ProductUpdateManager through the static ProductUpdateModule method. The
 * singleton scope is kept by the component.
 */
public final class ProductUpdateModule_ProvideProductUpdateManagerFactory implements Factory<ProductUpdateManager> {
  private final Provider<Context> contextProvider;

  private final Provider<UrlProvider> urlProviderProvider;

  private final Provider<FirmwareService> firmwareServiceProvider;

  private final Provider<ProductUpdateRepository> productUpdateRepositoryProvider;

  /**
   * The pair holds one BLE manager per side; the factory passes the whole pair through without
   * looking inside.
   */
  private final Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider;

  public ProductUpdateModule_ProvideProductUpdateManagerFactory(Provider<Context> contextProvider,
      Provider<UrlProvider> urlProviderProvider,
      Provider<FirmwareService> firmwareServiceProvider,
      Provider<ProductUpdateRepository> productUpdateRepositoryProvider,
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider) {
    this.contextProvider = contextProvider;
    this.urlProviderProvider = urlProviderProvider;
    this.firmwareServiceProvider = firmwareServiceProvider;
    this.productUpdateRepositoryProvider = productUpdateRepositoryProvider;
    this.bleManagersProvider = bleManagersProvider;
  }

  @Override
  public ProductUpdateManager get() {
    // Every get resolves all five providers in declaration order before the module call. If any
    // provider throws, the build stops and this factory has made nothing partway.
    return provideProductUpdateManager(contextProvider.get(), urlProviderProvider.get(), firmwareServiceProvider.get(), productUpdateRepositoryProvider.get(), bleManagersProvider.get());
  }

  /**
   * Same as the constructor; a static entry point for building the factory from providers.
   */
  public static ProductUpdateModule_ProvideProductUpdateManagerFactory create(Provider<Context> contextProvider,
      Provider<UrlProvider> urlProviderProvider,
      Provider<FirmwareService> firmwareServiceProvider,
      Provider<ProductUpdateRepository> productUpdateRepositoryProvider,
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider) {
    return new ProductUpdateModule_ProvideProductUpdateManagerFactory(contextProvider, urlProviderProvider, firmwareServiceProvider, productUpdateRepositoryProvider, bleManagersProvider);
  }

  /**
   * Lets a caller that holds the five values build the manager without a factory instance; get
   * also routes through here.
   */
  public static ProductUpdateManager provideProductUpdateManager(Context context,
      UrlProvider urlProvider,
      FirmwareService firmwareService,
      ProductUpdateRepository productUpdateRepository,
      LeftRightPair<HypnoBleManager> bleManagers) {
    // A null from the module method throws here, so injection sites never receive a null manager.
    return Preconditions.checkNotNullFromProvides(ProductUpdateModule.provideProductUpdateManager(context, urlProvider, firmwareService, productUpdateRepository, bleManagers));
  }
}
