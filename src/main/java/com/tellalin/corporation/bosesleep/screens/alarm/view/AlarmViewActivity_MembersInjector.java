/*
 * Fills every injected field of an AlarmViewActivity from sixteen providers. These cover its own
 * fields and those inherited from AlarmBaseActivity, BaseReceiverActivity, BaseToolbarActivity and
 * BaseActivity. injectMembers takes one value from each provider and passes it to the static
 * setter of the class that declares the field, reusing the AlarmBaseActivity injector's setters
 * for the inherited alarm fields. Three Clock providers and two Config providers coexist because
 * each one feeds a field at a different level of the hierarchy.
 */
package com.tellalin.corporation.bosesleep.screens.alarm.view;

import com.tellalin.ble.utils.BoseBluetoothAdapter;
import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.base.BaseActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.base.BaseReceiverActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.base.BaseToolbarActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.ble.characteristic.audio.AudioDeserializer;
import com.tellalin.corporation.bosesleep.notification.HypnoNotificationManager;
import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.util.DefaultAutoUpdateResources;
import com.tellalin.corporation.bosesleep.util.TouchListener;
import com.tellalin.corporation.bosesleep.util.alarm.HypnoAlarmManager;
import com.tellalin.corporation.bosesleep.util.config.Config;
import com.tellalin.corporation.bosesleep.util.doze.PermissionManager;
import com.tellalin.corporation.bosesleep.util.logging.FileLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.threeten.bp.Clock;

public final class AlarmViewActivity_MembersInjector implements MembersInjector<AlarmViewActivity> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<TouchListener> touchListenerProvider;

  private final Provider<FileLogger> fileLoggerProvider;

  private final Provider<Config> appConfigProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<HypnoNotificationManager> notificationManagerProvider;

  private final Provider<Config> appConfigProvider2;

  private final Provider<BoseBluetoothAdapter> boseBluetoothAdapterProvider;

  private final Provider<AudioDeserializer> audioDeserializerProvider;

  private final Provider<Clock> clockProvider2;

  /**
   * Supplies the screen's AlarmViewMVP.Presenter, injected only after all inherited fields.
   */
  private final Provider<AlarmViewMVP.Presenter> presenterProvider;

  private final Provider<HypnoAlarmManager> hypnoAlarmManagerProvider;

  /**
   * This third Clock provider is used for AlarmViewActivity's own injectClock. It is distinct from
   * clockProvider, which serves BaseActivity, and clockProvider2, which serves AlarmBaseActivity.
   */
  private final Provider<Clock> clockProvider3;

  /**
   * Parameter order mirrors the hierarchy: the first thirteen match
   * AlarmBaseActivity_MembersInjector's constructor one for one, followed by this class's
   * presenter, alarm manager and clock. Same-typed providers are told apart only by position.
   */
  public AlarmViewActivity_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider, Provider<FileLogger> fileLoggerProvider,
      Provider<Config> appConfigProvider, Provider<Clock> clockProvider,
      Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<HypnoNotificationManager> notificationManagerProvider,
      Provider<Config> appConfigProvider2,
      Provider<BoseBluetoothAdapter> boseBluetoothAdapterProvider,
      Provider<AudioDeserializer> audioDeserializerProvider, Provider<Clock> clockProvider2,
      Provider<AlarmViewMVP.Presenter> presenterProvider,
      Provider<HypnoAlarmManager> hypnoAlarmManagerProvider, Provider<Clock> clockProvider3) {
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
    this.audioDeserializerProvider = audioDeserializerProvider;
    this.clockProvider2 = clockProvider2;
    this.presenterProvider = presenterProvider;
    this.hypnoAlarmManagerProvider = hypnoAlarmManagerProvider;
    this.clockProvider3 = clockProvider3;
  }

  /**
   * Forwards unchanged, so callers must keep the three Clock providers in the order base, alarm
   * base, then this class.
   */
  public static MembersInjector<AlarmViewActivity> create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider, Provider<FileLogger> fileLoggerProvider,
      Provider<Config> appConfigProvider, Provider<Clock> clockProvider,
      Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<HypnoNotificationManager> notificationManagerProvider,
      Provider<Config> appConfigProvider2,
      Provider<BoseBluetoothAdapter> boseBluetoothAdapterProvider,
      Provider<AudioDeserializer> audioDeserializerProvider, Provider<Clock> clockProvider2,
      Provider<AlarmViewMVP.Presenter> presenterProvider,
      Provider<HypnoAlarmManager> hypnoAlarmManagerProvider, Provider<Clock> clockProvider3) {
    return new AlarmViewActivity_MembersInjector(analyticsManagerProvider, touchListenerProvider, fileLoggerProvider, appConfigProvider, clockProvider, autoUpdateResourcesProvider, permissionManagerProvider, preferenceManagerProvider, notificationManagerProvider, appConfigProvider2, boseBluetoothAdapterProvider, audioDeserializerProvider, clockProvider2, presenterProvider, hypnoAlarmManagerProvider, clockProvider3);
  }

  /**
   * Order runs from base to subclass, so if two levels write a field reachable under the same
   * name, the later write wins. Each provider is queried exactly once per call.
   */
  @Override
  public void injectMembers(AlarmViewActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseActivity_MembersInjector.injectTouchListener(instance, touchListenerProvider.get());
    BaseActivity_MembersInjector.injectFileLogger(instance, fileLoggerProvider.get());
    BaseActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseActivity_MembersInjector.injectClock(instance, clockProvider.get());
    BaseActivity_MembersInjector.injectAutoUpdateResources(instance, autoUpdateResourcesProvider.get());
    BaseActivity_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    BaseToolbarActivity_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
    BaseToolbarActivity_MembersInjector.injectAppConfig(instance, appConfigProvider2.get());
    BaseReceiverActivity_MembersInjector.injectBoseBluetoothAdapter(instance, boseBluetoothAdapterProvider.get());
    // Inherited alarm fields go through AlarmBaseActivity's setters, so they are set the same way
    // as for any other subclass of it.
    AlarmBaseActivity_MembersInjector.injectAudioDeserializer(instance, audioDeserializerProvider.get());
    AlarmBaseActivity_MembersInjector.injectClock(instance, clockProvider2.get());
    // Fields declared on AlarmViewActivity come last, after all inherited ones are in place.
    injectPresenter(instance, presenterProvider.get());
    injectHypnoAlarmManager(instance, hypnoAlarmManagerProvider.get());
    // Writes instance.clock as seen from AlarmViewActivity; if that class declares no clock of its
    // own, this overwrites the value clockProvider2 set one line earlier.
    injectClock(instance, clockProvider3.get());
  }

  /**
   * Assigns the package-private field directly, which keeps this injector in the activity's
   * package; like the other two setters, it can be called on its own.
   */
  public static void injectPresenter(AlarmViewActivity instance, AlarmViewMVP.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Stores the provider's value as is, with no check.
   */
  public static void injectHypnoAlarmManager(AlarmViewActivity instance,
      HypnoAlarmManager hypnoAlarmManager) {
    instance.hypnoAlarmManager = hypnoAlarmManager;
  }

  /**
   * Shares its name with AlarmBaseActivity_MembersInjector.injectClock but takes an
   * AlarmViewActivity, so each resolves instance.clock against its own parameter type.
   */
  public static void injectClock(AlarmViewActivity instance, Clock clock) {
    instance.clock = clock;
  }
}
