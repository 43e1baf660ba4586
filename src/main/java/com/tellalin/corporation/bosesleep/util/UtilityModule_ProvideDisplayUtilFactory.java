/*
 * Dagger Factory for DisplayUtil. Each get resolves a Context and hands it to
 * UtilityModule.provideDisplayUtil through the static helper, which rejects a null result with a
 * NullPointerException.
 */
package com.tellalin.corporation.bosesleep.util;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilityModule_ProvideDisplayUtilFactory implements Factory<DisplayUtil> {
  private final UtilityModule module;

  private final Provider<Context> contextProvider;

  public UtilityModule_ProvideDisplayUtilFactory(UtilityModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DisplayUtil get() {
    // The Context provider is consulted on every call, so sharing depends on how that provider was
    // bound.
    return provideDisplayUtil(module, contextProvider.get());
  }

  public static UtilityModule_ProvideDisplayUtilFactory create(UtilityModule module,
      Provider<Context> contextProvider) {
    return new UtilityModule_ProvideDisplayUtilFactory(module, contextProvider);
  }

  public static DisplayUtil provideDisplayUtil(UtilityModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideDisplayUtil(context));
  }
}
