package com.tellalin.corporation.bosesleep;

import com.tellalin.corporation.bosesleep.base.BaseActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.base.BaseReceiverActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.base.BaseToolbarActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.alarm.details.AlarmSettingsActivity;
import com.tellalin.corporation.bosesleep.screens.alarm.details.AlarmSettingsActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.alarm.details.AlarmSettingsModule;
import com.tellalin.corporation.bosesleep.screens.alarm.details.AlarmSettingsModule_ProvideClockFactory;
import com.tellalin.corporation.bosesleep.screens.alarm.popout.AlarmPopOutActivity;
import com.tellalin.corporation.bosesleep.screens.alarm.popout.AlarmPopOutActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.alarm.sounds.AlarmSoundsActivity;
import com.tellalin.corporation.bosesleep.screens.alarm.sounds.AlarmSoundsActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.alarm.view.AlarmBaseActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.alarm.view.AlarmViewActivity;
import com.tellalin.corporation.bosesleep.screens.alarm.view.AlarmViewActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.alerts.AlertsAppActivity;
import com.tellalin.corporation.bosesleep.screens.alerts.AlertsAppActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.alerts.AlertsNeedToConnectActivity;
import com.tellalin.corporation.bosesleep.screens.battery.BatteryActivity;
import com.tellalin.corporation.bosesleep.screens.battery.BatteryActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.boselegal.activity.EulaActivity;
import dagger.internal.MemoizedSentinel;

/*
 * Generated Dagger component for the app's singleton scope. Wires fields into
 * several activities through their members injectors.
 */
public final class DaggerHypnoApp_HiltComponents_SingletonC extends HypnoApp_HiltComponents.SingletonC {
  /**
   * Each of these fields holds a MemoizedSentinel until its binding is first built, and then holds
   * that single instance. The volatile modifier makes a stored instance visible to every thread
   * that reads the field, so all activities share one object per binding. To add a singleton
   * binding, add another field that starts as a sentinel.
   */
  private volatile Object audioDeserializer = new MemoizedSentinel();

  private volatile Object config = new MemoizedSentinel();

  private volatile Object boseBluetoothAdapter = new MemoizedSentinel();

  private volatile Object permissionManager = new MemoizedSentinel();

  private volatile Object analyticsManager = new MemoizedSentinel();

  private volatile Object fileLogger = new MemoizedSentinel();

  private volatile Object defaultAutoUpdateResources = new MemoizedSentinel();

  private volatile Object hypnoAlarmManager = new MemoizedSentinel();

  private volatile Object touchListener = new MemoizedSentinel();

  private volatile Object doNotDisturbManager = new MemoizedSentinel();

  private volatile Object hypnoNotificationManager = new MemoizedSentinel();

  private volatile Object doNotDisturbPermissionChecker = new MemoizedSentinel();

  private volatile Object viewModelFactory = new MemoizedSentinel();

  private volatile Object presenter2 = new MemoizedSentinel();

  /**
   * This module backs every clock injection in this class. provideClock is called at each
   * injection point rather than cached in a field here, so whether fields share one clock depends
   * on the module.
   */
  private final AlarmSettingsModule alarmSettingsModule;

  /**
   * This holds the activity-level component. Its inner methods reach the singleton accessors of
   * the enclosing class, so every activity receives the same memoized instances.
   */
  private final class ActivityRetainedCImpl extends HypnoApp_HiltComponents.ActivityRetainedC {

    /**
     * Each inject method below fills fields in the order of the class hierarchy. BaseActivity
     * comes first, then BaseToolbarActivity, then BaseReceiverActivity and AlarmBaseActivity where
     * they apply, and the concrete activity comes last. Each injector sets only the fields of its
     * own class, so a value needed at two levels is passed twice.
     */
    private final class ActivityCImpl extends HypnoApp_HiltComponents.ActivityC {

      /**
       * Every inject method returns the same instance it was given, already filled in, so the
       * caller can use the result directly.
       */
      private AlarmSettingsActivity injectAlarmSettingsActivity2(
          AlarmSettingsActivity instance) {
        BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
        BaseActivity_MembersInjector.injectTouchListener(instance, touchListener());
        BaseActivity_MembersInjector.injectFileLogger(instance, fileLogger());
        BaseActivity_MembersInjector.injectAppConfig(instance, config());
        // Each call asks the module for a clock again. Nothing here guarantees that this clock and
        // the AlarmBaseActivity clock below are the same object.
        BaseActivity_MembersInjector.injectClock(instance, AlarmSettingsModule_ProvideClockFactory.provideClock(alarmSettingsModule));
        BaseActivity_MembersInjector.injectAutoUpdateResources(instance, defaultAutoUpdateResources());
        BaseActivity_MembersInjector.injectPermissionManager(instance, permissionManager());
        BaseActivity_MembersInjector.injectPreferenceManager(instance, preferenceManager());
        BaseToolbarActivity_MembersInjector.injectNotificationManager(instance, hypnoNotificationManager());
        // Both BaseActivity and BaseToolbarActivity have their own app config field. Both receive
        // the same config() instance, and dropping either call leaves that level's field unset.
        BaseToolbarActivity_MembersInjector.injectAppConfig(instance, config());
        BaseReceiverActivity_MembersInjector.injectBoseBluetoothAdapter(instance, boseBluetoothAdapter());
        AlarmBaseActivity_MembersInjector.injectAudioDeserializer(instance, audioDeserializer());
        // This is the second clock for this activity, set at the AlarmBaseActivity level. It comes
        // from a separate provideClock call.
        AlarmBaseActivity_MembersInjector.injectClock(instance, AlarmSettingsModule_ProvideClockFactory.provideClock(alarmSettingsModule));
        AlarmSettingsActivity_MembersInjector.injectPresenter(instance, presenter2());
        AlarmSettingsActivity_MembersInjector.injectHypnoAlarmManager(instance, hypnoAlarmManager());
        return instance;
      }

      /**
       * This activity skips the AlarmBaseActivity injector, so it gets no audio deserializer or
       * alarm-level clock. The preference manager is set twice, once on BaseActivity and once on
       * this class.
       */
      private AlarmPopOutActivity injectAlarmPopOutActivity2(AlarmPopOutActivity instance) {
        BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
        BaseActivity_MembersInjector.injectTouchListener(instance, touchListener());
        BaseActivity_MembersInjector.injectFileLogger(instance, fileLogger());
        BaseActivity_MembersInjector.injectAppConfig(instance, config());
        BaseActivity_MembersInjector.injectClock(instance, AlarmSettingsModule_ProvideClockFactory.provideClock(alarmSettingsModule));
        BaseActivity_MembersInjector.injectAutoUpdateResources(instance, defaultAutoUpdateResources());
        BaseActivity_MembersInjector.injectPermissionManager(instance, permissionManager());
        BaseActivity_MembersInjector.injectPreferenceManager(instance, preferenceManager());
        BaseToolbarActivity_MembersInjector.injectNotificationManager(instance, hypnoNotificationManager());
        BaseToolbarActivity_MembersInjector.injectAppConfig(instance, config());
        BaseReceiverActivity_MembersInjector.injectBoseBluetoothAdapter(instance, boseBluetoothAdapter());
        // The left/right BLE manager pair is injected into this activity, AlertsAppActivity and
        // BatteryActivity. Its accessor is not one of the memoized fields declared above.
        AlarmPopOutActivity_MembersInjector.injectBleManagers(instance, leftRightPairOfHypnoBleManager());
        AlarmPopOutActivity_MembersInjector.injectPresenter(instance, presenter3());
        AlarmPopOutActivity_MembersInjector.injectAlarmManager(instance, hypnoAlarmManager());
        AlarmPopOutActivity_MembersInjector.injectPreferenceManager(instance, preferenceManager());
        return instance;
      }

      /**
       * The injectors here match AlarmSettingsActivity up to the alarm-level fields. Only the
       * presenter differs, and this activity gets no alarm manager.
       */
      private AlarmSoundsActivity injectAlarmSoundsActivity2(AlarmSoundsActivity instance) {
        BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
        BaseActivity_MembersInjector.injectTouchListener(instance, touchListener());
        BaseActivity_MembersInjector.injectFileLogger(instance, fileLogger());
        BaseActivity_MembersInjector.injectAppConfig(instance, config());
        BaseActivity_MembersInjector.injectClock(instance, AlarmSettingsModule_ProvideClockFactory.provideClock(alarmSettingsModule));
        BaseActivity_MembersInjector.injectAutoUpdateResources(instance, defaultAutoUpdateResources());
        BaseActivity_MembersInjector.injectPermissionManager(instance, permissionManager());
        BaseActivity_MembersInjector.injectPreferenceManager(instance, preferenceManager());
        BaseToolbarActivity_MembersInjector.injectNotificationManager(instance, hypnoNotificationManager());
        BaseToolbarActivity_MembersInjector.injectAppConfig(instance, config());
        BaseReceiverActivity_MembersInjector.injectBoseBluetoothAdapter(instance, boseBluetoothAdapter());
        AlarmBaseActivity_MembersInjector.injectAudioDeserializer(instance, audioDeserializer());
        AlarmBaseActivity_MembersInjector.injectClock(instance, AlarmSettingsModule_ProvideClockFactory.provideClock(alarmSettingsModule));
        AlarmSoundsActivity_MembersInjector.injectPresenter(instance, presenter4());
        return instance;
      }

      /**
       * Three clock fields are set on this activity: at BaseActivity, at AlarmBaseActivity and at
       * AlarmViewActivity. Each one comes from its own provideClock call.
       */
      private AlarmViewActivity injectAlarmViewActivity2(AlarmViewActivity instance) {
        BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
        BaseActivity_MembersInjector.injectTouchListener(instance, touchListener());
        BaseActivity_MembersInjector.injectFileLogger(instance, fileLogger());
        BaseActivity_MembersInjector.injectAppConfig(instance, config());
        BaseActivity_MembersInjector.injectClock(instance, AlarmSettingsModule_ProvideClockFactory.provideClock(alarmSettingsModule));
        BaseActivity_MembersInjector.injectAutoUpdateResources(instance, defaultAutoUpdateResources());
        BaseActivity_MembersInjector.injectPermissionManager(instance, permissionManager());
        BaseActivity_MembersInjector.injectPreferenceManager(instance, preferenceManager());
        BaseToolbarActivity_MembersInjector.injectNotificationManager(instance, hypnoNotificationManager());
        BaseToolbarActivity_MembersInjector.injectAppConfig(instance, config());
        BaseReceiverActivity_MembersInjector.injectBoseBluetoothAdapter(instance, boseBluetoothAdapter());
        AlarmBaseActivity_MembersInjector.injectAudioDeserializer(instance, audioDeserializer());
        AlarmBaseActivity_MembersInjector.injectClock(instance, AlarmSettingsModule_ProvideClockFactory.provideClock(alarmSettingsModule));
        AlarmViewActivity_MembersInjector.injectPresenter(instance, presenter5());
        AlarmViewActivity_MembersInjector.injectHypnoAlarmManager(instance, hypnoAlarmManager());
        // This last clock goes into the concrete activity's own field. It is separate from the two
        // base-level clocks set above.
        AlarmViewActivity_MembersInjector.injectClock(instance, AlarmSettingsModule_ProvideClockFactory.provideClock(alarmSettingsModule));
        return instance;
      }

      /**
       * This method injects the most fields: alarm base fields, the do-not-disturb manager and its
       * permission checker, the BLE pair, and a second preference manager at the concrete level.
       */
      private AlertsAppActivity injectAlertsAppActivity2(AlertsAppActivity instance) {
        BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
        BaseActivity_MembersInjector.injectTouchListener(instance, touchListener());
        BaseActivity_MembersInjector.injectFileLogger(instance, fileLogger());
        BaseActivity_MembersInjector.injectAppConfig(instance, config());
        BaseActivity_MembersInjector.injectClock(instance, AlarmSettingsModule_ProvideClockFactory.provideClock(alarmSettingsModule));
        BaseActivity_MembersInjector.injectAutoUpdateResources(instance, defaultAutoUpdateResources());
        BaseActivity_MembersInjector.injectPermissionManager(instance, permissionManager());
        BaseActivity_MembersInjector.injectPreferenceManager(instance, preferenceManager());
        BaseToolbarActivity_MembersInjector.injectNotificationManager(instance, hypnoNotificationManager());
        BaseToolbarActivity_MembersInjector.injectAppConfig(instance, config());
        BaseReceiverActivity_MembersInjector.injectBoseBluetoothAdapter(instance, boseBluetoothAdapter());
        AlarmBaseActivity_MembersInjector.injectAudioDeserializer(instance, audioDeserializer());
        AlarmBaseActivity_MembersInjector.injectClock(instance, AlarmSettingsModule_ProvideClockFactory.provideClock(alarmSettingsModule));
        AlertsAppActivity_MembersInjector.injectPresenter(instance, presenter6());
        AlertsAppActivity_MembersInjector.injectPreferenceManager(instance, preferenceManager());
        AlertsAppActivity_MembersInjector.injectDoNotDisturbManager(instance, doNotDisturbManager());
        AlertsAppActivity_MembersInjector.injectDoNotDisturbPermissionChecker(instance, doNotDisturbPermissionChecker());
        AlertsAppActivity_MembersInjector.injectBleManagers(instance, leftRightPairOfHypnoBleManager());
        return instance;
      }

      /**
       * Only the BaseActivity and BaseToolbarActivity injectors run here. The receiver, alarm and
       * concrete levels get nothing.
       */
      private AlertsNeedToConnectActivity injectAlertsNeedToConnectActivity2(
          AlertsNeedToConnectActivity instance) {
        BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
        BaseActivity_MembersInjector.injectTouchListener(instance, touchListener());
        BaseActivity_MembersInjector.injectFileLogger(instance, fileLogger());
        BaseActivity_MembersInjector.injectAppConfig(instance, config());
        BaseActivity_MembersInjector.injectClock(instance, AlarmSettingsModule_ProvideClockFactory.provideClock(alarmSettingsModule));
        BaseActivity_MembersInjector.injectAutoUpdateResources(instance, defaultAutoUpdateResources());
        BaseActivity_MembersInjector.injectPermissionManager(instance, permissionManager());
        BaseActivity_MembersInjector.injectPreferenceManager(instance, preferenceManager());
        BaseToolbarActivity_MembersInjector.injectNotificationManager(instance, hypnoNotificationManager());
        BaseToolbarActivity_MembersInjector.injectAppConfig(instance, config());
        return instance;
      }

      /**
       * No receiver-level or alarm-level injector runs for this activity. It gets the BLE pair and
       * the memoized view model factory on top of the two base levels.
       */
      private BatteryActivity injectBatteryActivity2(BatteryActivity instance) {
        BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
        BaseActivity_MembersInjector.injectTouchListener(instance, touchListener());
        BaseActivity_MembersInjector.injectFileLogger(instance, fileLogger());
        BaseActivity_MembersInjector.injectAppConfig(instance, config());
        BaseActivity_MembersInjector.injectClock(instance, AlarmSettingsModule_ProvideClockFactory.provideClock(alarmSettingsModule));
        BaseActivity_MembersInjector.injectAutoUpdateResources(instance, defaultAutoUpdateResources());
        BaseActivity_MembersInjector.injectPermissionManager(instance, permissionManager());
        BaseActivity_MembersInjector.injectPreferenceManager(instance, preferenceManager());
        BaseToolbarActivity_MembersInjector.injectNotificationManager(instance, hypnoNotificationManager());
        BaseToolbarActivity_MembersInjector.injectAppConfig(instance, config());
        BatteryActivity_MembersInjector.injectBleManagers(instance, leftRightPairOfHypnoBleManager());
        BatteryActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
        return instance;
      }

      /**
       * Like AlertsNeedToConnectActivity, this activity receives only the BaseActivity and
       * BaseToolbarActivity fields.
       */
      private EulaActivity injectEulaActivity2(EulaActivity instance) {
        BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
        BaseActivity_MembersInjector.injectTouchListener(instance, touchListener());
        BaseActivity_MembersInjector.injectFileLogger(instance, fileLogger());
        BaseActivity_MembersInjector.injectAppConfig(instance, config());
        BaseActivity_MembersInjector.injectClock(instance, AlarmSettingsModule_ProvideClockFactory.provideClock(alarmSettingsModule));
        BaseActivity_MembersInjector.injectAutoUpdateResources(instance, defaultAutoUpdateResources());
        BaseActivity_MembersInjector.injectPermissionManager(instance, permissionManager());
        BaseActivity_MembersInjector.injectPreferenceManager(instance, preferenceManager());
        BaseToolbarActivity_MembersInjector.injectNotificationManager(instance, hypnoNotificationManager());
        BaseToolbarActivity_MembersInjector.injectAppConfig(instance, config());
        return instance;
      }
    }
  }
}
