/*
 * Fills the injectable fields of a MySoundsActivity from thirteen Dagger providers captured at
 * construction. Each injectMembers call draws one value from every provider. The first ten go to
 * the BaseActivity and BaseToolbarActivity injector helpers. The last three (presenter, image
 * loader and URL provider) are written by this class's own static inject methods, so inherited and
 * screen-specific fields are set together in one pass.
 */
package com.tellalin.corporation.bosesleep.screens.dashboard.mySounds;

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
import com.tellalin.corporation.bosesleep.web.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.threeten.bp.Clock;

public final class MySoundsActivity_MembersInjector implements MembersInjector<MySoundsActivity> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<TouchListener> touchListenerProvider;

  private final Provider<FileLogger> fileLoggerProvider;

  /**
   * Feeds the Config set through BaseActivity_MembersInjector. It is distinct from
   * toolbarAppConfigProvider even though both carry the same type.
   */
  private final Provider<Config> appConfigProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<HypnoNotificationManager> notificationManagerProvider;

  /**
   * Feeds the Config passed to BaseToolbarActivity_MembersInjector.injectAppConfig, a separate
   * slot from appConfigProvider's.
   */
  private final Provider<Config> toolbarAppConfigProvider;

  /**
   * Yields the value that injectPresenter stores into MySoundsActivity.presenter.
   */
  private final Provider<MySoundsMVP.Presenter> presenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * This field holds the Provider of UrlProvider, not a UrlProvider itself. injectMembers calls
   * get on it to obtain the value handed to injectUrlProvider.
   */
  private final Provider<UrlProvider> urlProvider;

  /**
   * Only stores the thirteen providers and calls none of them. A null argument is not checked, so
   * it would fail as a NullPointerException on the first injectMembers call.
   */
  public MySoundsActivity_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider, Provider<FileLogger> fileLoggerProvider,
      Provider<Config> appConfigProvider, Provider<Clock> clockProvider,
      Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<HypnoNotificationManager> notificationManagerProvider,
      Provider<Config> toolbarAppConfigProvider, Provider<MySoundsMVP.Presenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<UrlProvider> urlProvider) {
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
    this.presenterProvider = presenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.urlProvider = urlProvider;
  }

  /**
   * Builds an injector from the same thirteen providers, in constructor order. The two Config
   * providers share a type, so swapping them compiles but crosses the base and toolbar configs.
   */
  public static MembersInjector<MySoundsActivity> create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider, Provider<FileLogger> fileLoggerProvider,
      Provider<Config> appConfigProvider, Provider<Clock> clockProvider,
      Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<HypnoNotificationManager> notificationManagerProvider,
      Provider<Config> toolbarAppConfigProvider, Provider<MySoundsMVP.Presenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<UrlProvider> urlProvider) {
    return new MySoundsActivity_MembersInjector(analyticsManagerProvider, touchListenerProvider, fileLoggerProvider, appConfigProvider, clockProvider, autoUpdateResourcesProvider, permissionManagerProvider, preferenceManagerProvider, notificationManagerProvider, toolbarAppConfigProvider, presenterProvider, imageLoaderProvider, urlProvider);
  }

  /**
   * Each call asks every provider once. Re-injecting an activity therefore replaces all thirteen
   * fields with whatever the providers return at that moment.
   */
  @Override
  public void injectMembers(MySoundsActivity instance) {
    // Inherited fields are filled first, BaseActivity then BaseToolbarActivity, and only after
    // that the three fields declared on MySoundsActivity.
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseActivity_MembersInjector.injectTouchListener(instance, touchListenerProvider.get());
    BaseActivity_MembersInjector.injectFileLogger(instance, fileLoggerProvider.get());
    BaseActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseActivity_MembersInjector.injectClock(instance, clockProvider.get());
    BaseActivity_MembersInjector.injectAutoUpdateResources(instance, autoUpdateResourcesProvider.get());
    BaseActivity_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    BaseToolbarActivity_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
    BaseToolbarActivity_MembersInjector.injectAppConfig(instance, toolbarAppConfigProvider.get());
    // The screen-specific fields follow in the same order as their providers were declared:
    // presenter, image loader, URL provider.
    injectPresenter(instance, presenterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectUrlProvider(instance, urlProvider.get());
  }

  /**
   * Assigns the field directly, so MySoundsActivity.presenter must be visible from this package.
   * Being public and static, it can be called without an injector instance.
   */
  public static void injectPresenter(MySoundsActivity instance, MySoundsMVP.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Writes MySoundsActivity.imageLoader directly, with no null check on the value.
   */
  public static void injectImageLoader(MySoundsActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Writes MySoundsActivity.urlProvider directly, with no null check on the value.
   */
  public static void injectUrlProvider(MySoundsActivity instance, UrlProvider urlProvider) {
    instance.urlProvider = urlProvider;
  }
}
