package com.tellalin.corporation.bosesleep;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.tellalin.ble.action.DrowsyBleScanner;
import com.tellalin.ble.device.BoseBluetoothDevice;
import com.tellalin.ble.utils.BoseBluetoothAdapter;
import com.tellalin.ble.utils.HardwareProduct;
import com.tellalin.bosesleep.audio.feature.AudioFeatureRepository;
import com.tellalin.bosesleep.audio.playbackstate.PlayPauseController;
import com.tellalin.bosesleep.audio.playbackstate.PlaybackController;
import com.tellalin.bosesleep.audio.sync.SyncController;
import com.tellalin.bosesleep.audio.volume.VolumeController;
import com.tellalin.bosesleep.audio.volume.VolumeRepository;
import com.tellalin.bosesleep.common.DashboardBridge;
import com.tellalin.bosesleep.common.base.di.viewmodel.ViewModelFactory;
import com.tellalin.bosesleep.common.base.preference.CommonPreferenceManager;
import com.tellalin.bosesleep.common.base.preference.SharedPreferencesModule;
import com.tellalin.bosesleep.common.base.preference.SharedPreferencesModule_ProvideCommonPreferenceManagerFactory;
import com.tellalin.bosesleep.common.base.preference.SharedPreferencesModule_ProvidesSharedPreferencesFactory;
import com.tellalin.bosesleep.device.connecteddevice.ConnectedDeviceRepository;
import com.tellalin.bosesleep.device.di.DeviceModule;
import com.tellalin.bosesleep.device.di.DeviceModule_ProvideDeviceVersionRepositoryFactory;
import com.tellalin.bosesleep.device.version.DeviceVersionFetcher;
import com.tellalin.bosesleep.device.version.DeviceVersionRepository;
import com.tellalin.bosesleep.sleepplan.repository.SleepPlanRepository;
import com.tellalin.bosesleep.sleepplan.ui.EditSleepPlanActivity;
import com.tellalin.bosesleep.sleepplan.ui.chooseduration.ChooseDurationSleepPlanFragment;
import com.tellalin.bosesleep.sleepplan.ui.chooseduration.ChooseDurationSleepPlanViewModel;
import com.tellalin.bosesleep.sleepplan.ui.chooseduration.ChooseDurationSleepPlanViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tellalin.bosesleep.sleepplan.ui.edit.EditSleepPlanFragment;
import com.tellalin.bosesleep.sleepplan.ui.edit.EditSleepPlanViewModel;
import com.tellalin.bosesleep.sleepplan.ui.edit.EditSleepPlanViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tellalin.bosesleep.sleepplan.ui.editphase.EditSleepPlanPhaseFragment;
import com.tellalin.bosesleep.sleepplan.ui.editphase.EditSleepPlanPhaseViewModel;
import com.tellalin.bosesleep.sleepplan.ui.editphase.EditSleepPlanPhaseViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tellalin.bosesleep.sleepplan.ui.main.SleepPlanFragment;
import com.tellalin.bosesleep.sleepplan.ui.main.SleepPlanViewModel;
import com.tellalin.bosesleep.sleepplan.ui.main.SleepPlanViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tellalin.bosesleep.sleepplan.ui.onboarding.OnboardingActivity;
import com.tellalin.bosesleep.sleepplan.ui.onboarding.OnboardingViewModel;
import com.tellalin.bosesleep.sleepplan.ui.onboarding.OnboardingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tellalin.bosesleep.sleepplan.ui.selectsound.SelectSoundSleepPlanFragment;
import com.tellalin.bosesleep.sleepplan.ui.selectsound.SelectSoundSleepPlanViewModel;
import com.tellalin.bosesleep.sleepplan.ui.selectsound.SelectSoundSleepPlanViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.analytics.AnalyticsManagerModule;
import com.tellalin.corporation.bosesleep.analytics.AnalyticsManagerModule_ProvideAnalyticsManagerFactory;
import com.tellalin.corporation.bosesleep.analytics.CrashDataTracker;
import com.tellalin.corporation.bosesleep.analytics.MutableTrackerRepository;
import com.tellalin.corporation.bosesleep.analytics.TrackerManager;
import com.tellalin.corporation.bosesleep.analytics.TrackerModule;
import com.tellalin.corporation.bosesleep.analytics.TrackerModule_ProvideCrashDataTrackerFactory;
import com.tellalin.corporation.bosesleep.analytics.TrackerModule_ProvideMutableTrackerRepositoryFactory;
import com.tellalin.corporation.bosesleep.analytics.TrackerModule_ProvideTrackerManagerFactory;
import com.tellalin.corporation.bosesleep.appwidget.WidgetActionHandler;
import com.tellalin.corporation.bosesleep.appwidget.WidgetModule;
import com.tellalin.corporation.bosesleep.appwidget.WidgetModule_ProvideWidgetActionHandlerFactory;
import com.tellalin.corporation.bosesleep.appwidget.WidgetModule_ProvideWidgetViewUpdaterFactory;
import com.tellalin.corporation.bosesleep.appwidget.WidgetViewUpdater;
import com.tellalin.corporation.bosesleep.audio.distiller.BudAudioDistiller;
import com.tellalin.corporation.bosesleep.audio.distiller.BudAudioDistillerModule;
import com.tellalin.corporation.bosesleep.audio.distiller.BudAudioDistillerModule_ProvideBudAudioDistillerFactory;
import com.tellalin.corporation.bosesleep.audio.settings.AudioSettingsManager;
import com.tellalin.corporation.bosesleep.audio.settings.AudioSettingsManagerModule;
import com.tellalin.corporation.bosesleep.audio.settings.AudioSettingsManagerModule_ProvideAudioSettingsManagerFactory;
import com.tellalin.corporation.bosesleep.base.BaseActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.base.BasePresenterModule;
import com.tellalin.corporation.bosesleep.base.BasePresenterModule_ProvideTouchListenerFactory;
import com.tellalin.corporation.bosesleep.base.BaseReceiverActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.base.BaseToolbarActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.ble.BluetoothAdapterModule;
import com.tellalin.corporation.bosesleep.ble.BluetoothAdapterModule_ProvideBoseBluetoothAdapterFactory;
import com.tellalin.corporation.bosesleep.ble.budfiles.BudFileModule;
import com.tellalin.corporation.bosesleep.ble.budfiles.BudFileModule_ProvideBudFileManagerFactory;
import com.tellalin.corporation.bosesleep.ble.budfiles.HypnoBudFileManager;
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
import com.tellalin.corporation.bosesleep.ble.service.BleServiceModule_ProvideBleServicePresenterFactory;
import com.tellalin.corporation.bosesleep.ble.service.BleServiceMvp;
import com.tellalin.corporation.bosesleep.ble.service.BluetoothLeService;
import com.tellalin.corporation.bosesleep.ble.service.BluetoothLeService_MembersInjector;
import com.tellalin.corporation.bosesleep.ble.tumble.BleTumbleModule;
import com.tellalin.corporation.bosesleep.ble.tumble.BleTumbleModule_ProvideTumbleManagerFactory;
import com.tellalin.corporation.bosesleep.ble.tumble.manage.TumbleManager;
import com.tellalin.corporation.bosesleep.connectivity.InternetConnectionManager;
import com.tellalin.corporation.bosesleep.connectivity.InternetConnectionModule;
import com.tellalin.corporation.bosesleep.connectivity.InternetConnectionModule_ProvideInternetConnectionManagerFactory;
import com.tellalin.corporation.bosesleep.content.SoundCatalogService;
import com.tellalin.corporation.bosesleep.content.SoundRepository;
import com.tellalin.corporation.bosesleep.database.AlarmDataStore;
import com.tellalin.corporation.bosesleep.database.ConnectedDeviceDataStore;
import com.tellalin.corporation.bosesleep.database.DatabaseModule;
import com.tellalin.corporation.bosesleep.database.DatabaseModule_ProvideAlarmDataStoreFactory;
import com.tellalin.corporation.bosesleep.database.DatabaseModule_ProvideConnectedDataStoreFactory;
import com.tellalin.corporation.bosesleep.database.DatabaseModule_ProvideDeviceRepositoryFactory;
import com.tellalin.corporation.bosesleep.database.DatabaseModule_ProvideSchedulerFactory;
import com.tellalin.corporation.bosesleep.database.DeviceRepository;
import com.tellalin.corporation.bosesleep.debug.DebugController;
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
import com.tellalin.corporation.bosesleep.feedbacksender.FeedbackSender;
import com.tellalin.corporation.bosesleep.fumble.controller.FumbleController;
import com.tellalin.corporation.bosesleep.fumble.controller.MutableFumbleControllerModel;
import com.tellalin.corporation.bosesleep.fumble.di.FumbleModule;
import com.tellalin.corporation.bosesleep.fumble.di.FumbleModule_ProvideFumbleControllerFactory;
import com.tellalin.corporation.bosesleep.fumble.di.FumbleModule_ProvideMutableFumbleControllerModelFactory;
import com.tellalin.corporation.bosesleep.fumble.di.FumbleModule_ProvideMutableFumbleRepositoryFactory;
import com.tellalin.corporation.bosesleep.fumble.repository.MutableFumbleRepository;
import com.tellalin.corporation.bosesleep.media.BoseMediaSession;
import com.tellalin.corporation.bosesleep.media.MediaModule;
import com.tellalin.corporation.bosesleep.media.MediaModule_ProvideMediaSessionFactory;
import com.tellalin.corporation.bosesleep.network.DiscoveryRepository;
import com.tellalin.corporation.bosesleep.network.DiscoveryService;
import com.tellalin.corporation.bosesleep.network.FirmwareService;
import com.tellalin.corporation.bosesleep.network.NetworkServiceModule;
import com.tellalin.corporation.bosesleep.network.NetworkServiceModule_ProvideDiscoveryServiceFactory;
import com.tellalin.corporation.bosesleep.network.NetworkServiceModule_ProvideFirmwareServiceFactory;
import com.tellalin.corporation.bosesleep.network.NetworkServiceModule_ProvideSoundCatalogServiceFactory;
import com.tellalin.corporation.bosesleep.network.NetworkServiceModule_ProvideUrlProviderFactory;
import com.tellalin.corporation.bosesleep.network.OkHttpModule;
import com.tellalin.corporation.bosesleep.network.OkHttpModule_ProvideCacheFactory;
import com.tellalin.corporation.bosesleep.network.OkHttpModule_ProvideCacheableHttpClientFactory;
import com.tellalin.corporation.bosesleep.network.OkHttpModule_ProvideNonCacheableHttpClientFactory;
import com.tellalin.corporation.bosesleep.network.OkHttpModule_ProvideOkHttpClientFactory;
import com.tellalin.corporation.bosesleep.network.RepositoryModule;
import com.tellalin.corporation.bosesleep.network.RepositoryModule_ProvideDiscoveryRepositoryFactory;
import com.tellalin.corporation.bosesleep.network.RepositoryModule_ProvideSoundRepositoryFactory;
import com.tellalin.corporation.bosesleep.notification.HypnoNotificationManager;
import com.tellalin.corporation.bosesleep.notification.HypnoNotificationManagerModule;
import com.tellalin.corporation.bosesleep.notification.HypnoNotificationManagerModule_ProvideHypnoNotificationManagerFactory;
import com.tellalin.corporation.bosesleep.notificationservice.RemoteNotification;
import com.tellalin.corporation.bosesleep.notificationservice.RemoteNotificationModule;
import com.tellalin.corporation.bosesleep.notificationservice.RemoteNotificationModule_ProvideRemoteNotificationFactory;
import com.tellalin.corporation.bosesleep.onboarding.OnBoardingManager;
import com.tellalin.corporation.bosesleep.onboarding.OnBoardingModule;
import com.tellalin.corporation.bosesleep.onboarding.OnBoardingModule_ProvideOnBoardingManagerFactory;
import com.tellalin.corporation.bosesleep.playlists.PlaylistRenderer;
import com.tellalin.corporation.bosesleep.playlists.PlaylistRendererModule;
import com.tellalin.corporation.bosesleep.playlists.PlaylistRendererModule_ProvidePlaylistRendererFactory;
import com.tellalin.corporation.bosesleep.playlists.manager.PlaylistManager;
import com.tellalin.corporation.bosesleep.playlists.manager.PlaylistManagerModule;
import com.tellalin.corporation.bosesleep.playlists.manager.PlaylistManagerModule_ProvidePlaylistManager$app_releaseFactory;
import com.tellalin.corporation.bosesleep.playlists.test.PlaylistModule;
import com.tellalin.corporation.bosesleep.playlists.test.PlaylistModule_ProvidePlaylistTransferPresenterFactory;
import com.tellalin.corporation.bosesleep.playlists.test.PlaylistTransferActivity;
import com.tellalin.corporation.bosesleep.playlists.test.PlaylistTransferActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.preference.PreferenceModule;
import com.tellalin.corporation.bosesleep.preference.PreferenceModule_ProvidePreferenceManagerFactory;
import com.tellalin.corporation.bosesleep.product.controller.ProductDeleteController;
import com.tellalin.corporation.bosesleep.product.di.ProductModule;
import com.tellalin.corporation.bosesleep.product.di.ProductModule_ProvideProductDeleteControllerFactory;
import com.tellalin.corporation.bosesleep.productupdate.controller.MutableUpdateControllerClientModel;
import com.tellalin.corporation.bosesleep.productupdate.controller.MutableUpdateControllerModel;
import com.tellalin.corporation.bosesleep.productupdate.controller.UpdateController;
import com.tellalin.corporation.bosesleep.productupdate.di.ProductUpdateModule;
import com.tellalin.corporation.bosesleep.productupdate.di.ProductUpdateModule_ProvideMutableUpdateControllerClientModelFactory;
import com.tellalin.corporation.bosesleep.productupdate.di.ProductUpdateModule_ProvideMutableUpdateControllerModelFactory;
import com.tellalin.corporation.bosesleep.productupdate.di.ProductUpdateModule_ProvideProductUpdateManagerFactory;
import com.tellalin.corporation.bosesleep.productupdate.di.ProductUpdateModule_ProvideProductUpdateRepositoryFactory;
import com.tellalin.corporation.bosesleep.productupdate.di.ProductUpdateModule_ProvideUpdateControllerFactory;
import com.tellalin.corporation.bosesleep.productupdate.manager.ProductUpdateManager;
import com.tellalin.corporation.bosesleep.productupdate.manager.UpdateManagerDelegator;
import com.tellalin.corporation.bosesleep.productupdate.repository.ProductUpdateRepository;
import com.tellalin.corporation.bosesleep.screens.MoreInfoActivity;
import com.tellalin.corporation.bosesleep.screens.MoreInfoActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.about.AboutActivity;
import com.tellalin.corporation.bosesleep.screens.about.AboutActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.about.debug.DebugActivity;
import com.tellalin.corporation.bosesleep.screens.about.debug.DebugActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.about.debug.DebugFragment;
import com.tellalin.corporation.bosesleep.screens.about.debug.DebugFragment_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.about.debug.DebugStylesActivity;
import com.tellalin.corporation.bosesleep.screens.about.debug.DebugViewModel;
import com.tellalin.corporation.bosesleep.screens.alarm.AlarmBootCompletedReceiver;
import com.tellalin.corporation.bosesleep.screens.alarm.AlarmBootCompletedReceiver_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.alarm.AlarmService;
import com.tellalin.corporation.bosesleep.screens.alarm.AlarmService_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.alarm.AndroidAlarmScheduler;
import com.tellalin.corporation.bosesleep.screens.alarm.controller.AlarmController;
import com.tellalin.corporation.bosesleep.screens.alarm.controller.AlarmSnoozer;
import com.tellalin.corporation.bosesleep.screens.alarm.controller.AlarmTriggerListener;
import com.tellalin.corporation.bosesleep.screens.alarm.details.AlarmSettingsActivity;
import com.tellalin.corporation.bosesleep.screens.alarm.details.AlarmSettingsActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.alarm.details.AlarmSettingsMVP;
import com.tellalin.corporation.bosesleep.screens.alarm.details.AlarmSettingsModule;
import com.tellalin.corporation.bosesleep.screens.alarm.details.AlarmSettingsModule_ProvideAlarmSettingsModelFactory;
import com.tellalin.corporation.bosesleep.screens.alarm.details.AlarmSettingsModule_ProvideAlarmSettingsPresenterFactory;
import com.tellalin.corporation.bosesleep.screens.alarm.details.AlarmSettingsModule_ProvideClockFactory;
import com.tellalin.corporation.bosesleep.screens.alarm.popout.AlarmActivePopOutFragment;
import com.tellalin.corporation.bosesleep.screens.alarm.popout.AlarmBasePopOutFragment_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.alarm.popout.AlarmPopOutActivity;
import com.tellalin.corporation.bosesleep.screens.alarm.popout.AlarmPopOutActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.alarm.popout.AlarmPopOutMVP;
import com.tellalin.corporation.bosesleep.screens.alarm.popout.AlarmPopOutModule;
import com.tellalin.corporation.bosesleep.screens.alarm.popout.AlarmPopOutModule_ProvideAlarmPopoutPresenterFactory;
import com.tellalin.corporation.bosesleep.screens.alarm.popout.AlarmSnoozePopOutFragment;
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
import com.tellalin.corporation.bosesleep.screens.battery.BatteryActivity;
import com.tellalin.corporation.bosesleep.screens.battery.BatteryActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.battery.BatteryService;
import com.tellalin.corporation.bosesleep.screens.battery.BatteryService_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.battery.BatteryViewModel;
import com.tellalin.corporation.bosesleep.screens.boselegal.activity.EulaActivity;
import com.tellalin.corporation.bosesleep.screens.boselegal.activity.LegalActivity;
import com.tellalin.corporation.bosesleep.screens.boselegal.activity.NoBrowserActivity;
import com.tellalin.corporation.bosesleep.screens.boselegal.activity.OptOutActivity;
import com.tellalin.corporation.bosesleep.screens.boselegal.activity.OptOutActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.boselegal.activity.SleepBudsActivity;
import com.tellalin.corporation.bosesleep.screens.boselegal.activity.TakeoverActivity;
import com.tellalin.corporation.bosesleep.screens.connecting.ConnectingActivity;
import com.tellalin.corporation.bosesleep.screens.connecting.ConnectingActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.connecting.ConnectingMVP;
import com.tellalin.corporation.bosesleep.screens.connecting.ConnectingModule;
import com.tellalin.corporation.bosesleep.screens.connecting.ConnectingModule_ProvideConnectingPresenterFactory;
import com.tellalin.corporation.bosesleep.screens.darkmode.DarkModeWelcomeActivity;
import com.tellalin.corporation.bosesleep.screens.darkmode.DarkModeWelcomeActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.darkmode.DarkModeWelcomeModule;
import com.tellalin.corporation.bosesleep.screens.darkmode.DarkModeWelcomeModule_ProvideDarkModeWelcomePresenterFactory;
import com.tellalin.corporation.bosesleep.screens.dashboard.DashBoardActivity;
import com.tellalin.corporation.bosesleep.screens.dashboard.DashBoardActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.dashboard.DashBoardMVP;
import com.tellalin.corporation.bosesleep.screens.dashboard.DashBoardModule;
import com.tellalin.corporation.bosesleep.screens.dashboard.DashBoardModule_ProvideDashBoardModelFactory;
import com.tellalin.corporation.bosesleep.screens.dashboard.DashBoardModule_ProvideDashBoardPresenterFactory;
import com.tellalin.corporation.bosesleep.screens.dashboard.DashBoardStateViewModel;
import com.tellalin.corporation.bosesleep.screens.dashboard.DashboardNavigationViewModel;
import com.tellalin.corporation.bosesleep.screens.dashboard.DeviceForgetter;
import com.tellalin.corporation.bosesleep.screens.dashboard.learnmore.LearnMoreActivity;
import com.tellalin.corporation.bosesleep.screens.dashboard.learnmore.LearnMoreActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.dashboard.learnmore.LearnMoreViewModel;
import com.tellalin.corporation.bosesleep.screens.dashboard.mySounds.MySoundsActivity;
import com.tellalin.corporation.bosesleep.screens.dashboard.mySounds.MySoundsActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.dashboard.mySounds.MySoundsMVP;
import com.tellalin.corporation.bosesleep.screens.dashboard.mySounds.MySoundsModule;
import com.tellalin.corporation.bosesleep.screens.dashboard.mySounds.MySoundsModule_ProvideMySoundsPresenterFactory;
import com.tellalin.corporation.bosesleep.screens.dashboard.player.NoSoundsPlayerFragment;
import com.tellalin.corporation.bosesleep.screens.dashboard.player.PhoneFreePlayerFragment;
import com.tellalin.corporation.bosesleep.screens.dashboard.player.PhoneFreePlayerFragment_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.dashboard.player.SoundViewSwitcherFragment;
import com.tellalin.corporation.bosesleep.screens.dashboard.player.SoundViewSwitcherFragment_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.dashboard.player.SoundsPlayerFragment;
import com.tellalin.corporation.bosesleep.screens.dashboard.player.SoundsPlayerFragment_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.dashboard.player.UnsyncedSoundsPlayerFragment;
import com.tellalin.corporation.bosesleep.screens.dashboard.player.soundinfo.SoundInfoFragment;
import com.tellalin.corporation.bosesleep.screens.dashboard.player.soundinfo.SoundInfoFragment_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.dashboard.player.soundinfo.SoundInfoViewModel;
import com.tellalin.corporation.bosesleep.screens.dashboard.productpreview.ProductPreviewActivity;
import com.tellalin.corporation.bosesleep.screens.dashboard.productpreview.ProductPreviewActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.dashboard.productpreview.ProductPreviewScreenMVP;
import com.tellalin.corporation.bosesleep.screens.dashboard.productpreview.ProductPreviewScreenModule;
import com.tellalin.corporation.bosesleep.screens.dashboard.productpreview.ProductPreviewScreenModule_ProvideProductPreviewPresenterFactory;
import com.tellalin.corporation.bosesleep.screens.dashboard.session.CarouselDetailsActivity;
import com.tellalin.corporation.bosesleep.screens.dashboard.session.CarouselDetailsActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.dashboard.session.SessionLengthActivity;
import com.tellalin.corporation.bosesleep.screens.dashboard.session.SessionLengthActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.dashboard.session.SoundSettingsActivity;
import com.tellalin.corporation.bosesleep.screens.dashboard.session.SoundSettingsActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.dashboard.session.SoundSettingsModule;
import com.tellalin.corporation.bosesleep.screens.dashboard.session.SoundSettingsModule_ProvideSoundSettingsPresenterFactory;
import com.tellalin.corporation.bosesleep.screens.dashboard.soundlibrary.SoundCategoryFragment;
import com.tellalin.corporation.bosesleep.screens.dashboard.soundlibrary.SoundCategoryFragment_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.dashboard.soundlibrary.SoundCategoryMVP;
import com.tellalin.corporation.bosesleep.screens.dashboard.soundlibrary.SoundCategoryModule;
import com.tellalin.corporation.bosesleep.screens.dashboard.soundlibrary.SoundCategoryModule_ProvideSoundLibraryPresenterFactory;
import com.tellalin.corporation.bosesleep.screens.dashboard.soundlibrary.SoundCategoryModule_ProvideSoundPreviewPresenterFactory;
import com.tellalin.corporation.bosesleep.screens.dashboard.soundlibrary.SoundLibraryFragment;
import com.tellalin.corporation.bosesleep.screens.dashboard.soundlibrary.SoundLibraryFragment_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.dashboard.soundlibrary.SoundLibraryPreviewMVP;
import com.tellalin.corporation.bosesleep.screens.di.ScreensModule;
import com.tellalin.corporation.bosesleep.screens.di.ScreensModule_ProvideFirmwareUpdatingUiModelFactory;
import com.tellalin.corporation.bosesleep.screens.dialog.DefaultHypnoDialogActivity;
import com.tellalin.corporation.bosesleep.screens.dialog.HypnoDialogActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.doNotDisturbPermissions.DoNotDisturbPermissionsActivity;
import com.tellalin.corporation.bosesleep.screens.doNotDisturbPermissions.DoNotDisturbPermissionsActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.doNotDisturbPermissions.DoNotDisturbPermissionsViewModel;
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
import com.tellalin.corporation.bosesleep.screens.fumble.ConfirmUpdateFragment;
import com.tellalin.corporation.bosesleep.screens.fumble.ConfirmUpdateFragment_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.fumble.ConfirmUpdateViewModel;
import com.tellalin.corporation.bosesleep.screens.fumble.FirmwareUpdatingActivity;
import com.tellalin.corporation.bosesleep.screens.fumble.FirmwareUpdatingActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.fumble.FirmwareUpdatingUiModel;
import com.tellalin.corporation.bosesleep.screens.fumble.FirmwareUpdatingViewModel;
import com.tellalin.corporation.bosesleep.screens.fumble.downloader.DownloadManager;
import com.tellalin.corporation.bosesleep.screens.fumble.downloader.DownloadManagerModule;
import com.tellalin.corporation.bosesleep.screens.fumble.downloader.DownloadManagerModule_ProvideDownloadManagerFactory;
import com.tellalin.corporation.bosesleep.screens.fumble.downloader.DrowsyFirmwareManager;
import com.tellalin.corporation.bosesleep.screens.fumble.downloader.FirmwareManagerModule;
import com.tellalin.corporation.bosesleep.screens.fumble.downloader.FirmwareManagerModule_ProvideFirmwareManagerFactory;
import com.tellalin.corporation.bosesleep.screens.onboarding.ViewPagerActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.onboarding.battery.BatteryTooLowActivity;
import com.tellalin.corporation.bosesleep.screens.onboarding.battery.BatteryTooLowActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.onboarding.battery.BatteryTooLowViewModel;
import com.tellalin.corporation.bosesleep.screens.onboarding.battery.BatteryViewModelHelper;
import com.tellalin.corporation.bosesleep.screens.onboarding.battery.ChargeAndUpdateActivity;
import com.tellalin.corporation.bosesleep.screens.onboarding.battery.ChargeAndUpdateActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.onboarding.battery.ChargeAndUpdateViewModel;
import com.tellalin.corporation.bosesleep.screens.onboarding.caseinfo.CaseInfoActivity;
import com.tellalin.corporation.bosesleep.screens.onboarding.changeeartips.ChangeEartipsActivity;
import com.tellalin.corporation.bosesleep.screens.onboarding.departure.DepartureActivity;
import com.tellalin.corporation.bosesleep.screens.onboarding.departure.DepartureActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.onboarding.safety.SafetyActivity;
import com.tellalin.corporation.bosesleep.screens.onboarding.safety.SafetyActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.onboarding.sizingandfitment.SizingAndFitmentActivity;
import com.tellalin.corporation.bosesleep.screens.onboarding.sizingandfitment.WizardFragment;
import com.tellalin.corporation.bosesleep.screens.onboarding.sizingandfitment.WizardFragment_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.onboarding.welcome.WelcomeActivity;
import com.tellalin.corporation.bosesleep.screens.onboarding.welcome.WelcomeActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.permission.PermissionsActivity;
import com.tellalin.corporation.bosesleep.screens.permission.PermissionsActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.permission.doze.DozePermissionActivity;
import com.tellalin.corporation.bosesleep.screens.permission.doze.DozePermissionActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.rename.EditDeviceNameActivity;
import com.tellalin.corporation.bosesleep.screens.rename.EditDeviceNameActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.rename.EditDeviceNameMVP;
import com.tellalin.corporation.bosesleep.screens.rename.EditDeviceNameModule;
import com.tellalin.corporation.bosesleep.screens.rename.EditDeviceNameModule_ProvidePresenterFactory;
import com.tellalin.corporation.bosesleep.screens.safetywarning.SafetyWarningViewActivity;
import com.tellalin.corporation.bosesleep.screens.search.BluetoothCacheMapper;
import com.tellalin.corporation.bosesleep.screens.search.SearchingActivity;
import com.tellalin.corporation.bosesleep.screens.search.SearchingActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.search.SearchingMVP;
import com.tellalin.corporation.bosesleep.screens.search.SearchingModule;
import com.tellalin.corporation.bosesleep.screens.search.SearchingModule_ProvideSearchingModelFactory;
import com.tellalin.corporation.bosesleep.screens.search.SearchingModule_ProvideSearchingPresenterFactory;
import com.tellalin.corporation.bosesleep.screens.search.SearchingModule_ProvideStartupRepositoryFactory;
import com.tellalin.corporation.bosesleep.screens.search.scanner.ScannerModule;
import com.tellalin.corporation.bosesleep.screens.search.scanner.ScannerModule_ProvideBleScannerFactory;
import com.tellalin.corporation.bosesleep.screens.search.scanner.ScannerModule_ProvideFailureCounterFactory;
import com.tellalin.corporation.bosesleep.screens.search.scanner.ScannerModule_ProvideScanManagerFactory;
import com.tellalin.corporation.bosesleep.screens.search.splash.SplashActivity;
import com.tellalin.corporation.bosesleep.screens.search.splash.SplashActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.search.splash.SplashMVP;
import com.tellalin.corporation.bosesleep.screens.search.splash.SplashModule;
import com.tellalin.corporation.bosesleep.screens.search.splash.SplashModule_ProvideSplashPresenterFactory;
import com.tellalin.corporation.bosesleep.screens.search.startup.StartupRepository;
import com.tellalin.corporation.bosesleep.screens.search.troubleshooting.AdvertisingTroubleshootingActivity;
import com.tellalin.corporation.bosesleep.screens.search.troubleshooting.AdvertisingTroubleshootingFlowFragment;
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
import com.tellalin.corporation.bosesleep.screens.sound.FileDownloader;
import com.tellalin.corporation.bosesleep.screens.sound.SoundManagerModule;
import com.tellalin.corporation.bosesleep.screens.sound.SoundManagerModule_ProvideSoundDownloaderFactory;
import com.tellalin.corporation.bosesleep.screens.sound.SoundManagerModule_ProvideSoundTrackManagerFactory;
import com.tellalin.corporation.bosesleep.screens.sound.SoundTrackManager;
import com.tellalin.corporation.bosesleep.screens.sound.add.SoundTransferLetsBeginActivity;
import com.tellalin.corporation.bosesleep.screens.sound.add.SoundTransferLetsBeginActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.sound.add.SoundTransferLetsBeginMVP;
import com.tellalin.corporation.bosesleep.screens.sound.add.SoundTransferLetsBeginModule;
import com.tellalin.corporation.bosesleep.screens.sound.add.SoundTransferLetsBeginModule_ProvideSoundTransferLetsBeginPresenterFactory;
import com.tellalin.corporation.bosesleep.screens.sound.info.SoundTransferInfoActivity;
import com.tellalin.corporation.bosesleep.screens.sound.info.SoundTransferInfoActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.sound.info.SoundTransferInfoFlowFragment;
import com.tellalin.corporation.bosesleep.screens.sound.info.SoundTransferInfoFlowFragment_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.sound.preview.PreviewManager;
import com.tellalin.corporation.bosesleep.screens.sound.preview.PreviewManagerModule;
import com.tellalin.corporation.bosesleep.screens.sound.preview.PreviewManagerModule_ProvidePreviewManagerFactory;
import com.tellalin.corporation.bosesleep.screens.sound.remove.ProductRemoveActivity;
import com.tellalin.corporation.bosesleep.screens.sound.remove.ProductRemoveActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.sound.remove.ProductRemoveModule;
import com.tellalin.corporation.bosesleep.screens.sound.remove.ProductRemoveModule_ProvideProductRemovePresenterFactory;
import com.tellalin.corporation.bosesleep.screens.sound.soundlibrary.CancelTumbleDialogActivity;
import com.tellalin.corporation.bosesleep.screens.sound.soundlibrary.InProgressTransferDialogActivity;
import com.tellalin.corporation.bosesleep.screens.sound.soundlibrary.PausedTumbleDialogActivity;
import com.tellalin.corporation.bosesleep.screens.sound.soundlibrary.ReconnectingDialogActivity;
import com.tellalin.corporation.bosesleep.screens.sound.soundlibrary.ReconnectingDialogActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.sound.soundlibrary.ReconnectingDialogViewModel;
import com.tellalin.corporation.bosesleep.screens.sound.soundlibrary.RunningTumbleDialogActivity;
import com.tellalin.corporation.bosesleep.screens.sound.soundlibrary.TumbleInsufficientBatteryDialogActivity;
import com.tellalin.corporation.bosesleep.screens.support.ContactCustomerSupportDialogActivity;
import com.tellalin.corporation.bosesleep.screens.support.ContactCustomerSupportDialogActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.systemspec.compatibility.HypnoBleManagerModule;
import com.tellalin.corporation.bosesleep.systemspec.compatibility.HypnoBleManagerModule_ProvideHypnoBleManagersFactory;
import com.tellalin.corporation.bosesleep.takeover.TakeoverManager;
import com.tellalin.corporation.bosesleep.takeover.TakeoverModule;
import com.tellalin.corporation.bosesleep.takeover.TakeoverModule_ProvideTakeoverManagerFactory;
import com.tellalin.corporation.bosesleep.tumble.controller.MutableProductTumbleControllerModel;
import com.tellalin.corporation.bosesleep.tumble.controller.ProductTumbleController;
import com.tellalin.corporation.bosesleep.tumble.di.TumbleModule;
import com.tellalin.corporation.bosesleep.tumble.di.TumbleModule_ProvideMutableProductTumbleControllerModelFactory;
import com.tellalin.corporation.bosesleep.tumble.di.TumbleModule_ProvideProductTumbleControllerFactory;
import com.tellalin.corporation.bosesleep.url.UrlProvider;
import com.tellalin.corporation.bosesleep.util.AutoUpdateResources;
import com.tellalin.corporation.bosesleep.util.DefaultAutoUpdateResources;
import com.tellalin.corporation.bosesleep.util.DisplayUtil;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;
import com.tellalin.corporation.bosesleep.util.LocaleUtil;
import com.tellalin.corporation.bosesleep.util.ResourcesModule;
import com.tellalin.corporation.bosesleep.util.ResourcesModule_ProvideAutoUpdateResourcesFactory;
import com.tellalin.corporation.bosesleep.util.ResourcesModule_ProvideDefaultAutoUpdateResourcesFactory;
import com.tellalin.corporation.bosesleep.util.ResourcesModule_ProvideImageLoaderFactory;
import com.tellalin.corporation.bosesleep.util.TouchListener;
import com.tellalin.corporation.bosesleep.util.UtilityModule;
import com.tellalin.corporation.bosesleep.util.UtilityModule_ProvideDeviceUtilFactory;
import com.tellalin.corporation.bosesleep.util.UtilityModule_ProvideDisplayUtilFactory;
import com.tellalin.corporation.bosesleep.util.UtilityModule_ProvideLocaleUtilFactory;
import com.tellalin.corporation.bosesleep.util.alarm.AlarmCharacteristicWriter;
import com.tellalin.corporation.bosesleep.util.alarm.HypnoAlarmManager;
import com.tellalin.corporation.bosesleep.util.alarm.HypnoAlarmManagerModule;
import com.tellalin.corporation.bosesleep.util.alarm.HypnoAlarmManagerModule_ProvideAlarmControllerFactory;
import com.tellalin.corporation.bosesleep.util.alarm.HypnoAlarmManagerModule_ProvideAlarmWriterFactory;
import com.tellalin.corporation.bosesleep.util.alarm.HypnoAlarmManagerModule_ProvideHardwareProductsFactory;
import com.tellalin.corporation.bosesleep.util.alarm.HypnoAlarmManagerModule_ProvideHypnoAlarmManagerFactory;
import com.tellalin.corporation.bosesleep.util.config.Config;
import com.tellalin.corporation.bosesleep.util.config.ConfigModule;
import com.tellalin.corporation.bosesleep.util.config.ConfigModule_ProvideConfigFactory;
import com.tellalin.corporation.bosesleep.util.device.DeviceUtil;
import com.tellalin.corporation.bosesleep.util.donotdisturb.DoNotDisturbManager;
import com.tellalin.corporation.bosesleep.util.donotdisturb.DoNotDisturbModule;
import com.tellalin.corporation.bosesleep.util.donotdisturb.DoNotDisturbModule_ProvideDoNotDisturbFactory;
import com.tellalin.corporation.bosesleep.util.donotdisturb.DoNotDisturbModule_ProvideDoNotDisturbPermissionCheckerFactory;
import com.tellalin.corporation.bosesleep.util.donotdisturb.permissions.DoNotDisturbPermissionChecker;
import com.tellalin.corporation.bosesleep.util.doze.DozeModule;
import com.tellalin.corporation.bosesleep.util.doze.DozeModule_ProvideDozeManagerFactory;
import com.tellalin.corporation.bosesleep.util.doze.PermissionManager;
import com.tellalin.corporation.bosesleep.util.file.FileUtil;
import com.tellalin.corporation.bosesleep.util.gson.GsonModule;
import com.tellalin.corporation.bosesleep.util.gson.GsonModule_ProvideGsonFactory;
import com.tellalin.corporation.bosesleep.util.logging.FileLogger;
import com.tellalin.corporation.bosesleep.util.logging.SettingsLogger;
import com.tellalin.corporation.bosesleep.util.logging.SettingsLoggerModule;
import com.tellalin.corporation.bosesleep.util.logging.SettingsLoggerModule_ProvideFileLoggerFactory;
import com.tellalin.corporation.bosesleep.util.logging.SettingsLoggerModule_ProvideLoggerLeftFactory;
import com.tellalin.corporation.bosesleep.util.logging.SettingsLoggerModule_ProvideLoggerRightFactory;
import com.tellalin.corporation.bosesleep.web.ImageLoader;
import com.tellalin.shortcuts.ShortcutManager;
import com.tellalin.shortcuts.ShortcutModule;
import com.tellalin.shortcuts.ShortcutModule_ProvideShortcutUtilFactory;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;
import okhttp3.Cache;
import okhttp3.OkHttpClient;

import java.util.Map;
import java.util.Set;
import javax.inject.Provider;

/**
 * Application-wide dependency graph. Holds the cached providers for view models,
 * the lazily created singleton instances, and the Dagger modules that supply them.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerHypnoApp_HiltComponents_SingletonC extends HypnoApp_HiltComponents.SingletonC {
  /**
   * Each singleton below starts as a MemoizedSentinel, Dagger's marker for a value not yet
   * created. The field is typed Object so it can hold either that marker or the real instance.
   * Because the marker is its own object, a stored value of any kind, an empty map included, can
   * still be told apart from "not created yet". Keep the initializer on any field added here; a
   * field that starts as null would not carry that marker.
   */
  private volatile Object audioDeserializer = new MemoizedSentinel();

  /**
   * Volatile makes a value written by one thread visible to every other thread that reads this
   * field afterwards. Dropping it on any of these cached fields would let a thread see a stale
   * marker, or an instance that is not fully published.
   */
  private volatile Object config = new MemoizedSentinel();

  /**
   * Each field starts as its own sentinel object, which is also the lock for that binding's first
   * creation. A shared sentinel would make unrelated bindings wait on one another.
   */
  private volatile Object boseBluetoothAdapter = new MemoizedSentinel();

  private volatile Object permissionManager = new MemoizedSentinel();

  private volatile Object mutableTrackerRepository = new MemoizedSentinel();

  private volatile Object trackerManager = new MemoizedSentinel();

  /**
   * Each of these fields holds a MemoizedSentinel until its getter first runs, then the one
   * instance kept for the component's lifetime. Volatile makes the stored instance visible to
   * threads that read it without taking the lock.
   */
  private volatile Object analyticsManager = new MemoizedSentinel();

  /**
   * Like config, this field holds the MemoizedSentinel until first use. Its declared type is
   * Object so one field can hold either the sentinel or the created value.
   */
  private volatile Object fileLogger = new MemoizedSentinel();

  private volatile Object mutableFumbleRepository = new MemoizedSentinel();

  /**
   * This and namedBleManagerWrapper2 are separate cached slots, so each holds its own instance.
   * Merging them into one field would make both names share one object.
   */
  private volatile Object namedBleManagerWrapper = new MemoizedSentinel();

  private volatile Object namedBleManagerWrapper2 = new MemoizedSentinel();

  /**
   * namedSettingsLogger and namedSettingsLogger2 are cached apart from each other. A change to one
   * slot does not touch the other.
   */
  private volatile Object namedSettingsLogger = new MemoizedSentinel();

  private volatile Object namedSettingsLogger2 = new MemoizedSentinel();

  private volatile Object remoteNotification = new MemoizedSentinel();

  private volatile Object defaultAutoUpdateResources = new MemoizedSentinel();

  private volatile Object urlProvider = new MemoizedSentinel();

  private volatile Object cache = new MemoizedSentinel();

  /**
   * There are three OkHttp client slots: this one, namedOkHttpClient2 and namedOkHttpClient3. Each
   * is memoized on its own, so the graph can hold up to three distinct client instances, each
   * created independently of the others.
   */
  private volatile Object namedOkHttpClient = new MemoizedSentinel();

  private volatile Object soundCatalogService = new MemoizedSentinel();

  private volatile Object hypnoBudFileManager = new MemoizedSentinel();

  private volatile Object gson = new MemoizedSentinel();

  /**
   * Each field starts as its own MemoizedSentinel and is swapped for the built object. That
   * sentinel is also the lock for the binding, so a binding only blocks its own dependency chain.
   * The volatile read lets the unlocked fast path see a fully built object.
   */
  private volatile Object soundRepository = new MemoizedSentinel();

  /**
   * This is the second OkHttp client slot, kept apart from namedOkHttpClient.
   */
  private volatile Object namedOkHttpClient2 = new MemoizedSentinel();

  private volatile Object firmwareService = new MemoizedSentinel();

  private volatile Object downloadManager = new MemoizedSentinel();

  private volatile Object productUpdateRepository = new MemoizedSentinel();

  private volatile Object fileDownloader = new MemoizedSentinel();

  private volatile Object playlistRenderer = new MemoizedSentinel();

  private volatile Object tumbleManager = new MemoizedSentinel();

  private volatile Object mutableProductTumbleControllerModel = new MemoizedSentinel();

  private volatile Object drowsyFirmwareManager = new MemoizedSentinel();

  private volatile Object productUpdateManager = new MemoizedSentinel();

  private volatile Object mutableUpdateControllerModel = new MemoizedSentinel();

  private volatile Object mutableFumbleControllerModel = new MemoizedSentinel();

  private volatile Object fumbleController = new MemoizedSentinel();

  private volatile Object mutableUpdateControllerClientModel = new MemoizedSentinel();

  private volatile Object updateController = new MemoizedSentinel();

  private volatile Object productTumbleController = new MemoizedSentinel();

  private volatile Object alarmCharacteristicWriter = new MemoizedSentinel();

  private volatile Object alarmDataStore = new MemoizedSentinel();

  private volatile Object androidAlarmScheduler = new MemoizedSentinel();

  private volatile Object hypnoAlarmManager = new MemoizedSentinel();

  private volatile Object playlistManager = new MemoizedSentinel();

  private volatile Object audioSettingsManager = new MemoizedSentinel();

  private volatile Object budAudioDistiller = new MemoizedSentinel();

  private volatile Object touchListener = new MemoizedSentinel();

  private volatile Object volumeRepository = new MemoizedSentinel();

  private volatile Object boseMediaSession = new MemoizedSentinel();

  private volatile Object widgetActionHandler = new MemoizedSentinel();

  private volatile Object widgetViewUpdater = new MemoizedSentinel();

  private volatile Object doNotDisturbManager = new MemoizedSentinel();

  private volatile Object phoneCallPresenter = new MemoizedSentinel();

  private volatile Object lastCallManager = new MemoizedSentinel();

  private volatile Object doNotDisturbEventManager = new MemoizedSentinel();

  private volatile Object onBoardingManager = new MemoizedSentinel();

  private volatile Object hypnoNotificationManager = new MemoizedSentinel();

  private volatile Object imageLoader = new MemoizedSentinel();

  private volatile Object soundTrackManager = new MemoizedSentinel();

  private volatile Object internetConnectionManager = new MemoizedSentinel();

  private volatile Object connectedDeviceDataStore = new MemoizedSentinel();

  private volatile Object bleConnectionManager = new MemoizedSentinel();

  private volatile Object firmwareUpdatingUiModel = new MemoizedSentinel();

  private volatile Object doNotDisturbPermissionChecker = new MemoizedSentinel();

  private volatile Object productDeleteController = new MemoizedSentinel();

  private volatile Object shortcutManager = new MemoizedSentinel();

  private volatile Object deviceVersionRepository = new MemoizedSentinel();

  private volatile Object connectedDeviceRepository = new MemoizedSentinel();

  private volatile Object viewModelFactory = new MemoizedSentinel();

  // This field holds the AlarmPopOut presenter returned by presenter3(), not the value of
  // presenter2().
  private volatile Object presenter = new MemoizedSentinel();

  // This field holds the AlertsApp presenter returned by presenter6(). The presenter2() method is
  // unscoped and never reads it.
  private volatile Object presenter2 = new MemoizedSentinel();

  /**
   * Like every field here, this is typed Object, not a map type. A map stored in it is told apart
   * from the sentinel by identity, not by content, so an empty map still counts as created.
   */
  private volatile Object mapOfBoseBluetoothDeviceAndInteger = new MemoizedSentinel();

  private volatile Object deviceRepository = new MemoizedSentinel();

  private volatile Object dashboardBridge = new MemoizedSentinel();

  private volatile Object scanManager = new MemoizedSentinel();

  private volatile Object takeoverManager = new MemoizedSentinel();

  /**
   * This is the third OkHttp client slot, cached apart from the other two.
   */
  private volatile Object namedOkHttpClient3 = new MemoizedSentinel();

  private volatile Object discoveryService = new MemoizedSentinel();

  private volatile Object discoveryRepository = new MemoizedSentinel();

  private volatile Object startupRepository = new MemoizedSentinel();

  /**
   * This is the last memoized singleton slot. Any new singleton needs its own volatile field with
   * a sentinel initializer; reusing an existing slot would hand out the wrong instance.
   */
  private volatile Object sleepPlanRepository = new MemoizedSentinel();

  /**
   * The view-model providers have no initializer, so each stays null until it is first assigned. A
   * null here means the provider has not been built yet. These fields are volatile so that a
   * provider assigned on one thread is seen by others.
   */
  private volatile Provider<BatteryTooLowViewModel> batteryTooLowViewModelProvider;

  private volatile Provider<BatteryViewModel> batteryViewModelProvider;

  private volatile Provider<ChargeAndUpdateViewModel> chargeAndUpdateViewModelProvider;

  private volatile Provider<ConfirmUpdateViewModel> confirmUpdateViewModelProvider;

  private volatile Provider<DashboardNavigationViewModel> dashboardNavigationViewModelProvider;

  private volatile Provider<DebugViewModel> debugViewModelProvider;

  /**
   * This is typed as a Provider, so the field caches the provider, not a view model. Each call to
   * get() on it may yield a new view model.
   */
  private volatile Provider<DoNotDisturbPermissionsViewModel> doNotDisturbPermissionsViewModelProvider;

  /**
   * Null until first requested. No lock is taken, so two threads may each build a provider and the
   * last write wins; both carry the same id, so either serves.
   */
  private volatile Provider<FirmwareUpdatingViewModel> firmwareUpdatingViewModelProvider;

  private volatile Provider<DashBoardStateViewModel> dashBoardStateViewModelProvider;

  private volatile Provider<LearnMoreViewModel> learnMoreViewModelProvider;

  private volatile Provider<ReconnectingDialogViewModel> reconnectingDialogViewModelProvider;

  /**
   * This is the last view-model provider slot. A view model added to the graph needs its own
   * volatile Provider field like the ones above.
   */
  private volatile Provider<SoundInfoViewModel> soundInfoViewModelProvider;

  /**
   * The module fields are final, so Java requires every constructor of this class to assign each
   * one exactly once. After that they cannot be replaced. A module added to the graph must get its
   * own final field, and that field must be set in every constructor path.
   */
  private final SettingsLoggerModule settingsLoggerModule;

  /**
   * Only modules whose instances this component keeps appear as fields here. The Builder has more
   * fields than this class, and a module with no field here has no instance that this component
   * can reach.
   */
  private final ApplicationModule applicationModule;

  /**
   * This field holds the application context module, which other singletons in this graph may draw
   * on. Because it is final, it stays the same object for the life of the component.
   */
  private final ApplicationContextModule applicationContextModule;

  private final PreferenceModule preferenceModule;

  private final SharedPreferencesModule sharedPreferencesModule;

  private final AudioModule audioModule;

  /**
   * This module backs every clock injection in this class. provideClock is called at each
   * injection point rather than cached in a field here, so whether fields share one clock depends
   * on the module.
   */
  private final AlarmSettingsModule alarmSettingsModule;

  private final AnalyticsManagerModule analyticsManagerModule;

  private final TrackerModule trackerModule;

  private final ConfigModule configModule;

  private final DozeModule dozeModule;

  private final BluetoothAdapterModule bluetoothAdapterModule;

  private final UtilityModule utilityModule;

  private final HypnoBleManagerModule hypnoBleManagerModule;

  private final BleManagerModule bleManagerModule;

  private final RemoteNotificationModule remoteNotificationModule;

  private final NetworkServiceModule networkServiceModule;

  private final ResourcesModule resourcesModule;

  private final RepositoryModule repositoryModule;

  private final OkHttpModule okHttpModule;

  private final BudFileModule budFileModule;

  private final GsonModule gsonModule;

  private final SoundManagerModule soundManagerModule;

  private final DownloadManagerModule downloadManagerModule;

  private final PlaylistRendererModule playlistRendererModule;

  private final FirmwareManagerModule firmwareManagerModule;

  private final BudAudioDistillerModule budAudioDistillerModule;

  private final HypnoAlarmManagerModule hypnoAlarmManagerModule;

  private final DatabaseModule databaseModule;

  private final PlaylistManagerModule playlistManagerModule;

  private final AudioSettingsManagerModule audioSettingsManagerModule;

  private final BasePresenterModule basePresenterModule;

  private final DoNotDisturbModule doNotDisturbModule;

  private final PhoneCallModule phoneCallModule;

  private final LastCallModule lastCallModule;

  private final DoNotDisturbEventModule doNotDisturbEventModule;

  private final HypnoNotificationManagerModule hypnoNotificationManagerModule;

  private final OnBoardingModule onBoardingModule;

  private final PlaylistModule playlistModule;

  private final InternetConnectionModule internetConnectionModule;

  private final ConnectionManagerModule connectionManagerModule;

  private final ShortcutModule shortcutModule;

  private final PreviewManagerModule previewManagerModule;

  private final AlarmPopOutModule alarmPopOutModule;

  private final AlarmSoundsModule alarmSoundsModule;

  private final AlarmViewModule alarmViewModule;

  private final AlertsAppModule alertsAppModule;

  private final ConnectingModule connectingModule;

  private final ScannerModule scannerModule;

  private final ProductPreviewScreenModule productPreviewScreenModule;

  private final SoundSettingsModule soundSettingsModule;

  private final PlaceBudsInCaseModule placeBudsInCaseModule;

  private final PhoneFreeModeSelectSoundModule phoneFreeModeSelectSoundModule;

  private final PhoneFreeModeSettingsModule phoneFreeModeSettingsModule;

  private final EditDeviceNameModule editDeviceNameModule;

  private final SearchingModule searchingModule;

  private final SplashModule splashModule;

  private final TakeoverModule takeoverModule;

  private final ProductSettingsModule productSettingsModule;

  private final ComfortGuideModule comfortGuideModule;

  private final ProductInfoModule productInfoModule;

  private final ProductTutorialsModule productTutorialsModule;

  private final SoundTransferLetsBeginModule soundTransferLetsBeginModule;

  private final ProductRemoveModule productRemoveModule;

  private final SoundCategoryModule soundCategoryModule;

  /**
   * This is the last module field. Adding a final field after it without assigning it in every
   * constructor stops the class from compiling.
   */
  private final BleServiceModule bleServiceModule;

  /**
   * The constructor is private and only stores the modules. All objects are created later, on
   * demand, so construction order among the modules does not matter.
   */
  private DaggerHypnoApp_HiltComponents_SingletonC(
      AlarmPopOutModule alarmPopOutModuleParam,
      AlarmSettingsModule alarmSettingsModuleParam,
      AlarmSoundsModule alarmSoundsModuleParam,
      AlarmViewModule alarmViewModuleParam,
      AlertsAppModule alertsAppModuleParam,
      AnalyticsManagerModule analyticsManagerModuleParam,
      ApplicationContextModule applicationContextModuleParam,
      ApplicationModule applicationModuleParam,
      AudioModule audioModuleParam,
      AudioSettingsManagerModule audioSettingsManagerModuleParam,
      BasePresenterModule basePresenterModuleParam,
      BleManagerModule bleManagerModuleParam,
      BleServiceModule bleServiceModuleParam,
      BluetoothAdapterModule bluetoothAdapterModuleParam,
      BudAudioDistillerModule budAudioDistillerModuleParam,
      BudFileModule budFileModuleParam,
      ComfortGuideModule comfortGuideModuleParam,
      ConfigModule configModuleParam,
      ConnectingModule connectingModuleParam,
      ConnectionManagerModule connectionManagerModuleParam,
      DatabaseModule databaseModuleParam,
      DoNotDisturbEventModule doNotDisturbEventModuleParam,
      DoNotDisturbModule doNotDisturbModuleParam,
      DownloadManagerModule downloadManagerModuleParam,
      DozeModule dozeModuleParam,
      EditDeviceNameModule editDeviceNameModuleParam,
      FirmwareManagerModule firmwareManagerModuleParam,
      GsonModule gsonModuleParam,
      HypnoAlarmManagerModule hypnoAlarmManagerModuleParam,
      HypnoBleManagerModule hypnoBleManagerModuleParam,
      HypnoNotificationManagerModule hypnoNotificationManagerModuleParam,
      InternetConnectionModule internetConnectionModuleParam,
      LastCallModule lastCallModuleParam,
      NetworkServiceModule networkServiceModuleParam,
      OkHttpModule okHttpModuleParam,
      OnBoardingModule onBoardingModuleParam,
      PhoneCallModule phoneCallModuleParam,
      PhoneFreeModeSelectSoundModule phoneFreeModeSelectSoundModuleParam,
      PhoneFreeModeSettingsModule phoneFreeModeSettingsModuleParam,
      PlaceBudsInCaseModule placeBudsInCaseModuleParam,
      PlaylistManagerModule playlistManagerModuleParam,
      PlaylistModule playlistModuleParam,
      PlaylistRendererModule playlistRendererModuleParam,
      PreferenceModule preferenceModuleParam,
      PreviewManagerModule previewManagerModuleParam,
      ProductInfoModule productInfoModuleParam,
      ProductPreviewScreenModule productPreviewScreenModuleParam,
      ProductRemoveModule productRemoveModuleParam,
      ProductSettingsModule productSettingsModuleParam,
      ProductTutorialsModule productTutorialsModuleParam,
      RemoteNotificationModule remoteNotificationModuleParam,
      RepositoryModule repositoryModuleParam,
      ResourcesModule resourcesModuleParam,
      ScannerModule scannerModuleParam,
      SearchingModule searchingModuleParam,
      SettingsLoggerModule settingsLoggerModuleParam,
      SharedPreferencesModule sharedPreferencesModuleParam,
      ShortcutModule shortcutModuleParam,
      SoundCategoryModule soundCategoryModuleParam,
      SoundManagerModule soundManagerModuleParam,
      SoundSettingsModule soundSettingsModuleParam,
      SoundTransferLetsBeginModule soundTransferLetsBeginModuleParam,
      SplashModule splashModuleParam,
      TakeoverModule takeoverModuleParam,
      TrackerModule trackerModuleParam,
      UtilityModule utilityModuleParam) {
    this.settingsLoggerModule = settingsLoggerModuleParam;
    this.applicationModule = applicationModuleParam;
    this.applicationContextModule = applicationContextModuleParam;
    this.preferenceModule = preferenceModuleParam;
    this.sharedPreferencesModule = sharedPreferencesModuleParam;
    this.audioModule = audioModuleParam;
    this.alarmSettingsModule = alarmSettingsModuleParam;
    this.analyticsManagerModule = analyticsManagerModuleParam;
    this.trackerModule = trackerModuleParam;
    this.configModule = configModuleParam;
    this.dozeModule = dozeModuleParam;
    this.bluetoothAdapterModule = bluetoothAdapterModuleParam;
    this.utilityModule = utilityModuleParam;
    this.hypnoBleManagerModule = hypnoBleManagerModuleParam;
    this.bleManagerModule = bleManagerModuleParam;
    this.remoteNotificationModule = remoteNotificationModuleParam;
    this.networkServiceModule = networkServiceModuleParam;
    this.resourcesModule = resourcesModuleParam;
    this.repositoryModule = repositoryModuleParam;
    this.okHttpModule = okHttpModuleParam;
    this.budFileModule = budFileModuleParam;
    this.gsonModule = gsonModuleParam;
    this.soundManagerModule = soundManagerModuleParam;
    this.downloadManagerModule = downloadManagerModuleParam;
    this.playlistRendererModule = playlistRendererModuleParam;
    this.firmwareManagerModule = firmwareManagerModuleParam;
    this.budAudioDistillerModule = budAudioDistillerModuleParam;
    this.hypnoAlarmManagerModule = hypnoAlarmManagerModuleParam;
    this.databaseModule = databaseModuleParam;
    this.playlistManagerModule = playlistManagerModuleParam;
    this.audioSettingsManagerModule = audioSettingsManagerModuleParam;
    this.basePresenterModule = basePresenterModuleParam;
    this.doNotDisturbModule = doNotDisturbModuleParam;
    this.phoneCallModule = phoneCallModuleParam;
    this.lastCallModule = lastCallModuleParam;
    this.doNotDisturbEventModule = doNotDisturbEventModuleParam;
    this.hypnoNotificationManagerModule = hypnoNotificationManagerModuleParam;
    this.onBoardingModule = onBoardingModuleParam;
    this.playlistModule = playlistModuleParam;
    this.internetConnectionModule = internetConnectionModuleParam;
    this.connectionManagerModule = connectionManagerModuleParam;
    this.shortcutModule = shortcutModuleParam;
    this.previewManagerModule = previewManagerModuleParam;
    this.alarmPopOutModule = alarmPopOutModuleParam;
    this.alarmSoundsModule = alarmSoundsModuleParam;
    this.alarmViewModule = alarmViewModuleParam;
    this.alertsAppModule = alertsAppModuleParam;
    this.connectingModule = connectingModuleParam;
    this.scannerModule = scannerModuleParam;
    this.productPreviewScreenModule = productPreviewScreenModuleParam;
    this.soundSettingsModule = soundSettingsModuleParam;
    this.placeBudsInCaseModule = placeBudsInCaseModuleParam;
    this.phoneFreeModeSelectSoundModule = phoneFreeModeSelectSoundModuleParam;
    this.phoneFreeModeSettingsModule = phoneFreeModeSettingsModuleParam;
    this.editDeviceNameModule = editDeviceNameModuleParam;
    this.searchingModule = searchingModuleParam;
    this.splashModule = splashModuleParam;
    this.takeoverModule = takeoverModuleParam;
    this.productSettingsModule = productSettingsModuleParam;
    this.comfortGuideModule = comfortGuideModuleParam;
    this.productInfoModule = productInfoModuleParam;
    this.productTutorialsModule = productTutorialsModuleParam;
    this.soundTransferLetsBeginModule = soundTransferLetsBeginModuleParam;
    this.productRemoveModule = productRemoveModuleParam;
    this.soundCategoryModule = soundCategoryModuleParam;
    this.bleServiceModule = bleServiceModuleParam;
  }

  /**
   * This is the entry point for assembling the graph; supply the modules through the returned
   * builder.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The application instance is passed through ApplicationModule rather than used directly.
   * Whatever that module returns is the Context every uncached binding below receives.
   */
  private Context context() {
    return ApplicationModule_ProvideContextFactory.provideContext(applicationModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
  }

  /**
   * This is not cached here, so each caller triggers a fresh call to the module.
   */
  private SharedPreferences sharedPreferences() {
    return SharedPreferencesModule_ProvidesSharedPreferencesFactory.providesSharedPreferences(sharedPreferencesModule, context());
  }

  /**
   * Lazily built and shared. It is reached through preferenceManager() on every call there, yet is
   * only constructed once.
   */
  private AudioDeserializer audioDeserializer() {
    // The field is read once into a local. The value that is checked is then the same value
    // returned, and the fast path costs a single volatile read.
    Object localInstance = audioDeserializer;
    if (localInstance instanceof MemoizedSentinel) {
      // The lock is the sentinel currently stored in the field. Every thread that races before
      // initialization therefore contends on the same object. After the swap, no thread locks
      // again.
      synchronized (localInstance) {
        // This re-read inside the lock catches a thread that finished building while this one
        // waited. Without it the provider could run twice and two different instances could
        // escape.
        localInstance = audioDeserializer;
        if (localInstance instanceof MemoizedSentinel) {
          localInstance = AudioModule_ProvideAudioDeserializerFactory.provideAudioDeserializer(audioModule);
          // reentrantCheck stores the new instance. If building it recursively asked for this same
          // binding and a different object was stored meanwhile, reentrantCheck throws
          // IllegalStateException instead of silently keeping two instances.
          audioDeserializer = DoubleCheck.reentrantCheck(audioDeserializer, localInstance);
        }
      }
    }
    // If the provider returned null, null is stored and is not a MemoizedSentinel. Null is then
    // returned on every later call, and the provider is not run again.
    return (AudioDeserializer) localInstance;
  }

  /**
   * This is not cached. Each call builds on a fresh sharedPreferences() lookup.
   */
  private CommonPreferenceManager commonPreferenceManager() {
    return SharedPreferencesModule_ProvideCommonPreferenceManagerFactory.provideCommonPreferenceManager(sharedPreferencesModule, sharedPreferences());
  }

  /**
   * Each call asks the module again, along with a new clock and common preference manager. Only
   * the audio deserializer argument is shared across calls.
   */
  private PreferenceManager preferenceManager() {
    return PreferenceModule_ProvidePreferenceManagerFactory.providePreferenceManager(preferenceModule, sharedPreferences(), audioDeserializer(), AlarmSettingsModule_ProvideClockFactory.provideClock(alarmSettingsModule), commonPreferenceManager());
  }

  /**
   * This is built once from the application instance. boseBluetoothAdapter() reads it while
   * holding the adapter's own lock.
   */
  private Config config() {
    Object localInstance = config;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = config;
        if (localInstance instanceof MemoizedSentinel) {
          // This is the application from ApplicationContextModule, not the Context from context(),
          // so ApplicationModule plays no part here.
          localInstance = ConfigModule_ProvideConfigFactory.provideConfig(configModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
          config = DoubleCheck.reentrantCheck(config, localInstance);
        }
      }
    }
    return (Config) localInstance;
  }

  /**
   * This is built once. Creating it may also create the config first. That nesting always takes
   * the adapter lock before the config lock, never the reverse.
   */
  private BoseBluetoothAdapter boseBluetoothAdapter() {
    Object localInstance = boseBluetoothAdapter;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = boseBluetoothAdapter;
        if (localInstance instanceof MemoizedSentinel) {
          // Shared preferences and the clock are looked up fresh here. Only the first call's
          // values reach the adapter, because the result is then cached.
          localInstance = BluetoothAdapterModule_ProvideBoseBluetoothAdapterFactory.provideBoseBluetoothAdapter(bluetoothAdapterModule, sharedPreferences(), config(), AlarmSettingsModule_ProvideClockFactory.provideClock(alarmSettingsModule));
          boseBluetoothAdapter = DoubleCheck.reentrantCheck(boseBluetoothAdapter, localInstance);
        }
      }
    }
    return (BoseBluetoothAdapter) localInstance;
  }

  /**
   * This is built once. The module method that creates it is named for a doze manager, but it
   * supplies the PermissionManager binding.
   */
  private PermissionManager permissionManager() {
    Object localInstance = permissionManager;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = permissionManager;
        if (localInstance instanceof MemoizedSentinel) {
          // This can take three locks in a fixed order: this binding's, then the adapter's, then
          // the config's. Any new cached binding that depends on these must keep that direction,
          // or two threads could deadlock.
          localInstance = DozeModule_ProvideDozeManagerFactory.provideDozeManager(dozeModule, context(), boseBluetoothAdapter());
          permissionManager = DoubleCheck.reentrantCheck(permissionManager, localInstance);
        }
      }
    }
    return (PermissionManager) localInstance;
  }

  /**
   * This is not cached. Each call asks the module again with the current context().
   */
  private DeviceUtil deviceUtil() {
    return UtilityModule_ProvideDeviceUtilFactory.provideDeviceUtil(utilityModule, context());
  }

  /**
   * This is not cached. Each call asks the module for a tracker again. The first call also
   * triggers creation of the permission manager, the Bluetooth adapter and the config, so it can
   * be the slowest accessor here.
   */
  private CrashDataTracker crashDataTracker() {
    return TrackerModule_ProvideCrashDataTrackerFactory.provideCrashDataTracker(trackerModule, sharedPreferences(), permissionManager(), deviceUtil());
  }

  // Lazily created singletons use double-checked locking; reentrantCheck rejects a value set by a reentrant call.
  private MutableTrackerRepository mutableTrackerRepository() {
    // Read the field once into a local. After creation the fast path is one volatile read with no
    // locking.
    Object local = mutableTrackerRepository;
    if (local instanceof MemoizedSentinel) {
      // Every thread that saw the sentinel locks the same sentinel object, so only one of them
      // runs the provider.
      synchronized (local) {
        // Re-read under the lock, because a thread that held the lock earlier may already have
        // stored the instance.
        local = mutableTrackerRepository;
        if (local instanceof MemoizedSentinel) {
          local = TrackerModule_ProvideMutableTrackerRepositoryFactory.provideMutableTrackerRepository(trackerModule);
          // This passes the field as it is now, not the stale local. Java monitors are reentrant,
          // so a provider that calls back into this accessor on the same thread gets past the lock
          // and may already have stored a value.
          mutableTrackerRepository = DoubleCheck.reentrantCheck(mutableTrackerRepository, local);
        }
      }
    }
    // After the block, local is either the stored instance or the one just created, never the
    // sentinel.
    return (MutableTrackerRepository) local;
  }

  /**
   * Built after mutableTrackerRepository(), so it shares the same repository instance as
   * remoteNotification().
   */
  private TrackerManager trackerManager() {
    Object local = trackerManager;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = trackerManager;
        if (local instanceof MemoizedSentinel) {
          // Dependencies are resolved in argument order before the provider runs. Any of them that
          // are scoped get created here if this is their first use.
          local = TrackerModule_ProvideTrackerManagerFactory.provideTrackerManager(trackerModule, config(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), preferenceManager(), crashDataTracker(), mutableTrackerRepository());
          trackerManager = DoubleCheck.reentrantCheck(trackerManager, local);
        }
      }
    }
    return (TrackerManager) local;
  }

  private AnalyticsManager analyticsManager() {
    Object local = analyticsManager;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = analyticsManager;
        if (local instanceof MemoizedSentinel) {
          local = AnalyticsManagerModule_ProvideAnalyticsManagerFactory.provideAnalyticsManager(analyticsManagerModule, trackerManager());
          analyticsManager = DoubleCheck.reentrantCheck(analyticsManager, local);
        }
      }
    }
    return (AnalyticsManager) local;
  }

  private FileLogger fileLogger() {
    Object local = fileLogger;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = fileLogger;
        if (local instanceof MemoizedSentinel) {
          // The clock comes from an unscoped provider, so each consumer gets its own provideClock
          // result. The analytics manager is the shared one.
          local = SettingsLoggerModule_ProvideFileLoggerFactory.provideFileLogger(settingsLoggerModule, context(), preferenceManager(), analyticsManager(), config(), AlarmSettingsModule_ProvideClockFactory.provideClock(alarmSettingsModule));
          fileLogger = DoubleCheck.reentrantCheck(fileLogger, local);
        }
      }
    }
    return (FileLogger) local;
  }

  private MutableFumbleRepository mutableFumbleRepository() {
    Object local = mutableFumbleRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = mutableFumbleRepository;
        if (local instanceof MemoizedSentinel) {
          // This provider takes no module instance, so no module field backs it.
          local = FumbleModule_ProvideMutableFumbleRepositoryFactory.provideMutableFumbleRepository();
          mutableFumbleRepository = DoubleCheck.reentrantCheck(mutableFumbleRepository, local);
        }
      }
    }
    return (MutableFumbleRepository) local;
  }

  /**
   * Left-side wrapper, built by provideBleManagerLeft. It takes the same shared dependencies as
   * the right-side wrapper in namedBleManagerWrapper2().
   */
  private BleManagerWrapper namedBleManagerWrapper() {
    Object local = namedBleManagerWrapper;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = namedBleManagerWrapper;
        if (local instanceof MemoizedSentinel) {
          // Both sides receive the same mutableFumbleRepository and analyticsManager instances, so
          // state written by one side is visible to the other.
          local = BleManagerModule_ProvideBleManagerLeftFactory.provideBleManagerLeft(bleManagerModule, config(), AlarmSettingsModule_ProvideClockFactory.provideClock(alarmSettingsModule), analyticsManager(), mutableFumbleRepository(), boseBluetoothAdapter(), preferenceManager(), crashDataTracker());
          namedBleManagerWrapper = DoubleCheck.reentrantCheck(namedBleManagerWrapper, local);
        }
      }
    }
    return (BleManagerWrapper) local;
  }

  /**
   * Right-side wrapper. It differs from namedBleManagerWrapper() only in the factory it calls.
   */
  private BleManagerWrapper namedBleManagerWrapper2() {
    Object local = namedBleManagerWrapper2;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = namedBleManagerWrapper2;
        if (local instanceof MemoizedSentinel) {
          local = BleManagerModule_ProvideBleManagerRightFactory.provideBleManagerRight(bleManagerModule, config(), AlarmSettingsModule_ProvideClockFactory.provideClock(alarmSettingsModule), analyticsManager(), mutableFumbleRepository(), boseBluetoothAdapter(), preferenceManager(), crashDataTracker());
          namedBleManagerWrapper2 = DoubleCheck.reentrantCheck(namedBleManagerWrapper2, local);
        }
      }
    }
    return (BleManagerWrapper) local;
  }

  /**
   * Not memoized: every call runs the provider again. The two wrappers it receives are the
   * memoized left and right ones, so every pair is built from the same two wrappers.
   */
  private LeftRightPair<HypnoBleManager> leftRightPairOfHypnoBleManager() {
    return HypnoBleManagerModule_ProvideHypnoBleManagersFactory.provideHypnoBleManagers(hypnoBleManagerModule, namedBleManagerWrapper(), namedBleManagerWrapper2(), boseBluetoothAdapter(), preferenceManager(), config());
  }

  /**
   * Left logger. It is built through provideLoggerLeft but shares fileLogger() with the right
   * logger, so both write through one FileLogger.
   */
  private SettingsLogger namedSettingsLogger() {
    Object local = namedSettingsLogger;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = namedSettingsLogger;
        if (local instanceof MemoizedSentinel) {
          local = SettingsLoggerModule_ProvideLoggerLeftFactory.provideLoggerLeft(settingsLoggerModule, fileLogger(), analyticsManager(), leftRightPairOfHypnoBleManager(), AlarmSettingsModule_ProvideClockFactory.provideClock(alarmSettingsModule));
          namedSettingsLogger = DoubleCheck.reentrantCheck(namedSettingsLogger, local);
        }
      }
    }
    return (SettingsLogger) local;
  }

  /**
   * Right logger, built through provideLoggerRight.
   */
  private SettingsLogger namedSettingsLogger2() {
    Object local = namedSettingsLogger2;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = namedSettingsLogger2;
        if (local instanceof MemoizedSentinel) {
          local = SettingsLoggerModule_ProvideLoggerRightFactory.provideLoggerRight(settingsLoggerModule, fileLogger(), analyticsManager(), leftRightPairOfHypnoBleManager(), AlarmSettingsModule_ProvideClockFactory.provideClock(alarmSettingsModule));
          namedSettingsLogger2 = DoubleCheck.reentrantCheck(namedSettingsLogger2, local);
        }
      }
    }
    return (SettingsLogger) local;
  }

  private RemoteNotification remoteNotification() {
    Object local = remoteNotification;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = remoteNotification;
        if (local instanceof MemoizedSentinel) {
          // Shares the tracker repository with trackerManager() rather than getting its own.
          local = RemoteNotificationModule_ProvideRemoteNotificationFactory.provideRemoteNotification(remoteNotificationModule, preferenceManager(), mutableTrackerRepository());
          remoteNotification = DoubleCheck.reentrantCheck(remoteNotification, local);
        }
      }
    }
    return (RemoteNotification) local;
  }

  private DefaultAutoUpdateResources defaultAutoUpdateResources() {
    Object local = defaultAutoUpdateResources;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = defaultAutoUpdateResources;
        if (local instanceof MemoizedSentinel) {
          local = ResourcesModule_ProvideDefaultAutoUpdateResourcesFactory.provideDefaultAutoUpdateResources(resourcesModule, context());
          defaultAutoUpdateResources = DoubleCheck.reentrantCheck(defaultAutoUpdateResources, local);
        }
      }
    }
    return (DefaultAutoUpdateResources) local;
  }

  /**
   * Unscoped wrapper around the memoized DefaultAutoUpdateResources. The provider runs on each
   * call, but the default resources it receives are always the same instance.
   */
  private AutoUpdateResources autoUpdateResources() {
    return ResourcesModule_ProvideAutoUpdateResourcesFactory.provideAutoUpdateResources(resourcesModule, defaultAutoUpdateResources());
  }

  /**
   * Unscoped, as is displayUtil(): the provider runs on every call.
   */
  private LocaleUtil localeUtil() {
    return UtilityModule_ProvideLocaleUtilFactory.provideLocaleUtil(utilityModule, context());
  }

  private DisplayUtil displayUtil() {
    return UtilityModule_ProvideDisplayUtilFactory.provideDisplayUtil(utilityModule, context());
  }

  private UrlProvider urlProvider() {
    Object local = urlProvider;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = urlProvider;
        if (local instanceof MemoizedSentinel) {
          // These unscoped helpers are taken only once, when the UrlProvider is first created.
          // Later calls to their accessors do not reach this instance.
          local = NetworkServiceModule_ProvideUrlProviderFactory.provideUrlProvider(networkServiceModule, config(), autoUpdateResources(), localeUtil(), displayUtil(), preferenceManager(), leftRightPairOfHypnoBleManager());
          urlProvider = DoubleCheck.reentrantCheck(urlProvider, local);
        }
      }
    }
    return (UrlProvider) local;
  }

  private Cache cache() {
    Object local = cache;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = cache;
        if (local instanceof MemoizedSentinel) {
          // One Cache for the component. The OkHttp client below is built with this same instance.
          local = OkHttpModule_ProvideCacheFactory.provideCache(okHttpModule, context());
          cache = DoubleCheck.reentrantCheck(cache, local);
        }
      }
    }
    return (Cache) local;
  }

  private OkHttpClient namedOkHttpClient() {
    Object local = namedOkHttpClient;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = namedOkHttpClient;
        if (local instanceof MemoizedSentinel) {
          // The cache is created first, inside this call, if it does not exist yet. Only one
          // client instance exists, so everything that injects it shares its cache.
          local = OkHttpModule_ProvideCacheableHttpClientFactory.provideCacheableHttpClient(okHttpModule, context(), deviceUtil(), cache());
          namedOkHttpClient = DoubleCheck.reentrantCheck(namedOkHttpClient, local);
        }
      }
    }
    return (OkHttpClient) local;
  }

  private SoundCatalogService soundCatalogService() {
    Object local = soundCatalogService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = soundCatalogService;
        if (local instanceof MemoizedSentinel) {
          // Requires the client and the URL provider. Creating the catalog service first therefore
          // also creates the whole URL provider chain, including both BLE wrappers.
          local = NetworkServiceModule_ProvideSoundCatalogServiceFactory.provideSoundCatalogService(networkServiceModule, namedOkHttpClient(), urlProvider());
          soundCatalogService = DoubleCheck.reentrantCheck(soundCatalogService, local);
        }
      }
    }
    return (SoundCatalogService) local;
  }

  private HypnoBudFileManager hypnoBudFileManager() {
    Object local = hypnoBudFileManager;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = hypnoBudFileManager;
        if (local instanceof MemoizedSentinel) {
          // Captures the left/right pair that exists at creation time. Later calls to
          // leftRightPairOfHypnoBleManager() do not reach this manager.
          local = BudFileModule_ProvideBudFileManagerFactory.provideBudFileManager(budFileModule, leftRightPairOfHypnoBleManager());
          hypnoBudFileManager = DoubleCheck.reentrantCheck(hypnoBudFileManager, local);
        }
      }
    }
    return (HypnoBudFileManager) local;
  }

  private Gson gson() {
    Object local = gson;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = gson;
        if (local instanceof MemoizedSentinel) {
          local = GsonModule_ProvideGsonFactory.provideGson(gsonModule);
          gson = DoubleCheck.reentrantCheck(gson, local);
        }
      }
    }
    return (Gson) local;
  }

  /**
   * Creates a new FileUtil on every call. The Gson inside it is the memoized singleton.
   */
  private FileUtil fileUtil() {
    return new FileUtil(context(), gson());
  }

  /**
   * Single shared SoundRepository. fileDownloader and tumbleManager both take it from here, so
   * they receive the same instance.
   */
  private SoundRepository soundRepository() {
    Object local = soundRepository;
    // Fast path: after the first build the field holds the instance and no lock is taken.
    if (local instanceof MemoizedSentinel) {
      // The lock is the sentinel object itself, so each binding has its own lock and threads
      // building unrelated bindings do not block each other. Dependencies are resolved while
      // this lock is held. That stays deadlock-free only while the bindings have no
      // dependency cycle.
      synchronized (local) {
        // Re-read under the lock because another thread may have finished building while
        // this one waited. Skipping this would build a second instance.
        local = soundRepository;
        if (local instanceof MemoizedSentinel) {
          // Resolving these arguments may call other accessors, which take their own
          // sentinel locks in dependency order.
          local = RepositoryModule_ProvideSoundRepositoryFactory.provideSoundRepository(repositoryModule, soundCatalogService(), urlProvider(), hypnoBudFileManager(), preferenceManager(), localeUtil(), fileUtil(), leftRightPairOfHypnoBleManager());
          // reentrantCheck returns the new instance unless a recursive request for this
          // same binding already stored a different result during the call above. In
          // that case it throws IllegalStateException rather than keep two instances.
          soundRepository = DoubleCheck.reentrantCheck(soundRepository, local);
        }
      }
    }
    // Here local is the stored instance, whether it was read on the fast path, read under the
    // lock or just built.
    return (SoundRepository) local;
  }

  private OkHttpClient namedOkHttpClient2() {
    Object local = namedOkHttpClient2;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = namedOkHttpClient2;
        if (local instanceof MemoizedSentinel) {
          // One client instance serves every binding that asks for namedOkHttpClient2,
          // here firmwareService.
          local = OkHttpModule_ProvideOkHttpClientFactory.provideOkHttpClient(okHttpModule, context());
          namedOkHttpClient2 = DoubleCheck.reentrantCheck(namedOkHttpClient2, local);
        }
      }
    }
    return (OkHttpClient) local;
  }

  private FirmwareService firmwareService() {
    Object local = firmwareService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = firmwareService;
        if (local instanceof MemoizedSentinel) {
          // The first build also creates the shared HTTP client if it does not exist
          // yet.
          local = NetworkServiceModule_ProvideFirmwareServiceFactory.provideFirmwareService(networkServiceModule, namedOkHttpClient2(), urlProvider());
          firmwareService = DoubleCheck.reentrantCheck(firmwareService, local);
        }
      }
    }
    return (FirmwareService) local;
  }

  private DownloadManager downloadManager() {
    Object local = downloadManager;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = downloadManager;
        if (local instanceof MemoizedSentinel) {
          local = DownloadManagerModule_ProvideDownloadManagerFactory.provideDownloadManager(downloadManagerModule, urlProvider(), config(), firmwareService());
          downloadManager = DoubleCheck.reentrantCheck(downloadManager, local);
        }
      }
    }
    return (DownloadManager) local;
  }

  private ProductUpdateRepository productUpdateRepository() {
    Object local = productUpdateRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = productUpdateRepository;
        if (local instanceof MemoizedSentinel) {
          // No module field is passed because the provider is static.
          local = ProductUpdateModule_ProvideProductUpdateRepositoryFactory.provideProductUpdateRepository();
          productUpdateRepository = DoubleCheck.reentrantCheck(productUpdateRepository, local);
        }
      }
    }
    return (ProductUpdateRepository) local;
  }

  private FileDownloader fileDownloader() {
    Object local = fileDownloader;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = fileDownloader;
        if (local instanceof MemoizedSentinel) {
          // The first build forces downloadManager, soundRepository and
          // productUpdateRepository. Through downloadManager it also builds
          // firmwareService and its HTTP client.
          local = SoundManagerModule_ProvideSoundDownloaderFactory.provideSoundDownloader(soundManagerModule, downloadManager(), soundRepository(), productUpdateRepository());
          fileDownloader = DoubleCheck.reentrantCheck(fileDownloader, local);
        }
      }
    }
    return (FileDownloader) local;
  }

  private PlaylistRenderer playlistRenderer() {
    Object local = playlistRenderer;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = playlistRenderer;
        if (local instanceof MemoizedSentinel) {
          local = PlaylistRendererModule_ProvidePlaylistRendererFactory.providePlaylistRenderer(playlistRendererModule, context());
          playlistRenderer = DoubleCheck.reentrantCheck(playlistRenderer, local);
        }
      }
    }
    return (PlaylistRenderer) local;
  }

  private TumbleManager tumbleManager() {
    Object local = tumbleManager;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = tumbleManager;
        if (local instanceof MemoizedSentinel) {
          // The clock is not memoized in this component. provideClock is called again
          // here and in fumbleController, so any sharing of the clock depends on the
          // module, not on a field here.
          local = BleTumbleModule_ProvideTumbleManagerFactory.provideTumbleManager(config(), urlProvider(), leftRightPairOfHypnoBleManager(), soundRepository(), fileDownloader(), analyticsManager(), preferenceManager(), AlarmSettingsModule_ProvideClockFactory.provideClock(alarmSettingsModule), hypnoBudFileManager(), playlistRenderer());
          tumbleManager = DoubleCheck.reentrantCheck(tumbleManager, local);
        }
      }
    }
    return (TumbleManager) local;
  }

  private MutableProductTumbleControllerModel mutableProductTumbleControllerModel() {
    Object local = mutableProductTumbleControllerModel;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = mutableProductTumbleControllerModel;
        if (local instanceof MemoizedSentinel) {
          local = TumbleModule_ProvideMutableProductTumbleControllerModelFactory.provideMutableProductTumbleControllerModel();
          mutableProductTumbleControllerModel = DoubleCheck.reentrantCheck(mutableProductTumbleControllerModel, local);
        }
      }
    }
    return (MutableProductTumbleControllerModel) local;
  }

  private DrowsyFirmwareManager drowsyFirmwareManager() {
    Object local = drowsyFirmwareManager;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = drowsyFirmwareManager;
        if (local instanceof MemoizedSentinel) {
          local = FirmwareManagerModule_ProvideFirmwareManagerFactory.provideFirmwareManager(firmwareManagerModule, leftRightPairOfHypnoBleManager(), downloadManager());
          drowsyFirmwareManager = DoubleCheck.reentrantCheck(drowsyFirmwareManager, local);
        }
      }
    }
    return (DrowsyFirmwareManager) local;
  }

  private ProductUpdateManager productUpdateManager() {
    Object local = productUpdateManager;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = productUpdateManager;
        if (local instanceof MemoizedSentinel) {
          local = ProductUpdateModule_ProvideProductUpdateManagerFactory.provideProductUpdateManager(context(), urlProvider(), firmwareService(), productUpdateRepository(), leftRightPairOfHypnoBleManager());
          productUpdateManager = DoubleCheck.reentrantCheck(productUpdateManager, local);
        }
      }
    }
    return (ProductUpdateManager) local;
  }

  private UpdateManagerDelegator updateManagerDelegator() {
    // Not scoped: every call creates a new UpdateManagerDelegator, so fumbleController and
    // updateController each get their own instance. Its dependencies that are built in this
    // class are the shared singletons.
    return new UpdateManagerDelegator(leftRightPairOfHypnoBleManager(), drowsyFirmwareManager(), productUpdateManager(), productUpdateRepository());
  }

  private MutableUpdateControllerModel mutableUpdateControllerModel() {
    Object local = mutableUpdateControllerModel;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = mutableUpdateControllerModel;
        if (local instanceof MemoizedSentinel) {
          local = ProductUpdateModule_ProvideMutableUpdateControllerModelFactory.provideMutableUpdateControllerModel();
          mutableUpdateControllerModel = DoubleCheck.reentrantCheck(mutableUpdateControllerModel, local);
        }
      }
    }
    return (MutableUpdateControllerModel) local;
  }

  private MutableFumbleControllerModel mutableFumbleControllerModel() {
    Object local = mutableFumbleControllerModel;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = mutableFumbleControllerModel;
        if (local instanceof MemoizedSentinel) {
          local = FumbleModule_ProvideMutableFumbleControllerModelFactory.provideMutableFumbleControllerModel();
          mutableFumbleControllerModel = DoubleCheck.reentrantCheck(mutableFumbleControllerModel, local);
        }
      }
    }
    return (MutableFumbleControllerModel) local;
  }

  private FumbleController fumbleController() {
    Object local = fumbleController;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = fumbleController;
        if (local instanceof MemoizedSentinel) {
          // Building this creates a fresh delegator, which in turn builds
          // drowsyFirmwareManager and productUpdateManager if they are still sentinels.
          local = FumbleModule_ProvideFumbleControllerFactory.provideFumbleController(boseBluetoothAdapter(), leftRightPairOfHypnoBleManager(), updateManagerDelegator(), AlarmSettingsModule_ProvideClockFactory.provideClock(alarmSettingsModule), analyticsManager(), mutableFumbleRepository(), mutableFumbleControllerModel());
          fumbleController = DoubleCheck.reentrantCheck(fumbleController, local);
        }
      }
    }
    return (FumbleController) local;
  }

  private MutableUpdateControllerClientModel mutableUpdateControllerClientModel() {
    Object local = mutableUpdateControllerClientModel;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = mutableUpdateControllerClientModel;
        if (local instanceof MemoizedSentinel) {
          local = ProductUpdateModule_ProvideMutableUpdateControllerClientModelFactory.provideMutableUpdateControllerClientModel();
          mutableUpdateControllerClientModel = DoubleCheck.reentrantCheck(mutableUpdateControllerClientModel, local);
        }
      }
    }
    return (MutableUpdateControllerClientModel) local;
  }

  private UpdateController updateController() {
    Object local = updateController;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = updateController;
        if (local instanceof MemoizedSentinel) {
          // The widest binding. Its first call builds fumbleController, tumbleManager
          // and everything they depend on while this lock is held, so the first access
          // can take noticeably longer than later ones.
          local = ProductUpdateModule_ProvideUpdateControllerFactory.provideUpdateController(context(), leftRightPairOfHypnoBleManager(), productUpdateRepository(), hypnoBudFileManager(), updateManagerDelegator(), mutableUpdateControllerModel(), deviceUtil(), fumbleController(), mutableUpdateControllerClientModel(), analyticsManager(), tumbleManager());
          updateController = DoubleCheck.reentrantCheck(updateController, local);
        }
      }
    }
    return (UpdateController) local;
  }

  private ProductTumbleController productTumbleController() {
    Object local = productTumbleController;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = productTumbleController;
        if (local instanceof MemoizedSentinel) {
          // The first call goes through updateController and so builds most of the
          // singleton graph. The tumbleManager passed here is the same instance
          // updateController received.
          local = TumbleModule_ProvideProductTumbleControllerFactory.provideProductTumbleController(tumbleManager(), leftRightPairOfHypnoBleManager(), mutableProductTumbleControllerModel(), updateController());
          productTumbleController = DoubleCheck.reentrantCheck(productTumbleController, local);
        }
      }
    }
    return (ProductTumbleController) local;
  }

  /**
   * This is the pattern every accessor follows. The first read skips the lock once the object
   * exists. The second read, under the lock, stops two threads that both saw the sentinel from
   * building it twice. If the provider throws, the field keeps the sentinel and the next call
   * retries.
   */
  private AlarmCharacteristicWriter alarmCharacteristicWriter() {
    Object local = alarmCharacteristicWriter;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = alarmCharacteristicWriter;
        if (local instanceof MemoizedSentinel) {
          local = HypnoAlarmManagerModule_ProvideAlarmWriterFactory.provideAlarmWriter(hypnoAlarmManagerModule, soundRepository(), AlarmSettingsModule_ProvideClockFactory.provideClock(alarmSettingsModule), leftRightPairOfHypnoBleManager(), preferenceManager());;
          // reentrantCheck returns local unless the field was already replaced during the provider
          // call. That happens only when building this binding asked for itself again. In that
          // case it throws IllegalStateException rather than keep two instances.
          alarmCharacteristicWriter = DoubleCheck.reentrantCheck(alarmCharacteristicWriter, local);
        }
      }
    }
    return (AlarmCharacteristicWriter) local;
  }

  private AlarmDataStore alarmDataStore() {
    Object local = alarmDataStore;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = alarmDataStore;
        if (local instanceof MemoizedSentinel) {
          local = DatabaseModule_ProvideAlarmDataStoreFactory.provideAlarmDataStore(databaseModule, context(), crashDataTracker());;
          alarmDataStore = DoubleCheck.reentrantCheck(alarmDataStore, local);
        }
      }
    }
    return (AlarmDataStore) local;
  }

  private AndroidAlarmScheduler androidAlarmScheduler() {
    Object local = androidAlarmScheduler;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = androidAlarmScheduler;
        if (local instanceof MemoizedSentinel) {
          local = DatabaseModule_ProvideSchedulerFactory.provideScheduler(databaseModule, context());;
          androidAlarmScheduler = DoubleCheck.reentrantCheck(androidAlarmScheduler, local);
        }
      }
    }
    return (AndroidAlarmScheduler) local;
  }

  /**
   * The writer, data store and scheduler are built while this binding's lock is held, so their
   * locks nest inside this one. A dependency that led back to hypnoAlarmManager would fail at
   * reentrantCheck.
   */
  private HypnoAlarmManager hypnoAlarmManager() {
    Object local = hypnoAlarmManager;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = hypnoAlarmManager;
        if (local instanceof MemoizedSentinel) {
          // The writer comes first in the argument list, so on a cold start it is created before
          // the data store and scheduler.
          local = HypnoAlarmManagerModule_ProvideHypnoAlarmManagerFactory.provideHypnoAlarmManager(hypnoAlarmManagerModule, alarmCharacteristicWriter(), preferenceManager(), alarmDataStore(), leftRightPairOfHypnoBleManager(), AlarmSettingsModule_ProvideClockFactory.provideClock(alarmSettingsModule), androidAlarmScheduler());;
          hypnoAlarmManager = DoubleCheck.reentrantCheck(hypnoAlarmManager, local);
        }
      }
    }
    return (HypnoAlarmManager) local;
  }

  private PlaylistManager playlistManager() {
    Object local = playlistManager;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = playlistManager;
        if (local instanceof MemoizedSentinel) {
          local = PlaylistManagerModule_ProvidePlaylistManager$app_releaseFactory.providePlaylistManager$app_release(playlistManagerModule, leftRightPairOfHypnoBleManager());;
          playlistManager = DoubleCheck.reentrantCheck(playlistManager, local);
        }
      }
    }
    return (PlaylistManager) local;
  }

  private AudioSettingsManager audioSettingsManager() {
    Object local = audioSettingsManager;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = audioSettingsManager;
        if (local instanceof MemoizedSentinel) {
          local = AudioSettingsManagerModule_ProvideAudioSettingsManagerFactory.provideAudioSettingsManager(audioSettingsManagerModule, autoUpdateResources(), preferenceManager());;
          audioSettingsManager = DoubleCheck.reentrantCheck(audioSettingsManager, local);
        }
      }
    }
    return (AudioSettingsManager) local;
  }

  /**
   * This binding has the widest graph. Its first call also builds hypnoAlarmManager with its
   * writer, store and scheduler, then playlistManager and audioSettingsManager. All of that runs
   * under nested locks, so the first call can be slow.
   */
  private BudAudioDistiller budAudioDistiller() {
    Object local = budAudioDistiller;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = budAudioDistiller;
        if (local instanceof MemoizedSentinel) {
          // Arguments are evaluated left to right. hypnoAlarmManager is therefore complete before
          // soundRepository, playlistManager and audioSettingsManager are requested.
          local = BudAudioDistillerModule_ProvideBudAudioDistillerFactory.provideBudAudioDistiller(budAudioDistillerModule, preferenceManager(), AlarmSettingsModule_ProvideClockFactory.provideClock(alarmSettingsModule), leftRightPairOfHypnoBleManager(), hypnoAlarmManager(), soundRepository(), playlistManager(), audioSettingsManager());;
          budAudioDistiller = DoubleCheck.reentrantCheck(budAudioDistiller, local);
        }
      }
    }
    return (BudAudioDistiller) local;
  }

  private TouchListener touchListener() {
    Object local = touchListener;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = touchListener;
        if (local instanceof MemoizedSentinel) {
          local = BasePresenterModule_ProvideTouchListenerFactory.provideTouchListener(basePresenterModule, leftRightPairOfHypnoBleManager(), AlarmSettingsModule_ProvideClockFactory.provideClock(alarmSettingsModule));;
          touchListener = DoubleCheck.reentrantCheck(touchListener, local);
        }
      }
    }
    return (TouchListener) local;
  }

  private VolumeRepository volumeRepository() {
    Object local = volumeRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = volumeRepository;
        if (local instanceof MemoizedSentinel) {
          // Built with a plain constructor from commonPreferenceManager. No module is involved, so
          // it is the only binding here that does not go through a factory.
          local = new VolumeRepository(commonPreferenceManager());
          volumeRepository = DoubleCheck.reentrantCheck(volumeRepository, local);
        }
      }
    }
    return (VolumeRepository) local;
  }

  /**
   * Requesting the media session pulls in the whole budAudioDistiller chain plus volumeRepository.
   * Its provider takes no module instance.
   */
  private BoseMediaSession boseMediaSession() {
    Object local = boseMediaSession;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = boseMediaSession;
        if (local instanceof MemoizedSentinel) {
          local = MediaModule_ProvideMediaSessionFactory.provideMediaSession(context(), leftRightPairOfHypnoBleManager(), budAudioDistiller(), soundRepository(), preferenceManager(), volumeRepository());
          boseMediaSession = DoubleCheck.reentrantCheck(boseMediaSession, local);
        }
      }
    }
    return (BoseMediaSession) local;
  }

  private DoNotDisturbManager doNotDisturbManager() {
    Object local = doNotDisturbManager;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = doNotDisturbManager;
        if (local instanceof MemoizedSentinel) {
          // Depends only on the context, so building it never takes another binding's lock.
          local = DoNotDisturbModule_ProvideDoNotDisturbFactory.provideDoNotDisturb(doNotDisturbModule, context());
          doNotDisturbManager = DoubleCheck.reentrantCheck(doNotDisturbManager, local);
        }
      }
    }
    return (DoNotDisturbManager) local;
  }

  private PhoneCallPresenter phoneCallPresenter() {
    Object local = phoneCallPresenter;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = phoneCallPresenter;
        if (local instanceof MemoizedSentinel) {
          // Built from its module alone. It nests no locks and cannot take part in a recursion
          // error.
          local = PhoneCallModule_ProvidePhoneCallPresenterFactory.providePhoneCallPresenter(phoneCallModule);
          phoneCallPresenter = DoubleCheck.reentrantCheck(phoneCallPresenter, local);
        }
      }
    }
    return (PhoneCallPresenter) local;
  }

  private LastCallManager lastCallManager() {
    Object local = lastCallManager;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = lastCallManager;
        if (local instanceof MemoizedSentinel) {
          // Built from its module alone, with no other bindings required.
          local = LastCallModule_ProvideLastCallManagerFactory.provideLastCallManager(lastCallModule);
          lastCallManager = DoubleCheck.reentrantCheck(lastCallManager, local);
        }
      }
    }
    return (LastCallManager) local;
  }

  private DoNotDisturbEventManager doNotDisturbEventManager() {
    Object local = doNotDisturbEventManager;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = doNotDisturbEventManager;
        if (local instanceof MemoizedSentinel) {
          // Built from its module alone, with no other bindings required.
          local = DoNotDisturbEventModule_ProvideDoNotDisturbEventManagerFactory.provideDoNotDisturbEventManager(doNotDisturbEventModule);
          doNotDisturbEventManager = DoubleCheck.reentrantCheck(doNotDisturbEventManager, local);
        }
      }
    }
    return (DoNotDisturbEventManager) local;
  }

  private OnBoardingManager onBoardingManager() {
    Object local = onBoardingManager;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = onBoardingManager;
        if (local instanceof MemoizedSentinel) {
          // Reads sharedPreferences rather than preferenceManager. The clock and BLE pair are
          // fetched fresh for this single build.
          local = OnBoardingModule_ProvideOnBoardingManagerFactory.provideOnBoardingManager(onBoardingModule, sharedPreferences(), AlarmSettingsModule_ProvideClockFactory.provideClock(alarmSettingsModule), leftRightPairOfHypnoBleManager());
          onBoardingManager = DoubleCheck.reentrantCheck(onBoardingManager, local);
        }
      }
    }
    return (OnBoardingManager) local;
  }

  private HypnoNotificationManager hypnoNotificationManager() {
    Object local = hypnoNotificationManager;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = hypnoNotificationManager;
        if (local instanceof MemoizedSentinel) {
          // Takes the onBoardingManager lock and then the hypnoAlarmManager lock inside its own.
          // Nested locks here follow the dependency direction. A new dependency pointing back up
          // the chain would break that ordering.
          local = HypnoNotificationManagerModule_ProvideHypnoNotificationManagerFactory.provideHypnoNotificationManager(hypnoNotificationManagerModule, context(), preferenceManager(), onBoardingManager(), hypnoAlarmManager(), leftRightPairOfHypnoBleManager());
          hypnoNotificationManager = DoubleCheck.reentrantCheck(hypnoNotificationManager, local);
        }
      }
    }
    return (HypnoNotificationManager) local;
  }

  private ImageLoader imageLoader() {
    Object local = imageLoader;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = imageLoader;
        if (local instanceof MemoizedSentinel) {
          // Depends only on resourcesModule, so the first call nests no other locks.
          local = ResourcesModule_ProvideImageLoaderFactory.provideImageLoader(resourcesModule);
          imageLoader = DoubleCheck.reentrantCheck(imageLoader, local);
        }
      }
    }
    return (ImageLoader) local;
  }

  // Singleton bindings are created once, on first use, under double-checked locking.
  private SoundTrackManager soundTrackManager() {
    // Read the volatile field once. After the first creation this fast path returns without
    // locking.
    Object local = soundTrackManager;
    if (local instanceof MemoizedSentinel) {
      // The lock is the sentinel itself, so it is only contended until the real instance replaces
      // it.
      synchronized (local) {
        // Re-read under the lock: another thread may have finished creation while this one waited.
        local = soundTrackManager;
        if (local instanceof MemoizedSentinel) {
          local = SoundManagerModule_ProvideSoundTrackManagerFactory.provideSoundTrackManager(soundManagerModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
          // If creating this binding led back to this same method and stored a different instance,
          // DoubleCheck.reentrantCheck throws IllegalStateException rather than keep two
          // singletons.
          soundTrackManager = DoubleCheck.reentrantCheck(soundTrackManager, local);
        }
      }
    }
    return (SoundTrackManager) local;
  }

  private InternetConnectionManager internetConnectionManager() {
    Object local = internetConnectionManager;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = internetConnectionManager;
        if (local instanceof MemoizedSentinel) {
          // context() and deviceUtil() are resolved first and may run their own first-time
          // creation while this lock is held.
          local = InternetConnectionModule_ProvideInternetConnectionManagerFactory.provideInternetConnectionManager(internetConnectionModule, context(), deviceUtil());
          internetConnectionManager = DoubleCheck.reentrantCheck(internetConnectionManager, local);
        }
      }
    }
    return (InternetConnectionManager) local;
  }

  private ConnectedDeviceDataStore connectedDeviceDataStore() {
    Object local = connectedDeviceDataStore;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = connectedDeviceDataStore;
        if (local instanceof MemoizedSentinel) {
          // The data store also receives crashDataTracker().
          local = DatabaseModule_ProvideConnectedDataStoreFactory.provideConnectedDataStore(databaseModule, context(), crashDataTracker());
          connectedDeviceDataStore = DoubleCheck.reentrantCheck(connectedDeviceDataStore, local);
        }
      }
    }
    return (ConnectedDeviceDataStore) local;
  }

  private BleConnectionManager bleConnectionManager() {
    Object local = bleConnectionManager;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = bleConnectionManager;
        if (local instanceof MemoizedSentinel) {
          // This resolves eight other bindings, including connectedDeviceDataStore(), while
          // holding this binding's lock. Any of them that loops back to bleConnectionManager()
          // hits the reentrant check above.
          local = ConnectionManagerModule_ProvideConnectionManagerFactory.provideConnectionManager(connectionManagerModule, analyticsManager(), crashDataTracker(), preferenceManager(), updateManagerDelegator(), connectedDeviceDataStore(), leftRightPairOfHypnoBleManager(), boseBluetoothAdapter(), AlarmSettingsModule_ProvideClockFactory.provideClock(alarmSettingsModule));
          bleConnectionManager = DoubleCheck.reentrantCheck(bleConnectionManager, local);
        }
      }
    }
    return (BleConnectionManager) local;
  }

  /**
   * Not memoized: each call builds a new presenter. Only the dependencies that are memoized
   * themselves, such as soundTrackManager(), internetConnectionManager() and
   * bleConnectionManager(), are shared between presenters.
   */
  private Object presenter() {
    return PlaylistModule_ProvidePlaylistTransferPresenterFactory.providePlaylistTransferPresenter(playlistModule, urlProvider(), analyticsManager(), touchListener(), leftRightPairOfHypnoBleManager(), crashDataTracker(), preferenceManager(), onBoardingManager(), soundTrackManager(), soundRepository(), internetConnectionManager(), AlarmSettingsModule_ProvideClockFactory.provideClock(alarmSettingsModule), bleConnectionManager(), audioSettingsManager(), budAudioDistiller(), updateController(), mutableUpdateControllerModel());
  }

  private FirmwareUpdatingUiModel firmwareUpdatingUiModel() {
    Object local = firmwareUpdatingUiModel;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = firmwareUpdatingUiModel;
        if (local instanceof MemoizedSentinel) {
          // The factory takes no module instance and no arguments, so this binding depends on no
          // other binding.
          local = ScreensModule_ProvideFirmwareUpdatingUiModelFactory.provideFirmwareUpdatingUiModel();
          firmwareUpdatingUiModel = DoubleCheck.reentrantCheck(firmwareUpdatingUiModel, local);
        }
      }
    }
    return (FirmwareUpdatingUiModel) local;
  }

  private FirmwareUpdatingViewModel firmwareUpdatingViewModel() {
    // A new view model on every call. Sharing across instances only happens through dependencies
    // that are memoized, such as firmwareUpdatingUiModel().
    return new FirmwareUpdatingViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), leftRightPairOfHypnoBleManager(), mutableUpdateControllerModel(), mutableFumbleControllerModel(), firmwareUpdatingUiModel(), mutableUpdateControllerClientModel(), updateController());
  }

  // Providers are created lazily; the id selects the binding inside SwitchingProvider.
  private Provider<FirmwareUpdatingViewModel> firmwareUpdatingViewModelProvider() {
    Provider<FirmwareUpdatingViewModel> local = firmwareUpdatingViewModelProvider;
    if (local == null) {
      // Ids 0 to 10 are each used by exactly one provider method here. Reusing an id would make
      // two providers hand out the same view model type.
      local = new SwitchingProvider<>(0);
      firmwareUpdatingViewModelProvider = local;
    }
    return local;
  }

  private BatteryViewModelHelper batteryViewModelHelper() {
    // A new helper on every call, so BatteryTooLowViewModel and ChargeAndUpdateViewModel never
    // share a helper instance.
    return new BatteryViewModelHelper(leftRightPairOfHypnoBleManager(), onBoardingManager(), analyticsManager());
  }

  private BatteryTooLowViewModel batteryTooLowViewModel() {
    // Each instance gets its own helper from batteryViewModelHelper().
    return new BatteryTooLowViewModel(batteryViewModelHelper());
  }

  private Provider<BatteryTooLowViewModel> batteryTooLowViewModelProvider() {
    Provider<BatteryTooLowViewModel> local = batteryTooLowViewModelProvider;
    if (local == null) {
      local = new SwitchingProvider<>(1);
      batteryTooLowViewModelProvider = local;
    }
    return local;
  }

  private ChargeAndUpdateViewModel chargeAndUpdateViewModel() {
    return new ChargeAndUpdateViewModel(batteryViewModelHelper());
  }

  private Provider<ChargeAndUpdateViewModel> chargeAndUpdateViewModelProvider() {
    Provider<ChargeAndUpdateViewModel> local = chargeAndUpdateViewModelProvider;
    if (local == null) {
      local = new SwitchingProvider<>(2);
      chargeAndUpdateViewModelProvider = local;
    }
    return local;
  }

  private Provider<LearnMoreViewModel> learnMoreViewModelProvider() {
    Provider<LearnMoreViewModel> local = learnMoreViewModelProvider;
    if (local == null) {
      local = new SwitchingProvider<>(3);
      learnMoreViewModelProvider = local;
    }
    return local;
  }

  private DoNotDisturbPermissionChecker doNotDisturbPermissionChecker() {
    Object local = doNotDisturbPermissionChecker;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = doNotDisturbPermissionChecker;
        if (local instanceof MemoizedSentinel) {
          // doNotDisturbManager() and preferenceManager() may do their own first-time creation
          // while this lock is held.
          local = DoNotDisturbModule_ProvideDoNotDisturbPermissionCheckerFactory.provideDoNotDisturbPermissionChecker(doNotDisturbModule, context(), doNotDisturbManager(), preferenceManager());
          doNotDisturbPermissionChecker = DoubleCheck.reentrantCheck(doNotDisturbPermissionChecker, local);
        }
      }
    }
    return (DoNotDisturbPermissionChecker) local;
  }

  private DoNotDisturbPermissionsViewModel doNotDisturbPermissionsViewModel() {
    // The checker passed here is the memoized one. The manager and preferences are whatever their
    // own methods return.
    return new DoNotDisturbPermissionsViewModel(doNotDisturbPermissionChecker(), doNotDisturbManager(), preferenceManager());
  }

  private Provider<DoNotDisturbPermissionsViewModel> doNotDisturbPermissionsViewModelProvider() {
    Provider<DoNotDisturbPermissionsViewModel> local = doNotDisturbPermissionsViewModelProvider;
    if (local == null) {
      local = new SwitchingProvider<>(4);
      doNotDisturbPermissionsViewModelProvider = local;
    }
    return local;
  }

  private ReconnectingDialogViewModel reconnectingDialogViewModel() {
    // Rebuilt on every call, with only the BLE manager as a dependency.
    return new ReconnectingDialogViewModel(leftRightPairOfHypnoBleManager());
  }

  private Provider<ReconnectingDialogViewModel> reconnectingDialogViewModelProvider() {
    Provider<ReconnectingDialogViewModel> local = reconnectingDialogViewModelProvider;
    if (local == null) {
      local = new SwitchingProvider<>(5);
      reconnectingDialogViewModelProvider = local;
    }
    return local;
  }

  private BatteryViewModel batteryViewModel() {
    return new BatteryViewModel(leftRightPairOfHypnoBleManager(), preferenceManager());
  }

  private Provider<BatteryViewModel> batteryViewModelProvider() {
    Provider<BatteryViewModel> local = batteryViewModelProvider;
    if (local == null) {
      local = new SwitchingProvider<>(6);
      batteryViewModelProvider = local;
    }
    return local;
  }

  private DashboardNavigationViewModel dashboardNavigationViewModel() {
    // This view model takes no BLE manager, unlike most of the others here.
    return new DashboardNavigationViewModel(preferenceManager(), deviceUtil(), analyticsManager());
  }

  private Provider<DashboardNavigationViewModel> dashboardNavigationViewModelProvider() {
    Provider<DashboardNavigationViewModel> local = dashboardNavigationViewModelProvider;
    if (local == null) {
      local = new SwitchingProvider<>(7);
      dashboardNavigationViewModelProvider = local;
    }
    return local;
  }

  private DashBoardStateViewModel dashBoardStateViewModel() {
    // updateController() is memoized, so every dashboard state view model shares the same
    // controller.
    return new DashBoardStateViewModel(leftRightPairOfHypnoBleManager(), updateController());
  }

  private Provider<DashBoardStateViewModel> dashBoardStateViewModelProvider() {
    Provider<DashBoardStateViewModel> local = dashBoardStateViewModelProvider;
    if (local == null) {
      local = new SwitchingProvider<>(8);
      dashBoardStateViewModelProvider = local;
    }
    return local;
  }

  private ProductDeleteController productDeleteController() {
    Object local = productDeleteController;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = productDeleteController;
        if (local instanceof MemoizedSentinel) {
          // This factory takes no module instance. Its three dependencies are resolved in argument
          // order while this lock is held.
          local = ProductModule_ProvideProductDeleteControllerFactory.provideProductDeleteController(leftRightPairOfHypnoBleManager(), hypnoBudFileManager(), mutableProductTumbleControllerModel());
          productDeleteController = DoubleCheck.reentrantCheck(productDeleteController, local);
        }
      }
    }
    return (ProductDeleteController) local;
  }

  private SoundInfoViewModel soundInfoViewModel() {
    // Every SoundInfoViewModel gets the same productDeleteController() instance. It is created on
    // the first request, possibly from this call.
    return new SoundInfoViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), leftRightPairOfHypnoBleManager(), urlProvider(), productDeleteController(), tumbleManager(), autoUpdateResources(), budAudioDistiller());
  }

  private Provider<SoundInfoViewModel> soundInfoViewModelProvider() {
    Provider<SoundInfoViewModel> local = soundInfoViewModelProvider;
    if (local == null) {
      local = new SwitchingProvider<>(9);
      soundInfoViewModelProvider = local;
    }
    return local;
  }

  private Provider<ConfirmUpdateViewModel> confirmUpdateViewModelProvider() {
    Provider<ConfirmUpdateViewModel> local = confirmUpdateViewModelProvider;
    if (local == null) {
      // Id 10 has no matching private creation method shown here. The view model is built inside
      // SwitchingProvider for that id.
      local = new SwitchingProvider<>(10);
      confirmUpdateViewModelProvider = local;
    }
    return local;
  }

  private DebugController debugController() {
    // A new controller on every call. Only the BLE manager passed in is shared with other users.
    return new DebugController(leftRightPairOfHypnoBleManager());
  }

  private ShortcutManager shortcutManager() {
    Object local = shortcutManager;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = shortcutManager;
        if (local instanceof MemoizedSentinel) {
          // The shortcut manager needs only the context, so its first creation does not depend on
          // any other binding in this class.
          local = ShortcutModule_ProvideShortcutUtilFactory.provideShortcutUtil(shortcutModule, context());
          shortcutManager = DoubleCheck.reentrantCheck(shortcutManager, local);
        }
      }
    }
    return (ShortcutManager) local;
  }

  private DeviceVersionRepository deviceVersionRepository() {
    Object local = deviceVersionRepository;
    if (local instanceof MemoizedSentinel) {
      // Each scoped field starts as its own MemoizedSentinel, and that sentinel is also the lock,
      // so different bindings never block each other. The field is re-read under the lock because
      // another thread may have finished the creation while this one waited.
      synchronized (local) {
        local = deviceVersionRepository;
        if (local instanceof MemoizedSentinel) {
          local = DeviceModule_ProvideDeviceVersionRepositoryFactory.provideDeviceVersionRepository(new DeviceVersionFetcher());
          // reentrantCheck stores the result; if building this value recursively asked for the
          // same binding and got a different instance, it throws IllegalStateException instead of
          // keeping two copies.
          deviceVersionRepository = DoubleCheck.reentrantCheck(deviceVersionRepository, local);
        }
      }
    }
    return (DeviceVersionRepository) local;
  }

  // This is unscoped: every call makes a new AudioFeatureRepository, but all of them share the
  // single scoped DeviceVersionRepository.
  private AudioFeatureRepository audioFeatureRepository() {
    return new AudioFeatureRepository(deviceVersionRepository());
  }

  // This is unscoped, so each caller, such as debugViewModel(), gets its own SyncController and
  // its own AudioFeatureRepository.
  private SyncController syncController() {
    return new SyncController(audioFeatureRepository());
  }

  private ConnectedDeviceRepository connectedDeviceRepository() {
    Object local = connectedDeviceRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = connectedDeviceRepository;
        if (local instanceof MemoizedSentinel) {
          local = new ConnectedDeviceRepository();
          connectedDeviceRepository = DoubleCheck.reentrantCheck(connectedDeviceRepository, local);
        }
      }
    }
    return (ConnectedDeviceRepository) local;
  }

  private PlaybackController playbackController() {
    // The clock is requested from the module on every call rather than cached here. The
    // ConnectedDeviceRepository is the shared scoped one.
    return new PlaybackController(AlarmSettingsModule_ProvideClockFactory.provideClock(alarmSettingsModule), connectedDeviceRepository());
  }

  private PlayPauseController playPauseController() {
    // This builds a second, separate PlaybackController. It is not the one debugViewModel()
    // receives from playbackController().
    return new PlayPauseController(playbackController());
  }

  private DebugViewModel debugViewModel() {
    // Every call builds a new DebugViewModel with fresh unscoped collaborators, while the scoped
    // ones are shared.
    return new DebugViewModel(leftRightPairOfHypnoBleManager(), debugController(), cache(), crashDataTracker(), sharedPreferences(), shortcutManager(), hypnoBudFileManager(), preferenceManager(), mutableTrackerRepository(), deviceVersionRepository(), syncController(), playbackController(), playPauseController(), connectedDeviceRepository());
  }

  private Provider<DebugViewModel> debugViewModelProvider() {
    Object local = debugViewModelProvider;
    // The null check has no lock, so racing callers can see different provider objects for the
    // same view model.
    if (local == null) {
      local = new SwitchingProvider<>(11);
      debugViewModelProvider = (Provider<DebugViewModel>) local;
    }
    return (Provider<DebugViewModel>) local;
  }

  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    // The map holds providers rather than instances, so each view model is built only when the
    // factory asks for it. The expected size of 12 matches the 12 entries. ImmutableMap's build
    // throws on a duplicate key, so adding a view model class twice fails here.
    return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builderWithExpectedSize(12).put(FirmwareUpdatingViewModel.class, (Provider) firmwareUpdatingViewModelProvider()).put(BatteryTooLowViewModel.class, (Provider) batteryTooLowViewModelProvider()).put(ChargeAndUpdateViewModel.class, (Provider) chargeAndUpdateViewModelProvider()).put(LearnMoreViewModel.class, (Provider) learnMoreViewModelProvider()).put(DoNotDisturbPermissionsViewModel.class, (Provider) doNotDisturbPermissionsViewModelProvider()).put(ReconnectingDialogViewModel.class, (Provider) reconnectingDialogViewModelProvider()).put(BatteryViewModel.class, (Provider) batteryViewModelProvider()).put(DashboardNavigationViewModel.class, (Provider) dashboardNavigationViewModelProvider()).put(DashBoardStateViewModel.class, (Provider) dashBoardStateViewModelProvider()).put(SoundInfoViewModel.class, (Provider) soundInfoViewModelProvider()).put(ConfirmUpdateViewModel.class, (Provider) confirmUpdateViewModelProvider()).put(DebugViewModel.class, (Provider) debugViewModelProvider()).build();
  }

  private ViewModelFactory viewModelFactory() {
    Object local = viewModelFactory;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = viewModelFactory;
        if (local instanceof MemoizedSentinel) {
          // The class-to-provider map is built once, inside the scoped factory. A view model added
          // later must be put into the map above.
          local = new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
          viewModelFactory = DoubleCheck.reentrantCheck(viewModelFactory, local);
        }
      }
    }
    return (ViewModelFactory) local;
  }

  private AlarmSettingsMVP.Model model() {
    return AlarmSettingsModule_ProvideAlarmSettingsModelFactory.provideAlarmSettingsModel(alarmSettingsModule, alarmDataStore(), soundRepository());
  }

  // This is unscoped: each presenter that takes a PreviewManager gets its own instance built over
  // the shared budAudioDistiller().
  private PreviewManager previewManager() {
    return PreviewManagerModule_ProvidePreviewManagerFactory.providePreviewManager(previewManagerModule, budAudioDistiller());
  }

  // This is unscoped, so every request gets a new AlarmSettings presenter and a new model.
  private AlarmSettingsMVP.Presenter presenter2() {
    return AlarmSettingsModule_ProvideAlarmSettingsPresenterFactory.provideAlarmSettingsPresenter(alarmSettingsModule, model(), analyticsManager(), touchListener(), context(), AlarmSettingsModule_ProvideClockFactory.provideClock(alarmSettingsModule), leftRightPairOfHypnoBleManager(), hypnoAlarmManager(), previewManager(), remoteNotification());
  }

  private AlarmPopOutMVP.Presenter presenter3() {
    Object local = presenter;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = presenter;
        if (local instanceof MemoizedSentinel) {
          // The AlarmPopOut presenter is scoped, so every caller shares one instance and the state
          // it holds.
          local = AlarmPopOutModule_ProvideAlarmPopoutPresenterFactory.provideAlarmPopoutPresenter(alarmPopOutModule, analyticsManager(), touchListener(), hypnoAlarmManager(), AlarmSettingsModule_ProvideClockFactory.provideClock(alarmSettingsModule), leftRightPairOfHypnoBleManager(), hypnoNotificationManager());
          presenter = DoubleCheck.reentrantCheck(presenter, local);
        }
      }
    }
    return (AlarmPopOutMVP.Presenter) local;
  }

  private AlarmSoundsMVP.Model model2() {
    return AlarmSoundsModule_ProvideAlarmSoundsModelFactory.provideAlarmSoundsModel(alarmSoundsModule, soundRepository());
  }

  private AlarmSoundsMVP.Presenter presenter4() {
    return AlarmSoundsModule_ProvideAlarmSoundsPresenterFactory.provideAlarmSoundsPresenter(alarmSoundsModule, model2(), analyticsManager(), leftRightPairOfHypnoBleManager(), touchListener(), previewManager(), preferenceManager(), crashDataTracker(), AlarmSettingsModule_ProvideClockFactory.provideClock(alarmSettingsModule));
  }

  private AlarmViewMVP.Presenter presenter5() {
    return AlarmViewModule_ProvideAlarmViewPresenterFactory.provideAlarmViewPresenter(alarmViewModule, analyticsManager(), touchListener(), hypnoAlarmManager(), AlarmSettingsModule_ProvideClockFactory.provideClock(alarmSettingsModule), leftRightPairOfHypnoBleManager(), remoteNotification());
  }

  private AlertsAppMVP.Presenter presenter6() {
    Object local = presenter2;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = presenter2;
        if (local instanceof MemoizedSentinel) {
          // The AlertsApp presenter is scoped and is built on first use. Its dependencies are
          // resolved at that point, while this binding's lock is held.
          local = AlertsAppModule_ProvideAlertsAppPresenterFactory.provideAlertsAppPresenter(alertsAppModule, analyticsManager(), touchListener(), leftRightPairOfHypnoBleManager(), onBoardingManager(), previewManager(), preferenceManager(), crashDataTracker(), soundTrackManager(), tumbleManager(), AlarmSettingsModule_ProvideClockFactory.provideClock(alarmSettingsModule), soundRepository(), bleConnectionManager(), updateController(), mutableUpdateControllerModel());
          presenter2 = DoubleCheck.reentrantCheck(presenter2, local);
        }
      }
    }
    return (AlertsAppMVP.Presenter) local;
  }

  private Map<BoseBluetoothDevice, Integer> mapOfBoseBluetoothDeviceAndInteger() {
    Object local = mapOfBoseBluetoothDeviceAndInteger;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = mapOfBoseBluetoothDeviceAndInteger;
        if (local instanceof MemoizedSentinel) {
          // The failure-counter map is scoped, so every Connecting presenter from presenter7()
          // reads and updates the same map.
          local = ScannerModule_ProvideFailureCounterFactory.provideFailureCounter(scannerModule);
          mapOfBoseBluetoothDeviceAndInteger = DoubleCheck.reentrantCheck(mapOfBoseBluetoothDeviceAndInteger, local);
        }
      }
    }
    return (Map<BoseBluetoothDevice, Integer>) local;
  }

  private DeviceForgetter deviceForgetter() {
    // This is unscoped: model3() and presenter7() each get a separate DeviceForgetter over the
    // same scoped data store and file manager.
    return new DeviceForgetter(connectedDeviceDataStore(), hypnoBudFileManager());
  }

  private ConnectingMVP.Presenter presenter7() {
    // This is unscoped: each call makes a new Connecting presenter, but they share the scoped
    // failure counter and update controller.
    return ConnectingModule_ProvideConnectingPresenterFactory.provideConnectingPresenter(connectingModule, analyticsManager(), crashDataTracker(), touchListener(), leftRightPairOfHypnoBleManager(), boseBluetoothAdapter(), mapOfBoseBluetoothDeviceAndInteger(), AlarmSettingsModule_ProvideClockFactory.provideClock(alarmSettingsModule), autoUpdateResources(), updateController(), mutableUpdateControllerModel(), deviceForgetter());
  }

  private DashBoardMVP.Model model3() {
    return DashBoardModule_ProvideDashBoardModelFactory.provideDashBoardModel(connectedDeviceDataStore(), deviceForgetter());
  }

  private AlarmController alarmController() {
    // This is unscoped, so presenter8() receives a fresh AlarmController on every call.
    return HypnoAlarmManagerModule_ProvideAlarmControllerFactory.provideAlarmController(hypnoAlarmManagerModule, hypnoAlarmManager(), leftRightPairOfHypnoBleManager(), budAudioDistiller(), AlarmSettingsModule_ProvideClockFactory.provideClock(alarmSettingsModule));
  }

  private DeviceRepository deviceRepository() {
    Object local = deviceRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = deviceRepository;
        if (local instanceof MemoizedSentinel) {
          // The DeviceRepository is created once, on first use, and needs the application context,
          // the connected-device data store and the BLE manager pair to exist by then.
          local = DatabaseModule_ProvideDeviceRepositoryFactory.provideDeviceRepository(databaseModule, context(), connectedDeviceDataStore(), leftRightPairOfHypnoBleManager());
          deviceRepository = DoubleCheck.reentrantCheck(deviceRepository, local);
        }
      }
    }
    return (DeviceRepository) local;
  }

  private DashBoardMVP.Presenter presenter8() {
    // This is unscoped: every call builds a new dashboard presenter, model, DeviceForgetter and
    // AlarmController, along with the scoped singletons.
    return DashBoardModule_ProvideDashBoardPresenterFactory.provideDashBoardPresenter(analyticsManager(), touchListener(), model3(), config(), audioSettingsManager(), onBoardingManager(), soundTrackManager(), leftRightPairOfHypnoBleManager(), hypnoAlarmManager(), hypnoNotificationManager(), crashDataTracker(), preferenceManager(), AlarmSettingsModule_ProvideClockFactory.provideClock(alarmSettingsModule), soundRepository(), hypnoBudFileManager(), bleConnectionManager(), deviceUtil(), budAudioDistiller(), updateController(), mutableUpdateControllerModel(), productTumbleController(), mutableProductTumbleControllerModel(), remoteNotification(), alarmController(), shortcutManager(), deviceRepository());
  }

  /**
   * Returns the single DashboardBridge of this component, creating it on the first call. All the
   * memoized getters below follow this same double-checked locking shape.
   */
  private DashboardBridge dashboardBridge() {
    // Read the volatile field once into a local, so the check and the returned value come from the
    // same read.
    Object local = dashboardBridge;
    if (local instanceof MemoizedSentinel) {
      // The lock is this field's own sentinel, so each singleton has a separate lock and building
      // one does not block callers of another. Once the field holds the real value, later callers
      // never reach this block.
      synchronized (local) {
        // Re-read under the lock, because another thread may have finished creating the value
        // while this one waited.
        local = dashboardBridge;
        if (local instanceof MemoizedSentinel) {
          local = new DashboardBridge();
          // reentrantCheck throws IllegalStateException if creating the value recursively stored a
          // different instance in this field. If the stored instance is the same one, it is kept.
          // A plain assignment would let two instances escape.
          dashboardBridge = DoubleCheck.reentrantCheck(dashboardBridge, local);
        }
      }
    }
    return (DashboardBridge) local;
  }

  /**
   * Unscoped, so each call builds a new presenter around the shared singletons. The clock is
   * requested from AlarmSettingsModule on every call because nothing in this class caches it.
   */
  private MySoundsMVP.Presenter presenter9() {
    return MySoundsModule_ProvideMySoundsPresenterFactory.provideMySoundsPresenter(soundRepository(), leftRightPairOfHypnoBleManager(), analyticsManager(), touchListener(), AlarmSettingsModule_ProvideClockFactory.provideClock(alarmSettingsModule));
  }

  /**
   * Arguments go positionally to the module's provide method, so their order must follow its
   * parameter list.
   */
  private ProductPreviewScreenMVP.Presenter presenter10() {
    return ProductPreviewScreenModule_ProvideProductPreviewPresenterFactory.provideProductPreviewPresenter(productPreviewScreenModule, analyticsManager(), tumbleManager(), touchListener(), leftRightPairOfHypnoBleManager(), crashDataTracker(), preferenceManager(), onBoardingManager(), soundTrackManager(), fileDownloader(), AlarmSettingsModule_ProvideClockFactory.provideClock(alarmSettingsModule), bleConnectionManager(), updateController(), mutableUpdateControllerModel());
  }

  /**
   * The return type is Object, so callers of this method get no compile-time presenter type.
   */
  private Object presenter11() {
    return SoundSettingsModule_ProvideSoundSettingsPresenterFactory.provideSoundSettingsPresenter(soundSettingsModule, analyticsManager(), touchListener(), config(), leftRightPairOfHypnoBleManager(), audioSettingsManager(), soundRepository(), preferenceManager(), autoUpdateResources(), AlarmSettingsModule_ProvideClockFactory.provideClock(alarmSettingsModule));
  }

  private Object presenter12() {
    return PlaceBudsInCaseModule_ProvidePlaceBudsPresenterFactory.providePlaceBudsPresenter(placeBudsInCaseModule, analyticsManager(), touchListener(), onBoardingManager(), soundTrackManager(), leftRightPairOfHypnoBleManager(), AlarmSettingsModule_ProvideClockFactory.provideClock(alarmSettingsModule), bleConnectionManager(), updateController(), mutableUpdateControllerModel(), crashDataTracker(), preferenceManager());
  }

  private Object presenter13() {
    return PhoneFreeModeSelectSoundModule_ProvideMaskingSoundsPresenterFactory.provideMaskingSoundsPresenter(phoneFreeModeSelectSoundModule, analyticsManager(), touchListener(), config(), leftRightPairOfHypnoBleManager(), audioSettingsManager(), preferenceManager(), soundRepository(), AlarmSettingsModule_ProvideClockFactory.provideClock(alarmSettingsModule), budAudioDistiller());
  }

  private Object presenter14() {
    return PhoneFreeModeSettingsModule_ProvidePhoneFreeModeSettingsPresenterFactory.providePhoneFreeModeSettingsPresenter(phoneFreeModeSettingsModule, analyticsManager(), touchListener(), config(), leftRightPairOfHypnoBleManager(), audioSettingsManager(), soundRepository(), preferenceManager(), autoUpdateResources(), AlarmSettingsModule_ProvideClockFactory.provideClock(alarmSettingsModule), deviceUtil(), budAudioDistiller());
  }

  private EditDeviceNameMVP.Presenter presenter15() {
    return EditDeviceNameModule_ProvidePresenterFactory.providePresenter(editDeviceNameModule, analyticsManager(), touchListener(), leftRightPairOfHypnoBleManager(), onBoardingManager(), soundTrackManager(), AlarmSettingsModule_ProvideClockFactory.provideClock(alarmSettingsModule), bleConnectionManager(), updateController(), mutableUpdateControllerModel(), crashDataTracker(), preferenceManager());
  }

  /**
   * Unscoped, so each call returns a new model, but every model shares the one
   * connectedDeviceDataStore.
   */
  private SearchingMVP.Model model4() {
    return SearchingModule_ProvideSearchingModelFactory.provideSearchingModel(searchingModule, connectedDeviceDataStore());
  }

  /**
   * Unscoped, so each call asks ScannerModule for a scanner. In this class its only caller is
   * scanManager(), which caches the result, so this path builds at most one scanner.
   */
  private DrowsyBleScanner drowsyBleScanner() {
    return ScannerModule_ProvideBleScannerFactory.provideBleScanner(scannerModule, boseBluetoothAdapter(), config());
  }

  /**
   * Holds the single ScanManager. The scanner and crash tracker are resolved inside this lock.
   */
  private ScanManager scanManager() {
    Object local = scanManager;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = scanManager;
        if (local instanceof MemoizedSentinel) {
          // Each dependency getter may take its own sentinel's lock, so nested creation holds
          // several locks at once, acquired in dependency order.
          local = ScannerModule_ProvideScanManagerFactory.provideScanManager(scannerModule, drowsyBleScanner(), crashDataTracker());
          scanManager = DoubleCheck.reentrantCheck(scanManager, local);
        }
      }
    }
    return (ScanManager) local;
  }

  private SearchingMVP.Presenter presenter16() {
    return SearchingModule_ProvideSearchingPresenterFactory.provideSearchingPresenter(searchingModule, model4(), analyticsManager(), crashDataTracker(), touchListener(), permissionManager(), scanManager(), config(), hypnoNotificationManager(), leftRightPairOfHypnoBleManager(), AlarmSettingsModule_ProvideClockFactory.provideClock(alarmSettingsModule));
  }

  /**
   * The first call also forces creation of downloadManager, imageLoader and the other singletons
   * listed below, all while this lock is held.
   */
  private TakeoverManager takeoverManager() {
    Object local = takeoverManager;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = takeoverManager;
        if (local instanceof MemoizedSentinel) {
          local = TakeoverModule_ProvideTakeoverManagerFactory.provideTakeoverManager(takeoverModule, sharedPreferences(), downloadManager(), context(), config(), imageLoader(), preferenceManager());
          takeoverManager = DoubleCheck.reentrantCheck(takeoverManager, local);
        }
      }
    }
    return (TakeoverManager) local;
  }

  /**
   * The single non-cacheable OkHttpClient, used here only by discoveryService. Each OkHttpClient
   * carries its own connection pool and dispatcher, so sharing one instance keeps those resources
   * single.
   */
  private OkHttpClient namedOkHttpClient3() {
    Object local = namedOkHttpClient3;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = namedOkHttpClient3;
        if (local instanceof MemoizedSentinel) {
          local = OkHttpModule_ProvideNonCacheableHttpClientFactory.provideNonCacheableHttpClient(okHttpModule, context());
          namedOkHttpClient3 = DoubleCheck.reentrantCheck(namedOkHttpClient3, local);
        }
      }
    }
    return (OkHttpClient) local;
  }

  private DiscoveryService discoveryService() {
    Object local = discoveryService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = discoveryService;
        if (local instanceof MemoizedSentinel) {
          // Creating the service first creates the HTTP client, so both locks are held during that
          // step.
          local = NetworkServiceModule_ProvideDiscoveryServiceFactory.provideDiscoveryService(networkServiceModule, namedOkHttpClient3(), urlProvider());
          discoveryService = DoubleCheck.reentrantCheck(discoveryService, local);
        }
      }
    }
    return (DiscoveryService) local;
  }

  /**
   * This repository depends on discoveryService, so its first call can build the repository, the
   * service and the HTTP client in one chain.
   */
  private DiscoveryRepository discoveryRepository() {
    Object local = discoveryRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = discoveryRepository;
        if (local instanceof MemoizedSentinel) {
          local = RepositoryModule_ProvideDiscoveryRepositoryFactory.provideDiscoveryRepository(repositoryModule, discoveryService(), urlProvider(), preferenceManager(), autoUpdateResources());
          discoveryRepository = DoubleCheck.reentrantCheck(discoveryRepository, local);
        }
      }
    }
    return (DiscoveryRepository) local;
  }

  /**
   * Unscoped, so each call returns a new mapper. Its only caller here is startupRepository(),
   * which caches its result, so a single mapper stays alive through it.
   */
  private BluetoothCacheMapper bluetoothCacheMapper() {
    return new BluetoothCacheMapper(boseBluetoothAdapter(), deviceRepository());
  }

  /**
   * Holds the single StartupRepository and, through it, the one BluetoothCacheMapper built for it.
   */
  private StartupRepository startupRepository() {
    Object local = startupRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = startupRepository;
        if (local instanceof MemoizedSentinel) {
          local = SearchingModule_ProvideStartupRepositoryFactory.provideStartupRepository(searchingModule, bluetoothCacheMapper(), leftRightPairOfHypnoBleManager(), onBoardingManager());
          startupRepository = DoubleCheck.reentrantCheck(startupRepository, local);
        }
      }
    }
    return (StartupRepository) local;
  }

  /**
   * The first call here triggers creation of every listed singleton that has not been built yet,
   * including discoveryRepository and its HTTP chain.
   */
  private SplashMVP.Presenter presenter17() {
    return SplashModule_ProvideSplashPresenterFactory.provideSplashPresenter(splashModule, analyticsManager(), touchListener(), takeoverManager(), trackerManager(), hypnoAlarmManager(), hypnoNotificationManager(), preferenceManager(), connectedDeviceDataStore(), onBoardingManager(), discoveryRepository(), remoteNotification(), AlarmSettingsModule_ProvideClockFactory.provideClock(alarmSettingsModule), fileLogger(), leftRightPairOfHypnoBleManager(), startupRepository(), bleConnectionManager());
  }

  /**
   * Unscoped, so each call returns a new settings presenter over the shared managers.
   */
  private ProductSettingsMVP.Presenter presenter18() {
    return ProductSettingsModule_ProvideSettingsPresenterFactory.provideSettingsPresenter(productSettingsModule, analyticsManager(), touchListener(), audioSettingsManager(), onBoardingManager(), soundTrackManager(), leftRightPairOfHypnoBleManager(), hypnoNotificationManager(), preferenceManager(), crashDataTracker(), hypnoAlarmManager(), autoUpdateResources(), AlarmSettingsModule_ProvideClockFactory.provideClock(alarmSettingsModule), bleConnectionManager(), updateController(), mutableUpdateControllerModel(), remoteNotification());
  }

  private ComfortGuideMVP.Presenter presenter19() {
    return ComfortGuideModule_ProvideSettingsPresenterFactory.provideSettingsPresenter(comfortGuideModule, analyticsManager(), touchListener(), AlarmSettingsModule_ProvideClockFactory.provideClock(alarmSettingsModule));
  }

  private ProductInfoMVP.Presenter presenter20() {
    return ProductInfoModule_ProvideProductInfoPresenterFactory.provideProductInfoPresenter(productInfoModule, analyticsManager(), touchListener(), leftRightPairOfHypnoBleManager(), AlarmSettingsModule_ProvideClockFactory.provideClock(alarmSettingsModule), mutableUpdateControllerModel());
  }

  private Object presenter21() {
    return ProductTutorialsModule_ProvideProductTutorialsPresenterFactory.provideProductTutorialsPresenter(productTutorialsModule, analyticsManager(), touchListener(), AlarmSettingsModule_ProvideClockFactory.provideClock(alarmSettingsModule));
  }

  private SoundTransferLetsBeginMVP.Presenter presenter22() {
    return SoundTransferLetsBeginModule_ProvideSoundTransferLetsBeginPresenterFactory.provideSoundTransferLetsBeginPresenter(soundTransferLetsBeginModule, analyticsManager(), leftRightPairOfHypnoBleManager(), touchListener(), onBoardingManager(), soundTrackManager(), AlarmSettingsModule_ProvideClockFactory.provideClock(alarmSettingsModule), bleConnectionManager(), updateController(), mutableUpdateControllerModel(), crashDataTracker(), preferenceManager());
  }

  /**
   * Returns Object, like the other untyped presenter methods. Callers get no compile-time
   * presenter type.
   */
  private Object presenter23() {
    return ProductRemoveModule_ProvideProductRemovePresenterFactory.provideProductRemovePresenter(productRemoveModule, analyticsManager(), touchListener(), soundRepository(), leftRightPairOfHypnoBleManager(), onBoardingManager(), soundTrackManager(), fileDownloader(), AlarmSettingsModule_ProvideClockFactory.provideClock(alarmSettingsModule), bleConnectionManager(), updateController(), mutableUpdateControllerModel(), crashDataTracker(), preferenceManager(), budAudioDistiller());
  }

  /**
   * Not cached: every call builds a new preview presenter, while the singletons passed in are
   * shared with the rest of the app.
   */
  private SoundCategoryMVP.Presenter presenter24() {
    return SoundCategoryModule_ProvideSoundPreviewPresenterFactory.provideSoundPreviewPresenter(soundCategoryModule, analyticsManager(), touchListener(), leftRightPairOfHypnoBleManager(), crashDataTracker(), preferenceManager(), onBoardingManager(), soundTrackManager(), fileDownloader(), internetConnectionManager(), AlarmSettingsModule_ProvideClockFactory.provideClock(alarmSettingsModule), bleConnectionManager(), soundRepository(), updateController(), mutableProductTumbleControllerModel(), mutableUpdateControllerModel());
  }

  /**
   * Not cached: each call returns a new library presenter built over the same shared singletons.
   */
  private SoundLibraryPreviewMVP.Presenter presenter25() {
    return SoundCategoryModule_ProvideSoundLibraryPresenterFactory.provideSoundLibraryPresenter(soundCategoryModule, analyticsManager(), leftRightPairOfHypnoBleManager(), touchListener(), onBoardingManager(), soundTrackManager(), AlarmSettingsModule_ProvideClockFactory.provideClock(alarmSettingsModule), soundRepository(), crashDataTracker(), preferenceManager(), bleConnectionManager(), updateController(), mutableUpdateControllerModel());
  }

  /**
   * Rebuilt on every call from the shared BLE manager pair. Only the pair is shared, not the
   * result.
   */
  private LeftRightPair<HardwareProduct> leftRightPairOfHardwareProduct() {
    return HypnoAlarmManagerModule_ProvideHardwareProductsFactory.provideHardwareProducts(hypnoAlarmManagerModule, leftRightPairOfHypnoBleManager());
  }

  private SleepPlanRepository sleepPlanRepository() {
    Object local = sleepPlanRepository;
    if (local instanceof MemoizedSentinel) {
      // Locking on the sentinel read from this field gives each lazy field its own lock, so
      // building one singleton never blocks another. The second read under the lock stops two
      // threads that both saw the sentinel from building two repositories.
      synchronized (local) {
        local = sleepPlanRepository;
        if (local instanceof MemoizedSentinel) {
          local = new SleepPlanRepository();
          // If building the value re-entered this getter and stored a different object,
          // reentrantCheck throws IllegalStateException instead of keeping two instances.
          sleepPlanRepository = DoubleCheck.reentrantCheck(sleepPlanRepository, local);
        }
      }
    }
    return (SleepPlanRepository) local;
  }

  /**
   * A new presenter per call, so each injected BluetoothLeService gets its own presenter.
   */
  private BleServiceMvp.Presenter presenter26() {
    return BleServiceModule_ProvideBleServicePresenterFactory.provideBleServicePresenter(bleServiceModule, analyticsManager(), touchListener(), bleConnectionManager(), scanManager(), leftRightPairOfHypnoBleManager(), AlarmSettingsModule_ProvideClockFactory.provideClock(alarmSettingsModule));
  }

  @Override
  public void injectHypnoApp(HypnoApp hypnoApp) {
    injectHypnoApp2(hypnoApp);
  }

  /**
   * Built once, on the first call. The action handler and the view updater receive the same
   * distiller, media session and sound repository instances.
   */
  @Override
  public WidgetActionHandler getActionHandler() {
    Object local = widgetActionHandler;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = widgetActionHandler;
        if (local instanceof MemoizedSentinel) {
          local = WidgetModule_ProvideWidgetActionHandlerFactory.provideWidgetActionHandler(budAudioDistiller(), leftRightPairOfHypnoBleManager(), touchListener(), soundRepository(), boseMediaSession());
          widgetActionHandler = DoubleCheck.reentrantCheck(widgetActionHandler, local);
        }
      }
    }
    return (WidgetActionHandler) local;
  }

  @Override
  public WidgetViewUpdater getViewUpdater() {
    Object local = widgetViewUpdater;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = widgetViewUpdater;
        if (local instanceof MemoizedSentinel) {
          local = WidgetModule_ProvideWidgetViewUpdaterFactory.provideWidgetViewUpdater(context(), budAudioDistiller(), leftRightPairOfHypnoBleManager(), soundRepository(), boseMediaSession());
          widgetViewUpdater = DoubleCheck.reentrantCheck(widgetViewUpdater, local);
        }
      }
    }
    return (WidgetViewUpdater) local;
  }

  @Override
  public void injectTextMessageListeners(TextMessageListeners textMessageListeners) {
    injectTextMessageListeners2(textMessageListeners);
  }

  @Override
  public void injectPhoneStatusListeners(PhoneStatusListeners phoneStatusListeners) {
    injectPhoneStatusListeners2(phoneStatusListeners);
  }

  @Override
  public void injectAlarmBootCompletedReceiver(AlarmBootCompletedReceiver alarmBootCompletedReceiver) {
    injectAlarmBootCompletedReceiver2(alarmBootCompletedReceiver);
  }

  /**
   * Returns a new builder on every call, and each builder makes its own retained component.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder();
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder();
  }

  /**
   * Each getter builds its singleton on first use. If nothing asked for them earlier, this is also
   * the order in which these objects are first created.
   */
  private HypnoApp injectHypnoApp2(HypnoApp instance) {
    HypnoApp_MembersInjector.injectLeftSettingsLogger(instance, namedSettingsLogger());
    HypnoApp_MembersInjector.injectRightSettingsLogger(instance, namedSettingsLogger2());
    HypnoApp_MembersInjector.injectPreferenceManager(instance, preferenceManager());
    HypnoApp_MembersInjector.injectRemoteNotification(instance, remoteNotification());
    HypnoApp_MembersInjector.injectProductTumbleController(instance, productTumbleController());
    return instance;
  }

  private TextMessageListeners injectTextMessageListeners2(TextMessageListeners instance) {
    TextMessageListeners_MembersInjector.injectBleManagers(instance, leftRightPairOfHypnoBleManager());
    TextMessageListeners_MembersInjector.injectDoNotDisturbManager(instance, doNotDisturbManager());
    return instance;
  }

  private PhoneStatusListeners injectPhoneStatusListeners2(PhoneStatusListeners instance) {
    PhoneStatusListeners_MembersInjector.injectDoNotDisturbManager(instance, doNotDisturbManager());
    PhoneStatusListeners_MembersInjector.injectPhoneCallPresenter(instance, phoneCallPresenter());
    PhoneStatusListeners_MembersInjector.injectBleManagers(instance, leftRightPairOfHypnoBleManager());
    PhoneStatusListeners_MembersInjector.injectLastCallManager(instance, lastCallManager());
    PhoneStatusListeners_MembersInjector.injectDoNotDisturbEventManager(instance, doNotDisturbEventManager());
    PhoneStatusListeners_MembersInjector.injectCrashDataTracker(instance, crashDataTracker());
    return instance;
  }

  /**
   * The receiver gets the same alarm manager instance that AlarmService receives.
   */
  private AlarmBootCompletedReceiver injectAlarmBootCompletedReceiver2(
      AlarmBootCompletedReceiver instance) {
    AlarmBootCompletedReceiver_MembersInjector.injectHypnoAlarmManager(instance, hypnoAlarmManager());
    return instance;
  }

  /**
   * Holds the module instances the component can be built with, one field per module type.
   */
  public static final class Builder {
    /**
     * Holds whatever was passed to applicationContextModule(). That module is the Hilt module that
     * supplies the application Context.
     */
    private ApplicationContextModule applicationContextModule;

    private ApplicationModule applicationModule;

    private PreferenceModule preferenceModule;

    private AudioModule audioModule;

    private TrackerModule trackerModule;

    private TakeoverModule takeoverModule;

    private AlarmSettingsModule alarmSettingsModule;

    private AlarmPopOutModule alarmPopOutModule;

    private AlarmSoundsModule alarmSoundsModule;

    private AlarmViewModule alarmViewModule;

    private AlertsAppModule alertsAppModule;

    private SharedPreferencesModule sharedPreferencesModule;

    private RepositoryModule repositoryModule;

    private ConnectingModule connectingModule;

    private SearchingModule searchingModule;

    private ProductPreviewScreenModule productPreviewScreenModule;

    private PlaceBudsInCaseModule placeBudsInCaseModule;

    private PhoneFreeModeSelectSoundModule phoneFreeModeSelectSoundModule;

    private PhoneFreeModeSettingsModule phoneFreeModeSettingsModule;

    private SoundTransferLetsBeginModule soundTransferLetsBeginModule;

    private EditDeviceNameModule editDeviceNameModule;

    private ProductSettingsModule productSettingsModule;

    private ComfortGuideModule comfortGuideModule;

    private ProductInfoModule productInfoModule;

    private ProductTutorialsModule productTutorialsModule;

    private RemoteNotificationModule remoteNotificationModule;

    private ProductRemoveModule productRemoveModule;

    private UtilityModule utilityModule;

    private ResourcesModule resourcesModule;

    private SoundSettingsModule soundSettingsModule;

    private SoundCategoryModule soundCategoryModule;

    private SoundManagerModule soundManagerModule;

    private ScannerModule scannerModule;

    private SplashModule splashModule;

    private BleServiceModule bleServiceModule;

    /**
     * All builder fields start as null. build() treats null as "use the default module", so a
     * caller only needs to set modules whose defaults must be replaced.
     */
    private SettingsLoggerModule settingsLoggerModule;

    private AnalyticsManagerModule analyticsManagerModule;

    private ConfigModule configModule;

    private DozeModule dozeModule;

    private BluetoothAdapterModule bluetoothAdapterModule;

    private HypnoBleManagerModule hypnoBleManagerModule;

    private BleManagerModule bleManagerModule;

    private NetworkServiceModule networkServiceModule;

    private OkHttpModule okHttpModule;

    private DatabaseModule databaseModule;

    private BudFileModule budFileModule;

    private GsonModule gsonModule;

    private DownloadManagerModule downloadManagerModule;

    private PlaylistRendererModule playlistRendererModule;

    private FirmwareManagerModule firmwareManagerModule;

    private BudAudioDistillerModule budAudioDistillerModule;

    private HypnoAlarmManagerModule hypnoAlarmManagerModule;

    private PlaylistManagerModule playlistManagerModule;

    private AudioSettingsManagerModule audioSettingsManagerModule;

    private BasePresenterModule basePresenterModule;

    private DoNotDisturbModule doNotDisturbModule;

    private PhoneCallModule phoneCallModule;

    private LastCallModule lastCallModule;

    private DoNotDisturbEventModule doNotDisturbEventModule;

    private HypnoNotificationManagerModule hypnoNotificationManagerModule;

    private OnBoardingModule onBoardingModule;

    private PlaylistModule playlistModule;

    private InternetConnectionModule internetConnectionModule;

    private ConnectionManagerModule connectionManagerModule;

    private ShortcutModule shortcutModule;

    private PreviewManagerModule previewManagerModule;

    /**
     * The constructor is private, so only code inside DaggerHypnoApp_HiltComponents_SingletonC can
     * create a Builder. Callers cannot create one with new.
     */
    private Builder() {
    }

    /**
     * Every setter follows the same rule. Passing null throws NullPointerException from
     * Preconditions.checkNotNull. Because the throw happens before the assignment, a failed call
     * leaves any value stored earlier unchanged. Each setter returns this, so calls can be
     * chained.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // checkNotNull returns its argument unchanged, so the check and the store happen as one
      // expression. No unchecked value ever reaches the field.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder preferenceModule(PreferenceModule preferenceModule) {
      this.preferenceModule = Preconditions.checkNotNull(preferenceModule);
      return this;
    }

    public Builder audioModule(AudioModule audioModule) {
      this.audioModule = Preconditions.checkNotNull(audioModule);
      return this;
    }

    // Module is not used by this component; the argument is only null-checked.
    @Deprecated
    public Builder bleTumbleModule(BleTumbleModule bleTumbleModule) {
      // The value is checked and then discarded. A non-null module is accepted but has no effect,
      // while a null argument still fails exactly as it does for the setters that store their
      // value.
      Preconditions.checkNotNull(bleTumbleModule);
      return this;
    }

    // Module is not used by this component; the argument is only null-checked.
    @Deprecated
    public Builder dashBoardModule(DashBoardModule dashBoardModule) {
      Preconditions.checkNotNull(dashBoardModule);
      return this;
    }

    /**
     * The setters that store their module are the only way the Builder's fields get values in this
     * class. Any module left unset here stays null in the Builder.
     */
    public Builder alarmSettingsModule(AlarmSettingsModule alarmSettingsModule) {
      this.alarmSettingsModule = Preconditions.checkNotNull(alarmSettingsModule);
      return this;
    }

    public Builder analyticsManagerModule(AnalyticsManagerModule analyticsManagerModule) {
      this.analyticsManagerModule = Preconditions.checkNotNull(analyticsManagerModule);
      return this;
    }

    public Builder configModule(ConfigModule configModule) {
      this.configModule = Preconditions.checkNotNull(configModule);
      return this;
    }

    // Module is not used by this component; the argument is only null-checked.
    @Deprecated
    public Builder mediaModule(MediaModule mediaModule) {
      Preconditions.checkNotNull(mediaModule);
      return this;
    }

    // Module is not used by this component; the argument is only null-checked.
    @Deprecated
    public Builder mySoundsModule(MySoundsModule mySoundsModule) {
      Preconditions.checkNotNull(mySoundsModule);
      return this;
    }

    public Builder dozeModule(DozeModule dozeModule) {
      this.dozeModule = Preconditions.checkNotNull(dozeModule);
      return this;
    }

    public Builder bluetoothAdapterModule(BluetoothAdapterModule bluetoothAdapterModule) {
      this.bluetoothAdapterModule = Preconditions.checkNotNull(bluetoothAdapterModule);
      return this;
    }

    public Builder hypnoBleManagerModule(HypnoBleManagerModule hypnoBleManagerModule) {
      this.hypnoBleManagerModule = Preconditions.checkNotNull(hypnoBleManagerModule);
      return this;
    }

    public Builder bleManagerModule(BleManagerModule bleManagerModule) {
      this.bleManagerModule = Preconditions.checkNotNull(bleManagerModule);
      return this;
    }

    public Builder networkServiceModule(NetworkServiceModule networkServiceModule) {
      this.networkServiceModule = Preconditions.checkNotNull(networkServiceModule);
      return this;
    }

    public Builder okHttpModule(OkHttpModule okHttpModule) {
      this.okHttpModule = Preconditions.checkNotNull(okHttpModule);
      return this;
    }

    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    public Builder budFileModule(BudFileModule budFileModule) {
      this.budFileModule = Preconditions.checkNotNull(budFileModule);
      return this;
    }

    public Builder gsonModule(GsonModule gsonModule) {
      this.gsonModule = Preconditions.checkNotNull(gsonModule);
      return this;
    }

    public Builder downloadManagerModule(DownloadManagerModule downloadManagerModule) {
      this.downloadManagerModule = Preconditions.checkNotNull(downloadManagerModule);
      return this;
    }

    public Builder playlistRendererModule(PlaylistRendererModule playlistRendererModule) {
      this.playlistRendererModule = Preconditions.checkNotNull(playlistRendererModule);
      return this;
    }

    public Builder firmwareManagerModule(FirmwareManagerModule firmwareManagerModule) {
      this.firmwareManagerModule = Preconditions.checkNotNull(firmwareManagerModule);
      return this;
    }

    public Builder budAudioDistillerModule(BudAudioDistillerModule budAudioDistillerModule) {
      this.budAudioDistillerModule = Preconditions.checkNotNull(budAudioDistillerModule);
      return this;
    }

    // Module is not used by this component; the argument is only null-checked.
    @Deprecated
    public Builder productUpdateModule(ProductUpdateModule productUpdateModule) {
      Preconditions.checkNotNull(productUpdateModule);
      return this;
    }

    public Builder hypnoAlarmManagerModule(HypnoAlarmManagerModule hypnoAlarmManagerModule) {
      this.hypnoAlarmManagerModule = Preconditions.checkNotNull(hypnoAlarmManagerModule);
      return this;
    }

    /**
     * This setter sits among the others in a different order than the bleServiceModule field is
     * declared. Setter order has no effect, because each call writes only its own field.
     */
    public Builder bleServiceModule(BleServiceModule bleServiceModule) {
      this.bleServiceModule = Preconditions.checkNotNull(bleServiceModule);
      return this;
    }

    // Module is not used by this component; the argument is only null-checked.
    @Deprecated
    public Builder productModule(ProductModule productModule) {
      Preconditions.checkNotNull(productModule);
      return this;
    }

    public Builder playlistManagerModule(PlaylistManagerModule playlistManagerModule) {
      this.playlistManagerModule = Preconditions.checkNotNull(playlistManagerModule);
      return this;
    }

    /**
     * The signature is wrapped only for line length. Behaviour is the same as the single-line
     * setters: it null-checks the argument, stores it, and returns this.
     */
    public Builder audioSettingsManagerModule(
        AudioSettingsManagerModule audioSettingsManagerModule) {
      this.audioSettingsManagerModule = Preconditions.checkNotNull(audioSettingsManagerModule);
      return this;
    }

    public Builder basePresenterModule(BasePresenterModule basePresenterModule) {
      this.basePresenterModule = Preconditions.checkNotNull(basePresenterModule);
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

    public Builder lastCallModule(LastCallModule lastCallModule) {
      this.lastCallModule = Preconditions.checkNotNull(lastCallModule);
      return this;
    }

    public Builder doNotDisturbEventModule(DoNotDisturbEventModule doNotDisturbEventModule) {
      this.doNotDisturbEventModule = Preconditions.checkNotNull(doNotDisturbEventModule);
      return this;
    }

    public Builder hypnoNotificationManagerModule(
        HypnoNotificationManagerModule hypnoNotificationManagerModule) {
      // Null is rejected before the assignment here too. A second call with a different instance
      // replaces the first one, and the replaced instance is no longer held by the Builder.
      this.hypnoNotificationManagerModule = Preconditions.checkNotNull(hypnoNotificationManagerModule);
      return this;
    }

    public Builder onBoardingModule(OnBoardingModule onBoardingModule) {
      this.onBoardingModule = Preconditions.checkNotNull(onBoardingModule);
      return this;
    }

    public Builder playlistModule(PlaylistModule playlistModule) {
      this.playlistModule = Preconditions.checkNotNull(playlistModule);
      return this;
    }

    public Builder internetConnectionModule(InternetConnectionModule internetConnectionModule) {
      this.internetConnectionModule = Preconditions.checkNotNull(internetConnectionModule);
      return this;
    }

    public Builder connectionManagerModule(ConnectionManagerModule connectionManagerModule) {
      this.connectionManagerModule = Preconditions.checkNotNull(connectionManagerModule);
      return this;
    }

    public Builder previewManagerModule(PreviewManagerModule previewManagerModule) {
      this.previewManagerModule = Preconditions.checkNotNull(previewManagerModule);
      return this;
    }

    // Module is not used by this component; the argument is only null-checked.
    @Deprecated
    public Builder fumbleModule(FumbleModule fumbleModule) {
      // The argument is checked for null and then dropped, like the other deprecated setters.
      // Passing a configured FumbleModule changes nothing this Builder stores.
      Preconditions.checkNotNull(fumbleModule);
      return this;
    }

    // Module is not used by this component; the argument is only null-checked.
    @Deprecated
    public Builder deviceModule(DeviceModule deviceModule) {
      // Same as the other deprecated setters: the DeviceModule is checked for null and then
      // discarded, and no Builder field changes.
      Preconditions.checkNotNull(deviceModule);
      return this;
    }

    public Builder alarmPopOutModule(AlarmPopOutModule alarmPopOutModule) {
      this.alarmPopOutModule = Preconditions.checkNotNull(alarmPopOutModule);
      return this;
    }

    public Builder alarmSoundsModule(AlarmSoundsModule alarmSoundsModule) {
      this.alarmSoundsModule = Preconditions.checkNotNull(alarmSoundsModule);
      return this;
    }

    public Builder alarmViewModule(AlarmViewModule alarmViewModule) {
      this.alarmViewModule = Preconditions.checkNotNull(alarmViewModule);
      return this;
    }

    public Builder alertsAppModule(AlertsAppModule alertsAppModule) {
      this.alertsAppModule = Preconditions.checkNotNull(alertsAppModule);
      return this;
    }

    public Builder connectingModule(ConnectingModule connectingModule) {
      this.connectingModule = Preconditions.checkNotNull(connectingModule);
      return this;
    }

    public Builder productPreviewScreenModule(
        ProductPreviewScreenModule productPreviewScreenModule) {
      this.productPreviewScreenModule = Preconditions.checkNotNull(productPreviewScreenModule);
      return this;
    }

    public Builder placeBudsInCaseModule(PlaceBudsInCaseModule placeBudsInCaseModule) {
      this.placeBudsInCaseModule = Preconditions.checkNotNull(placeBudsInCaseModule);
      return this;
    }

    public Builder phoneFreeModeSelectSoundModule(
        PhoneFreeModeSelectSoundModule phoneFreeModeSelectSoundModule) {
      this.phoneFreeModeSelectSoundModule = Preconditions.checkNotNull(phoneFreeModeSelectSoundModule);
      return this;
    }

    public Builder phoneFreeModeSettingsModule(
        PhoneFreeModeSettingsModule phoneFreeModeSettingsModule) {
      this.phoneFreeModeSettingsModule = Preconditions.checkNotNull(phoneFreeModeSettingsModule);
      return this;
    }

    public Builder editDeviceNameModule(EditDeviceNameModule editDeviceNameModule) {
      this.editDeviceNameModule = Preconditions.checkNotNull(editDeviceNameModule);
      return this;
    }

    public Builder productSettingsModule(ProductSettingsModule productSettingsModule) {
      this.productSettingsModule = Preconditions.checkNotNull(productSettingsModule);
      return this;
    }

    public Builder comfortGuideModule(ComfortGuideModule comfortGuideModule) {
      this.comfortGuideModule = Preconditions.checkNotNull(comfortGuideModule);
      return this;
    }

    public Builder productInfoModule(ProductInfoModule productInfoModule) {
      this.productInfoModule = Preconditions.checkNotNull(productInfoModule);
      return this;
    }

    public Builder productTutorialsModule(ProductTutorialsModule productTutorialsModule) {
      this.productTutorialsModule = Preconditions.checkNotNull(productTutorialsModule);
      return this;
    }

    /**
     * This is the last setter in the class. The Builder fields after productRemoveModule in
     * declaration order have no setter in this class, so they keep their default null value.
     */
    public Builder productRemoveModule(ProductRemoveModule productRemoveModule) {
      this.productRemoveModule = Preconditions.checkNotNull(productRemoveModule);
      return this;
    }

    /**
     * Dagger's Preconditions.checkNotNull throws NullPointerException on null, so a bad argument
     * fails here rather than later in build(). Calling the same setter twice keeps only the last
     * instance. Each setter returns this so calls can be chained. A module given here replaces the
     * instance build() would otherwise create.
     */
    public Builder settingsLoggerModule(SettingsLoggerModule settingsLoggerModule) {
      // The instance is stored as is. Any state the caller set on it before this call is what the
      // component's bindings will use.
      this.settingsLoggerModule = Preconditions.checkNotNull(settingsLoggerModule);
      return this;
    }

    public Builder sharedPreferencesModule(SharedPreferencesModule sharedPreferencesModule) {
      this.sharedPreferencesModule = Preconditions.checkNotNull(sharedPreferencesModule);
      return this;
    }

    public Builder trackerModule(TrackerModule trackerModule) {
      this.trackerModule = Preconditions.checkNotNull(trackerModule);
      return this;
    }

    public Builder utilityModule(UtilityModule utilityModule) {
      this.utilityModule = Preconditions.checkNotNull(utilityModule);
      return this;
    }

    public Builder remoteNotificationModule(RemoteNotificationModule remoteNotificationModule) {
      this.remoteNotificationModule = Preconditions.checkNotNull(remoteNotificationModule);
      return this;
    }

    public Builder resourcesModule(ResourcesModule resourcesModule) {
      this.resourcesModule = Preconditions.checkNotNull(resourcesModule);
      return this;
    }

    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public Builder soundManagerModule(SoundManagerModule soundManagerModule) {
      this.soundManagerModule = Preconditions.checkNotNull(soundManagerModule);
      return this;
    }

    public Builder shortcutModule(ShortcutModule shortcutModule) {
      this.shortcutModule = Preconditions.checkNotNull(shortcutModule);
      return this;
    }

    public Builder scannerModule(ScannerModule scannerModule) {
      this.scannerModule = Preconditions.checkNotNull(scannerModule);
      return this;
    }

    public Builder soundSettingsModule(SoundSettingsModule soundSettingsModule) {
      this.soundSettingsModule = Preconditions.checkNotNull(soundSettingsModule);
      return this;
    }

    public Builder searchingModule(SearchingModule searchingModule) {
      this.searchingModule = Preconditions.checkNotNull(searchingModule);
      return this;
    }

    public Builder splashModule(SplashModule splashModule) {
      this.splashModule = Preconditions.checkNotNull(splashModule);
      return this;
    }

    public Builder takeoverModule(TakeoverModule takeoverModule) {
      this.takeoverModule = Preconditions.checkNotNull(takeoverModule);
      return this;
    }

    /**
     * Same contract as the other setters: null is rejected, the last call wins, and the stored
     * instance overrides the default.
     */
    public Builder soundTransferLetsBeginModule(
        SoundTransferLetsBeginModule soundTransferLetsBeginModule) {
      this.soundTransferLetsBeginModule = Preconditions.checkNotNull(soundTransferLetsBeginModule);
      return this;
    }

    public Builder soundCategoryModule(SoundCategoryModule soundCategoryModule) {
      this.soundCategoryModule = Preconditions.checkNotNull(soundCategoryModule);
      return this;
    }

    /**
     * @deprecated The instance is not kept by the component; this method only checks for null.
     */
    @Deprecated
    public Builder tumbleModule(TumbleModule tumbleModule) {
      // The argument is checked and then dropped, so passing a customised instance changes nothing
      // in the component. Removing the call from a builder chain has no effect beyond losing the
      // null check.
      Preconditions.checkNotNull(tumbleModule);
      return this;
    }

    /**
     * @deprecated The instance is not kept by the component; this method only checks for null.
     */
    @Deprecated
    public Builder screensModule(ScreensModule screensModule) {
      // Like tumbleModule, only the null check has any effect; nothing is kept for the component.
      Preconditions.checkNotNull(screensModule);
      return this;
    }

    /**
     * @deprecated The instance is not kept by the component; this method only checks for null.
     */
    @Deprecated
    public Builder widgetModule(WidgetModule widgetModule) {
      // Like the other deprecated setters, only the null check has any effect; nothing is kept for
      // the component.
      Preconditions.checkNotNull(widgetModule);
      return this;
    }

    /**
     * Fills in every module the caller did not supply, then creates the component. The only
     * required input is the application context module; every other module can be left unset. A
     * second call on the same builder creates another component. That component shares the module
     * instances the first call wrote into these fields.
     */
    public HypnoApp_HiltComponents.SingletonC build() {
      // Each default is assigned back into the builder field, not into a local. That is why later
      // calls to build() see these instances and skip creating new ones. No block reads another
      // module, so these steps can run in any order.
      if (alarmPopOutModule == null) {
        this.alarmPopOutModule = new AlarmPopOutModule();
      }
      if (alarmSettingsModule == null) {
        this.alarmSettingsModule = new AlarmSettingsModule();
      }
      if (alarmSoundsModule == null) {
        this.alarmSoundsModule = new AlarmSoundsModule();
      }
      if (alarmViewModule == null) {
        this.alarmViewModule = new AlarmViewModule();
      }
      if (alertsAppModule == null) {
        this.alertsAppModule = new AlertsAppModule();
      }
      if (analyticsManagerModule == null) {
        this.analyticsManagerModule = new AnalyticsManagerModule();
      }
      // The application context module is the one module with no default, so this is the only step
      // in build() that can fail. Dagger's checkBuilderRequirement throws IllegalStateException
      // naming ApplicationContextModule when the field is still null. The checks above it have
      // already written their defaults into the builder by then. A failed build therefore leaves
      // those defaults in place rather than rolling them back.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (applicationModule == null) {
        this.applicationModule = new ApplicationModule();
      }
      if (audioModule == null) {
        this.audioModule = new AudioModule();
      }
      if (audioSettingsManagerModule == null) {
        this.audioSettingsManagerModule = new AudioSettingsManagerModule();
      }
      if (basePresenterModule == null) {
        this.basePresenterModule = new BasePresenterModule();
      }
      if (bleManagerModule == null) {
        this.bleManagerModule = new BleManagerModule();
      }
      if (bleServiceModule == null) {
        this.bleServiceModule = new BleServiceModule();
      }
      if (bluetoothAdapterModule == null) {
        this.bluetoothAdapterModule = new BluetoothAdapterModule();
      }
      if (budAudioDistillerModule == null) {
        this.budAudioDistillerModule = new BudAudioDistillerModule();
      }
      if (budFileModule == null) {
        this.budFileModule = new BudFileModule();
      }
      if (comfortGuideModule == null) {
        this.comfortGuideModule = new ComfortGuideModule();
      }
      if (configModule == null) {
        this.configModule = new ConfigModule();
      }
      if (connectingModule == null) {
        this.connectingModule = new ConnectingModule();
      }
      if (connectionManagerModule == null) {
        this.connectionManagerModule = new ConnectionManagerModule();
      }
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (doNotDisturbEventModule == null) {
        this.doNotDisturbEventModule = new DoNotDisturbEventModule();
      }
      if (doNotDisturbModule == null) {
        this.doNotDisturbModule = new DoNotDisturbModule();
      }
      if (downloadManagerModule == null) {
        this.downloadManagerModule = new DownloadManagerModule();
      }
      if (dozeModule == null) {
        this.dozeModule = new DozeModule();
      }
      if (editDeviceNameModule == null) {
        this.editDeviceNameModule = new EditDeviceNameModule();
      }
      if (firmwareManagerModule == null) {
        this.firmwareManagerModule = new FirmwareManagerModule();
      }
      if (gsonModule == null) {
        this.gsonModule = new GsonModule();
      }
      if (hypnoAlarmManagerModule == null) {
        this.hypnoAlarmManagerModule = new HypnoAlarmManagerModule();
      }
      if (hypnoBleManagerModule == null) {
        this.hypnoBleManagerModule = new HypnoBleManagerModule();
      }
      if (hypnoNotificationManagerModule == null) {
        this.hypnoNotificationManagerModule = new HypnoNotificationManagerModule();
      }
      if (internetConnectionModule == null) {
        this.internetConnectionModule = new InternetConnectionModule();
      }
      if (lastCallModule == null) {
        this.lastCallModule = new LastCallModule();
      }
      if (networkServiceModule == null) {
        this.networkServiceModule = new NetworkServiceModule();
      }
      if (okHttpModule == null) {
        this.okHttpModule = new OkHttpModule();
      }
      if (onBoardingModule == null) {
        this.onBoardingModule = new OnBoardingModule();
      }
      if (phoneCallModule == null) {
        this.phoneCallModule = new PhoneCallModule();
      }
      if (phoneFreeModeSelectSoundModule == null) {
        this.phoneFreeModeSelectSoundModule = new PhoneFreeModeSelectSoundModule();
      }
      if (phoneFreeModeSettingsModule == null) {
        this.phoneFreeModeSettingsModule = new PhoneFreeModeSettingsModule();
      }
      if (placeBudsInCaseModule == null) {
        this.placeBudsInCaseModule = new PlaceBudsInCaseModule();
      }
      if (playlistManagerModule == null) {
        this.playlistManagerModule = new PlaylistManagerModule();
      }
      if (playlistModule == null) {
        this.playlistModule = new PlaylistModule();
      }
      if (playlistRendererModule == null) {
        this.playlistRendererModule = new PlaylistRendererModule();
      }
      if (preferenceModule == null) {
        this.preferenceModule = new PreferenceModule();
      }
      if (previewManagerModule == null) {
        this.previewManagerModule = new PreviewManagerModule();
      }
      if (productInfoModule == null) {
        this.productInfoModule = new ProductInfoModule();
      }
      if (productPreviewScreenModule == null) {
        this.productPreviewScreenModule = new ProductPreviewScreenModule();
      }
      if (productRemoveModule == null) {
        this.productRemoveModule = new ProductRemoveModule();
      }
      if (productSettingsModule == null) {
        this.productSettingsModule = new ProductSettingsModule();
      }
      if (productTutorialsModule == null) {
        this.productTutorialsModule = new ProductTutorialsModule();
      }
      if (remoteNotificationModule == null) {
        this.remoteNotificationModule = new RemoteNotificationModule();
      }
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      if (resourcesModule == null) {
        this.resourcesModule = new ResourcesModule();
      }
      if (scannerModule == null) {
        this.scannerModule = new ScannerModule();
      }
      if (searchingModule == null) {
        this.searchingModule = new SearchingModule();
      }
      // This default is skipped whenever settingsLoggerModule(...) was called first. A setter and
      // its default are alternatives, never both applied.
      if (settingsLoggerModule == null) {
        this.settingsLoggerModule = new SettingsLoggerModule();
      }
      // A module passed to sharedPreferencesModule(...) takes the place of this default instance
      // for the whole component.
      if (sharedPreferencesModule == null) {
        this.sharedPreferencesModule = new SharedPreferencesModule();
      }
      if (shortcutModule == null) {
        this.shortcutModule = new ShortcutModule();
      }
      if (soundCategoryModule == null) {
        this.soundCategoryModule = new SoundCategoryModule();
      }
      if (soundManagerModule == null) {
        this.soundManagerModule = new SoundManagerModule();
      }
      if (soundSettingsModule == null) {
        this.soundSettingsModule = new SoundSettingsModule();
      }
      if (soundTransferLetsBeginModule == null) {
        this.soundTransferLetsBeginModule = new SoundTransferLetsBeginModule();
      }
      if (splashModule == null) {
        this.splashModule = new SplashModule();
      }
      if (takeoverModule == null) {
        this.takeoverModule = new TakeoverModule();
      }
      if (trackerModule == null) {
        this.trackerModule = new TrackerModule();
      }
      if (utilityModule == null) {
        this.utilityModule = new UtilityModule();
      }
      // The arguments are positional, so their order must follow the constructor's parameter list.
      // Every module here has its own type, so two swapped arguments cannot both still match their
      // parameters. Each argument is non-null at this point, because the steps above either kept
      // the caller's instance or replaced a null with a default.
      return new DaggerHypnoApp_HiltComponents_SingletonC(alarmPopOutModule, alarmSettingsModule,
          alarmSoundsModule, alarmViewModule, alertsAppModule, analyticsManagerModule,
          applicationContextModule, applicationModule, audioModule, audioSettingsManagerModule,
          basePresenterModule, bleManagerModule, bleServiceModule, bluetoothAdapterModule,
          budAudioDistillerModule, budFileModule, comfortGuideModule, configModule, connectingModule,
          connectionManagerModule, databaseModule, doNotDisturbEventModule, doNotDisturbModule,
          downloadManagerModule, dozeModule, editDeviceNameModule, firmwareManagerModule, gsonModule,
          hypnoAlarmManagerModule, hypnoBleManagerModule, hypnoNotificationManagerModule,
          internetConnectionModule, lastCallModule, networkServiceModule, okHttpModule, onBoardingModule,
          phoneCallModule, phoneFreeModeSelectSoundModule, phoneFreeModeSettingsModule, placeBudsInCaseModule,
          playlistManagerModule, playlistModule, playlistRendererModule, preferenceModule,
          previewManagerModule, productInfoModule, productPreviewScreenModule, productRemoveModule,
          productSettingsModule, productTutorialsModule, remoteNotificationModule, repositoryModule,
          resourcesModule, scannerModule, searchingModule, settingsLoggerModule, sharedPreferencesModule,
          shortcutModule, soundCategoryModule, soundManagerModule, soundSettingsModule,
          soundTransferLetsBeginModule, splashModule, takeoverModule, trackerModule, utilityModule);
    }
  }

  /**
   * Needs no inputs. Each build() returns a new ActivityRetainedCImpl.
   */
  private final class ActivityRetainedCBuilder implements HypnoApp_HiltComponents.ActivityRetainedC.Builder {
    @Override
    public HypnoApp_HiltComponents.ActivityRetainedC build() {
      // Retained components share singletons only through the enclosing SingletonC. Nothing else
      // carries over between two builds.
      return new ActivityRetainedCImpl();
    }
  }

  /**
   * This is an inner class so that its nested components can reach the singleton component's
   * accessors.
   */
  private final class ActivityRetainedCImpl extends HypnoApp_HiltComponents.ActivityRetainedC {
    private volatile Object lifecycle = new MemoizedSentinel();

    /**
     * Uses the same double-checked lazy pattern as the singletons, but the value belongs to this
     * retained component. Each ActivityRetainedCImpl holds its own lifecycle object, and repeated
     * calls return that same object.
     */
    private Object lifecycle() {
      Object local = lifecycle;
      if (local instanceof MemoizedSentinel) {
        synchronized (local) {
          local = lifecycle;
          if (local instanceof MemoizedSentinel) {
            local = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
            lifecycle = DoubleCheck.reentrantCheck(lifecycle, local);
          }
        }
      }
      return local;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder();
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return (ActivityRetainedLifecycle) lifecycle();
    }

    /**
     * An activity must be set before build(). Passing null to activity() fails at once through
     * checkNotNull, not later at build time.
     */
    private final class ActivityCBuilder implements HypnoApp_HiltComponents.ActivityC.Builder {
      private Activity activity;

      @Override
      public ActivityCBuilder activity(Activity activity) {
        this.activity = Preconditions.checkNotNull(activity);
        return this;
      }

      @Override
      public HypnoApp_HiltComponents.ActivityC build() {
        // Throws if activity(...) was never called, so an ActivityCImpl always has a non-null
        // activity.
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityCImpl(activity);
      }
    }

    /**
     * This is an inner class rather than a static one, so it can reach the singleton component's
     * accessors through the outer instance.
     */
    private final class ActivityCImpl extends HypnoApp_HiltComponents.ActivityC {
      /**
       * The activity is not stored. Nothing built by this component receives it.
       */
      private ActivityCImpl(Activity activity) {
      }

      /**
       * Each call creates a new FeedbackSender. Its four collaborators come from the enclosing
       * singleton component's accessors, not from this activity component.
       */
      private FeedbackSender feedbackSender() {
        return new FeedbackSender(DaggerHypnoApp_HiltComponents_SingletonC.this.leftRightPairOfHypnoBleManager(), DaggerHypnoApp_HiltComponents_SingletonC.this.fileLogger(), DaggerHypnoApp_HiltComponents_SingletonC.this.config(), DaggerHypnoApp_HiltComponents_SingletonC.this.urlProvider());
      }

      /**
       * Each public inject method is fixed by the ActivityC method it overrides and forwards to a
       * helper named with a trailing 2. Renaming the public method therefore also means changing
       * the overridden declaration.
       */
      @Override
      public void injectPlaylistTransferActivity(PlaylistTransferActivity playlistTransferActivity) {
        injectPlaylistTransferActivity2(playlistTransferActivity);
      }

      @Override
      public void injectMoreInfoActivity(MoreInfoActivity moreInfoActivity) {
        injectMoreInfoActivity2(moreInfoActivity);
      }

      @Override
      public void injectAboutActivity(AboutActivity aboutActivity) {
        injectAboutActivity2(aboutActivity);
      }

      @Override
      public void injectDebugActivity(DebugActivity debugActivity) {
        injectDebugActivity2(debugActivity);
      }

      @Override
      public void injectDebugStylesActivity(DebugStylesActivity debugStylesActivity) {
        injectDebugStylesActivity2(debugStylesActivity);
      }

      @Override
      public void injectAlarmSettingsActivity(AlarmSettingsActivity alarmSettingsActivity) {
        injectAlarmSettingsActivity2(alarmSettingsActivity);
      }

      @Override
      public void injectAlarmPopOutActivity(AlarmPopOutActivity alarmPopOutActivity) {
        injectAlarmPopOutActivity2(alarmPopOutActivity);
      }

      @Override
      public void injectAlarmSoundsActivity(AlarmSoundsActivity alarmSoundsActivity) {
        injectAlarmSoundsActivity2(alarmSoundsActivity);
      }

      @Override
      public void injectAlarmViewActivity(AlarmViewActivity alarmViewActivity) {
        injectAlarmViewActivity2(alarmViewActivity);
      }

      @Override
      public void injectAlertsAppActivity(AlertsAppActivity alertsAppActivity) {
        injectAlertsAppActivity2(alertsAppActivity);
      }

      @Override
      public void injectAlertsNeedToConnectActivity(
          AlertsNeedToConnectActivity alertsNeedToConnectActivity) {
        injectAlertsNeedToConnectActivity2(alertsNeedToConnectActivity);
      }

      @Override
      public void injectBatteryActivity(BatteryActivity batteryActivity) {
        injectBatteryActivity2(batteryActivity);
      }

      @Override
      public void injectEulaActivity(EulaActivity eulaActivity) {
        injectEulaActivity2(eulaActivity);
      }

      @Override
      public void injectLegalActivity(LegalActivity legalActivity) {
        injectLegalActivity2(legalActivity);
      }

      @Override
      public void injectNoBrowserActivity(NoBrowserActivity noBrowserActivity) {
        injectNoBrowserActivity2(noBrowserActivity);
      }

      @Override
      public void injectOptOutActivity(OptOutActivity optOutActivity) {
        injectOptOutActivity2(optOutActivity);
      }

      @Override
      public void injectSleepBudsActivity(SleepBudsActivity sleepBudsActivity) {
        injectSleepBudsActivity2(sleepBudsActivity);
      }

      @Override
      public void injectTakeoverActivity(TakeoverActivity takeoverActivity) {
        injectTakeoverActivity2(takeoverActivity);
      }

      @Override
      public void injectConnectingActivity(ConnectingActivity connectingActivity) {
        injectConnectingActivity2(connectingActivity);
      }

      @Override
      public void injectDashBoardActivity(DashBoardActivity dashBoardActivity) {
        injectDashBoardActivity2(dashBoardActivity);
      }

      @Override
      public void injectLearnMoreActivity(LearnMoreActivity learnMoreActivity) {
        injectLearnMoreActivity2(learnMoreActivity);
      }

      @Override
      public void injectMySoundsActivity(MySoundsActivity mySoundsActivity) {
        injectMySoundsActivity2(mySoundsActivity);
      }

      @Override
      public void injectProductPreviewActivity(ProductPreviewActivity productPreviewActivity) {
        injectProductPreviewActivity2(productPreviewActivity);
      }

      @Override
      public void injectCarouselDetailsActivity(CarouselDetailsActivity carouselDetailsActivity) {
        injectCarouselDetailsActivity2(carouselDetailsActivity);
      }

      @Override
      public void injectSessionLengthActivity(SessionLengthActivity sessionLengthActivity) {
        injectSessionLengthActivity2(sessionLengthActivity);
      }

      @Override
      public void injectSoundSettingsActivity(SoundSettingsActivity soundSettingsActivity) {
        injectSoundSettingsActivity2(soundSettingsActivity);
      }

      @Override
      public void injectDefaultHypnoDialogActivity(
          DefaultHypnoDialogActivity defaultHypnoDialogActivity) {
        injectDefaultHypnoDialogActivity2(defaultHypnoDialogActivity);
      }

      @Override
      public void injectDoNotDisturbPermissionsActivity(
          DoNotDisturbPermissionsActivity doNotDisturbPermissionsActivity) {
        injectDoNotDisturbPermissionsActivity2(doNotDisturbPermissionsActivity);
      }

      @Override
      public void injectPhoneFreeModeInformationActivity(
          PhoneFreeModeInformationActivity phoneFreeModeInformationActivity) {
        injectPhoneFreeModeInformationActivity2(phoneFreeModeInformationActivity);
      }

      @Override
      public void injectPhoneFreeModeOopsActivity(
          PhoneFreeModeOopsActivity phoneFreeModeOopsActivity) {
        injectPhoneFreeModeOopsActivity2(phoneFreeModeOopsActivity);
      }

      @Override
      public void injectPhoneFreeModeOptimizeActivity(
          PhoneFreeModeOptimizeActivity phoneFreeModeOptimizeActivity) {
        injectPhoneFreeModeOptimizeActivity2(phoneFreeModeOptimizeActivity);
      }

      @Override
      public void injectPlaceBudsInCaseActivity(PlaceBudsInCaseActivity placeBudsInCaseActivity) {
        injectPlaceBudsInCaseActivity2(placeBudsInCaseActivity);
      }

      @Override
      public void injectSleepBudsDisconnectedActivity(
          SleepBudsDisconnectedActivity sleepBudsDisconnectedActivity) {
        injectSleepBudsDisconnectedActivity2(sleepBudsDisconnectedActivity);
      }

      @Override
      public void injectPhoneFreeModeSelectSoundActivity(
          PhoneFreeModeSelectSoundActivity phoneFreeModeSelectSoundActivity) {
        injectPhoneFreeModeSelectSoundActivity2(phoneFreeModeSelectSoundActivity);
      }

      @Override
      public void injectPhoneFreeModeSettingsActivity(
          PhoneFreeModeSettingsActivity phoneFreeModeSettingsActivity) {
        injectPhoneFreeModeSettingsActivity2(phoneFreeModeSettingsActivity);
      }

      @Override
      public void injectFirmwareUpdatingActivity(
          FirmwareUpdatingActivity firmwareUpdatingActivity) {
        injectFirmwareUpdatingActivity2(firmwareUpdatingActivity);
      }

      @Override
      public void injectBatteryTooLowActivity(BatteryTooLowActivity batteryTooLowActivity) {
        injectBatteryTooLowActivity2(batteryTooLowActivity);
      }

      @Override
      public void injectChargeAndUpdateActivity(
          ChargeAndUpdateActivity chargeAndUpdateActivity) {
        injectChargeAndUpdateActivity2(chargeAndUpdateActivity);
      }

      @Override
      public void injectCaseInfoActivity(CaseInfoActivity caseInfoActivity) {
        injectCaseInfoActivity2(caseInfoActivity);
      }

      @Override
      public void injectChangeEartipsActivity(ChangeEartipsActivity changeEartipsActivity) {
        injectChangeEartipsActivity2(changeEartipsActivity);
      }

      @Override
      public void injectDepartureActivity(DepartureActivity departureActivity) {
        injectDepartureActivity2(departureActivity);
      }

      @Override
      public void injectSafetyActivity(SafetyActivity safetyActivity) {
        injectSafetyActivity2(safetyActivity);
      }

      @Override
      public void injectSizingAndFitmentActivity(
          SizingAndFitmentActivity sizingAndFitmentActivity) {
        injectSizingAndFitmentActivity2(sizingAndFitmentActivity);
      }

      @Override
      public void injectWelcomeActivity(WelcomeActivity welcomeActivity) {
        injectWelcomeActivity2(welcomeActivity);
      }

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
      public void injectDarkModeWelcomeActivity(DarkModeWelcomeActivity darkModeWelcomeActivity) {
        injectDarkModeWelcomeActivity2(darkModeWelcomeActivity);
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
       * Nothing is member-injected into this activity here. The override exists to satisfy the
       * ActivityC contract.
       */
      @Override
      public void injectOnboardingActivity(OnboardingActivity onboardingActivity) {
      }

      @Override
      public void injectEditSleepPlanActivity(EditSleepPlanActivity editSleepPlanActivity) {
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

      private DepartureActivity injectDepartureActivity2(DepartureActivity instance) {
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
        DepartureActivity_MembersInjector.injectBleManagers(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.leftRightPairOfHypnoBleManager());
        return instance;
      }

      private SafetyActivity injectSafetyActivity2(SafetyActivity instance) {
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
        SafetyActivity_MembersInjector.injectUrlProvider(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.urlProvider());
        return instance;
      }

      /**
       * Same wiring as CaseInfoActivity. Its members injector also names a bugsee logger and a
       * BaseActivity notification manager; the base injectors used in this class have neither.
       */
      private SizingAndFitmentActivity injectSizingAndFitmentActivity2(
          SizingAndFitmentActivity instance) {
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

      private WelcomeActivity injectWelcomeActivity2(WelcomeActivity instance) {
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
        WelcomeActivity_MembersInjector.injectBleManagers(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.leftRightPairOfHypnoBleManager());
        return instance;
      }

      private PermissionsActivity injectPermissionsActivity2(PermissionsActivity instance) {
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
        PermissionsActivity_MembersInjector.injectBluetoothAdapter(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.boseBluetoothAdapter());
        PermissionsActivity_MembersInjector.injectPermissionManager(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.permissionManager());
        PermissionsActivity_MembersInjector.injectCrashDataTracker(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.crashDataTracker());
        return instance;
      }

      private DozePermissionActivity injectDozePermissionActivity2(DozePermissionActivity instance) {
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
        HypnoDialogActivity_MembersInjector.injectBleManagers(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.leftRightPairOfHypnoBleManager());
        HypnoDialogActivity_MembersInjector.injectImageLoader(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.imageLoader());
        DozePermissionActivity_MembersInjector.injectPermissionManager(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.permissionManager());
        DozePermissionActivity_MembersInjector.injectCrashDataTracker(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.crashDataTracker());
        return instance;
      }

      private EditDeviceNameActivity injectEditDeviceNameActivity2(EditDeviceNameActivity instance) {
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
        EditDeviceNameActivity_MembersInjector.injectBleManagers(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.leftRightPairOfHypnoBleManager());
        EditDeviceNameActivity_MembersInjector.injectTumbleManager(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.tumbleManager());
        EditDeviceNameActivity_MembersInjector.injectPresenter(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.presenter15());
        return instance;
      }

      /**
       * Same wiring as the other toolbar screens. Its members injector also names a bugsee logger
       * and a BaseActivity notification manager; the base injectors used in this class have neither.
       */
      private SafetyWarningViewActivity injectSafetyWarningViewActivity2(
          SafetyWarningViewActivity instance) {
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

      private SearchingActivity injectSearchingActivity2(SearchingActivity instance) {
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
        SearchingActivity_MembersInjector.injectPresenter(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.presenter16());
        return instance;
      }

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

      /**
       * Injection runs base class first: BaseActivity, BaseToolbarActivity, BaseReceiverActivity,
       * HypnoDialogActivity, then the activity's own URL provider. The same instance is returned
       * so the call can be chained.
       */
      private ContactCustomerSupportDialogActivity injectContactCustomerSupportDialogActivity2(
          ContactCustomerSupportDialogActivity instance) {
        BaseActivity_MembersInjector.injectAnalyticsManager(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.analyticsManager());
        BaseActivity_MembersInjector.injectTouchListener(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.touchListener());
        BaseActivity_MembersInjector.injectFileLogger(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.fileLogger());
        // The config is injected twice, here and through BaseToolbarActivity below. Both setters
        // receive what config() returns, so keep them on the same accessor.
        BaseActivity_MembersInjector.injectAppConfig(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.config());
        BaseActivity_MembersInjector.injectClock(instance, AlarmSettingsModule_ProvideClockFactory.provideClock(DaggerHypnoApp_HiltComponents_SingletonC.this.alarmSettingsModule));
        // This uses defaultAutoUpdateResources(), while SoundsPlayerFragment uses
        // autoUpdateResources(). These are separate accessors, so do not swap one for the other.
        BaseActivity_MembersInjector.injectAutoUpdateResources(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.defaultAutoUpdateResources());
        BaseActivity_MembersInjector.injectPermissionManager(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.permissionManager());
        BaseActivity_MembersInjector.injectPreferenceManager(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.preferenceManager());
        BaseToolbarActivity_MembersInjector.injectNotificationManager(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.hypnoNotificationManager());
        BaseToolbarActivity_MembersInjector.injectAppConfig(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.config());
        BaseReceiverActivity_MembersInjector.injectBoseBluetoothAdapter(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.boseBluetoothAdapter());
        // The BLE managers are injected as one left/right pair from
        // leftRightPairOfHypnoBleManager().
        HypnoDialogActivity_MembersInjector.injectBleManagers(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.leftRightPairOfHypnoBleManager());
        HypnoDialogActivity_MembersInjector.injectImageLoader(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.imageLoader());
        ContactCustomerSupportDialogActivity_MembersInjector.injectUrlProvider(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.urlProvider());
        return instance;
      }

      private DarkModeWelcomeActivity injectDarkModeWelcomeActivity2(DarkModeWelcomeActivity instance) {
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
        // The module holds no state, so a new one per injection gives the same presenter as a kept one.
        DarkModeWelcomeActivity_MembersInjector.injectPresenter(instance, DarkModeWelcomeModule_ProvideDarkModeWelcomePresenterFactory.proxyProvideDarkModeWelcomePresenter(new DarkModeWelcomeModule(), DaggerHypnoApp_HiltComponents_SingletonC.this.analyticsManager(), DaggerHypnoApp_HiltComponents_SingletonC.this.touchListener(), DaggerHypnoApp_HiltComponents_SingletonC.this.preferenceManager(), AlarmSettingsModule_ProvideClockFactory.provideClock(DaggerHypnoApp_HiltComponents_SingletonC.this.alarmSettingsModule)));
        return instance;
      }

      /**
       * A fragment must be set before build(). A null fragment is rejected by checkNotNull when
       * passed in.
       */
      private final class FragmentCBuilder implements HypnoApp_HiltComponents.FragmentC.Builder {
        private Fragment fragment;

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
          this.fragment = Preconditions.checkNotNull(fragment);
          return this;
        }

        @Override
        public HypnoApp_HiltComponents.FragmentC build() {
          // Throws if fragment(...) was never called before build().
          Preconditions.checkBuilderRequirement(fragment, Fragment.class);
          return new FragmentCI(fragment);
        }
      }

      private final class FragmentCI extends HypnoApp_HiltComponents.FragmentC {
        /**
         * The fragment is validated by the builder, but nothing in this component reads it.
         */
        private FragmentCI(Fragment fragment) {
        }

        /**
         * Nothing is injected into the sleep plan fragments here. The empty overrides only satisfy
         * the FragmentC contract.
         */
        @Override
        public void injectEditSleepPlanFragment(EditSleepPlanFragment editSleepPlanFragment) {
        }

        @Override
        public void injectEditSleepPlanPhaseFragment(
            EditSleepPlanPhaseFragment editSleepPlanPhaseFragment) {
        }

        @Override
        public void injectSelectSoundSleepPlanFragment(
            SelectSoundSleepPlanFragment selectSoundSleepPlanFragment) {
        }

        @Override
        public void injectChooseDurationSleepPlanFragment(
            ChooseDurationSleepPlanFragment chooseDurationSleepPlanFragment) {
        }

        @Override
        public void injectSleepPlanFragment(SleepPlanFragment sleepPlanFragment) {
        }

        /**
         * Each public inject method delegates to a private inject...2 helper that returns the same
         * instance. The return value is dropped here.
         */
        @Override
        public void injectDebugFragment(DebugFragment debugFragment) {
          injectDebugFragment2(debugFragment);
        }

        @Override
        public void injectAlarmActivePopOutFragment(AlarmActivePopOutFragment fragment) {
          injectAlarmActivePopOutFragment2(fragment);
        }

        @Override
        public void injectAlarmSnoozePopOutFragment(AlarmSnoozePopOutFragment fragment) {
          injectAlarmSnoozePopOutFragment2(fragment);
        }

        @Override
        public void injectNoSoundsPlayerFragment(NoSoundsPlayerFragment noSoundsPlayerFragment) {
        }

        @Override
        public void injectPhoneFreePlayerFragment(PhoneFreePlayerFragment fragment) {
          injectPhoneFreePlayerFragment2(fragment);
        }

        @Override
        public void injectPhoneFreeModeDisableDialog(PhoneFreeModeDisableDialog dialog) {
        }

        @Override
        public void injectSoundViewSwitcherFragment(SoundViewSwitcherFragment fragment) {
          injectSoundViewSwitcherFragment2(fragment);
        }

        @Override
        public void injectSoundsPlayerFragment(SoundsPlayerFragment soundsPlayerFragment) {
          injectSoundsPlayerFragment2(soundsPlayerFragment);
        }

        @Override
        public void injectUnsyncedSoundsPlayerFragment(
            UnsyncedSoundsPlayerFragment unsyncedSoundsPlayerFragment) {
        }

        @Override
        public void injectSoundInfoFragment(SoundInfoFragment soundInfoFragment) {
          injectSoundInfoFragment2(soundInfoFragment);
        }

        @Override
        public void injectSoundCategoryFragment(SoundCategoryFragment soundCategoryFragment) {
          injectSoundCategoryFragment2(soundCategoryFragment);
        }

        @Override
        public void injectSoundLibraryFragment(SoundLibraryFragment soundLibraryFragment) {
          injectSoundLibraryFragment2(soundLibraryFragment);
        }

        @Override
        public void injectConfirmUpdateFragment(ConfirmUpdateFragment fragment) {
          injectConfirmUpdateFragment2(fragment);
        }

        @Override
        public void injectWizardFragment(WizardFragment fragment) {
          injectWizardFragment2(fragment);
        }

        @Override
        public void injectSoundTransferInfoFlowFragment(
            SoundTransferInfoFlowFragment fragment) {
          injectSoundTransferInfoFlowFragment2(fragment);
        }

        @Override
        public void injectAdvertisingTroubleshootingFlowFragment(
            AdvertisingTroubleshootingFlowFragment fragment) {
        }

        /**
         * Fragments reuse the enclosing activity's ViewModel factory source instead of building
         * their own.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
          return ActivityCImpl.this.getHiltInternalFactoryFactory();
        }

        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
          // Every call returns a fresh builder, so each view gets its own ViewWithFragmentC.
          return new ViewWithFragmentCBuilder();
        }

        private DebugFragment injectDebugFragment2(DebugFragment instance) {
          // The feedback sender comes from the enclosing activity component. The preference
          // manager below comes from the singleton component.
          DebugFragment_MembersInjector.injectFeedbackSender(instance, ActivityCImpl.this.feedbackSender());
          DebugFragment_MembersInjector.injectPreferenceManager(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.preferenceManager());
          return instance;
        }

        private AlarmActivePopOutFragment injectAlarmActivePopOutFragment2(
            AlarmActivePopOutFragment instance) {
          // Active and snooze pop-outs both take their presenter from presenter3(), through the
          // shared AlarmBasePopOutFragment injector.
          AlarmBasePopOutFragment_MembersInjector.injectPresenter(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.presenter3());
          // The clock is requested from the factory per fragment, as in the activity injection.
          AlarmBasePopOutFragment_MembersInjector.injectClock(instance, AlarmSettingsModule_ProvideClockFactory.provideClock(DaggerHypnoApp_HiltComponents_SingletonC.this.alarmSettingsModule));
          return instance;
        }

        private AlarmSnoozePopOutFragment injectAlarmSnoozePopOutFragment2(
            AlarmSnoozePopOutFragment instance) {
          AlarmBasePopOutFragment_MembersInjector.injectPresenter(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.presenter3());
          AlarmBasePopOutFragment_MembersInjector.injectClock(instance, AlarmSettingsModule_ProvideClockFactory.provideClock(DaggerHypnoApp_HiltComponents_SingletonC.this.alarmSettingsModule));
          return instance;
        }

        private PhoneFreePlayerFragment injectPhoneFreePlayerFragment2(
            PhoneFreePlayerFragment instance) {
          PhoneFreePlayerFragment_MembersInjector.injectImageLoader(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.imageLoader());
          return instance;
        }

        private SoundViewSwitcherFragment injectSoundViewSwitcherFragment2(
            SoundViewSwitcherFragment instance) {
          // The same left/right BLE manager pair and viewModelFactory() are handed to several
          // player fragments. A change to either accessor affects all of them.
          SoundViewSwitcherFragment_MembersInjector.injectBleManagers(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.leftRightPairOfHypnoBleManager());
          SoundViewSwitcherFragment_MembersInjector.injectAnalyticsManager(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.analyticsManager());
          SoundViewSwitcherFragment_MembersInjector.injectModelFactory(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.viewModelFactory());
          return instance;
        }

        private SoundsPlayerFragment injectSoundsPlayerFragment2(SoundsPlayerFragment instance) {
          // autoUpdateResources() is a different accessor from the defaultAutoUpdateResources()
          // used by BaseActivity.
          SoundsPlayerFragment_MembersInjector.injectAutoUpdateResources(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.autoUpdateResources());
          SoundsPlayerFragment_MembersInjector.injectImageLoader(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.imageLoader());
          SoundsPlayerFragment_MembersInjector.injectUrlProvider(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.urlProvider());
          SoundsPlayerFragment_MembersInjector.injectAudioSettingsManager(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.audioSettingsManager());
          SoundsPlayerFragment_MembersInjector.injectModelFactory(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.viewModelFactory());
          SoundsPlayerFragment_MembersInjector.injectBleManagers(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.leftRightPairOfHypnoBleManager());
          return instance;
        }

        private SoundInfoFragment injectSoundInfoFragment2(SoundInfoFragment instance) {
          SoundInfoFragment_MembersInjector.injectModelFactory(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.viewModelFactory());
          SoundInfoFragment_MembersInjector.injectImageLoader(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.imageLoader());
          return instance;
        }

        private SoundCategoryFragment injectSoundCategoryFragment2(
            SoundCategoryFragment instance) {
          SoundCategoryFragment_MembersInjector.injectImageLoader(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.imageLoader());
          // The category screen uses presenter24() and the library screen below uses
          // presenter25(). These are distinct accessors, not interchangeable.
          SoundCategoryFragment_MembersInjector.injectPresenter(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.presenter24());
          SoundCategoryFragment_MembersInjector.injectPreferenceManager(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.preferenceManager());
          SoundCategoryFragment_MembersInjector.injectConfig(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.config());
          SoundCategoryFragment_MembersInjector.injectUrlProvider(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.urlProvider());
          return instance;
        }

        private SoundLibraryFragment injectSoundLibraryFragment2(SoundLibraryFragment instance) {
          SoundLibraryFragment_MembersInjector.injectPresenter(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.presenter25());
          SoundLibraryFragment_MembersInjector.injectConfig(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.config());
          SoundLibraryFragment_MembersInjector.injectPreferenceManager(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.preferenceManager());
          SoundLibraryFragment_MembersInjector.injectTumbleManager(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.tumbleManager());
          return instance;
        }

        private ConfirmUpdateFragment injectConfirmUpdateFragment2(ConfirmUpdateFragment instance) {
          ConfirmUpdateFragment_MembersInjector.injectModelFactory(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.viewModelFactory());
          return instance;
        }

        private WizardFragment injectWizardFragment2(WizardFragment instance) {
          // The wizard receives the left/right pair of hardware products, not the BLE manager pair
          // used elsewhere.
          WizardFragment_MembersInjector.injectDevices(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.leftRightPairOfHardwareProduct());
          return instance;
        }

        private SoundTransferInfoFlowFragment injectSoundTransferInfoFlowFragment2(
            SoundTransferInfoFlowFragment instance) {
          SoundTransferInfoFlowFragment_MembersInjector.injectImageLoader(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.imageLoader());
          SoundTransferInfoFlowFragment_MembersInjector.injectAnalyticsManager(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.analyticsManager());
          SoundTransferInfoFlowFragment_MembersInjector.injectUrlProvider(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.urlProvider());
          return instance;
        }

        /**
         * Builds view components for views attached to a fragment. The view must be non-null and
         * set before build().
         */
        private final class ViewWithFragmentCBuilder implements HypnoApp_HiltComponents.ViewWithFragmentC.Builder {
          private View view;

          @Override
          public ViewWithFragmentCBuilder view(View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
          }

          @Override
          public HypnoApp_HiltComponents.ViewWithFragmentC build() {
            // Throws if view(...) was never called before build().
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentCI(view);
          }
        }

        private final class ViewWithFragmentCI extends HypnoApp_HiltComponents.ViewWithFragmentC {
          /**
           * The view is checked by the builder but not kept. This component exposes no bindings of
           * its own.
           */
          private ViewWithFragmentCI(View viewParam) {
          }
        }
      }

      /**
       * Builds view components directly under the activity component, with no fragment in between.
       * The null and build-order rules match the fragment-level view builder.
       */
      private final class ViewCBuilder implements HypnoApp_HiltComponents.ViewC.Builder {
        private View view;

        @Override
        public ViewCBuilder view(View view) {
          this.view = Preconditions.checkNotNull(view);
          return this;
        }

        @Override
        public HypnoApp_HiltComponents.ViewC build() {
          // Throws if view(...) was never called before build().
          Preconditions.checkBuilderRequirement(view, View.class);
          return new ViewCI(view);
        }
      }

      private final class ViewCI extends HypnoApp_HiltComponents.ViewC {
        /**
         * The view is checked by the builder but not stored.
         */
        private ViewCI(View viewParam) {
        }
      }
    }

    /**
     * Each build() returns a new ViewModelCImpl. Calling build() again reuses the last handle that
     * was set.
     */
    private final class ViewModelCBuilder implements HypnoApp_HiltComponents.ViewModelC.Builder {
      private SavedStateHandle savedStateHandle;

      @Override
      public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
        // A null handle is rejected at once with a NullPointerException, so build() never sees a
        // null that was set explicitly.
        this.savedStateHandle = Preconditions.checkNotNull(handle);
        return this;
      }

      @Override
      public HypnoApp_HiltComponents.ViewModelC build() {
        // Calling build() before savedStateHandle() throws IllegalStateException naming
        // SavedStateHandle.
        Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
        return new ViewModelCImpl(savedStateHandle);
      }
    }

    /**
     * This component builds every Hilt view model through getHiltViewModelMap. Providers are
     * created lazily and kept for the life of this component.
     */
    private final class ViewModelCImpl extends HypnoApp_HiltComponents.ViewModelC {
      private volatile Provider<ChooseDurationSleepPlanViewModel> chooseDurationSleepPlanViewModelProvider;

      private volatile Provider<EditSleepPlanPhaseViewModel> editSleepPlanPhaseViewModelProvider;

      private volatile Provider<EditSleepPlanViewModel> editSleepPlanViewModelProvider;

      private volatile Provider<OnboardingViewModel> onboardingViewModelProvider;

      private volatile Provider<SelectSoundSleepPlanViewModel> selectSoundSleepPlanViewModelProvider;

      private volatile Provider<SleepPlanViewModel> sleepPlanViewModelProvider;

      /**
       * The handle is accepted but not stored. None of the six view models built here take a
       * SavedStateHandle.
       */
      private ViewModelCImpl(SavedStateHandle savedStateHandle) {
      }

      /**
       * A new view model is created on every call. The sleep plan repository comes from the
       * singleton component and is memoized in its field.
       */
      private ChooseDurationSleepPlanViewModel chooseDurationSleepPlanViewModel() {
        return new ChooseDurationSleepPlanViewModel(DaggerHypnoApp_HiltComponents_SingletonC.this.sleepPlanRepository());
      }

      /**
       * The volatile field is read into a local once, so the common path after the first call
       * costs a single read. Two threads may race and each create a SwitchingProvider, and the
       * later write wins. This is harmless because a SwitchingProvider holds nothing but its id,
       * so any two with the same id behave the same.
       */
      private Provider<ChooseDurationSleepPlanViewModel> chooseDurationSleepPlanViewModelProvider() {
        Provider<ChooseDurationSleepPlanViewModel> local = this.chooseDurationSleepPlanViewModelProvider;
        if (local == null) {
          // The id passed here must match the case in SwitchingProvider.get that builds this view
          // model. The ids 0 to 5 line up with the provider fields in declaration order, and a
          // mismatch would hand back an object of the wrong class.
          local = new SwitchingProvider<>(0);
          this.chooseDurationSleepPlanViewModelProvider = local;
        }
        return local;
      }

      private EditSleepPlanPhaseViewModel editSleepPlanPhaseViewModel() {
        // This view model needs both the sleep plan repository and the volume repository. Both are
        // memoized singleton fields on the outer component.
        return new EditSleepPlanPhaseViewModel(DaggerHypnoApp_HiltComponents_SingletonC.this.sleepPlanRepository(), DaggerHypnoApp_HiltComponents_SingletonC.this.volumeRepository());
      }

      private Provider<EditSleepPlanPhaseViewModel> editSleepPlanPhaseViewModelProvider() {
        Provider<EditSleepPlanPhaseViewModel> local = this.editSleepPlanPhaseViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(1);
          this.editSleepPlanPhaseViewModelProvider = local;
        }
        return local;
      }

      private EditSleepPlanViewModel editSleepPlanViewModel() {
        return new EditSleepPlanViewModel(DaggerHypnoApp_HiltComponents_SingletonC.this.sleepPlanRepository());
      }

      private Provider<EditSleepPlanViewModel> editSleepPlanViewModelProvider() {
        Provider<EditSleepPlanViewModel> local = this.editSleepPlanViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(2);
          this.editSleepPlanViewModelProvider = local;
        }
        return local;
      }

      private OnboardingViewModel onboardingViewModel() {
        // OnboardingViewModel depends only on the common preference manager, not on the sleep plan
        // repository used by the other sleep plan screens.
        return new OnboardingViewModel(DaggerHypnoApp_HiltComponents_SingletonC.this.commonPreferenceManager());
      }

      private Provider<OnboardingViewModel> onboardingViewModelProvider() {
        Provider<OnboardingViewModel> local = this.onboardingViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(3);
          this.onboardingViewModelProvider = local;
        }
        return local;
      }

      private SelectSoundSleepPlanViewModel selectSoundSleepPlanViewModel() {
        return new SelectSoundSleepPlanViewModel(DaggerHypnoApp_HiltComponents_SingletonC.this.sleepPlanRepository());
      }

      private Provider<SelectSoundSleepPlanViewModel> selectSoundSleepPlanViewModelProvider() {
        Provider<SelectSoundSleepPlanViewModel> local = this.selectSoundSleepPlanViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(4);
          this.selectSoundSleepPlanViewModelProvider = local;
        }
        return local;
      }

      /**
       * Each call creates a new VolumeController, so every SleepPlanViewModel gets its own
       * controller on top of the singleton playback controller.
       */
      private VolumeController volumeController() {
        return new VolumeController(DaggerHypnoApp_HiltComponents_SingletonC.this.playbackController());
      }

      private SleepPlanViewModel sleepPlanViewModel() {
        // The arguments are positional and must follow the SleepPlanViewModel constructor's
        // parameter order. Two of them have no constructor-visible type distinction in this code,
        // so a swap would only surface at compile time if the types differ.
        return new SleepPlanViewModel(DaggerHypnoApp_HiltComponents_SingletonC.this.commonPreferenceManager(), DaggerHypnoApp_HiltComponents_SingletonC.this.dashboardBridge(), DaggerHypnoApp_HiltComponents_SingletonC.this.playPauseController(), DaggerHypnoApp_HiltComponents_SingletonC.this.sleepPlanRepository(), volumeController(), DaggerHypnoApp_HiltComponents_SingletonC.this.volumeRepository());
      }

      private Provider<SleepPlanViewModel> sleepPlanViewModelProvider() {
        Provider<SleepPlanViewModel> local = this.sleepPlanViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(5);
          this.sleepPlanViewModelProvider = local;
        }
        return local;
      }

      @Override
      @SuppressWarnings("unchecked")
      public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        // Every key is the view model's fully qualified class name, and each key must be paired
        // with the provider for that same class. ImmutableMap's builder throws
        // IllegalArgumentException at build() if a key is repeated. The raw Provider casts are
        // needed because Java generics are invariant: a Provider<SleepPlanViewModel> is not a
        // Provider<ViewModel>. The expected size of 6 only presizes the builder, so a wrong count
        // changes no results. Each call builds a new map, but the providers in it are the memoized
        // ones.
        return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(6).put("com.tellalin.bosesleep.sleepplan.ui.chooseduration.ChooseDurationSleepPlanViewModel", ((Provider) (chooseDurationSleepPlanViewModelProvider()))).put("com.tellalin.bosesleep.sleepplan.ui.editphase.EditSleepPlanPhaseViewModel", ((Provider) (editSleepPlanPhaseViewModelProvider()))).put("com.tellalin.bosesleep.sleepplan.ui.edit.EditSleepPlanViewModel", ((Provider) (editSleepPlanViewModelProvider()))).put("com.tellalin.bosesleep.sleepplan.ui.onboarding.OnboardingViewModel", ((Provider) (onboardingViewModelProvider()))).put("com.tellalin.bosesleep.sleepplan.ui.selectsound.SelectSoundSleepPlanViewModel", ((Provider) (selectSoundSleepPlanViewModelProvider()))).put("com.tellalin.bosesleep.sleepplan.ui.main.SleepPlanViewModel", ((Provider) (sleepPlanViewModelProvider()))).build();
      }

      /**
       * One provider class serves all six view model bindings, and the id chooses which factory
       * method runs. Adding a view model means adding a field, a factory method, a provider
       * accessor, a new case here and a map entry, all using the same new id.
       */
      private final class SwitchingProvider<T> implements Provider<T> {
        private final int id;

        SwitchingProvider(int id) {
          this.id = id;
        }

        @Override
        @SuppressWarnings("unchecked")
        public T get() {
          // No instance is cached here. Every get() call builds a fresh view model with fresh
          // unscoped dependencies.
          switch (id) {
            case 0: // com.tellalin.bosesleep.sleepplan.ui.chooseduration.ChooseDurationSleepPlanViewModel
            return (T) ViewModelCImpl.this.chooseDurationSleepPlanViewModel();

            case 1: // com.tellalin.bosesleep.sleepplan.ui.editphase.EditSleepPlanPhaseViewModel
            return (T) ViewModelCImpl.this.editSleepPlanPhaseViewModel();

            case 2: // com.tellalin.bosesleep.sleepplan.ui.edit.EditSleepPlanViewModel
            return (T) ViewModelCImpl.this.editSleepPlanViewModel();

            case 3: // com.tellalin.bosesleep.sleepplan.ui.onboarding.OnboardingViewModel
            return (T) ViewModelCImpl.this.onboardingViewModel();

            case 4: // com.tellalin.bosesleep.sleepplan.ui.selectsound.SelectSoundSleepPlanViewModel
            return (T) ViewModelCImpl.this.selectSoundSleepPlanViewModel();

            case 5: // com.tellalin.bosesleep.sleepplan.ui.main.SleepPlanViewModel
            return (T) ViewModelCImpl.this.sleepPlanViewModel();

            // Only ids 0 to 5 are ever created in this class, so reaching this branch means an id
            // was added without a matching case.
            default: throw new AssertionError(id);
          }
        }
      }
    }
  }

  private final class ServiceCBuilder implements HypnoApp_HiltComponents.ServiceC.Builder {
    private Service service;

    @Override
    public ServiceCBuilder service(Service arg0) {
      // A null service fails here with a NullPointerException rather than later at build time.
      this.service = Preconditions.checkNotNull(arg0);
      return this;
    }

    @Override
    public HypnoApp_HiltComponents.ServiceC build() {
      // Throws IllegalStateException if service(...) was never called on this builder.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(service);
    }
  }

  /**
   * An inner class, not static, so services read the enclosing component's singletons and share
   * them with the app.
   */
  private final class ServiceCImpl extends HypnoApp_HiltComponents.ServiceC {
    private ServiceCImpl(Service service) {
    }

    /**
     * Created fresh for each injected AlarmService. Only the alarm manager and the BLE pair inside
     * it are shared.
     */
    private AlarmTriggerListener alarmTriggerListener() {
      return new AlarmTriggerListener(hypnoAlarmManager(), leftRightPairOfHypnoBleManager());
    }

    /**
     * Also created per injection. The clock comes from provideClock on each call and is not cached
     * here.
     */
    private AlarmSnoozer alarmSnoozer() {
      return new AlarmSnoozer(hypnoAlarmManager(), analyticsManager(), AlarmSettingsModule_ProvideClockFactory.provideClock(alarmSettingsModule));
    }

    @Override
    public void injectBluetoothLeService(BluetoothLeService bluetoothLeService) {
      injectBluetoothLeService2(bluetoothLeService);
    }

    @Override
    public void injectAlarmService(AlarmService alarmService) {
      injectAlarmService2(alarmService);
    }

    @Override
    public void injectBatteryService(BatteryService batteryService) {
      injectBatteryService2(batteryService);
    }

    private BluetoothLeService injectBluetoothLeService2(BluetoothLeService instance) {
      BluetoothLeService_MembersInjector.injectBleManagers(instance, leftRightPairOfHypnoBleManager());
      BluetoothLeService_MembersInjector.injectMediaSession(instance, boseMediaSession());
      BluetoothLeService_MembersInjector.injectPresenter(instance, presenter26());
      BluetoothLeService_MembersInjector.injectTumbleManager(instance, tumbleManager());
      BluetoothLeService_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
      return instance;
    }

    private AlarmService injectAlarmService2(AlarmService instance) {
      AlarmService_MembersInjector.injectAlarmManager(instance, hypnoAlarmManager());
      AlarmService_MembersInjector.injectBleManagers(instance, leftRightPairOfHypnoBleManager());
      AlarmService_MembersInjector.injectSoundRepository(instance, soundRepository());
      AlarmService_MembersInjector.injectPreferenceManager(instance, preferenceManager());
      AlarmService_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
      AlarmService_MembersInjector.injectPreviewManager(instance, previewManager());
      AlarmService_MembersInjector.injectBudAudioDistiller(instance, budAudioDistiller());
      AlarmService_MembersInjector.injectAudioSettingsManager(instance, audioSettingsManager());
      AlarmService_MembersInjector.injectFumbleRepository(instance, mutableFumbleRepository());
      AlarmService_MembersInjector.injectClock(instance, AlarmSettingsModule_ProvideClockFactory.provideClock(alarmSettingsModule));
      AlarmService_MembersInjector.injectDoNotDisturbPermissionChecker(instance, doNotDisturbPermissionChecker());
      AlarmService_MembersInjector.injectAlarmTriggerListener(instance, alarmTriggerListener());
      AlarmService_MembersInjector.injectAlarmSnoozer(instance, alarmSnoozer());
      return instance;
    }

    private BatteryService injectBatteryService2(BatteryService instance) {
      BatteryService_MembersInjector.injectBleManagers(instance, leftRightPairOfHypnoBleManager());
      BatteryService_MembersInjector.injectPreferenceManager(instance, preferenceManager());
      BatteryService_MembersInjector.injectClock(instance, AlarmSettingsModule_ProvideClockFactory.provideClock(alarmSettingsModule));
      BatteryService_MembersInjector.injectAudioSettingsManager(instance, audioSettingsManager());
      BatteryService_MembersInjector.injectBudAudioDistiller(instance, budAudioDistiller());
      return instance;
    }
  }

  /**
   * One provider class serves several bindings. The id picks which object get() returns, from 0 to
   * 11.
   */
  private final class SwitchingProvider<T> implements Provider<T> {
    private final int id;

    SwitchingProvider(int id) {
      this.id = id;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
      switch (id) {
        case 0:
        return (T) DaggerHypnoApp_HiltComponents_SingletonC.this.firmwareUpdatingViewModel();

        case 1:
        return (T) DaggerHypnoApp_HiltComponents_SingletonC.this.batteryTooLowViewModel();

        case 2:
        return (T) DaggerHypnoApp_HiltComponents_SingletonC.this.chargeAndUpdateViewModel();

        // Cases 3 and 10 construct a new view model on every get().
        case 3: // com.tellalin.corporation.bosesleep.screens.dashboard.learnmore.LearnMoreViewModel
        return (T) new LearnMoreViewModel();

        case 4:
        return (T) DaggerHypnoApp_HiltComponents_SingletonC.this.doNotDisturbPermissionsViewModel();

        case 5:
        return (T) DaggerHypnoApp_HiltComponents_SingletonC.this.reconnectingDialogViewModel();

        case 6:
        return (T) DaggerHypnoApp_HiltComponents_SingletonC.this.batteryViewModel();

        case 7:
        return (T) DaggerHypnoApp_HiltComponents_SingletonC.this.dashboardNavigationViewModel();

        case 8:
        return (T) DaggerHypnoApp_HiltComponents_SingletonC.this.dashBoardStateViewModel();

        case 9:
        return (T) DaggerHypnoApp_HiltComponents_SingletonC.this.soundInfoViewModel();

        case 10: // com.tellalin.corporation.bosesleep.screens.fumble.ConfirmUpdateViewModel
        return (T) new ConfirmUpdateViewModel();

        case 11:
        return (T) DaggerHypnoApp_HiltComponents_SingletonC.this.debugViewModel();

        // An id outside 0 to 11 means the provider was wired wrongly. It surfaces as an
        // AssertionError carrying that id.
        default: throw new AssertionError(id);
      }
    }
  }
}
