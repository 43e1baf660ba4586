/*
 * Builds FirebaseCrashDataTracker instances for Dagger. The four providers are stored at
 * construction, and each get() takes one value from every provider and passes them to the
 * tracker's constructor through newInstance. Neither create nor the constructor calls any
 * provider, so dependencies are only resolved when get() runs.
 */
package com.tellalin.corporation.bosesleep.analytics;

import android.content.SharedPreferences;

import com.tellalin.corporation.bosesleep.util.device.DeviceUtil;
import com.tellalin.corporation.bosesleep.util.doze.PermissionManager;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseCrashDataTracker_Factory implements Factory<FirebaseCrashDataTracker> {
  /**
   * Supplies the Crashlytics instance that the tracker receives as its logger; the other three
   * providers follow the constructor's parameter order.
   */
  private final Provider<FirebaseCrashlytics> loggerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<DeviceUtil> deviceUtilProvider;

  public FirebaseCrashDataTracker_Factory(Provider<FirebaseCrashlytics> loggerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<DeviceUtil> deviceUtilProvider) {
    this.loggerProvider = loggerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.deviceUtilProvider = deviceUtilProvider;
  }

  @Override
  public FirebaseCrashDataTracker get() {
    // Every call asks each provider again, so a new tracker is built per call, and the providers'
    // own scoping decides whether dependencies are shared.
    return newInstance(
        loggerProvider.get(),
        sharedPreferencesProvider.get(),
        permissionManagerProvider.get(),
        deviceUtilProvider.get());
  }

  public static FirebaseCrashDataTracker_Factory create(Provider<FirebaseCrashlytics> loggerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<DeviceUtil> deviceUtilProvider) {
    return new FirebaseCrashDataTracker_Factory(loggerProvider, sharedPreferencesProvider, permissionManagerProvider, deviceUtilProvider);
  }

  public static FirebaseCrashDataTracker newInstance(FirebaseCrashlytics logger,
      SharedPreferences sharedPreferences, PermissionManager permissionManager,
      DeviceUtil deviceUtil) {
    return new FirebaseCrashDataTracker(logger, sharedPreferences, permissionManager, deviceUtil);
  }
}
