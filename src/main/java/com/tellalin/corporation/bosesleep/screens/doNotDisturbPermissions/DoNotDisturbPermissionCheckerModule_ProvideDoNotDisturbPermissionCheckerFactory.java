/*
 * Supplies a DoNotDisturbPermissionChecker to the Dagger graph by delegating to
 * DoNotDisturbPermissionCheckerModule. Each get() pulls a Context and a DoNotDisturbManager from
 * their providers and passes them through the static proxy to the module's provides method. The
 * proxy rejects a null result.
 */
package com.tellalin.corporation.bosesleep.screens.doNotDisturbPermissions;

import android.content.Context;

import com.tellalin.corporation.bosesleep.util.donotdisturb.DoNotDisturbManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DoNotDisturbPermissionCheckerModule_ProvideDoNotDisturbPermissionCheckerFactory implements Factory<DoNotDisturbPermissionChecker> {
  /**
   * The module instance whose provideDoNotDisturbPermissionChecker method builds the checker. The
   * factory holds it for the factory's whole life.
   */
  private final DoNotDisturbPermissionCheckerModule module;

  private final Provider<Context> contextProvider;

  private final Provider<DoNotDisturbManager> doNotDisturbManagerProvider;

  public DoNotDisturbPermissionCheckerModule_ProvideDoNotDisturbPermissionCheckerFactory(DoNotDisturbPermissionCheckerModule module, Provider<Context> contextProvider, Provider<DoNotDisturbManager> doNotDisturbManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.doNotDisturbManagerProvider = doNotDisturbManagerProvider;
  }

  @Override
  public DoNotDisturbPermissionChecker get() {
    // Both providers are asked again on every call. Whether the same checker comes back depends on
    // how the providers and the module scope their objects, not on this factory.
    return proxyProvideDoNotDisturbPermissionChecker(module, contextProvider.get(), doNotDisturbManagerProvider.get());
  }

  public static DoNotDisturbPermissionCheckerModule_ProvideDoNotDisturbPermissionCheckerFactory create(DoNotDisturbPermissionCheckerModule module, Provider<Context> contextProvider, Provider<DoNotDisturbManager> doNotDisturbManagerProvider) {
    return new DoNotDisturbPermissionCheckerModule_ProvideDoNotDisturbPermissionCheckerFactory(module, contextProvider, doNotDisturbManagerProvider);
  }

  public static DoNotDisturbPermissionChecker proxyProvideDoNotDisturbPermissionChecker(DoNotDisturbPermissionCheckerModule instance, Context context, DoNotDisturbManager doNotDisturbManager) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // get never hands out null.
    return Preconditions.checkNotNull(instance.provideDoNotDisturbPermissionChecker(context, doNotDisturbManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
