/*
 * Dagger factory that builds a DoNotDisturbPermissionChecker from three dependencies: a Context,
 * the DoNotDisturbManager and the PreferenceManager. Each comes from its own provider and is
 * passed to DoNotDisturbModule.provideDoNotDisturbPermissionChecker. The static create method
 * wires the providers into a factory. The static provide method calls the module directly with
 * already-resolved values, without needing a factory instance.
 */
package com.tellalin.corporation.bosesleep.util.donotdisturb;

import android.content.Context;

import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.util.donotdisturb.permissions.DoNotDisturbPermissionChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DoNotDisturbModule_ProvideDoNotDisturbPermissionCheckerFactory implements Factory<DoNotDisturbPermissionChecker> {
  private final DoNotDisturbModule module;

  private final Provider<Context> contextProvider;

  private final Provider<DoNotDisturbManager> doNotDisturbManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public DoNotDisturbModule_ProvideDoNotDisturbPermissionCheckerFactory(
      DoNotDisturbModule module, Provider<Context> contextProvider,
      Provider<DoNotDisturbManager> doNotDisturbManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.doNotDisturbManagerProvider = doNotDisturbManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public DoNotDisturbPermissionChecker get() {
    // Java evaluates the arguments left to right, so the providers are resolved in the order
    // Context, DoNotDisturbManager, then PreferenceManager. If any of them throws, the module is
    // never called. Nothing is cached between calls.
    return provideDoNotDisturbPermissionChecker(module, contextProvider.get(), doNotDisturbManagerProvider.get(), preferenceManagerProvider.get());
  }

  public static DoNotDisturbModule_ProvideDoNotDisturbPermissionCheckerFactory create(
      DoNotDisturbModule module, Provider<Context> contextProvider,
      Provider<DoNotDisturbManager> doNotDisturbManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new DoNotDisturbModule_ProvideDoNotDisturbPermissionCheckerFactory(module, contextProvider, doNotDisturbManagerProvider, preferenceManagerProvider);
  }

  public static DoNotDisturbPermissionChecker provideDoNotDisturbPermissionChecker(
      DoNotDisturbModule instance, Context context, DoNotDisturbManager doNotDisturbManager,
      PreferenceManager preferenceManager) {
    // A null checker from the module is rejected with a NullPointerException rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideDoNotDisturbPermissionChecker(context, doNotDisturbManager, preferenceManager));
  }
}
