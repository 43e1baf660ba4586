/*
 * Supplies CrashDataTracker for Dagger by delegating to TrackerModule.provideCrashDataTracker. On
 * every call, get() resolves the preferences, permission manager and device utility providers in
 * that order and passes them to the module, whose result must not be null.
 */
package com.tellalin.corporation.bosesleep.analytics;

import android.content.SharedPreferences;

import com.tellalin.corporation.bosesleep.util.device.DeviceUtil;
import com.tellalin.corporation.bosesleep.util.doze.PermissionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackerModule_ProvideCrashDataTrackerFactory implements Factory<CrashDataTracker> {
  /**
   * This module instance's provider method does the actual construction; the factory adds no logic
   * of its own.
   */
  private final TrackerModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<DeviceUtil> deviceUtilProvider;

  public TrackerModule_ProvideCrashDataTrackerFactory(TrackerModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<DeviceUtil> deviceUtilProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.deviceUtilProvider = deviceUtilProvider;
  }

  @Override
  public CrashDataTracker get() {
    // Nothing is cached here, so each call yields a new tracker from the module.
    return provideCrashDataTracker(module, sharedPreferencesProvider.get(), permissionManagerProvider.get(), deviceUtilProvider.get());
  }

  public static TrackerModule_ProvideCrashDataTrackerFactory create(TrackerModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<DeviceUtil> deviceUtilProvider) {
    return new TrackerModule_ProvideCrashDataTrackerFactory(module, sharedPreferencesProvider, permissionManagerProvider, deviceUtilProvider);
  }

  public static CrashDataTracker provideCrashDataTracker(TrackerModule instance,
      SharedPreferences sharedPreferences, PermissionManager permissionManager,
      DeviceUtil deviceUtil) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null tracker fails at injection time instead of later.
    return Preconditions.checkNotNullFromProvides(instance.provideCrashDataTracker(sharedPreferences, permissionManager, deviceUtil));
  }
}
