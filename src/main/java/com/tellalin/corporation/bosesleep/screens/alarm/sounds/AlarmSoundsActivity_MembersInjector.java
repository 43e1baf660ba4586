/*
 * Fills the dependency fields of an existing AlarmSoundsActivity, taking one value from each of
 * fourteen providers that the constructor stores in final fields. injectMembers works down the
 * class hierarchy from the most general level. Eight values go through
 * BaseActivity_MembersInjector, two through BaseToolbarActivity_MembersInjector, one through
 * BaseReceiverActivity_MembersInjector and two through AlarmBaseActivity_MembersInjector. This
 * class's own static helper sets the presenter last. Because the providers never change after
 * construction, one injector can be reused for many activity instances.
 */
package com.tellalin.corporation.bosesleep.screens.alarm.sounds;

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
import com.tellalin.corporation.bosesleep.util.config.Config;
import com.tellalin.corporation.bosesleep.util.doze.PermissionManager;
import com.tellalin.corporation.bosesleep.util.logging.FileLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.threeten.bp.Clock;

public final class AlarmSoundsActivity_MembersInjector implements MembersInjector<AlarmSoundsActivity> {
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
   * A second Config provider, separate from appConfigProvider because it feeds the appConfig field
   * set through BaseToolbarActivity_MembersInjector; whether both give the same object is decided
   * by the providers passed in.
   */
  private final Provider<Config> appConfigProvider2;

  private final Provider<BoseBluetoothAdapter> boseBluetoothAdapterProvider;

  private final Provider<AudioDeserializer> audioDeserializerProvider;

  /**
   * Feeds the clock set through AlarmBaseActivity_MembersInjector, while clockProvider feeds the
   * one set through BaseActivity_MembersInjector.
   */
  private final Provider<Clock> clockProvider2;

  /**
   * Source of the screen's presenter, the only field this class assigns directly rather than
   * through another level's injector.
   */
  private final Provider<AlarmSoundsMVP.Presenter> presenterProvider;

  /**
   * Only stores the providers; no get() is called here, so nothing is resolved until injectMembers
   * runs. The two Config providers share a type, as do the two Clock providers, so swapping either
   * pair still compiles but sends each value to the other level's field.
   */
  public AlarmSoundsActivity_MembersInjector(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider,
      Provider<FileLogger> fileLoggerProvider,
      Provider<Config> appConfigProvider,
      Provider<Clock> clockProvider,
      Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<HypnoNotificationManager> notificationManagerProvider,
      Provider<Config> appConfigProvider2,
      Provider<BoseBluetoothAdapter> boseBluetoothAdapterProvider,
      Provider<AudioDeserializer> audioDeserializerProvider,
      Provider<Clock> clockProvider2,
      Provider<AlarmSoundsMVP.Presenter> presenterProvider) {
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
  }

  /**
   * Static entry point that builds the injector with the same argument order as the constructor
   * and returns it as the MembersInjector interface.
   */
  public static MembersInjector<AlarmSoundsActivity> create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider,
      Provider<FileLogger> fileLoggerProvider,
      Provider<Config> appConfigProvider,
      Provider<Clock> clockProvider,
      Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<HypnoNotificationManager> notificationManagerProvider,
      Provider<Config> appConfigProvider2,
      Provider<BoseBluetoothAdapter> boseBluetoothAdapterProvider,
      Provider<AudioDeserializer> audioDeserializerProvider,
      Provider<Clock> clockProvider2,
      Provider<AlarmSoundsMVP.Presenter> presenterProvider) {
    return new AlarmSoundsActivity_MembersInjector(analyticsManagerProvider, touchListenerProvider, fileLoggerProvider, appConfigProvider, clockProvider, autoUpdateResourcesProvider, permissionManagerProvider, preferenceManagerProvider, notificationManagerProvider, appConfigProvider2, boseBluetoothAdapterProvider, audioDeserializerProvider, clockProvider2, presenterProvider);
  }

  @Override
  public void injectMembers(AlarmSoundsActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseActivity_MembersInjector.injectTouchListener(instance, touchListenerProvider.get());
    BaseActivity_MembersInjector.injectFileLogger(instance, fileLoggerProvider.get());
    BaseActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseActivity_MembersInjector.injectClock(instance, clockProvider.get());
    BaseActivity_MembersInjector.injectAutoUpdateResources(instance, autoUpdateResourcesProvider.get());
    BaseActivity_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    // Toolbar-level fields come after all eight BaseActivity fields, following the hierarchy from
    // base to subclass.
    BaseToolbarActivity_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
    BaseToolbarActivity_MembersInjector.injectAppConfig(instance, appConfigProvider2.get());
    // The receiver level takes exactly one value, the Bluetooth adapter.
    BaseReceiverActivity_MembersInjector.injectBoseBluetoothAdapter(instance, boseBluetoothAdapterProvider.get());
    // The alarm-level audio deserializer and clock are set after every inherited field above them.
    AlarmBaseActivity_MembersInjector.injectAudioDeserializer(instance, audioDeserializerProvider.get());
    AlarmBaseActivity_MembersInjector.injectClock(instance, clockProvider2.get());
    // The presenter is assigned last, after every inherited field already holds its value.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the presenter field directly, so that field must be visible within this package. It can
   * be called alone to set only the presenter without touching any inherited field.
   */
  public static void injectPresenter(AlarmSoundsActivity instance,
      AlarmSoundsMVP.Presenter presenter) {
    instance.presenter = presenter;
  }
}
