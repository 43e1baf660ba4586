/*
 * Holds one provider for each injected BaseActivity field. On injectMembers it takes a value from
 * each provider and writes it into that field. The constructor only stores the providers, so
 * nothing is built until an activity is injected. The static helpers write the protected fields
 * directly, which compiles because this class is in BaseActivity's package.
 */
package com.tellalin.corporation.bosesleep.base;

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.util.DefaultAutoUpdateResources;
import com.tellalin.corporation.bosesleep.util.TouchListener;
import com.tellalin.corporation.bosesleep.util.config.Config;
import com.tellalin.corporation.bosesleep.util.doze.PermissionManager;
import com.tellalin.corporation.bosesleep.util.logging.FileLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.threeten.bp.Clock;

/**
 * Sets the injected fields declared in BaseActivity. The members injectors of its subclasses call
 * the static helpers below for their instances.
 */
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<TouchListener> touchListenerProvider;

  private final Provider<FileLogger> fileLoggerProvider;

  private final Provider<Config> appConfigProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  /**
   * Only stores the providers; none is called yet.
   */
  public BaseActivity_MembersInjector(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider,
      Provider<FileLogger> fileLoggerProvider,
      Provider<Config> appConfigProvider,
      Provider<Clock> clockProvider,
      Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.touchListenerProvider = touchListenerProvider;
    this.fileLoggerProvider = fileLoggerProvider;
    this.appConfigProvider = appConfigProvider;
    this.clockProvider = clockProvider;
    this.autoUpdateResourcesProvider = autoUpdateResourcesProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  /**
   * Returns a new injector on every call; nothing is cached.
   */
  public static MembersInjector<BaseActivity> create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider,
      Provider<FileLogger> fileLoggerProvider,
      Provider<Config> appConfigProvider,
      Provider<Clock> clockProvider,
      Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new BaseActivity_MembersInjector(
        analyticsManagerProvider,
        touchListenerProvider,
        fileLoggerProvider,
        appConfigProvider,
        clockProvider,
        autoUpdateResourcesProvider,
        permissionManagerProvider,
        preferenceManagerProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Sets the fields in declaration order, calling each provider now; if one get throws, the
    // fields after it stay unset.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectTouchListener(instance, touchListenerProvider.get());
    injectFileLogger(instance, fileLoggerProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
    injectClock(instance, clockProvider.get());
    // BaseActivity.onCreate calls refreshContext on this field right after super.onCreate, so it
    // has to be set by then.
    injectAutoUpdateResources(instance, autoUpdateResourcesProvider.get());
    // BaseActivity.onResume reads this field on every resume.
    injectPermissionManager(instance, permissionManagerProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  /**
   * Writes the field with no null check, so a null value is stored as it is.
   */
  public static void injectAnalyticsManager(BaseActivity instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectTouchListener(BaseActivity instance, TouchListener touchListener) {
    instance.touchListener = touchListener;
  }

  public static void injectFileLogger(BaseActivity instance, FileLogger fileLogger) {
    instance.fileLogger = fileLogger;
  }

  public static void injectAppConfig(BaseActivity instance, Config appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectClock(BaseActivity instance, Clock clock) {
    instance.clock = clock;
  }

  public static void injectAutoUpdateResources(BaseActivity instance, DefaultAutoUpdateResources autoUpdateResources) {
    instance.autoUpdateResources = autoUpdateResources;
  }

  /**
   * Overwrites any earlier value, so a second injection replaces the manager in use.
   */
  public static void injectPermissionManager(BaseActivity instance, PermissionManager permissionManager) {
    instance.permissionManager = permissionManager;
  }

  public static void injectPreferenceManager(BaseActivity instance, PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}
