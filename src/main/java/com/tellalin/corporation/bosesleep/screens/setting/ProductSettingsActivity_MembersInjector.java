/*
 * Dagger members injector for ProductSettingsActivity. It holds one Provider per injected field,
 * and injectMembers pulls a value from each provider and writes it into the activity. Fields
 * declared on the base activity classes are set through those classes' own static injectors, in
 * this order: base activity, toolbar activity, receiver activity. After those come the activity's
 * own presenter, URL provider and BLE manager pair. The constructor, create and injectMembers all
 * depend on the same fixed parameter order, so adding or moving a dependency means changing all
 * three together.
 */
package com.tellalin.corporation.bosesleep.screens.setting;

import com.tellalin.ble.utils.BoseBluetoothAdapter;
import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.base.BaseActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.base.BaseReceiverActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.base.BaseToolbarActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.notification.HypnoNotificationManager;
import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.url.UrlProvider;
import com.tellalin.corporation.bosesleep.util.DefaultAutoUpdateResources;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;
import com.tellalin.corporation.bosesleep.util.TouchListener;
import com.tellalin.corporation.bosesleep.util.config.Config;
import com.tellalin.corporation.bosesleep.util.doze.PermissionManager;
import com.tellalin.corporation.bosesleep.util.logging.FileLogger;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.threeten.bp.Clock;

public final class ProductSettingsActivity_MembersInjector implements MembersInjector<ProductSettingsActivity> {
  /**
   * Providers are kept instead of resolved values, so each injectMembers call asks again. Whether
   * that returns a shared instance depends on how each binding is scoped.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<TouchListener> touchListenerProvider;

  private final Provider<FileLogger> fileLoggerProvider;

  /**
   * Feeds the appConfig field declared on the base activity class.
   */
  private final Provider<Config> appConfigProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<HypnoNotificationManager> notificationManagerProvider;

  /**
   * A second Config provider, used for the toolbar base class's own appConfig field. The two
   * same-typed fields are filled from separate providers.
   */
  private final Provider<Config> appConfigProvider2;

  private final Provider<BoseBluetoothAdapter> boseBluetoothAdapterProvider;

  private final Provider<ProductSettingsMVP.Presenter> presenterProvider;

  private final Provider<UrlProvider> urlProvider;

  /**
   * Supplies the left and right pair of BLE managers assigned to the activity's bleManagers field.
   */
  private final Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider;

  /**
   * Stores each provider without calling it, so no dependency is resolved until injectMembers
   * runs.
   */
  public ProductSettingsActivity_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider, Provider<FileLogger> fileLoggerProvider,
      Provider<Config> appConfigProvider, Provider<Clock> clockProvider,
      Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<HypnoNotificationManager> notificationManagerProvider,
      Provider<Config> appConfigProvider2,
      Provider<BoseBluetoothAdapter> boseBluetoothAdapterProvider,
      Provider<ProductSettingsMVP.Presenter> presenterProvider, Provider<UrlProvider> urlProvider,
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider) {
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
    this.boseBluetoothAdapterProvider = boseBluetoothAdapterProvider;
    this.presenterProvider = presenterProvider;
    this.urlProvider = urlProvider;
    this.bleManagersProvider = bleManagersProvider;
  }

  /**
   * Static factory that is equivalent to the constructor and takes the same providers in the same
   * order.
   */
  public static MembersInjector<ProductSettingsActivity> create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider, Provider<FileLogger> fileLoggerProvider,
      Provider<Config> appConfigProvider, Provider<Clock> clockProvider,
      Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<HypnoNotificationManager> notificationManagerProvider,
      Provider<Config> appConfigProvider2,
      Provider<BoseBluetoothAdapter> boseBluetoothAdapterProvider,
      Provider<ProductSettingsMVP.Presenter> presenterProvider, Provider<UrlProvider> urlProvider,
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider) {
    return new ProductSettingsActivity_MembersInjector(analyticsManagerProvider, touchListenerProvider, fileLoggerProvider, appConfigProvider, clockProvider, autoUpdateResourcesProvider, permissionManagerProvider, preferenceManagerProvider, notificationManagerProvider, appConfigProvider2, boseBluetoothAdapterProvider, presenterProvider, urlProvider, bleManagersProvider);
  }

  @Override
  public void injectMembers(ProductSettingsActivity instance) {
    // Each get call resolves one dependency. If a provider throws, injection stops at that point
    // and the fields after it stay unset.
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseActivity_MembersInjector.injectTouchListener(instance, touchListenerProvider.get());
    BaseActivity_MembersInjector.injectFileLogger(instance, fileLoggerProvider.get());
    BaseActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseActivity_MembersInjector.injectClock(instance, clockProvider.get());
    BaseActivity_MembersInjector.injectAutoUpdateResources(instance, autoUpdateResourcesProvider.get());
    BaseActivity_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    BaseToolbarActivity_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
    // Reads from appConfigProvider2 rather than appConfigProvider, which pairs the toolbar field
    // with its own binding.
    BaseToolbarActivity_MembersInjector.injectAppConfig(instance, appConfigProvider2.get());
    BaseReceiverActivity_MembersInjector.injectBoseBluetoothAdapter(instance, boseBluetoothAdapterProvider.get());
    // The activity's own fields are set last, after every inherited field has been filled.
    injectPresenter(instance, presenterProvider.get());
    injectUrlProvider(instance, urlProvider.get());
    injectBleManagers(instance, bleManagersProvider.get());
  }

  /**
   * Writes the field directly, so presenter cannot be private in ProductSettingsActivity. The
   * annotation records which field this method targets. Because the method is public and static,
   * it can also set just this one field on its own.
   */
  @InjectedFieldSignature("com.tellalin.corporation.bosesleep.screens.setting.ProductSettingsActivity.presenter")
  public static void injectPresenter(ProductSettingsActivity instance,
      ProductSettingsMVP.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Same direct assignment as injectPresenter, here for the urlProvider field.
   */
  @InjectedFieldSignature("com.tellalin.corporation.bosesleep.screens.setting.ProductSettingsActivity.urlProvider")
  public static void injectUrlProvider(ProductSettingsActivity instance, UrlProvider urlProvider) {
    instance.urlProvider = urlProvider;
  }

  /**
   * Same direct assignment, here for the bleManagers pair.
   */
  @InjectedFieldSignature("com.tellalin.corporation.bosesleep.screens.setting.ProductSettingsActivity.bleManagers")
  public static void injectBleManagers(ProductSettingsActivity instance,
      LeftRightPair<HypnoBleManager> bleManagers) {
    instance.bleManagers = bleManagers;
  }
}
