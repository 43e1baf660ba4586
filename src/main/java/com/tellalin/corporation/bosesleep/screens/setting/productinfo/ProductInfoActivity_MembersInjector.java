/*
 * Fills the injectable fields of a ProductInfoActivity and of the base activity classes it
 * extends, taking each value from a Provider supplied at construction. The constructor only stores
 * the fourteen providers; no value is requested until injectMembers runs. injectMembers first
 * fills the BaseActivity fields, then the BaseToolbarActivity ones, then the BaseReceiverActivity
 * one, and finally the three fields declared on ProductInfoActivity itself. The public static
 * inject helpers let other code set a single activity field without building an injector.
 */
package com.tellalin.corporation.bosesleep.screens.setting.productinfo;

import com.tellalin.ble.utils.BoseBluetoothAdapter;
import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.base.BaseActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.base.BaseReceiverActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.base.BaseToolbarActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.notification.HypnoNotificationManager;
import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.util.DefaultAutoUpdateResources;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;
import com.tellalin.corporation.bosesleep.util.TouchListener;
import com.tellalin.corporation.bosesleep.util.config.Config;
import com.tellalin.corporation.bosesleep.util.doze.PermissionManager;
import com.tellalin.corporation.bosesleep.util.logging.FileLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.threeten.bp.Clock;

public final class ProductInfoActivity_MembersInjector implements MembersInjector<ProductInfoActivity> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<TouchListener> touchListenerProvider;

  private final Provider<FileLogger> fileLoggerProvider;

  /**
   * Feeds the Config field declared on BaseActivity.
   */
  private final Provider<Config> appConfigProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<HypnoNotificationManager> notificationManagerProvider;

  /**
   * Separate from appConfigProvider because BaseToolbarActivity has its own Config field; the two
   * providers may or may not hand back the same instance, depending on how Config is bound.
   */
  private final Provider<Config> appConfigProvider2;

  private final Provider<BoseBluetoothAdapter> boseBluetoothAdapterProvider;

  /**
   * Feeds the activity's blemanagers field; bleManagersProvider below feeds the differently cased
   * bleManagers field of the same type.
   */
  private final Provider<LeftRightPair<HypnoBleManager>> blemanagersProvider;

  private final Provider<ProductInfoMVP.Presenter> presenterProvider;

  private final Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider;

  /**
   * Stores providers without calling get(), so building the injector never creates any dependency.
   */
  public ProductInfoActivity_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider, Provider<FileLogger> fileLoggerProvider,
      Provider<Config> appConfigProvider, Provider<Clock> clockProvider,
      Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<HypnoNotificationManager> notificationManagerProvider,
      Provider<Config> appConfigProvider2,
      Provider<BoseBluetoothAdapter> boseBluetoothAdapterProvider,
      Provider<LeftRightPair<HypnoBleManager>> blemanagersProvider,
      Provider<ProductInfoMVP.Presenter> presenterProvider,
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
    this.blemanagersProvider = blemanagersProvider;
    this.presenterProvider = presenterProvider;
    this.bleManagersProvider = bleManagersProvider;
  }

  /**
   * Static factory taking the same arguments in the same order as the constructor. Several
   * parameters share a type (Config twice, LeftRightPair<HypnoBleManager> twice), so passing two
   * of them in swapped order still compiles and silently fills the wrong field.
   */
  public static MembersInjector<ProductInfoActivity> create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider, Provider<FileLogger> fileLoggerProvider,
      Provider<Config> appConfigProvider, Provider<Clock> clockProvider,
      Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<HypnoNotificationManager> notificationManagerProvider,
      Provider<Config> appConfigProvider2,
      Provider<BoseBluetoothAdapter> boseBluetoothAdapterProvider,
      Provider<LeftRightPair<HypnoBleManager>> blemanagersProvider,
      Provider<ProductInfoMVP.Presenter> presenterProvider,
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider) {
    return new ProductInfoActivity_MembersInjector(analyticsManagerProvider, touchListenerProvider, fileLoggerProvider, appConfigProvider, clockProvider, autoUpdateResourcesProvider, permissionManagerProvider, preferenceManagerProvider, notificationManagerProvider, appConfigProvider2, boseBluetoothAdapterProvider, blemanagersProvider, presenterProvider, bleManagersProvider);
  }

  /**
   * Calls get() on every provider on each invocation, so an unscoped binding yields a fresh object
   * for every activity injected. Base class members are set before the activity's own fields; a
   * provider that throws stops injection partway, leaving later fields unset.
   */
  @Override
  public void injectMembers(ProductInfoActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseActivity_MembersInjector.injectTouchListener(instance, touchListenerProvider.get());
    BaseActivity_MembersInjector.injectFileLogger(instance, fileLoggerProvider.get());
    BaseActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseActivity_MembersInjector.injectClock(instance, clockProvider.get());
    BaseActivity_MembersInjector.injectAutoUpdateResources(instance, autoUpdateResourcesProvider.get());
    BaseActivity_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    // The toolbar layer receives a notification manager and its own Config from a separate
    // provider.
    BaseToolbarActivity_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
    BaseToolbarActivity_MembersInjector.injectAppConfig(instance, appConfigProvider2.get());
    // Sets the single receiver-layer member before the activity's own fields.
    BaseReceiverActivity_MembersInjector.injectBoseBluetoothAdapter(instance, boseBluetoothAdapterProvider.get());
    // The two LeftRightPair providers are queried separately, so blemanagers and bleManagers hold
    // the same pair only if the binding returns a shared instance.
    injectBlemanagers(instance, blemanagersProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectBleManagers(instance, bleManagersProvider.get());
  }

  /**
   * Assigns the field directly, which requires blemanagers to be non-private; a null argument is
   * stored without any check.
   */
  public static void injectBlemanagers(ProductInfoActivity instance,
      LeftRightPair<HypnoBleManager> blemanagers) {
    instance.blemanagers = blemanagers;
  }

  /**
   * Same direct assignment for the presenter field; no null check is made here.
   */
  public static void injectPresenter(ProductInfoActivity instance,
      ProductInfoMVP.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Sets bleManagers, a field distinct from blemanagers despite the matching type.
   */
  public static void injectBleManagers(ProductInfoActivity instance,
      LeftRightPair<HypnoBleManager> bleManagers) {
    instance.bleManagers = bleManagers;
  }
}
