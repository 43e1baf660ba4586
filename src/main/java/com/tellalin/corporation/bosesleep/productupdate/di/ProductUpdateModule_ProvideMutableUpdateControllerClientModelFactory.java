/*
 * Provides a MutableUpdateControllerClientModel by calling the static ProductUpdateModule method.
 * get and the static provide method lead to the same call, and create returns the single holder
 * instance every time.
 */
package com.tellalin.corporation.bosesleep.productupdate.di;

import com.tellalin.corporation.bosesleep.productupdate.controller.MutableUpdateControllerClientModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Takes no dependencies, so a single shared factory instance is enough.
 */
public final class ProductUpdateModule_ProvideMutableUpdateControllerClientModelFactory implements Factory<MutableUpdateControllerClientModel> {
  @Override
  public MutableUpdateControllerClientModel get() {
    return provideMutableUpdateControllerClientModel();
  }

  public static ProductUpdateModule_ProvideMutableUpdateControllerClientModelFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MutableUpdateControllerClientModel provideMutableUpdateControllerClientModel() {
    return Preconditions.checkNotNullFromProvides(ProductUpdateModule.provideMutableUpdateControllerClientModel());
  }

  private static final class InstanceHolder {
    /**
     * The holder class loads on the first create call, so class initialization builds the instance
     * lazily and exactly once, even across threads.
     */
    private static final ProductUpdateModule_ProvideMutableUpdateControllerClientModelFactory INSTANCE = new ProductUpdateModule_ProvideMutableUpdateControllerClientModelFactory();
  }
}
