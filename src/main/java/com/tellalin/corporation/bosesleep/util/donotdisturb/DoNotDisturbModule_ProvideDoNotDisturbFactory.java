/*
 * Dagger factory for DoNotDisturbManager that forwards to DoNotDisturbModule.provideDoNotDisturb,
 * using a Context taken from its provider.
 */
package com.tellalin.corporation.bosesleep.util.donotdisturb;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DoNotDisturbModule_ProvideDoNotDisturbFactory implements Factory<DoNotDisturbManager> {
  private final DoNotDisturbModule module;

  private final Provider<Context> contextProvider;

  public DoNotDisturbModule_ProvideDoNotDisturbFactory(
      DoNotDisturbModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DoNotDisturbManager get() {
    // The factory keeps no instance, so each call resolves the Context again and asks the module
    // for a new result.
    return provideDoNotDisturb(module, contextProvider.get());
  }

  public static DoNotDisturbModule_ProvideDoNotDisturbFactory create(
      DoNotDisturbModule module, Provider<Context> contextProvider) {
    return new DoNotDisturbModule_ProvideDoNotDisturbFactory(module, contextProvider);
  }

  public static DoNotDisturbManager provideDoNotDisturb(DoNotDisturbModule instance,
      Context context) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException
    // instead of injecting null.
    return Preconditions.checkNotNullFromProvides(instance.provideDoNotDisturb(context));
  }
}
