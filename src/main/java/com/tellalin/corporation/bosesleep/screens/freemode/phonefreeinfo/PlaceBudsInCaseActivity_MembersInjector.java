/*
 * Fills every injected field of a PlaceBudsInCaseActivity from twelve providers held since
 * construction. injectMembers calls get on each provider once per injection and hands the value to
 * the injector of the class that declares the field. It fills BaseActivity's fields first, then
 * BaseToolbarActivity's and BaseReceiverActivity's, and finally the activity's own presenter.
 * create and the constructor take the same twelve providers in the same order, and the injector
 * keeps no values between calls.
 */
package com.tellalin.corporation.bosesleep.screens.freemode.phonefreeinfo;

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
    "rawtypes"
})
public final class PlaceBudsInCaseActivity_MembersInjector implements MembersInjector<PlaceBudsInCaseActivity> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<TouchListener> touchListenerProvider;

  private final Provider<FileLogger> fileLoggerProvider;

  private final Provider<Config> appConfigProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<HypnoNotificationManager> notificationManagerProvider;

  // Second Config provider, feeding the field BaseToolbarActivity declares. It has the same type
  // as appConfigProvider, so swapping the two in a constructor or create call would still compile
  // but would fill each class's field from the other's source.
  private final Provider<Config> appConfigProvider2;

  private final Provider<BoseBluetoothAdapter> boseBluetoothAdapterProvider;

  // Source of the presenter. Whether each get returns a new object depends on how the binding is
  // scoped, which this class does not decide.
  private final Provider<PlaceBudsInCaseMVP.Presenter> presenterProvider;

  // Only stores the providers; no get happens until injectMembers runs.
  public PlaceBudsInCaseActivity_MembersInjector(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider, Provider<FileLogger> fileLoggerProvider,
      Provider<Config> appConfigProvider, Provider<Clock> clockProvider,
      Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<HypnoNotificationManager> notificationManagerProvider,
      Provider<Config> appConfigProvider2,
      Provider<BoseBluetoothAdapter> boseBluetoothAdapterProvider,
      Provider<PlaceBudsInCaseMVP.Presenter> presenterProvider) {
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
  }

  // Static factory equivalent to the constructor, with the same parameter order.
  public static MembersInjector<PlaceBudsInCaseActivity> create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider, Provider<FileLogger> fileLoggerProvider,
      Provider<Config> appConfigProvider, Provider<Clock> clockProvider,
      Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<HypnoNotificationManager> notificationManagerProvider,
      Provider<Config> appConfigProvider2,
      Provider<BoseBluetoothAdapter> boseBluetoothAdapterProvider,
      Provider<PlaceBudsInCaseMVP.Presenter> presenterProvider) {
    return new PlaceBudsInCaseActivity_MembersInjector(analyticsManagerProvider, touchListenerProvider, fileLoggerProvider, appConfigProvider, clockProvider, autoUpdateResourcesProvider, permissionManagerProvider, preferenceManagerProvider, notificationManagerProvider, appConfigProvider2, boseBluetoothAdapterProvider, presenterProvider);
  }

  // Must run before the activity touches any of these fields; for a Hilt entry point that happens
  // inside super.onCreate. A provider that throws stops the sequence and leaves every later field
  // unset.
  @Override
  public void injectMembers(PlaceBudsInCaseActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseActivity_MembersInjector.injectTouchListener(instance, touchListenerProvider.get());
    BaseActivity_MembersInjector.injectFileLogger(instance, fileLoggerProvider.get());
    BaseActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseActivity_MembersInjector.injectClock(instance, clockProvider.get());
    BaseActivity_MembersInjector.injectAutoUpdateResources(instance, autoUpdateResourcesProvider.get());
    BaseActivity_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    // Gives BaseToolbarActivity its own Config field, separate from the one BaseActivity received
    // above.
    BaseToolbarActivity_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
    BaseToolbarActivity_MembersInjector.injectAppConfig(instance, appConfigProvider2.get());
    BaseReceiverActivity_MembersInjector.injectBoseBluetoothAdapter(instance, boseBluetoothAdapterProvider.get());
    // Set last, after all base-class fields are filled.
    injectPresenter(instance, presenterProvider.get());
  }

  // Typed as Object so callers need not see the presenter type. The cast throws ClassCastException
  // for any other object, and null passes through unchanged.
  public static void injectPresenter(PlaceBudsInCaseActivity instance, Object presenter) {
    instance.presenter = (PlaceBudsInCaseMVP.Presenter) presenter;
  }
}
