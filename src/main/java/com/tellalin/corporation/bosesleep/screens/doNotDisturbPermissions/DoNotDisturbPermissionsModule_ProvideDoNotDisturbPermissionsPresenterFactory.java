/*
 * Supplies a DoNotDisturbPermissionsPresenter to Dagger by taking a DoNotDisturbPermissionChecker
 * from its provider and handing it to DoNotDisturbPermissionsModule. The checker is the
 * presenter's only input here. Each get() resolves that checker before the module builds the
 * presenter.
 */
package com.tellalin.corporation.bosesleep.screens.doNotDisturbPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DoNotDisturbPermissionsModule_ProvideDoNotDisturbPermissionsPresenterFactory implements Factory<DoNotDisturbPermissionsPresenter> {
  private final DoNotDisturbPermissionsModule module;

  private final Provider<DoNotDisturbPermissionChecker> doNotDisturbPermissionCheckerProvider;

  public DoNotDisturbPermissionsModule_ProvideDoNotDisturbPermissionsPresenterFactory(DoNotDisturbPermissionsModule module, Provider<DoNotDisturbPermissionChecker> doNotDisturbPermissionCheckerProvider) {
    this.module = module;
    this.doNotDisturbPermissionCheckerProvider = doNotDisturbPermissionCheckerProvider;
  }

  @Override
  public DoNotDisturbPermissionsPresenter get() {
    // The checker is obtained before the module is invoked, so a failure while building the
    // checker surfaces from this call.
    return proxyProvideDoNotDisturbPermissionsPresenter(module, doNotDisturbPermissionCheckerProvider.get());
  }

  public static DoNotDisturbPermissionsModule_ProvideDoNotDisturbPermissionsPresenterFactory create(DoNotDisturbPermissionsModule module, Provider<DoNotDisturbPermissionChecker> doNotDisturbPermissionCheckerProvider) {
    return new DoNotDisturbPermissionsModule_ProvideDoNotDisturbPermissionsPresenterFactory(module, doNotDisturbPermissionCheckerProvider);
  }

  public static DoNotDisturbPermissionsPresenter proxyProvideDoNotDisturbPermissionsPresenter(DoNotDisturbPermissionsModule instance, DoNotDisturbPermissionChecker doNotDisturbPermissionChecker) {
    // If the module returns null, this becomes a NullPointerException carrying the message below
    // rather than a null presenter.
    return Preconditions.checkNotNull(instance.provideDoNotDisturbPermissionsPresenter(doNotDisturbPermissionChecker), "Cannot return null from a non-@Nullable @Provides method");
  }
}
