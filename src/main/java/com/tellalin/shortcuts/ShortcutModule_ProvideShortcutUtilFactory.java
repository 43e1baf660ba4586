/*
 * Supplies a ShortcutManager by calling the module's provideShortcutUtil with a Context taken from
 * contextProvider. get reads the provider and asks the module again on every call, and keeps no
 * result of its own. The static provideShortcutUtil makes the actual call inside
 * checkNotNullFromProvides, so a null from the module fails at once instead of entering the graph.
 */
package com.tellalin.shortcuts;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the ShortcutManager binding. The module method is protected, so this factory
 * lives in the module's package.
 */
public final class ShortcutModule_ProvideShortcutUtilFactory implements Factory<ShortcutManager> {
  private final ShortcutModule module;

  private final Provider<Context> contextProvider;

  public ShortcutModule_ProvideShortcutUtilFactory(ShortcutModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ShortcutManager get() {
    return provideShortcutUtil(module, contextProvider.get());
  }

  public static ShortcutModule_ProvideShortcutUtilFactory create(ShortcutModule module,
      Provider<Context> contextProvider) {
    return new ShortcutModule_ProvideShortcutUtilFactory(module, contextProvider);
  }

  public static ShortcutManager provideShortcutUtil(ShortcutModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideShortcutUtil(context));
  }
}
