package com.tellalin.corporation.bosesleep;

import com.tellalin.bosesleep.sleepplan.ui.chooseduration.ChooseDurationSleepPlanViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tellalin.bosesleep.sleepplan.ui.edit.EditSleepPlanViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tellalin.bosesleep.sleepplan.ui.editphase.EditSleepPlanPhaseViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tellalin.bosesleep.sleepplan.ui.main.SleepPlanViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tellalin.bosesleep.sleepplan.ui.onboarding.OnboardingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tellalin.bosesleep.sleepplan.ui.selectsound.SelectSoundSleepPlanViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tellalin.corporation.bosesleep.base.BaseActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.base.BaseReceiverActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.base.BaseToolbarActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.playlists.test.PlaylistTransferActivity;
import com.tellalin.corporation.bosesleep.playlists.test.PlaylistTransferActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.MoreInfoActivity;
import com.tellalin.corporation.bosesleep.screens.MoreInfoActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.about.AboutActivity;
import com.tellalin.corporation.bosesleep.screens.about.AboutActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.about.debug.DebugActivity;
import com.tellalin.corporation.bosesleep.screens.about.debug.DebugActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.about.debug.DebugStylesActivity;
import com.tellalin.corporation.bosesleep.screens.alarm.details.AlarmSettingsModule;
import com.tellalin.corporation.bosesleep.screens.alarm.details.AlarmSettingsModule_ProvideClockFactory;
import com.tellalin.corporation.bosesleep.screens.permission.PermissionsActivity;
import com.tellalin.corporation.bosesleep.screens.permission.doze.DozePermissionActivity;
import com.tellalin.corporation.bosesleep.screens.rename.EditDeviceNameActivity;
import com.tellalin.corporation.bosesleep.screens.safetywarning.SafetyWarningViewActivity;
import com.tellalin.corporation.bosesleep.screens.search.SearchingActivity;
import com.tellalin.corporation.bosesleep.screens.search.splash.SplashActivity;
import com.tellalin.corporation.bosesleep.screens.search.troubleshooting.AdvertisingTroubleshootingActivity;
import com.tellalin.corporation.bosesleep.screens.setting.ProductSettingsActivity;
import com.tellalin.corporation.bosesleep.screens.setting.comfortguide.ComfortGuideActivity;
import com.tellalin.corporation.bosesleep.screens.setting.productinfo.ProductInfoActivity;
import com.tellalin.corporation.bosesleep.screens.setting.producttutorials.ProductTutorialsActivity;
import com.tellalin.corporation.bosesleep.screens.sleeptimer.SleepTimerActivity;
import com.tellalin.corporation.bosesleep.screens.sound.add.SoundTransferLetsBeginActivity;
import com.tellalin.corporation.bosesleep.screens.sound.info.SoundTransferInfoActivity;
import com.tellalin.corporation.bosesleep.screens.sound.remove.ProductRemoveActivity;
import com.tellalin.corporation.bosesleep.screens.sound.soundlibrary.CancelTumbleDialogActivity;
import com.tellalin.corporation.bosesleep.screens.sound.soundlibrary.InProgressTransferDialogActivity;
import com.tellalin.corporation.bosesleep.screens.sound.soundlibrary.PausedTumbleDialogActivity;
import com.tellalin.corporation.bosesleep.screens.sound.soundlibrary.ReconnectingDialogActivity;
import com.tellalin.corporation.bosesleep.screens.sound.soundlibrary.RunningTumbleDialogActivity;
import com.tellalin.corporation.bosesleep.screens.sound.soundlibrary.TumbleInsufficientBatteryDialogActivity;
import com.tellalin.corporation.bosesleep.screens.support.ContactCustomerSupportDialogActivity;
import com.google.common.collect.ImmutableSet;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.MemoizedSentinel;
import java.util.Set;

/**
 * Application-wide component. Every value held in the fields below is created at most once and
 * then shared by all activity components built from this instance, so they live as long as the
 * application object that owns it.
 */
public final class DaggerHypnoApp_HiltComponents_SingletonC extends HypnoApp_HiltComponents.SingletonC {
  /**
   * Each memoized field starts as a MemoizedSentinel, which marks it as not yet created; it is
   * replaced by the real instance on first access. The field is volatile so that an instance
   * written by one thread is seen fully built by any other thread that reads it.
   */
  private volatile Object config = new MemoizedSentinel();

  private volatile Object boseBluetoothAdapter = new MemoizedSentinel();

  private volatile Object permissionManager = new MemoizedSentinel();

  private volatile Object analyticsManager = new MemoizedSentinel();

  private volatile Object fileLogger = new MemoizedSentinel();

  private volatile Object defaultAutoUpdateResources = new MemoizedSentinel();

  private volatile Object urlProvider = new MemoizedSentinel();

  private volatile Object touchListener = new MemoizedSentinel();

  private volatile Object hypnoNotificationManager = new MemoizedSentinel();

  private volatile Object imageLoader = new MemoizedSentinel();

  private volatile Object viewModelFactory = new MemoizedSentinel();

  private volatile Object presenter = new MemoizedSentinel();

  /**
   * Kept for the component's lifetime. It is asked for a clock on every activity injection, and
   * the result is not cached in a field like the values above, so each activity gets whatever the
   * module returns at that moment.
   */
  private final AlarmSettingsModule alarmSettingsModule;

  /**
   * Supplies the Application passed to the view model factory. It is the only route to the
   * application context shown here.
   */
  private final ApplicationContextModule applicationContextModule;

  // ==========================
  // Activity-scoped components.
  // ==========================
  private final class ActivityRetainedCImpl extends HypnoApp_HiltComponents.ActivityRetainedC {

    /**
     * Per-activity component. As an inner class it reads singleton bindings through the enclosing
     * SingletonC instance, so every activity injected here shares the same config, adapter,
     * managers and other memoized values. Each public inject method only forwards to a private
     * helper that performs the field writes.
     */
    private final class ActivityCImpl extends HypnoApp_HiltComponents.ActivityC {
      @Override
      public void injectPermissionsActivity(PermissionsActivity permissionsActivity) {
        injectPermissionsActivity2(permissionsActivity);
      }

      @Override
      public void injectDozePermissionActivity(DozePermissionActivity dozePermissionActivity) {
        injectDozePermissionActivity2(dozePermissionActivity);
      }

      @Override
      public void injectEditDeviceNameActivity(EditDeviceNameActivity editDeviceNameActivity) {
        injectEditDeviceNameActivity2(editDeviceNameActivity);
      }

      @Override
      public void injectSafetyWarningViewActivity(
          SafetyWarningViewActivity safetyWarningViewActivity) {
        injectSafetyWarningViewActivity2(safetyWarningViewActivity);
      }

      @Override
      public void injectSearchingActivity(SearchingActivity searchingActivity) {
        injectSearchingActivity2(searchingActivity);
      }

      @Override
      public void injectSplashActivity(SplashActivity splashActivity) {
        injectSplashActivity2(splashActivity);
      }

      @Override
      public void injectAdvertisingTroubleshootingActivity(
          AdvertisingTroubleshootingActivity advertisingTroubleshootingActivity) {
        injectAdvertisingTroubleshootingActivity2(advertisingTroubleshootingActivity);
      }

      @Override
      public void injectProductSettingsActivity(ProductSettingsActivity productSettingsActivity) {
        injectProductSettingsActivity2(productSettingsActivity);
      }

      @Override
      public void injectComfortGuideActivity(ComfortGuideActivity comfortGuideActivity) {
        injectComfortGuideActivity2(comfortGuideActivity);
      }

      @Override
      public void injectProductInfoActivity(ProductInfoActivity productInfoActivity) {
        injectProductInfoActivity2(productInfoActivity);
      }

      @Override
      public void injectProductTutorialsActivity(
          ProductTutorialsActivity productTutorialsActivity) {
        injectProductTutorialsActivity2(productTutorialsActivity);
      }

      @Override
      public void injectSleepTimerActivity(SleepTimerActivity sleepTimerActivity) {
        injectSleepTimerActivity2(sleepTimerActivity);
      }

      @Override
      public void injectSoundTransferLetsBeginActivity(
          SoundTransferLetsBeginActivity soundTransferLetsBeginActivity) {
        injectSoundTransferLetsBeginActivity2(soundTransferLetsBeginActivity);
      }

      @Override
      public void injectSoundTransferInfoActivity(
          SoundTransferInfoActivity soundTransferInfoActivity) {
        injectSoundTransferInfoActivity2(soundTransferInfoActivity);
      }

      @Override
      public void injectProductRemoveActivity(ProductRemoveActivity productRemoveActivity) {
        injectProductRemoveActivity2(productRemoveActivity);
      }

      @Override
      public void injectCancelTumbleDialogActivity(
          CancelTumbleDialogActivity cancelTumbleDialogActivity) {
        injectCancelTumbleDialogActivity2(cancelTumbleDialogActivity);
      }

      @Override
      public void injectInProgressTransferDialogActivity(
          InProgressTransferDialogActivity inProgressTransferDialogActivity) {
        injectInProgressTransferDialogActivity2(inProgressTransferDialogActivity);
      }

      @Override
      public void injectPausedTumbleDialogActivity(
          PausedTumbleDialogActivity pausedTumbleDialogActivity) {
        injectPausedTumbleDialogActivity2(pausedTumbleDialogActivity);
      }

      @Override
      public void injectReconnectingDialogActivity(
          ReconnectingDialogActivity reconnectingDialogActivity) {
        injectReconnectingDialogActivity2(reconnectingDialogActivity);
      }

      @Override
      public void injectRunningTumbleDialogActivity(
          RunningTumbleDialogActivity runningTumbleDialogActivity) {
        injectRunningTumbleDialogActivity2(runningTumbleDialogActivity);
      }

      @Override
      public void injectTumbleInsufficientBatteryDialogActivity(
          TumbleInsufficientBatteryDialogActivity tumbleInsufficientBatteryDialogActivity) {
        injectTumbleInsufficientBatteryDialogActivity2(tumbleInsufficientBatteryDialogActivity);
      }

      @Override
      public void injectContactCustomerSupportDialogActivity(
          ContactCustomerSupportDialogActivity contactCustomerSupportDialogActivity) {
        injectContactCustomerSupportDialogActivity2(contactCustomerSupportDialogActivity);
      }

      @Override
      public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Wires the Hilt view model factory from three parts: the Application, the set of allowed
        // view model keys, and a fresh ViewModelCBuilder. The builder in the factory is a separate
        // object from the one returned by getViewModelComponentBuilder.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(DaggerHypnoApp_HiltComponents_SingletonC.this.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder());
      }

      @Override
      public Set<String> getViewModelKeys() {
        // Only view models whose keys appear in this set are created through Hilt's factory; any
        // other view model falls back to the default factory and gets no injection. Adding a Hilt
        // view model without listing its key here leaves its constructor dependencies unsatisfied.
        // ImmutableSet rejects nulls, so every provide() call must return a value.
        return ImmutableSet.<String>of(ChooseDurationSleepPlanViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EditSleepPlanPhaseViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EditSleepPlanViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OnboardingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SelectSoundSleepPlanViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SleepPlanViewModel_HiltModules_KeyModule_ProvideFactory.provide());
      }

      @Override
      public ViewModelComponentBuilder getViewModelComponentBuilder() {
        // A new builder on every call, so each caller builds its own view model component instead
        // of sharing one.
        return new ViewModelCBuilder();
      }

      @Override
      public FragmentComponentBuilder fragmentComponentBuilder() {
        // A new builder on every call, so each fragment gets its own component scope under this
        // activity.
        return new FragmentCBuilder();
      }

      @Override
      public ViewComponentBuilder viewComponentBuilder() {
        // A new builder on every call, so views do not share a component.
        return new ViewCBuilder();
      }

      /**
       * Members are written superclass first: BaseActivity, then BaseToolbarActivity, then
       * BaseReceiverActivity, then the activity's own fields. Any subclass member that depends on
       * a base member finds that member already set. Keep this order when adding fields.
       */
      private PlaylistTransferActivity injectPlaylistTransferActivity2(
          PlaylistTransferActivity instance) {
        BaseActivity_MembersInjector.injectAnalyticsManager(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.analyticsManager());
        BaseActivity_MembersInjector.injectTouchListener(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.touchListener());
        BaseActivity_MembersInjector.injectFileLogger(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.fileLogger());
        // BaseActivity and BaseToolbarActivity each hold their own config field. Both receive the
        // same config() instance, so the two fields never diverge.
        BaseActivity_MembersInjector.injectAppConfig(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.config());
        // Not memoized, unlike the other dependencies here. The module is called again for every
        // activity that is injected.
        BaseActivity_MembersInjector.injectClock(instance, AlarmSettingsModule_ProvideClockFactory.provideClock(DaggerHypnoApp_HiltComponents_SingletonC.this.alarmSettingsModule));
        BaseActivity_MembersInjector.injectAutoUpdateResources(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.defaultAutoUpdateResources());
        BaseActivity_MembersInjector.injectPermissionManager(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.permissionManager());
        BaseActivity_MembersInjector.injectPreferenceManager(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.preferenceManager());
        BaseToolbarActivity_MembersInjector.injectNotificationManager(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.hypnoNotificationManager());
        BaseToolbarActivity_MembersInjector.injectAppConfig(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.config());
        // Only activities that go through BaseReceiverActivity receive the Bluetooth adapter.
        // MoreInfoActivity, DebugActivity and DebugStylesActivity get none.
        BaseReceiverActivity_MembersInjector.injectBoseBluetoothAdapter(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.boseBluetoothAdapter());
        PlaylistTransferActivity_MembersInjector.injectImageLoader(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.imageLoader());
        // Both the presenter and the image loader come from singleton fields, so every
        // PlaylistTransferActivity instance shares the same presenter.
        PlaylistTransferActivity_MembersInjector.injectPresenter(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.presenter());
        return instance;
      }

      private MoreInfoActivity injectMoreInfoActivity2(MoreInfoActivity instance) {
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
        // The preference manager is set twice, once for the BaseActivity field and once for
        // MoreInfoActivity's own field. Both writes hand over the same preferenceManager() result.
        MoreInfoActivity_MembersInjector.injectPreferenceManager(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.preferenceManager());
        MoreInfoActivity_MembersInjector.injectUrlProvider(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.urlProvider());
        return instance;
      }

      private AboutActivity injectAboutActivity2(AboutActivity instance) {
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
        BaseReceiverActivity_MembersInjector.injectBoseBluetoothAdapter(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.boseBluetoothAdapter());
        // Own members go in after all base members. The same preference manager instance is
        // written into both the base field and this activity's field.
        AboutActivity_MembersInjector.injectUrlProvider(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.urlProvider());
        AboutActivity_MembersInjector.injectPreferenceManager(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.preferenceManager());
        // feedbackSender() is resolved on this activity component, not on SingletonC, unlike every
        // other dependency in this method.
        AboutActivity_MembersInjector.injectFeedbackSender(instance, feedbackSender());
        return instance;
      }

      private DebugActivity injectDebugActivity2(DebugActivity instance) {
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
        // The view model factory is a singleton field, so DebugActivity reuses the factory shared
        // across the application rather than an activity-level one.
        DebugActivity_MembersInjector.injectViewModelFactory(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.viewModelFactory());
        return instance;
      }

      /**
       * Only BaseActivity and BaseToolbarActivity members are written. This activity has no
       * members of its own injected and receives no Bluetooth adapter.
       */
      private DebugStylesActivity injectDebugStylesActivity2(DebugStylesActivity instance) {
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
        return instance;
      }
    }
  }

}
