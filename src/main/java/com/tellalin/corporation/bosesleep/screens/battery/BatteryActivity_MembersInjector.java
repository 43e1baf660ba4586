/*
 * Fills the dependency fields of a BatteryActivity through Dagger's MembersInjector contract. The
 * constructor or create stores twelve providers without resolving any of them. injectMembers then
 * calls get() on each provider once and hands the value to a static setter. It runs the
 * BaseActivity setters first, then the BaseToolbarActivity ones, then the two fields
 * BatteryActivity declares itself. The static setters at the bottom can also be called alone to
 * set a single field.
 */
package com.tellalin.corporation.bosesleep.screens.battery;

import androidx.lifecycle.ViewModelProvider;

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.base.BaseActivity_MembersInjector;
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

public final class BatteryActivity_MembersInjector implements MembersInjector<BatteryActivity> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<TouchListener> touchListenerProvider;

  private final Provider<FileLogger> fileLoggerProvider;

  /**
   * Feeds only the BaseActivity app-config setter. appConfigProvider2 feeds the toolbar one, so
   * each setter receives its own get() result.
   */
  private final Provider<Config> appConfigProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<HypnoNotificationManager> notificationManagerProvider;

  /**
   * This second Config provider is read only for
   * BaseToolbarActivity_MembersInjector.injectAppConfig. It has the same type as
   * appConfigProvider, so the compiler cannot catch the two being swapped.
   */
  private final Provider<Config> appConfigProvider2;

  /**
   * Supplies the LeftRightPair of HypnoBleManager instances that ends up in
   * BatteryActivity.bleManagers.
   */
  private final Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider;

  /**
   * Supplies the ViewModelProvider.Factory stored on the activity.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Takes the providers by position, so callers must keep this order. Two parameters share the
   * type Provider<Config>, so a swapped pair still compiles and silently routes each Config to the
   * other setter.
   */
  public BatteryActivity_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider, Provider<FileLogger> fileLoggerProvider,
      Provider<Config> appConfigProvider, Provider<Clock> clockProvider,
      Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<HypnoNotificationManager> notificationManagerProvider,
      Provider<Config> appConfigProvider2, Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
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
    this.bleManagersProvider = bleManagersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Only forwards its twelve providers, in the same order, to the constructor. It caches nothing,
   * so each call yields a distinct injector.
   */
  public static MembersInjector<BatteryActivity> create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider, Provider<FileLogger> fileLoggerProvider,
      Provider<Config> appConfigProvider, Provider<Clock> clockProvider,
      Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<HypnoNotificationManager> notificationManagerProvider,
      Provider<Config> appConfigProvider2, Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BatteryActivity_MembersInjector(analyticsManagerProvider, touchListenerProvider, fileLoggerProvider, appConfigProvider, clockProvider, autoUpdateResourcesProvider, permissionManagerProvider, preferenceManagerProvider, notificationManagerProvider, appConfigProvider2, bleManagersProvider, viewModelFactoryProvider);
  }

  /**
   * Makes one get() call per provider on each injection and writes the results into the instance.
   * Whether two injections share an object depends on how each provider is bound, not on this
   * class. All inherited fields are written before bleManagers and viewModelFactory. If a get()
   * throws, the fields already written stay set and the later ones are left untouched.
   */
  @Override
  public void injectMembers(BatteryActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseActivity_MembersInjector.injectTouchListener(instance, touchListenerProvider.get());
    BaseActivity_MembersInjector.injectFileLogger(instance, fileLoggerProvider.get());
    BaseActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseActivity_MembersInjector.injectClock(instance, clockProvider.get());
    BaseActivity_MembersInjector.injectAutoUpdateResources(instance, autoUpdateResourcesProvider.get());
    BaseActivity_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    // The toolbar-level fields come from the BaseToolbarActivity setters, fed by
    // notificationManagerProvider and the second Config provider.
    BaseToolbarActivity_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
    BaseToolbarActivity_MembersInjector.injectAppConfig(instance, appConfigProvider2.get());
    // Only these two fields belong to BatteryActivity itself, and they are written by this class's
    // own static setters.
    injectBleManagers(instance, bleManagersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so a null pair is stored as given. Calling it
   * again overwrites the earlier value.
   */
  public static void injectBleManagers(BatteryActivity instance,
      LeftRightPair<HypnoBleManager> bleManagers) {
    instance.bleManagers = bleManagers;
  }

  /**
   * Uses the same direct assignment for the view model factory and replaces any value already in
   * the field.
   */
  public static void injectViewModelFactory(BatteryActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
