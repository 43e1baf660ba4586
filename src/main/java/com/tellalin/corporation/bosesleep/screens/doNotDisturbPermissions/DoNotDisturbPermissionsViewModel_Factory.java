/*
 * Builds DoNotDisturbPermissionsViewModel instances for Dagger from three providers: a permission
 * checker, a do-not-disturb manager and the preference manager. Each get() pulls one value from
 * every provider and hands them to newInstance, which calls the view-model constructor. Every
 * get() therefore yields a new view model.
 */
package com.tellalin.corporation.bosesleep.screens.doNotDisturbPermissions;

import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.util.donotdisturb.DoNotDisturbManager;
import com.tellalin.corporation.bosesleep.util.donotdisturb.permissions.DoNotDisturbPermissionChecker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DoNotDisturbPermissionsViewModel_Factory implements Factory<DoNotDisturbPermissionsViewModel> {
  private final Provider<DoNotDisturbPermissionChecker> doNotDisturbPermissionCheckerProvider;

  private final Provider<DoNotDisturbManager> doNotDisturbManagerProvider;

  private final Provider<PreferenceManager> preferencesProvider;

  public DoNotDisturbPermissionsViewModel_Factory(
      Provider<DoNotDisturbPermissionChecker> doNotDisturbPermissionCheckerProvider,
      Provider<DoNotDisturbManager> doNotDisturbManagerProvider,
      Provider<PreferenceManager> preferencesProvider) {
    this.doNotDisturbPermissionCheckerProvider = doNotDisturbPermissionCheckerProvider;
    this.doNotDisturbManagerProvider = doNotDisturbManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public DoNotDisturbPermissionsViewModel get() {
    return newInstance(doNotDisturbPermissionCheckerProvider.get(), doNotDisturbManagerProvider.get(), preferencesProvider.get());
  }

  /**
   * Static entry point that wraps the providers; none of them is called until get().
   */
  public static DoNotDisturbPermissionsViewModel_Factory create(
      Provider<DoNotDisturbPermissionChecker> doNotDisturbPermissionCheckerProvider,
      Provider<DoNotDisturbManager> doNotDisturbManagerProvider,
      Provider<PreferenceManager> preferencesProvider) {
    return new DoNotDisturbPermissionsViewModel_Factory(doNotDisturbPermissionCheckerProvider, doNotDisturbManagerProvider, preferencesProvider);
  }

  /**
   * Usable without a factory instance. It passes the three arguments straight to the view-model
   * constructor without checking them for null.
   */
  public static DoNotDisturbPermissionsViewModel newInstance(
      DoNotDisturbPermissionChecker doNotDisturbPermissionChecker,
      DoNotDisturbManager doNotDisturbManager, PreferenceManager preferences) {
    return new DoNotDisturbPermissionsViewModel(doNotDisturbPermissionChecker, doNotDisturbManager, preferences);
  }
}
