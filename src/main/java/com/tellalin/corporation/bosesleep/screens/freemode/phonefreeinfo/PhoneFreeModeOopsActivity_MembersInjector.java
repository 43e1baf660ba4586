/*
 * Fills the injected base-class fields of PhoneFreeModeOopsActivity, taking one value from each of
 * ten providers. injectMembers calls BaseActivity's ten static setters and then
 * BaseToolbarActivity's three. The notification manager, config and logger providers feed both
 * classes, so each of those is queried twice per injection. No setter for the activity's own class
 * is called, and nothing fetched is kept between injections.
 */
package com.tellalin.corporation.bosesleep.screens.freemode.phonefreeinfo;

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.base.BaseActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.base.BaseToolbarActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.notification.HypnoNotificationManager;
import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.util.DefaultAutoUpdateResources;
import com.tellalin.corporation.bosesleep.util.TouchListener;
import com.tellalin.corporation.bosesleep.util.config.Config;
import com.tellalin.corporation.bosesleep.util.doze.PermissionManager;
import com.tellalin.corporation.bosesleep.util.logging.FileLogger;
import com.tellalin.corporation.bosesleep.util.logging.HypnoBugseeLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.threeten.bp.Clock;

/**
 * Each field is one provider. The class stores only providers, so every injection fetches fresh
 * from them.
 */
public final class PhoneFreeModeOopsActivity_MembersInjector implements MembersInjector<PhoneFreeModeOopsActivity> {
  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<TouchListener> touchListenerProvider;

  private final Provider<FileLogger> fileLoggerProvider;

  /**
   * Shared by two fields: BaseActivity's hypno notification manager and BaseToolbarActivity's
   * notification manager.
   */
  private final Provider<HypnoNotificationManager> hypnoNotificationManagerAndNotificationManagerProvider;

  /**
   * Feeds the config field in both BaseActivity and BaseToolbarActivity.
   */
  private final Provider<Config> appConfigProvider;

  /**
   * Feeds the logger field in both base classes.
   */
  private final Provider<HypnoBugseeLogger> bugseeLoggerProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider;

  public PhoneFreeModeOopsActivity_MembersInjector(Provider<PermissionManager> permissionManagerProvider, Provider<PreferenceManager> preferenceManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<TouchListener> touchListenerProvider, Provider<FileLogger> fileLoggerProvider, Provider<HypnoNotificationManager> hypnoNotificationManagerAndNotificationManagerProvider, Provider<Config> appConfigProvider, Provider<HypnoBugseeLogger> bugseeLoggerProvider, Provider<Clock> clockProvider, Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.touchListenerProvider = touchListenerProvider;
    this.fileLoggerProvider = fileLoggerProvider;
    this.hypnoNotificationManagerAndNotificationManagerProvider = hypnoNotificationManagerAndNotificationManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.bugseeLoggerProvider = bugseeLoggerProvider;
    this.clockProvider = clockProvider;
    this.autoUpdateResourcesProvider = autoUpdateResourcesProvider;
  }

  /**
   * Builds the injector with the providers in constructor order. Since all ten types differ, a
   * swapped argument is a compile error.
   */
  public static MembersInjector<PhoneFreeModeOopsActivity> create(Provider<PermissionManager> permissionManagerProvider, Provider<PreferenceManager> preferenceManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<TouchListener> touchListenerProvider, Provider<FileLogger> fileLoggerProvider, Provider<HypnoNotificationManager> hypnoNotificationManagerAndNotificationManagerProvider, Provider<Config> appConfigProvider, Provider<HypnoBugseeLogger> bugseeLoggerProvider, Provider<Clock> clockProvider, Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider) {
    return new PhoneFreeModeOopsActivity_MembersInjector(permissionManagerProvider, preferenceManagerProvider, analyticsManagerProvider, touchListenerProvider, fileLoggerProvider, hypnoNotificationManagerAndNotificationManagerProvider, appConfigProvider, bugseeLoggerProvider, clockProvider, autoUpdateResourcesProvider);
  }

  @Override
  public void injectMembers(PhoneFreeModeOopsActivity instance) {
    // BaseActivity's ten fields come first; the toolbar class's three follow from three of the
    // same providers.
    BaseActivity_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseActivity_MembersInjector.injectTouchListener(instance, touchListenerProvider.get());
    BaseActivity_MembersInjector.injectFileLogger(instance, fileLoggerProvider.get());
    BaseActivity_MembersInjector.injectHypnoNotificationManager(instance, hypnoNotificationManagerAndNotificationManagerProvider.get());
    BaseActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseActivity_MembersInjector.injectBugseeLogger(instance, bugseeLoggerProvider.get());
    BaseActivity_MembersInjector.injectClock(instance, clockProvider.get());
    BaseActivity_MembersInjector.injectAutoUpdateResources(instance, autoUpdateResourcesProvider.get());
    // A fresh get() on the shared provider. The two notification manager fields are the same
    // object only if the provider is scoped.
    BaseToolbarActivity_MembersInjector.injectNotificationManager(instance, hypnoNotificationManagerAndNotificationManagerProvider.get());
    // Same: the config seen by the toolbar class matches BaseActivity's only under a shared
    // instance.
    BaseToolbarActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    // The logger follows that rule too and is the final field set.
    BaseToolbarActivity_MembersInjector.injectBugseeLogger(instance, bugseeLoggerProvider.get());
  }
}
