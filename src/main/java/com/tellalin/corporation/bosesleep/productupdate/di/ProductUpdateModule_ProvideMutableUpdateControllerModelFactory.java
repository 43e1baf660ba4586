/*
 * Supplies a MutableUpdateControllerModel from the static ProductUpdateModule method. get
 * delegates to the static provide method, which throws if that method returns null.
 */
package com.tellalin.corporation.bosesleep.productupdate.di;

import com.tellalin.corporation.bosesleep.productupdate.controller.MutableUpdateControllerModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Takes no dependencies, so a single shared factory instance is enough.
 */
public final class ProductUpdateModule_ProvideMutableUpdateControllerModelFactory implements Factory<MutableUpdateControllerModel> {
  @Override
  public MutableUpdateControllerModel get() {
    return provideMutableUpdateControllerModel();
  }

  public static ProductUpdateModule_ProvideMutableUpdateControllerModelFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MutableUpdateControllerModel provideMutableUpdateControllerModel() {
    return Preconditions.checkNotNullFromProvides(ProductUpdateModule.provideMutableUpdateControllerModel());
  }

  private static final class InstanceHolder {
    /**
     * Created when create first touches InstanceHolder, and class initialization makes that happen
     * only once.
     */
    private static final ProductUpdateModule_ProvideMutableUpdateControllerModelFactory INSTANCE = new ProductUpdateModule_ProvideMutableUpdateControllerModelFactory();
  }
}
