/*
 * Fills the @Inject fields of a BaseToolbarActivity from ten providers. injectMembers first sets
 * BaseActivity's fields through the static setters of BaseActivity_MembersInjector. It then sets
 * the notificationManager and appConfig fields declared in BaseToolbarActivity through this
 * class's own static setters, which BaseReceiverActivity_MembersInjector also calls for its
 * subclass.
 */
package com.tellalin.corporation.bosesleep.base;

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.notification.HypnoNotificationManager;
import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.util.DefaultAutoUpdateResources;
import com.tellalin.corporation.bosesleep.util.TouchListener;
import com.tellalin.corporation.bosesleep.util.config.Config;
import com.tellalin.corporation.bosesleep.util.doze.PermissionManager;
import com.tellalin.corporation.bosesleep.util.logging.FileLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.threeten.bp.Clock;

public final class BaseToolbarActivity_MembersInjector implements MembersInjector<BaseToolbarActivity> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<TouchListener> touchListenerProvider;

  private final Provider<FileLogger> fileLoggerProvider;

  /**
   * Feeds BaseActivity's appConfig setter; toolbarAppConfigProvider feeds the field of the same
   * name that BaseToolbarActivity declares.
   */
  private final Provider<Config> appConfigProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<HypnoNotificationManager> notificationManagerProvider;

  private final Provider<Config> toolbarAppConfigProvider;

  /**
   * Only stores the providers. Two of them share the Provider<Config> type, so passing them in the
   * wrong order would compile and quietly swap which field gets which Config.
   */
  public BaseToolbarActivity_MembersInjector(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider,
      Provider<FileLogger> fileLoggerProvider,
      Provider<Config> appConfigProvider,
      Provider<Clock> clockProvider,
      Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<HypnoNotificationManager> notificationManagerProvider,
      Provider<Config> toolbarAppConfigProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.touchListenerProvider = touchListenerProvider;
    this.fileLoggerProvider = fileLoggerProvider;
    this.appConfigProvider = appConfigProvider;
    this.clockProvider = clockProvider;
    this.autoUpdateResourcesProvider = autoUpdateResourcesProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.toolbarAppConfigProvider = toolbarAppConfigProvider;
  }

  /**
   * Equivalent to the constructor, but returns the MembersInjector interface type.
   */
  public static MembersInjector<BaseToolbarActivity> create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider,
      Provider<FileLogger> fileLoggerProvider,
      Provider<Config> appConfigProvider,
      Provider<Clock> clockProvider,
      Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<HypnoNotificationManager> notificationManagerProvider,
      Provider<Config> toolbarAppConfigProvider) {
    return new BaseToolbarActivity_MembersInjector(
        analyticsManagerProvider,
        touchListenerProvider,
        fileLoggerProvider,
        appConfigProvider,
        clockProvider,
        autoUpdateResourcesProvider,
        permissionManagerProvider,
        preferenceManagerProvider,
        notificationManagerProvider,
        toolbarAppConfigProvider);
  }

  @Override
  public void injectMembers(BaseToolbarActivity instance) {
    // Each provider's get() is called once per injectMembers call, in superclass-first order.
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseActivity_MembersInjector.injectTouchListener(instance, touchListenerProvider.get());
    BaseActivity_MembersInjector.injectFileLogger(instance, fileLoggerProvider.get());
    BaseActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseActivity_MembersInjector.injectClock(instance, clockProvider.get());
    BaseActivity_MembersInjector.injectAutoUpdateResources(instance, autoUpdateResourcesProvider.get());
    BaseActivity_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    // These unqualified calls are this class's own static setters for the fields
    // BaseToolbarActivity declares.
    injectNotificationManager(instance, notificationManagerProvider.get());
    injectAppConfig(instance, toolbarAppConfigProvider.get());
  }

  /**
   * Public and static so that subclass injectors can set this field without an instance of this
   * injector. The field is protected, and the direct write works because this class is in the same
   * package.
   */
  public static void injectNotificationManager(BaseToolbarActivity instance,
      HypnoNotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }

  /**
   * Writes the appConfig declared in BaseToolbarActivity.
   * BaseActivity_MembersInjector.injectAppConfig writes a separate field, and every injection
   * calls both.
   */
  public static void injectAppConfig(BaseToolbarActivity instance, Config appConfig) {
    instance.appConfig = appConfig;
  }
}
