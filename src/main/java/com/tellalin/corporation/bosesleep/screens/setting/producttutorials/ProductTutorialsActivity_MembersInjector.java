/*
 * Fills every injected field of a ProductTutorialsActivity: injectMembers pulls one instance from
 * each of twelve providers and hands it to the setter of the class that declares the field, using
 * the BaseActivity, BaseToolbarActivity and BaseReceiverActivity injectors for inherited fields,
 * then injectPresenter for this activity's own presenter. The providers are fixed at construction,
 * through the constructor or create, and are reused for each activity passed in.
 */
package com.tellalin.corporation.bosesleep.screens.setting.producttutorials;

import com.tellalin.ble.utils.BoseBluetoothAdapter;
import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.base.BaseActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.base.BaseReceiverActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.base.BaseToolbarActivity_MembersInjector;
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

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
})
public final class ProductTutorialsActivity_MembersInjector implements MembersInjector<ProductTutorialsActivity> {
  // Each provider field feeds exactly one setter call in injectMembers.
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<TouchListener> touchListenerProvider;

  private final Provider<FileLogger> fileLoggerProvider;

  private final Provider<Config> appConfigProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<HypnoNotificationManager> notificationManagerProvider;

  // A second Config provider, separate from appConfigProvider, because
  // BaseToolbarActivity_MembersInjector has its own injectAppConfig apart from the BaseActivity
  // one; whether the two yield the same object depends on how Config is bound.
  private final Provider<Config> toolbarAppConfigProvider;

  private final Provider<BoseBluetoothAdapter> boseBluetoothAdapterProvider;

  private final Provider<ProductTutorialsMVP.Presenter> presenterProvider;

  // Stores the providers without calling them, so no dependency is created until injectMembers
  // runs.
  public ProductTutorialsActivity_MembersInjector(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider, Provider<FileLogger> fileLoggerProvider,
      Provider<Config> appConfigProvider, Provider<Clock> clockProvider,
      Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<HypnoNotificationManager> notificationManagerProvider,
      Provider<Config> toolbarAppConfigProvider,
      Provider<BoseBluetoothAdapter> boseBluetoothAdapterProvider,
      Provider<ProductTutorialsMVP.Presenter> presenterProvider) {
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
  }

  // Same as the constructor; the argument order must match it exactly, since two parameters share
  // the Config type and a swap would still compile.
  public static MembersInjector<ProductTutorialsActivity> create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider, Provider<FileLogger> fileLoggerProvider,
      Provider<Config> appConfigProvider, Provider<Clock> clockProvider,
      Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<HypnoNotificationManager> notificationManagerProvider,
      Provider<Config> toolbarAppConfigProvider,
      Provider<BoseBluetoothAdapter> boseBluetoothAdapterProvider,
      Provider<ProductTutorialsMVP.Presenter> presenterProvider) {
    return new ProductTutorialsActivity_MembersInjector(analyticsManagerProvider, touchListenerProvider, fileLoggerProvider, appConfigProvider, clockProvider, autoUpdateResourcesProvider, permissionManagerProvider, preferenceManagerProvider, notificationManagerProvider, toolbarAppConfigProvider, boseBluetoothAdapterProvider, presenterProvider);
  }

  // Fields are set from the top of the class hierarchy down, base classes first and the presenter
  // last; each get() may return a new object or a shared one depending on the binding's scope.
  @Override
  public void injectMembers(ProductTutorialsActivity instance) {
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
    injectPresenter(instance, presenterProvider.get());
  }

  // Takes Object and casts, so a value that is not a ProductTutorialsMVP.Presenter fails here with
  // ClassCastException; it can write the field directly because presenter is package-private and
  // this class is in the same package.
  public static void injectPresenter(ProductTutorialsActivity instance,
      Object presenter) {
    instance.presenter = (ProductTutorialsMVP.Presenter) presenter;
  }
}
