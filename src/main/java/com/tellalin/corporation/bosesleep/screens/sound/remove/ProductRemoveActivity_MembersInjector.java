/*
 * Dagger MembersInjector that fills the @Inject fields of ProductRemoveActivity and of its base
 * classes. It holds one Provider per field, supplied through the constructor or create().
 * injectMembers calls each provider's get() once per injection. The values go first to the
 * BaseActivity injector, then to BaseToolbarActivity and BaseReceiverActivity, and last to this
 * class's presenter, imageLoader and urlProvider. The static inject methods write the activity's
 * package-visible fields directly, which is why those fields are not private there. This is also
 * how analyticsManager and clock, used by the activity, get set.
 */
package com.tellalin.corporation.bosesleep.screens.sound.remove;

import com.tellalin.ble.utils.BoseBluetoothAdapter;
import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.base.BaseActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.base.BaseReceiverActivity_MembersInjector;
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
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.threeten.bp.Clock;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductRemoveActivity_MembersInjector implements MembersInjector<ProductRemoveActivity> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<TouchListener> touchListenerProvider;

  private final Provider<FileLogger> fileLoggerProvider;

  // One of two Config providers. This one feeds BaseActivity's appConfig.
  private final Provider<Config> appConfigProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<HypnoNotificationManager> notificationManagerProvider;

  // Feeds BaseToolbarActivity's appConfig. It is kept apart from appConfigProvider even if both
  // return the same object.
  private final Provider<Config> toolbarAppConfigProvider;

  private final Provider<BoseBluetoothAdapter> boseBluetoothAdapterProvider;

  private final Provider<ProductRemoveMVP.Presenter> presenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<UrlProvider> urlProvider;

  // The parameter order must match create() and the positional call inside it. Both Config
  // providers have the same type, so swapping them would still compile but would inject each into
  // the wrong base class field.
  public ProductRemoveActivity_MembersInjector(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider, Provider<FileLogger> fileLoggerProvider,
      Provider<Config> appConfigProvider, Provider<Clock> clockProvider,
      Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<HypnoNotificationManager> notificationManagerProvider,
      Provider<Config> toolbarAppConfigProvider,
      Provider<BoseBluetoothAdapter> boseBluetoothAdapterProvider,
      Provider<ProductRemoveMVP.Presenter> presenterProvider,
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
    this.boseBluetoothAdapterProvider = boseBluetoothAdapterProvider;
    this.presenterProvider = presenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.urlProvider = urlProvider;
  }

  // Static entry point that passes every provider, in the same order, to the constructor.
  public static MembersInjector<ProductRemoveActivity> create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider, Provider<FileLogger> fileLoggerProvider,
      Provider<Config> appConfigProvider, Provider<Clock> clockProvider,
      Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<HypnoNotificationManager> notificationManagerProvider,
      Provider<Config> toolbarAppConfigProvider,
      Provider<BoseBluetoothAdapter> boseBluetoothAdapterProvider,
      Provider<ProductRemoveMVP.Presenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<UrlProvider> urlProvider) {
    return new ProductRemoveActivity_MembersInjector(analyticsManagerProvider, touchListenerProvider, fileLoggerProvider, appConfigProvider, clockProvider, autoUpdateResourcesProvider, permissionManagerProvider, preferenceManagerProvider, notificationManagerProvider, toolbarAppConfigProvider, boseBluetoothAdapterProvider, presenterProvider, imageLoaderProvider, urlProvider);
  }

  @Override
  public void injectMembers(ProductRemoveActivity instance) {
    // get() runs here for each binding, so an unscoped binding yields a fresh instance on every
    // injection.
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
    BaseReceiverActivity_MembersInjector.injectBoseBluetoothAdapter(instance, boseBluetoothAdapterProvider.get());
    // This class's own fields are set after all the inherited ones.
    injectPresenter(instance, presenterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectUrlProvider(instance, urlProvider.get());
  }

  // The presenter arrives typed as Object and is cast, so a value of the wrong type fails here
  // with a ClassCastException during injection. The annotation names the field this method writes.
  @InjectedFieldSignature("com.tellalin.corporation.bosesleep.screens.sound.remove.ProductRemoveActivity.presenter")
  public static void injectPresenter(ProductRemoveActivity instance, Object presenter) {
    instance.presenter = (ProductRemoveMVP.Presenter) presenter;
  }

  // Writes the activity's imageLoader field directly.
  @InjectedFieldSignature("com.tellalin.corporation.bosesleep.screens.sound.remove.ProductRemoveActivity.imageLoader")
  public static void injectImageLoader(ProductRemoveActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  // Writes the activity's urlProvider field directly.
  @InjectedFieldSignature("com.tellalin.corporation.bosesleep.screens.sound.remove.ProductRemoveActivity.urlProvider")
  public static void injectUrlProvider(ProductRemoveActivity instance, UrlProvider urlProvider) {
    instance.urlProvider = urlProvider;
  }
}
