/*
 * Supplies MutableProductTumbleControllerModel from the static TumbleModule method and throws if
 * that method returns null. The factory holds no state, so create hands out one shared instance
 * instead of building a new factory.
 */
package com.tellalin.corporation.bosesleep.tumble.di;

import com.tellalin.corporation.bosesleep.tumble.controller.MutableProductTumbleControllerModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TumbleModule_ProvideMutableProductTumbleControllerModelFactory implements Factory<MutableProductTumbleControllerModel> {
  @Override
  public MutableProductTumbleControllerModel get() {
    return provideMutableProductTumbleControllerModel();
  }

  public static TumbleModule_ProvideMutableProductTumbleControllerModelFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MutableProductTumbleControllerModel provideMutableProductTumbleControllerModel() {
    return Preconditions.checkNotNullFromProvides(TumbleModule.provideMutableProductTumbleControllerModel());
  }

  /**
   * The holder class is initialized only when create first touches it. Class initialization runs
   * once, so every caller gets the same object.
   */
  private static final class InstanceHolder {
    private static final TumbleModule_ProvideMutableProductTumbleControllerModelFactory INSTANCE = new TumbleModule_ProvideMutableProductTumbleControllerModelFactory();
  }
}
