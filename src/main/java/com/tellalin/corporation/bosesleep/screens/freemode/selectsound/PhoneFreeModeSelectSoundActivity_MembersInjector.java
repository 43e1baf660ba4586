/*
 * Dagger MembersInjector that fills every injected field of PhoneFreeModeSelectSoundActivity,
 * including those declared in BaseActivity and BaseToolbarActivity. It keeps one Provider per
 * field, passed in through the constructor or create in a fixed order. injectMembers gets a value
 * from each provider and assigns it: base activity fields first, then toolbar fields, then the
 * activity's own presenter, image loader and URL provider. Two Config providers exist because both
 * base classes declare an appConfig field, each injected separately.
 */
package com.tellalin.corporation.bosesleep.screens.freemode.selectsound;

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

public final class PhoneFreeModeSelectSoundActivity_MembersInjector
    implements MembersInjector<PhoneFreeModeSelectSoundActivity> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<TouchListener> touchListenerProvider;

  private final Provider<FileLogger> fileLoggerProvider;

  /**
   * Feeds BaseActivity's appConfig; appConfigProvider2 feeds BaseToolbarActivity's.
   */
  private final Provider<Config> appConfigProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<HypnoNotificationManager> notificationManagerProvider;

  private final Provider<Config> appConfigProvider2;

  /**
   * Yields whatever PhoneFreeModeSelectSoundModule returns, the mock or the real presenter
   * depending on config.
   */
  private final Provider<PhoneFreeModeSelectSoundMVP.Presenter> presenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<UrlProvider> urlProvider;

  /**
   * Parameters are positional: two Config providers share a type, so swapping them would compile
   * but cross the two appConfig fields.
   */
  public PhoneFreeModeSelectSoundActivity_MembersInjector(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider,
      Provider<FileLogger> fileLoggerProvider,
      Provider<Config> appConfigProvider,
      Provider<Clock> clockProvider,
      Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<HypnoNotificationManager> notificationManagerProvider,
      Provider<Config> appConfigProvider2,
      Provider<PhoneFreeModeSelectSoundMVP.Presenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider,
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
    this.presenterProvider = presenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.urlProvider = urlProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor, forwarding every provider
   * unchanged.
   */
  public static MembersInjector<PhoneFreeModeSelectSoundActivity> create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider,
      Provider<FileLogger> fileLoggerProvider,
      Provider<Config> appConfigProvider,
      Provider<Clock> clockProvider,
      Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<HypnoNotificationManager> notificationManagerProvider,
      Provider<Config> appConfigProvider2,
      Provider<PhoneFreeModeSelectSoundMVP.Presenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<UrlProvider> urlProvider) {
    return new PhoneFreeModeSelectSoundActivity_MembersInjector(analyticsManagerProvider, touchListenerProvider, fileLoggerProvider, appConfigProvider, clockProvider, autoUpdateResourcesProvider, permissionManagerProvider, preferenceManagerProvider, notificationManagerProvider, appConfigProvider2, presenterProvider, imageLoaderProvider, urlProvider);
  }

  /**
   * Each get() is called during injection, so an unscoped binding such as the module's presenter
   * yields a new object per injected activity.
   */
  @Override
  public void injectMembers(PhoneFreeModeSelectSoundActivity instance) {
    // Fields of the deepest base class are assigned first, through that class's own injector
    // helpers.
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseActivity_MembersInjector.injectTouchListener(instance, touchListenerProvider.get());
    BaseActivity_MembersInjector.injectFileLogger(instance, fileLoggerProvider.get());
    BaseActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseActivity_MembersInjector.injectClock(instance, clockProvider.get());
    BaseActivity_MembersInjector.injectAutoUpdateResources(instance, autoUpdateResourcesProvider.get());
    BaseActivity_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    // BaseToolbarActivity fields come after the BaseActivity ones, each from its own provider.
    BaseToolbarActivity_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
    BaseToolbarActivity_MembersInjector.injectAppConfig(instance, appConfigProvider2.get());
    // The activity's own fields are set last; all are package-private, which is why this injector
    // sits in the same package.
    injectPresenter(instance, presenterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectUrlProvider(instance, urlProvider.get());
  }

  /**
   * Takes Object and casts, so a value that is not a Presenter fails here with ClassCastException.
   */
  public static void injectPresenter(PhoneFreeModeSelectSoundActivity instance, Object presenter) {
    instance.presenter = (PhoneFreeModeSelectSoundMVP.Presenter) presenter;
  }

  /**
   * Plain field assignment with no null check; a null from the provider is stored as is.
   */
  public static void injectImageLoader(PhoneFreeModeSelectSoundActivity instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Sets the URL provider that the adapter later uses to build thumbnail URLs.
   */
  public static void injectUrlProvider(PhoneFreeModeSelectSoundActivity instance,
      UrlProvider urlProvider) {
    instance.urlProvider = urlProvider;
  }
}
