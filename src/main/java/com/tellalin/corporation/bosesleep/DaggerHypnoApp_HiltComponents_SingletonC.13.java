package com.tellalin.corporation.bosesleep;
import com.tellalin.corporation.bosesleep.base.BaseActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.base.BaseReceiverActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.base.BaseToolbarActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.alarm.details.AlarmSettingsModule;
import com.tellalin.corporation.bosesleep.screens.alarm.details.AlarmSettingsModule_ProvideClockFactory;
import com.tellalin.corporation.bosesleep.screens.boselegal.activity.LegalActivity;
import com.tellalin.corporation.bosesleep.screens.boselegal.activity.NoBrowserActivity;
import com.tellalin.corporation.bosesleep.screens.boselegal.activity.OptOutActivity;
import com.tellalin.corporation.bosesleep.screens.boselegal.activity.OptOutActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.boselegal.activity.SleepBudsActivity;
import com.tellalin.corporation.bosesleep.screens.boselegal.activity.TakeoverActivity;
import com.tellalin.corporation.bosesleep.screens.connecting.ConnectingActivity;
import com.tellalin.corporation.bosesleep.screens.connecting.ConnectingActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.dashboard.DashBoardActivity;
import com.tellalin.corporation.bosesleep.screens.dashboard.DashBoardActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.dashboard.learnmore.LearnMoreActivity;
import com.tellalin.corporation.bosesleep.screens.dashboard.learnmore.LearnMoreActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.dashboard.mySounds.MySoundsActivity;
import com.tellalin.corporation.bosesleep.screens.dashboard.mySounds.MySoundsActivity_MembersInjector;
import dagger.internal.MemoizedSentinel;

/**
 * Application-wide component. Dependencies with a MemoizedSentinel field below are kept here and
 * handed to every activity that asks for them.
 */
public final class DaggerHypnoApp_HiltComponents_SingletonC extends HypnoApp_HiltComponents.SingletonC {
  /**
   * Every injectClock call below goes through this one module instance. The clock itself has no
   * cached field here, so each activity's clock comes from a fresh provideClock call rather than a
   * shared value.
   */
  private final AlarmSettingsModule alarmSettingsModule;

  /**
   * Each field starts as a MemoizedSentinel rather than null, so a created value of null can still
   * be told apart from "not created yet". The type is Object because the field holds either that
   * marker or the real value. volatile makes a value written by one thread visible to threads that
   * read it later.
   */
  private volatile Object config = new MemoizedSentinel();

  private volatile Object boseBluetoothAdapter = new MemoizedSentinel();

  private volatile Object permissionManager = new MemoizedSentinel();

  private volatile Object trackerManager = new MemoizedSentinel();

  private volatile Object analyticsManager = new MemoizedSentinel();

  private volatile Object fileLogger = new MemoizedSentinel();

  private volatile Object defaultAutoUpdateResources = new MemoizedSentinel();

  private volatile Object urlProvider = new MemoizedSentinel();

  private volatile Object hypnoAlarmManager = new MemoizedSentinel();

  private volatile Object touchListener = new MemoizedSentinel();

  private volatile Object boseMediaSession = new MemoizedSentinel();

  private volatile Object hypnoNotificationManager = new MemoizedSentinel();

  private volatile Object imageLoader = new MemoizedSentinel();

  private volatile Object doNotDisturbPermissionChecker = new MemoizedSentinel();

  private volatile Object viewModelFactory = new MemoizedSentinel();

  private volatile Object dashboardBridge = new MemoizedSentinel();

  /**
   * Non-static inner class, so it and the nested ActivityCImpl reach the application-level values
   * through DaggerHypnoApp_HiltComponents_SingletonC.this instead of holding copies of them.
   */
  private final class ActivityRetainedCImpl extends HypnoApp_HiltComponents.ActivityRetainedC {

    private final class ActivityCImpl extends HypnoApp_HiltComponents.ActivityC {

      /**
       * Fills the fields of a LegalActivity that already exists and returns that same instance.
       * The order follows the class hierarchy: BaseActivity members first, then
       * BaseToolbarActivity members, then the activity's own.
       */
      private LegalActivity injectLegalActivity2(LegalActivity instance) {
        // Every argument is read from the application component at the moment of the call. Nothing
        // is cached in ActivityCImpl, so two activities injected one after the other each make
        // their own calls.
        BaseActivity_MembersInjector.injectAnalyticsManager(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.analyticsManager());
        BaseActivity_MembersInjector.injectTouchListener(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.touchListener());
        BaseActivity_MembersInjector.injectFileLogger(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.fileLogger());
        BaseActivity_MembersInjector.injectAppConfig(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.config());
        BaseActivity_MembersInjector.injectClock(instance, AlarmSettingsModule_ProvideClockFactory.provideClock(alarmSettingsModule));
        BaseActivity_MembersInjector.injectAutoUpdateResources(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.defaultAutoUpdateResources());
        BaseActivity_MembersInjector.injectPermissionManager(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.permissionManager());
        BaseActivity_MembersInjector.injectPreferenceManager(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.preferenceManager());
        BaseToolbarActivity_MembersInjector.injectNotificationManager(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.hypnoNotificationManager());
        // BaseActivity and BaseToolbarActivity each take config() through their own injector.
        // Removing either call leaves that class's field unset, even though the other one was
        // filled.
        BaseToolbarActivity_MembersInjector.injectAppConfig(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.config());
        return instance;
      }

      /**
       * Gets the same set of members as LegalActivity. NoBrowserActivity takes nothing beyond the
       * base and toolbar members.
       */
      private NoBrowserActivity injectNoBrowserActivity2(NoBrowserActivity instance) {
        BaseActivity_MembersInjector.injectAnalyticsManager(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.analyticsManager());
        BaseActivity_MembersInjector.injectTouchListener(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.touchListener());
        BaseActivity_MembersInjector.injectFileLogger(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.fileLogger());
        BaseActivity_MembersInjector.injectAppConfig(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.config());
        BaseActivity_MembersInjector.injectClock(instance, AlarmSettingsModule_ProvideClockFactory.provideClock(alarmSettingsModule));
        BaseActivity_MembersInjector.injectAutoUpdateResources(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.defaultAutoUpdateResources());
        BaseActivity_MembersInjector.injectPermissionManager(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.permissionManager());
        BaseActivity_MembersInjector.injectPreferenceManager(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.preferenceManager());
        BaseToolbarActivity_MembersInjector.injectNotificationManager(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.hypnoNotificationManager());
        BaseToolbarActivity_MembersInjector.injectAppConfig(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.config());
        return instance;
      }

      /**
       * Gets the base and toolbar members, then OptOutActivity's own preference manager and
       * tracker manager.
       */
      private OptOutActivity injectOptOutActivity2(OptOutActivity instance) {
        BaseActivity_MembersInjector.injectAnalyticsManager(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.analyticsManager());
        BaseActivity_MembersInjector.injectTouchListener(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.touchListener());
        BaseActivity_MembersInjector.injectFileLogger(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.fileLogger());
        BaseActivity_MembersInjector.injectAppConfig(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.config());
        BaseActivity_MembersInjector.injectClock(instance, AlarmSettingsModule_ProvideClockFactory.provideClock(alarmSettingsModule));
        BaseActivity_MembersInjector.injectAutoUpdateResources(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.defaultAutoUpdateResources());
        BaseActivity_MembersInjector.injectPermissionManager(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.permissionManager());
        BaseActivity_MembersInjector.injectPreferenceManager(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.preferenceManager());
        BaseToolbarActivity_MembersInjector.injectNotificationManager(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.hypnoNotificationManager());
        BaseToolbarActivity_MembersInjector.injectAppConfig(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.config());
        // preferenceManager() is passed a second time here, to OptOutActivity's own injector. The
        // BaseActivity call above does not fill this field.
        OptOutActivity_MembersInjector.injectPreferenceManager(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.preferenceManager());
        OptOutActivity_MembersInjector.injectTrackerManager(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.trackerManager());
        return instance;
      }

      /**
       * Gets only base and toolbar members, like LegalActivity.
       */
      private SleepBudsActivity injectSleepBudsActivity2(SleepBudsActivity instance) {
        BaseActivity_MembersInjector.injectAnalyticsManager(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.analyticsManager());
        BaseActivity_MembersInjector.injectTouchListener(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.touchListener());
        BaseActivity_MembersInjector.injectFileLogger(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.fileLogger());
        BaseActivity_MembersInjector.injectAppConfig(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.config());
        BaseActivity_MembersInjector.injectClock(instance, AlarmSettingsModule_ProvideClockFactory.provideClock(alarmSettingsModule));
        BaseActivity_MembersInjector.injectAutoUpdateResources(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.defaultAutoUpdateResources());
        BaseActivity_MembersInjector.injectPermissionManager(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.permissionManager());
        BaseActivity_MembersInjector.injectPreferenceManager(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.preferenceManager());
        BaseToolbarActivity_MembersInjector.injectNotificationManager(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.hypnoNotificationManager());
        BaseToolbarActivity_MembersInjector.injectAppConfig(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.config());
        return instance;
      }

      /**
       * Gets only base and toolbar members, like LegalActivity.
       */
      private TakeoverActivity injectTakeoverActivity2(TakeoverActivity instance) {
        BaseActivity_MembersInjector.injectAnalyticsManager(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.analyticsManager());
        BaseActivity_MembersInjector.injectTouchListener(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.touchListener());
        BaseActivity_MembersInjector.injectFileLogger(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.fileLogger());
        BaseActivity_MembersInjector.injectAppConfig(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.config());
        BaseActivity_MembersInjector.injectClock(instance, AlarmSettingsModule_ProvideClockFactory.provideClock(alarmSettingsModule));
        BaseActivity_MembersInjector.injectAutoUpdateResources(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.defaultAutoUpdateResources());
        BaseActivity_MembersInjector.injectPermissionManager(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.permissionManager());
        BaseActivity_MembersInjector.injectPreferenceManager(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.preferenceManager());
        BaseToolbarActivity_MembersInjector.injectNotificationManager(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.hypnoNotificationManager());
        BaseToolbarActivity_MembersInjector.injectAppConfig(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.config());
        return instance;
      }

      /**
       * ConnectingActivity also takes the BaseReceiverActivity member, so it gets the Bluetooth
       * adapter before its presenter is set.
       */
      private ConnectingActivity injectConnectingActivity2(ConnectingActivity instance) {
        BaseActivity_MembersInjector.injectAnalyticsManager(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.analyticsManager());
        BaseActivity_MembersInjector.injectTouchListener(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.touchListener());
        BaseActivity_MembersInjector.injectFileLogger(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.fileLogger());
        BaseActivity_MembersInjector.injectAppConfig(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.config());
        BaseActivity_MembersInjector.injectClock(instance, AlarmSettingsModule_ProvideClockFactory.provideClock(alarmSettingsModule));
        BaseActivity_MembersInjector.injectAutoUpdateResources(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.defaultAutoUpdateResources());
        BaseActivity_MembersInjector.injectPermissionManager(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.permissionManager());
        BaseActivity_MembersInjector.injectPreferenceManager(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.preferenceManager());
        BaseToolbarActivity_MembersInjector.injectNotificationManager(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.hypnoNotificationManager());
        BaseToolbarActivity_MembersInjector.injectAppConfig(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.config());
        // Set after the toolbar members and before the activity's own members. LegalActivity,
        // NoBrowserActivity, OptOutActivity, SleepBudsActivity, TakeoverActivity and
        // MySoundsActivity never receive this adapter.
        BaseReceiverActivity_MembersInjector.injectBoseBluetoothAdapter(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.boseBluetoothAdapter());
        ConnectingActivity_MembersInjector.injectPresenter(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.presenter7());
        return instance;
      }

      /**
       * This is the widest set of members here. It covers the base, toolbar and receiver members,
       * then thirteen of DashBoardActivity's own, which take config, the BLE managers,
       * preferences, image loading, URLs, view models, the media session and the dashboard bridge.
       */
      private DashBoardActivity injectDashBoardActivity2(DashBoardActivity instance) {
        BaseActivity_MembersInjector.injectAnalyticsManager(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.analyticsManager());
        BaseActivity_MembersInjector.injectTouchListener(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.touchListener());
        BaseActivity_MembersInjector.injectFileLogger(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.fileLogger());
        BaseActivity_MembersInjector.injectAppConfig(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.config());
        BaseActivity_MembersInjector.injectClock(instance, AlarmSettingsModule_ProvideClockFactory.provideClock(alarmSettingsModule));
        BaseActivity_MembersInjector.injectAutoUpdateResources(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.defaultAutoUpdateResources());
        BaseActivity_MembersInjector.injectPermissionManager(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.permissionManager());
        BaseActivity_MembersInjector.injectPreferenceManager(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.preferenceManager());
        BaseToolbarActivity_MembersInjector.injectNotificationManager(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.hypnoNotificationManager());
        BaseToolbarActivity_MembersInjector.injectAppConfig(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.config());
        BaseReceiverActivity_MembersInjector.injectBoseBluetoothAdapter(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.boseBluetoothAdapter());
        // DashBoardActivity keeps its own config field too, so config() reaches it through three
        // separate injectors.
        DashBoardActivity_MembersInjector.injectAppConfig(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.config());
        DashBoardActivity_MembersInjector.injectPresenter(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.presenter8());
        // One value carries both BLE managers, taken from leftRightPairOfHypnoBleManager().
        DashBoardActivity_MembersInjector.injectBleManagers(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.leftRightPairOfHypnoBleManager());
        DashBoardActivity_MembersInjector.injectHypnoAlarmManager(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.hypnoAlarmManager());
        DashBoardActivity_MembersInjector.injectSharedPreferences(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.sharedPreferences());
        DashBoardActivity_MembersInjector.injectPreferenceManager(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.preferenceManager());
        DashBoardActivity_MembersInjector.injectDoNotDisturbPermissionChecker(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.doNotDisturbPermissionChecker());
        DashBoardActivity_MembersInjector.injectImageLoader(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.imageLoader());
        DashBoardActivity_MembersInjector.injectDeviceUtil(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.deviceUtil());
        DashBoardActivity_MembersInjector.injectUrlProvider(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.urlProvider());
        DashBoardActivity_MembersInjector.injectModelFactory(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.viewModelFactory());
        DashBoardActivity_MembersInjector.injectMediaSessionCompat(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.boseMediaSession());
        DashBoardActivity_MembersInjector.injectDashboardBridge(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.dashboardBridge());
        return instance;
      }

      /**
       * Gets the base, toolbar and receiver members, then the view model factory from the
       * application component.
       */
      private LearnMoreActivity injectLearnMoreActivity2(LearnMoreActivity instance) {
        BaseActivity_MembersInjector.injectAnalyticsManager(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.analyticsManager());
        BaseActivity_MembersInjector.injectTouchListener(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.touchListener());
        BaseActivity_MembersInjector.injectFileLogger(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.fileLogger());
        BaseActivity_MembersInjector.injectAppConfig(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.config());
        BaseActivity_MembersInjector.injectClock(instance, AlarmSettingsModule_ProvideClockFactory.provideClock(alarmSettingsModule));
        BaseActivity_MembersInjector.injectAutoUpdateResources(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.defaultAutoUpdateResources());
        BaseActivity_MembersInjector.injectPermissionManager(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.permissionManager());
        BaseActivity_MembersInjector.injectPreferenceManager(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.preferenceManager());
        BaseToolbarActivity_MembersInjector.injectNotificationManager(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.hypnoNotificationManager());
        BaseToolbarActivity_MembersInjector.injectAppConfig(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.config());
        BaseReceiverActivity_MembersInjector.injectBoseBluetoothAdapter(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.boseBluetoothAdapter());
        LearnMoreActivity_MembersInjector.injectViewModelFactory(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.viewModelFactory());
        return instance;
      }

      /**
       * MySoundsActivity skips the BaseReceiverActivity step, so it gets no Bluetooth adapter from
       * here. Its own members are a presenter, the image loader and the URL provider.
       */
      private MySoundsActivity injectMySoundsActivity2(MySoundsActivity instance) {
        BaseActivity_MembersInjector.injectAnalyticsManager(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.analyticsManager());
        BaseActivity_MembersInjector.injectTouchListener(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.touchListener());
        BaseActivity_MembersInjector.injectFileLogger(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.fileLogger());
        BaseActivity_MembersInjector.injectAppConfig(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.config());
        BaseActivity_MembersInjector.injectClock(instance, AlarmSettingsModule_ProvideClockFactory.provideClock(alarmSettingsModule));
        BaseActivity_MembersInjector.injectAutoUpdateResources(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.defaultAutoUpdateResources());
        BaseActivity_MembersInjector.injectPermissionManager(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.permissionManager());
        BaseActivity_MembersInjector.injectPreferenceManager(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.preferenceManager());
        BaseToolbarActivity_MembersInjector.injectNotificationManager(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.hypnoNotificationManager());
        BaseToolbarActivity_MembersInjector.injectAppConfig(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.config());
        MySoundsActivity_MembersInjector.injectPresenter(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.presenter9());
        MySoundsActivity_MembersInjector.injectImageLoader(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.imageLoader());
        MySoundsActivity_MembersInjector.injectUrlProvider(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.urlProvider());
        return instance;
      }
    }
  }
}
