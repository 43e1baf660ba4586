/*
 * Holds thirteen providers, one per injected field across AlarmBaseActivity and its base classes,
 * and on injectMembers pulls a value from each and hands it to the matching static setter. Setters
 * for BaseActivity, BaseToolbarActivity and BaseReceiverActivity fields live in those classes' own
 * injectors. The two setters here cover only the fields AlarmBaseActivity declares, and they are
 * public static so that subclass injectors can reuse them. Providers of the same type appear twice
 * because each one targets a field in a different class.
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
import com.tellalin.corporation.bosesleep.util.config.Config;
import com.tellalin.corporation.bosesleep.util.doze.PermissionManager;
import com.tellalin.corporation.bosesleep.util.logging.FileLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.threeten.bp.Clock;

public final class AlarmBaseActivity_MembersInjector implements MembersInjector<AlarmBaseActivity> {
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
   * Kept apart from appConfigProvider because it feeds BaseToolbarActivity's appConfig, not
   * BaseActivity's.
   */
  private final Provider<Config> appConfigProvider2;

  private final Provider<BoseBluetoothAdapter> boseBluetoothAdapterProvider;

  private final Provider<AudioDeserializer> audioDeserializerProvider;

  /**
   * Feeds AlarmBaseActivity's own clock field, while clockProvider feeds the one set through
   * BaseActivity_MembersInjector.
   */
  private final Provider<Clock> clockProvider2;

  /**
   * Arguments must arrive in this exact order: two pairs share a type (Config and Clock), so
   * swapping them would still compile but would wire the wrong field.
   */
  public AlarmBaseActivity_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider, Provider<FileLogger> fileLoggerProvider,
      Provider<Config> appConfigProvider, Provider<Clock> clockProvider,
      Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<HypnoNotificationManager> notificationManagerProvider,
      Provider<Config> appConfigProvider2,
      Provider<BoseBluetoothAdapter> boseBluetoothAdapterProvider,
      Provider<AudioDeserializer> audioDeserializerProvider, Provider<Clock> clockProvider2) {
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
  }

  /**
   * Only forwards to the constructor, so the same positional order rules apply.
   */
  public static MembersInjector<AlarmBaseActivity> create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider, Provider<FileLogger> fileLoggerProvider,
      Provider<Config> appConfigProvider, Provider<Clock> clockProvider,
      Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<HypnoNotificationManager> notificationManagerProvider,
      Provider<Config> appConfigProvider2,
      Provider<BoseBluetoothAdapter> boseBluetoothAdapterProvider,
      Provider<AudioDeserializer> audioDeserializerProvider, Provider<Clock> clockProvider2) {
    return new AlarmBaseActivity_MembersInjector(analyticsManagerProvider, touchListenerProvider, fileLoggerProvider, appConfigProvider, clockProvider, autoUpdateResourcesProvider, permissionManagerProvider, preferenceManagerProvider, notificationManagerProvider, appConfigProvider2, boseBluetoothAdapterProvider, audioDeserializerProvider, clockProvider2);
  }

  /**
   * Runs from the base-most class down: BaseActivity fields first, then BaseToolbarActivity, then
   * BaseReceiverActivity, and last this class's own two fields. Each provider's get is called
   * exactly once per call here, so a provider that creates new objects yields a fresh one for each
   * activity instance.
   */
  @Override
  public void injectMembers(AlarmBaseActivity instance) {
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
    // After this and the clock below are set, AlarmBaseActivity.onCreate can deserialize the bud
    // audio extra, which needs both.
    injectAudioDeserializer(instance, audioDeserializerProvider.get());
    injectClock(instance, clockProvider2.get());
  }

  /**
   * Writes the package-private field directly, which is why this injector sits in the same package
   * as AlarmBaseActivity; subclass injectors call it for the inherited field.
   */
  public static void injectAudioDeserializer(AlarmBaseActivity instance,
      AudioDeserializer audioDeserializer) {
    instance.audioDeserializer = audioDeserializer;
  }

  /**
   * Sets only AlarmBaseActivity's clock; BaseActivity_MembersInjector.injectClock handles the
   * clock injected at the BaseActivity level.
   */
  public static void injectClock(AlarmBaseActivity instance, Clock clock) {
    instance.clock = clock;
  }
}
