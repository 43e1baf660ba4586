/*
 * Turns a set of module instances into one app-wide dependency graph, then uses that graph to fill
 * fields on objects the platform creates: activities, services, fragments, receivers, listeners
 * and the application object. Builder.build() gives each unset module a no-argument default,
 * except ApplicationModule, ConfigModule and DatabaseModule, which it requires. It then hands
 * every module to the private constructor. The constructor keeps the modules that the private
 * helper methods read later and calls initialize. initialize creates each Provider field only
 * after the providers it is passed into depend on exist. Each public inject method forwards to a
 * private injector. That injector mixes Provider lookups with helper calls that hand a module and
 * its arguments to the factory's static proxy each time they run.
 */
package com.tellalin.corporation.bosesleep;

import android.app.Application;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.SharedPreferences;

import com.tellalin.ble.device.BoseBluetoothDevice;
import com.tellalin.ble.utils.BoseBluetoothAdapter;
import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.analytics.AnalyticsManagerModule;
import com.tellalin.corporation.bosesleep.analytics.AnalyticsManagerModule_ProvideAnalyticsManagerFactory;
import com.tellalin.corporation.bosesleep.analytics.TrackerManager;
import com.tellalin.corporation.bosesleep.analytics.TrackerModule;
import com.tellalin.corporation.bosesleep.analytics.TrackerModule_ProvideTrackerManagerFactory;
import com.tellalin.corporation.bosesleep.base.BaseActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.base.BaseBusActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.base.BasePresenterModule;
import com.tellalin.corporation.bosesleep.base.BasePresenterModule_ProvideTouchListenerFactory;
import com.tellalin.corporation.bosesleep.base.BaseToolbarActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.ble.BluetoothAdapterModule;
import com.tellalin.corporation.bosesleep.ble.BluetoothAdapterModule_ProvideBoseBluetoothAdapterFactory;
import com.tellalin.corporation.bosesleep.ble.characteristic.audio.AudioDeserializer;
import com.tellalin.corporation.bosesleep.ble.characteristic.audio.AudioModule;
import com.tellalin.corporation.bosesleep.ble.characteristic.audio.AudioModule_ProvideAudioDeserializerFactory;
import com.tellalin.corporation.bosesleep.ble.connection.BleConnectionManager;
import com.tellalin.corporation.bosesleep.ble.connection.ConnectionManagerModule;
import com.tellalin.corporation.bosesleep.ble.connection.ConnectionManagerModule_ProvideConnectionManagerFactory;
import com.tellalin.corporation.bosesleep.ble.connection.ScanManager;
import com.tellalin.corporation.bosesleep.ble.manager.BleManagerModule;
import com.tellalin.corporation.bosesleep.ble.manager.BleManagerModule_ProvideBleManagerLeftFactory;
import com.tellalin.corporation.bosesleep.ble.manager.BleManagerModule_ProvideBleManagerRightFactory;
import com.tellalin.corporation.bosesleep.ble.manager.BleManagerWrapper;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.ble.service.BleServiceModule;
import com.tellalin.corporation.bosesleep.ble.service.BleServiceModule_ProvideServicePresenterFactory;
import com.tellalin.corporation.bosesleep.ble.service.BleServiceMvp;
import com.tellalin.corporation.bosesleep.ble.service.BluetoothLeService;
import com.tellalin.corporation.bosesleep.ble.service.BluetoothLeService_MembersInjector;
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleModule;
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleModule_ProvideTumbleManagerFactory;
import com.tellalin.corporation.bosesleep.ble.tumble.manage.TumbleManager;
import com.tellalin.corporation.bosesleep.compatibility.HypnoBleManagerModule;
import com.tellalin.corporation.bosesleep.compatibility.HypnoBleManagerModule_ProvideHypnoBleManagersFactory;
import com.tellalin.corporation.bosesleep.connectivity.InternetConnectionManager;
import com.tellalin.corporation.bosesleep.connectivity.InternetConnectionModule;
import com.tellalin.corporation.bosesleep.connectivity.InternetConnectionModule_ProvideInternetConnectionManagerFactory;
import com.tellalin.corporation.bosesleep.database.DaoSession;
import com.tellalin.corporation.bosesleep.database.DatabaseModule;
import com.tellalin.corporation.bosesleep.database.DatabaseModule_ProvideDaoSessionFactory;
import com.tellalin.corporation.bosesleep.event.listeners.TextMessageListeners;
import com.tellalin.corporation.bosesleep.event.listeners.TextMessageListeners_MembersInjector;
import com.tellalin.corporation.bosesleep.event.listeners.phonecall.DoNotDisturbEventManager;
import com.tellalin.corporation.bosesleep.event.listeners.phonecall.DoNotDisturbEventModule;
import com.tellalin.corporation.bosesleep.event.listeners.phonecall.DoNotDisturbEventModule_ProvideDoNotDisturbEventManagerFactory;
import com.tellalin.corporation.bosesleep.event.listeners.phonecall.LastCallManager;
import com.tellalin.corporation.bosesleep.event.listeners.phonecall.LastCallModule;
import com.tellalin.corporation.bosesleep.event.listeners.phonecall.LastCallModule_ProvideLastCallManagerFactory;
import com.tellalin.corporation.bosesleep.event.listeners.phonecall.PhoneCallModule;
import com.tellalin.corporation.bosesleep.event.listeners.phonecall.PhoneCallModule_ProvidePhoneCallPresenterFactory;
import com.tellalin.corporation.bosesleep.event.listeners.phonecall.PhoneCallPresenter;
import com.tellalin.corporation.bosesleep.event.listeners.phonecall.PhoneStatusListeners;
import com.tellalin.corporation.bosesleep.event.listeners.phonecall.PhoneStatusListeners_MembersInjector;
import com.tellalin.corporation.bosesleep.notification.HypnoNotificationManager;
import com.tellalin.corporation.bosesleep.notification.HypnoNotificationManagerModule;
import com.tellalin.corporation.bosesleep.notification.HypnoNotificationManagerModule_ProvideHypnoNotificationManagerFactory;
import com.tellalin.corporation.bosesleep.onboarding.OnBoardingManager;
import com.tellalin.corporation.bosesleep.onboarding.OnBoardingModule;
import com.tellalin.corporation.bosesleep.onboarding.OnBoardingModule_ProvideOnBoardingManagerFactory;
import com.tellalin.corporation.bosesleep.preference.FeedbackPreferenceManager;
import com.tellalin.corporation.bosesleep.preference.FeedbackPreferenceModule;
import com.tellalin.corporation.bosesleep.preference.FeedbackPreferenceModule_ProvidesManagerFactory;
import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.preference.PreferenceModule;
import com.tellalin.corporation.bosesleep.preference.PreferenceModule_ProvidePreferenceManagerFactory;
import com.tellalin.corporation.bosesleep.preference.PreferenceModule_ProvidesSharedPreferencesFactory;
import com.tellalin.corporation.bosesleep.screens.MoreInfoActivity;
import com.tellalin.corporation.bosesleep.screens.MoreInfoActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.about.AboutActivity;
import com.tellalin.corporation.bosesleep.screens.about.AboutActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.about.feedback.FeedbackActivity;
import com.tellalin.corporation.bosesleep.screens.about.feedback.FeedbackActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.about.feedback.FeedbackDialogFragment;
import com.tellalin.corporation.bosesleep.screens.about.feedback.FeedbackDialogFragment_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.about.feedback.FeedbackHappyPathFragment;
import com.tellalin.corporation.bosesleep.screens.about.feedback.FeedbackHappyPathFragment_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.about.feedback.FeedbackIntroFragment;
import com.tellalin.corporation.bosesleep.screens.about.feedback.FeedbackIntroFragment_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.about.feedback.FeedbackMVP;
import com.tellalin.corporation.bosesleep.screens.about.feedback.FeedbackModule;
import com.tellalin.corporation.bosesleep.screens.about.feedback.FeedbackModule_ProvidePresenterFactory;
import com.tellalin.corporation.bosesleep.screens.about.feedback.FeedbackSadPathFragment;
import com.tellalin.corporation.bosesleep.screens.about.feedback.FeedbackSadPathFragment_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.alarm.AlarmBootCompletedReceiver;
import com.tellalin.corporation.bosesleep.screens.alarm.AlarmBootCompletedReceiver_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.alarm.AlarmService;
import com.tellalin.corporation.bosesleep.screens.alarm.AlarmServiceMVP;
import com.tellalin.corporation.bosesleep.screens.alarm.AlarmServiceModule;
import com.tellalin.corporation.bosesleep.screens.alarm.AlarmServiceModule_ProvideAlarmServicePresenterFactory;
import com.tellalin.corporation.bosesleep.screens.alarm.AlarmService_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.alarm.AlarmV2Service;
import com.tellalin.corporation.bosesleep.screens.alarm.details.AlarmSettingsActivity;
import com.tellalin.corporation.bosesleep.screens.alarm.details.AlarmSettingsActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.alarm.details.AlarmSettingsMVP;
import com.tellalin.corporation.bosesleep.screens.alarm.details.AlarmSettingsModule;
import com.tellalin.corporation.bosesleep.screens.alarm.details.AlarmSettingsModule_ProvideAlarmSettingsModelFactory;
import com.tellalin.corporation.bosesleep.screens.alarm.details.AlarmSettingsModule_ProvideAlarmSettingsPresenterFactory;
import com.tellalin.corporation.bosesleep.screens.alarm.details.AlarmSettingsModule_ProvideClockFactory;
import com.tellalin.corporation.bosesleep.screens.alarm.popout.AlarmBasePopOutFragment;
import com.tellalin.corporation.bosesleep.screens.alarm.popout.AlarmBasePopOutFragment_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.alarm.popout.AlarmPopOutActivity;
import com.tellalin.corporation.bosesleep.screens.alarm.popout.AlarmPopOutActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.alarm.popout.AlarmPopOutMVP;
import com.tellalin.corporation.bosesleep.screens.alarm.popout.AlarmPopOutModule;
import com.tellalin.corporation.bosesleep.screens.alarm.popout.AlarmPopOutModule_ProvideAlarmPopoutPresenterFactory;
import com.tellalin.corporation.bosesleep.screens.alarm.sounds.AlarmSoundsActivity;
import com.tellalin.corporation.bosesleep.screens.alarm.sounds.AlarmSoundsActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.alarm.sounds.AlarmSoundsMVP;
import com.tellalin.corporation.bosesleep.screens.alarm.sounds.AlarmSoundsModule;
import com.tellalin.corporation.bosesleep.screens.alarm.sounds.AlarmSoundsModule_ProvideAlarmSoundsModelFactory;
import com.tellalin.corporation.bosesleep.screens.alarm.sounds.AlarmSoundsModule_ProvideAlarmSoundsPresenterFactory;
import com.tellalin.corporation.bosesleep.screens.alarm.view.AlarmBaseActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.alarm.view.AlarmViewActivity;
import com.tellalin.corporation.bosesleep.screens.alarm.view.AlarmViewActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.alarm.view.AlarmViewMVP;
import com.tellalin.corporation.bosesleep.screens.alarm.view.AlarmViewModule;
import com.tellalin.corporation.bosesleep.screens.alarm.view.AlarmViewModule_ProvideAlarmViewPresenterFactory;
import com.tellalin.corporation.bosesleep.screens.alerts.AlertsAppActivity;
import com.tellalin.corporation.bosesleep.screens.alerts.AlertsAppActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.alerts.AlertsAppMVP;
import com.tellalin.corporation.bosesleep.screens.alerts.AlertsAppModule;
import com.tellalin.corporation.bosesleep.screens.alerts.AlertsAppModule_ProvideAlertsAppPresenterFactory;
import com.tellalin.corporation.bosesleep.screens.alerts.AlertsNeedToConnectActivity;
import com.tellalin.corporation.bosesleep.screens.alerts.phonetext.AlertsPhoneTextActivity;
import com.tellalin.corporation.bosesleep.screens.alerts.phonetext.AlertsPhoneTextActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.alerts.phonetext.AlertsPhoneTextMVP;
import com.tellalin.corporation.bosesleep.screens.alerts.phonetext.AlertsPhoneTextModule;
import com.tellalin.corporation.bosesleep.screens.alerts.phonetext.AlertsPhoneTextModule_ProvideAlertsPhoneTextPresenterFactory;
import com.tellalin.corporation.bosesleep.screens.battery.BatteryActivity;
import com.tellalin.corporation.bosesleep.screens.battery.BatteryActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.battery.BatteryService;
import com.tellalin.corporation.bosesleep.screens.battery.BatteryService_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.connecting.ConnectingActivity;
import com.tellalin.corporation.bosesleep.screens.connecting.ConnectingActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.connecting.ConnectingMVP;
import com.tellalin.corporation.bosesleep.screens.connecting.ConnectingModule;
import com.tellalin.corporation.bosesleep.screens.connecting.ConnectingModule_ProvideConnectingPresenterFactory;
import com.tellalin.corporation.bosesleep.screens.connecting.failure.DefaultHypnoDialogActivity;
import com.tellalin.corporation.bosesleep.screens.connecting.failure.HypnoDialogActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.darkmode.DarkModeWelcomeActivity;
import com.tellalin.corporation.bosesleep.screens.darkmode.DarkModeWelcomeActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.darkmode.DarkModeWelcomeModule;
import com.tellalin.corporation.bosesleep.screens.darkmode.DarkModeWelcomeModule_ProvideDarkModeWelcomePresenterFactory;
import com.tellalin.corporation.bosesleep.screens.dashboard.DashBoardActivity;
import com.tellalin.corporation.bosesleep.screens.dashboard.DashBoardActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.dashboard.DashBoardModule;
import com.tellalin.corporation.bosesleep.screens.dashboard.DashBoardModule_ProvideDashBoardModelFactory;
import com.tellalin.corporation.bosesleep.screens.dashboard.DashBoardModule_ProvideDashBoardPresenterFactory;
import com.tellalin.corporation.bosesleep.screens.dashboard.player.SoundsPlayerFragment;
import com.tellalin.corporation.bosesleep.screens.dashboard.player.SoundsPlayerFragment_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.doNotDisturbPermissions.DoNotDisturbPermissionChecker;
import com.tellalin.corporation.bosesleep.screens.doNotDisturbPermissions.DoNotDisturbPermissionCheckerModule;
import com.tellalin.corporation.bosesleep.screens.doNotDisturbPermissions.DoNotDisturbPermissionCheckerModule_ProvideDoNotDisturbPermissionCheckerFactory;
import com.tellalin.corporation.bosesleep.screens.doNotDisturbPermissions.DoNotDisturbPermissionsActivity;
import com.tellalin.corporation.bosesleep.screens.doNotDisturbPermissions.DoNotDisturbPermissionsActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.doNotDisturbPermissions.DoNotDisturbPermissionsModule;
import com.tellalin.corporation.bosesleep.screens.doNotDisturbPermissions.DoNotDisturbPermissionsModule_ProvideDoNotDisturbPermissionsPresenterFactory;
import com.tellalin.corporation.bosesleep.screens.doNotDisturbPermissions.DoNotDisturbPermissionsPresenter;
import com.tellalin.corporation.bosesleep.screens.freemode.disable.PhoneFreeModeDisableDialog;
import com.tellalin.corporation.bosesleep.screens.freemode.phonefreeinfo.PhoneFreeModeInformationActivity;
import com.tellalin.corporation.bosesleep.screens.freemode.phonefreeinfo.PhoneFreeModeOopsActivity;
import com.tellalin.corporation.bosesleep.screens.freemode.phonefreeinfo.PhoneFreeModeOptimizeActivity;
import com.tellalin.corporation.bosesleep.screens.freemode.phonefreeinfo.PlaceBudsInCaseActivity;
import com.tellalin.corporation.bosesleep.screens.freemode.phonefreeinfo.PlaceBudsInCaseActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.freemode.phonefreeinfo.PlaceBudsInCaseModule;
import com.tellalin.corporation.bosesleep.screens.freemode.phonefreeinfo.PlaceBudsInCaseModule_ProvidePlaceBudsPresenterFactory;
import com.tellalin.corporation.bosesleep.screens.freemode.phonefreeinfo.SleepBudsDisconnectedActivity;
import com.tellalin.corporation.bosesleep.screens.freemode.phonefreeinfo.SleepBudsDisconnectedActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.freemode.selectsound.PhoneFreeModeSelectSoundActivity;
import com.tellalin.corporation.bosesleep.screens.freemode.selectsound.PhoneFreeModeSelectSoundActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.freemode.selectsound.PhoneFreeModeSelectSoundModule;
import com.tellalin.corporation.bosesleep.screens.freemode.selectsound.PhoneFreeModeSelectSoundModule_ProvideMaskingSoundsPresenterFactory;
import com.tellalin.corporation.bosesleep.screens.freemode.settings.PhoneFreeModeSettingsActivity;
import com.tellalin.corporation.bosesleep.screens.freemode.settings.PhoneFreeModeSettingsActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.freemode.settings.PhoneFreeModeSettingsModule;
import com.tellalin.corporation.bosesleep.screens.freemode.settings.PhoneFreeModeSettingsModule_ProvidePhoneFreeModeSettingsPresenterFactory;
import com.tellalin.corporation.bosesleep.screens.fumble.FirmwareUpdatingActivity;
import com.tellalin.corporation.bosesleep.screens.fumble.FirmwareUpdatingActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.fumble.FirmwareUpdatingMVP;
import com.tellalin.corporation.bosesleep.screens.fumble.FirmwareUpdatingModule;
import com.tellalin.corporation.bosesleep.screens.fumble.FirmwareUpdatingModule_ProvideFirmwareUpdatingPresenterFactory;
import com.tellalin.corporation.bosesleep.screens.fumble.downloader.DownloadManager;
import com.tellalin.corporation.bosesleep.screens.fumble.downloader.FirmwareManager;
import com.tellalin.corporation.bosesleep.screens.fumble.downloader.FirmwareManagerModule;
import com.tellalin.corporation.bosesleep.screens.fumble.downloader.FirmwareManagerModule_ProvideFirmwareManagerFactory;
import com.tellalin.corporation.bosesleep.screens.fumble.downloader.FumbleNetworkServiceModule;
import com.tellalin.corporation.bosesleep.screens.fumble.downloader.FumbleNetworkServiceModule_ProvideRetrofitFactory;
import com.tellalin.corporation.bosesleep.screens.onboarding.ViewPagerActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.onboarding.caseinfo.CaseInfoActivity;
import com.tellalin.corporation.bosesleep.screens.onboarding.changeeartips.ChangeEartipsActivity;
import com.tellalin.corporation.bosesleep.screens.onboarding.departure.DepartureActivity;
import com.tellalin.corporation.bosesleep.screens.onboarding.safety.SafetyActivity;
import com.tellalin.corporation.bosesleep.screens.onboarding.sizingandfitment.SizingAndFitmentActivity;
import com.tellalin.corporation.bosesleep.screens.onboarding.welcome.WelcomeActivity;
import com.tellalin.corporation.bosesleep.screens.permission.AndroidMPermissionFragment;
import com.tellalin.corporation.bosesleep.screens.permission.AndroidMPermissionFragment_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.permission.AndroidNPermissionFragment;
import com.tellalin.corporation.bosesleep.screens.permission.AndroidNPermissionFragment_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.permission.PermissionsActivity;
import com.tellalin.corporation.bosesleep.screens.permission.doze.DozePermissionActivity;
import com.tellalin.corporation.bosesleep.screens.permission.doze.DozePermissionActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.rename.EditDeviceNameActivity;
import com.tellalin.corporation.bosesleep.screens.rename.EditDeviceNameActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.rename.EditDeviceNameMVP;
import com.tellalin.corporation.bosesleep.screens.rename.EditDeviceNameModule;
import com.tellalin.corporation.bosesleep.screens.rename.EditDeviceNameModule_ProvidePresenterFactory;
import com.tellalin.corporation.bosesleep.screens.safetywarning.SafetyWarningViewActivity;
import com.tellalin.corporation.bosesleep.screens.search.SearchingActivity;
import com.tellalin.corporation.bosesleep.screens.search.SearchingActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.search.SearchingMVP;
import com.tellalin.corporation.bosesleep.screens.search.SearchingModule;
import com.tellalin.corporation.bosesleep.screens.search.SearchingModule_ProvideSearchingModelFactory;
import com.tellalin.corporation.bosesleep.screens.search.SearchingModule_ProvideSearchingPresenterFactory;
import com.tellalin.corporation.bosesleep.screens.search.scanner.ScannerModule;
import com.tellalin.corporation.bosesleep.screens.search.scanner.ScannerModule_ProvideFailureCounterFactory;
import com.tellalin.corporation.bosesleep.screens.search.scanner.ScannerModule_ProvideScanManagerFactory;
import com.tellalin.corporation.bosesleep.screens.search.splash.SplashActivity;
import com.tellalin.corporation.bosesleep.screens.search.splash.SplashActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.search.splash.SplashModule;
import com.tellalin.corporation.bosesleep.screens.search.splash.SplashModule_ProvideSplashPresenterFactory;
import com.tellalin.corporation.bosesleep.screens.search.troubleshooting.AdvertisingTroubleshootingActivity;
import com.tellalin.corporation.bosesleep.screens.setting.ProductSettingsActivity;
import com.tellalin.corporation.bosesleep.screens.setting.ProductSettingsActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.setting.ProductSettingsMVP;
import com.tellalin.corporation.bosesleep.screens.setting.ProductSettingsModule;
import com.tellalin.corporation.bosesleep.screens.setting.ProductSettingsModule_ProvideSettingsPresenterFactory;
import com.tellalin.corporation.bosesleep.screens.setting.comfortguide.ComfortGuideActivity;
import com.tellalin.corporation.bosesleep.screens.setting.comfortguide.ComfortGuideActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.setting.comfortguide.ComfortGuideMVP;
import com.tellalin.corporation.bosesleep.screens.setting.comfortguide.ComfortGuideModule;
import com.tellalin.corporation.bosesleep.screens.setting.comfortguide.ComfortGuideModule_ProvideSettingsPresenterFactory;
import com.tellalin.corporation.bosesleep.screens.setting.productinfo.ProductInfoActivity;
import com.tellalin.corporation.bosesleep.screens.setting.productinfo.ProductInfoActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.setting.productinfo.ProductInfoMVP;
import com.tellalin.corporation.bosesleep.screens.setting.productinfo.ProductInfoModule;
import com.tellalin.corporation.bosesleep.screens.setting.productinfo.ProductInfoModule_ProvideProductInfoPresenterFactory;
import com.tellalin.corporation.bosesleep.screens.setting.producttutorials.ProductTutorialsActivity;
import com.tellalin.corporation.bosesleep.screens.setting.producttutorials.ProductTutorialsActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.setting.producttutorials.ProductTutorialsModule;
import com.tellalin.corporation.bosesleep.screens.setting.producttutorials.ProductTutorialsModule_ProvideProductTutorialsPresenterFactory;
import com.tellalin.corporation.bosesleep.screens.sleeptimer.SleepTimerActivity;
import com.tellalin.corporation.bosesleep.screens.sleeptimer.SleepTimerActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.sound.SoundDownloader;
import com.tellalin.corporation.bosesleep.screens.sound.SoundInformation;
import com.tellalin.corporation.bosesleep.screens.sound.SoundLoader;
import com.tellalin.corporation.bosesleep.screens.sound.SoundLoader_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.sound.SoundManager;
import com.tellalin.corporation.bosesleep.screens.sound.SoundManagerModule;
import com.tellalin.corporation.bosesleep.screens.sound.SoundManagerModule_ProvideSoundDownloaderFactory;
import com.tellalin.corporation.bosesleep.screens.sound.SoundManagerModule_ProvideSoundManagerFactory;
import com.tellalin.corporation.bosesleep.screens.sound.SoundProvider;
import com.tellalin.corporation.bosesleep.screens.sound.SoundProviderModule;
import com.tellalin.corporation.bosesleep.screens.sound.SoundProviderModule_ProvideSoundProviderFactory;
import com.tellalin.corporation.bosesleep.screens.sound.SoundTrackManager;
import com.tellalin.corporation.bosesleep.screens.sound.SoundTrackManagerModule;
import com.tellalin.corporation.bosesleep.screens.sound.SoundTrackManagerModule_ProvideSoundTrackManagerFactory;
import com.tellalin.corporation.bosesleep.screens.sound.info.SoundTransferInfoActivity;
import com.tellalin.corporation.bosesleep.screens.sound.info.SoundTransferInfoActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.sound.preview.PreviewManager;
import com.tellalin.corporation.bosesleep.screens.sound.preview.PreviewManagerModule;
import com.tellalin.corporation.bosesleep.screens.sound.preview.PreviewManagerModule_ProvidePreviewManagerFactory;
import com.tellalin.corporation.bosesleep.screens.sound.preview.SoundPreviewActivity;
import com.tellalin.corporation.bosesleep.screens.sound.preview.SoundPreviewActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.sound.preview.SoundPreviewModule;
import com.tellalin.corporation.bosesleep.screens.sound.preview.SoundPreviewModule_ProvideSoundPreviewPresenterFactory;
import com.tellalin.corporation.bosesleep.screens.sound.remove.SoundRemoveActivity;
import com.tellalin.corporation.bosesleep.screens.sound.remove.SoundRemoveActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.sound.remove.SoundRemoveModule;
import com.tellalin.corporation.bosesleep.screens.sound.remove.SoundRemoveModule_ProvideSoundRemovePresenterFactory;
import com.tellalin.corporation.bosesleep.screens.sound.soundlibrary.CancelTumbleDialogActivity;
import com.tellalin.corporation.bosesleep.screens.sound.soundlibrary.RunningTumbleDialogActivity;
import com.tellalin.corporation.bosesleep.screens.sound.soundlibrary.TumbleStartDisconnectedDialogActivity;
import com.tellalin.corporation.bosesleep.screens.sound.welcome.SoundLibraryWelcomeActivity;
import com.tellalin.corporation.bosesleep.screens.sound.welcome.SoundLibraryWelcomeActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.sound.welcome.SoundLibraryWelcomeMVP;
import com.tellalin.corporation.bosesleep.screens.sound.welcome.SoundLibraryWelcomeModule;
import com.tellalin.corporation.bosesleep.screens.sound.welcome.SoundLibraryWelcomeModule_ProvideSoundLibraryWelcomePresenterFactory;
import com.tellalin.corporation.bosesleep.sleep.AudioSettingsManager;
import com.tellalin.corporation.bosesleep.sleep.AudioSettingsManagerModule;
import com.tellalin.corporation.bosesleep.sleep.AudioSettingsManagerModule_ProvideAudioSettingsManagerFactory;
import com.tellalin.corporation.bosesleep.takeover.TakeoverManager;
import com.tellalin.corporation.bosesleep.takeover.TakeoverModule;
import com.tellalin.corporation.bosesleep.takeover.TakeoverModule_ProvideTakeoverManagerFactory;
import com.tellalin.corporation.bosesleep.url.UrlManager;
import com.tellalin.corporation.bosesleep.url.UrlModule;
import com.tellalin.corporation.bosesleep.url.UrlModule_ProvideUrlManagerFactory;
import com.tellalin.corporation.bosesleep.url.UrlModule_ProvideUrlProviderFactory;
import com.tellalin.corporation.bosesleep.url.UrlProvider;
import com.tellalin.corporation.bosesleep.util.AutoUpdateResources;
import com.tellalin.corporation.bosesleep.util.DefaultAutoUpdateResources;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;
import com.tellalin.corporation.bosesleep.util.ResourcesModule;
import com.tellalin.corporation.bosesleep.util.ResourcesModule_ProvideAutoUpdateResourcesFactory;
import com.tellalin.corporation.bosesleep.util.ResourcesModule_ProvideDefaultAutoUpdateResourcesFactory;
import com.tellalin.corporation.bosesleep.util.TouchListener;
import com.tellalin.corporation.bosesleep.util.alarm.HypnoAlarmManager;
import com.tellalin.corporation.bosesleep.util.alarm.HypnoAlarmManagerModule;
import com.tellalin.corporation.bosesleep.util.alarm.HypnoAlarmManagerModule_ProvideHypnoAlarmManagerFactory;
import com.tellalin.corporation.bosesleep.util.config.Config;
import com.tellalin.corporation.bosesleep.util.config.ConfigModule;
import com.tellalin.corporation.bosesleep.util.config.ConfigModule_ProvideConfigFactory;
import com.tellalin.corporation.bosesleep.util.donotdisturb.DoNotDisturbManager;
import com.tellalin.corporation.bosesleep.util.donotdisturb.DoNotDisturbModule;
import com.tellalin.corporation.bosesleep.util.donotdisturb.DoNotDisturbModule_ProvideDoNotDisturbFactory;
import com.tellalin.corporation.bosesleep.util.doze.DozeModule;
import com.tellalin.corporation.bosesleep.util.doze.DozeModule_ProvideDozeManagerFactory;
import com.tellalin.corporation.bosesleep.util.doze.PermissionManager;
import com.tellalin.corporation.bosesleep.util.gson.GsonModule;
import com.tellalin.corporation.bosesleep.util.gson.GsonModule_ProvideGsonFactory;
import com.tellalin.corporation.bosesleep.util.logging.FileLogger;
import com.tellalin.corporation.bosesleep.util.logging.HypnoBugseeLogger;
import com.tellalin.corporation.bosesleep.util.logging.SettingsLogger;
import com.tellalin.corporation.bosesleep.util.logging.SettingsLoggerModule;
import com.tellalin.corporation.bosesleep.util.logging.SettingsLoggerModule_ProvideBugseeLoggerFactory;
import com.tellalin.corporation.bosesleep.util.logging.SettingsLoggerModule_ProvideFileLoggerFactory;
import com.tellalin.corporation.bosesleep.util.logging.SettingsLoggerModule_ProvideLoggerLeftFactory;
import com.tellalin.corporation.bosesleep.util.logging.SettingsLoggerModule_ProvideLoggerRightFactory;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import org.threeten.bp.Clock;

/**
 * This implements ApplicationComponent and is the single graph for app-wide objects. It holds one
 * Provider per shared dependency plus the module instances that later methods need. Provider
 * fields stay null until initialize assigns them.
 *
 * Generated component holding the provider fields and the helper methods that
 * build presenters, models and managers for the screens.
 *
 * Builds presenters by passing each dependency positionally to a module's static proxy method, so
 * each argument list must keep its factory's parameter order.
 *
 * Holds one provider per binding of ApplicationComponent. Providers wrapped in DoubleCheck build
 * their object once, on the first get(), and hand back that same instance afterwards. Unwrapped
 * providers call their module method again on every get(). Which of the two a binding uses decides
 * whether its consumers share state, so changing it changes behaviour.
 *
 * Fills the members of app screens, services, receivers and listeners from one set of shared
 * providers. Each injector writes the fields of the object it is given and creates nothing new
 * apart from what the providers and the alarm settings module hand back.
 *
 * Generated component that injects the app object and its activities
 * from the providers it holds.
 *
 * Fills fields on activities and services that the platform constructs itself, so nothing here
 * calls their constructors. Each inject method writes into the instance it is given and returns
 * that same instance. Every provider field is read on each injection, so all of them must be
 * assigned before the first inject call. An unassigned one makes its get() throw a
 * NullPointerException.
 *
 * Object graph for the app's activities. Each inject method below fills one activity's fields in a
 * fixed order: BaseActivity members first, then BaseToolbarActivity, then BaseBusActivity, then
 * the activity's own. A subclass injector therefore runs after the base fields it may rely on are
 * set.
 *
 * Fills the fields of objects that already exist, one inject method per target type. Each method
 * sets fields in place on the instance it is given and hands that same instance back. Every
 * dependency comes either from a Provider field or from a direct call on a module or helper
 * method.
 *
 * Object graph for the app. Each inject method fills the members of an instance that was created
 * elsewhere and hands back that same instance. Values are pulled from the providers when an object
 * is injected, not when the component is built, so nothing is fetched until a screen, service or
 * receiver asks for injection.
 *
 * Fills in the injected members of activities and phone/text listeners. Each inject method takes
 * an instance that already exists, sets its members through the matching *_MembersInjector calls
 * and returns that same instance. Every method dereferences the Provider fields, so they must all
 * be assigned before any inject method runs.
 *
 * Dependency graph for the app, assembled through Builder. Shared bindings are held as Provider
 * fields and read with get() at each injection. The final module fields are called directly for
 * bindings that have no stored Provider, as the clock is.
 *
 * Application-wide object graph. The module fields are final, so the module instances this
 * component holds are fixed once it is constructed and cannot be swapped later. To use a different
 * module, build a new component through Builder.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Unscoped provider over ApplicationModule. Within this class it is read only by the tracker
   * manager factory in initialize, and no inject method calls get() on it directly.
   */
  private Provider<Application> provideApplicationProvider;

  /**
   * Scoped, so the searching presenter, the dashboard presenter and the BLE service presenter all
   * receive one ScanManager. That instance is built once from the scoped adapter and the unscoped
   * BluetoothManager provider.
   */
  private Provider<ScanManager> provideScanManagerProvider;

  /**
   * Scoped SharedPreferences built from the context provider. Besides the dashboard field it feeds
   * the adapter, onboarding manager, URL manager, download manager, takeover manager, searching
   * model and alerts phone/text presenter. All of them are handed this one object.
   */
  private Provider<SharedPreferences> providesSharedPreferencesProvider;

  /**
   * Scoped FeedbackPreferenceManager built from the preference manager provider and the clock
   * provider. The app object, the dashboard, the feedback activity and all four feedback fragments
   * hold this same instance.
   */
  private Provider<FeedbackPreferenceManager> providesManagerProvider;

  /**
   * Scoped config built from ConfigModule alone, and build() has no default for that module, so
   * the caller always supplies it. Activity injectors that set base members write it twice, once
   * as the BaseActivity config and once as the BaseToolbarActivity config. Both writes receive
   * this one object.
   */
  private Provider<Config> provideConfigProvider;

  /**
   * The fields are Provider handles, not instances. Each get() below lets the provider decide
   * whether a shared or a new object comes back, and the inject methods never keep the result
   * themselves.
   *
   * Each Provider below is read with get() at injection time, not once when the component is
   * built, so a binding's scope decides whether screens share one instance.
   *
   * get() on these providers runs once per injected field. Two fields therefore hold the same
   * object only when the provider itself returns one instance on every call.
   */
  private Provider<AnalyticsManager> provideAnalyticsManagerProvider;

  /**
   * Scoped, and created before the analytics manager because the analytics factory takes this
   * provider as its only input. Splash and About read it directly, so they hold the same tracker
   * the analytics factory was given.
   */
  private Provider<TrackerManager> provideTrackerManagerProvider;

  /**
   * Scoped logger built from the config alone. Base activities and base toolbar activities both
   * take it, as do the two permission fragments, the searching and connecting presenters and the
   * connection manager.
   */
  private Provider<HypnoBugseeLogger> provideBugseeLoggerProvider;

  /**
   * Unscoped, so each get() asks ApplicationModule again. The scan manager factory is its only
   * reader, and because that factory sits inside DoubleCheck, the usual path reaches this provider
   * once.
   */
  private Provider<BluetoothManager> provideBluetoothManagerProvider;

  /**
   * Scoped, so every presenter that takes a TouchListener and every base activity share one
   * instance. It is built from the unscoped pair provider and the clock provider, so the pair
   * inside it is the one produced at its single creation.
   */
  private Provider<TouchListener> provideTouchListenerProvider;

  /**
   * Scoped SoundManager built on the scoped sound provider. The sound downloader and tumble
   * manager are wired to this instance, and the dashboard, alarm, sleep timer, sound loader and
   * sound screens all receive it.
   */
  private Provider<SoundManager> provideSoundManagerProvider;

  /**
   * Left and right loggers have the same type and are told apart only by which field holds them.
   * Swapping the two assignments would compile and silently mix up the sides.
   *
   * The left and right loggers have the same type, SettingsLogger, so only the field name tells
   * them apart. Handing one to the other's setter would still compile.
   */
  private Provider<SettingsLogger> provideLoggerLeftProvider;

  /**
   * Built by SettingsLoggerModule from the same file logger, analytics manager, pair provider and
   * clock as the left logger. HypnoApp is the only object that reads it.
   */
  private Provider<SettingsLogger> provideLoggerRightProvider;

  /**
   * Scoped adapter built from shared preferences and config. It is assigned early in initialize
   * because the permission manager, both pair paths, the scan manager and the firmware and
   * connecting presenters all take it.
   */
  private Provider<BoseBluetoothAdapter> provideBoseBluetoothAdapterProvider;

  /**
   * Scoped tumble manager. The rename screen and the BLE service read it directly, and the alerts
   * app presenter holds it too. Its inputs include the pair provider, the sound manager and the
   * downloader, so those must already be assigned when it is created.
   */
  private Provider<TumbleManager> provideTumbleManagerProvider;

  /**
   * As with the loggers, left and right BLE manager wrappers share a type, so only the field name
   * keeps the two sides apart.
   *
   * Left and right are two separate scoped providers built from the same inputs. Each side gets
   * its own single instance, and the two must never be merged into one provider.
   */
  private Provider<BleManagerWrapper> provideBleManagerLeftProvider;

  /**
   * Created right after the left wrapper, from the same BleManagerModule, config and clock
   * providers. Every left-right pair built in this class passes this wrapper as the second
   * argument, after the left one.
   */
  private Provider<BleManagerWrapper> provideBleManagerRightProvider;

  /**
   * Scoped connection manager. It is created near the end of initialize because it needs the
   * firmware manager, logger, database session and pair provider already assigned. Only the BLE
   * service presenter reads it.
   */
  private Provider<BleConnectionManager> provideConnectionManagerProvider;

  /**
   * This holds both sides in one LeftRightPair, separate from the single-sided wrapper providers
   * above.
   *
   * Unscoped. Every get() calls the module again, but it always receives the same two scoped left
   * and right wrappers, the same adapter and the same config.
   */
  private Provider<LeftRightPair<HypnoBleManager>> provideHypnoBleManagersProvider;

  /**
   * Failure counts are keyed by device, so lookups depend on BoseBluetoothDevice equality and
   * hashing. A device with no entry yields null from get, not zero.
   *
   * A single scoped map keyed by device, so every consumer reads and writes the same counts.
   * Nothing in this component clears it.
   */
  private Provider<Map<BoseBluetoothDevice,Integer>> provideFailureCounterProvider;

  /**
   * Scoped file logger built from context, preference manager provider, analytics, config and
   * clock. Base activities and the app object take it directly, and both side loggers are built
   * with this same provider.
   */
  private Provider<FileLogger> provideFileLoggerProvider;

  /**
   * Scoped audio settings manager built from the unscoped auto-update resources provider, the
   * preference manager provider and the clock. The scoped instance keeps what those providers
   * returned when it was first built, while other readers go through those unscoped paths again.
   */
  private Provider<AudioSettingsManager> provideAudioSettingsManagerProvider;

  /**
   * Scoped and built from AudioModule alone. It feeds each PreferenceManager, whether made through
   * the provider or through getPreferenceManager(), and alarm base activities receive it directly.
   */
  private Provider<AudioDeserializer> provideAudioDeserializerProvider;

  /**
   * Scoped onboarding manager over shared preferences and clock. The onboarding pager activities,
   * the notification manager, several presenters and the alerts app presenter all hold this one
   * instance.
   */
  private Provider<OnBoardingManager> provideOnBoardingManagerProvider;

  /**
   * Scoped alarm manager that takes the database session and the pair provider. The notification
   * manager needs it, so it is created just before that one. The boot receiver, alarm services and
   * alarm screens all share it.
   */
  private Provider<HypnoAlarmManager> provideHypnoAlarmManagerProvider;

  /**
   * Scoped. Activity injectors store it twice, as the BaseActivity notification manager and as the
   * BaseToolbarActivity one, and both fields get this single instance.
   */
  private Provider<HypnoNotificationManager> provideHypnoNotificationManagerProvider;

  /**
   * Scoped database session built from the preference manager provider, and build() offers no
   * default DatabaseModule. The searching, dashboard and alarm settings models, the alarm manager
   * and the connection manager all receive this one session.
   */
  private Provider<DaoSession> provideDaoSessionProvider;

  /**
   * Unscoped view of ApplicationModule's context. initialize passes it to many factories. The
   * helpers that need a context call the same module's context proxy directly instead.
   */
  private Provider<Context> provideContextProvider;

  /**
   * Unscoped clock provider. Factories wired in initialize read clocks through it, while inject
   * methods and helpers call the clock proxy directly. Both routes reach the same
   * AlarmSettingsModule instance.
   */
  private Provider<Clock> provideClockProvider;

  /**
   * Scoped Gson shared by the download manager and the sound provider, the only two bindings that
   * take it.
   */
  private Provider<Gson> provideGsonProvider;

  /**
   * Scoped URL provider built from the URL manager. It goes into the download manager, and the
   * product settings, product info and about screens read it directly.
   */
  private Provider<UrlProvider> provideUrlProvider;

  /**
   * Scoped URL manager built from the unscoped auto-update resources provider and shared
   * preferences. It must exist before the URL provider and the takeover manager, which both take
   * it.
   */
  private Provider<UrlManager> provideUrlManagerProvider;

  /**
   * This supplies a DownloadManager. Look it up by its type rather than by the field name.
   *
   * Shared by the sound provider, the sound downloader, the takeover manager and the firmware
   * manager. All of them see one instance.
   *
   * The name says Retrofit, but the field supplies the DownloadManager that SplashActivity
   * receives.
   */
  private Provider<DownloadManager> provideRetrofitProvider;

  /**
   * Scoped takeover manager that only the splash presenter reads. It is created after the download
   * manager because that provider is one of its inputs.
   */
  private Provider<TakeoverManager> provideTakeoverManagerProvider;

  /**
   * Scoped downloader built from the download manager and the scoped sound manager. The tumble
   * manager and the sound preview and sound remove presenters all get this same downloader.
   */
  private Provider<SoundDownloader> provideSoundDownloaderProvider;

  /**
   * Scoped firmware manager over the preference manager provider and the download manager. Many
   * presenters, both alarm services, the alerts app presenter and the connection manager share it.
   */
  private Provider<FirmwareManager> provideFirmwareManagerProvider;

  /**
   * Unscoped, so each get() calls ResourcesModule again with the scoped defaults. initialize feeds
   * it to the URL manager and the audio settings manager. Injectors use getAutoUpdateResources()
   * instead, which makes the same module call without this provider.
   */
  private Provider<AutoUpdateResources> provideAutoUpdateResourcesProvider;

  /**
   * Unscoped preview manager provider, used inside initialize only by the two alerts presenters.
   * Screens and alarm services get theirs from getPreviewManager(), which makes the same module
   * call directly.
   */
  private Provider<PreviewManager> providePreviewManagerProvider;

  /**
   * Scoped, so AlarmService and AlarmV2Service receive the very same presenter object.
   */
  private Provider<AlarmServiceMVP.Presenter> provideAlarmServicePresenterProvider;

  /**
   * Scoped defaults built from the context. Base activities receive this object itself.
   * getAutoUpdateResources() and the unscoped provider instead pass it to ResourcesModule to
   * produce the AutoUpdateResources other readers get.
   */
  private Provider<DefaultAutoUpdateResources> provideDefaultAutoUpdateResourcesProvider;

  /**
   * Scoped and built from its module alone. The sound preview and sound remove presenters share
   * it.
   */
  private Provider<SoundTrackManager> provideSoundTrackManagerProvider;

  /**
   * Scoped, unlike most screen presenters here, so every AlertsAppActivity gets one presenter for
   * the life of the component. That presenter is built once, at the first get(), from what its
   * inputs returned then.
   */
  private Provider<AlertsAppMVP.Presenter> provideAlertsAppPresenterProvider;

  /**
   * Scoped and context-based. Only the sound preview presenter reads it.
   */
  private Provider<InternetConnectionManager> provideInternetConnectionManagerProvider;

  /**
   * Scoped, so the alarm pop-out activity and each AlarmBasePopOutFragment share one presenter
   * object.
   */
  private Provider<AlarmPopOutMVP.Presenter> provideAlarmPopoutPresenterProvider;

  /**
   * Scoped and built from its module alone. Every injected PhoneStatusListeners instance receives
   * the same last-call manager.
   */
  private Provider<LastCallManager> provideLastCallManagerProvider;

  /**
   * Scoped and built from its module alone. Each phone status listener receives this one event
   * manager.
   */
  private Provider<DoNotDisturbEventManager> provideDoNotDisturbEventManagerProvider;

  /**
   * Scoped presenter built once from analytics, touch listener, context, the unscoped preview
   * manager provider, shared preferences and clock. Every alerts phone/text screen gets that first
   * presenter.
   */
  private Provider<AlertsPhoneTextMVP.Presenter> provideAlertsPhoneTextPresenterProvider;

  /**
   * This supplies a PermissionManager, even though it is registered under the doze module.
   *
   * The name says doze, but the field supplies the PermissionManager given to every base activity.
   */
  private Provider<PermissionManager> provideDozeManagerProvider;

  /**
   * Scoped and built from PhoneCallModule alone. AlarmService, AlarmV2Service and the phone status
   * listeners hold the same PhoneCallPresenter.
   */
  private Provider<PhoneCallPresenter> providePhoneCallPresenterProvider;

  /**
   * Scoped do-not-disturb manager over the context. It feeds the permission checker and goes
   * directly to the alerts screen, the do-not-disturb permissions screen and both listener types.
   */
  private Provider<DoNotDisturbManager> provideDoNotDisturbProvider;

  /**
   * Scoped checker built from the context and the do-not-disturb manager, so in initialize it must
   * follow that manager. The dashboard, alerts and permissions screens read it, as do the two
   * presenters built on it.
   */
  private Provider<DoNotDisturbPermissionChecker> provideDoNotDisturbPermissionCheckerProvider;

  /**
   * Scoped presenter whose only input is the checker. It is shared by every do-not-disturb
   * permissions screen.
   */
  private Provider<DoNotDisturbPermissionsPresenter> provideDoNotDisturbPermissionsPresenterProvider;

  /**
   * Scoped sound provider whose element type is known here only as some SoundInformation subtype.
   * It is the sole input of the sound manager factory.
   */
  private Provider<SoundProvider<? extends SoundInformation>> provideSoundProvider;

  /**
   * Unscoped. Factories wired in initialize reach PreferenceModule through it on each get(), while
   * injectors bypass it through getPreferenceManager(). Scoped consumers keep whatever it returned
   * when they were first built.
   */
  private Provider<PreferenceManager> providePreferenceManagerProvider;

  /**
   * Used only to get the context for the rename and alarm settings presenters.
   *
   * Module instances are final. Once the component holds one it cannot be swapped, so using a
   * different module means building a new component.
   *
   * build() throws unless an ApplicationModule was supplied, so this one comes from the caller
   * rather than from a default.
   */
  private final ApplicationModule applicationModule;

  /**
   * Kept for getPreferenceManager(), which hands it to the preference manager proxy on every call,
   * so this one module serves every injection.
   */
  private final PreferenceModule preferenceModule;

  /**
   * Module instances are fixed at construction and passed as the first argument to every proxy
   * call for that module.
   *
   * Used directly, not through a Provider, so every injection that needs a clock calls into this
   * module again.
   *
   * The clock has no Provider field. Every place that needs it calls the module's provide method
   * directly through the factory proxy, so each clock comes from a separate module call.
   *
   * This is the one module held directly rather than behind a provider. Every clock handed out
   * below comes from a separate call on it.
   *
   * Final and passed straight to the clock factory, so every activity's clock comes from this one
   * module instance for the life of the component.
   *
   * The module is held directly rather than through a Provider. Each clock is obtained by calling
   * proxyProvideClock on it at the point of injection.
   *
   * Held as a module rather than behind a Provider field. Every Clock injection below goes
   * through AlarmSettingsModule_ProvideClockFactory.proxyProvideClock, which calls the module
   * again.
   *
   * This field is final, so the module that supplies the clock stays fixed for the life of the
   * component. Every activity inject method reads the clock through it.
   */
  private final AlarmSettingsModule alarmSettingsModule;

  /**
   * Read only by getPresenter(), so each SplashActivity injection asks this module for a splash
   * presenter again.
   */
  private final SplashModule splashModule;

  /**
   * Needed because getLeftRightPairOfHypnoBleManager() calls this module's pair proxy itself
   * rather than reading provideHypnoBleManagersProvider. That provider was wired to the same
   * module in initialize.
   */
  private final HypnoBleManagerModule hypnoBleManagerModule;

  /**
   * Serves both the searching model and the searching presenter. getPresenter18() also goes
   * through getModel(), so the BLE service presenter gets a searching model from this module as
   * well.
   */
  private final SearchingModule searchingModule;

  /**
   * Supplies the rename presenter through getPresenter3() on each EditDeviceNameActivity
   * injection.
   */
  private final EditDeviceNameModule editDeviceNameModule;

  /**
   * Supplies the dashboard model and presenter. getPresenter4() calls getModel2() as one of its
   * arguments, so each dashboard injection asks this module twice.
   */
  private final DashBoardModule dashBoardModule;

  /**
   * Source of the connecting presenter, which is built on every ConnectingActivity injection
   * around the shared failure counter map.
   */
  private final ConnectingModule connectingModule;

  /**
   * Read at injection time by getAutoUpdateResources(). initialize also passes the same instance
   * to both resource factories.
   */
  private final ResourcesModule resourcesModule;

  /**
   * Supplies the product settings presenter built by getPresenter6().
   */
  private final ProductSettingsModule productSettingsModule;

  /**
   * Supplies the firmware updating presenter built by getPresenter7().
   */
  private final FirmwareUpdatingModule firmwareUpdatingModule;

  /**
   * Supplies the alarm view presenter built by getPresenter8().
   */
  private final AlarmViewModule alarmViewModule;

  /**
   * Used by getPreviewManager(). initialize hands the same module to the unscoped preview manager
   * provider, so both routes ask one module.
   */
  private final PreviewManagerModule previewManagerModule;

  /**
   * Supplies the phone-free mode settings presenter built by getPresenter10().
   */
  private final PhoneFreeModeSettingsModule phoneFreeModeSettingsModule;

  /**
   * Supplies both the alarm sounds model and presenter, through getModel4() and getPresenter11().
   */
  private final AlarmSoundsModule alarmSoundsModule;

  /**
   * Supplies the presenter that getPresenter12() builds for both AboutActivity and
   * FeedbackActivity.
   */
  private final FeedbackModule feedbackModule;

  /**
   * Supplies the product info presenter built by getPresenter13().
   */
  private final ProductInfoModule productInfoModule;

  /**
   * Supplies the comfort guide presenter through its settings presenter proxy in getPresenter14().
   */
  private final ComfortGuideModule comfortGuideModule;

  /**
   * Supplies the sound library welcome presenter built by getPresenter15().
   */
  private final SoundLibraryWelcomeModule soundLibraryWelcomeModule;

  /**
   * Supplies the place-buds presenter built by getPresenter16().
   */
  private final PlaceBudsInCaseModule placeBudsInCaseModule;

  /**
   * Supplies the presenter that getPresenter17() builds through the masking sounds proxy.
   */
  private final PhoneFreeModeSelectSoundModule phoneFreeModeSelectSoundModule;

  /**
   * Supplies the BLE service presenter built by getPresenter18() on each BluetoothLeService
   * injection.
   */
  private final BleServiceModule bleServiceModule;

  /**
   * Supplies the sound preview presenter built by getPresenter19().
   */
  private final SoundPreviewModule soundPreviewModule;

  /**
   * Supplies the sound remove presenter built by getPresenter20().
   */
  private final SoundRemoveModule soundRemoveModule;

  /**
   * Supplies the product tutorials presenter built by getPresenter21().
   */
  private final ProductTutorialsModule productTutorialsModule;

  /**
   * Supplies the dark mode welcome presenter built by getPresenter22().
   */
  private final DarkModeWelcomeModule darkModeWelcomeModule;


  /**
   * Private, so Builder.build() is the only way to get an instance. Only modules that helpers read
   * after construction become fields. Modules needed only for provider wiring, such as DozeModule,
   * ConfigModule or DatabaseModule, reach initialize as arguments and are not kept.
   */
  private DaggerApplicationComponent(DozeModule dozeModuleParam,
      ApplicationModule applicationModuleParam,
      BluetoothAdapterModule bluetoothAdapterModuleParam,
      PreferenceModule preferenceModuleParam,
      ConfigModule configModuleParam,
      AudioModule audioModuleParam,
      AlarmSettingsModule alarmSettingsModuleParam,
      AnalyticsManagerModule analyticsManagerModuleParam,
      TrackerModule trackerModuleParam,
      BasePresenterModule basePresenterModuleParam,
      HypnoBleManagerModule hypnoBleManagerModuleParam,
      BleManagerModule bleManagerModuleParam,
      SettingsLoggerModule settingsLoggerModuleParam,
      HypnoNotificationManagerModule hypnoNotificationManagerModuleParam,
      OnBoardingModule onBoardingModuleParam,
      HypnoAlarmManagerModule hypnoAlarmManagerModuleParam,
      DatabaseModule databaseModuleParam,
      ResourcesModule resourcesModuleParam,
      SplashModule splashModuleParam,
      TakeoverModule takeoverModuleParam,
      UrlModule urlModuleParam,
      FumbleNetworkServiceModule fumbleNetworkServiceModuleParam,
      GsonModule gsonModuleParam,
      SearchingModule searchingModuleParam,
      ScannerModule scannerModuleParam,
      TumbleModule tumbleModuleParam,
      SoundManagerModule soundManagerModuleParam,
      SoundProviderModule soundProviderModuleParam,
      EditDeviceNameModule editDeviceNameModuleParam,
      FirmwareManagerModule firmwareManagerModuleParam,
      FeedbackPreferenceModule feedbackPreferenceModuleParam,
      DashBoardModule dashBoardModuleParam,
      AudioSettingsManagerModule audioSettingsManagerModuleParam,
      DoNotDisturbPermissionCheckerModule doNotDisturbPermissionCheckerModuleParam,
      DoNotDisturbModule doNotDisturbModuleParam,
      ConnectingModule connectingModuleParam,
      ProductSettingsModule productSettingsModuleParam,
      FirmwareUpdatingModule firmwareUpdatingModuleParam,
      AlarmViewModule alarmViewModuleParam,
      PreviewManagerModule previewManagerModuleParam,
      AlarmPopOutModule alarmPopOutModuleParam,
      PhoneFreeModeSettingsModule phoneFreeModeSettingsModuleParam,
      AlarmServiceModule alarmServiceModuleParam,
      PhoneCallModule phoneCallModuleParam,
      AlarmSoundsModule alarmSoundsModuleParam,
      FeedbackModule feedbackModuleParam,
      ProductInfoModule productInfoModuleParam,
      ComfortGuideModule comfortGuideModuleParam,
      SoundLibraryWelcomeModule soundLibraryWelcomeModuleParam,
      PlaceBudsInCaseModule placeBudsInCaseModuleParam,
      AlertsAppModule alertsAppModuleParam,
      AlertsPhoneTextModule alertsPhoneTextModuleParam,
      DoNotDisturbPermissionsModule doNotDisturbPermissionsModuleParam,
      PhoneFreeModeSelectSoundModule phoneFreeModeSelectSoundModuleParam,
      BleServiceModule bleServiceModuleParam,
      ConnectionManagerModule connectionManagerModuleParam,
      SoundPreviewModule soundPreviewModuleParam,
      SoundTrackManagerModule soundTrackManagerModuleParam,
      InternetConnectionModule internetConnectionModuleParam,
      SoundRemoveModule soundRemoveModuleParam,
      LastCallModule lastCallModuleParam,
      DoNotDisturbEventModule doNotDisturbEventModuleParam,
      ProductTutorialsModule productTutorialsModuleParam,
      DarkModeWelcomeModule darkModeWelcomeModuleParam) {
    // Final fields can only be assigned in a constructor, so they are stored here. Inside
    // initialize the parameters share these names and shadow the fields, so wiring there works
    // from the values passed in.
    this.applicationModule = applicationModuleParam;
    this.preferenceModule = preferenceModuleParam;
    this.alarmSettingsModule = alarmSettingsModuleParam;
    this.splashModule = splashModuleParam;
    this.hypnoBleManagerModule = hypnoBleManagerModuleParam;
    this.searchingModule = searchingModuleParam;
    this.editDeviceNameModule = editDeviceNameModuleParam;
    this.dashBoardModule = dashBoardModuleParam;
    this.connectingModule = connectingModuleParam;
    this.resourcesModule = resourcesModuleParam;
    this.productSettingsModule = productSettingsModuleParam;
    this.firmwareUpdatingModule = firmwareUpdatingModuleParam;
    this.alarmViewModule = alarmViewModuleParam;
    this.previewManagerModule = previewManagerModuleParam;
    this.phoneFreeModeSettingsModule = phoneFreeModeSettingsModuleParam;
    this.alarmSoundsModule = alarmSoundsModuleParam;
    this.feedbackModule = feedbackModuleParam;
    this.productInfoModule = productInfoModuleParam;
    this.comfortGuideModule = comfortGuideModuleParam;
    this.soundLibraryWelcomeModule = soundLibraryWelcomeModuleParam;
    this.placeBudsInCaseModule = placeBudsInCaseModuleParam;
    this.phoneFreeModeSelectSoundModule = phoneFreeModeSelectSoundModuleParam;
    this.bleServiceModule = bleServiceModuleParam;
    this.soundPreviewModule = soundPreviewModuleParam;
    this.soundRemoveModule = soundRemoveModuleParam;
    this.productTutorialsModule = productTutorialsModuleParam;
    this.darkModeWelcomeModule = darkModeWelcomeModuleParam;
    // Wires every Provider field. DoubleCheck wrappers defer building their object to the first
    // get(), so any failure in a scoped module method appears at that first injection, not here.
    initialize(dozeModuleParam, applicationModuleParam, bluetoothAdapterModuleParam, preferenceModuleParam, configModuleParam, audioModuleParam, alarmSettingsModuleParam, analyticsManagerModuleParam, trackerModuleParam, basePresenterModuleParam, hypnoBleManagerModuleParam, bleManagerModuleParam, settingsLoggerModuleParam, hypnoNotificationManagerModuleParam, onBoardingModuleParam, hypnoAlarmManagerModuleParam, databaseModuleParam, resourcesModuleParam, splashModuleParam, takeoverModuleParam, urlModuleParam, fumbleNetworkServiceModuleParam, gsonModuleParam, searchingModuleParam, scannerModuleParam, tumbleModuleParam, soundManagerModuleParam, soundProviderModuleParam, editDeviceNameModuleParam, firmwareManagerModuleParam, feedbackPreferenceModuleParam, dashBoardModuleParam, audioSettingsManagerModuleParam, doNotDisturbPermissionCheckerModuleParam, doNotDisturbModuleParam, connectingModuleParam, productSettingsModuleParam, firmwareUpdatingModuleParam, alarmViewModuleParam, previewManagerModuleParam, alarmPopOutModuleParam, phoneFreeModeSettingsModuleParam, alarmServiceModuleParam, phoneCallModuleParam, alarmSoundsModuleParam, feedbackModuleParam, productInfoModuleParam, comfortGuideModuleParam, soundLibraryWelcomeModuleParam, placeBudsInCaseModuleParam, alertsAppModuleParam, alertsPhoneTextModuleParam, doNotDisturbPermissionsModuleParam, phoneFreeModeSelectSoundModuleParam, bleServiceModuleParam, connectionManagerModuleParam, soundPreviewModuleParam, soundTrackManagerModuleParam, internetConnectionModuleParam, soundRemoveModuleParam, lastCallModuleParam, doNotDisturbEventModuleParam, productTutorialsModuleParam, darkModeWelcomeModuleParam);
  }

  /**
   * The Builder constructor is private, so this is the only way to start building a component.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Asks PreferenceModule for a preference manager through its proxy, with a fresh context lookup,
   * the scoped audio deserializer and a fresh clock. Nothing here caches the result, so the two
   * calls SplashActivity's injector makes reach the module twice. Whether those return one object
   * depends on PreferenceModule alone. The argument order context, deserializer, clock must match
   * the factory.
   */
  private PreferenceManager getPreferenceManager() {
    return PreferenceModule_ProvidePreferenceManagerFactory.proxyProvidePreferenceManager(preferenceModule, ApplicationModule_ProvideContextFactory.proxyProvideContext(applicationModule), provideAudioDeserializerProvider.get(), AlarmSettingsModule_ProvideClockFactory.proxyProvideClock(alarmSettingsModule));
  }

  /**
   * Splash presenter, typed Object here and passed untyped to the splash setter. Nine values
   * follow the module in factory order: analytics, touch listener, takeover, tracker, alarm
   * manager, notification manager, database session, onboarding and clock. Every value except the
   * clock comes from a scoped provider.
   */
  private Object getPresenter() {
    return SplashModule_ProvideSplashPresenterFactory.proxyProvideSplashPresenter(splashModule, provideAnalyticsManagerProvider.get(), provideTouchListenerProvider.get(), provideTakeoverManagerProvider.get(), provideTrackerManagerProvider.get(), provideHypnoAlarmManagerProvider.get(), provideHypnoNotificationManagerProvider.get(), provideDaoSessionProvider.get(), provideOnBoardingManagerProvider.get(), AlarmSettingsModule_ProvideClockFactory.proxyProvideClock(alarmSettingsModule));
  }

    /**
     * Builds the left-right pair by calling the module proxy directly, bypassing
     * provideHypnoBleManagersProvider. The two wrappers, the adapter and the config are scoped, so
     * they stay the same across calls, and only the clock is fetched anew. Most screens, services
     * and listeners call this, so each injection asks HypnoBleManagerModule for a pair again.
     */
    private LeftRightPair<HypnoBleManager> getLeftRightPairOfHypnoBleManager() {
        return HypnoBleManagerModule_ProvideHypnoBleManagersFactory.proxyProvideHypnoBleManagers(hypnoBleManagerModule, provideBleManagerLeftProvider.get(), provideBleManagerRightProvider.get(), provideBoseBluetoothAdapterProvider.get(), AlarmSettingsModule_ProvideClockFactory.proxyProvideClock(alarmSettingsModule), provideConfigProvider.get());
    }

    /**
     * Searching model over the scoped database session and shared preferences. getPresenter2() and
     * getPresenter18() each call this once per build, so the searching screen and the BLE service
     * never share a model through this method.
     */
    private SearchingMVP.Model getModel() {
        return SearchingModule_ProvideSearchingModelFactory.proxyProvideSearchingModel(searchingModule, provideDaoSessionProvider.get(), providesSharedPreferencesProvider.get());
    }

    /**
     * Searching presenter with eleven values after the module. These are a new model, scoped
     * analytics, touch listener, download manager, permission manager, scan manager, config and
     * logger, then the notification manager, a pair from the helper and a fresh clock. The
     * download manager comes from provideRetrofitProvider and the permission manager from
     * provideDozeManagerProvider.
     */
    private SearchingMVP.Presenter getPresenter2() {
        return SearchingModule_ProvideSearchingPresenterFactory.proxyProvideSearchingPresenter(searchingModule, getModel(), provideAnalyticsManagerProvider.get(), provideTouchListenerProvider.get(), provideRetrofitProvider.get(), provideDozeManagerProvider.get(), provideScanManagerProvider.get(), provideConfigProvider.get(), provideBugseeLoggerProvider.get(), provideHypnoNotificationManagerProvider.get(), getLeftRightPairOfHypnoBleManager(), AlarmSettingsModule_ProvideClockFactory.proxyProvideClock(alarmSettingsModule));
    }

    /**
     * Rename presenter. Its context comes from ApplicationModule's proxy rather than
     * provideContextProvider, though both reach the same module. The pair it receives comes from a
     * separate helper call from the one injectEditDeviceNameActivity writes into the activity.
     */
    private EditDeviceNameMVP.Presenter getPresenter3() {
        return EditDeviceNameModule_ProvidePresenterFactory.proxyProvidePresenter(editDeviceNameModule, ApplicationModule_ProvideContextFactory.proxyProvideContext(applicationModule), provideAnalyticsManagerProvider.get(), provideTouchListenerProvider.get(), getLeftRightPairOfHypnoBleManager(), provideFirmwareManagerProvider.get(), provideOnBoardingManagerProvider.get(), AlarmSettingsModule_ProvideClockFactory.proxyProvideClock(alarmSettingsModule));
    }

    /**
     * Dashboard model, typed Object here, built from the scoped database session alone.
     */
    private Object getModel2() {
        return DashBoardModule_ProvideDashBoardModelFactory.proxyProvideDashBoardModel(dashBoardModule, provideDaoSessionProvider.get());
    }

    /**
     * Dashboard presenter, the widest call here, with fourteen values after the module. One build
     * runs getModel2(), getLeftRightPairOfHypnoBleManager() and getPreferenceManager() once each,
     * plus a clock call. The preference manager in this presenter therefore comes from a different
     * module call than the one the same activity's BaseActivity field receives.
     */
    private Object getPresenter4() {
        return DashBoardModule_ProvideDashBoardPresenterFactory.proxyProvideDashBoardPresenter(dashBoardModule, provideAnalyticsManagerProvider.get(), provideTouchListenerProvider.get(), getModel2(), provideConfigProvider.get(), provideFirmwareManagerProvider.get(), provideScanManagerProvider.get(), provideSoundManagerProvider.get(), provideAudioSettingsManagerProvider.get(), provideOnBoardingManagerProvider.get(), getLeftRightPairOfHypnoBleManager(), provideHypnoAlarmManagerProvider.get(), provideHypnoNotificationManagerProvider.get(), getPreferenceManager(), AlarmSettingsModule_ProvideClockFactory.proxyProvideClock(alarmSettingsModule));
    }

    /**
     * Connecting presenter. It receives the single scoped failure counter map, so every connecting
     * presenter built here works on the same map, and counts stored by one remain for the next.
     */
    private ConnectingMVP.Presenter getPresenter5() {
        return ConnectingModule_ProvideConnectingPresenterFactory.proxyProvideConnectingPresenter(connectingModule, provideAnalyticsManagerProvider.get(), provideTouchListenerProvider.get(), getLeftRightPairOfHypnoBleManager(), provideBoseBluetoothAdapterProvider.get(), provideBugseeLoggerProvider.get(), provideFailureCounterProvider.get(), AlarmSettingsModule_ProvideClockFactory.proxyProvideClock(alarmSettingsModule));
    }

    /**
     * Makes the same ResourcesModule call as provideAutoUpdateResourcesProvider, only directly.
     * The argument is always the scoped defaults, so only the module call is repeated from one use
     * to the next.
     */
    private AutoUpdateResources getAutoUpdateResources() {
        return ResourcesModule_ProvideAutoUpdateResourcesFactory.proxyProvideAutoUpdateResources(resourcesModule, provideDefaultAutoUpdateResourcesProvider.get());
    }

    /**
     * Product settings presenter. It runs getPreferenceManager() and getAutoUpdateResources()
     * afresh for this build, and places the pair after onboarding and before the notification
     * manager.
     */
    private ProductSettingsMVP.Presenter getPresenter6() {
        return ProductSettingsModule_ProvideSettingsPresenterFactory.proxyProvideSettingsPresenter(productSettingsModule, provideAnalyticsManagerProvider.get(), provideTouchListenerProvider.get(), provideFirmwareManagerProvider.get(), provideAudioSettingsManagerProvider.get(), provideOnBoardingManagerProvider.get(), getLeftRightPairOfHypnoBleManager(), provideHypnoNotificationManagerProvider.get(), getPreferenceManager(), getAutoUpdateResources(), AlarmSettingsModule_ProvideClockFactory.proxyProvideClock(alarmSettingsModule));
    }

    /**
     * Firmware updating presenter. The adapter comes before the pair here, the reverse of the
     * connecting presenter, which passes the pair first, so the two argument lists cannot be
     * copied into each other.
     */
    private FirmwareUpdatingMVP.Presenter getPresenter7() {
        return FirmwareUpdatingModule_ProvideFirmwareUpdatingPresenterFactory.proxyProvideFirmwareUpdatingPresenter(firmwareUpdatingModule, provideAnalyticsManagerProvider.get(), provideTouchListenerProvider.get(), provideFirmwareManagerProvider.get(), provideBoseBluetoothAdapterProvider.get(), getLeftRightPairOfHypnoBleManager(), AlarmSettingsModule_ProvideClockFactory.proxyProvideClock(alarmSettingsModule));
    }

    /**
     * Alarm view presenter. The clock is passed before the pair rather than last, so this list has
     * to be checked against its own factory instead of following the other presenters.
     */
    private AlarmViewMVP.Presenter getPresenter8() {
        return AlarmViewModule_ProvideAlarmViewPresenterFactory.proxyProvideAlarmViewPresenter(alarmViewModule, provideAnalyticsManagerProvider.get(), provideTouchListenerProvider.get(), provideHypnoAlarmManagerProvider.get(), AlarmSettingsModule_ProvideClockFactory.proxyProvideClock(alarmSettingsModule), getLeftRightPairOfHypnoBleManager());
    }

    /**
     * Alarm settings model built by AlarmSettingsModule, the same module that supplies every clock
     * in this class, over the scoped database session.
     */
    private AlarmSettingsMVP.Model getModel3() {
        return AlarmSettingsModule_ProvideAlarmSettingsModelFactory.proxyProvideAlarmSettingsModel(alarmSettingsModule, provideDaoSessionProvider.get());
    }

    /**
     * Builds a preview manager through its proxy from scoped audio settings and alarm manager,
     * plus a fresh pair, clock and preference manager. The alarm settings and alarm sounds
     * presenters and both alarm services use it. The two alerts presenters instead received one
     * from the unscoped provider when they were created.
     */
    private PreviewManager getPreviewManager() {
        return PreviewManagerModule_ProvidePreviewManagerFactory.proxyProvidePreviewManager(previewManagerModule, provideAudioSettingsManagerProvider.get(), getLeftRightPairOfHypnoBleManager(), provideHypnoAlarmManagerProvider.get(), AlarmSettingsModule_ProvideClockFactory.proxyProvideClock(alarmSettingsModule), getPreferenceManager());
    }

    /**
     * Alarm settings presenter. It takes a model from getModel3(), a context from
     * ApplicationModule's proxy and a preview manager from getPreviewManager(). One build
     * therefore calls the pair helper twice, once directly and once inside getPreviewManager(),
     * and the clock proxy twice.
     */
    private AlarmSettingsMVP.Presenter getPresenter9() {
        return AlarmSettingsModule_ProvideAlarmSettingsPresenterFactory.proxyProvideAlarmSettingsPresenter(alarmSettingsModule, getModel3(), provideAnalyticsManagerProvider.get(), provideTouchListenerProvider.get(), ApplicationModule_ProvideContextFactory.proxyProvideContext(applicationModule), AlarmSettingsModule_ProvideClockFactory.proxyProvideClock(alarmSettingsModule), getLeftRightPairOfHypnoBleManager(), provideHypnoAlarmManagerProvider.get(), getPreviewManager());
    }

    /**
     * Phone-free mode settings presenter, typed Object. Like the product settings presenter, it
     * calls getPreferenceManager() and getAutoUpdateResources() afresh on each build.
     */
    private Object getPresenter10() {
        return PhoneFreeModeSettingsModule_ProvidePhoneFreeModeSettingsPresenterFactory.proxyProvidePhoneFreeModeSettingsPresenter(phoneFreeModeSettingsModule, provideAnalyticsManagerProvider.get(), provideTouchListenerProvider.get(), provideConfigProvider.get(), getLeftRightPairOfHypnoBleManager(), provideAudioSettingsManagerProvider.get(), provideSoundManagerProvider.get(), getPreferenceManager(), getAutoUpdateResources(), AlarmSettingsModule_ProvideClockFactory.proxyProvideClock(alarmSettingsModule));
    }

    /**
     * Alarm sounds model built over the scoped sound manager only.
     */
    private AlarmSoundsMVP.Model getModel4() {
        return AlarmSoundsModule_ProvideAlarmSoundsModelFactory.proxyProvideAlarmSoundsModel(alarmSoundsModule, provideSoundManagerProvider.get());
    }

    /**
     * Alarm sounds presenter. Its order puts the pair before the touch listener, unlike most
     * presenters here. It also takes both getPreviewManager() and getPreferenceManager(), so one
     * build calls the preference manager proxy twice and the pair helper twice.
     */
    private AlarmSoundsMVP.Presenter getPresenter11() {
        return AlarmSoundsModule_ProvideAlarmSoundsPresenterFactory.proxyProvideAlarmSoundsPresenter(alarmSoundsModule, getModel4(), provideAnalyticsManagerProvider.get(), getLeftRightPairOfHypnoBleManager(), provideTouchListenerProvider.get(), getPreviewManager(), getPreferenceManager(), AlarmSettingsModule_ProvideClockFactory.proxyProvideClock(alarmSettingsModule));
    }

    /**
     * Feedback presenter, needing only analytics, touch listener and clock. AboutActivity and
     * FeedbackActivity both call this, and each gets its own build.
     */
    private FeedbackMVP.Presenter getPresenter12() {
        return FeedbackModule_ProvidePresenterFactory.proxyProvidePresenter(feedbackModule, provideAnalyticsManagerProvider.get(), provideTouchListenerProvider.get(), AlarmSettingsModule_ProvideClockFactory.proxyProvideClock(alarmSettingsModule));
    }

    /**
     * Product info presenter. The firmware manager and a pair come between the touch listener and
     * the clock.
     */
    private ProductInfoMVP.Presenter getPresenter13() {
        return ProductInfoModule_ProvideProductInfoPresenterFactory.proxyProvideProductInfoPresenter(productInfoModule, provideAnalyticsManagerProvider.get(), provideTouchListenerProvider.get(), provideFirmwareManagerProvider.get(), getLeftRightPairOfHypnoBleManager(), AlarmSettingsModule_ProvideClockFactory.proxyProvideClock(alarmSettingsModule));
    }

    /**
     * Comfort guide presenter from ComfortGuideModule's settings presenter proxy, which needs only
     * analytics, touch listener and clock.
     */
    private ComfortGuideMVP.Presenter getPresenter14() {
        return ComfortGuideModule_ProvideSettingsPresenterFactory.proxyProvideSettingsPresenter(comfortGuideModule, provideAnalyticsManagerProvider.get(), provideTouchListenerProvider.get(), AlarmSettingsModule_ProvideClockFactory.proxyProvideClock(alarmSettingsModule));
    }

    /**
     * Sound library welcome presenter built from analytics, touch listener and clock.
     */
    private SoundLibraryWelcomeMVP.Presenter getPresenter15() {
        return SoundLibraryWelcomeModule_ProvideSoundLibraryWelcomePresenterFactory.proxyProvideSoundLibraryWelcomePresenter(soundLibraryWelcomeModule, provideAnalyticsManagerProvider.get(), provideTouchListenerProvider.get(), AlarmSettingsModule_ProvideClockFactory.proxyProvideClock(alarmSettingsModule));
    }

    /**
     * Place-buds presenter, typed Object. Its firmware and onboarding managers come before the
     * pair in the argument list.
     */
    private Object getPresenter16() {
        return PlaceBudsInCaseModule_ProvidePlaceBudsPresenterFactory.proxyProvidePlaceBudsPresenter(placeBudsInCaseModule, provideAnalyticsManagerProvider.get(), provideTouchListenerProvider.get(), provideFirmwareManagerProvider.get(), provideOnBoardingManagerProvider.get(), getLeftRightPairOfHypnoBleManager(), AlarmSettingsModule_ProvideClockFactory.proxyProvideClock(alarmSettingsModule));
    }

    /**
     * Sound selection presenter for phone-free mode, built through the masking sounds proxy. After
     * config and the pair it passes audio settings, then the preference manager, then the sound
     * manager. getPresenter10() passes the sound manager before the preference manager.
     */
    private Object getPresenter17() {
        return PhoneFreeModeSelectSoundModule_ProvideMaskingSoundsPresenterFactory.proxyProvideMaskingSoundsPresenter(phoneFreeModeSelectSoundModule, provideAnalyticsManagerProvider.get(), provideTouchListenerProvider.get(), provideConfigProvider.get(), getLeftRightPairOfHypnoBleManager(), provideAudioSettingsManagerProvider.get(), getPreferenceManager(), provideSoundManagerProvider.get(), AlarmSettingsModule_ProvideClockFactory.proxyProvideClock(alarmSettingsModule));
    }

  /**
   * Presenter for the BLE service. It reuses getModel(), so SearchingModule builds searching
   * models for both the searching screen and this service. The connection and scan managers are
   * scoped, so this presenter shares them with every other holder.
   */
  private BleServiceMvp.Presenter getPresenter18() {
    return BleServiceModule_ProvideServicePresenterFactory
        .proxyProvideServicePresenter(
            bleServiceModule,
            getModel(),
            provideAnalyticsManagerProvider.get(),
            provideTouchListenerProvider.get(),
            provideConnectionManagerProvider.get(),
            provideScanManagerProvider.get(),
            AlarmSettingsModule_ProvideClockFactory.proxyProvideClock(alarmSettingsModule));
  }

  /**
   * Sound preview presenter, typed Object, with eleven values after the module. The downloader is
   * passed before the track manager, while getPresenter20() passes them the other way round.
   */
  private Object getPresenter19() {
    return SoundPreviewModule_ProvideSoundPreviewPresenterFactory
        .proxyProvideSoundPreviewPresenter(
            soundPreviewModule,
            provideAnalyticsManagerProvider.get(),
            provideTouchListenerProvider.get(),
            provideSoundManagerProvider.get(),
            getLeftRightPairOfHypnoBleManager(),
            getPreferenceManager(),
            provideOnBoardingManagerProvider.get(),
            provideFirmwareManagerProvider.get(),
            provideSoundDownloaderProvider.get(),
            provideSoundTrackManagerProvider.get(),
            provideInternetConnectionManagerProvider.get(),
            AlarmSettingsModule_ProvideClockFactory.proxyProvideClock(alarmSettingsModule));
  }

  /**
   * Sound remove presenter. Compared with getPresenter19() it has no preference or internet
   * managers, and it swaps firmware with onboarding and track manager with downloader.
   */
  private Object getPresenter20() {
    return SoundRemoveModule_ProvideSoundRemovePresenterFactory
        .proxyProvideSoundRemovePresenter(
            soundRemoveModule,
            provideAnalyticsManagerProvider.get(),
            provideTouchListenerProvider.get(),
            provideSoundManagerProvider.get(),
            getLeftRightPairOfHypnoBleManager(),
            provideFirmwareManagerProvider.get(),
            provideOnBoardingManagerProvider.get(),
            provideSoundTrackManagerProvider.get(),
            provideSoundDownloaderProvider.get(),
            AlarmSettingsModule_ProvideClockFactory.proxyProvideClock(alarmSettingsModule));
  }

  /**
   * Product tutorials presenter, built from analytics, touch listener and clock only.
   */
  private Object getPresenter21() {
    return ProductTutorialsModule_ProvideProductTutorialsPresenterFactory
        .proxyProvideProductTutorialsPresenter(
            productTutorialsModule,
            provideAnalyticsManagerProvider.get(),
            provideTouchListenerProvider.get(),
            AlarmSettingsModule_ProvideClockFactory.proxyProvideClock(alarmSettingsModule));
  }

  /**
   * Dark mode welcome presenter, whose one extra input is a fresh preference manager from
   * getPreferenceManager().
   */
  private Object getPresenter22() {
    return DarkModeWelcomeModule_ProvideDarkModeWelcomePresenterFactory
        .proxyProvideDarkModeWelcomePresenter(
            darkModeWelcomeModule,
            provideAnalyticsManagerProvider.get(),
            provideTouchListenerProvider.get(),
            getPreferenceManager(),
            AlarmSettingsModule_ProvideClockFactory.proxyProvideClock(alarmSettingsModule));
  }

  /**
   * Assigns every Provider field. Each factory receives the provider fields' current values at the
   * moment it is created. Moving a statement above one of its inputs would hand that factory a
   * null, and the failure would surface only at a later get() that reaches it.
   */
  private void initialize(
            final DozeModule dozeModule,
            final ApplicationModule applicationModule,
            final BluetoothAdapterModule bluetoothAdapterModule,
            final PreferenceModule preferenceModule,
            final ConfigModule configModule,
            final AudioModule audioModule,
            final AlarmSettingsModule alarmSettingsModule,
            final AnalyticsManagerModule analyticsManagerModule,
            final TrackerModule trackerModule,
            final BasePresenterModule basePresenterModule,
            final HypnoBleManagerModule hypnoBleManagerModule,
            final BleManagerModule bleManagerModule,
            final SettingsLoggerModule settingsLoggerModule,
            final HypnoNotificationManagerModule hypnoNotificationManagerModule,
            final OnBoardingModule onBoardingModule,
            final HypnoAlarmManagerModule hypnoAlarmManagerModule,
            final DatabaseModule databaseModule,
            final ResourcesModule resourcesModule,
            final SplashModule splashModule,
            final TakeoverModule takeoverModule,
            final UrlModule urlModule,
            final FumbleNetworkServiceModule fumbleNetworkServiceModule,
            final GsonModule gsonModule,
            final SearchingModule searchingModule,
            final ScannerModule scannerModule,
            final TumbleModule tumbleModule,
            final SoundManagerModule soundManagerModule,
            final SoundProviderModule soundProviderModule,
            final EditDeviceNameModule editDeviceNameModule,
            final FirmwareManagerModule firmwareManagerModule,
            final FeedbackPreferenceModule feedbackPreferenceModule,
            final DashBoardModule dashBoardModule,
            final AudioSettingsManagerModule audioSettingsManagerModule,
            final DoNotDisturbPermissionCheckerModule doNotDisturbPermissionCheckerModule,
            final DoNotDisturbModule doNotDisturbModule,
            final ConnectingModule connectingModule,
            final ProductSettingsModule productSettingsModule,
            final FirmwareUpdatingModule firmwareUpdatingModule,
            final AlarmViewModule alarmViewModule,
            final PreviewManagerModule previewManagerModule,
            final AlarmPopOutModule alarmPopOutModule,
            final PhoneFreeModeSettingsModule phoneFreeModeSettingsModule,
            final AlarmServiceModule alarmServiceModule,
            final PhoneCallModule phoneCallModule,
            final AlarmSoundsModule alarmSoundsModule,
            final FeedbackModule feedbackModule,
            final ProductInfoModule productInfoModule,
            final ComfortGuideModule comfortGuideModule,
            final SoundLibraryWelcomeModule soundLibraryWelcomeModule,
            final PlaceBudsInCaseModule placeBudsInCaseModule,
            final AlertsAppModule alertsAppModule,
            final AlertsPhoneTextModule alertsPhoneTextModule,
            final DoNotDisturbPermissionsModule doNotDisturbPermissionsModule,
            final PhoneFreeModeSelectSoundModule phoneFreeModeSelectSoundModule,
            final BleServiceModule bleServiceModule,
            final ConnectionManagerModule connectionManagerModule,
            final SoundPreviewModule soundPreviewModule,
            final SoundTrackManagerModule soundTrackManagerModule,
            final InternetConnectionModule internetConnectionModule,
            final SoundRemoveModule soundRemoveModule,
            final LastCallModule lastCallModule,
            final DoNotDisturbEventModule doNotDisturbEventModule,
            final ProductTutorialsModule productTutorialsModule,
            final DarkModeWelcomeModule darkModeWelcomeModule) {
    // Unscoped, and used within initialize only by the tracker manager factory.
    this.provideApplicationProvider = ApplicationModule_ProvideApplicationFactory.create(applicationModule);
    // Assigned second because most factories below take the context provider.
    this.provideContextProvider = ApplicationModule_ProvideContextFactory.create(applicationModule);
    // Scoped, so the first get() fixes the preferences object for the whole component. Its factory
    // needs the context provider assigned just above.
    this.providesSharedPreferencesProvider = DoubleCheck.provider(
        PreferenceModule_ProvidesSharedPreferencesFactory.create(preferenceModule, provideContextProvider));
    // Scoped config. The adapter created next is its first consumer.
    this.provideConfigProvider = DoubleCheck.provider(ConfigModule_ProvideConfigFactory.create(configModule));
    // Adapter built from the shared preferences and config providers, both assigned just above.
    this.provideBoseBluetoothAdapterProvider = DoubleCheck.provider(
        BluetoothAdapterModule_ProvideBoseBluetoothAdapterFactory.create(
            bluetoothAdapterModule,
            providesSharedPreferencesProvider,
            provideConfigProvider));
    // Permission manager stored under the doze name. It needs the context and adapter providers,
    // so it comes after both.
    this.provideDozeManagerProvider = DoubleCheck.provider(
        DozeModule_ProvideDozeManagerFactory.create(
            dozeModule, provideContextProvider, provideBoseBluetoothAdapterProvider));
    // The deserializer must exist before the preference manager provider that takes it.
    this.provideAudioDeserializerProvider = DoubleCheck.provider(
        AudioModule_ProvideAudioDeserializerFactory.create(audioModule));
    // Not wrapped in DoubleCheck, so every get() asks AlarmSettingsModule for a clock again.
    this.provideClockProvider = AlarmSettingsModule_ProvideClockFactory.create(alarmSettingsModule);
    // Unscoped and fed by the three providers just above. Consumers wrapped in DoubleCheck call it
    // once, while unscoped consumers reach it on every get().
    this.providePreferenceManagerProvider = PreferenceModule_ProvidePreferenceManagerFactory.create(
        preferenceModule,
        provideContextProvider,
        provideAudioDeserializerProvider,
        provideClockProvider);
    // Tracker manager built from config, application and preference manager providers, all
    // assigned above.
    this.provideTrackerManagerProvider = DoubleCheck.provider(
        TrackerModule_ProvideTrackerManagerFactory.create(
            trackerModule,
            provideConfigProvider,
            provideApplicationProvider,
            providePreferenceManagerProvider));
    // Built from the tracker provider alone, so the tracker has to be assigned first.
    this.provideAnalyticsManagerProvider = DoubleCheck.provider(
        AnalyticsManagerModule_ProvideAnalyticsManagerFactory.create(
            analyticsManagerModule,
            provideTrackerManagerProvider));
    // Left wrapper, created before the right one and before the pair provider that takes both.
    this.provideBleManagerLeftProvider = DoubleCheck.provider(
        BleManagerModule_ProvideBleManagerLeftFactory.create(
            bleManagerModule,
            provideConfigProvider,
            provideClockProvider));
    // Right wrapper, built from the same module, config and clock providers as the left.
    this.provideBleManagerRightProvider = DoubleCheck.provider(
        BleManagerModule_ProvideBleManagerRightFactory.create(
            bleManagerModule,
            provideConfigProvider,
            provideClockProvider));
    // Unscoped pair provider. Each scoped consumer calls it once when first built, while the touch
    // listener, alarm and notification managers, tumble manager and loggers each hold whatever
    // their own get() returned.
    this.provideHypnoBleManagersProvider = HypnoBleManagerModule_ProvideHypnoBleManagersFactory.create(
            hypnoBleManagerModule,
            provideBleManagerLeftProvider,
            provideBleManagerRightProvider,
            provideBoseBluetoothAdapterProvider,
            provideClockProvider,
            provideConfigProvider);
    // Takes the pair provider, so it must follow it.
    this.provideTouchListenerProvider = DoubleCheck.provider(
        BasePresenterModule_ProvideTouchListenerFactory.create(
            basePresenterModule,
            provideHypnoBleManagersProvider,
            provideClockProvider));
    // File logger, which needs the preference manager, analytics, config and clock providers
    // already set.
    this.provideFileLoggerProvider = DoubleCheck.provider(
        SettingsLoggerModule_ProvideFileLoggerFactory.create(
            settingsLoggerModule,
            provideContextProvider,
            providePreferenceManagerProvider,
            provideAnalyticsManagerProvider,
            provideConfigProvider,
            provideClockProvider));
    // Onboarding manager over shared preferences and clock. The notification manager below depends
    // on it.
    this.provideOnBoardingManagerProvider = DoubleCheck.provider(
        OnBoardingModule_ProvideOnBoardingManagerFactory.create(onBoardingModule, providesSharedPreferencesProvider, provideClockProvider));
    // Database session built from the preference manager provider. The alarm manager, created
    // next, takes it.
    this.provideDaoSessionProvider = DoubleCheck.provider(
        DatabaseModule_ProvideDaoSessionFactory.create(
            databaseModule, providePreferenceManagerProvider));
    // Alarm manager built from context, preference manager, database session, pair and clock, all
    // assigned above.
    this.provideHypnoAlarmManagerProvider = DoubleCheck.provider(
        HypnoAlarmManagerModule_ProvideHypnoAlarmManagerFactory.create(
            hypnoAlarmManagerModule,
            provideContextProvider,
            providePreferenceManagerProvider,
            provideDaoSessionProvider,
            provideHypnoBleManagersProvider,
            provideClockProvider));
    // The notification manager needs both onboarding and alarm managers, so it comes after them.
    this.provideHypnoNotificationManagerProvider = DoubleCheck.provider(
        HypnoNotificationManagerModule_ProvideHypnoNotificationManagerFactory.create(
            hypnoNotificationManagerModule,
            provideContextProvider,
            providePreferenceManagerProvider,
            provideOnBoardingManagerProvider,
            provideHypnoAlarmManagerProvider,
            provideHypnoBleManagersProvider));
    // Logger built from config only.
    this.provideBugseeLoggerProvider = DoubleCheck.provider(
        SettingsLoggerModule_ProvideBugseeLoggerFactory.create(settingsLoggerModule, provideConfigProvider));
    // Scoped default resources from the context. The unscoped provider next wraps it.
    this.provideDefaultAutoUpdateResourcesProvider = DoubleCheck.provider(
        ResourcesModule_ProvideDefaultAutoUpdateResourcesFactory.create(resourcesModule, provideContextProvider));
    // Unscoped resources provider over the scoped defaults. The URL manager just below needs it.
    this.provideAutoUpdateResourcesProvider = ResourcesModule_ProvideAutoUpdateResourcesFactory.create(
        resourcesModule, provideDefaultAutoUpdateResourcesProvider);
    // URL manager built from resources and shared preferences, and needed by the URL provider and
    // the takeover manager.
    this.provideUrlManagerProvider = DoubleCheck.provider(
        UrlModule_ProvideUrlManagerFactory.create(
            urlModule, provideAutoUpdateResourcesProvider, providesSharedPreferencesProvider));
    // URL provider built from the URL manager, so it follows it.
    this.provideUrlProvider = DoubleCheck.provider(
        UrlModule_ProvideUrlProviderFactory.create(urlModule, provideUrlManagerProvider));
    // Gson has no inputs, but it must come before the download manager and the sound provider that
    // take it.
    this.provideGsonProvider = DoubleCheck.provider(GsonModule_ProvideGsonFactory.create(gsonModule));
    // Download manager. Its URL provider, config, Gson and shared preferences inputs are all
    // assigned above.
    this.provideRetrofitProvider = DoubleCheck.provider(
        FumbleNetworkServiceModule_ProvideRetrofitFactory.create(
            fumbleNetworkServiceModule,
            provideUrlProvider,
            provideConfigProvider,
            provideGsonProvider,
            providesSharedPreferencesProvider));
    // Takeover manager. It takes the download manager, so it is created after it.
    this.provideTakeoverManagerProvider = DoubleCheck.provider(
        TakeoverModule_ProvideTakeoverManagerFactory.create(
            takeoverModule,
            providesSharedPreferencesProvider,
            provideUrlManagerProvider,
            provideRetrofitProvider,
            provideContextProvider,
            provideConfigProvider,
            providePreferenceManagerProvider));
    // Unscoped BluetoothManager provider, assigned here because the scan manager just below needs
    // it.
    this.provideBluetoothManagerProvider = ApplicationModule_ProvideBluetoothManagerFactory.create(applicationModule);
    // Scan manager built from the adapter and the BluetoothManager provider.
    this.provideScanManagerProvider = DoubleCheck.provider(
        ScannerModule_ProvideScanManagerFactory.create(
            scannerModule,
            provideBoseBluetoothAdapterProvider,
            provideBluetoothManagerProvider));
    // Sound provider. It needs the download manager, Gson, config and preference manager, all
    // already set.
    this.provideSoundProvider = DoubleCheck.provider(
        SoundProviderModule_ProvideSoundProviderFactory.create(
            soundProviderModule,
            provideContextProvider,
            provideRetrofitProvider,
            provideConfigProvider,
            providePreferenceManagerProvider,
            provideGsonProvider));
    // Sound manager built from the sound provider alone.
    this.provideSoundManagerProvider = DoubleCheck.provider(
        SoundManagerModule_ProvideSoundManagerFactory.create(soundManagerModule, provideSoundProvider));
    // Downloader built from the download manager and the sound manager, both set just above.
    this.provideSoundDownloaderProvider = DoubleCheck.provider(
        SoundManagerModule_ProvideSoundDownloaderFactory.create(
            soundManagerModule, provideRetrofitProvider, provideSoundManagerProvider));
    // Tumble manager. It needs the sound manager and the downloader, so it cannot move above them.
    this.provideTumbleManagerProvider = DoubleCheck.provider(
        TumbleModule_ProvideTumbleManagerFactory.create(
            tumbleModule,
            provideConfigProvider,
            provideHypnoBleManagersProvider,
            provideSoundManagerProvider,
            provideSoundDownloaderProvider,
            provideAnalyticsManagerProvider,
            provideClockProvider));
    // Firmware manager over the preference manager and the download manager.
    this.provideFirmwareManagerProvider = DoubleCheck.provider(
        FirmwareManagerModule_ProvideFirmwareManagerFactory.create(firmwareManagerModule, providePreferenceManagerProvider, provideRetrofitProvider));
    // Left logger, built from the file logger, analytics, pair provider and clock.
    this.provideLoggerLeftProvider = DoubleCheck.provider(
        SettingsLoggerModule_ProvideLoggerLeftFactory.create(
            settingsLoggerModule,
            provideFileLoggerProvider,
            provideAnalyticsManagerProvider,
            provideHypnoBleManagersProvider,
            provideClockProvider));
    // Right logger, built from the same inputs as the left one.
    this.provideLoggerRightProvider = DoubleCheck.provider(
        SettingsLoggerModule_ProvideLoggerRightFactory.create(
            settingsLoggerModule,
            provideFileLoggerProvider,
            provideAnalyticsManagerProvider,
            provideHypnoBleManagersProvider,
            provideClockProvider));
    // Feedback preference manager over the preference manager provider and the clock.
    this.providesManagerProvider = DoubleCheck.provider(
        FeedbackPreferenceModule_ProvidesManagerFactory.create(
            feedbackPreferenceModule, providePreferenceManagerProvider, provideClockProvider));
    // Audio settings manager. It needs the unscoped resources provider assigned earlier.
    this.provideAudioSettingsManagerProvider = DoubleCheck.provider(
        AudioSettingsManagerModule_ProvideAudioSettingsManagerFactory.create(
            audioSettingsManagerModule,
            provideAutoUpdateResourcesProvider,
            providePreferenceManagerProvider,
            provideClockProvider));
    // Do-not-disturb manager built from the context. The checker next takes it.
    this.provideDoNotDisturbProvider = DoubleCheck.provider(
        DoNotDisturbModule_ProvideDoNotDisturbFactory.create(doNotDisturbModule, provideContextProvider));
    // Checker built from context and the do-not-disturb manager.
    this.provideDoNotDisturbPermissionCheckerProvider = DoubleCheck.provider(
        DoNotDisturbPermissionCheckerModule_ProvideDoNotDisturbPermissionCheckerFactory.create(
            doNotDisturbPermissionCheckerModule,
            provideContextProvider,
            provideDoNotDisturbProvider));
    // Failure counter from ScannerModule with no provider inputs, so nothing constrains where it
    // sits in this sequence.
    this.provideFailureCounterProvider = DoubleCheck.provider(
        ScannerModule_ProvideFailureCounterFactory.create(scannerModule));
    // Pop-out presenter built from analytics, touch listener, alarm manager, clock and
    // notification manager.
    this.provideAlarmPopoutPresenterProvider = DoubleCheck.provider(
        AlarmPopOutModule_ProvideAlarmPopoutPresenterFactory.create(
            alarmPopOutModule,
            provideAnalyticsManagerProvider,
            provideTouchListenerProvider,
            provideHypnoAlarmManagerProvider,
            provideClockProvider,
            provideHypnoNotificationManagerProvider));
    // Alarm service presenter built from analytics, touch listener, alarm manager and clock.
    this.provideAlarmServicePresenterProvider = DoubleCheck.provider(
        AlarmServiceModule_ProvideAlarmServicePresenterFactory.create(
            alarmServiceModule,
            provideAnalyticsManagerProvider,
            provideTouchListenerProvider,
            provideHypnoAlarmManagerProvider,
            provideClockProvider));
    // Phone call presenter built from its module alone.
    this.providePhoneCallPresenterProvider = DoubleCheck.provider(
        PhoneCallModule_ProvidePhoneCallPresenterFactory.create(
            phoneCallModule));
    // Unscoped preview manager provider. It must precede the two alerts presenters below, which
    // take it.
    this.providePreviewManagerProvider = PreviewManagerModule_ProvidePreviewManagerFactory
            .create(previewManagerModule, provideAudioSettingsManagerProvider,
                    provideHypnoBleManagersProvider, provideHypnoAlarmManagerProvider,
                    provideClockProvider, providePreferenceManagerProvider);
    // Alerts app presenter. It needs tumble manager, checker and preview manager, all assigned
    // above.
    this.provideAlertsAppPresenterProvider = DoubleCheck.provider(
        AlertsAppModule_ProvideAlertsAppPresenterFactory.create(
            alertsAppModule,
            provideAnalyticsManagerProvider,
            provideTouchListenerProvider,
            provideFirmwareManagerProvider,
            provideHypnoBleManagersProvider,
            provideOnBoardingManagerProvider,
            providePreviewManagerProvider,
            providePreferenceManagerProvider,
            provideTumbleManagerProvider,
            provideDoNotDisturbPermissionCheckerProvider,
            provideClockProvider));
    // Phone/text presenter. It takes the unscoped preview manager provider, so its one preview
    // manager comes from its first build.
    this.provideAlertsPhoneTextPresenterProvider = DoubleCheck.provider(
            AlertsPhoneTextModule_ProvideAlertsPhoneTextPresenterFactory.create(
                    alertsPhoneTextModule,
                    provideAnalyticsManagerProvider,
                    provideTouchListenerProvider,
                    provideContextProvider,
                    providePreviewManagerProvider,
                    providesSharedPreferencesProvider,
                    provideClockProvider));
    // Do-not-disturb permissions presenter built from the checker alone.
    this.provideDoNotDisturbPermissionsPresenterProvider = DoubleCheck.provider(
            DoNotDisturbPermissionsModule_ProvideDoNotDisturbPermissionsPresenterFactory.create(
                    doNotDisturbPermissionsModule,
                    provideDoNotDisturbPermissionCheckerProvider));
    // Connection manager. Its firmware manager, logger, database session and pair provider are all
    // set by now.
    this.provideConnectionManagerProvider = DoubleCheck.provider(
            ConnectionManagerModule_ProvideConnectionManagerFactory.create(
                    connectionManagerModule,
                    provideAnalyticsManagerProvider,
                    provideFirmwareManagerProvider,
                    provideBugseeLoggerProvider,
                    provideDaoSessionProvider,
                    provideHypnoBleManagersProvider,
                    provideClockProvider));
    // Track manager built from its module alone.
    this.provideSoundTrackManagerProvider = DoubleCheck.provider(
            SoundTrackManagerModule_ProvideSoundTrackManagerFactory.create(
                    soundTrackManagerModule));
    // Internet connection manager built from the context.
    this.provideInternetConnectionManagerProvider = DoubleCheck.provider(
            InternetConnectionModule_ProvideInternetConnectionManagerFactory.create(
                    internetConnectionModule, provideContextProvider));
    // Last-call manager built from its module alone.
    this.provideLastCallManagerProvider = DoubleCheck.provider(
            LastCallModule_ProvideLastCallManagerFactory.create(
                    lastCallModule));
    // Event manager built from its module alone. It is the last provider assigned.
    this.provideDoNotDisturbEventManagerProvider = DoubleCheck.provider(
            DoNotDisturbEventModule_ProvideDoNotDisturbEventManagerFactory.create(
                    doNotDisturbEventModule));
  }

  /**
   * Public entry points like this one only forward to a private injector and drop the instance it
   * returns.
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

  /**
   * Entry point for the application object. Its injector sets the side loggers, so the first call
   * makes the scoped loggers build, unless some earlier get() already did.
   */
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

  /**
   * AlarmService and AlarmV2Service have separate entry points, but both injectors run the same
   * AlarmService setters.
   */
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
   * Fragment entry points forward in the same way, each to a small injector that sets one to three
   * fields.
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

  /**
   * The BLE service entry point. Its presenter is rebuilt on every call.
   */
  @Override
  public void injectService(BluetoothLeService into) {
    injectBluetoothLeService(into);
  }

  /**
   * The receiver entry point sets only the scoped alarm manager.
   */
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

  /**
   * Listener entry points fill PhoneStatusListeners and TextMessageListeners with scoped managers
   * and a fresh pair.
   */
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
   * Sets BaseActivity and BaseToolbarActivity members but no BaseBusActivity adapter, then the
   * splash fields. The permission manager is written twice from one scoped provider, so both
   * fields hold one object. The preference manager is written twice from two separate
   * getPreferenceManager() calls.
   */
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    BaseActivity_MembersInjector.injectPermissionManager(instance, provideDozeManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferenceManager(instance, getPreferenceManager());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    BaseActivity_MembersInjector.injectTouchListener(instance, provideTouchListenerProvider.get());
    BaseActivity_MembersInjector.injectFileLogger(instance, provideFileLoggerProvider.get());
    BaseActivity_MembersInjector.injectHypnoNotificationManager(instance, provideHypnoNotificationManagerProvider.get());
    BaseActivity_MembersInjector.injectAppConfig(instance, provideConfigProvider.get());
    BaseActivity_MembersInjector.injectBugseeLogger(instance, provideBugseeLoggerProvider.get());
    // Base injectors ask the clock proxy directly, outside provideClockProvider, so each
    // activity's clock comes from its own module call.
    BaseActivity_MembersInjector.injectClock(instance, AlarmSettingsModule_ProvideClockFactory.proxyProvideClock(alarmSettingsModule));
    // Base activities receive the scoped DefaultAutoUpdateResources itself, not the module-built
    // AutoUpdateResources.
    BaseActivity_MembersInjector.injectAutoUpdateResources(instance, provideDefaultAutoUpdateResourcesProvider.get());
    // The same scoped notification manager as the BaseActivity field, written to the toolbar's own
    // field.
    BaseToolbarActivity_MembersInjector.injectNotificationManager(instance, provideHypnoNotificationManagerProvider.get());
    BaseToolbarActivity_MembersInjector.injectAppConfig(instance, provideConfigProvider.get());
    BaseToolbarActivity_MembersInjector.injectBugseeLogger(instance, provideBugseeLoggerProvider.get());
    // A new splash presenter per injection, built around the scoped takeover manager.
    SplashActivity_MembersInjector.injectPresenter(instance, getPresenter());
    SplashActivity_MembersInjector.injectTrackerManager(instance, provideTrackerManagerProvider.get());
    SplashActivity_MembersInjector.injectPermissionManager(instance, provideDozeManagerProvider.get());
    SplashActivity_MembersInjector.injectBleManagers(instance, getLeftRightPairOfHypnoBleManager());
    // The DownloadManager here comes from provideRetrofitProvider, the same scoped instance the
    // sound provider and firmware manager use.
    SplashActivity_MembersInjector.injectDownloadManager(instance, provideRetrofitProvider.get());
    SplashActivity_MembersInjector.injectPreferenceManager(instance, getPreferenceManager());
    return instance;
  }

  /**
   * Fills the full base chain, including the BaseBusActivity adapter, then a presenter from
   * getPresenter2(). That build makes new model, pair and clock calls, separate from the clock
   * just written to the base field.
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
    BaseBusActivity_MembersInjector.injectBoseBluetoothAdapter(instance, provideBoseBluetoothAdapterProvider.get());
    SearchingActivity_MembersInjector.injectPresenter(instance, getPresenter2());
    return instance;
  }

  /**
   * A service outside the activity hierarchy, so no base injector runs. It receives only a pair, a
   * preference manager and a clock, each from a direct module call.
   */
  private BatteryService injectBatteryService(BatteryService instance) {
    BatteryService_MembersInjector.injectBleManagers(instance, getLeftRightPairOfHypnoBleManager());
    BatteryService_MembersInjector.injectPreferenceManager(instance, getPreferenceManager());
    BatteryService_MembersInjector.injectClock(instance, AlarmSettingsModule_ProvideClockFactory.proxyProvideClock(alarmSettingsModule));
    return instance;
  }

  /**
   * Full base chain, then the activity's own pair, the scoped tumble manager and a rename
   * presenter. The activity's pair and the one inside its presenter come from two separate helper
   * calls.
   */
  private EditDeviceNameActivity injectEditDeviceNameActivity(
      EditDeviceNameActivity instance) {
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
    EditDeviceNameActivity_MembersInjector.injectBleManagers(instance, getLeftRightPairOfHypnoBleManager());
    EditDeviceNameActivity_MembersInjector.injectTumbleManager(instance, provideTumbleManagerProvider.get());
    EditDeviceNameActivity_MembersInjector.injectPresenter(instance, getPresenter3());
    return instance;
  }

  /**
   * Base and toolbar members only, with no adapter. It then sets a pair and a second preference
   * manager from a separate getPreferenceManager() call.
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
    BatteryActivity_MembersInjector.injectPreferenceManager(instance, getPreferenceManager());
    return instance;
  }

  /**
   * Fills the application object, which has no base-activity members. Both side loggers come from
   * scoped providers, so whichever get() runs first builds them, along with the file logger,
   * analytics manager and a pair they take.
   */
  private HypnoApp injectHypnoApp(HypnoApp instance) {
    HypnoApp_MembersInjector.injectLeftSettingsLogger(instance, provideLoggerLeftProvider.get());
    HypnoApp_MembersInjector.injectRightSettingsLogger(instance, provideLoggerRightProvider.get());
    HypnoApp_MembersInjector.injectFileLogger(instance, provideFileLoggerProvider.get());
    HypnoApp_MembersInjector.injectHypnoNotificationManager(instance,
        provideHypnoNotificationManagerProvider.get());
    // The scoped feedback preference manager, the same one the dashboard and feedback screens get.
    HypnoApp_MembersInjector.injectFeedbackPreferenceManger(instance, providesManagerProvider.get());
    HypnoApp_MembersInjector.injectPreferenceManager(instance, getPreferenceManager());
    return instance;
  }

  /**
   * Full base chain, then seven dashboard fields. Config is written a third time here from the
   * same scoped provider. The presenter is built before the activity's own pair, so the two pairs
   * come from separate module calls. The alarm manager the activity gets is the scoped one its
   * presenter also holds.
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
    DashBoardActivity_MembersInjector.injectAppConfig(instance, provideConfigProvider.get());
    DashBoardActivity_MembersInjector.injectFeedbackPreferenceManger(instance, providesManagerProvider.get());
    // Builds the dashboard presenter, which runs the model, pair and preference manager helpers
    // once each.
    DashBoardActivity_MembersInjector.injectPresenter(instance, getPresenter4());
    DashBoardActivity_MembersInjector.injectBleManagers(instance, getLeftRightPairOfHypnoBleManager());
    DashBoardActivity_MembersInjector.injectHypnoAlarmManager(instance, provideHypnoAlarmManagerProvider.get());
    // The scoped SharedPreferences object that the adapter and URL manager were also built with.
    DashBoardActivity_MembersInjector.injectSharedPreferences(instance, providesSharedPreferencesProvider.get());
    DashBoardActivity_MembersInjector.injectDoNotDisturbPermissionChecker(instance, provideDoNotDisturbPermissionCheckerProvider.get());
    return instance;
  }

  /**
   * Full base chain, then a connecting presenter. Nothing else is set on the activity, so the
   * shared failure counter is reachable here only through that presenter.
   */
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
    ConnectingActivity_MembersInjector.injectPresenter(instance, getPresenter5());
    return instance;
  }

  /**
   * Full base chain, a settings presenter from getPresenter6() and the scoped URL provider.
   */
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
    ProductSettingsActivity_MembersInjector.injectUrlProvider(instance, provideUrlProvider.get());
    return instance;
  }

  /**
   * Full base chain and a firmware updating presenter. The scoped firmware manager inside it is
   * the one the dashboard and the alarm services also hold.
   */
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
    FirmwareUpdatingActivity_MembersInjector.injectPresenter(instance, getPresenter7());
    return instance;
  }

  /**
   * Sets the base chain, then AlarmBaseActivity members, then the activity's own fields. The clock
   * is written three times, to the base, alarm base and view fields, each from its own module
   * call, and a fourth call feeds the presenter.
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
    // Alarm base members come after the bus adapter and before the activity's own fields, the same
    // placement used for every alarm-based screen.
    AlarmBaseActivity_MembersInjector.injectAudioDeserializer(instance, provideAudioDeserializerProvider.get());
    AlarmBaseActivity_MembersInjector.injectClock(instance, AlarmSettingsModule_ProvideClockFactory.proxyProvideClock(alarmSettingsModule));
    AlarmViewActivity_MembersInjector.injectPresenter(instance, getPresenter8());
    AlarmViewActivity_MembersInjector.injectHypnoAlarmManager(instance, provideHypnoAlarmManagerProvider.get());
    AlarmViewActivity_MembersInjector.injectClock(instance, AlarmSettingsModule_ProvideClockFactory.proxyProvideClock(alarmSettingsModule));
    return instance;
  }

    /**
     * Same base and alarm-base steps as the alarm view screen, then a presenter from
     * getPresenter9() and the scoped alarm manager. Building that presenter calls the pair helper
     * twice and the preference manager proxy once, the latter through getPreviewManager().
     */
    private AlarmSettingsActivity injectAlarmSettingsActivity(AlarmSettingsActivity instance) {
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
        AlarmBaseActivity_MembersInjector.injectClock(instance, AlarmSettingsModule_ProvideClockFactory.proxyProvideClock(alarmSettingsModule));
        AlarmSettingsActivity_MembersInjector.injectPresenter(instance, getPresenter9());
        AlarmSettingsActivity_MembersInjector.injectHypnoAlarmManager(instance, provideHypnoAlarmManagerProvider.get());
        return instance;
    }

    /**
     * Full base chain without AlarmBaseActivity members, then a pair, the scoped pop-out
     * presenter, the scoped alarm manager and a second preference manager. The presenter is the
     * same object that AlarmBasePopOutFragment receives.
     */
    private AlarmPopOutActivity injectAlarmPopOutActivity(AlarmPopOutActivity instance) {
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
        AlarmPopOutActivity_MembersInjector.injectBleManagers(instance, getLeftRightPairOfHypnoBleManager());
        // Read from the scoped provider rather than built here, so repeated pop-out screens keep
        // one presenter.
        AlarmPopOutActivity_MembersInjector.injectPresenter(instance, provideAlarmPopoutPresenterProvider.get());
        AlarmPopOutActivity_MembersInjector.injectAlarmManager(instance, provideHypnoAlarmManagerProvider.get());
        AlarmPopOutActivity_MembersInjector.injectPreferenceManager(instance, getPreferenceManager());
        return instance;
    }

    /**
     * Base and toolbar members only, with no adapter, then a presenter from getPresenter10().
     */
    private PhoneFreeModeSettingsActivity injectPhoneFreeModeSettingsActivity(PhoneFreeModeSettingsActivity instance) {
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
        PhoneFreeModeSettingsActivity_MembersInjector.injectPresenter(instance, getPresenter10());
        return instance;
    }

    /**
     * Full base chain plus one pair through HypnoDialogActivity_MembersInjector. The three tumble
     * dialog injectors and the doze permission injector use that same dialog setter.
     */
    private DefaultHypnoDialogActivity injectDefaultHypnoDialogActivity(DefaultHypnoDialogActivity instance) {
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
        return instance;
    }

    /**
     * Identical to the default dialog injection: full base chain, then a pair through the dialog
     * setter.
     */
    private TumbleStartDisconnectedDialogActivity injectTumbleStartDisconnectedDialogActivity(TumbleStartDisconnectedDialogActivity instance) {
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
        return instance;
    }

    /**
     * Same sequence as the other dialog activities. Only the pair is built afresh beyond the base
     * members.
     */
    private RunningTumbleDialogActivity injectRunningTumbleDialogActivity(RunningTumbleDialogActivity instance) {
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
        return instance;
    }

    /**
     * Same dialog sequence again. The adapter and pair it receives come from the shared adapter
     * provider and a new pair call.
     */
    private CancelTumbleDialogActivity injectCancelTumbleDialogActivity(CancelTumbleDialogActivity instance) {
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
        return instance;
    }

    /**
     * Service injection with no base members. The presenter and phone call presenter are scoped
     * and shared with AlarmV2Service. The pair, preview manager, preference manager and clock are
     * new module calls, and getPreviewManager() adds another pair and preference manager call of
     * its own.
     */
    private AlarmService injectAlarmService(AlarmService instance) {
        AlarmService_MembersInjector.injectPresenter(instance, provideAlarmServicePresenterProvider.get());
        AlarmService_MembersInjector.injectBleManagers(instance, getLeftRightPairOfHypnoBleManager());
        AlarmService_MembersInjector.injectHypnoAlarmManager(instance, provideHypnoAlarmManagerProvider.get());
        AlarmService_MembersInjector.injectAudioSettingsManager(instance, provideAudioSettingsManagerProvider.get());
        AlarmService_MembersInjector.injectPreviewManager(instance, getPreviewManager());
        AlarmService_MembersInjector.injectSoundManager(instance, provideSoundManagerProvider.get());
        AlarmService_MembersInjector.injectFirmwareManager(instance, provideFirmwareManagerProvider.get());
        AlarmService_MembersInjector.injectPreferenceManager(instance, getPreferenceManager());
        AlarmService_MembersInjector.injectPhoneCallPresenter(instance, providePhoneCallPresenterProvider.get());
        AlarmService_MembersInjector.injectClock(instance, AlarmSettingsModule_ProvideClockFactory.proxyProvideClock(alarmSettingsModule));
        return instance;
    }

    /**
     * The same ten setters in the same order as injectAlarmService, through
     * AlarmService_MembersInjector. Both services hold the same scoped presenters and managers,
     * while each builds its own pair, preview manager, preference manager and clock.
     */
    private AlarmV2Service injectAlarmV2Service(AlarmV2Service instance) {
        AlarmService_MembersInjector.injectPresenter(instance, provideAlarmServicePresenterProvider.get());
        AlarmService_MembersInjector.injectBleManagers(instance, getLeftRightPairOfHypnoBleManager());
        AlarmService_MembersInjector.injectHypnoAlarmManager(instance, provideHypnoAlarmManagerProvider.get());
        AlarmService_MembersInjector.injectAudioSettingsManager(instance, provideAudioSettingsManagerProvider.get());
        AlarmService_MembersInjector.injectPreviewManager(instance, getPreviewManager());
        AlarmService_MembersInjector.injectSoundManager(instance, provideSoundManagerProvider.get());
        AlarmService_MembersInjector.injectFirmwareManager(instance, provideFirmwareManagerProvider.get());
        AlarmService_MembersInjector.injectPreferenceManager(instance, getPreferenceManager());
        AlarmService_MembersInjector.injectPhoneCallPresenter(instance, providePhoneCallPresenterProvider.get());
        AlarmService_MembersInjector.injectClock(instance, AlarmSettingsModule_ProvideClockFactory.proxyProvideClock(alarmSettingsModule));
        return instance;
    }

  /**
   * Full base chain, then a pair, the scoped tracker, the scoped URL provider and a feedback
   * presenter from getPresenter12(), the helper FeedbackActivity also uses.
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
    BaseActivity_MembersInjector.injectClock(instance, AlarmSettingsModule_ProvideClockFactory.proxyProvideClock(alarmSettingsModule));
    BaseActivity_MembersInjector.injectAutoUpdateResources(instance, provideDefaultAutoUpdateResourcesProvider.get());
    BaseToolbarActivity_MembersInjector.injectNotificationManager(instance, provideHypnoNotificationManagerProvider.get());
    BaseToolbarActivity_MembersInjector.injectAppConfig(instance, provideConfigProvider.get());
    BaseToolbarActivity_MembersInjector.injectBugseeLogger(instance, provideBugseeLoggerProvider.get());
    BaseBusActivity_MembersInjector.injectBoseBluetoothAdapter(instance, provideBoseBluetoothAdapterProvider.get());
    AboutActivity_MembersInjector.injectBleManagers(instance, getLeftRightPairOfHypnoBleManager());
    AboutActivity_MembersInjector.injectTrackerManager(instance, provideTrackerManagerProvider.get());
    AboutActivity_MembersInjector.injectUrlProvider(instance, provideUrlProvider.get());
    AboutActivity_MembersInjector.injectPresenter(instance, getPresenter12());
    return instance;
  }

  /**
   * Base chain and AlarmBaseActivity members, then a presenter from getPresenter11(). That one
   * build calls the pair helper twice and the preference manager proxy twice.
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
    AlarmBaseActivity_MembersInjector.injectClock(instance, AlarmSettingsModule_ProvideClockFactory.proxyProvideClock(alarmSettingsModule));
    AlarmSoundsActivity_MembersInjector.injectPresenter(instance, getPresenter11());
    return instance;
  }

  /**
   * Full base chain, the dialog activity's pair, then its own permission manager. Both permission
   * manager fields receive the one scoped object.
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
    DozePermissionActivity_MembersInjector.injectPermissionManager(instance, provideDozeManagerProvider.get());
    return instance;
  }

  /**
   * Base and toolbar members with no adapter, then a second preference manager from a fresh call.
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
    MoreInfoActivity_MembersInjector.injectPreferenceManager(instance, getPreferenceManager());
    return instance;
  }

  /**
   * Only base and toolbar members. This activity takes nothing of its own from the component.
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
   * Base, toolbar and bus members, with no fields of its own.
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
   * Full base chain, the product info presenter and the scoped URL provider.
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
    ProductInfoActivity_MembersInjector.injectPresenter(instance, getPresenter13());
    ProductInfoActivity_MembersInjector.injectUrlProvider(instance, provideUrlProvider.get());
    return instance;
  }

  /**
   * Base and toolbar members only.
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
   * Full base chain, then a pair, the scoped sound and audio settings managers, a preference
   * manager and an AutoUpdateResources from getAutoUpdateResources(). The base field already holds
   * the scoped defaults, so this activity carries both the defaults and the module-built
   * resources.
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
    SleepTimerActivity_MembersInjector.injectSoundManager(instance, provideSoundManagerProvider.get());
    SleepTimerActivity_MembersInjector.injectAudioSettingsManager(instance, provideAudioSettingsManagerProvider.get());
    SleepTimerActivity_MembersInjector.injectPreferenceManager(instance, getPreferenceManager());
    // The module-built resources, separate from the defaults the base field received.
    SleepTimerActivity_MembersInjector.injectAutoUpdateResources(instance, getAutoUpdateResources());
    return instance;
  }

  /**
   * Base and toolbar members with no adapter, then the comfort guide presenter.
   */
  private ComfortGuideActivity injectComfortGuideActivity(ComfortGuideActivity instance) {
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
    ComfortGuideActivity_MembersInjector.injectPresenter(instance, getPresenter14());
    return instance;
  }

  /**
   * Full base chain, then the sound library welcome presenter.
   */
  private SoundLibraryWelcomeActivity injectSoundLibraryWelcomeActivity(
      SoundLibraryWelcomeActivity instance) {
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

    SoundLibraryWelcomeActivity_MembersInjector.injectPresenter(instance, getPresenter15());
    return instance;
  }

  /**
   * Full base chain and a pair. Nothing else is injected.
   */
  private SoundTransferInfoActivity injectSoundTransferInfoActivity(
      SoundTransferInfoActivity instance) {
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

    SoundTransferInfoActivity_MembersInjector.injectBleManagers(instance, getLeftRightPairOfHypnoBleManager());
    return instance;
  }

  /**
   * Base and toolbar members without an adapter, then a pair, a feedback presenter and the scoped
   * feedback preference manager, which the feedback fragments also receive.
   */
  private FeedbackActivity injectFeedbackActivity(FeedbackActivity instance) {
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

    FeedbackActivity_MembersInjector.injectBleManagers(instance, getLeftRightPairOfHypnoBleManager());
    FeedbackActivity_MembersInjector.injectPresenter(instance, getPresenter12());
    FeedbackActivity_MembersInjector.injectFeedbackManager(instance, providesManagerProvider.get());
    return instance;
  }

  /**
   * Full base chain, then the place-buds presenter.
   */
  private PlaceBudsInCaseActivity injectPlaceBudsInCaseActivity(PlaceBudsInCaseActivity instance) {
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

    PlaceBudsInCaseActivity_MembersInjector.injectPresenter(instance, getPresenter16());
    return instance;
  }

  /**
   * Base chain plus AlarmBaseActivity members, then the scoped alerts presenter, a preference
   * manager, the scoped do-not-disturb manager and checker, and a pair. The presenter was wired to
   * the same checker and tumble manager when it was first created.
   */
  private AlertsAppActivity injectAlertsAppActivity(AlertsAppActivity instance) {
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
    AlarmBaseActivity_MembersInjector.injectClock(instance, AlarmSettingsModule_ProvideClockFactory.proxyProvideClock(alarmSettingsModule));
    AlertsAppActivity_MembersInjector.injectPresenter(instance, provideAlertsAppPresenterProvider.get());
    AlertsAppActivity_MembersInjector.injectPreferenceManager(instance, getPreferenceManager());
    AlertsAppActivity_MembersInjector.injectDoNotDisturbManager(instance, provideDoNotDisturbProvider.get());
    AlertsAppActivity_MembersInjector.injectDoNotDisturbPermissionChecker(instance, provideDoNotDisturbPermissionCheckerProvider.get());
    AlertsAppActivity_MembersInjector.injectBleManagers(instance, getLeftRightPairOfHypnoBleManager());
    return instance;
  }

  /**
   * Base chain plus alarm-base members, the scoped phone/text presenter and a fresh preference
   * manager.
   */
  private AlertsPhoneTextActivity injectAlertsPhoneTextActivity(AlertsPhoneTextActivity instance) {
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
    AlarmBaseActivity_MembersInjector.injectClock(instance, AlarmSettingsModule_ProvideClockFactory.proxyProvideClock(alarmSettingsModule));
    AlertsPhoneTextActivity_MembersInjector.injectPresenter(instance, provideAlertsPhoneTextPresenterProvider.get());
    AlertsPhoneTextActivity_MembersInjector.injectPreferenceManager(instance, getPreferenceManager());
    return instance;
  }

  /**
   * Only base and toolbar members, with no adapter.
   */
  private AlertsNeedToConnectActivity injectAlertsNeedToConnectActivity(
      AlertsNeedToConnectActivity instance) {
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
   * Sets only the scoped sound manager, so every loader works with the one SoundManager the
   * screens use.
   */
  private SoundLoader injectSoundLoader(SoundLoader instance) {
    SoundLoader_MembersInjector.injectSoundManager(instance, provideSoundManagerProvider.get());
    return instance;
  }

    /**
     * Full base chain, then the scoped do-not-disturb manager, the scoped presenter, a fresh
     * preference manager and the scoped checker. The presenter was built from this same checker,
     * so the activity and its presenter hold one checker.
     */
    private DoNotDisturbPermissionsActivity injectDoNotDisturbPermissionsActivity(
            DoNotDisturbPermissionsActivity instance) {
        BaseActivity_MembersInjector.injectPermissionManager(instance, provideDozeManagerProvider.get());
        BaseActivity_MembersInjector.injectPreferenceManager(instance, getPreferenceManager());
        BaseActivity_MembersInjector.injectAnalyticsManager(
                instance, provideAnalyticsManagerProvider.get());
        BaseActivity_MembersInjector.injectTouchListener(instance, provideTouchListenerProvider.get());
        BaseActivity_MembersInjector.injectFileLogger(instance, provideFileLoggerProvider.get());
        BaseActivity_MembersInjector.injectHypnoNotificationManager(
                instance, provideHypnoNotificationManagerProvider.get());

        // Base Activity
        BaseActivity_MembersInjector.injectAppConfig(instance, provideConfigProvider.get());
        BaseActivity_MembersInjector.injectBugseeLogger(instance, provideBugseeLoggerProvider.get());
        BaseActivity_MembersInjector.injectClock(
                instance, AlarmSettingsModule_ProvideClockFactory.proxyProvideClock(alarmSettingsModule));
        BaseActivity_MembersInjector.injectAutoUpdateResources(
                instance, provideDefaultAutoUpdateResourcesProvider.get());

        // Base ToolbarActivity
        BaseToolbarActivity_MembersInjector.injectNotificationManager(
                instance, provideHypnoNotificationManagerProvider.get());
        BaseToolbarActivity_MembersInjector.injectAppConfig(instance, provideConfigProvider.get());
        BaseToolbarActivity_MembersInjector.injectBugseeLogger(instance, provideBugseeLoggerProvider.get());

        BaseBusActivity_MembersInjector.injectBoseBluetoothAdapter(
                instance, provideBoseBluetoothAdapterProvider.get());

        DoNotDisturbPermissionsActivity_MembersInjector.injectDoNotDisturbManager(
                instance, provideDoNotDisturbProvider.get());
        DoNotDisturbPermissionsActivity_MembersInjector.injectPresenter(
                instance, provideDoNotDisturbPermissionsPresenterProvider.get());
        DoNotDisturbPermissionsActivity_MembersInjector.injectPreferenceManager(
                instance, getPreferenceManager());
        DoNotDisturbPermissionsActivity_MembersInjector.injectDoNotDisturbPermissionChecker(
                instance, provideDoNotDisturbPermissionCheckerProvider.get());
        return instance;
    }

    /**
     * Base and toolbar members only.
     */
    private PhoneFreeModeOopsActivity injectPhoneFreeModeOopsActivity(PhoneFreeModeOopsActivity instance) {
        BaseActivity_MembersInjector.injectPermissionManager(instance, provideDozeManagerProvider.get());
        BaseActivity_MembersInjector.injectPreferenceManager(instance, getPreferenceManager());
        BaseActivity_MembersInjector.injectAnalyticsManager(
                instance, provideAnalyticsManagerProvider.get());
        BaseActivity_MembersInjector.injectTouchListener(instance, provideTouchListenerProvider.get());
        BaseActivity_MembersInjector.injectFileLogger(instance, provideFileLoggerProvider.get());
        BaseActivity_MembersInjector.injectHypnoNotificationManager(
                instance, provideHypnoNotificationManagerProvider.get());

        BaseActivity_MembersInjector.injectAppConfig(instance, provideConfigProvider.get());
        BaseActivity_MembersInjector.injectBugseeLogger(instance, provideBugseeLoggerProvider.get());
        BaseActivity_MembersInjector.injectClock(
                instance, AlarmSettingsModule_ProvideClockFactory.proxyProvideClock(alarmSettingsModule));
        BaseActivity_MembersInjector.injectAutoUpdateResources(
                instance, provideDefaultAutoUpdateResourcesProvider.get());

        // Base ToolbarActivity
        BaseToolbarActivity_MembersInjector.injectNotificationManager(
                instance, provideHypnoNotificationManagerProvider.get());
        BaseToolbarActivity_MembersInjector.injectAppConfig(instance, provideConfigProvider.get());
        BaseToolbarActivity_MembersInjector.injectBugseeLogger(instance, provideBugseeLoggerProvider.get());

        return instance;
    }

    /**
     * Base and toolbar members with no adapter, then the sound selection presenter from
     * getPresenter17().
     */
    private PhoneFreeModeSelectSoundActivity injectPhoneFreeModeSelectSoundActivity(
            PhoneFreeModeSelectSoundActivity instance) {
        BaseActivity_MembersInjector.injectPermissionManager(instance, provideDozeManagerProvider.get());
        BaseActivity_MembersInjector.injectPreferenceManager(instance, getPreferenceManager());
        BaseActivity_MembersInjector.injectAnalyticsManager(
                instance, provideAnalyticsManagerProvider.get());
        BaseActivity_MembersInjector.injectTouchListener(instance, provideTouchListenerProvider.get());
        BaseActivity_MembersInjector.injectFileLogger(instance, provideFileLoggerProvider.get());
        BaseActivity_MembersInjector.injectHypnoNotificationManager(
                instance, provideHypnoNotificationManagerProvider.get());

        BaseActivity_MembersInjector.injectAppConfig(instance, provideConfigProvider.get());
        BaseActivity_MembersInjector.injectBugseeLogger(instance, provideBugseeLoggerProvider.get());
        BaseActivity_MembersInjector.injectClock(
                instance, AlarmSettingsModule_ProvideClockFactory.proxyProvideClock(alarmSettingsModule));
        BaseActivity_MembersInjector.injectAutoUpdateResources(
                instance, provideDefaultAutoUpdateResourcesProvider.get());

        // Base ToolbarActivity
        BaseToolbarActivity_MembersInjector.injectNotificationManager(
                instance, provideHypnoNotificationManagerProvider.get());
        BaseToolbarActivity_MembersInjector.injectAppConfig(instance, provideConfigProvider.get());
        BaseToolbarActivity_MembersInjector.injectBugseeLogger(instance, provideBugseeLoggerProvider.get());

        PhoneFreeModeSelectSoundActivity_MembersInjector.injectPresenter(instance, getPresenter17());
        return instance;
    }

    /**
     * Base and toolbar members only, with nothing specific to the activity.
     */
    private PhoneFreeModeOptimizeActivity injectPhoneFreeModeOptimizeActivity(PhoneFreeModeOptimizeActivity instance) {
        BaseActivity_MembersInjector.injectPermissionManager(instance, provideDozeManagerProvider.get());
        BaseActivity_MembersInjector.injectPreferenceManager(instance, getPreferenceManager());
        BaseActivity_MembersInjector.injectAnalyticsManager(
                instance, provideAnalyticsManagerProvider.get());
        BaseActivity_MembersInjector.injectTouchListener(instance, provideTouchListenerProvider.get());
        BaseActivity_MembersInjector.injectFileLogger(instance, provideFileLoggerProvider.get());
        BaseActivity_MembersInjector.injectHypnoNotificationManager(
                instance, provideHypnoNotificationManagerProvider.get());

        BaseActivity_MembersInjector.injectAppConfig(instance, provideConfigProvider.get());
        BaseActivity_MembersInjector.injectBugseeLogger(instance, provideBugseeLoggerProvider.get());
        BaseActivity_MembersInjector.injectClock(
                instance, AlarmSettingsModule_ProvideClockFactory.proxyProvideClock(alarmSettingsModule));
        BaseActivity_MembersInjector.injectAutoUpdateResources(
                instance, provideDefaultAutoUpdateResourcesProvider.get());

        // Base ToolbarActivity
        BaseToolbarActivity_MembersInjector.injectNotificationManager(
                instance, provideHypnoNotificationManagerProvider.get());
        BaseToolbarActivity_MembersInjector.injectAppConfig(instance, provideConfigProvider.get());
        BaseToolbarActivity_MembersInjector.injectBugseeLogger(instance, provideBugseeLoggerProvider.get());

        return instance;
    }

    /**
     * Base and toolbar members, then a pair for the activity's own field.
     */
    private SleepBudsDisconnectedActivity injectSleepBudsDisconnectedActivity(
            SleepBudsDisconnectedActivity instance) {
        BaseActivity_MembersInjector.injectPermissionManager(instance, provideDozeManagerProvider.get());
        BaseActivity_MembersInjector.injectPreferenceManager(instance, getPreferenceManager());
        BaseActivity_MembersInjector.injectAnalyticsManager(
                instance, provideAnalyticsManagerProvider.get());
        BaseActivity_MembersInjector.injectTouchListener(instance, provideTouchListenerProvider.get());
        BaseActivity_MembersInjector.injectFileLogger(instance, provideFileLoggerProvider.get());
        BaseActivity_MembersInjector.injectHypnoNotificationManager(
                instance, provideHypnoNotificationManagerProvider.get());

        BaseActivity_MembersInjector.injectAppConfig(instance, provideConfigProvider.get());
        BaseActivity_MembersInjector.injectBugseeLogger(instance, provideBugseeLoggerProvider.get());
        BaseActivity_MembersInjector.injectClock(
                instance, AlarmSettingsModule_ProvideClockFactory.proxyProvideClock(alarmSettingsModule));
        BaseActivity_MembersInjector.injectAutoUpdateResources(
                instance, provideDefaultAutoUpdateResourcesProvider.get());

        // Base ToolbarActivity
        BaseToolbarActivity_MembersInjector.injectNotificationManager(
                instance, provideHypnoNotificationManagerProvider.get());
        BaseToolbarActivity_MembersInjector.injectAppConfig(instance, provideConfigProvider.get());
        BaseToolbarActivity_MembersInjector.injectBugseeLogger(instance, provideBugseeLoggerProvider.get());

        SleepBudsDisconnectedActivity_MembersInjector.injectBleManagers(instance, getLeftRightPairOfHypnoBleManager());

        return instance;
    }

    /**
     * Fragment with one field: the scoped feedback preference manager.
     */
    private FeedbackDialogFragment injectFeedbackDialogFragment(FeedbackDialogFragment instance) {
        FeedbackDialogFragment_MembersInjector.injectFeedbackManager(
                instance, providesManagerProvider.get());
        return instance;
    }

    /**
     * Gets the scoped pop-out presenter, the one AlarmPopOutActivity holds, and a clock from its
     * own module call.
     */
    private AlarmBasePopOutFragment injectAlarmBasePopOutFragment(AlarmBasePopOutFragment instance) {
        AlarmBasePopOutFragment_MembersInjector.injectPresenter(
                instance, provideAlarmPopoutPresenterProvider.get());
        AlarmBasePopOutFragment_MembersInjector.injectClock(
                instance, AlarmSettingsModule_ProvideClockFactory.proxyProvideClock(alarmSettingsModule));

        return instance;
    }

    /**
     * Scoped adapter, permission manager and logger. No module is called afresh here.
     */
    private AndroidMPermissionFragment injectAndroidMPermissionFragment(AndroidMPermissionFragment instance) {
        AndroidMPermissionFragment_MembersInjector.injectBluetoothAdapter(
                instance, provideBoseBluetoothAdapterProvider.get());
        AndroidMPermissionFragment_MembersInjector.injectPermissionManager(
                instance, provideDozeManagerProvider.get());
        AndroidMPermissionFragment_MembersInjector.injectBugseeLogger(
                instance, provideBugseeLoggerProvider.get());
        return instance;
    }

    /**
     * Like the M fragment, but without a permission manager.
     */
    private AndroidNPermissionFragment injectAndroidNPermissionFragment(AndroidNPermissionFragment instance) {
        AndroidNPermissionFragment_MembersInjector.injectBluetoothAdapter(
                instance, provideBoseBluetoothAdapterProvider.get());
        AndroidNPermissionFragment_MembersInjector.injectBugseeLogger(
                instance, provideBugseeLoggerProvider.get());
        return instance;
    }

    /**
     * Same single scoped feedback preference manager as the dialog fragment.
     */
    private FeedbackIntroFragment injectFeedbackIntroFragment(FeedbackIntroFragment instance) {
        FeedbackIntroFragment_MembersInjector.injectFeedbackManager(
                instance, providesManagerProvider.get());
        return instance;
    }

    /**
     * One field, the scoped feedback preference manager shared by all feedback screens.
     */
    private FeedbackHappyPathFragment injectFeedbackHappyPathFragment(
            FeedbackHappyPathFragment instance) {
        FeedbackHappyPathFragment_MembersInjector.injectFeedbackManager(
                instance, providesManagerProvider.get());
        return instance;
    }

    /**
     * One field, the same scoped feedback preference manager again.
     */
    private FeedbackSadPathFragment injectFeedbackSadPathFragment(
            FeedbackSadPathFragment instance) {
        FeedbackSadPathFragment_MembersInjector.injectFeedbackManager(
                instance, providesManagerProvider.get());
        return instance;
    }

    /**
     * Receives a module-built AutoUpdateResources, not the scoped defaults that base activities
     * get.
     */
    private SoundsPlayerFragment injectSoundsPlayerFragment(SoundsPlayerFragment instance) {
        SoundsPlayerFragment_MembersInjector.injectAutoUpdateResources(
                instance, getAutoUpdateResources());
        return instance;
    }

    /**
     * Service with a pair, a presenter from getPresenter18() and the scoped tumble manager. The
     * presenter build adds a searching model and the scoped connection and scan managers.
     */
    private BluetoothLeService injectBluetoothLeService(BluetoothLeService instance) {
        BluetoothLeService_MembersInjector.injectBleManagers(instance, getLeftRightPairOfHypnoBleManager());
        BluetoothLeService_MembersInjector.injectPresenter(instance, getPresenter18());
        BluetoothLeService_MembersInjector.injectTumbleManager(instance, provideTumbleManagerProvider.get());
        return instance;
    }

    /**
     * The receiver gets only the scoped alarm manager, the one screens and services use. If no
     * earlier get() ran, this call builds it and its inputs.
     */
    private AlarmBootCompletedReceiver injectAlarmBootCompletedReceiver(
            AlarmBootCompletedReceiver instance) {
        AlarmBootCompletedReceiver_MembersInjector.injectHypnoAlarmManager(
                instance, provideHypnoAlarmManagerProvider.get());
        return instance;
    }

    /**
     * Full base chain, then the sound preview presenter from getPresenter19().
     */
    private SoundPreviewActivity injectSoundPreviewActivity(SoundPreviewActivity instance) {
        BaseActivity_MembersInjector.injectPermissionManager(instance, provideDozeManagerProvider.get());
        BaseActivity_MembersInjector.injectPreferenceManager(instance, getPreferenceManager());
        BaseActivity_MembersInjector.injectAnalyticsManager(
                instance, provideAnalyticsManagerProvider.get());
        BaseActivity_MembersInjector.injectTouchListener(instance, provideTouchListenerProvider.get());
        BaseActivity_MembersInjector.injectFileLogger(instance, provideFileLoggerProvider.get());
        BaseActivity_MembersInjector.injectHypnoNotificationManager(
                instance, provideHypnoNotificationManagerProvider.get());

        BaseActivity_MembersInjector.injectAppConfig(instance, provideConfigProvider.get());
        BaseActivity_MembersInjector.injectBugseeLogger(instance, provideBugseeLoggerProvider.get());
        BaseActivity_MembersInjector.injectClock(
                instance, AlarmSettingsModule_ProvideClockFactory.proxyProvideClock(alarmSettingsModule));
        BaseActivity_MembersInjector.injectAutoUpdateResources(
                instance, provideDefaultAutoUpdateResourcesProvider.get());

        // Base ToolbarActivity
        BaseToolbarActivity_MembersInjector.injectNotificationManager(
                instance, provideHypnoNotificationManagerProvider.get());
        BaseToolbarActivity_MembersInjector.injectAppConfig(instance, provideConfigProvider.get());
        BaseToolbarActivity_MembersInjector.injectBugseeLogger(instance, provideBugseeLoggerProvider.get());

        // BaseBusActivity
        BaseBusActivity_MembersInjector.injectBoseBluetoothAdapter(instance, provideBoseBluetoothAdapterProvider.get());

        SoundPreviewActivity_MembersInjector.injectPresenter(instance, getPresenter19());
        return instance;
    }

    /**
     * Full base chain, then the sound remove presenter from getPresenter20().
     */
    private SoundRemoveActivity injectSoundRemoveActivity(SoundRemoveActivity instance) {
        BaseActivity_MembersInjector.injectPermissionManager(
                instance,
                provideDozeManagerProvider.get());
        BaseActivity_MembersInjector.injectPreferenceManager(instance, getPreferenceManager());
        BaseActivity_MembersInjector.injectAnalyticsManager(
                instance,
                provideAnalyticsManagerProvider.get());
        BaseActivity_MembersInjector.injectTouchListener(instance, provideTouchListenerProvider.get());
        BaseActivity_MembersInjector.injectFileLogger(instance, provideFileLoggerProvider.get());
        BaseActivity_MembersInjector.injectHypnoNotificationManager(
                instance,
                provideHypnoNotificationManagerProvider.get());
        BaseActivity_MembersInjector.injectAppConfig(instance, provideConfigProvider.get());
        BaseActivity_MembersInjector.injectBugseeLogger(instance, provideBugseeLoggerProvider.get());
        BaseActivity_MembersInjector.injectClock(
                instance,
                AlarmSettingsModule_ProvideClockFactory.proxyProvideClock(alarmSettingsModule));
        BaseActivity_MembersInjector.injectAutoUpdateResources(
                instance, provideDefaultAutoUpdateResourcesProvider.get());
        BaseToolbarActivity_MembersInjector.injectNotificationManager(
                instance,
                provideHypnoNotificationManagerProvider.get());
        BaseToolbarActivity_MembersInjector.injectAppConfig(instance, provideConfigProvider.get());
        BaseToolbarActivity_MembersInjector.injectBugseeLogger(instance, provideBugseeLoggerProvider.get());
        BaseBusActivity_MembersInjector.injectBoseBluetoothAdapter(
                instance, provideBoseBluetoothAdapterProvider.get());
        SoundRemoveActivity_MembersInjector.injectPresenter(instance, getPresenter20());
        return instance;
    }

    /**
     * Scoped do-not-disturb manager, phone call presenter, last-call manager and event manager,
     * plus a fresh pair. Only the pair is rebuilt per listener. The rest are shared with services
     * and screens.
     */
    private PhoneStatusListeners injectPhoneStatusListeners(PhoneStatusListeners instance) {
        PhoneStatusListeners_MembersInjector.injectDoNotDisturbManager(
                instance, provideDoNotDisturbProvider.get());
        PhoneStatusListeners_MembersInjector.injectPhoneCallPresenter(
                instance, providePhoneCallPresenterProvider.get());
        PhoneStatusListeners_MembersInjector.injectBleManagers(
                instance, getLeftRightPairOfHypnoBleManager());
        PhoneStatusListeners_MembersInjector.injectLastCallManager(
                instance, provideLastCallManagerProvider.get());
        PhoneStatusListeners_MembersInjector.injectDoNotDisturbEventManager(
                instance, provideDoNotDisturbEventManagerProvider.get());
        return instance;
    }

    /**
     * A fresh pair and the scoped do-not-disturb manager, the same one the phone status listeners
     * get.
     */
    private TextMessageListeners injectTextMessageListeners(TextMessageListeners instance) {
        TextMessageListeners_MembersInjector.injectBleManagers(
                instance, getLeftRightPairOfHypnoBleManager());
        TextMessageListeners_MembersInjector.injectDoNotDisturbManager(
                instance, provideDoNotDisturbProvider.get());
        return instance;
    }

    /**
     * Base and toolbar members, then the scoped onboarding manager through the ViewPagerActivity
     * setter. The other onboarding pager injectors below follow this exact sequence.
     */
    private CaseInfoActivity injectCaseInfoActivity(CaseInfoActivity instance) {
        BaseActivity_MembersInjector.injectPermissionManager(
                instance,
                provideDozeManagerProvider.get());
        BaseActivity_MembersInjector.injectPreferenceManager(instance, getPreferenceManager());
        BaseActivity_MembersInjector.injectAnalyticsManager(
                instance,
                provideAnalyticsManagerProvider.get());
        BaseActivity_MembersInjector.injectTouchListener(instance, provideTouchListenerProvider.get());
        BaseActivity_MembersInjector.injectFileLogger(instance, provideFileLoggerProvider.get());
        BaseActivity_MembersInjector.injectHypnoNotificationManager(
                instance,
                provideHypnoNotificationManagerProvider.get());
        BaseActivity_MembersInjector.injectAppConfig(instance, provideConfigProvider.get());
        BaseActivity_MembersInjector.injectBugseeLogger(instance, provideBugseeLoggerProvider.get());
        BaseActivity_MembersInjector.injectClock(
                instance,
                AlarmSettingsModule_ProvideClockFactory.proxyProvideClock(alarmSettingsModule));
        BaseActivity_MembersInjector.injectAutoUpdateResources(
                instance, provideDefaultAutoUpdateResourcesProvider.get());
        BaseToolbarActivity_MembersInjector.injectNotificationManager(
                instance,
                provideHypnoNotificationManagerProvider.get());
        BaseToolbarActivity_MembersInjector.injectAppConfig(instance, provideConfigProvider.get());
        BaseToolbarActivity_MembersInjector.injectBugseeLogger(instance, provideBugseeLoggerProvider.get());
        ViewPagerActivity_MembersInjector.injectOnboardingManager(
                instance, provideOnBoardingManagerProvider.get());
        return instance;
    }

    /**
     * Same onboarding pager sequence: base, toolbar, then the shared onboarding manager.
     */
    private ChangeEartipsActivity injectChangeEartipsActivity(ChangeEartipsActivity instance) {
        BaseActivity_MembersInjector.injectPermissionManager(
                instance,
                provideDozeManagerProvider.get());
        BaseActivity_MembersInjector.injectPreferenceManager(instance, getPreferenceManager());
        BaseActivity_MembersInjector.injectAnalyticsManager(
                instance,
                provideAnalyticsManagerProvider.get());
        BaseActivity_MembersInjector.injectTouchListener(instance, provideTouchListenerProvider.get());
        BaseActivity_MembersInjector.injectFileLogger(instance, provideFileLoggerProvider.get());
        BaseActivity_MembersInjector.injectHypnoNotificationManager(
                instance,
                provideHypnoNotificationManagerProvider.get());
        BaseActivity_MembersInjector.injectAppConfig(instance, provideConfigProvider.get());
        BaseActivity_MembersInjector.injectBugseeLogger(instance, provideBugseeLoggerProvider.get());
        BaseActivity_MembersInjector.injectClock(
                instance,
                AlarmSettingsModule_ProvideClockFactory.proxyProvideClock(alarmSettingsModule));
        BaseActivity_MembersInjector.injectAutoUpdateResources(
                instance, provideDefaultAutoUpdateResourcesProvider.get());
        BaseToolbarActivity_MembersInjector.injectNotificationManager(
                instance,
                provideHypnoNotificationManagerProvider.get());
        BaseToolbarActivity_MembersInjector.injectAppConfig(instance, provideConfigProvider.get());
        BaseToolbarActivity_MembersInjector.injectBugseeLogger(instance, provideBugseeLoggerProvider.get());
        ViewPagerActivity_MembersInjector.injectOnboardingManager(
                instance, provideOnBoardingManagerProvider.get());
        return instance;
    }

    /**
     * Onboarding pager sequence again, with no adapter and no presenter.
     */
    private DepartureActivity injectDepartureActivity(DepartureActivity instance) {
        BaseActivity_MembersInjector.injectPermissionManager(
                instance,
                provideDozeManagerProvider.get());
        BaseActivity_MembersInjector.injectPreferenceManager(instance, getPreferenceManager());
        BaseActivity_MembersInjector.injectAnalyticsManager(
                instance,
                provideAnalyticsManagerProvider.get());
        BaseActivity_MembersInjector.injectTouchListener(instance, provideTouchListenerProvider.get());
        BaseActivity_MembersInjector.injectFileLogger(instance, provideFileLoggerProvider.get());
        BaseActivity_MembersInjector.injectHypnoNotificationManager(
                instance,
                provideHypnoNotificationManagerProvider.get());
        BaseActivity_MembersInjector.injectAppConfig(instance, provideConfigProvider.get());
        BaseActivity_MembersInjector.injectBugseeLogger(instance, provideBugseeLoggerProvider.get());
        BaseActivity_MembersInjector.injectClock(
                instance,
                AlarmSettingsModule_ProvideClockFactory.proxyProvideClock(alarmSettingsModule));
        BaseActivity_MembersInjector.injectAutoUpdateResources(
                instance, provideDefaultAutoUpdateResourcesProvider.get());
        BaseToolbarActivity_MembersInjector.injectNotificationManager(
                instance,
                provideHypnoNotificationManagerProvider.get());
        BaseToolbarActivity_MembersInjector.injectAppConfig(instance, provideConfigProvider.get());
        BaseToolbarActivity_MembersInjector.injectBugseeLogger(instance, provideBugseeLoggerProvider.get());
        ViewPagerActivity_MembersInjector.injectOnboardingManager(
                instance, provideOnBoardingManagerProvider.get());
        return instance;
    }

    /**
     * Base, toolbar and the scoped onboarding manager, matching the other pager screens.
     */
    private SafetyActivity injectSafetyActivity(SafetyActivity instance) {
        BaseActivity_MembersInjector.injectPermissionManager(
                instance,
                provideDozeManagerProvider.get());
        BaseActivity_MembersInjector.injectPreferenceManager(instance, getPreferenceManager());
        BaseActivity_MembersInjector.injectAnalyticsManager(
                instance,
                provideAnalyticsManagerProvider.get());
        BaseActivity_MembersInjector.injectTouchListener(instance, provideTouchListenerProvider.get());
        BaseActivity_MembersInjector.injectFileLogger(instance, provideFileLoggerProvider.get());
        BaseActivity_MembersInjector.injectHypnoNotificationManager(
                instance,
                provideHypnoNotificationManagerProvider.get());
        BaseActivity_MembersInjector.injectAppConfig(instance, provideConfigProvider.get());
        BaseActivity_MembersInjector.injectBugseeLogger(instance, provideBugseeLoggerProvider.get());
        BaseActivity_MembersInjector.injectClock(
                instance,
                AlarmSettingsModule_ProvideClockFactory.proxyProvideClock(alarmSettingsModule));
        BaseActivity_MembersInjector.injectAutoUpdateResources(
                instance, provideDefaultAutoUpdateResourcesProvider.get());
        BaseToolbarActivity_MembersInjector.injectNotificationManager(
                instance,
                provideHypnoNotificationManagerProvider.get());
        BaseToolbarActivity_MembersInjector.injectAppConfig(instance, provideConfigProvider.get());
        BaseToolbarActivity_MembersInjector.injectBugseeLogger(instance, provideBugseeLoggerProvider.get());
        ViewPagerActivity_MembersInjector.injectOnboardingManager(
                instance, provideOnBoardingManagerProvider.get());
        return instance;
    }

    /**
     * Same pager sequence. Its onboarding manager is the instance the notification manager was
     * built with.
     */
    private SizingAndFitmentActivity injectSizingAndFitmentActivity(SizingAndFitmentActivity instance) {
        BaseActivity_MembersInjector.injectPermissionManager(
                instance,
                provideDozeManagerProvider.get());
        BaseActivity_MembersInjector.injectPreferenceManager(instance, getPreferenceManager());
        BaseActivity_MembersInjector.injectAnalyticsManager(
                instance,
                provideAnalyticsManagerProvider.get());
        BaseActivity_MembersInjector.injectTouchListener(instance, provideTouchListenerProvider.get());
        BaseActivity_MembersInjector.injectFileLogger(instance, provideFileLoggerProvider.get());
        BaseActivity_MembersInjector.injectHypnoNotificationManager(
                instance,
                provideHypnoNotificationManagerProvider.get());
        BaseActivity_MembersInjector.injectAppConfig(instance, provideConfigProvider.get());
        BaseActivity_MembersInjector.injectBugseeLogger(instance, provideBugseeLoggerProvider.get());
        BaseActivity_MembersInjector.injectClock(
                instance,
                AlarmSettingsModule_ProvideClockFactory.proxyProvideClock(alarmSettingsModule));
        BaseActivity_MembersInjector.injectAutoUpdateResources(
                instance, provideDefaultAutoUpdateResourcesProvider.get());
        BaseToolbarActivity_MembersInjector.injectNotificationManager(
                instance,
                provideHypnoNotificationManagerProvider.get());
        BaseToolbarActivity_MembersInjector.injectAppConfig(instance, provideConfigProvider.get());
        BaseToolbarActivity_MembersInjector.injectBugseeLogger(instance, provideBugseeLoggerProvider.get());
        ViewPagerActivity_MembersInjector.injectOnboardingManager(
                instance, provideOnBoardingManagerProvider.get());
        return instance;
    }

    /**
     * Last pager screen in this sequence, with the same base, toolbar and onboarding steps.
     */
    private WelcomeActivity injectWelcomeActivity(WelcomeActivity instance) {
        BaseActivity_MembersInjector.injectPermissionManager(
                instance,
                provideDozeManagerProvider.get());
        BaseActivity_MembersInjector.injectPreferenceManager(instance, getPreferenceManager());
        BaseActivity_MembersInjector.injectAnalyticsManager(
                instance,
                provideAnalyticsManagerProvider.get());
        BaseActivity_MembersInjector.injectTouchListener(instance, provideTouchListenerProvider.get());
        BaseActivity_MembersInjector.injectFileLogger(instance, provideFileLoggerProvider.get());
        BaseActivity_MembersInjector.injectHypnoNotificationManager(
                instance,
                provideHypnoNotificationManagerProvider.get());
        BaseActivity_MembersInjector.injectAppConfig(instance, provideConfigProvider.get());
        BaseActivity_MembersInjector.injectBugseeLogger(instance, provideBugseeLoggerProvider.get());
        BaseActivity_MembersInjector.injectClock(
                instance,
                AlarmSettingsModule_ProvideClockFactory.proxyProvideClock(alarmSettingsModule));
        BaseActivity_MembersInjector.injectAutoUpdateResources(
                instance, provideDefaultAutoUpdateResourcesProvider.get());
        BaseToolbarActivity_MembersInjector.injectNotificationManager(
                instance,
                provideHypnoNotificationManagerProvider.get());
        BaseToolbarActivity_MembersInjector.injectAppConfig(instance, provideConfigProvider.get());
        BaseToolbarActivity_MembersInjector.injectBugseeLogger(instance, provideBugseeLoggerProvider.get());
        ViewPagerActivity_MembersInjector.injectOnboardingManager(
                instance, provideOnBoardingManagerProvider.get());
        return instance;
    }

    /**
     * Full base chain, then the product tutorials presenter.
     */
    private ProductTutorialsActivity injectProductTutorialsActivity(ProductTutorialsActivity instance) {
        BaseActivity_MembersInjector.injectPermissionManager(
                instance,
                provideDozeManagerProvider.get());
        BaseActivity_MembersInjector.injectPreferenceManager(instance, getPreferenceManager());
        BaseActivity_MembersInjector.injectAnalyticsManager(
                instance,
                provideAnalyticsManagerProvider.get());
        BaseActivity_MembersInjector.injectTouchListener(instance, provideTouchListenerProvider.get());
        BaseActivity_MembersInjector.injectFileLogger(instance, provideFileLoggerProvider.get());
        BaseActivity_MembersInjector.injectHypnoNotificationManager(
                instance,
                provideHypnoNotificationManagerProvider.get());
        BaseActivity_MembersInjector.injectAppConfig(instance, provideConfigProvider.get());
        BaseActivity_MembersInjector.injectBugseeLogger(instance, provideBugseeLoggerProvider.get());
        BaseActivity_MembersInjector.injectClock(
                instance,
                AlarmSettingsModule_ProvideClockFactory.proxyProvideClock(alarmSettingsModule));
        BaseActivity_MembersInjector.injectAutoUpdateResources(
                instance, provideDefaultAutoUpdateResourcesProvider.get());
        BaseToolbarActivity_MembersInjector.injectNotificationManager(
                instance,
                provideHypnoNotificationManagerProvider.get());
        BaseToolbarActivity_MembersInjector.injectAppConfig(instance, provideConfigProvider.get());
        BaseToolbarActivity_MembersInjector.injectBugseeLogger(instance, provideBugseeLoggerProvider.get());
        BaseBusActivity_MembersInjector.injectBoseBluetoothAdapter(
                instance, provideBoseBluetoothAdapterProvider.get());
        ProductTutorialsActivity_MembersInjector.injectPresenter(instance, getPresenter21());
        return instance;
    }

    /**
     * Full base chain, then the dark mode welcome presenter with its fresh preference manager.
     */
    private DarkModeWelcomeActivity injectDarkModeWelcomeActivity(DarkModeWelcomeActivity instance) {
        BaseActivity_MembersInjector.injectPermissionManager(
                instance,
                provideDozeManagerProvider.get());
        BaseActivity_MembersInjector.injectPreferenceManager(instance, getPreferenceManager());
        BaseActivity_MembersInjector.injectAnalyticsManager(
                instance,
                provideAnalyticsManagerProvider.get());
        BaseActivity_MembersInjector.injectTouchListener(instance, provideTouchListenerProvider.get());
        BaseActivity_MembersInjector.injectFileLogger(instance, provideFileLoggerProvider.get());
        BaseActivity_MembersInjector.injectHypnoNotificationManager(
                instance,
                provideHypnoNotificationManagerProvider.get());
        BaseActivity_MembersInjector.injectAppConfig(instance, provideConfigProvider.get());
        BaseActivity_MembersInjector.injectBugseeLogger(instance, provideBugseeLoggerProvider.get());
        BaseActivity_MembersInjector.injectClock(
                instance,
                AlarmSettingsModule_ProvideClockFactory.proxyProvideClock(alarmSettingsModule));
        BaseActivity_MembersInjector.injectAutoUpdateResources(
                instance, provideDefaultAutoUpdateResourcesProvider.get());
        BaseToolbarActivity_MembersInjector.injectNotificationManager(
                instance,
                provideHypnoNotificationManagerProvider.get());
        BaseToolbarActivity_MembersInjector.injectAppConfig(instance, provideConfigProvider.get());
        BaseToolbarActivity_MembersInjector.injectBugseeLogger(instance, provideBugseeLoggerProvider.get());
        BaseBusActivity_MembersInjector.injectBoseBluetoothAdapter(
                instance, provideBoseBluetoothAdapterProvider.get());
        DarkModeWelcomeActivity_MembersInjector.injectPresenter(instance, getPresenter22());
        return instance;
    }

    /**
     * Base, toolbar and bus members only.
     */
    private AdvertisingTroubleshootingActivity injectAdvertisingTroubleshootingActivity(AdvertisingTroubleshootingActivity instance) {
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

    @Override
    public void inject(HypnoBleManager hypnoBleManager) {

    }

    @Override
    public void injectFragment(PhoneFreeModeDisableDialog phoneFreeModeDisableDialog) {

    }

  /**
   * Collects module instances before the component is created. Setters return the same builder so
   * calls can be chained. Calling a setter twice keeps only the last value. Fields left null are
   * resolved in build(), either with a no-argument default or by throwing.
   *
   * Collects module instances one setter at a time. Each setter rejects null at the call and
   * returns this builder so calls can be chained. Calling a setter again replaces the module
   * stored before.
   */
  public static final class Builder {
    /**
     * build() has no default for this module and throws while it is still null.
     */
    private ApplicationModule applicationModule;

    private BluetoothAdapterModule bluetoothAdapterModule;

    private PreferenceModule preferenceModule;

    /**
     * Also without a default: build() throws if no ConfigModule was set.
     */
    private ConfigModule configModule;

    private AudioModule audioModule;

    private AlarmSettingsModule alarmSettingsModule;

    private AnalyticsManagerModule analyticsManagerModule;

    private TrackerModule trackerModule;

    private BasePresenterModule basePresenterModule;

    private HypnoBleManagerModule hypnoBleManagerModule;

    private BleManagerModule bleManagerModule;

    private SettingsLoggerModule settingsLoggerModule;

    private HypnoNotificationManagerModule hypnoNotificationManagerModule;

    private OnBoardingModule onBoardingModule;

    private HypnoAlarmManagerModule hypnoAlarmManagerModule;

    /**
     * Required as well: build() throws while this is null.
     */
    private DatabaseModule databaseModule;

    private ResourcesModule resourcesModule;

    private SplashModule splashModule;

    private TakeoverModule takeoverModule;

    private FumbleNetworkServiceModule fumbleNetworkServiceModule;

    private GsonModule gsonModule;

    private SearchingModule searchingModule;

    private ScannerModule scannerModule;

    private TumbleModule tumbleModule;

    private SoundManagerModule soundManagerModule;

    private SoundProviderModule soundProviderModule;

    private EditDeviceNameModule editDeviceNameModule;

    private FirmwareManagerModule firmwareManagerModule;

    private FeedbackPreferenceModule feedbackPreferenceModule;

    private DashBoardModule dashBoardModule;

    private AudioSettingsManagerModule audioSettingsManagerModule;

    private DoNotDisturbPermissionCheckerModule doNotDisturbPermissionCheckerModule;

    private DoNotDisturbModule doNotDisturbModule;

    private ConnectingModule connectingModule;

    private ProductSettingsModule productSettingsModule;

    private FirmwareUpdatingModule firmwareUpdatingModule;

    private AlarmViewModule alarmViewModule;

    private PreviewManagerModule previewManagerModule;

    private AlarmPopOutModule alarmPopOutModule;

    private PhoneFreeModeSettingsModule phoneFreeModeSettingsModule;

    private AlarmServiceModule alarmServiceModule;

    private PhoneCallModule phoneCallModule;

    private AlarmSoundsModule alarmSoundsModule;

    private FeedbackModule feedbackModule;

    private ProductInfoModule productInfoModule;

    private ComfortGuideModule comfortGuideModule;

    private SoundLibraryWelcomeModule soundLibraryWelcomeModule;

    private PlaceBudsInCaseModule placeBudsInCaseModule;

    private AlertsAppModule alertsAppModule;

    private AlertsPhoneTextModule alertsPhoneTextModule;

    private DoNotDisturbPermissionsModule doNotDisturbPermissionsModule;

    private PhoneFreeModeSelectSoundModule phoneFreeModeSelectSoundModule;

    private BleServiceModule bleServiceModule;

        /**
         * Set by urlModule(). In build() its default is assigned without this., which still refers
         * to this field.
         */
        private UrlModule urlModule;

    private ConnectionManagerModule connectionManagerModule;

    private SoundPreviewModule soundPreviewModule;

    private SoundTrackManagerModule soundTrackManagerModule;

    private InternetConnectionModule internetConnectionModule;

    private SoundRemoveModule soundRemoveModule;

    private LastCallModule lastCallModule;

    private DoNotDisturbEventModule doNotDisturbEventModule;

    private ProductTutorialsModule productTutorialsModule;

    private DarkModeWelcomeModule darkModeWelcomeModule;

    /**
     * Checked first in build(), before the ApplicationModule check, so a default DozeModule is
     * stored here even when build() then throws.
     */
    private DozeModule dozeModule;

        /**
         * Private. Obtain a Builder through DaggerApplicationComponent.builder().
         */
        private Builder() {
        }

        /**
         * Required before build(). Preconditions.checkNotNull throws NullPointerException here on
         * null, so a null never reaches build()'s own check.
         */
        public Builder applicationModule(ApplicationModule applicationModule) {
            this.applicationModule = Preconditions.checkNotNull(applicationModule);
            return this;
        }

        /**
         * The module given here provides both the scan manager and the shared failure counter map.
         */
        public Builder scannerModule(ScannerModule scannerModule) {
            this.scannerModule = Preconditions.checkNotNull(scannerModule);
            return this;
        }

        /**
         * Required: build() has no default for this module.
         */
        public Builder databaseModule(DatabaseModule databaseModule) {
            this.databaseModule = Preconditions.checkNotNull(databaseModule);
            return this;
        }

        public Builder splashModule(SplashModule splashModule) {
            this.splashModule = Preconditions.checkNotNull(splashModule);
            return this;
        }

        public Builder searchingModule(SearchingModule searchingModule) {
            this.searchingModule = Preconditions.checkNotNull(searchingModule);
            return this;
        }

        public Builder dashBoardModule(DashBoardModule dashBoardModule) {
            this.dashBoardModule = Preconditions.checkNotNull(dashBoardModule);
            return this;
        }

        /**
         * One module supplies both the left and right wrappers.
         */
        public Builder bleManagerModule(BleManagerModule bleManagerModule) {
            this.bleManagerModule = Preconditions.checkNotNull(bleManagerModule);
            return this;
        }

        public Builder bluetoothAdapterModule(BluetoothAdapterModule bluetoothAdapterModule) {
            this.bluetoothAdapterModule = Preconditions.checkNotNull(bluetoothAdapterModule);
            return this;
        }

        /**
         * Supplies the file logger, the config-only logger and both side loggers, so replacing it
         * changes all four.
         */
        public Builder settingsLoggerModule(SettingsLoggerModule settingsLoggerModule) {
            this.settingsLoggerModule = Preconditions.checkNotNull(settingsLoggerModule);
            return this;
        }

        /**
         * Used both by the unscoped pair provider and directly by the pair helper at every
         * injection.
         */
        public Builder hypnoBleManagerModule(HypnoBleManagerModule hypnoBleManagerModule) {
            this.hypnoBleManagerModule = Preconditions.checkNotNull(hypnoBleManagerModule);
            return this;
        }

        public Builder audioSettingsManagerModule(AudioSettingsManagerModule audioSettingsManagerModule) {
            this.audioSettingsManagerModule = Preconditions.checkNotNull(audioSettingsManagerModule);
            return this;
        }

        public Builder soundProviderModule(SoundProviderModule soundProviderModule) {
            this.soundProviderModule = Preconditions.checkNotNull(soundProviderModule);
            return this;
        }

        public Builder connectingModule(ConnectingModule connectingModule) {
            this.connectingModule = Preconditions.checkNotNull(connectingModule);
            return this;
        }

        public Builder productSettingsModule(ProductSettingsModule productSettingsModule) {
            this.productSettingsModule = Preconditions.checkNotNull(productSettingsModule);
            return this;
        }

        /**
         * The component also keeps this one for getPreferenceManager(), so it serves every
         * injection, not only initialize.
         */
        public Builder preferenceModule(PreferenceModule preferenceModule) {
            this.preferenceModule = Preconditions.checkNotNull(preferenceModule);
            return this;
        }

        /**
         * Supplies the DownloadManager held in provideRetrofitProvider.
         */
        public Builder fumbleNetworkServiceModule(FumbleNetworkServiceModule fumbleNetworkServiceModule) {
            this.fumbleNetworkServiceModule = Preconditions.checkNotNull(fumbleNetworkServiceModule);
            return this;
        }

        public Builder firmwareManagerModule(FirmwareManagerModule firmwareManagerModule) {
            this.firmwareManagerModule = Preconditions.checkNotNull(firmwareManagerModule);
            return this;
        }

        public Builder firmwareUpdatingModule(FirmwareUpdatingModule firmwareUpdatingModule) {
            this.firmwareUpdatingModule = Preconditions.checkNotNull(firmwareUpdatingModule);
            return this;
        }

        /**
         * Its clock method serves every clock in the component, so a module supplied here sets the
         * clock for all screens, presenters and services.
         */
        public Builder alarmSettingsModule(AlarmSettingsModule alarmSettingsModule) {
            this.alarmSettingsModule = Preconditions.checkNotNull(alarmSettingsModule);
            return this;
        }

        public Builder alarmViewModule(AlarmViewModule alarmViewModule) {
            this.alarmViewModule = Preconditions.checkNotNull(alarmViewModule);
            return this;
        }

        public Builder phoneFreeModeSettingsModule(PhoneFreeModeSettingsModule phoneFreeModeSettingsModule) {
            this.phoneFreeModeSettingsModule = Preconditions.checkNotNull(phoneFreeModeSettingsModule);
            return this;
        }

        public Builder soundManagerModule(SoundManagerModule soundManagerModule) {
            this.soundManagerModule = Preconditions.checkNotNull(soundManagerModule);
            return this;
        }

        public Builder alarmPopOutModule(AlarmPopOutModule alarmPopOutModule) {
            this.alarmPopOutModule = Preconditions.checkNotNull(alarmPopOutModule);
            return this;
        }

        public Builder alarmServiceModule(AlarmServiceModule alarmServiceModule) {
            this.alarmServiceModule = Preconditions.checkNotNull(alarmServiceModule);
            return this;
        }

        public Builder alarmSoundsModule(AlarmSoundsModule alarmSoundsModule) {
            this.alarmSoundsModule = Preconditions.checkNotNull(alarmSoundsModule);
            return this;
        }

        public Builder analyticsManagerModule(AnalyticsManagerModule analyticsManagerModule) {
            this.analyticsManagerModule = Preconditions.checkNotNull(analyticsManagerModule);
            return this;
        }

        public Builder takeoverModule(TakeoverModule takeoverModule) {
            this.takeoverModule = Preconditions.checkNotNull(takeoverModule);
            return this;
        }

        /**
         * Supplies the BLE service presenter, built on each BluetoothLeService injection.
         */
        public Builder bleServiceModule(BleServiceModule bleServiceModule) {
            this.bleServiceModule = Preconditions.checkNotNull(bleServiceModule);
            return this;
        }

        public Builder urlModule(UrlModule urlModule) {
            this.urlModule = Preconditions.checkNotNull(urlModule);
            return this;
        }

        public Builder trackerModule(TrackerModule trackerModule) {
            this.trackerModule = Preconditions.checkNotNull(trackerModule);
            return this;
        }

        public Builder editDeviceNameModule(EditDeviceNameModule editDeviceNameModule) {
            this.editDeviceNameModule = Preconditions.checkNotNull(editDeviceNameModule);
            return this;
        }

        /**
         * Supplies the PermissionManager held in provideDozeManagerProvider.
         */
        public Builder dozeModule(DozeModule dozeModule) {
            this.dozeModule = Preconditions.checkNotNull(dozeModule);
            return this;
        }

        public Builder onBoardingModule(OnBoardingModule onBoardingModule) {
            this.onBoardingModule = Preconditions.checkNotNull(onBoardingModule);
            return this;
        }

        public Builder basePresenterModule(BasePresenterModule basePresenterModule) {
            this.basePresenterModule = Preconditions.checkNotNull(basePresenterModule);
            return this;
        }

        public Builder productInfoModule(ProductInfoModule productInfoModule) {
            this.productInfoModule = Preconditions.checkNotNull(productInfoModule);
            return this;
        }

        public Builder hypnoAlarmManagerModule(HypnoAlarmManagerModule hypnoAlarmManagerModule) {
            this.hypnoAlarmManagerModule = Preconditions.checkNotNull(hypnoAlarmManagerModule);
            return this;
        }

        public Builder connectionManagerModule(ConnectionManagerModule connectionManagerModule) {
            this.connectionManagerModule = Preconditions.checkNotNull(connectionManagerModule);
            return this;
        }

        /**
         * Required: without it build() throws, and the scoped config depends on it.
         */
        public Builder configModule(ConfigModule configModule) {
            this.configModule = Preconditions.checkNotNull(configModule);
            return this;
        }

        public Builder alertsAppModule(AlertsAppModule alertsAppModule) {
            this.alertsAppModule = Preconditions.checkNotNull(alertsAppModule);
            return this;
        }

        public Builder alertsPhoneTextModule(AlertsPhoneTextModule alertsPhoneTextModule) {
            this.alertsPhoneTextModule = Preconditions.checkNotNull(alertsPhoneTextModule);
            return this;
        }

        public Builder previewManagerModule(PreviewManagerModule previewManagerModule) {
            this.previewManagerModule = Preconditions.checkNotNull(previewManagerModule);
            return this;
        }

        public Builder hypnoNotificationManagerModule(HypnoNotificationManagerModule hypnoNotificationManagerModule) {
            this.hypnoNotificationManagerModule = Preconditions.checkNotNull(hypnoNotificationManagerModule);
            return this;
        }

        public Builder comfortGuideModule(ComfortGuideModule comfortGuideModule) {
            this.comfortGuideModule = Preconditions.checkNotNull(comfortGuideModule);
            return this;
        }

        public Builder soundLibraryWelcomeModule(SoundLibraryWelcomeModule soundLibraryWelcomeModule) {
            this.soundLibraryWelcomeModule = Preconditions.checkNotNull(soundLibraryWelcomeModule);
            return this;
        }

        public Builder soundPreviewModule(SoundPreviewModule soundPreviewModule) {
            this.soundPreviewModule = Preconditions.checkNotNull(soundPreviewModule);
            return this;
        }

        public Builder tumbleModule(TumbleModule tumbleModule) {
            this.tumbleModule = Preconditions.checkNotNull(tumbleModule);
            return this;
        }

        public Builder soundRemoveModule(SoundRemoveModule soundRemoveModule) {
            this.soundRemoveModule = Preconditions.checkNotNull(soundRemoveModule);
            return this;
        }

        public Builder gsonModule(GsonModule gsonModule) {
            this.gsonModule = Preconditions.checkNotNull(gsonModule);
            return this;
        }

        public Builder soundTrackManagerModule(SoundTrackManagerModule soundTrackManagerModule) {
            this.soundTrackManagerModule = Preconditions.checkNotNull(soundTrackManagerModule);
            return this;
        }

        public Builder internetConnectionModule(InternetConnectionModule internetConnectionModule) {
            this.internetConnectionModule = Preconditions.checkNotNull(internetConnectionModule);
            return this;
        }

    public Builder feedbackPreferenceModule(FeedbackPreferenceModule feedbackPreferenceModule) {
      this.feedbackPreferenceModule = Preconditions.checkNotNull(feedbackPreferenceModule);
      return this;
    }

    public Builder feedbackModule(FeedbackModule feedbackModule) {
      this.feedbackModule = Preconditions.checkNotNull(feedbackModule);
      return this;
    }

    public Builder phoneFreeModeSelectSoundModule(PhoneFreeModeSelectSoundModule phoneFreeModeSelectSoundModule) {
      this.phoneFreeModeSelectSoundModule = Preconditions.checkNotNull(phoneFreeModeSelectSoundModule);
      return this;
    }

    public Builder placeBudsInCaseModule(PlaceBudsInCaseModule placeBudsInCaseModule) {
      this.placeBudsInCaseModule = Preconditions.checkNotNull(placeBudsInCaseModule);
      return this;
    }

    public Builder productTutorialsModule(ProductTutorialsModule productTutorialsModule) {
      this.productTutorialsModule = Preconditions.checkNotNull(productTutorialsModule);
      return this;
    }

    public Builder darkModeWelcomeModule(DarkModeWelcomeModule darkModeWelcomeModule) {
      this.darkModeWelcomeModule = Preconditions.checkNotNull(darkModeWelcomeModule);
      return this;
    }

    public Builder doNotDisturbModule(DoNotDisturbModule doNotDisturbModule) {
      this.doNotDisturbModule = Preconditions.checkNotNull(doNotDisturbModule);
      return this;
    }

    public Builder phoneCallModule(PhoneCallModule phoneCallModule) {
      this.phoneCallModule = Preconditions.checkNotNull(phoneCallModule);
      return this;
    }

    public Builder doNotDisturbPermissionsModule(DoNotDisturbPermissionsModule doNotDisturbPermissionsModule) {
      this.doNotDisturbPermissionsModule = Preconditions.checkNotNull(doNotDisturbPermissionsModule);
      return this;
    }

    public Builder doNotDisturbPermissionCheckerModule(
        DoNotDisturbPermissionCheckerModule doNotDisturbPermissionCheckerModule) {
      this.doNotDisturbPermissionCheckerModule = Preconditions.checkNotNull(doNotDisturbPermissionCheckerModule);
      return this;
    }

    public Builder doNotDisturbEventModule(DoNotDisturbEventModule doNotDisturbEventModule) {
      this.doNotDisturbEventModule = Preconditions.checkNotNull(doNotDisturbEventModule);
      return this;
    }

    public Builder lastCallModule(LastCallModule lastCallModule) {
      this.lastCallModule = Preconditions.checkNotNull(lastCallModule);
      return this;
    }

    /**
     * Supplies the audio deserializer that each preference manager receives.
     */
    public Builder audioModule(AudioModule audioModule) {
      this.audioModule = Preconditions.checkNotNull(audioModule);
      return this;
    }

    /**
     * The component keeps this module for getAutoUpdateResources() in addition to wiring it in
     * initialize.
     */
    public Builder resourcesModule(ResourcesModule resourcesModule) {
      this.resourcesModule = Preconditions.checkNotNull(resourcesModule);
      return this;
    }

    /**
     * Resolves each unset module in a fixed order, then constructs the component. Defaults are
     * written into the builder's own fields, so a second build() on the same builder reuses those
     * default module instances while still wiring new providers.
     */
    public ApplicationComponent build() {
      // The DozeModule default is stored before the first required check, so it remains in the
      // builder even if build() throws just below.
      if (dozeModule == null) {
        this.dozeModule = new DozeModule();
      }
      if (applicationModule == null) {
        // The message uses the canonical class name, for example
        // "com.tellalin.corporation.bosesleep.ApplicationModule must be set", so the missing module is
        // named in full.
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      // From here on each null module gets a default from its no-argument constructor, apart from
      // the ConfigModule and DatabaseModule checks.
      if (bluetoothAdapterModule == null) {
        this.bluetoothAdapterModule = new BluetoothAdapterModule();
      }
      if (preferenceModule == null) {
        this.preferenceModule = new PreferenceModule();
      }
      // ConfigModule has no default. A builder that sets ApplicationModule but not this fails here
      // with "com.tellalin.corporation.bosesleep.util.config.ConfigModule must be set".
      if (configModule == null) {
        throw new IllegalStateException(ConfigModule.class.getCanonicalName() + " must be set");
      }
      if (audioModule == null) {
        this.audioModule = new AudioModule();
      }
      // A default here also becomes the clock source for the whole component.
      if (alarmSettingsModule == null) {
        this.alarmSettingsModule = new AlarmSettingsModule();
      }
      if (analyticsManagerModule == null) {
        this.analyticsManagerModule = new AnalyticsManagerModule();
      }
      if (trackerModule == null) {
        this.trackerModule = new TrackerModule();
      }
      if (basePresenterModule == null) {
        this.basePresenterModule = new BasePresenterModule();
      }
      if (hypnoBleManagerModule == null) {
        this.hypnoBleManagerModule = new HypnoBleManagerModule();
      }
      if (bleManagerModule == null) {
        this.bleManagerModule = new BleManagerModule();
      }
      if (settingsLoggerModule == null) {
        this.settingsLoggerModule = new SettingsLoggerModule();
      }
      if (hypnoNotificationManagerModule == null) {
        this.hypnoNotificationManagerModule = new HypnoNotificationManagerModule();
      }
      if (onBoardingModule == null) {
        this.onBoardingModule = new OnBoardingModule();
      }
      if (hypnoAlarmManagerModule == null) {
        this.hypnoAlarmManagerModule = new HypnoAlarmManagerModule();
      }
      // Reaching this with DatabaseModule unset throws after the defaults above have already been
      // stored in the builder.
      if (databaseModule == null) {
        throw new IllegalStateException(DatabaseModule.class.getCanonicalName() + " must be set");
      }
      if (resourcesModule == null) {
        this.resourcesModule = new ResourcesModule();
      }
      if (splashModule == null) {
        this.splashModule = new SplashModule();
      }
      if (takeoverModule == null) {
        this.takeoverModule = new TakeoverModule();
      }
      // Assigned without this., which is the same builder field since build() has no parameter of
      // that name.
      if (urlModule == null) {
        urlModule = new UrlModule();
      }
      if (fumbleNetworkServiceModule == null) {
        this.fumbleNetworkServiceModule = new FumbleNetworkServiceModule();
      }
      if (gsonModule == null) {
        this.gsonModule = new GsonModule();
      }
      if (searchingModule == null) {
        this.searchingModule = new SearchingModule();
      }
      if (scannerModule == null) {
        this.scannerModule = new ScannerModule();
      }
      if (tumbleModule == null) {
        this.tumbleModule = new TumbleModule();
      }
      if (soundManagerModule == null) {
        this.soundManagerModule = new SoundManagerModule();
      }
      if (soundProviderModule == null) {
        this.soundProviderModule = new SoundProviderModule();
      }
      if (editDeviceNameModule == null) {
        this.editDeviceNameModule = new EditDeviceNameModule();
      }
      if (firmwareManagerModule == null) {
        this.firmwareManagerModule = new FirmwareManagerModule();
      }
      if (feedbackPreferenceModule == null) {
        this.feedbackPreferenceModule = new FeedbackPreferenceModule();
      }
      if (dashBoardModule == null) {
        this.dashBoardModule = new DashBoardModule();
      }
      if (audioSettingsManagerModule == null) {
        this.audioSettingsManagerModule = new AudioSettingsManagerModule();
      }
      if (doNotDisturbPermissionCheckerModule == null) {
        this.doNotDisturbPermissionCheckerModule = new DoNotDisturbPermissionCheckerModule();
      }
      if (doNotDisturbModule == null) {
        this.doNotDisturbModule = new DoNotDisturbModule();
      }
      if (connectingModule == null) {
        this.connectingModule = new ConnectingModule();
      }
      if (productSettingsModule == null) {
        this.productSettingsModule = new ProductSettingsModule();
      }
      if (firmwareUpdatingModule == null) {
        this.firmwareUpdatingModule = new FirmwareUpdatingModule();
      }
      if (alarmViewModule == null) {
        this.alarmViewModule = new AlarmViewModule();
      }
      if (previewManagerModule == null) {
        this.previewManagerModule = new PreviewManagerModule();
      }
      if (alarmPopOutModule == null) {
        this.alarmPopOutModule = new AlarmPopOutModule();
      }
      if (phoneFreeModeSettingsModule == null) {
        this.phoneFreeModeSettingsModule = new PhoneFreeModeSettingsModule();
      }
      if (alarmServiceModule == null) {
        this.alarmServiceModule = new AlarmServiceModule();
      }
      if (phoneCallModule == null) {
        this.phoneCallModule = new PhoneCallModule();
      }
      if (alarmSoundsModule == null) {
        this.alarmSoundsModule = new AlarmSoundsModule();
      }
      if (feedbackModule == null) {
        this.feedbackModule = new FeedbackModule();
      }
      if (productInfoModule == null) {
        this.productInfoModule = new ProductInfoModule();
      }
      if (comfortGuideModule == null) {
        this.comfortGuideModule = new ComfortGuideModule();
      }
      if (soundLibraryWelcomeModule == null) {
        this.soundLibraryWelcomeModule = new SoundLibraryWelcomeModule();
      }
      if (placeBudsInCaseModule == null) {
        this.placeBudsInCaseModule = new PlaceBudsInCaseModule();
      }
      if (alertsAppModule == null) {
        this.alertsAppModule = new AlertsAppModule();
      }
      if (alertsPhoneTextModule == null) {
        this.alertsPhoneTextModule = new AlertsPhoneTextModule();
      }
      if (doNotDisturbPermissionsModule == null) {
        this.doNotDisturbPermissionsModule = new DoNotDisturbPermissionsModule();
      }
      if (phoneFreeModeSelectSoundModule == null) {
        this.phoneFreeModeSelectSoundModule = new PhoneFreeModeSelectSoundModule();
      }
      if (bleServiceModule == null) {
        this.bleServiceModule = new BleServiceModule();
      }
      if (connectionManagerModule == null) {
        this.connectionManagerModule = new ConnectionManagerModule();
      }
      if (soundPreviewModule == null) {
        this.soundPreviewModule = new SoundPreviewModule();
      }
      if (soundTrackManagerModule == null) {
        this.soundTrackManagerModule = new SoundTrackManagerModule();
      }
      if (internetConnectionModule == null) {
        this.internetConnectionModule = new InternetConnectionModule();
      }
      if (soundRemoveModule == null) {
        this.soundRemoveModule = new SoundRemoveModule();
      }
      if (lastCallModule == null) {
        this.lastCallModule = new LastCallModule();
      }
      if (doNotDisturbEventModule == null) {
        this.doNotDisturbEventModule = new DoNotDisturbEventModule();
      }
      if (productTutorialsModule == null) {
        this.productTutorialsModule = new ProductTutorialsModule();
      }
      if (darkModeWelcomeModule == null) {
        this.darkModeWelcomeModule = new DarkModeWelcomeModule();
      }
      // Every constructor parameter has a distinct module type, so a misplaced argument fails to
      // compile rather than wiring the wrong module.
      return new DaggerApplicationComponent(dozeModule, applicationModule, bluetoothAdapterModule, preferenceModule, configModule, audioModule, alarmSettingsModule, analyticsManagerModule, trackerModule, basePresenterModule, hypnoBleManagerModule, bleManagerModule, settingsLoggerModule, hypnoNotificationManagerModule, onBoardingModule, hypnoAlarmManagerModule, databaseModule, resourcesModule, splashModule, takeoverModule, urlModule, fumbleNetworkServiceModule, gsonModule, searchingModule, scannerModule, tumbleModule, soundManagerModule, soundProviderModule, editDeviceNameModule, firmwareManagerModule, feedbackPreferenceModule, dashBoardModule, audioSettingsManagerModule, doNotDisturbPermissionCheckerModule, doNotDisturbModule, connectingModule, productSettingsModule, firmwareUpdatingModule, alarmViewModule, previewManagerModule, alarmPopOutModule, phoneFreeModeSettingsModule, alarmServiceModule, phoneCallModule, alarmSoundsModule, feedbackModule, productInfoModule, comfortGuideModule, soundLibraryWelcomeModule, placeBudsInCaseModule, alertsAppModule, alertsPhoneTextModule, doNotDisturbPermissionsModule, phoneFreeModeSelectSoundModule, bleServiceModule, connectionManagerModule, soundPreviewModule, soundTrackManagerModule, internetConnectionModule, soundRemoveModule, lastCallModule, doNotDisturbEventModule, productTutorialsModule, darkModeWelcomeModule);
    }
  }
}
