/*
 * Fills the injected fields of a ContactCustomerSupportDialogActivity from fourteen providers held
 * since construction. injectMembers delegates to the member injectors of BaseActivity,
 * BaseToolbarActivity, BaseReceiverActivity and HypnoDialogActivity in that order, and finally
 * sets the activity's own urlProvider field. Each provider is asked for a value on every
 * injectMembers call, so whether an activity shares instances with others depends on how each
 * provider is bound.
 */
package com.tellalin.corporation.bosesleep.screens.support;

import com.tellalin.ble.utils.BoseBluetoothAdapter;
import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.base.BaseActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.base.BaseReceiverActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.base.BaseToolbarActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.notification.HypnoNotificationManager;
import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.screens.dialog.HypnoDialogActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.url.UrlProvider;
import com.tellalin.corporation.bosesleep.util.DefaultAutoUpdateResources;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;
import com.tellalin.corporation.bosesleep.util.TouchListener;
import com.tellalin.corporation.bosesleep.util.config.Config;
import com.tellalin.corporation.bosesleep.util.doze.PermissionManager;
import com.tellalin.corporation.bosesleep.util.logging.FileLogger;
import com.tellalin.corporation.bosesleep.web.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.threeten.bp.Clock;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactCustomerSupportDialogActivity_MembersInjector implements MembersInjector<ContactCustomerSupportDialogActivity> {
  // Each field keeps a Provider rather than a value, so values are obtained only when
  // injectMembers runs.
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<TouchListener> touchListenerProvider;

  private final Provider<FileLogger> fileLoggerProvider;

  // Supplies the Config that BaseActivity_MembersInjector.injectAppConfig writes.
  private final Provider<Config> appConfigProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<HypnoNotificationManager> notificationManagerProvider;

  // Kept apart from appConfigProvider because the toolbar layer sets its own Config field through
  // BaseToolbarActivity_MembersInjector.injectAppConfig. The two providers are read separately in
  // injectMembers.
  private final Provider<Config> toolbarAppConfigProvider;

  private final Provider<BoseBluetoothAdapter> boseBluetoothAdapterProvider;

  private final Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  // Despite its name, this is a Provider of UrlProvider; injectMembers calls get() on it to obtain
  // the UrlProvider stored on the activity.
  private final Provider<UrlProvider> urlProvider;

  // Only stores the providers; get() is not called until injectMembers, so construction obtains no
  // dependency.
  public ContactCustomerSupportDialogActivity_MembersInjector(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider, Provider<FileLogger> fileLoggerProvider,
      Provider<Config> appConfigProvider, Provider<Clock> clockProvider,
      Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<HypnoNotificationManager> notificationManagerProvider,
      Provider<Config> toolbarAppConfigProvider,
      Provider<BoseBluetoothAdapter> boseBluetoothAdapterProvider,
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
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
    this.bleManagersProvider = bleManagersProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.urlProvider = urlProvider;
  }

  // Static factory taking the providers in the same order as the constructor. Callers must keep
  // that order: appConfigProvider and toolbarAppConfigProvider share a type, so swapping them
  // would still compile.
  public static MembersInjector<ContactCustomerSupportDialogActivity> create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider, Provider<FileLogger> fileLoggerProvider,
      Provider<Config> appConfigProvider, Provider<Clock> clockProvider,
      Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<HypnoNotificationManager> notificationManagerProvider,
      Provider<Config> toolbarAppConfigProvider,
      Provider<BoseBluetoothAdapter> boseBluetoothAdapterProvider,
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<UrlProvider> urlProvider) {
    return new ContactCustomerSupportDialogActivity_MembersInjector(analyticsManagerProvider, touchListenerProvider, fileLoggerProvider, appConfigProvider, clockProvider, autoUpdateResourcesProvider, permissionManagerProvider, preferenceManagerProvider, notificationManagerProvider, toolbarAppConfigProvider, boseBluetoothAdapterProvider, bleManagersProvider, imageLoaderProvider, urlProvider);
  }

  // Each line requests a value from its provider and hands it to the setter of the class that
  // declares the field. The base-class setters run before the activity's own field is set.
  @Override
  public void injectMembers(ContactCustomerSupportDialogActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseActivity_MembersInjector.injectTouchListener(instance, touchListenerProvider.get());
    BaseActivity_MembersInjector.injectFileLogger(instance, fileLoggerProvider.get());
    BaseActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseActivity_MembersInjector.injectClock(instance, clockProvider.get());
    BaseActivity_MembersInjector.injectAutoUpdateResources(instance, autoUpdateResourcesProvider.get());
    BaseActivity_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    // The toolbar layer receives its own Config from toolbarAppConfigProvider, not the one given
    // to BaseActivity above.
    BaseToolbarActivity_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
    BaseToolbarActivity_MembersInjector.injectAppConfig(instance, toolbarAppConfigProvider.get());
    BaseReceiverActivity_MembersInjector.injectBoseBluetoothAdapter(instance, boseBluetoothAdapterProvider.get());
    HypnoDialogActivity_MembersInjector.injectBleManagers(instance, bleManagersProvider.get());
    HypnoDialogActivity_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    // Set last, after all inherited fields; it is the only field this injector sets on the
    // activity's own class.
    injectUrlProvider(instance, urlProvider.get());
  }

  // Writes the field directly, so urlProvider on the activity must not be private. The method is
  // static, so it needs no injector instance.
  public static void injectUrlProvider(ContactCustomerSupportDialogActivity instance,
      UrlProvider urlProvider) {
    instance.urlProvider = urlProvider;
  }
}
