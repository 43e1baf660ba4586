package com.tellalin.corporation.bosesleep;

import com.tellalin.ble.utils.BoseBluetoothAdapter;
import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.analytics.TrackerManager;
import com.tellalin.corporation.bosesleep.base.BaseActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.base.BaseBusActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.base.BaseToolbarActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.ble.service.BluetoothLeService;
import com.tellalin.corporation.bosesleep.event.listeners.TextMessageListeners;
import com.tellalin.corporation.bosesleep.event.listeners.phonecall.PhoneStatusListeners;
import com.tellalin.corporation.bosesleep.notification.HypnoNotificationManager;
import com.tellalin.corporation.bosesleep.screens.MoreInfoActivity;
import com.tellalin.corporation.bosesleep.screens.about.AboutActivity;
import com.tellalin.corporation.bosesleep.screens.about.feedback.FeedbackActivity;
import com.tellalin.corporation.bosesleep.screens.about.feedback.FeedbackDialogFragment;
import com.tellalin.corporation.bosesleep.screens.about.feedback.FeedbackHappyPathFragment;
import com.tellalin.corporation.bosesleep.screens.about.feedback.FeedbackIntroFragment;
import com.tellalin.corporation.bosesleep.screens.about.feedback.FeedbackSadPathFragment;
import com.tellalin.corporation.bosesleep.screens.alarm.AlarmBootCompletedReceiver;
import com.tellalin.corporation.bosesleep.screens.alarm.AlarmService;
import com.tellalin.corporation.bosesleep.screens.alarm.AlarmV2Service;
import com.tellalin.corporation.bosesleep.screens.alarm.details.AlarmSettingsActivity;
import com.tellalin.corporation.bosesleep.screens.alarm.details.AlarmSettingsModule;
import com.tellalin.corporation.bosesleep.screens.alarm.details.AlarmSettingsModule_ProvideClockFactory;
import com.tellalin.corporation.bosesleep.screens.alarm.popout.AlarmBasePopOutFragment;
import com.tellalin.corporation.bosesleep.screens.alarm.popout.AlarmPopOutActivity;
import com.tellalin.corporation.bosesleep.screens.alarm.sounds.AlarmSoundsActivity;
import com.tellalin.corporation.bosesleep.screens.alarm.view.AlarmViewActivity;
import com.tellalin.corporation.bosesleep.screens.alerts.AlertsAppActivity;
import com.tellalin.corporation.bosesleep.screens.alerts.AlertsNeedToConnectActivity;
import com.tellalin.corporation.bosesleep.screens.alerts.phonetext.AlertsPhoneTextActivity;
import com.tellalin.corporation.bosesleep.screens.battery.BatteryActivity;
import com.tellalin.corporation.bosesleep.screens.battery.BatteryService;
import com.tellalin.corporation.bosesleep.screens.battery.BatteryService_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.connecting.ConnectingActivity;
import com.tellalin.corporation.bosesleep.screens.connecting.failure.DefaultHypnoDialogActivity;
import com.tellalin.corporation.bosesleep.screens.darkmode.DarkModeWelcomeActivity;
import com.tellalin.corporation.bosesleep.screens.dashboard.DashBoardActivity;
import com.tellalin.corporation.bosesleep.screens.dashboard.player.SoundsPlayerFragment;
import com.tellalin.corporation.bosesleep.screens.doNotDisturbPermissions.DoNotDisturbPermissionsActivity;
import com.tellalin.corporation.bosesleep.screens.freemode.phonefreeinfo.PhoneFreeModeInformationActivity;
import com.tellalin.corporation.bosesleep.screens.freemode.phonefreeinfo.PhoneFreeModeOopsActivity;
import com.tellalin.corporation.bosesleep.screens.freemode.phonefreeinfo.PhoneFreeModeOptimizeActivity;
import com.tellalin.corporation.bosesleep.screens.freemode.phonefreeinfo.PlaceBudsInCaseActivity;
import com.tellalin.corporation.bosesleep.screens.freemode.phonefreeinfo.SleepBudsDisconnectedActivity;
import com.tellalin.corporation.bosesleep.screens.freemode.selectsound.PhoneFreeModeSelectSoundActivity;
import com.tellalin.corporation.bosesleep.screens.freemode.settings.PhoneFreeModeSettingsActivity;
import com.tellalin.corporation.bosesleep.screens.fumble.FirmwareUpdatingActivity;
import com.tellalin.corporation.bosesleep.screens.fumble.downloader.DownloadManager;
import com.tellalin.corporation.bosesleep.screens.onboarding.caseinfo.CaseInfoActivity;
import com.tellalin.corporation.bosesleep.screens.onboarding.changeeartips.ChangeEartipsActivity;
import com.tellalin.corporation.bosesleep.screens.onboarding.departure.DepartureActivity;
import com.tellalin.corporation.bosesleep.screens.onboarding.safety.SafetyActivity;
import com.tellalin.corporation.bosesleep.screens.onboarding.sizingandfitment.SizingAndFitmentActivity;
import com.tellalin.corporation.bosesleep.screens.onboarding.welcome.WelcomeActivity;
import com.tellalin.corporation.bosesleep.screens.permission.AndroidMPermissionFragment;
import com.tellalin.corporation.bosesleep.screens.permission.AndroidNPermissionFragment;
import com.tellalin.corporation.bosesleep.screens.permission.PermissionsActivity;
import com.tellalin.corporation.bosesleep.screens.permission.doze.DozePermissionActivity;
import com.tellalin.corporation.bosesleep.screens.rename.EditDeviceNameActivity;
import com.tellalin.corporation.bosesleep.screens.safetywarning.SafetyWarningViewActivity;
import com.tellalin.corporation.bosesleep.screens.search.SearchingActivity;
import com.tellalin.corporation.bosesleep.screens.search.SearchingActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.search.splash.SplashActivity;
import com.tellalin.corporation.bosesleep.screens.search.splash.SplashActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.search.troubleshooting.AdvertisingTroubleshootingActivity;
import com.tellalin.corporation.bosesleep.screens.setting.ProductSettingsActivity;
import com.tellalin.corporation.bosesleep.screens.setting.comfortguide.ComfortGuideActivity;
import com.tellalin.corporation.bosesleep.screens.setting.productinfo.ProductInfoActivity;
import com.tellalin.corporation.bosesleep.screens.setting.producttutorials.ProductTutorialsActivity;
import com.tellalin.corporation.bosesleep.screens.sleeptimer.SleepTimerActivity;
import com.tellalin.corporation.bosesleep.screens.sound.SoundLoader;
import com.tellalin.corporation.bosesleep.screens.sound.info.SoundTransferInfoActivity;
import com.tellalin.corporation.bosesleep.screens.sound.preview.SoundPreviewActivity;
import com.tellalin.corporation.bosesleep.screens.sound.remove.SoundRemoveActivity;
import com.tellalin.corporation.bosesleep.screens.sound.soundlibrary.CancelTumbleDialogActivity;
import com.tellalin.corporation.bosesleep.screens.sound.soundlibrary.RunningTumbleDialogActivity;
import com.tellalin.corporation.bosesleep.screens.sound.soundlibrary.TumbleStartDisconnectedDialogActivity;
import com.tellalin.corporation.bosesleep.screens.sound.welcome.SoundLibraryWelcomeActivity;
import com.tellalin.corporation.bosesleep.util.DefaultAutoUpdateResources;
import com.tellalin.corporation.bosesleep.util.TouchListener;
import com.tellalin.corporation.bosesleep.util.config.Config;
import com.tellalin.corporation.bosesleep.util.doze.PermissionManager;
import com.tellalin.corporation.bosesleep.util.logging.FileLogger;
import com.tellalin.corporation.bosesleep.util.logging.HypnoBugseeLogger;

import javax.inject.Provider;

/**
 * Fills the members of app screens, services, receivers and listeners from one set of shared
 * providers. Each injector writes the fields of the object it is given and creates nothing new
 * apart from what the providers and the alarm settings module hand back.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * These provider fields are not final and are not set anywhere in this class. Each one must be
   * assigned before the first inject call, or get() throws NullPointerException. Whether repeated
   * get() calls return the same object depends on the provider, not on this class.
   */
  private Provider<HypnoNotificationManager> provideHypnoNotificationManagerProvider;

  private Provider<DefaultAutoUpdateResources> provideDefaultAutoUpdateResourcesProvider;

  private Provider<FileLogger> provideFileLoggerProvider;

  private Provider<AnalyticsManager> provideAnalyticsManagerProvider;

  private Provider<HypnoBugseeLogger> provideBugseeLoggerProvider;

  private Provider<Config> provideConfigProvider;

  /**
   * The name says Retrofit, but the field supplies the DownloadManager that SplashActivity
   * receives.
   */
  private Provider<DownloadManager> provideRetrofitProvider;

  private Provider<BoseBluetoothAdapter> provideBoseBluetoothAdapterProvider;

  /**
   * The name says doze, but the field supplies the PermissionManager given to every base activity.
   */
  private Provider<PermissionManager> provideDozeManagerProvider;

  private Provider<TouchListener> provideTouchListenerProvider;

  private Provider<TrackerManager> provideTrackerManagerProvider;

  /**
   * Used directly, not through a Provider, so every injection that needs a clock calls into this
   * module again.
   */
  private final AlarmSettingsModule alarmSettingsModule;

  /**
   * Java picks among these overloads by the argument's declared type at compile time. A variable
   * typed as a base class either reaches a different overload or does not compile, so call inject
   * with the concrete class.
   */
  @Override
  public void inject(SplashActivity into) {
    injectSplashActivity(into);
  }

  @Override
  public void inject(SearchingActivity into) {
    injectSearchingActivity(into);
  }

  @Override
  public void inject(BatteryService into) {
    injectBatteryService(into);
  }

  @Override
  public void inject(EditDeviceNameActivity into) {
    injectEditDeviceNameActivity(into);
  }

  @Override
  public void inject(BatteryActivity into) {
    injectBatteryActivity(into);
  }

  @Override
  public void inject(HypnoApp into) {
    injectHypnoApp(into);
  }

  @Override
  public void inject(DashBoardActivity into) {
    injectDashBoardActivity(into);
  }

  @Override
  public void inject(ConnectingActivity into) {
    injectConnectingActivity(into);
  }

  @Override
  public void inject(ProductSettingsActivity into) {
    injectProductSettingsActivity(into);
  }

  @Override
  public void inject(FirmwareUpdatingActivity into) {
    injectFirmwareUpdatingActivity(into);
  }

  @Override
  public void inject(AlarmViewActivity into) {
    injectAlarmViewActivity(into);
  }

  @Override
  public void inject(AlarmSettingsActivity into) {
    injectAlarmSettingsActivity(into);
  }

  @Override
  public void inject(AlarmPopOutActivity into) {
    injectAlarmPopOutActivity(into);
  }

  @Override
  public void inject(PhoneFreeModeSettingsActivity into) {
    injectPhoneFreeModeSettingsActivity(into);
  }

  @Override
  public void inject(DefaultHypnoDialogActivity into) {
    injectDefaultHypnoDialogActivity(into);
  }

  @Override
  public void inject(TumbleStartDisconnectedDialogActivity into) {
    injectTumbleStartDisconnectedDialogActivity(into);
  }

  @Override
  public void inject(RunningTumbleDialogActivity into) {
    injectRunningTumbleDialogActivity(into);
  }

  @Override
  public void inject(CancelTumbleDialogActivity into) {
    injectCancelTumbleDialogActivity(into);
  }

  @Override
  public void inject(AlarmService into) {
    injectAlarmService(into);
  }

  @Override
  public void inject(AlarmV2Service into) {
    injectAlarmV2Service(into);
  }

  @Override
  public void inject(AlarmSoundsActivity into) {
    injectAlarmSoundsActivity(into);
  }

  @Override
  public void inject(AboutActivity into) {
    injectAboutActivity(into);
  }

  @Override
  public void inject(SleepTimerActivity into) {
    injectSleepTimerActivity(into);
  }

  @Override
  public void inject(PermissionsActivity into) {
    injectPermissionsActivity(into);
  }

  @Override
  public void inject(SafetyWarningViewActivity into) {
    injectSafetyWarningViewActivity(into);
  }

  @Override
  public void inject(PhoneFreeModeInformationActivity into) {
    injectPhoneFreeModeInformationActivity(into);
  }

  @Override
  public void inject(DozePermissionActivity into) {
    injectDozePermissionActivity(into);
  }

  @Override
  public void inject(ProductInfoActivity into) {
    injectProductInfoActivity(into);
  }

  @Override
  public void inject(MoreInfoActivity into) {
    injectMoreInfoActivity(into);
  }

  @Override
  public void inject(ComfortGuideActivity into) {
    injectComfortGuideActivity(into);
  }

  @Override
  public void inject(SoundLibraryWelcomeActivity into) {
    injectSoundLibraryWelcomeActivity(into);
  }

  @Override
  public void inject(SoundTransferInfoActivity into) {
    injectSoundTransferInfoActivity(into);
  }

  @Override
  public void inject(FeedbackActivity into) {
    injectFeedbackActivity(into);
  }

  @Override
  public void inject(PlaceBudsInCaseActivity into) {
    injectPlaceBudsInCaseActivity(into);
  }

  @Override
  public void inject(AlertsAppActivity into) {
    injectAlertsAppActivity(into);
  }

  @Override
  public void inject(AlertsPhoneTextActivity into) {
    injectAlertsPhoneTextActivity(into);
  }

  @Override
  public void inject(AlertsNeedToConnectActivity into) {
    injectAlertsNeedToConnectActivity(into);
  }

  @Override
  public void inject(SoundLoader into) {
    injectSoundLoader(into);
  }

  @Override
  public void inject(DoNotDisturbPermissionsActivity into) {
    injectDoNotDisturbPermissionsActivity(into);
  }

  @Override
  public void inject(PhoneFreeModeOopsActivity into) {
    injectPhoneFreeModeOopsActivity(into);
  }

  @Override
  public void inject(PhoneFreeModeSelectSoundActivity into) {
    injectPhoneFreeModeSelectSoundActivity(into);
  }

  @Override
  public void inject(PhoneFreeModeOptimizeActivity into) {
    injectPhoneFreeModeOptimizeActivity(into);
  }

  @Override
  public void inject(SleepBudsDisconnectedActivity into) {
    injectSleepBudsDisconnectedActivity(into);
  }

  /**
   * Fragments, services, receivers and listeners use their own method names, so inject(...) alone
   * cannot reach them.
   */
  @Override
  public void injectFragment(FeedbackDialogFragment into) {
    injectFeedbackDialogFragment(into);
  }

  @Override
  public void injectFragment(AlarmBasePopOutFragment into) {
    injectAlarmBasePopOutFragment(into);
  }

  @Override
  public void injectFragment(AndroidMPermissionFragment into) {
    injectAndroidMPermissionFragment(into);
  }

  @Override
  public void injectFragment(AndroidNPermissionFragment into) {
    injectAndroidNPermissionFragment(into);
  }

  @Override
  public void injectFragment(FeedbackIntroFragment into) {
    injectFeedbackIntroFragment(into);
  }

  @Override
  public void injectFragment(FeedbackHappyPathFragment into) {
    injectFeedbackHappyPathFragment(into);
  }

  @Override
  public void injectFragment(FeedbackSadPathFragment into) {
    injectFeedbackSadPathFragment(into);
  }

  @Override
  public void injectFragment(SoundsPlayerFragment into) {
    injectSoundsPlayerFragment(into);
  }

  @Override
  public void injectService(BluetoothLeService into) {
    injectBluetoothLeService(into);
  }

  @Override
  public void injectReceiver(AlarmBootCompletedReceiver into) {
    injectAlarmBootCompletedReceiver(into);
  }

  @Override
  public void inject(SoundPreviewActivity into) {
    injectSoundPreviewActivity(into);
  }

  @Override
  public void inject(SoundRemoveActivity into) {
    injectSoundRemoveActivity(into);
  }

  @Override
  public void injectListener(PhoneStatusListeners into) {
    injectPhoneStatusListeners(into);
  }

  @Override
  public void injectListener(TextMessageListeners into) {
    injectTextMessageListeners(into);
  }

  @Override
  public void inject(CaseInfoActivity into) {
    injectCaseInfoActivity(into);
  }

  @Override
  public void inject(ChangeEartipsActivity into) {
    injectChangeEartipsActivity(into);
  }

  @Override
  public void inject(DepartureActivity into) {
    injectDepartureActivity(into);
  }

  @Override
  public void inject(SafetyActivity into) {
    injectSafetyActivity(into);
  }

  @Override
  public void inject(SizingAndFitmentActivity into) {
    injectSizingAndFitmentActivity(into);
  }

  @Override
  public void inject(WelcomeActivity into) {
    injectWelcomeActivity(into);
  }

  @Override
  public void inject(ProductTutorialsActivity into) {
    injectProductTutorialsActivity(into);
  }

  @Override
  public void inject(DarkModeWelcomeActivity into) {
    injectDarkModeWelcomeActivity(into);
  }

  @Override
  public void inject(AdvertisingTroubleshootingActivity into) {
    injectAdvertisingTroubleshootingActivity(into);
  }

  /**
   * Fills the members in order: BaseActivity, then BaseToolbarActivity, then the SplashActivity
   * fields. It returns the same instance so calls can be chained. The public inject overload
   * ignores that return value.
   */
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    // These ten members belong to BaseActivity. Every activity injector here repeats them with the
    // same sources, so a new BaseActivity member has to be added to each injector.
    BaseActivity_MembersInjector.injectPermissionManager(instance, provideDozeManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferenceManager(instance, getPreferenceManager());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    BaseActivity_MembersInjector.injectTouchListener(instance, provideTouchListenerProvider.get());
    BaseActivity_MembersInjector.injectFileLogger(instance, provideFileLoggerProvider.get());
    BaseActivity_MembersInjector.injectHypnoNotificationManager(instance, provideHypnoNotificationManagerProvider.get());
    BaseActivity_MembersInjector.injectAppConfig(instance, provideConfigProvider.get());
    BaseActivity_MembersInjector.injectBugseeLogger(instance, provideBugseeLoggerProvider.get());
    // A fresh call to the module on each injection rather than a cached provider. A screen and the
    // BatteryService each get whatever provideClock returns at that moment.
    BaseActivity_MembersInjector.injectClock(instance, AlarmSettingsModule_ProvideClockFactory.proxyProvideClock(alarmSettingsModule));
    BaseActivity_MembersInjector.injectAutoUpdateResources(instance, provideDefaultAutoUpdateResourcesProvider.get());
    // BaseToolbarActivity asks the notification manager, config and logger providers a second time
    // for its own fields. If those providers are unscoped, the toolbar fields and the BaseActivity
    // fields can end up holding different objects.
    BaseToolbarActivity_MembersInjector.injectNotificationManager(instance, provideHypnoNotificationManagerProvider.get());
    BaseToolbarActivity_MembersInjector.injectAppConfig(instance, provideConfigProvider.get());
    BaseToolbarActivity_MembersInjector.injectBugseeLogger(instance, provideBugseeLoggerProvider.get());
    // Presenters come from factory methods on this class, not from provider fields. Each injection
    // therefore builds the presenter through that method.
    SplashActivity_MembersInjector.injectPresenter(instance, getPresenter());
    SplashActivity_MembersInjector.injectTrackerManager(instance, provideTrackerManagerProvider.get());
    // The PermissionManager and PreferenceManager were already given to the BaseActivity fields
    // above. SplashActivity receives them again for its own fields, from the same sources.
    SplashActivity_MembersInjector.injectPermissionManager(instance, provideDozeManagerProvider.get());
    // The left/right pair of BLE managers is shared with BatteryService, which gets its pair from
    // the same method.
    SplashActivity_MembersInjector.injectBleManagers(instance, getLeftRightPairOfHypnoBleManager());
    SplashActivity_MembersInjector.injectDownloadManager(instance, provideRetrofitProvider.get());
    SplashActivity_MembersInjector.injectPreferenceManager(instance, getPreferenceManager());
    return instance;
  }

  /**
   * Same base sequence as SplashActivity, plus one BaseBusActivity member. SearchingActivity
   * receives no tracker, download or BLE managers here.
   */
  private SearchingActivity injectSearchingActivity(SearchingActivity instance) {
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
    // Only SearchingActivity gets this member among the injectors shown. It needs the type to
    // accept a BaseBusActivity member, and the base-class members are written before it.
    BaseBusActivity_MembersInjector.injectBoseBluetoothAdapter(instance, provideBoseBluetoothAdapterProvider.get());
    // Uses getPresenter2, a separate factory from the one SplashActivity uses.
    SearchingActivity_MembersInjector.injectPresenter(instance, getPresenter2());
    return instance;
  }

  /**
   * A service, so none of the activity base-class members apply. It gets only the BLE pair,
   * preferences and clock.
   */
  private BatteryService injectBatteryService(BatteryService instance) {
    BatteryService_MembersInjector.injectBleManagers(instance, getLeftRightPairOfHypnoBleManager());
    BatteryService_MembersInjector.injectPreferenceManager(instance, getPreferenceManager());
    // The clock comes from the same module call the activities use, so the service and the screens
    // share one source of time.
    BatteryService_MembersInjector.injectClock(instance, AlarmSettingsModule_ProvideClockFactory.proxyProvideClock(alarmSettingsModule));
    return instance;
  }

}
