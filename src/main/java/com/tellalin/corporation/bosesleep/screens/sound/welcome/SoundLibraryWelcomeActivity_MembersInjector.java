/*
 * Fills the injected fields of the welcome activity, including those it inherits from its base
 * activity classes, from twelve stored providers. The providers are stored when the injector is
 * built through create or the constructor. Nothing is resolved until injectMembers runs. It calls
 * get on the providers and writes the results through the static inject helpers of each class in
 * the hierarchy, base classes first and the screen's own presenter last. The injector keeps no
 * per-activity state, so one instance can inject any number of activities.
 */
package com.tellalin.corporation.bosesleep.screens.sound.welcome;

import com.tellalin.ble.utils.BoseBluetoothAdapter;
import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.base.BaseActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.base.BaseBusActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.base.BaseToolbarActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.notification.HypnoNotificationManager;
import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.util.DefaultAutoUpdateResources;
import com.tellalin.corporation.bosesleep.util.TouchListener;
import com.tellalin.corporation.bosesleep.util.config.Config;
import com.tellalin.corporation.bosesleep.util.doze.PermissionManager;
import com.tellalin.corporation.bosesleep.util.logging.FileLogger;
import com.tellalin.corporation.bosesleep.util.logging.HypnoBugseeLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.threeten.bp.Clock;

public final class SoundLibraryWelcomeActivity_MembersInjector implements MembersInjector<SoundLibraryWelcomeActivity> {
  /**
   * These providers serve the fields declared in the base activity classes; each one is asked for
   * a value only inside injectMembers.
   */
  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<TouchListener> touchListenerProvider;

  private final Provider<FileLogger> fileLoggerProvider;

  /**
   * One provider feeds two fields in two different base classes: the hypno notification manager
   * and the notification manager.
   */
  private final Provider<HypnoNotificationManager> hypnoNotificationManagerAndNotificationManagerProvider;

  private final Provider<Config> appConfigProvider;

  private final Provider<HypnoBugseeLogger> bugseeLoggerProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider;

  private final Provider<BoseBluetoothAdapter> boseBluetoothAdapterProvider;

  /**
   * Supplies the value for the activity's own presenter field, which injectMembers writes after
   * every inherited field.
   */
  private final Provider<SoundLibraryWelcomeMVP.Presenter> presenterProvider;

  /**
   * Only stores the providers, so no dependency is created until injectMembers is called.
   */
  public SoundLibraryWelcomeActivity_MembersInjector(
      Provider<PermissionManager> permissionManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider,
      Provider<FileLogger> fileLoggerProvider,
      Provider<HypnoNotificationManager> hypnoNotificationManagerAndNotificationManagerProvider,
      Provider<Config> appConfigProvider,
      Provider<HypnoBugseeLogger> bugseeLoggerProvider,
      Provider<Clock> clockProvider,
      Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider,
      Provider<BoseBluetoothAdapter> boseBluetoothAdapterProvider,
      Provider<SoundLibraryWelcomeMVP.Presenter> presenterProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.touchListenerProvider = touchListenerProvider;
    this.fileLoggerProvider = fileLoggerProvider;
    this.hypnoNotificationManagerAndNotificationManagerProvider = hypnoNotificationManagerAndNotificationManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.bugseeLoggerProvider = bugseeLoggerProvider;
    this.clockProvider = clockProvider;
    this.autoUpdateResourcesProvider = autoUpdateResourcesProvider;
    this.boseBluetoothAdapterProvider = boseBluetoothAdapterProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Same as calling the constructor with the arguments in the same order, but returned as the
   * MembersInjector interface type.
   */
  public static MembersInjector<SoundLibraryWelcomeActivity> create(
      Provider<PermissionManager> permissionManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider,
      Provider<FileLogger> fileLoggerProvider,
      Provider<HypnoNotificationManager> hypnoNotificationManagerAndNotificationManagerProvider,
      Provider<Config> appConfigProvider,
      Provider<HypnoBugseeLogger> bugseeLoggerProvider,
      Provider<Clock> clockProvider,
      Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider,
      Provider<BoseBluetoothAdapter> boseBluetoothAdapterProvider,
      Provider<SoundLibraryWelcomeMVP.Presenter> presenterProvider) {
    return new SoundLibraryWelcomeActivity_MembersInjector(permissionManagerProvider, preferenceManagerProvider, analyticsManagerProvider, touchListenerProvider, fileLoggerProvider, hypnoNotificationManagerAndNotificationManagerProvider, appConfigProvider, bugseeLoggerProvider, clockProvider, autoUpdateResourcesProvider, boseBluetoothAdapterProvider, presenterProvider);
  }

  /**
   * The order is base activity fields, then toolbar activity fields, then the bus activity's
   * adapter, then the presenter. Each line calls get afresh, so an unscoped provider hands out a
   * new object for every field it serves.
   */
  @Override
  public void injectMembers(SoundLibraryWelcomeActivity instance) {
    BaseActivity_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseActivity_MembersInjector.injectTouchListener(instance, touchListenerProvider.get());
    BaseActivity_MembersInjector.injectFileLogger(instance, fileLoggerProvider.get());
    BaseActivity_MembersInjector.injectHypnoNotificationManager(instance, hypnoNotificationManagerAndNotificationManagerProvider.get());
    BaseActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseActivity_MembersInjector.injectBugseeLogger(instance, bugseeLoggerProvider.get());
    BaseActivity_MembersInjector.injectClock(instance, clockProvider.get());
    BaseActivity_MembersInjector.injectAutoUpdateResources(instance, autoUpdateResourcesProvider.get());
    // The notification, config and logger providers are asked a second time here for the toolbar
    // activity's own fields. Whether each pair of fields gets one shared object depends on how
    // those providers are scoped.
    BaseToolbarActivity_MembersInjector.injectNotificationManager(instance, hypnoNotificationManagerAndNotificationManagerProvider.get());
    BaseToolbarActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseToolbarActivity_MembersInjector.injectBugseeLogger(instance, bugseeLoggerProvider.get());
    BaseBusActivity_MembersInjector.injectBoseBluetoothAdapter(instance, boseBluetoothAdapterProvider.get());
    // The activity reads this field in onCreate when it calls setView, so it must be set before
    // that point.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-private field directly, which works only because this class sits in the
   * activity's package. Being public and static, it can set this one field without building a
   * whole injector.
   */
  public static void injectPresenter(SoundLibraryWelcomeActivity instance,
      SoundLibraryWelcomeMVP.Presenter presenter) {
    instance.presenter = presenter;
  }
}
