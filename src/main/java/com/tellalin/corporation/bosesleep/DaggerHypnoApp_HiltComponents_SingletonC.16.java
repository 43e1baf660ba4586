package com.tellalin.corporation.bosesleep;

import com.tellalin.corporation.bosesleep.base.BaseActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.base.BaseReceiverActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.base.BaseToolbarActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.alarm.details.AlarmSettingsModule;
import com.tellalin.corporation.bosesleep.screens.alarm.details.AlarmSettingsModule_ProvideClockFactory;
import com.tellalin.corporation.bosesleep.screens.search.splash.SplashActivity;
import com.tellalin.corporation.bosesleep.screens.search.splash.SplashActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.search.troubleshooting.AdvertisingTroubleshootingActivity;
import com.tellalin.corporation.bosesleep.screens.setting.ProductSettingsActivity;
import com.tellalin.corporation.bosesleep.screens.setting.ProductSettingsActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.setting.comfortguide.ComfortGuideActivity;
import com.tellalin.corporation.bosesleep.screens.setting.comfortguide.ComfortGuideActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.setting.productinfo.ProductInfoActivity;
import com.tellalin.corporation.bosesleep.screens.setting.productinfo.ProductInfoActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.setting.producttutorials.ProductTutorialsActivity;
import com.tellalin.corporation.bosesleep.screens.setting.producttutorials.ProductTutorialsActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.sleeptimer.SleepTimerActivity;
import com.tellalin.corporation.bosesleep.screens.sleeptimer.SleepTimerActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.sound.add.SoundTransferLetsBeginActivity;
import com.tellalin.corporation.bosesleep.screens.sound.add.SoundTransferLetsBeginActivity_MembersInjector;
import dagger.internal.MemoizedSentinel;

/**
 * Application-wide component: objects held in its fields live as long as it does, and every
 * activity injected through its inner classes shares them.
 */
public final class DaggerHypnoApp_HiltComponents_SingletonC extends HypnoApp_HiltComponents.SingletonC {
  /**
   * Each field starts as a MemoizedSentinel, a marker meaning "not built yet", so a stored null is
   * not mistaken for an empty slot. The fields are volatile so that an object stored by one thread
   * is seen fully built by any other thread that reads it.
   */
  private volatile Object config = new MemoizedSentinel();

  private volatile Object boseBluetoothAdapter = new MemoizedSentinel();

  private volatile Object permissionManager = new MemoizedSentinel();

  private volatile Object trackerManager = new MemoizedSentinel();

  private volatile Object analyticsManager = new MemoizedSentinel();

  private volatile Object fileLogger = new MemoizedSentinel();

  private volatile Object defaultAutoUpdateResources = new MemoizedSentinel();

  private volatile Object urlProvider = new MemoizedSentinel();

  private volatile Object soundRepository = new MemoizedSentinel();

  private volatile Object downloadManager = new MemoizedSentinel();

  private volatile Object audioSettingsManager = new MemoizedSentinel();

  private volatile Object budAudioDistiller = new MemoizedSentinel();

  private volatile Object touchListener = new MemoizedSentinel();

  private volatile Object hypnoNotificationManager = new MemoizedSentinel();

  private volatile Object imageLoader = new MemoizedSentinel();

  /**
   * The module instance is final and shared. The clock is obtained from it on every injection, and
   * no field here caches the result.
   */
  private final AlarmSettingsModule alarmSettingsModule;

  /**
   * Lives for the retained activity scope, across configuration changes. The nested activity class
   * reaches the singleton accessors through the enclosing instances.
   */
  private final class ActivityRetainedCImpl extends HypnoApp_HiltComponents.ActivityRetainedC {
    /**
     * Each injectXxx2 method fills members in class-hierarchy order: BaseActivity first, then
     * BaseToolbarActivity, then BaseReceiverActivity where the activity extends it, and the
     * concrete activity last. Superclass members are set before subclass members, so keep new
     * injections in that order.
     */
    private final class ActivityCImpl extends HypnoApp_HiltComponents.ActivityC {
      /**
       * SplashActivity gets no BaseReceiverActivity injection, so its Bluetooth adapter comes only
       * from whatever it looks up itself. It also takes permissionManager and preferenceManager at
       * both the base and the concrete level.
       */
      private SplashActivity injectSplashActivity2(SplashActivity instance) {
        BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
        BaseActivity_MembersInjector.injectTouchListener(instance, touchListener());
        BaseActivity_MembersInjector.injectFileLogger(instance, fileLogger());
        BaseActivity_MembersInjector.injectAppConfig(instance, config());
        // A new provideClock call is made for each activity. Whether the activities share one
        // clock depends on the module, not on this class.
        BaseActivity_MembersInjector.injectClock(instance, AlarmSettingsModule_ProvideClockFactory.provideClock(DaggerHypnoApp_HiltComponents_SingletonC.this.alarmSettingsModule));
        BaseActivity_MembersInjector.injectAutoUpdateResources(instance, defaultAutoUpdateResources());
        BaseActivity_MembersInjector.injectPermissionManager(instance, permissionManager());
        BaseActivity_MembersInjector.injectPreferenceManager(instance, preferenceManager());
        // BaseToolbarActivity has its own appConfig injection, separate from the one in
        // BaseActivity. Both receive config().
        BaseToolbarActivity_MembersInjector.injectNotificationManager(instance, hypnoNotificationManager());
        BaseToolbarActivity_MembersInjector.injectAppConfig(instance, config());
        // The presenters are numbered per activity (17 through 22). Each activity is wired only to
        // its own number, so swapping numbers would hand an activity the wrong presenter type.
        SplashActivity_MembersInjector.injectPresenter(instance, presenter17());
        SplashActivity_MembersInjector.injectTrackerManager(instance, trackerManager());
        SplashActivity_MembersInjector.injectPermissionManager(instance, permissionManager());
        SplashActivity_MembersInjector.injectBleManagers(instance, leftRightPairOfHypnoBleManager());
        SplashActivity_MembersInjector.injectDownloadManager(instance, downloadManager());
        SplashActivity_MembersInjector.injectPreferenceManager(instance, preferenceManager());
        SplashActivity_MembersInjector.injectCrashDataTracker(instance, crashDataTracker());
        return instance;
      }

      /**
       * Stops at the BaseReceiverActivity level and adds no members of its own, so the base
       * classes receive all its dependencies.
       */
      private AdvertisingTroubleshootingActivity injectAdvertisingTroubleshootingActivity2(
          AdvertisingTroubleshootingActivity instance) {
        BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
        BaseActivity_MembersInjector.injectTouchListener(instance, touchListener());
        BaseActivity_MembersInjector.injectFileLogger(instance, fileLogger());
        BaseActivity_MembersInjector.injectAppConfig(instance, config());
        BaseActivity_MembersInjector.injectClock(instance, AlarmSettingsModule_ProvideClockFactory.provideClock(DaggerHypnoApp_HiltComponents_SingletonC.this.alarmSettingsModule));
        BaseActivity_MembersInjector.injectAutoUpdateResources(instance, defaultAutoUpdateResources());
        BaseActivity_MembersInjector.injectPermissionManager(instance, permissionManager());
        BaseActivity_MembersInjector.injectPreferenceManager(instance, preferenceManager());
        BaseToolbarActivity_MembersInjector.injectNotificationManager(instance, hypnoNotificationManager());
        BaseToolbarActivity_MembersInjector.injectAppConfig(instance, config());
        // Only activities extending BaseReceiverActivity get the shared Bluetooth adapter here. A
        // new receiver-based activity needs this line too.
        BaseReceiverActivity_MembersInjector.injectBoseBluetoothAdapter(instance, boseBluetoothAdapter());
        return instance;
      }

      /**
       * Besides the presenter, this activity takes the URL provider and the left/right BLE manager
       * pair.
       */
      private ProductSettingsActivity injectProductSettingsActivity2(
          ProductSettingsActivity instance) {
        BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
        BaseActivity_MembersInjector.injectTouchListener(instance, touchListener());
        BaseActivity_MembersInjector.injectFileLogger(instance, fileLogger());
        BaseActivity_MembersInjector.injectAppConfig(instance, config());
        BaseActivity_MembersInjector.injectClock(instance, AlarmSettingsModule_ProvideClockFactory.provideClock(DaggerHypnoApp_HiltComponents_SingletonC.this.alarmSettingsModule));
        BaseActivity_MembersInjector.injectAutoUpdateResources(instance, defaultAutoUpdateResources());
        BaseActivity_MembersInjector.injectPermissionManager(instance, permissionManager());
        BaseActivity_MembersInjector.injectPreferenceManager(instance, preferenceManager());
        BaseToolbarActivity_MembersInjector.injectNotificationManager(instance, hypnoNotificationManager());
        BaseToolbarActivity_MembersInjector.injectAppConfig(instance, config());
        BaseReceiverActivity_MembersInjector.injectBoseBluetoothAdapter(instance, boseBluetoothAdapter());
        ProductSettingsActivity_MembersInjector.injectPresenter(instance, presenter18());
        ProductSettingsActivity_MembersInjector.injectUrlProvider(instance, urlProvider());
        ProductSettingsActivity_MembersInjector.injectBleManagers(instance, leftRightPairOfHypnoBleManager());
        return instance;
      }

      /**
       * ComfortGuideActivity, like SplashActivity, gets no BaseReceiverActivity injection. Only
       * its presenter is added beyond the toolbar level.
       */
      private ComfortGuideActivity injectComfortGuideActivity2(ComfortGuideActivity instance) {
        BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
        BaseActivity_MembersInjector.injectTouchListener(instance, touchListener());
        BaseActivity_MembersInjector.injectFileLogger(instance, fileLogger());
        BaseActivity_MembersInjector.injectAppConfig(instance, config());
        BaseActivity_MembersInjector.injectClock(instance, AlarmSettingsModule_ProvideClockFactory.provideClock(DaggerHypnoApp_HiltComponents_SingletonC.this.alarmSettingsModule));
        BaseActivity_MembersInjector.injectAutoUpdateResources(instance, defaultAutoUpdateResources());
        BaseActivity_MembersInjector.injectPermissionManager(instance, permissionManager());
        BaseActivity_MembersInjector.injectPreferenceManager(instance, preferenceManager());
        BaseToolbarActivity_MembersInjector.injectNotificationManager(instance, hypnoNotificationManager());
        BaseToolbarActivity_MembersInjector.injectAppConfig(instance, config());
        ComfortGuideActivity_MembersInjector.injectPresenter(instance, presenter19());
        return instance;
      }

      /**
       * Both injectBlemanagers and injectBleManagers receive the same left/right pair. Each call
       * asks leftRightPairOfHypnoBleManager() again, so both members end up with whatever that
       * accessor returns on each call.
       */
      private ProductInfoActivity injectProductInfoActivity2(ProductInfoActivity instance) {
        BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
        BaseActivity_MembersInjector.injectTouchListener(instance, touchListener());
        BaseActivity_MembersInjector.injectFileLogger(instance, fileLogger());
        BaseActivity_MembersInjector.injectAppConfig(instance, config());
        BaseActivity_MembersInjector.injectClock(instance, AlarmSettingsModule_ProvideClockFactory.provideClock(DaggerHypnoApp_HiltComponents_SingletonC.this.alarmSettingsModule));
        BaseActivity_MembersInjector.injectAutoUpdateResources(instance, defaultAutoUpdateResources());
        BaseActivity_MembersInjector.injectPermissionManager(instance, permissionManager());
        BaseActivity_MembersInjector.injectPreferenceManager(instance, preferenceManager());
        BaseToolbarActivity_MembersInjector.injectNotificationManager(instance, hypnoNotificationManager());
        BaseToolbarActivity_MembersInjector.injectAppConfig(instance, config());
        BaseReceiverActivity_MembersInjector.injectBoseBluetoothAdapter(instance, boseBluetoothAdapter());
        ProductInfoActivity_MembersInjector.injectBlemanagers(instance, leftRightPairOfHypnoBleManager());
        ProductInfoActivity_MembersInjector.injectPresenter(instance, presenter20());
        ProductInfoActivity_MembersInjector.injectBleManagers(instance, leftRightPairOfHypnoBleManager());
        return instance;
      }

      private ProductTutorialsActivity injectProductTutorialsActivity2(
          ProductTutorialsActivity instance) {
        BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
        BaseActivity_MembersInjector.injectTouchListener(instance, touchListener());
        BaseActivity_MembersInjector.injectFileLogger(instance, fileLogger());
        BaseActivity_MembersInjector.injectAppConfig(instance, config());
        BaseActivity_MembersInjector.injectClock(instance, AlarmSettingsModule_ProvideClockFactory.provideClock(DaggerHypnoApp_HiltComponents_SingletonC.this.alarmSettingsModule));
        BaseActivity_MembersInjector.injectAutoUpdateResources(instance, defaultAutoUpdateResources());
        BaseActivity_MembersInjector.injectPermissionManager(instance, permissionManager());
        BaseActivity_MembersInjector.injectPreferenceManager(instance, preferenceManager());
        BaseToolbarActivity_MembersInjector.injectNotificationManager(instance, hypnoNotificationManager());
        BaseToolbarActivity_MembersInjector.injectAppConfig(instance, config());
        BaseReceiverActivity_MembersInjector.injectBoseBluetoothAdapter(instance, boseBluetoothAdapter());
        ProductTutorialsActivity_MembersInjector.injectPresenter(instance, presenter21());
        return instance;
      }

      /**
       * This activity adds no presenter. Sound, audio settings, distiller and BLE dependencies are
       * set directly on it.
       */
      private SleepTimerActivity injectSleepTimerActivity2(SleepTimerActivity instance) {
        BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
        BaseActivity_MembersInjector.injectTouchListener(instance, touchListener());
        BaseActivity_MembersInjector.injectFileLogger(instance, fileLogger());
        BaseActivity_MembersInjector.injectAppConfig(instance, config());
        BaseActivity_MembersInjector.injectClock(instance, AlarmSettingsModule_ProvideClockFactory.provideClock(DaggerHypnoApp_HiltComponents_SingletonC.this.alarmSettingsModule));
        BaseActivity_MembersInjector.injectAutoUpdateResources(instance, defaultAutoUpdateResources());
        BaseActivity_MembersInjector.injectPermissionManager(instance, permissionManager());
        BaseActivity_MembersInjector.injectPreferenceManager(instance, preferenceManager());
        BaseToolbarActivity_MembersInjector.injectNotificationManager(instance, hypnoNotificationManager());
        BaseToolbarActivity_MembersInjector.injectAppConfig(instance, config());
        BaseReceiverActivity_MembersInjector.injectBoseBluetoothAdapter(instance, boseBluetoothAdapter());
        SleepTimerActivity_MembersInjector.injectBleManagers(instance, leftRightPairOfHypnoBleManager());
        SleepTimerActivity_MembersInjector.injectSoundRepository(instance, soundRepository());
        SleepTimerActivity_MembersInjector.injectAudioSettingsManager(instance, audioSettingsManager());
        SleepTimerActivity_MembersInjector.injectBudAudioDistiller(instance, budAudioDistiller());
        // Sets the SleepTimerActivity's own preferenceManager member in addition to the one
        // BaseActivity received earlier in this method.
        SleepTimerActivity_MembersInjector.injectPreferenceManager(instance, preferenceManager());
        // The concrete member is filled from autoUpdateResources(), while the BaseActivity member
        // above takes defaultAutoUpdateResources(). The two members can therefore hold different
        // objects.
        SleepTimerActivity_MembersInjector.injectAutoUpdateResources(instance, autoUpdateResources());
        return instance;
      }

      /**
       * The image loader and URL provider are set alongside presenter22, after the base classes
       * are filled in.
       */
      private SoundTransferLetsBeginActivity injectSoundTransferLetsBeginActivity2(
          SoundTransferLetsBeginActivity instance) {
        BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
        BaseActivity_MembersInjector.injectTouchListener(instance, touchListener());
        BaseActivity_MembersInjector.injectFileLogger(instance, fileLogger());
        BaseActivity_MembersInjector.injectAppConfig(instance, config());
        BaseActivity_MembersInjector.injectClock(instance, AlarmSettingsModule_ProvideClockFactory.provideClock(DaggerHypnoApp_HiltComponents_SingletonC.this.alarmSettingsModule));
        BaseActivity_MembersInjector.injectAutoUpdateResources(instance, defaultAutoUpdateResources());
        BaseActivity_MembersInjector.injectPermissionManager(instance, permissionManager());
        BaseActivity_MembersInjector.injectPreferenceManager(instance, preferenceManager());
        BaseToolbarActivity_MembersInjector.injectNotificationManager(instance, hypnoNotificationManager());
        BaseToolbarActivity_MembersInjector.injectAppConfig(instance, config());
        BaseReceiverActivity_MembersInjector.injectBoseBluetoothAdapter(instance, boseBluetoothAdapter());
        SoundTransferLetsBeginActivity_MembersInjector.injectImageLoader(instance, imageLoader());
        SoundTransferLetsBeginActivity_MembersInjector.injectPresenter(instance, presenter22());
        SoundTransferLetsBeginActivity_MembersInjector.injectUrlProvider(instance, urlProvider());
        return instance;
      }
    }
  }
}
