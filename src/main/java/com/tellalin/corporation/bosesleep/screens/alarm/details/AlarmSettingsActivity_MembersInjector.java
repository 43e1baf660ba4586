/*
 * Fills the injected fields of an AlarmSettingsActivity from fifteen providers, walking its class
 * chain from BaseActivity through BaseToolbarActivity, BaseReceiverActivity and AlarmBaseActivity
 * down to the activity itself. The constructor and create() only store providers, and nothing is
 * resolved until injectMembers runs; until then those fields keep their default values. Each
 * base-class field is set by a static helper on that base class's own injector. The two fields
 * declared on the activity are set by the static methods at the bottom of this class, which other
 * code can also call one at a time.
 */
package com.tellalin.corporation.bosesleep.screens.alarm.details;

import com.tellalin.ble.utils.BoseBluetoothAdapter;
import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.base.BaseActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.base.BaseReceiverActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.base.BaseToolbarActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.ble.characteristic.audio.AudioDeserializer;
import com.tellalin.corporation.bosesleep.notification.HypnoNotificationManager;
import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.screens.alarm.view.AlarmBaseActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.util.DefaultAutoUpdateResources;
import com.tellalin.corporation.bosesleep.util.TouchListener;
import com.tellalin.corporation.bosesleep.util.alarm.HypnoAlarmManager;
import com.tellalin.corporation.bosesleep.util.config.Config;
import com.tellalin.corporation.bosesleep.util.doze.PermissionManager;
import com.tellalin.corporation.bosesleep.util.logging.FileLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.threeten.bp.Clock;

public final class AlarmSettingsActivity_MembersInjector implements MembersInjector<AlarmSettingsActivity> {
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
   * A second Config provider feeds the toolbar-level field, separate from appConfigProvider, which
   * feeds the BaseActivity field; whether both fields get the same object depends on the binding.
   */
  private final Provider<Config> appConfigProvider2;

  private final Provider<BoseBluetoothAdapter> boseBluetoothAdapterProvider;

  private final Provider<AudioDeserializer> audioDeserializerProvider;

  /**
   * Likewise a second Clock provider, for the AlarmBaseActivity field rather than the BaseActivity
   * one.
   */
  private final Provider<Clock> clockProvider2;

  private final Provider<AlarmSettingsMVP.Presenter> presenterProvider;

  private final Provider<HypnoAlarmManager> hypnoAlarmManagerProvider;

  /**
   * Arguments are positional and include two Config providers and two Clock providers of identical
   * types, so swapping either pair still compiles but sends values to the wrong class level.
   */
  public AlarmSettingsActivity_MembersInjector(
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
      Provider<AlarmSettingsMVP.Presenter> presenterProvider,
      Provider<HypnoAlarmManager> hypnoAlarmManagerProvider) {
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
  }

  /**
   * Takes the same argument order as the constructor and returns the injector as a
   * MembersInjector.
   */
  public static MembersInjector<AlarmSettingsActivity> create(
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
      Provider<AlarmSettingsMVP.Presenter> presenterProvider,
      Provider<HypnoAlarmManager> hypnoAlarmManagerProvider) {
    return new AlarmSettingsActivity_MembersInjector(analyticsManagerProvider, touchListenerProvider, fileLoggerProvider, appConfigProvider, clockProvider, autoUpdateResourcesProvider, permissionManagerProvider, preferenceManagerProvider, notificationManagerProvider, appConfigProvider2, boseBluetoothAdapterProvider, audioDeserializerProvider, clockProvider2, presenterProvider, hypnoAlarmManagerProvider);
  }

  /**
   * Calls get() once per provider, so each field receives its own provider result; supertype
   * fields are set before subtype fields.
   */
  @Override
  public void injectMembers(AlarmSettingsActivity instance) {
    // BaseActivity fields first: analytics, touch listener, file logger, config, clock,
    // auto-update resources, permission manager and preference manager.
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseActivity_MembersInjector.injectTouchListener(instance, touchListenerProvider.get());
    BaseActivity_MembersInjector.injectFileLogger(instance, fileLoggerProvider.get());
    BaseActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseActivity_MembersInjector.injectClock(instance, clockProvider.get());
    BaseActivity_MembersInjector.injectAutoUpdateResources(instance, autoUpdateResourcesProvider.get());
    BaseActivity_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    // Next the toolbar level, with its notification manager and its own config.
    BaseToolbarActivity_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
    BaseToolbarActivity_MembersInjector.injectAppConfig(instance, appConfigProvider2.get());
    BaseReceiverActivity_MembersInjector.injectBoseBluetoothAdapter(instance, boseBluetoothAdapterProvider.get());
    // AlarmBaseActivity fields: the audio deserializer and the second clock.
    AlarmBaseActivity_MembersInjector.injectAudioDeserializer(instance, audioDeserializerProvider.get());
    AlarmBaseActivity_MembersInjector.injectClock(instance, clockProvider2.get());
    // Fields declared on AlarmSettingsActivity itself are set last.
    injectPresenter(instance, presenterProvider.get());
    injectHypnoAlarmManager(instance, hypnoAlarmManagerProvider.get());
  }

  /**
   * Assigns the field directly, so presenter must be visible from this package; no null check is
   * made here.
   */
  public static void injectPresenter(AlarmSettingsActivity instance,
      AlarmSettingsMVP.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Assigns hypnoAlarmManager the same way; it can be called on its own without resolving the
   * other providers.
   */
  public static void injectHypnoAlarmManager(AlarmSettingsActivity instance,
      HypnoAlarmManager hypnoAlarmManager) {
    instance.hypnoAlarmManager = hypnoAlarmManager;
  }
}
