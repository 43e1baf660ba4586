package com.tellalin.corporation.bosesleep;

import com.tellalin.corporation.bosesleep.base.BaseActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.base.BaseReceiverActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.base.BaseToolbarActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.alarm.details.AlarmSettingsModule;
import com.tellalin.corporation.bosesleep.screens.alarm.details.AlarmSettingsModule_ProvideClockFactory;
import com.tellalin.corporation.bosesleep.screens.freemode.phonefreeinfo.PlaceBudsInCaseActivity;
import com.tellalin.corporation.bosesleep.screens.freemode.phonefreeinfo.PlaceBudsInCaseActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.freemode.phonefreeinfo.SleepBudsDisconnectedActivity;
import com.tellalin.corporation.bosesleep.screens.freemode.phonefreeinfo.SleepBudsDisconnectedActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.freemode.selectsound.PhoneFreeModeSelectSoundActivity;
import com.tellalin.corporation.bosesleep.screens.freemode.selectsound.PhoneFreeModeSelectSoundActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.freemode.settings.PhoneFreeModeSettingsActivity;
import com.tellalin.corporation.bosesleep.screens.freemode.settings.PhoneFreeModeSettingsActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.fumble.FirmwareUpdatingActivity;
import com.tellalin.corporation.bosesleep.screens.fumble.FirmwareUpdatingActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.onboarding.ViewPagerActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.onboarding.battery.BatteryTooLowActivity;
import com.tellalin.corporation.bosesleep.screens.onboarding.battery.BatteryTooLowActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.onboarding.battery.ChargeAndUpdateActivity;
import com.tellalin.corporation.bosesleep.screens.onboarding.battery.ChargeAndUpdateActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.onboarding.caseinfo.CaseInfoActivity;
import com.tellalin.corporation.bosesleep.screens.onboarding.changeeartips.ChangeEartipsActivity;
import dagger.internal.MemoizedSentinel;

/**
 * Application-wide Hilt component. Each value held in a memoized field below is built once and
 * then shared by every activity this component injects.
 */
public final class DaggerHypnoApp_HiltComponents_SingletonC extends HypnoApp_HiltComponents.SingletonC {

  /**
   * Non-static inner class, so it reaches the application-wide bindings through the enclosing
   * instance rather than holding its own copies.
   */
  private final class ActivityRetainedCImpl extends HypnoApp_HiltComponents.ActivityRetainedC {

    /**
     * Fills the fields of each activity screen. Every inject method sets the members of the base
     * classes first and the screen's own members last, so both the base wiring and the screen
     * wiring are in place before the instance is returned.
     */
    private final class ActivityCImpl extends HypnoApp_HiltComponents.ActivityC {

      /**
       * Receives the existing activity, sets its fields in place and returns that same object. It
       * creates no new activity.
       */
      private PlaceBudsInCaseActivity injectPlaceBudsInCaseActivity2(PlaceBudsInCaseActivity instance) {
        BaseActivity_MembersInjector.injectAnalyticsManager(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.analyticsManager());
        BaseActivity_MembersInjector.injectTouchListener(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.touchListener());
        BaseActivity_MembersInjector.injectFileLogger(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.fileLogger());
        BaseActivity_MembersInjector.injectAppConfig(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.config());
        // The clock has no memoized field of its own here. The module's provider is called again
        // on every injection, using the single module instance passed to this component.
        BaseActivity_MembersInjector.injectClock(instance, AlarmSettingsModule_ProvideClockFactory.provideClock(DaggerHypnoApp_HiltComponents_SingletonC.this.alarmSettingsModule));
        BaseActivity_MembersInjector.injectAutoUpdateResources(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.defaultAutoUpdateResources());
        BaseActivity_MembersInjector.injectPermissionManager(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.permissionManager());
        BaseActivity_MembersInjector.injectPreferenceManager(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.preferenceManager());
        BaseToolbarActivity_MembersInjector.injectNotificationManager(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.hypnoNotificationManager());
        // BaseToolbarActivity declares its own appConfig field apart from the one in BaseActivity,
        // so both must be set. config() is memoized, which gives the two fields the same instance.
        BaseToolbarActivity_MembersInjector.injectAppConfig(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.config());
        // Only this screen sets the BaseReceiverActivity member, because it is the only one of
        // these screens that receives it.
        BaseReceiverActivity_MembersInjector.injectBoseBluetoothAdapter(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.boseBluetoothAdapter());
        // Each screen gets its presenter from its own numbered provider. Use the one that matches
        // the screen, since swapping them would give the activity a presenter typed for another
        // screen.
        PlaceBudsInCaseActivity_MembersInjector.injectPresenter(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.presenter12());
        return instance;
      }

      /**
       * Same base wiring as the other screens. The screen-specific member is the left/right pair
       * of BLE managers in place of a presenter.
       */
      private SleepBudsDisconnectedActivity injectSleepBudsDisconnectedActivity2(SleepBudsDisconnectedActivity instance) {
        BaseActivity_MembersInjector.injectAnalyticsManager(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.analyticsManager());
        BaseActivity_MembersInjector.injectTouchListener(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.touchListener());
        BaseActivity_MembersInjector.injectFileLogger(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.fileLogger());
        BaseActivity_MembersInjector.injectAppConfig(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.config());
        BaseActivity_MembersInjector.injectClock(instance, AlarmSettingsModule_ProvideClockFactory.provideClock(DaggerHypnoApp_HiltComponents_SingletonC.this.alarmSettingsModule));
        BaseActivity_MembersInjector.injectAutoUpdateResources(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.defaultAutoUpdateResources());
        BaseActivity_MembersInjector.injectPermissionManager(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.permissionManager());
        BaseActivity_MembersInjector.injectPreferenceManager(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.preferenceManager());
        BaseToolbarActivity_MembersInjector.injectNotificationManager(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.hypnoNotificationManager());
        BaseToolbarActivity_MembersInjector.injectAppConfig(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.config());
        // A single injected value covers both buds, so the activity receives them together as one
        // pair.
        SleepBudsDisconnectedActivity_MembersInjector.injectBleManagers(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.leftRightPairOfHypnoBleManager());
        return instance;
      }

      /**
       * Besides the presenter, this screen needs the image loader and URL provider. Both are
       * memoized, so every screen that uses them shares the same instances.
       */
      private PhoneFreeModeSelectSoundActivity injectPhoneFreeModeSelectSoundActivity2(PhoneFreeModeSelectSoundActivity instance) {
        BaseActivity_MembersInjector.injectAnalyticsManager(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.analyticsManager());
        BaseActivity_MembersInjector.injectTouchListener(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.touchListener());
        BaseActivity_MembersInjector.injectFileLogger(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.fileLogger());
        BaseActivity_MembersInjector.injectAppConfig(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.config());
        BaseActivity_MembersInjector.injectClock(instance, AlarmSettingsModule_ProvideClockFactory.provideClock(DaggerHypnoApp_HiltComponents_SingletonC.this.alarmSettingsModule));
        BaseActivity_MembersInjector.injectAutoUpdateResources(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.defaultAutoUpdateResources());
        BaseActivity_MembersInjector.injectPermissionManager(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.permissionManager());
        BaseActivity_MembersInjector.injectPreferenceManager(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.preferenceManager());
        BaseToolbarActivity_MembersInjector.injectNotificationManager(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.hypnoNotificationManager());
        BaseToolbarActivity_MembersInjector.injectAppConfig(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.config());
        PhoneFreeModeSelectSoundActivity_MembersInjector.injectPresenter(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.presenter13());
        PhoneFreeModeSelectSoundActivity_MembersInjector.injectImageLoader(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.imageLoader());
        PhoneFreeModeSelectSoundActivity_MembersInjector.injectUrlProvider(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.urlProvider());
        return instance;
      }

      /**
       * Base wiring, then the screen's presenter from its own numbered provider.
       */
      private PhoneFreeModeSettingsActivity injectPhoneFreeModeSettingsActivity2(PhoneFreeModeSettingsActivity instance) {
        BaseActivity_MembersInjector.injectAnalyticsManager(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.analyticsManager());
        BaseActivity_MembersInjector.injectTouchListener(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.touchListener());
        BaseActivity_MembersInjector.injectFileLogger(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.fileLogger());
        BaseActivity_MembersInjector.injectAppConfig(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.config());
        BaseActivity_MembersInjector.injectClock(instance, AlarmSettingsModule_ProvideClockFactory.provideClock(DaggerHypnoApp_HiltComponents_SingletonC.this.alarmSettingsModule));
        BaseActivity_MembersInjector.injectAutoUpdateResources(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.defaultAutoUpdateResources());
        BaseActivity_MembersInjector.injectPermissionManager(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.permissionManager());
        BaseActivity_MembersInjector.injectPreferenceManager(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.preferenceManager());
        BaseToolbarActivity_MembersInjector.injectNotificationManager(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.hypnoNotificationManager());
        BaseToolbarActivity_MembersInjector.injectAppConfig(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.config());
        PhoneFreeModeSettingsActivity_MembersInjector.injectPresenter(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.presenter14());
        return instance;
      }

      /**
       * This screen takes a view-model factory rather than a presenter. The factory is memoized,
       * so this screen and the battery screens below share one factory instance.
       */
      private FirmwareUpdatingActivity injectFirmwareUpdatingActivity2(FirmwareUpdatingActivity instance) {
        BaseActivity_MembersInjector.injectAnalyticsManager(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.analyticsManager());
        BaseActivity_MembersInjector.injectTouchListener(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.touchListener());
        BaseActivity_MembersInjector.injectFileLogger(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.fileLogger());
        BaseActivity_MembersInjector.injectAppConfig(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.config());
        BaseActivity_MembersInjector.injectClock(instance, AlarmSettingsModule_ProvideClockFactory.provideClock(DaggerHypnoApp_HiltComponents_SingletonC.this.alarmSettingsModule));
        BaseActivity_MembersInjector.injectAutoUpdateResources(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.defaultAutoUpdateResources());
        BaseActivity_MembersInjector.injectPermissionManager(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.permissionManager());
        BaseActivity_MembersInjector.injectPreferenceManager(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.preferenceManager());
        BaseToolbarActivity_MembersInjector.injectNotificationManager(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.hypnoNotificationManager());
        BaseToolbarActivity_MembersInjector.injectAppConfig(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.config());
        FirmwareUpdatingActivity_MembersInjector.injectViewModelFactory(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.viewModelFactory());
        return instance;
      }

      /**
       * Onboarding screens also extend ViewPagerActivity, so the onboarding manager is set after
       * the toolbar members and before the screen's own factory.
       */
      private BatteryTooLowActivity injectBatteryTooLowActivity2(BatteryTooLowActivity instance) {
        BaseActivity_MembersInjector.injectAnalyticsManager(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.analyticsManager());
        BaseActivity_MembersInjector.injectTouchListener(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.touchListener());
        BaseActivity_MembersInjector.injectFileLogger(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.fileLogger());
        BaseActivity_MembersInjector.injectAppConfig(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.config());
        BaseActivity_MembersInjector.injectClock(instance, AlarmSettingsModule_ProvideClockFactory.provideClock(DaggerHypnoApp_HiltComponents_SingletonC.this.alarmSettingsModule));
        BaseActivity_MembersInjector.injectAutoUpdateResources(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.defaultAutoUpdateResources());
        BaseActivity_MembersInjector.injectPermissionManager(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.permissionManager());
        BaseActivity_MembersInjector.injectPreferenceManager(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.preferenceManager());
        BaseToolbarActivity_MembersInjector.injectNotificationManager(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.hypnoNotificationManager());
        BaseToolbarActivity_MembersInjector.injectAppConfig(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.config());
        // onBoardingManager() is memoized, so every onboarding screen shares one manager and any
        // progress it tracks.
        ViewPagerActivity_MembersInjector.injectOnboardingManager(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.onBoardingManager());
        BatteryTooLowActivity_MembersInjector.injectViewModelFactory(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.viewModelFactory());
        return instance;
      }

      /**
       * Same layout as BatteryTooLowActivity: base, toolbar, onboarding manager, then the
       * view-model factory.
       */
      private ChargeAndUpdateActivity injectChargeAndUpdateActivity2(ChargeAndUpdateActivity instance) {
        BaseActivity_MembersInjector.injectAnalyticsManager(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.analyticsManager());
        BaseActivity_MembersInjector.injectTouchListener(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.touchListener());
        BaseActivity_MembersInjector.injectFileLogger(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.fileLogger());
        BaseActivity_MembersInjector.injectAppConfig(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.config());
        BaseActivity_MembersInjector.injectClock(instance, AlarmSettingsModule_ProvideClockFactory.provideClock(DaggerHypnoApp_HiltComponents_SingletonC.this.alarmSettingsModule));
        BaseActivity_MembersInjector.injectAutoUpdateResources(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.defaultAutoUpdateResources());
        BaseActivity_MembersInjector.injectPermissionManager(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.permissionManager());
        BaseActivity_MembersInjector.injectPreferenceManager(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.preferenceManager());
        BaseToolbarActivity_MembersInjector.injectNotificationManager(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.hypnoNotificationManager());
        BaseToolbarActivity_MembersInjector.injectAppConfig(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.config());
        ViewPagerActivity_MembersInjector.injectOnboardingManager(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.onBoardingManager());
        ChargeAndUpdateActivity_MembersInjector.injectViewModelFactory(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.viewModelFactory());
        return instance;
      }

      /**
       * Declares no members of its own beyond the ViewPagerActivity ones, so the onboarding
       * manager is the last value set.
       */
      private CaseInfoActivity injectCaseInfoActivity2(CaseInfoActivity instance) {
        BaseActivity_MembersInjector.injectAnalyticsManager(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.analyticsManager());
        BaseActivity_MembersInjector.injectTouchListener(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.touchListener());
        BaseActivity_MembersInjector.injectFileLogger(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.fileLogger());
        BaseActivity_MembersInjector.injectAppConfig(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.config());
        BaseActivity_MembersInjector.injectClock(instance, AlarmSettingsModule_ProvideClockFactory.provideClock(DaggerHypnoApp_HiltComponents_SingletonC.this.alarmSettingsModule));
        BaseActivity_MembersInjector.injectAutoUpdateResources(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.defaultAutoUpdateResources());
        BaseActivity_MembersInjector.injectPermissionManager(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.permissionManager());
        BaseActivity_MembersInjector.injectPreferenceManager(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.preferenceManager());
        BaseToolbarActivity_MembersInjector.injectNotificationManager(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.hypnoNotificationManager());
        BaseToolbarActivity_MembersInjector.injectAppConfig(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.config());
        ViewPagerActivity_MembersInjector.injectOnboardingManager(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.onBoardingManager());
        return instance;
      }

      /**
       * Same wiring as CaseInfoActivity. Keep the two in step when a base class gains a member.
       */
      private ChangeEartipsActivity injectChangeEartipsActivity2(ChangeEartipsActivity instance) {
        BaseActivity_MembersInjector.injectAnalyticsManager(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.analyticsManager());
        BaseActivity_MembersInjector.injectTouchListener(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.touchListener());
        BaseActivity_MembersInjector.injectFileLogger(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.fileLogger());
        BaseActivity_MembersInjector.injectAppConfig(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.config());
        BaseActivity_MembersInjector.injectClock(instance, AlarmSettingsModule_ProvideClockFactory.provideClock(DaggerHypnoApp_HiltComponents_SingletonC.this.alarmSettingsModule));
        BaseActivity_MembersInjector.injectAutoUpdateResources(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.defaultAutoUpdateResources());
        BaseActivity_MembersInjector.injectPermissionManager(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.permissionManager());
        BaseActivity_MembersInjector.injectPreferenceManager(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.preferenceManager());
        BaseToolbarActivity_MembersInjector.injectNotificationManager(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.hypnoNotificationManager());
        BaseToolbarActivity_MembersInjector.injectAppConfig(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.config());
        ViewPagerActivity_MembersInjector.injectOnboardingManager(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.onBoardingManager());
        return instance;
      }
    }
  }

  /**
   * Each field starts as a MemoizedSentinel marker meaning "not yet provided", and is typed Object
   * so it can hold either that marker or the real instance. volatile makes the stored instance
   * visible to other threads once it replaces the marker.
   */
  private volatile Object config = new MemoizedSentinel();
  private volatile Object boseBluetoothAdapter = new MemoizedSentinel();
  private volatile Object permissionManager = new MemoizedSentinel();
  private volatile Object analyticsManager = new MemoizedSentinel();
  private volatile Object fileLogger = new MemoizedSentinel();
  private volatile Object defaultAutoUpdateResources = new MemoizedSentinel();
  private volatile Object urlProvider = new MemoizedSentinel();
  private volatile Object touchListener = new MemoizedSentinel();
  private volatile Object onBoardingManager = new MemoizedSentinel();
  private volatile Object hypnoNotificationManager = new MemoizedSentinel();
  private volatile Object imageLoader = new MemoizedSentinel();
  private volatile Object viewModelFactory = new MemoizedSentinel();
  /**
   * Module instance given to this component when it is built. The clock provider reads it on every
   * activity injection, so it must be present before any screen is injected.
   */
  private final AlarmSettingsModule alarmSettingsModule;

}
