/*
 * Fills the injected fields of an existing CarouselDetailsActivity from twelve providers.
 * injectMembers first hands values to BaseActivity_MembersInjector, then to
 * BaseToolbarActivity_MembersInjector, and finally sets the activity's own imageLoader and
 * urlProvider through the static helpers below. Every provider's get runs once per injectMembers
 * call in that fixed order, so unscoped bindings yield new instances on each injection. The static
 * create builds the injector with arguments in the same order the constructor takes them.
 */
package com.tellalin.corporation.bosesleep.screens.dashboard.session;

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

/**
 * Implements Dagger's MembersInjector, which writes into an activity that already exists rather
 * than creating one.
 */
public final class CarouselDetailsActivity_MembersInjector implements MembersInjector<CarouselDetailsActivity> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<TouchListener> touchListenerProvider;

  private final Provider<FileLogger> fileLoggerProvider;

  /**
   * Config provider used only for BaseActivity_MembersInjector.injectAppConfig; appConfigProvider2
   * is a separate provider, so each base class receives whatever its own provider yields.
   */
  private final Provider<Config> appConfigProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<HypnoNotificationManager> notificationManagerProvider;

  /**
   * Second Config provider, used only for the BaseToolbarActivity_MembersInjector.injectAppConfig
   * call.
   */
  private final Provider<Config> appConfigProvider2;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * Despite lacking the Provider suffix of its siblings, this is a Provider wrapping UrlProvider;
   * injectUrlProvider receives the value from its get.
   */
  private final Provider<UrlProvider> urlProvider;

  /**
   * Stores the providers without calling them, so nothing is created until injectMembers.
   */
  public CarouselDetailsActivity_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider, Provider<FileLogger> fileLoggerProvider,
      Provider<Config> appConfigProvider, Provider<Clock> clockProvider,
      Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<HypnoNotificationManager> notificationManagerProvider,
      Provider<Config> appConfigProvider2, Provider<ImageLoader> imageLoaderProvider,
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
    this.imageLoaderProvider = imageLoaderProvider;
    this.urlProvider = urlProvider;
  }

  /**
   * The two Config parameters are positional and share a type, so swapping appConfigProvider and
   * appConfigProvider2 compiles but switches which base class receives which value.
   */
  public static MembersInjector<CarouselDetailsActivity> create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider, Provider<FileLogger> fileLoggerProvider,
      Provider<Config> appConfigProvider, Provider<Clock> clockProvider,
      Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<HypnoNotificationManager> notificationManagerProvider,
      Provider<Config> appConfigProvider2, Provider<ImageLoader> imageLoaderProvider,
      Provider<UrlProvider> urlProvider) {
    return new CarouselDetailsActivity_MembersInjector(analyticsManagerProvider, touchListenerProvider, fileLoggerProvider, appConfigProvider, clockProvider, autoUpdateResourcesProvider, permissionManagerProvider, preferenceManagerProvider, notificationManagerProvider, appConfigProvider2, imageLoaderProvider, urlProvider);
  }

  @Override
  public void injectMembers(CarouselDetailsActivity instance) {
    // Base values go in first, base activity before toolbar activity, and only then this
    // activity's own two fields.
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseActivity_MembersInjector.injectTouchListener(instance, touchListenerProvider.get());
    BaseActivity_MembersInjector.injectFileLogger(instance, fileLoggerProvider.get());
    BaseActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseActivity_MembersInjector.injectClock(instance, clockProvider.get());
    BaseActivity_MembersInjector.injectAutoUpdateResources(instance, autoUpdateResourcesProvider.get());
    BaseActivity_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    BaseToolbarActivity_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
    BaseToolbarActivity_MembersInjector.injectAppConfig(instance, appConfigProvider2.get());
    // The activity's own fields are set through the public static helpers, which other callers can
    // also use to inject one field at a time.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectUrlProvider(instance, urlProvider.get());
  }

  /**
   * Writes the field directly with no null check on either argument; a null instance throws a
   * NullPointerException.
   */
  public static void injectImageLoader(CarouselDetailsActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Same direct field write as injectImageLoader, for the urlProvider field.
   */
  public static void injectUrlProvider(CarouselDetailsActivity instance, UrlProvider urlProvider) {
    instance.urlProvider = urlProvider;
  }
}
