package com.tellalin.corporation.bosesleep;

import android.content.SharedPreferences;
import com.tellalin.ble.utils.BoseBluetoothAdapter;
import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.base.BaseActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.base.BaseBusActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.base.BaseToolbarActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.ble.characteristic.audio.AudioDeserializer;
import com.tellalin.corporation.bosesleep.ble.tumble.manage.TumbleManager;
import com.tellalin.corporation.bosesleep.notification.HypnoNotificationManager;
import com.tellalin.corporation.bosesleep.preference.FeedbackPreferenceManager;
import com.tellalin.corporation.bosesleep.screens.alarm.details.AlarmSettingsModule;
import com.tellalin.corporation.bosesleep.screens.alarm.details.AlarmSettingsModule_ProvideClockFactory;
import com.tellalin.corporation.bosesleep.screens.alarm.view.AlarmBaseActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.alarm.view.AlarmViewActivity;
import com.tellalin.corporation.bosesleep.screens.alarm.view.AlarmViewActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.battery.BatteryActivity;
import com.tellalin.corporation.bosesleep.screens.battery.BatteryActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.connecting.ConnectingActivity;
import com.tellalin.corporation.bosesleep.screens.connecting.ConnectingActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.dashboard.DashBoardActivity;
import com.tellalin.corporation.bosesleep.screens.dashboard.DashBoardActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.doNotDisturbPermissions.DoNotDisturbPermissionChecker;
import com.tellalin.corporation.bosesleep.screens.fumble.FirmwareUpdatingActivity;
import com.tellalin.corporation.bosesleep.screens.fumble.FirmwareUpdatingActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.rename.EditDeviceNameActivity;
import com.tellalin.corporation.bosesleep.screens.rename.EditDeviceNameActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.setting.ProductSettingsActivity;
import com.tellalin.corporation.bosesleep.screens.setting.ProductSettingsActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.url.UrlProvider;
import com.tellalin.corporation.bosesleep.util.DefaultAutoUpdateResources;
import com.tellalin.corporation.bosesleep.util.TouchListener;
import com.tellalin.corporation.bosesleep.util.alarm.HypnoAlarmManager;
import com.tellalin.corporation.bosesleep.util.config.Config;
import com.tellalin.corporation.bosesleep.util.doze.PermissionManager;
import com.tellalin.corporation.bosesleep.util.logging.FileLogger;
import com.tellalin.corporation.bosesleep.util.logging.HypnoBugseeLogger;
import com.tellalin.corporation.bosesleep.util.logging.SettingsLogger;

import javax.inject.Provider;

/**
 * Generated component that injects the app object and its activities
 * from the providers it holds.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * The fields are Provider handles, not instances. Each get() below lets the provider decide
   * whether a shared or a new object comes back, and the inject methods never keep the result
   * themselves.
   */
  private Provider<AnalyticsManager> provideAnalyticsManagerProvider;
  private Provider<AudioDeserializer> provideAudioDeserializerProvider;
  private Provider<BoseBluetoothAdapter> provideBoseBluetoothAdapterProvider;
  private Provider<HypnoBugseeLogger> provideBugseeLoggerProvider;
  private Provider<Config> provideConfigProvider;
  private Provider<DefaultAutoUpdateResources> provideDefaultAutoUpdateResourcesProvider;
  private Provider<DoNotDisturbPermissionChecker> provideDoNotDisturbPermissionCheckerProvider;
  private Provider<PermissionManager> provideDozeManagerProvider;
  private Provider<FileLogger> provideFileLoggerProvider;
  private Provider<HypnoAlarmManager> provideHypnoAlarmManagerProvider;
  private Provider<HypnoNotificationManager> provideHypnoNotificationManagerProvider;
  /**
   * The left and right loggers have the same type, SettingsLogger, so only the field name tells
   * them apart. Handing one to the other's setter would still compile.
   */
  private Provider<SettingsLogger> provideLoggerLeftProvider;
  private Provider<SettingsLogger> provideLoggerRightProvider;
  private Provider<TouchListener> provideTouchListenerProvider;
  private Provider<TumbleManager> provideTumbleManagerProvider;
  private Provider<UrlProvider> provideUrlProvider;
  private Provider<FeedbackPreferenceManager> providesManagerProvider;
  private Provider<SharedPreferences> providesSharedPreferencesProvider;
  /**
   * The clock has no Provider field. Every place that needs it calls the module's provide method
   * directly through the factory proxy, so each clock comes from a separate module call.
   */
  private final AlarmSettingsModule alarmSettingsModule;

  /**
   * Fills the members of the edit-name screen layer by layer: BaseActivity, then
   * BaseToolbarActivity, then BaseBusActivity, then its own fields. Returns the instance it was
   * given.
   */
  private EditDeviceNameActivity injectEditDeviceNameActivity(
      EditDeviceNameActivity instance) {
    // Inherited members go in before the subclass's own, so by the time the subclass setters run,
    // every BaseActivity dependency is already set.
    BaseActivity_MembersInjector.injectPermissionManager(instance, provideDozeManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferenceManager(instance, getPreferenceManager());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    BaseActivity_MembersInjector.injectTouchListener(instance, provideTouchListenerProvider.get());
    BaseActivity_MembersInjector.injectFileLogger(instance, provideFileLoggerProvider.get());
    BaseActivity_MembersInjector.injectHypnoNotificationManager(instance,
        provideHypnoNotificationManagerProvider.get());
    BaseActivity_MembersInjector.injectAppConfig(instance, provideConfigProvider.get());
    BaseActivity_MembersInjector.injectBugseeLogger(instance, provideBugseeLoggerProvider.get());
    BaseActivity_MembersInjector.injectClock(instance, AlarmSettingsModule_ProvideClockFactory.proxyProvideClock(alarmSettingsModule));
    BaseActivity_MembersInjector.injectAutoUpdateResources(instance, provideDefaultAutoUpdateResourcesProvider.get());
    // The toolbar layer gets its own notification manager, config and logger through separate
    // get() calls, independent of the values set on the BaseActivity layer just above.
    BaseToolbarActivity_MembersInjector.injectNotificationManager(instance, provideHypnoNotificationManagerProvider.get());
    BaseToolbarActivity_MembersInjector.injectAppConfig(instance, provideConfigProvider.get());
    BaseToolbarActivity_MembersInjector.injectBugseeLogger(instance, provideBugseeLoggerProvider.get());
    BaseBusActivity_MembersInjector.injectBoseBluetoothAdapter(instance, provideBoseBluetoothAdapterProvider.get());
    // Each screen is bound to one numbered presenter getter: 3 here, 4 for the dashboard, 5 for
    // connecting, 6 for product settings, 7 for firmware updating and 8 for the alarm view.
    // Changing a suffix moves a screen onto another presenter.
    EditDeviceNameActivity_MembersInjector.injectBleManagers(instance, getLeftRightPairOfHypnoBleManager());
    EditDeviceNameActivity_MembersInjector.injectTumbleManager(instance, provideTumbleManagerProvider.get());
    EditDeviceNameActivity_MembersInjector.injectPresenter(instance, getPresenter3());
    return instance;
  }

  /**
   * Unlike the other activities here, the battery screen gets no BaseBusActivity step, so this
   * method never hands it a BoseBluetoothAdapter.
   */
  private BatteryActivity injectBatteryActivity(BatteryActivity instance) {
    BaseActivity_MembersInjector.injectPermissionManager(instance, provideDozeManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferenceManager(instance, getPreferenceManager());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    BaseActivity_MembersInjector.injectTouchListener(instance, provideTouchListenerProvider.get());
    BaseActivity_MembersInjector.injectFileLogger(instance, provideFileLoggerProvider.get());
    BaseActivity_MembersInjector.injectHypnoNotificationManager(instance,
        provideHypnoNotificationManagerProvider.get());
    BaseActivity_MembersInjector.injectAppConfig(instance, provideConfigProvider.get());
    BaseActivity_MembersInjector.injectBugseeLogger(instance, provideBugseeLoggerProvider.get());
    BaseActivity_MembersInjector.injectClock(instance, AlarmSettingsModule_ProvideClockFactory.proxyProvideClock(alarmSettingsModule));
    BaseActivity_MembersInjector.injectAutoUpdateResources(instance, provideDefaultAutoUpdateResourcesProvider.get());
    BaseToolbarActivity_MembersInjector.injectNotificationManager(instance, provideHypnoNotificationManagerProvider.get());
    BaseToolbarActivity_MembersInjector.injectAppConfig(instance, provideConfigProvider.get());
    BaseToolbarActivity_MembersInjector.injectBugseeLogger(instance, provideBugseeLoggerProvider.get());
    BatteryActivity_MembersInjector.injectBleManagers(instance, getLeftRightPairOfHypnoBleManager());
    // The preference manager is set twice, once on the BaseActivity layer and once on
    // BatteryActivity's own member. Each value comes from its own getPreferenceManager() call.
    BatteryActivity_MembersInjector.injectPreferenceManager(instance, getPreferenceManager());
    return instance;
  }

  /**
   * Injects the application object. It takes loggers, the notification manager and both preference
   * managers, but none of the BLE, presenter or clock dependencies the activities get.
   */
  private HypnoApp injectHypnoApp(HypnoApp instance) {
    // The left provider feeds the left setter and the right provider feeds the right one. Swapping
    // either pair changes which side's settings each logger receives.
    HypnoApp_MembersInjector.injectLeftSettingsLogger(instance, provideLoggerLeftProvider.get());
    HypnoApp_MembersInjector.injectRightSettingsLogger(instance, provideLoggerRightProvider.get());
    HypnoApp_MembersInjector.injectFileLogger(instance, provideFileLoggerProvider.get());
    HypnoApp_MembersInjector.injectHypnoNotificationManager(instance,
        provideHypnoNotificationManagerProvider.get());
    // The feedback preference manager comes from a Provider field, while the general preference
    // manager on the next line comes from a getter. They are two separate objects with two
    // separate sources.
    HypnoApp_MembersInjector.injectFeedbackPreferenceManger(instance, providesManagerProvider.get());
    HypnoApp_MembersInjector.injectPreferenceManager(instance, getPreferenceManager());
    return instance;
  }

  /**
   * The dashboard receives the widest set of dependencies: a presenter, the BLE manager pair, the
   * alarm manager, raw SharedPreferences and the do-not-disturb checker, on top of all inherited
   * members.
   */
  private DashBoardActivity injectDashBoardActivity(DashBoardActivity instance) {
    BaseActivity_MembersInjector.injectPermissionManager(instance, provideDozeManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferenceManager(instance, getPreferenceManager());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    BaseActivity_MembersInjector.injectTouchListener(instance, provideTouchListenerProvider.get());
    BaseActivity_MembersInjector.injectFileLogger(instance, provideFileLoggerProvider.get());
    BaseActivity_MembersInjector.injectHypnoNotificationManager(instance,
        provideHypnoNotificationManagerProvider.get());
    BaseActivity_MembersInjector.injectAppConfig(instance, provideConfigProvider.get());
    BaseActivity_MembersInjector.injectBugseeLogger(instance, provideBugseeLoggerProvider.get());
    BaseActivity_MembersInjector.injectClock(instance, AlarmSettingsModule_ProvideClockFactory.proxyProvideClock(alarmSettingsModule));
    BaseActivity_MembersInjector.injectAutoUpdateResources(instance, provideDefaultAutoUpdateResourcesProvider.get());
    BaseToolbarActivity_MembersInjector.injectNotificationManager(instance, provideHypnoNotificationManagerProvider.get());
    BaseToolbarActivity_MembersInjector.injectAppConfig(instance, provideConfigProvider.get());
    BaseToolbarActivity_MembersInjector.injectBugseeLogger(instance, provideBugseeLoggerProvider.get());
    BaseBusActivity_MembersInjector.injectBoseBluetoothAdapter(instance, provideBoseBluetoothAdapterProvider.get());
    // Config reaches the dashboard three times, on the BaseActivity, BaseToolbarActivity and
    // DashBoardActivity layers, each through its own get().
    DashBoardActivity_MembersInjector.injectAppConfig(instance, provideConfigProvider.get());
    DashBoardActivity_MembersInjector.injectFeedbackPreferenceManger(instance, providesManagerProvider.get());
    DashBoardActivity_MembersInjector.injectPresenter(instance, getPresenter4());
    DashBoardActivity_MembersInjector.injectBleManagers(instance, getLeftRightPairOfHypnoBleManager());
    DashBoardActivity_MembersInjector.injectHypnoAlarmManager(instance, provideHypnoAlarmManagerProvider.get());
    DashBoardActivity_MembersInjector.injectSharedPreferences(instance, providesSharedPreferencesProvider.get());
    DashBoardActivity_MembersInjector.injectDoNotDisturbPermissionChecker(instance, provideDoNotDisturbPermissionCheckerProvider.get());
    return instance;
  }

  private ConnectingActivity injectConnectingActivity(ConnectingActivity instance) {
    BaseActivity_MembersInjector.injectPermissionManager(instance, provideDozeManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferenceManager(instance, getPreferenceManager());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    BaseActivity_MembersInjector.injectTouchListener(instance, provideTouchListenerProvider.get());
    BaseActivity_MembersInjector.injectFileLogger(instance, provideFileLoggerProvider.get());
    BaseActivity_MembersInjector.injectHypnoNotificationManager(instance,
        provideHypnoNotificationManagerProvider.get());
    BaseActivity_MembersInjector.injectAppConfig(instance, provideConfigProvider.get());
    BaseActivity_MembersInjector.injectBugseeLogger(instance, provideBugseeLoggerProvider.get());
    BaseActivity_MembersInjector.injectClock(instance, AlarmSettingsModule_ProvideClockFactory.proxyProvideClock(alarmSettingsModule));
    BaseActivity_MembersInjector.injectAutoUpdateResources(instance, provideDefaultAutoUpdateResourcesProvider.get());
    BaseToolbarActivity_MembersInjector.injectNotificationManager(instance, provideHypnoNotificationManagerProvider.get());
    BaseToolbarActivity_MembersInjector.injectAppConfig(instance, provideConfigProvider.get());
    BaseToolbarActivity_MembersInjector.injectBugseeLogger(instance, provideBugseeLoggerProvider.get());
    BaseBusActivity_MembersInjector.injectBoseBluetoothAdapter(instance, provideBoseBluetoothAdapterProvider.get());
    // Beyond the inherited members, the connecting screen receives only its presenter. It gets no
    // BLE manager pair from this method.
    ConnectingActivity_MembersInjector.injectPresenter(instance, getPresenter5());
    return instance;
  }

  private ProductSettingsActivity injectProductSettingsActivity(
      ProductSettingsActivity instance) {
    BaseActivity_MembersInjector.injectPermissionManager(instance, provideDozeManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferenceManager(instance, getPreferenceManager());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    BaseActivity_MembersInjector.injectTouchListener(instance, provideTouchListenerProvider.get());
    BaseActivity_MembersInjector.injectFileLogger(instance, provideFileLoggerProvider.get());
    BaseActivity_MembersInjector.injectHypnoNotificationManager(instance,
        provideHypnoNotificationManagerProvider.get());
    BaseActivity_MembersInjector.injectAppConfig(instance, provideConfigProvider.get());
    BaseActivity_MembersInjector.injectBugseeLogger(instance, provideBugseeLoggerProvider.get());
    BaseActivity_MembersInjector.injectClock(instance, AlarmSettingsModule_ProvideClockFactory.proxyProvideClock(alarmSettingsModule));
    BaseActivity_MembersInjector.injectAutoUpdateResources(instance, provideDefaultAutoUpdateResourcesProvider.get());
    BaseToolbarActivity_MembersInjector.injectNotificationManager(instance, provideHypnoNotificationManagerProvider.get());
    BaseToolbarActivity_MembersInjector.injectAppConfig(instance, provideConfigProvider.get());
    BaseToolbarActivity_MembersInjector.injectBugseeLogger(instance, provideBugseeLoggerProvider.get());
    BaseBusActivity_MembersInjector.injectBoseBluetoothAdapter(instance, provideBoseBluetoothAdapterProvider.get());
    ProductSettingsActivity_MembersInjector.injectPresenter(instance, getPresenter6());
    // Only the product settings screen receives the UrlProvider among the activities injected
    // here.
    ProductSettingsActivity_MembersInjector.injectUrlProvider(instance, provideUrlProvider.get());
    return instance;
  }

  private FirmwareUpdatingActivity injectFirmwareUpdatingActivity(
      FirmwareUpdatingActivity instance) {
    BaseActivity_MembersInjector.injectPermissionManager(instance, provideDozeManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferenceManager(instance, getPreferenceManager());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    BaseActivity_MembersInjector.injectTouchListener(instance, provideTouchListenerProvider.get());
    BaseActivity_MembersInjector.injectFileLogger(instance, provideFileLoggerProvider.get());
    BaseActivity_MembersInjector.injectHypnoNotificationManager(instance,
        provideHypnoNotificationManagerProvider.get());
    BaseActivity_MembersInjector.injectAppConfig(instance, provideConfigProvider.get());
    BaseActivity_MembersInjector.injectBugseeLogger(instance, provideBugseeLoggerProvider.get());
    BaseActivity_MembersInjector.injectClock(instance, AlarmSettingsModule_ProvideClockFactory.proxyProvideClock(alarmSettingsModule));
    BaseActivity_MembersInjector.injectAutoUpdateResources(instance, provideDefaultAutoUpdateResourcesProvider.get());
    BaseToolbarActivity_MembersInjector.injectNotificationManager(instance, provideHypnoNotificationManagerProvider.get());
    BaseToolbarActivity_MembersInjector.injectAppConfig(instance, provideConfigProvider.get());
    BaseToolbarActivity_MembersInjector.injectBugseeLogger(instance, provideBugseeLoggerProvider.get());
    BaseBusActivity_MembersInjector.injectBoseBluetoothAdapter(instance, provideBoseBluetoothAdapterProvider.get());
    // The firmware updating screen receives only its presenter beyond the inherited members. It
    // gets no TumbleManager here, unlike the edit-name screen.
    FirmwareUpdatingActivity_MembersInjector.injectPresenter(instance, getPresenter7());
    return instance;
  }

  /**
   * The alarm view adds an AlarmBaseActivity layer between BaseBusActivity and its own members,
   * giving four layers of injection in that order.
   */
  private AlarmViewActivity injectAlarmViewActivity(AlarmViewActivity instance) {
    BaseActivity_MembersInjector.injectPermissionManager(instance, provideDozeManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferenceManager(instance, getPreferenceManager());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    BaseActivity_MembersInjector.injectTouchListener(instance, provideTouchListenerProvider.get());
    BaseActivity_MembersInjector.injectFileLogger(instance, provideFileLoggerProvider.get());
    BaseActivity_MembersInjector.injectHypnoNotificationManager(instance,
        provideHypnoNotificationManagerProvider.get());
    BaseActivity_MembersInjector.injectAppConfig(instance, provideConfigProvider.get());
    BaseActivity_MembersInjector.injectBugseeLogger(instance, provideBugseeLoggerProvider.get());
    BaseActivity_MembersInjector.injectClock(instance, AlarmSettingsModule_ProvideClockFactory.proxyProvideClock(alarmSettingsModule));
    BaseActivity_MembersInjector.injectAutoUpdateResources(instance, provideDefaultAutoUpdateResourcesProvider.get());
    BaseToolbarActivity_MembersInjector.injectNotificationManager(instance, provideHypnoNotificationManagerProvider.get());
    BaseToolbarActivity_MembersInjector.injectAppConfig(instance, provideConfigProvider.get());
    BaseToolbarActivity_MembersInjector.injectBugseeLogger(instance, provideBugseeLoggerProvider.get());
    BaseBusActivity_MembersInjector.injectBoseBluetoothAdapter(instance, provideBoseBluetoothAdapterProvider.get());
    // The audio deserializer is set on the AlarmBaseActivity layer, so it is in place before the
    // alarm view's presenter is assigned.
    AlarmBaseActivity_MembersInjector.injectAudioDeserializer(instance, provideAudioDeserializerProvider.get());
    // The clock is set at three layers: BaseActivity, AlarmBaseActivity and AlarmViewActivity.
    // Each comes from its own module call, so the three references are the same object only if the
    // module returns the same clock every time.
    AlarmBaseActivity_MembersInjector.injectClock(instance, AlarmSettingsModule_ProvideClockFactory.proxyProvideClock(alarmSettingsModule));
    AlarmViewActivity_MembersInjector.injectPresenter(instance, getPresenter8());
    AlarmViewActivity_MembersInjector.injectHypnoAlarmManager(instance, provideHypnoAlarmManagerProvider.get());
    AlarmViewActivity_MembersInjector.injectClock(instance, AlarmSettingsModule_ProvideClockFactory.proxyProvideClock(alarmSettingsModule));
    return instance;
  }
}
