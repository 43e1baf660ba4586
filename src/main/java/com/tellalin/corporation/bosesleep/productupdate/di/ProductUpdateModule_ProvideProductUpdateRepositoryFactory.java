/*
 * Provides a ProductUpdateRepository from the static ProductUpdateModule method, which takes no
 * inputs. create returns the shared holder instance, and every get calls the module method again.
 */
package com.tellalin.corporation.bosesleep.productupdate.di;

import com.tellalin.corporation.bosesleep.productupdate.repository.ProductUpdateRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Takes no dependencies, so a single shared factory instance is enough.
 */
public final class ProductUpdateModule_ProvideProductUpdateRepositoryFactory implements Factory<ProductUpdateRepository> {
  @Override
  public ProductUpdateRepository get() {
    return provideProductUpdateRepository();
  }

  public static ProductUpdateModule_ProvideProductUpdateRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProductUpdateRepository provideProductUpdateRepository() {
    // The null check turns a null return from the module into an immediate exception at the
    // injection site.
    return Preconditions.checkNotNullFromProvides(ProductUpdateModule.provideProductUpdateRepository());
  }

  private static final class InstanceHolder {
    private static final ProductUpdateModule_ProvideProductUpdateRepositoryFactory INSTANCE = new ProductUpdateModule_ProvideProductUpdateRepositoryFactory();
  }
}
