/*
 * Copies values from eleven providers into a DarkModeWelcomeActivity's fields, most of them
 * declared in base classes. create and the constructor only store the providers; nothing is
 * fetched until injectMembers, which calls get on each provider at that moment. So the activity
 * receives whatever each provider yields at injection time, and a provider that builds a new
 * object on every call hands each injection a fresh instance.
 */
package com.tellalin.corporation.bosesleep.screens.darkmode;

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

/**
 * Fills the fields this activity inherits from BaseActivity, BaseToolbarActivity and
 * BaseReceiverActivity, then its own presenter. The order is base classes first and this class last.
 * Each field takes whatever its provider returns at injection time.
 */
public final class DarkModeWelcomeActivity_MembersInjector implements MembersInjector<DarkModeWelcomeActivity> {
  /**
   * Each provider field is final and set once in the constructor, so every injectMembers call on
   * this injector reads from the same eleven sources.
   */
  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<TouchListener> touchListenerProvider;

  private final Provider<FileLogger> fileLoggerProvider;

  /**
   * A single provider for the notification manager; injectMembers reads it once, for one
   * base-class field.
   */
  private final Provider<HypnoNotificationManager> hypnoNotificationManagerAndNotificationManagerProvider;

  /**
   * Read twice per injection, once for each base-class config field, so the two fields hold the
   * same Config only if this provider returns the same object on both calls.
   */
  private final Provider<Config> appConfigProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider;

  /**
   * Read once, for the only field set through the BaseReceiverActivity injector.
   */
  private final Provider<BoseBluetoothAdapter> boseBluetoothAdapterProvider;

  /**
   * Its value is cast and stored by injectPresenter, the last step of injectMembers.
   */
  private final Provider<DarkModeWelcomeMVP.Presenter> presenterProvider;

  /**
   * Stores the providers without calling them, so constructing the injector fetches no dependency;
   * a null provider passes here and only fails with a NullPointerException when injectMembers
   * calls get on it.
   */
  public DarkModeWelcomeActivity_MembersInjector(
      Provider<PermissionManager> permissionManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider,
      Provider<FileLogger> fileLoggerProvider,
      Provider<HypnoNotificationManager> hypnoNotificationManagerAndNotificationManagerProvider,
      Provider<Config> appConfigProvider,
      Provider<Clock> clockProvider,
      Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider,
      Provider<BoseBluetoothAdapter> boseBluetoothAdapterProvider,
      Provider<DarkModeWelcomeMVP.Presenter> presenterProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.touchListenerProvider = touchListenerProvider;
    this.fileLoggerProvider = fileLoggerProvider;
    this.hypnoNotificationManagerAndNotificationManagerProvider = hypnoNotificationManagerAndNotificationManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.clockProvider = clockProvider;
    this.autoUpdateResourcesProvider = autoUpdateResourcesProvider;
    this.boseBluetoothAdapterProvider = boseBluetoothAdapterProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Forwards all eleven providers to the constructor. The argument order here must match the
   * constructor's parameter order exactly. Several parameters share nothing but the Provider
   * wrapper, so a swap would only surface when the injected value is used.
   */
  public static MembersInjector<DarkModeWelcomeActivity> create(
      Provider<PermissionManager> permissionManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider,
      Provider<FileLogger> fileLoggerProvider,
      Provider<HypnoNotificationManager> hypnoNotificationManagerAndNotificationManagerProvider,
      Provider<Config> appConfigProvider,
      Provider<Clock> clockProvider,
      Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider,
      Provider<BoseBluetoothAdapter> boseBluetoothAdapterProvider,
      Provider<DarkModeWelcomeMVP.Presenter> presenterProvider) {
    return new DarkModeWelcomeActivity_MembersInjector(permissionManagerProvider, preferenceManagerProvider, analyticsManagerProvider, touchListenerProvider, fileLoggerProvider, hypnoNotificationManagerAndNotificationManagerProvider, appConfigProvider, clockProvider, autoUpdateResourcesProvider, boseBluetoothAdapterProvider, presenterProvider);
  }

  /**
   * Each get runs inside this method, one after another; if a provider throws, injection stops
   * there, leaving the fields set by earlier lines filled and the later ones, including the
   * presenter, still unset.
   */
  @Override
  public void injectMembers(DarkModeWelcomeActivity instance) {
    // Every helper takes the activity as its first argument and writes one field on it, so passing
    // the same instance to each is what makes all the writes land on one object.
    BaseActivity_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseActivity_MembersInjector.injectTouchListener(instance, touchListenerProvider.get());
    BaseActivity_MembersInjector.injectFileLogger(instance, fileLoggerProvider.get());
    BaseActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseActivity_MembersInjector.injectClock(instance, clockProvider.get());
    BaseActivity_MembersInjector.injectAutoUpdateResources(instance, autoUpdateResourcesProvider.get());
    // This fills the BaseToolbarActivity notification manager field.
    BaseToolbarActivity_MembersInjector.injectNotificationManager(instance, hypnoNotificationManagerAndNotificationManagerProvider.get());
    // The app config is injected twice, once into each base class that declares its own field.
    BaseToolbarActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseReceiverActivity_MembersInjector.injectBoseBluetoothAdapter(instance, boseBluetoothAdapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Takes Object and casts, so a value of the wrong type compiles and then fails with a
   * ClassCastException on this assignment. It writes the package-private presenter field directly,
   * which works only because this class sits in the activity's package.
   */
  public static void injectPresenter(DarkModeWelcomeActivity instance,
      Object presenter) {
    instance.presenter = (DarkModeWelcomeMVP.Presenter) presenter;
  }
}
