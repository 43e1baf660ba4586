package com.tellalin.corporation.bosesleep;

import com.tellalin.corporation.bosesleep.base.BaseActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.base.BaseReceiverActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.base.BaseToolbarActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.alarm.details.AlarmSettingsModule;
import com.tellalin.corporation.bosesleep.screens.alarm.details.AlarmSettingsModule_ProvideClockFactory;
import com.tellalin.corporation.bosesleep.screens.dashboard.productpreview.ProductPreviewActivity;
import com.tellalin.corporation.bosesleep.screens.dashboard.productpreview.ProductPreviewActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.dashboard.session.CarouselDetailsActivity;
import com.tellalin.corporation.bosesleep.screens.dashboard.session.CarouselDetailsActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.dashboard.session.SessionLengthActivity;
import com.tellalin.corporation.bosesleep.screens.dashboard.session.SessionLengthActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.dashboard.session.SoundSettingsActivity;
import com.tellalin.corporation.bosesleep.screens.dashboard.session.SoundSettingsActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.dialog.DefaultHypnoDialogActivity;
import com.tellalin.corporation.bosesleep.screens.dialog.HypnoDialogActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.doNotDisturbPermissions.DoNotDisturbPermissionsActivity;
import com.tellalin.corporation.bosesleep.screens.doNotDisturbPermissions.DoNotDisturbPermissionsActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.freemode.phonefreeinfo.PhoneFreeModeInformationActivity;
import com.tellalin.corporation.bosesleep.screens.freemode.phonefreeinfo.PhoneFreeModeOopsActivity;
import com.tellalin.corporation.bosesleep.screens.freemode.phonefreeinfo.PhoneFreeModeOptimizeActivity;
import dagger.internal.MemoizedSentinel;

public final class DaggerHypnoApp_HiltComponents_SingletonC extends HypnoApp_HiltComponents.SingletonC {
  /**
   * The module is fixed for the component's lifetime. Every clock handed to an activity comes from
   * this one instance.
   */
  private final AlarmSettingsModule alarmSettingsModule;
  
  /**
   * Each of these fields holds a MemoizedSentinel until its single instance is stored, so the
   * sentinel, not null, marks "not yet created". The type is Object because it holds either the
   * sentinel or the instance. Volatile lets a stored instance become visible to other threads.
   */
  private volatile Object config = new MemoizedSentinel();
  
  private volatile Object boseBluetoothAdapter = new MemoizedSentinel();
  
  private volatile Object permissionManager = new MemoizedSentinel();
  
  private volatile Object analyticsManager = new MemoizedSentinel();
  
  private volatile Object fileLogger = new MemoizedSentinel();
  
  private volatile Object defaultAutoUpdateResources = new MemoizedSentinel();
  
  private volatile Object urlProvider = new MemoizedSentinel();
  
  private volatile Object soundRepository = new MemoizedSentinel();
  
  private volatile Object audioSettingsManager = new MemoizedSentinel();
  
  private volatile Object touchListener = new MemoizedSentinel();
  
  private volatile Object hypnoNotificationManager = new MemoizedSentinel();
  
  private volatile Object imageLoader = new MemoizedSentinel();
  
  private volatile Object viewModelFactory = new MemoizedSentinel();
  
  private final class ActivityRetainedCImpl extends HypnoApp_HiltComponents.ActivityRetainedC {

    /**
     * This is an inner, non-static class nested inside the singleton component. Accessors such as
     * analyticsManager() and config() therefore resolve against the enclosing component's fields,
     * and every activity it injects shares those same instances.
     */
    private final class ActivityCImpl extends HypnoApp_HiltComponents.ActivityC {

      /**
       * Members are set superclass first (BaseActivity, BaseToolbarActivity,
       * BaseReceiverActivity), then the screen's own. A field declared at a lower level can then
       * rely on the base ones already being set. The same instance is returned so the call can be
       * used inline.
       */
      private ProductPreviewActivity injectProductPreviewActivity2(ProductPreviewActivity instance) {
        BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
        BaseActivity_MembersInjector.injectTouchListener(instance, touchListener());
        BaseActivity_MembersInjector.injectFileLogger(instance, fileLogger());
        BaseActivity_MembersInjector.injectAppConfig(instance, config());
        // The clock is asked of the module on every injection rather than read from a memoized
        // field. Each activity gets whatever provideClock returns at that moment.
        BaseActivity_MembersInjector.injectClock(instance, AlarmSettingsModule_ProvideClockFactory.provideClock(alarmSettingsModule));
        BaseActivity_MembersInjector.injectAutoUpdateResources(instance, defaultAutoUpdateResources());
        BaseActivity_MembersInjector.injectPermissionManager(instance, permissionManager());
        BaseActivity_MembersInjector.injectPreferenceManager(instance, preferenceManager());
        BaseToolbarActivity_MembersInjector.injectNotificationManager(instance, hypnoNotificationManager());
        // The config is passed twice, once for BaseActivity and once for BaseToolbarActivity. Both
        // receive the same object from config().
        BaseToolbarActivity_MembersInjector.injectAppConfig(instance, config());
        BaseReceiverActivity_MembersInjector.injectBoseBluetoothAdapter(instance, boseBluetoothAdapter());
        ProductPreviewActivity_MembersInjector.injectImageLoader(instance, imageLoader());
        ProductPreviewActivity_MembersInjector.injectPresenter(instance, presenter10());
        // The preference manager is set a second time, on ProductPreviewActivity's own member.
        // Base and subclass both get it from preferenceManager().
        ProductPreviewActivity_MembersInjector.injectPreferenceManager(instance, preferenceManager());
        ProductPreviewActivity_MembersInjector.injectUrlProvider(instance, urlProvider());
        return instance;
      }

      /**
       * CarouselDetailsActivity receives no BaseReceiverActivity members, so no Bluetooth adapter
       * is set on it here. It gets only base, toolbar, image-loader and URL-provider members.
       */
      private CarouselDetailsActivity injectCarouselDetailsActivity2(CarouselDetailsActivity instance) {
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
        CarouselDetailsActivity_MembersInjector.injectImageLoader(instance, imageLoader());
        CarouselDetailsActivity_MembersInjector.injectUrlProvider(instance, urlProvider());
        return instance;
      }

      private SessionLengthActivity injectSessionLengthActivity2(SessionLengthActivity instance) {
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
        // This is the only place in this class where SessionLengthActivity receives
        // leftRightPairOfHypnoBleManager(). It is set after the Bluetooth adapter.
        SessionLengthActivity_MembersInjector.injectBleManagers(instance, leftRightPairOfHypnoBleManager());
        SessionLengthActivity_MembersInjector.injectSoundRepository(instance, soundRepository());
        SessionLengthActivity_MembersInjector.injectAudioSettingsManager(instance, audioSettingsManager());
        SessionLengthActivity_MembersInjector.injectPreferenceManager(instance, preferenceManager());
        // BaseActivity's member gets defaultAutoUpdateResources(), while this screen's own member
        // gets autoUpdateResources(). These are two separate accessors, and changing one leaves
        // the other untouched.
        SessionLengthActivity_MembersInjector.injectAutoUpdateResources(instance, autoUpdateResources());
        return instance;
      }

      /**
       * SoundSettingsActivity, like CarouselDetailsActivity, gets no Bluetooth adapter. Besides
       * the shared members it receives only the audio settings manager and presenter11().
       */
      private SoundSettingsActivity injectSoundSettingsActivity2(SoundSettingsActivity instance) {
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
        SoundSettingsActivity_MembersInjector.injectAudioSettingsManager(instance, audioSettingsManager());
        SoundSettingsActivity_MembersInjector.injectPresenter(instance, presenter11());
        return instance;
      }

      /**
       * The dialog screen's own members are set through HypnoDialogActivity_MembersInjector, not a
       * DefaultHypnoDialogActivity injector. Members declared on that class are the ones filled.
       */
      private DefaultHypnoDialogActivity injectDefaultHypnoDialogActivity2(
          DefaultHypnoDialogActivity instance) {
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
        HypnoDialogActivity_MembersInjector.injectBleManagers(instance, leftRightPairOfHypnoBleManager());
        HypnoDialogActivity_MembersInjector.injectImageLoader(instance, imageLoader());
        return instance;
      }

      /**
       * Beyond the shared base, toolbar and receiver members, this screen receives only the
       * memoized view-model factory.
       */
      private DoNotDisturbPermissionsActivity injectDoNotDisturbPermissionsActivity2(
          DoNotDisturbPermissionsActivity instance) {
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
        DoNotDisturbPermissionsActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
        return instance;
      }

      /**
       * The three phone-free-mode screens receive exactly the BaseActivity and BaseToolbarActivity
       * members and nothing of their own. Adding a member to one of them needs a matching line in
       * its method.
       */
      private PhoneFreeModeInformationActivity injectPhoneFreeModeInformationActivity2(
          PhoneFreeModeInformationActivity instance) {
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

      private PhoneFreeModeOopsActivity injectPhoneFreeModeOopsActivity2(
          PhoneFreeModeOopsActivity instance) {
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

      private PhoneFreeModeOptimizeActivity injectPhoneFreeModeOptimizeActivity2(
          PhoneFreeModeOptimizeActivity instance) {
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
