/*
 * Fills every dependency of a ProductPreviewActivity from fifteen providers. injectMembers first
 * calls the setters of BaseActivity_MembersInjector, then those of
 * BaseToolbarActivity_MembersInjector and BaseReceiverActivity_MembersInjector. Last, it sets the
 * four fields declared by ProductPreviewActivity itself through this class's static setters. Each
 * provider is asked for a value only when injectMembers runs, with one get() per field. There are
 * two Config providers and two PreferenceManager providers, kept apart because each feeds a
 * different setter, so they may supply different objects.
 */
package com.tellalin.corporation.bosesleep.screens.dashboard.productpreview;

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

import javax.inject.Provider;

import org.threeten.bp.Clock;

public final class ProductPreviewActivity_MembersInjector implements MembersInjector<ProductPreviewActivity> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<TouchListener> touchListenerProvider;

  private final Provider<FileLogger> fileLoggerProvider;

  /**
   * Feeds BaseActivity_MembersInjector.injectAppConfig. It is separate from toolbarConfigProvider
   * even though both have type Config.
   */
  private final Provider<Config> appConfigProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  /**
   * Fills the base-level preference field through BaseActivity_MembersInjector;
   * activityPreferenceManagerProvider fills the activity's own field instead.
   */
  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<HypnoNotificationManager> notificationManagerProvider;

  /**
   * Feeds BaseToolbarActivity_MembersInjector.injectAppConfig, not the BaseActivity setter that
   * appConfigProvider feeds.
   */
  private final Provider<Config> toolbarConfigProvider;

  private final Provider<BoseBluetoothAdapter> boseBluetoothAdapterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * Typed by the nested ProductPreviewScreenMVP.Presenter interface, so whatever implementation is
   * bound to it gets injected.
   */
  private final Provider<ProductPreviewScreenMVP.Presenter> presenterProvider;

  /**
   * Fills the preferenceManager field declared on ProductPreviewActivity itself through this
   * class's injectPreferenceManager.
   */
  private final Provider<PreferenceManager> activityPreferenceManagerProvider;

  private final Provider<UrlProvider> urlProvider;

  /**
   * Parameter order follows the order of the setters in injectMembers. Several parameters share a
   * type (two Config, two PreferenceManager), so swapping them still compiles but would fill the
   * wrong fields.
   */
  public ProductPreviewActivity_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider, Provider<FileLogger> fileLoggerProvider,
      Provider<Config> appConfigProvider, Provider<Clock> clockProvider,
      Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<HypnoNotificationManager> notificationManagerProvider,
      Provider<Config> toolbarConfigProvider,
      Provider<BoseBluetoothAdapter> boseBluetoothAdapterProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ProductPreviewScreenMVP.Presenter> presenterProvider,
      Provider<PreferenceManager> activityPreferenceManagerProvider,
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
    this.toolbarConfigProvider = toolbarConfigProvider;
    this.boseBluetoothAdapterProvider = boseBluetoothAdapterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.presenterProvider = presenterProvider;
    this.activityPreferenceManagerProvider = activityPreferenceManagerProvider;
    this.urlProvider = urlProvider;
  }

  /**
   * Takes the same parameter order as the constructor and builds the injector without calling any
   * provider.
   */
  public static MembersInjector<ProductPreviewActivity> create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider, Provider<FileLogger> fileLoggerProvider,
      Provider<Config> appConfigProvider, Provider<Clock> clockProvider,
      Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<HypnoNotificationManager> notificationManagerProvider,
      Provider<Config> toolbarConfigProvider,
      Provider<BoseBluetoothAdapter> boseBluetoothAdapterProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ProductPreviewScreenMVP.Presenter> presenterProvider,
      Provider<PreferenceManager> activityPreferenceManagerProvider,
      Provider<UrlProvider> urlProvider) {
    return new ProductPreviewActivity_MembersInjector(analyticsManagerProvider, touchListenerProvider, fileLoggerProvider, appConfigProvider, clockProvider, autoUpdateResourcesProvider, permissionManagerProvider, preferenceManagerProvider, notificationManagerProvider, toolbarConfigProvider, boseBluetoothAdapterProvider, imageLoaderProvider, presenterProvider, activityPreferenceManagerProvider, urlProvider);
  }

  /**
   * Base-class fields are set before the activity's own, all in one pass with no null checks. An
   * exception from any provider stops the pass and leaves the later fields unset.
   */
  @Override
  public void injectMembers(ProductPreviewActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseActivity_MembersInjector.injectTouchListener(instance, touchListenerProvider.get());
    BaseActivity_MembersInjector.injectFileLogger(instance, fileLoggerProvider.get());
    BaseActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseActivity_MembersInjector.injectClock(instance, clockProvider.get());
    BaseActivity_MembersInjector.injectAutoUpdateResources(instance, autoUpdateResourcesProvider.get());
    BaseActivity_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    // Toolbar-level fields follow the eight base-activity ones; this appConfig setter belongs to
    // the toolbar level and takes its own provider.
    BaseToolbarActivity_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
    BaseToolbarActivity_MembersInjector.injectAppConfig(instance, toolbarConfigProvider.get());
    // The receiver-level Bluetooth adapter comes next, before the four fields the activity
    // declares itself.
    BaseReceiverActivity_MembersInjector.injectBoseBluetoothAdapter(instance, boseBluetoothAdapterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectPreferenceManager(instance, activityPreferenceManagerProvider.get());
    injectUrlProvider(instance, urlProvider.get());
  }

  /**
   * These setters write fields of ProductPreviewActivity directly and can each be called alone to
   * set one field without the providers.
   */
  public static void injectImageLoader(ProductPreviewActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectPresenter(ProductPreviewActivity instance,
      ProductPreviewScreenMVP.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPreferenceManager(ProductPreviewActivity instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void injectUrlProvider(ProductPreviewActivity instance, UrlProvider urlProvider) {
    instance.urlProvider = urlProvider;
  }
}
