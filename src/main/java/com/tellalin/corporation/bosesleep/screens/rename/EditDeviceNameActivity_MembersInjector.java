/*
 * Injects the rename activity's dependencies from fourteen Dagger providers. The constructor and
 * create only store the providers. injectMembers then takes one activity instance and pulls a
 * value from each provider. It hands the first eleven values to the activity, toolbar and receiver
 * base-class injectors, in that order. It then fills this class's own three fields through the
 * static setters at the bottom. Every call to injectMembers calls get() on each provider again, so
 * whether an activity receives a shared or a fresh object depends on how that provider is bound.
 */
package com.tellalin.corporation.bosesleep.screens.rename;

import com.tellalin.ble.utils.BoseBluetoothAdapter;
import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.base.BaseActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.base.BaseReceiverActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.base.BaseToolbarActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.ble.tumble.manage.TumbleManager;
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

public final class EditDeviceNameActivity_MembersInjector implements MembersInjector<EditDeviceNameActivity> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<TouchListener> touchListenerProvider;

  private final Provider<FileLogger> fileLoggerProvider;

  private final Provider<Config> appConfigProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<HypnoNotificationManager> notificationManagerProvider;

  /**
   * A second Config provider, kept apart from appConfigProvider. It feeds the toolbar base class's
   * appConfig field, while appConfigProvider feeds the base activity's field.
   */
  private final Provider<Config> toolbarAppConfigProvider;

  private final Provider<BoseBluetoothAdapter> boseBluetoothAdapterProvider;

  private final Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider;

  private final Provider<TumbleManager> tumbleManagerProvider;

  private final Provider<EditDeviceNameMVP.Presenter> presenterProvider;

  /**
   * Arguments are stored by position only. Two of them share the Config type, so swapping
   * appConfigProvider and toolbarAppConfigProvider at a call site would still compile but would
   * cross the two configs.
   */
  public EditDeviceNameActivity_MembersInjector(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider,
      Provider<FileLogger> fileLoggerProvider,
      Provider<Config> appConfigProvider,
      Provider<Clock> clockProvider,
      Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<HypnoNotificationManager> notificationManagerProvider,
      Provider<Config> toolbarAppConfigProvider,
      Provider<BoseBluetoothAdapter> boseBluetoothAdapterProvider,
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
      Provider<TumbleManager> tumbleManagerProvider,
      Provider<EditDeviceNameMVP.Presenter> presenterProvider) {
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
    this.tumbleManagerProvider = tumbleManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Builds the injector with the same providers in the same order and returns it through the
   * MembersInjector interface.
   */
  public static MembersInjector<EditDeviceNameActivity> create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider,
      Provider<FileLogger> fileLoggerProvider,
      Provider<Config> appConfigProvider,
      Provider<Clock> clockProvider,
      Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<HypnoNotificationManager> notificationManagerProvider,
      Provider<Config> toolbarAppConfigProvider,
      Provider<BoseBluetoothAdapter> boseBluetoothAdapterProvider,
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
      Provider<TumbleManager> tumbleManagerProvider,
      Provider<EditDeviceNameMVP.Presenter> presenterProvider) {
    return new EditDeviceNameActivity_MembersInjector(analyticsManagerProvider, touchListenerProvider, fileLoggerProvider, appConfigProvider, clockProvider, autoUpdateResourcesProvider, permissionManagerProvider, preferenceManagerProvider, notificationManagerProvider, toolbarAppConfigProvider, boseBluetoothAdapterProvider, bleManagersProvider, tumbleManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(EditDeviceNameActivity instance) {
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
    // The activity receives the same LeftRightPair type that the presenter reads its left manager
    // from.
    injectBleManagers(instance, bleManagersProvider.get());
    injectTumbleManager(instance, tumbleManagerProvider.get());
    // The presenter is taken from its provider here, at injection time, so building it happens
    // during injectMembers.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so the field on EditDeviceNameActivity must not be private. There
   * is no null check, so a null argument is stored as is.
   */
  public static void injectBleManagers(EditDeviceNameActivity instance,
      LeftRightPair<HypnoBleManager> bleManagers) {
    instance.bleManagers = bleManagers;
  }

  /**
   * Direct field write like the other setters. It can also be called on its own with any
   * TumbleManager, for example from a test.
   */
  public static void injectTumbleManager(EditDeviceNameActivity instance,
      TumbleManager tumbleManager) {
    instance.tumbleManager = tumbleManager;
  }

  /**
   * Stores the presenter as given. Nothing here calls setView on it; that link is made elsewhere.
   */
  public static void injectPresenter(EditDeviceNameActivity instance,
      EditDeviceNameMVP.Presenter presenter) {
    instance.presenter = presenter;
  }
}
