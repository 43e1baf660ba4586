/*
 * Dagger members injector that fills MoreInfoActivity's fields once the activity object exists.
 * injectMembers works from the top of the class hierarchy down: first the BaseActivity fields,
 * then the BaseToolbarActivity fields, then the two fields MoreInfoActivity declares itself. Each
 * step goes through a static inject helper. Config and PreferenceManager each have two providers
 * because they are injected at two separate class levels. Every field is null until injectMembers
 * has run, so the activity must not read these fields before injection.
 */
package com.tellalin.corporation.bosesleep.screens;

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.base.BaseActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.base.BaseToolbarActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.notification.HypnoNotificationManager;
import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.url.UrlProvider;
import com.tellalin.corporation.bosesleep.util.DefaultAutoUpdateResources;
import com.tellalin.corporation.bosesleep.util.TouchListener;
import com.tellalin.corporation.bosesleep.util.config.Config;
import com.tellalin.corporation.bosesleep.util.doze.PermissionManager;
import com.tellalin.corporation.bosesleep.util.logging.FileLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.threeten.bp.Clock;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MoreInfoActivity_MembersInjector implements MembersInjector<MoreInfoActivity> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<TouchListener> touchListenerProvider;

  private final Provider<FileLogger> fileLoggerProvider;

  private final Provider<Config> appConfigProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<HypnoNotificationManager> notificationManagerProvider;

  // Config provider for the toolbar-level appConfig only. The base-level appConfig is fed by
  // appConfigProvider instead.
  private final Provider<Config> appConfigProvider2;

  // PreferenceManager provider for MoreInfoActivity's own preferenceManager field, kept apart from
  // the base-level one.
  private final Provider<PreferenceManager> preferenceManagerProvider2;

  private final Provider<UrlProvider> urlProvider;

  // Arguments must keep this order, matching create and the fields. Swapping the two Config or the
  // two PreferenceManager providers still compiles but wires the wrong provider to the wrong
  // level.
  public MoreInfoActivity_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider, Provider<FileLogger> fileLoggerProvider,
      Provider<Config> appConfigProvider, Provider<Clock> clockProvider,
      Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<HypnoNotificationManager> notificationManagerProvider,
      Provider<Config> appConfigProvider2, Provider<PreferenceManager> preferenceManagerProvider2,
      Provider<UrlProvider> urlProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.touchListenerProvider = touchListenerProvider;
    this.fileLoggerProvider = fileLoggerProvider;
    this.appConfigProvider = appConfigProvider;
    this.clockProvider = clockProvider;
    this.autoUpdateResourcesProvider = autoUpdateResourcesProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.appConfigProvider2 = appConfigProvider2;
    this.preferenceManagerProvider2 = preferenceManagerProvider2;
    this.urlProvider = urlProvider;
  }

  // Static counterpart of the constructor that returns the injector behind the MembersInjector
  // interface.
  public static MembersInjector<MoreInfoActivity> create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider, Provider<FileLogger> fileLoggerProvider,
      Provider<Config> appConfigProvider, Provider<Clock> clockProvider,
      Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<HypnoNotificationManager> notificationManagerProvider,
      Provider<Config> appConfigProvider2, Provider<PreferenceManager> preferenceManagerProvider2,
      Provider<UrlProvider> urlProvider) {
    return new MoreInfoActivity_MembersInjector(analyticsManagerProvider, touchListenerProvider, fileLoggerProvider, appConfigProvider, clockProvider, autoUpdateResourcesProvider, permissionManagerProvider, preferenceManagerProvider, notificationManagerProvider, appConfigProvider2, preferenceManagerProvider2, urlProvider);
  }

  @Override
  public void injectMembers(MoreInfoActivity instance) {
    // Each get() is called once per injection. An unscoped binding therefore gives this activity
    // its own instance, while a scoped one is shared with other activities.
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseActivity_MembersInjector.injectTouchListener(instance, touchListenerProvider.get());
    BaseActivity_MembersInjector.injectFileLogger(instance, fileLoggerProvider.get());
    BaseActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseActivity_MembersInjector.injectClock(instance, clockProvider.get());
    BaseActivity_MembersInjector.injectAutoUpdateResources(instance, autoUpdateResourcesProvider.get());
    BaseActivity_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    // Toolbar-level fields come after the base-level ones, following the class hierarchy downward.
    BaseToolbarActivity_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
    BaseToolbarActivity_MembersInjector.injectAppConfig(instance, appConfigProvider2.get());
    // MoreInfoActivity's own fields are set last. Its preferenceManager is separate from the one
    // set on the base class.
    injectPreferenceManager(instance, preferenceManagerProvider2.get());
    injectUrlProvider(instance, urlProvider.get());
  }

  // A public static helper so that other injectors, such as one for a subclass, can set this
  // field. The direct assignment requires the field to be non-private.
  public static void injectPreferenceManager(MoreInfoActivity instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  // Assigns the URL provider field with no check, so a null from the provider is stored as is.
  public static void injectUrlProvider(MoreInfoActivity instance, UrlProvider urlProvider) {
    instance.urlProvider = urlProvider;
  }
}
