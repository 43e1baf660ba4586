package com.tellalin.corporation.bosesleep;

import com.tellalin.corporation.bosesleep.base.BaseActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.base.BaseReceiverActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.base.BaseToolbarActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.alarm.details.AlarmSettingsModule;
import com.tellalin.corporation.bosesleep.screens.alarm.details.AlarmSettingsModule_ProvideClockFactory;
import com.tellalin.corporation.bosesleep.screens.dialog.HypnoDialogActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.sound.info.SoundTransferInfoActivity;
import com.tellalin.corporation.bosesleep.screens.sound.info.SoundTransferInfoActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.sound.remove.ProductRemoveActivity;
import com.tellalin.corporation.bosesleep.screens.sound.remove.ProductRemoveActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.sound.soundlibrary.CancelTumbleDialogActivity;
import com.tellalin.corporation.bosesleep.screens.sound.soundlibrary.InProgressTransferDialogActivity;
import com.tellalin.corporation.bosesleep.screens.sound.soundlibrary.PausedTumbleDialogActivity;
import com.tellalin.corporation.bosesleep.screens.sound.soundlibrary.ReconnectingDialogActivity;
import com.tellalin.corporation.bosesleep.screens.sound.soundlibrary.ReconnectingDialogActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.sound.soundlibrary.RunningTumbleDialogActivity;
import com.tellalin.corporation.bosesleep.screens.sound.soundlibrary.TumbleInsufficientBatteryDialogActivity;
import dagger.internal.MemoizedSentinel;

/**
 * Singleton-scoped component: it holds the app-wide dependencies and hands them to the
 * activity-level components nested inside it.
 */
public final class DaggerHypnoApp_HiltComponents_SingletonC extends HypnoApp_HiltComponents.SingletonC {
  // Lazily initialized singletons; a MemoizedSentinel marks a value not yet created.
  private volatile Object config = new MemoizedSentinel();
  /**
   * Volatile makes an instance written by one thread visible to readers on other threads once the
   * sentinel has been replaced, so reads need no lock.
   */
  private volatile Object boseBluetoothAdapter = new MemoizedSentinel();
  private volatile Object permissionManager = new MemoizedSentinel();
  private volatile Object analyticsManager = new MemoizedSentinel();
  private volatile Object fileLogger = new MemoizedSentinel();
  private volatile Object defaultAutoUpdateResources = new MemoizedSentinel();
  private volatile Object urlProvider = new MemoizedSentinel();
  private volatile Object touchListener = new MemoizedSentinel();
  private volatile Object hypnoNotificationManager = new MemoizedSentinel();
  private volatile Object imageLoader = new MemoizedSentinel();
  private volatile Object firmwareUpdatingUiModel = new MemoizedSentinel();
  private volatile Object viewModelFactory = new MemoizedSentinel();
  /**
   * Kept as a plain final module rather than a memoized field, because the clock is asked of it
   * again at every injection instead of being cached here.
   */
  private final AlarmSettingsModule alarmSettingsModule;

  /**
   * An inner (non-static) class, so it and the activity component below can call the outer
   * singleton accessors directly.
   */
  private final class ActivityRetainedCImpl extends HypnoApp_HiltComponents.ActivityRetainedC {

    /**
     * Each inject method below fills one activity's fields and returns the same instance it was
     * given, so a caller can inject and use it in one expression.
     */
    private final class ActivityCImpl extends HypnoApp_HiltComponents.ActivityC {

      /**
       * Base activity members are set first, then toolbar members, then receiver members, then
       * this class's own. Every method repeats the full base list, so a field added to a base
       * class must be added to each method here.
       */
      private SoundTransferInfoActivity injectSoundTransferInfoActivity2(
          SoundTransferInfoActivity instance) {
        BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
        BaseActivity_MembersInjector.injectTouchListener(instance, touchListener());
        BaseActivity_MembersInjector.injectFileLogger(instance, fileLogger());
        // The app config goes to two separate fields, one on the base activity and one on the
        // toolbar activity. Both are fed from config(), so they should hold the same lazily
        // created object.
        BaseActivity_MembersInjector.injectAppConfig(instance, config());
        // Unlike the memoized fields, the clock comes from provideClock on every injection, so two
        // activities are not promised a shared clock instance.
        BaseActivity_MembersInjector.injectClock(instance, AlarmSettingsModule_ProvideClockFactory.provideClock(alarmSettingsModule));
        BaseActivity_MembersInjector.injectAutoUpdateResources(instance, defaultAutoUpdateResources());
        BaseActivity_MembersInjector.injectPermissionManager(instance, permissionManager());
        // preferenceManager() is not backed by a memoized field in this class, so whether its two
        // calls here return one object depends on that accessor.
        BaseActivity_MembersInjector.injectPreferenceManager(instance, preferenceManager());
        BaseToolbarActivity_MembersInjector.injectNotificationManager(instance, hypnoNotificationManager());
        BaseToolbarActivity_MembersInjector.injectAppConfig(instance, config());
        BaseReceiverActivity_MembersInjector.injectBoseBluetoothAdapter(instance, boseBluetoothAdapter());
        // The left and right BLE manager pair is requested per injection; this activity's own
        // preference field is filled after the base one.
        SoundTransferInfoActivity_MembersInjector.injectBleManagers(instance, leftRightPairOfHypnoBleManager());
        SoundTransferInfoActivity_MembersInjector.injectPreferenceManager(instance, preferenceManager());
        return instance;
      }

      /**
       * Has no shared dialog injector step. It adds a presenter, an image loader and a URL
       * provider on top of the base and receiver members.
       */
      private ProductRemoveActivity injectProductRemoveActivity2(ProductRemoveActivity instance) {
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
        // presenter23() is resolved at each injection, so each new activity instance receives
        // whatever that accessor yields at that moment.
        ProductRemoveActivity_MembersInjector.injectPresenter(instance, presenter23());
        ProductRemoveActivity_MembersInjector.injectImageLoader(instance, imageLoader());
        ProductRemoveActivity_MembersInjector.injectUrlProvider(instance, urlProvider());
        return instance;
      }

      /**
       * The tumble and transfer dialog activities all take the same two extra dependencies from
       * the shared dialog injector: the BLE manager pair and the image loader. Keep these methods
       * in step when that injector changes.
       */
      private CancelTumbleDialogActivity injectCancelTumbleDialogActivity2(
          CancelTumbleDialogActivity instance) {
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

      private InProgressTransferDialogActivity injectInProgressTransferDialogActivity2(
          InProgressTransferDialogActivity instance) {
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

      private PausedTumbleDialogActivity injectPausedTumbleDialogActivity2(
          PausedTumbleDialogActivity instance) {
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
       * Same as the other dialog activities, plus a view-model factory and a firmware-updating UI
       * model that only this dialog receives.
       */
      private ReconnectingDialogActivity injectReconnectingDialogActivity2(
          ReconnectingDialogActivity instance) {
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
        // Both values come from memoized singletons, so every reconnecting dialog shares one
        // factory and one UI model.
        ReconnectingDialogActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
        ReconnectingDialogActivity_MembersInjector.injectFirmwareUpdatingUiModel(instance, firmwareUpdatingUiModel());
        return instance;
      }

      private RunningTumbleDialogActivity injectRunningTumbleDialogActivity2(
          RunningTumbleDialogActivity instance) {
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

      private TumbleInsufficientBatteryDialogActivity injectTumbleInsufficientBatteryDialogActivity2(
          TumbleInsufficientBatteryDialogActivity instance) {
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
    }
  }
}
