package com.tellalin.corporation.bosesleep;

import com.tellalin.ble.utils.BoseBluetoothAdapter;
import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.analytics.TrackerManager;
import com.tellalin.corporation.bosesleep.base.BaseActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.base.BaseBusActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.base.BaseToolbarActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.ble.characteristic.audio.AudioDeserializer;
import com.tellalin.corporation.bosesleep.notification.HypnoNotificationManager;
import com.tellalin.corporation.bosesleep.screens.MoreInfoActivity;
import com.tellalin.corporation.bosesleep.screens.MoreInfoActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.about.AboutActivity;
import com.tellalin.corporation.bosesleep.screens.about.AboutActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.alarm.details.AlarmSettingsModule;
import com.tellalin.corporation.bosesleep.screens.alarm.details.AlarmSettingsModule_ProvideClockFactory;
import com.tellalin.corporation.bosesleep.screens.alarm.sounds.AlarmSoundsActivity;
import com.tellalin.corporation.bosesleep.screens.alarm.sounds.AlarmSoundsActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.alarm.view.AlarmBaseActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.connecting.failure.HypnoDialogActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.freemode.phonefreeinfo.PhoneFreeModeInformationActivity;
import com.tellalin.corporation.bosesleep.screens.permission.PermissionsActivity;
import com.tellalin.corporation.bosesleep.screens.permission.doze.DozePermissionActivity;
import com.tellalin.corporation.bosesleep.screens.permission.doze.DozePermissionActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.safetywarning.SafetyWarningViewActivity;
import com.tellalin.corporation.bosesleep.screens.setting.productinfo.ProductInfoActivity;
import com.tellalin.corporation.bosesleep.screens.setting.productinfo.ProductInfoActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.sleeptimer.SleepTimerActivity;
import com.tellalin.corporation.bosesleep.screens.sleeptimer.SleepTimerActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.sound.SoundManager;
import com.tellalin.corporation.bosesleep.sleep.AudioSettingsManager;
import com.tellalin.corporation.bosesleep.url.UrlProvider;
import com.tellalin.corporation.bosesleep.util.DefaultAutoUpdateResources;
import com.tellalin.corporation.bosesleep.util.TouchListener;
import com.tellalin.corporation.bosesleep.util.config.Config;
import com.tellalin.corporation.bosesleep.util.doze.PermissionManager;
import com.tellalin.corporation.bosesleep.util.logging.FileLogger;
import com.tellalin.corporation.bosesleep.util.logging.HypnoBugseeLogger;

import javax.inject.Provider;

/**
 * Object graph for the app's activities. Each inject method below fills one activity's fields in a
 * fixed order: BaseActivity members first, then BaseToolbarActivity, then BaseBusActivity, then
 * the activity's own. A subclass injector therefore runs after the base fields it may rely on are
 * set.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * The Provider fields are not final and start as null. They must all be assigned before any
   * inject method runs, or the first get() throws a NullPointerException.
   */
  private Provider<BoseBluetoothAdapter> provideBoseBluetoothAdapterProvider;

  private Provider<SoundManager> provideSoundManagerProvider;

  private Provider<AnalyticsManager> provideAnalyticsManagerProvider;

  private Provider<FileLogger> provideFileLoggerProvider;

  private Provider<HypnoBugseeLogger> provideBugseeLoggerProvider;

  private Provider<PermissionManager> provideDozeManagerProvider;

  private Provider<AudioDeserializer> provideAudioDeserializerProvider;

  private Provider<AudioSettingsManager> provideAudioSettingsManagerProvider;

  private Provider<HypnoNotificationManager> provideHypnoNotificationManagerProvider;

  private Provider<TouchListener> provideTouchListenerProvider;

  private Provider<Config> provideConfigProvider;

  private Provider<DefaultAutoUpdateResources> provideDefaultAutoUpdateResourcesProvider;

  private Provider<TrackerManager> provideTrackerManagerProvider;

  private Provider<UrlProvider> provideUrlProvider;

  /**
   * Final and passed straight to the clock factory, so every activity's clock comes from this one
   * module instance for the life of the component.
   */
  private final AlarmSettingsModule alarmSettingsModule;

  /**
   * Fills an AboutActivity in place and returns the same instance. Each get() call asks its
   * provider again. Whether two calls return the same object depends on the provider's scope, and
   * nothing here relies on it.
   */
  private AboutActivity injectAboutActivity(AboutActivity instance) {
    BaseActivity_MembersInjector.injectPermissionManager(instance, provideDozeManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferenceManager(instance, getPreferenceManager());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    BaseActivity_MembersInjector.injectTouchListener(instance, provideTouchListenerProvider.get());
    BaseActivity_MembersInjector.injectFileLogger(instance, provideFileLoggerProvider.get());
    BaseActivity_MembersInjector.injectHypnoNotificationManager(instance, provideHypnoNotificationManagerProvider.get());
    BaseActivity_MembersInjector.injectAppConfig(instance, provideConfigProvider.get());
    BaseActivity_MembersInjector.injectBugseeLogger(instance, provideBugseeLoggerProvider.get());
    // The clock is requested from the module directly rather than through a cached Provider, so
    // every inject method makes its own request.
    BaseActivity_MembersInjector.injectClock(instance, AlarmSettingsModule_ProvideClockFactory.proxyProvideClock(alarmSettingsModule));
    BaseActivity_MembersInjector.injectAutoUpdateResources(instance, provideDefaultAutoUpdateResourcesProvider.get());
    // This sets the notification manager, config and logger a second time, through the toolbar
    // injector. A second get() on the same provider may return a different object than the one
    // handed to the base injector above.
    BaseToolbarActivity_MembersInjector.injectNotificationManager(instance, provideHypnoNotificationManagerProvider.get());
    BaseToolbarActivity_MembersInjector.injectAppConfig(instance, provideConfigProvider.get());
    BaseToolbarActivity_MembersInjector.injectBugseeLogger(instance, provideBugseeLoggerProvider.get());
    BaseBusActivity_MembersInjector.injectBoseBluetoothAdapter(instance, provideBoseBluetoothAdapterProvider.get());
    // Takes the pair from getLeftRightPairOfHypnoBleManager() on each call. It is not held in a
    // field here.
    AboutActivity_MembersInjector.injectBleManagers(instance, getLeftRightPairOfHypnoBleManager());
    AboutActivity_MembersInjector.injectTrackerManager(instance, provideTrackerManagerProvider.get());
    AboutActivity_MembersInjector.injectUrlProvider(instance, provideUrlProvider.get());
    // getPresenter12 is specific to this activity. Keep it after the base injections so the
    // activity's base fields are already set when the presenter is assigned.
    AboutActivity_MembersInjector.injectPresenter(instance, getPresenter12());
    return instance;
  }

  /**
   * Same base sequence as AboutActivity, plus the AlarmBaseActivity layer before the activity's
   * own presenter.
   */
  private AlarmSoundsActivity injectAlarmSoundsActivity(AlarmSoundsActivity instance) {
    BaseActivity_MembersInjector.injectPermissionManager(instance, provideDozeManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferenceManager(instance, getPreferenceManager());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    BaseActivity_MembersInjector.injectTouchListener(instance, provideTouchListenerProvider.get());
    BaseActivity_MembersInjector.injectFileLogger(instance, provideFileLoggerProvider.get());
    BaseActivity_MembersInjector.injectHypnoNotificationManager(instance, provideHypnoNotificationManagerProvider.get());
    BaseActivity_MembersInjector.injectAppConfig(instance, provideConfigProvider.get());
    BaseActivity_MembersInjector.injectBugseeLogger(instance, provideBugseeLoggerProvider.get());
    BaseActivity_MembersInjector.injectClock(instance, AlarmSettingsModule_ProvideClockFactory.proxyProvideClock(alarmSettingsModule));
    BaseActivity_MembersInjector.injectAutoUpdateResources(instance, provideDefaultAutoUpdateResourcesProvider.get());
    BaseToolbarActivity_MembersInjector.injectNotificationManager(instance, provideHypnoNotificationManagerProvider.get());
    BaseToolbarActivity_MembersInjector.injectAppConfig(instance, provideConfigProvider.get());
    BaseToolbarActivity_MembersInjector.injectBugseeLogger(instance, provideBugseeLoggerProvider.get());
    BaseBusActivity_MembersInjector.injectBoseBluetoothAdapter(instance, provideBoseBluetoothAdapterProvider.get());
    AlarmBaseActivity_MembersInjector.injectAudioDeserializer(instance, provideAudioDeserializerProvider.get());
    // A second, separate clock request, this one for the AlarmBaseActivity layer. The clock
    // injected into the base layer above came from its own call.
    AlarmBaseActivity_MembersInjector.injectClock(instance, AlarmSettingsModule_ProvideClockFactory.proxyProvideClock(alarmSettingsModule));
    AlarmSoundsActivity_MembersInjector.injectPresenter(instance, getPresenter11());
    return instance;
  }

  /**
   * Adds the HypnoDialogActivity layer and a doze-specific permission manager on top of the full
   * base sequence.
   */
  private DozePermissionActivity injectDozePermissionActivity(DozePermissionActivity instance) {
    BaseActivity_MembersInjector.injectPermissionManager(instance, provideDozeManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferenceManager(instance, getPreferenceManager());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    BaseActivity_MembersInjector.injectTouchListener(instance, provideTouchListenerProvider.get());
    BaseActivity_MembersInjector.injectFileLogger(instance, provideFileLoggerProvider.get());
    BaseActivity_MembersInjector.injectHypnoNotificationManager(instance, provideHypnoNotificationManagerProvider.get());
    BaseActivity_MembersInjector.injectAppConfig(instance, provideConfigProvider.get());
    BaseActivity_MembersInjector.injectBugseeLogger(instance, provideBugseeLoggerProvider.get());
    BaseActivity_MembersInjector.injectClock(instance, AlarmSettingsModule_ProvideClockFactory.proxyProvideClock(alarmSettingsModule));
    BaseActivity_MembersInjector.injectAutoUpdateResources(instance, provideDefaultAutoUpdateResourcesProvider.get());
    BaseToolbarActivity_MembersInjector.injectNotificationManager(instance, provideHypnoNotificationManagerProvider.get());
    BaseToolbarActivity_MembersInjector.injectAppConfig(instance, provideConfigProvider.get());
    BaseToolbarActivity_MembersInjector.injectBugseeLogger(instance, provideBugseeLoggerProvider.get());
    BaseBusActivity_MembersInjector.injectBoseBluetoothAdapter(instance, provideBoseBluetoothAdapterProvider.get());
    HypnoDialogActivity_MembersInjector.injectBleManagers(instance, getLeftRightPairOfHypnoBleManager());
    // The permission manager is injected twice, once into the base layer and once here. Each value
    // comes from its own get() call.
    DozePermissionActivity_MembersInjector.injectPermissionManager(instance, provideDozeManagerProvider.get());
    return instance;
  }

  /**
   * Gets the base and toolbar layers only, with no bus injection. So the Bluetooth adapter is
   * never set by this method.
   */
  private MoreInfoActivity injectMoreInfoActivity(MoreInfoActivity instance) {
    BaseActivity_MembersInjector.injectPermissionManager(instance, provideDozeManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferenceManager(instance, getPreferenceManager());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    BaseActivity_MembersInjector.injectTouchListener(instance, provideTouchListenerProvider.get());
    BaseActivity_MembersInjector.injectFileLogger(instance, provideFileLoggerProvider.get());
    BaseActivity_MembersInjector.injectHypnoNotificationManager(instance, provideHypnoNotificationManagerProvider.get());
    BaseActivity_MembersInjector.injectAppConfig(instance, provideConfigProvider.get());
    BaseActivity_MembersInjector.injectBugseeLogger(instance, provideBugseeLoggerProvider.get());
    BaseActivity_MembersInjector.injectClock(instance, AlarmSettingsModule_ProvideClockFactory.proxyProvideClock(alarmSettingsModule));
    BaseActivity_MembersInjector.injectAutoUpdateResources(instance, provideDefaultAutoUpdateResourcesProvider.get());
    BaseToolbarActivity_MembersInjector.injectNotificationManager(instance, provideHypnoNotificationManagerProvider.get());
    BaseToolbarActivity_MembersInjector.injectAppConfig(instance, provideConfigProvider.get());
    BaseToolbarActivity_MembersInjector.injectBugseeLogger(instance, provideBugseeLoggerProvider.get());
    // The preference manager is set again for this activity's own field. getPreferenceManager() is
    // called once per injection, not shared with the base call above.
    MoreInfoActivity_MembersInjector.injectPreferenceManager(instance, getPreferenceManager());
    return instance;
  }

  /**
   * Only the base and toolbar layers are injected. This activity takes no Bluetooth adapter,
   * presenter or BLE managers from here.
   */
  private PhoneFreeModeInformationActivity injectPhoneFreeModeInformationActivity(PhoneFreeModeInformationActivity instance) {
    BaseActivity_MembersInjector.injectPermissionManager(instance, provideDozeManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferenceManager(instance, getPreferenceManager());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    BaseActivity_MembersInjector.injectTouchListener(instance, provideTouchListenerProvider.get());
    BaseActivity_MembersInjector.injectFileLogger(instance, provideFileLoggerProvider.get());
    BaseActivity_MembersInjector.injectHypnoNotificationManager(instance, provideHypnoNotificationManagerProvider.get());
    BaseActivity_MembersInjector.injectAppConfig(instance, provideConfigProvider.get());
    BaseActivity_MembersInjector.injectBugseeLogger(instance, provideBugseeLoggerProvider.get());
    BaseActivity_MembersInjector.injectClock(instance, AlarmSettingsModule_ProvideClockFactory.proxyProvideClock(alarmSettingsModule));
    BaseActivity_MembersInjector.injectAutoUpdateResources(instance, provideDefaultAutoUpdateResourcesProvider.get());
    BaseToolbarActivity_MembersInjector.injectNotificationManager(instance, provideHypnoNotificationManagerProvider.get());
    BaseToolbarActivity_MembersInjector.injectAppConfig(instance, provideConfigProvider.get());
    BaseToolbarActivity_MembersInjector.injectBugseeLogger(instance, provideBugseeLoggerProvider.get());
    return instance;
  }

  /**
   * Injects the base, toolbar and bus layers and nothing activity-specific.
   */
  private PermissionsActivity injectPermissionsActivity(PermissionsActivity instance) {
    BaseActivity_MembersInjector.injectPermissionManager(instance, provideDozeManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferenceManager(instance, getPreferenceManager());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    BaseActivity_MembersInjector.injectTouchListener(instance, provideTouchListenerProvider.get());
    BaseActivity_MembersInjector.injectFileLogger(instance, provideFileLoggerProvider.get());
    BaseActivity_MembersInjector.injectHypnoNotificationManager(instance, provideHypnoNotificationManagerProvider.get());
    BaseActivity_MembersInjector.injectAppConfig(instance, provideConfigProvider.get());
    BaseActivity_MembersInjector.injectBugseeLogger(instance, provideBugseeLoggerProvider.get());
    BaseActivity_MembersInjector.injectClock(instance, AlarmSettingsModule_ProvideClockFactory.proxyProvideClock(alarmSettingsModule));
    BaseActivity_MembersInjector.injectAutoUpdateResources(instance, provideDefaultAutoUpdateResourcesProvider.get());
    BaseToolbarActivity_MembersInjector.injectNotificationManager(instance, provideHypnoNotificationManagerProvider.get());
    BaseToolbarActivity_MembersInjector.injectAppConfig(instance, provideConfigProvider.get());
    BaseToolbarActivity_MembersInjector.injectBugseeLogger(instance, provideBugseeLoggerProvider.get());
    BaseBusActivity_MembersInjector.injectBoseBluetoothAdapter(instance, provideBoseBluetoothAdapterProvider.get());
    return instance;
  }

  /**
   * The presenter is injected before the URL provider. Both come after the bus layer, so the
   * adapter is already set when they are assigned.
   */
  private ProductInfoActivity injectProductInfoActivity(ProductInfoActivity instance) {
    BaseActivity_MembersInjector.injectPermissionManager(instance, provideDozeManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferenceManager(instance, getPreferenceManager());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    BaseActivity_MembersInjector.injectTouchListener(instance, provideTouchListenerProvider.get());
    BaseActivity_MembersInjector.injectFileLogger(instance, provideFileLoggerProvider.get());
    BaseActivity_MembersInjector.injectHypnoNotificationManager(instance, provideHypnoNotificationManagerProvider.get());
    BaseActivity_MembersInjector.injectAppConfig(instance, provideConfigProvider.get());
    BaseActivity_MembersInjector.injectBugseeLogger(instance, provideBugseeLoggerProvider.get());
    BaseActivity_MembersInjector.injectClock(instance, AlarmSettingsModule_ProvideClockFactory.proxyProvideClock(alarmSettingsModule));
    BaseActivity_MembersInjector.injectAutoUpdateResources(instance, provideDefaultAutoUpdateResourcesProvider.get());
    BaseToolbarActivity_MembersInjector.injectNotificationManager(instance, provideHypnoNotificationManagerProvider.get());
    BaseToolbarActivity_MembersInjector.injectAppConfig(instance, provideConfigProvider.get());
    BaseToolbarActivity_MembersInjector.injectBugseeLogger(instance, provideBugseeLoggerProvider.get());
    BaseBusActivity_MembersInjector.injectBoseBluetoothAdapter(instance, provideBoseBluetoothAdapterProvider.get());
    // getPresenter13 is used only by this activity.
    ProductInfoActivity_MembersInjector.injectPresenter(instance, getPresenter13());
    ProductInfoActivity_MembersInjector.injectUrlProvider(instance, provideUrlProvider.get());
    return instance;
  }

  /**
   * Same reduced set as PhoneFreeModeInformationActivity: base and toolbar layers only.
   */
  private SafetyWarningViewActivity injectSafetyWarningViewActivity(SafetyWarningViewActivity instance) {
    BaseActivity_MembersInjector.injectPermissionManager(instance, provideDozeManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferenceManager(instance, getPreferenceManager());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    BaseActivity_MembersInjector.injectTouchListener(instance, provideTouchListenerProvider.get());
    BaseActivity_MembersInjector.injectFileLogger(instance, provideFileLoggerProvider.get());
    BaseActivity_MembersInjector.injectHypnoNotificationManager(instance, provideHypnoNotificationManagerProvider.get());
    BaseActivity_MembersInjector.injectAppConfig(instance, provideConfigProvider.get());
    BaseActivity_MembersInjector.injectBugseeLogger(instance, provideBugseeLoggerProvider.get());
    BaseActivity_MembersInjector.injectClock(instance, AlarmSettingsModule_ProvideClockFactory.proxyProvideClock(alarmSettingsModule));
    BaseActivity_MembersInjector.injectAutoUpdateResources(instance, provideDefaultAutoUpdateResourcesProvider.get());
    BaseToolbarActivity_MembersInjector.injectNotificationManager(instance, provideHypnoNotificationManagerProvider.get());
    BaseToolbarActivity_MembersInjector.injectAppConfig(instance, provideConfigProvider.get());
    BaseToolbarActivity_MembersInjector.injectBugseeLogger(instance, provideBugseeLoggerProvider.get());
    return instance;
  }

  /**
   * Has the most injections of any method here: the full base, toolbar and bus sequence, then BLE
   * managers, sound and audio settings, and a second preference manager and auto-update resources
   * for its own fields.
   */
  private SleepTimerActivity injectSleepTimerActivity(SleepTimerActivity instance) {
    BaseActivity_MembersInjector.injectPermissionManager(instance, provideDozeManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferenceManager(instance, getPreferenceManager());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    BaseActivity_MembersInjector.injectTouchListener(instance, provideTouchListenerProvider.get());
    BaseActivity_MembersInjector.injectFileLogger(instance, provideFileLoggerProvider.get());
    BaseActivity_MembersInjector.injectHypnoNotificationManager(instance, provideHypnoNotificationManagerProvider.get());
    BaseActivity_MembersInjector.injectAppConfig(instance, provideConfigProvider.get());
    BaseActivity_MembersInjector.injectBugseeLogger(instance, provideBugseeLoggerProvider.get());
    BaseActivity_MembersInjector.injectClock(instance, AlarmSettingsModule_ProvideClockFactory.proxyProvideClock(alarmSettingsModule));
    BaseActivity_MembersInjector.injectAutoUpdateResources(instance, provideDefaultAutoUpdateResourcesProvider.get());
    BaseToolbarActivity_MembersInjector.injectNotificationManager(instance, provideHypnoNotificationManagerProvider.get());
    BaseToolbarActivity_MembersInjector.injectAppConfig(instance, provideConfigProvider.get());
    BaseToolbarActivity_MembersInjector.injectBugseeLogger(instance, provideBugseeLoggerProvider.get());
    BaseBusActivity_MembersInjector.injectBoseBluetoothAdapter(instance, provideBoseBluetoothAdapterProvider.get());
    SleepTimerActivity_MembersInjector.injectBleManagers(instance, getLeftRightPairOfHypnoBleManager());
    // Sound and audio settings managers come from their providers only in this method. No other
    // activity here receives them.
    SleepTimerActivity_MembersInjector.injectSoundManager(instance, provideSoundManagerProvider.get());
    SleepTimerActivity_MembersInjector.injectAudioSettingsManager(instance, provideAudioSettingsManagerProvider.get());
    SleepTimerActivity_MembersInjector.injectPreferenceManager(instance, getPreferenceManager());
    // This value comes from getAutoUpdateResources(), while the base layer's value came from
    // provideDefaultAutoUpdateResourcesProvider. The two fields need not refer to the same object.
    SleepTimerActivity_MembersInjector.injectAutoUpdateResources(instance, getAutoUpdateResources());
    return instance;
  }
}
