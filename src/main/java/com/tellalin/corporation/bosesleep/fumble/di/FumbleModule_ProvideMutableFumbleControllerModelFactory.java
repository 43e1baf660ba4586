/*
 * Supplies the mutable controller model by calling
 * FumbleModule.provideMutableFumbleControllerModel, which takes no dependencies, and throws
 * NullPointerException if that call returns null. The factory has no fields, so create hands out
 * one shared instance kept in a lazily initialized holder class.
 */
package com.tellalin.corporation.bosesleep.fumble.di;

import com.tellalin.corporation.bosesleep.fumble.controller.MutableFumbleControllerModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FumbleModule_ProvideMutableFumbleControllerModelFactory implements Factory<MutableFumbleControllerModel> {
  @Override
  public MutableFumbleControllerModel get() {
    return provideMutableFumbleControllerModel();
  }

  public static FumbleModule_ProvideMutableFumbleControllerModelFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MutableFumbleControllerModel provideMutableFumbleControllerModel() {
    return Preconditions.checkNotNullFromProvides(FumbleModule.provideMutableFumbleControllerModel());
  }

  private static final class InstanceHolder {
    private static final FumbleModule_ProvideMutableFumbleControllerModelFactory INSTANCE = new FumbleModule_ProvideMutableFumbleControllerModelFactory();
  }
}
