/*
 * Dagger Factory for LocaleUtil. Each get resolves a Context and passes it to
 * UtilityModule.provideLocaleUtil through the static helper, which rejects a null result with a
 * NullPointerException.
 */
package com.tellalin.corporation.bosesleep.util;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilityModule_ProvideLocaleUtilFactory implements Factory<LocaleUtil> {
  private final UtilityModule module;

  private final Provider<Context> contextProvider;

  public UtilityModule_ProvideLocaleUtilFactory(UtilityModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocaleUtil get() {
    return provideLocaleUtil(module, contextProvider.get());
  }

  public static UtilityModule_ProvideLocaleUtilFactory create(UtilityModule module,
      Provider<Context> contextProvider) {
    return new UtilityModule_ProvideLocaleUtilFactory(module, contextProvider);
  }

  /**
   * Static so a component can call the module method directly with a Context it already holds.
   */
  public static LocaleUtil provideLocaleUtil(UtilityModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocaleUtil(context));
  }
}
