/*
 * Declares the application-wide Dagger graph: the modules whose bindings it combines and the
 * objects it can fill with dependencies. Each method takes an existing instance and sets its
 * @Inject fields and methods from the graph; none of them creates or returns an object. These
 * targets are built outside Dagger, so each one must call its matching method before touching any
 * injected member. Bindings scoped @Singleton are shared only within one component instance, so
 * the app must keep and reuse a single instance for them to be app-wide.
 */
package com.tellalin.corporation.bosesleep;

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManagerModule;
import com.tellalin.corporation.bosesleep.analytics.TrackerModule;
import com.tellalin.corporation.bosesleep.base.BasePresenterModule;
import com.tellalin.corporation.bosesleep.ble.BluetoothAdapterModule;
import com.tellalin.corporation.bosesleep.ble.characteristic.audio.AudioModule;
import com.tellalin.corporation.bosesleep.ble.connection.ConnectionManagerModule;
import com.tellalin.corporation.bosesleep.ble.manager.BleManagerModule;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.ble.service.BleServiceModule;
import com.tellalin.corporation.bosesleep.ble.service.BluetoothLeService;
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleModule;
import com.tellalin.corporation.bosesleep.compatibility.HypnoBleManagerModule;
import com.tellalin.corporation.bosesleep.connectivity.InternetConnectionModule;
import com.tellalin.corporation.bosesleep.database.DatabaseModule;
import com.tellalin.corporation.bosesleep.event.listeners.TextMessageListeners;
import com.tellalin.corporation.bosesleep.event.listeners.phonecall.DoNotDisturbEventModule;
import com.tellalin.corporation.bosesleep.event.listeners.phonecall.LastCallModule;
import com.tellalin.corporation.bosesleep.event.listeners.phonecall.PhoneCallModule;
import com.tellalin.corporation.bosesleep.event.listeners.phonecall.PhoneStatusListeners;
import com.tellalin.corporation.bosesleep.notification.HypnoNotificationManagerModule;
import com.tellalin.corporation.bosesleep.onboarding.OnBoardingModule;
import com.tellalin.corporation.bosesleep.preference.FeedbackPreferenceModule;
import com.tellalin.corporation.bosesleep.preference.PreferenceModule;
import com.tellalin.corporation.bosesleep.screens.MoreInfoActivity;
import com.tellalin.corporation.bosesleep.screens.about.AboutActivity;
import com.tellalin.corporation.bosesleep.screens.about.feedback.FeedbackActivity;
import com.tellalin.corporation.bosesleep.screens.about.feedback.FeedbackDialogFragment;
import com.tellalin.corporation.bosesleep.screens.about.feedback.FeedbackHappyPathFragment;
import com.tellalin.corporation.bosesleep.screens.about.feedback.FeedbackIntroFragment;
import com.tellalin.corporation.bosesleep.screens.about.feedback.FeedbackModule;
import com.tellalin.corporation.bosesleep.screens.about.feedback.FeedbackSadPathFragment;
import com.tellalin.corporation.bosesleep.screens.alarm.AlarmBootCompletedReceiver;
import com.tellalin.corporation.bosesleep.screens.alarm.AlarmService;
import com.tellalin.corporation.bosesleep.screens.alarm.AlarmServiceModule;
import com.tellalin.corporation.bosesleep.screens.alarm.AlarmV2Service;
import com.tellalin.corporation.bosesleep.screens.alarm.details.AlarmSettingsActivity;
import com.tellalin.corporation.bosesleep.screens.alarm.details.AlarmSettingsModule;
import com.tellalin.corporation.bosesleep.screens.alarm.popout.AlarmBasePopOutFragment;
import com.tellalin.corporation.bosesleep.screens.alarm.popout.AlarmPopOutActivity;
import com.tellalin.corporation.bosesleep.screens.alarm.popout.AlarmPopOutModule;
import com.tellalin.corporation.bosesleep.screens.alarm.sounds.AlarmSoundsActivity;
import com.tellalin.corporation.bosesleep.screens.alarm.sounds.AlarmSoundsModule;
import com.tellalin.corporation.bosesleep.screens.alarm.view.AlarmViewActivity;
import com.tellalin.corporation.bosesleep.screens.alarm.view.AlarmViewModule;
import com.tellalin.corporation.bosesleep.screens.alerts.AlertsAppActivity;
import com.tellalin.corporation.bosesleep.screens.alerts.AlertsAppModule;
import com.tellalin.corporation.bosesleep.screens.alerts.AlertsNeedToConnectActivity;
import com.tellalin.corporation.bosesleep.screens.alerts.phonetext.AlertsPhoneTextActivity;
import com.tellalin.corporation.bosesleep.screens.alerts.phonetext.AlertsPhoneTextModule;
import com.tellalin.corporation.bosesleep.screens.battery.BatteryActivity;
import com.tellalin.corporation.bosesleep.screens.battery.BatteryService;
import com.tellalin.corporation.bosesleep.screens.connecting.ConnectingActivity;
import com.tellalin.corporation.bosesleep.screens.connecting.ConnectingModule;
import com.tellalin.corporation.bosesleep.screens.connecting.failure.DefaultHypnoDialogActivity;
import com.tellalin.corporation.bosesleep.screens.darkmode.DarkModeWelcomeActivity;
import com.tellalin.corporation.bosesleep.screens.darkmode.DarkModeWelcomeModule;
import com.tellalin.corporation.bosesleep.screens.dashboard.DashBoardActivity;
import com.tellalin.corporation.bosesleep.screens.dashboard.DashBoardModule;
import com.tellalin.corporation.bosesleep.screens.dashboard.player.SoundsPlayerFragment;
import com.tellalin.corporation.bosesleep.screens.doNotDisturbPermissions.DoNotDisturbPermissionCheckerModule;
import com.tellalin.corporation.bosesleep.screens.doNotDisturbPermissions.DoNotDisturbPermissionsActivity;
import com.tellalin.corporation.bosesleep.screens.doNotDisturbPermissions.DoNotDisturbPermissionsModule;
import com.tellalin.corporation.bosesleep.screens.freemode.disable.PhoneFreeModeDisableDialog;
import com.tellalin.corporation.bosesleep.screens.freemode.phonefreeinfo.PhoneFreeModeInformationActivity;
import com.tellalin.corporation.bosesleep.screens.freemode.phonefreeinfo.PhoneFreeModeOopsActivity;
import com.tellalin.corporation.bosesleep.screens.freemode.phonefreeinfo.PhoneFreeModeOptimizeActivity;
import com.tellalin.corporation.bosesleep.screens.freemode.phonefreeinfo.PlaceBudsInCaseActivity;
import com.tellalin.corporation.bosesleep.screens.freemode.phonefreeinfo.PlaceBudsInCaseModule;
import com.tellalin.corporation.bosesleep.screens.freemode.phonefreeinfo.SleepBudsDisconnectedActivity;
import com.tellalin.corporation.bosesleep.screens.freemode.selectsound.PhoneFreeModeSelectSoundActivity;
import com.tellalin.corporation.bosesleep.screens.freemode.selectsound.PhoneFreeModeSelectSoundModule;
import com.tellalin.corporation.bosesleep.screens.freemode.settings.PhoneFreeModeSettingsActivity;
import com.tellalin.corporation.bosesleep.screens.freemode.settings.PhoneFreeModeSettingsModule;
import com.tellalin.corporation.bosesleep.screens.fumble.FirmwareUpdatingActivity;
import com.tellalin.corporation.bosesleep.screens.fumble.FirmwareUpdatingModule;
import com.tellalin.corporation.bosesleep.screens.fumble.downloader.FirmwareManagerModule;
import com.tellalin.corporation.bosesleep.screens.fumble.downloader.FumbleNetworkServiceModule;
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
import com.tellalin.corporation.bosesleep.screens.rename.EditDeviceNameModule;
import com.tellalin.corporation.bosesleep.screens.safetywarning.SafetyWarningViewActivity;
import com.tellalin.corporation.bosesleep.screens.search.SearchingActivity;
import com.tellalin.corporation.bosesleep.screens.search.SearchingModule;
import com.tellalin.corporation.bosesleep.screens.search.scanner.ScannerModule;
import com.tellalin.corporation.bosesleep.screens.search.splash.SplashActivity;
import com.tellalin.corporation.bosesleep.screens.search.splash.SplashModule;
import com.tellalin.corporation.bosesleep.screens.search.troubleshooting.AdvertisingTroubleshootingActivity;
import com.tellalin.corporation.bosesleep.screens.setting.ProductSettingsActivity;
import com.tellalin.corporation.bosesleep.screens.setting.ProductSettingsModule;
import com.tellalin.corporation.bosesleep.screens.setting.comfortguide.ComfortGuideActivity;
import com.tellalin.corporation.bosesleep.screens.setting.comfortguide.ComfortGuideModule;
import com.tellalin.corporation.bosesleep.screens.setting.productinfo.ProductInfoActivity;
import com.tellalin.corporation.bosesleep.screens.setting.productinfo.ProductInfoModule;
import com.tellalin.corporation.bosesleep.screens.setting.producttutorials.ProductTutorialsActivity;
import com.tellalin.corporation.bosesleep.screens.setting.producttutorials.ProductTutorialsModule;
import com.tellalin.corporation.bosesleep.screens.sleeptimer.SleepTimerActivity;
import com.tellalin.corporation.bosesleep.screens.sound.SoundLoader;
import com.tellalin.corporation.bosesleep.screens.sound.SoundManagerModule;
import com.tellalin.corporation.bosesleep.screens.sound.SoundProviderModule;
import com.tellalin.corporation.bosesleep.screens.sound.SoundTrackManagerModule;
import com.tellalin.corporation.bosesleep.screens.sound.info.SoundTransferInfoActivity;
import com.tellalin.corporation.bosesleep.screens.sound.preview.PreviewManagerModule;
import com.tellalin.corporation.bosesleep.screens.sound.preview.SoundPreviewActivity;
import com.tellalin.corporation.bosesleep.screens.sound.preview.SoundPreviewModule;
import com.tellalin.corporation.bosesleep.screens.sound.remove.SoundRemoveActivity;
import com.tellalin.corporation.bosesleep.screens.sound.remove.SoundRemoveModule;
import com.tellalin.corporation.bosesleep.screens.sound.soundlibrary.CancelTumbleDialogActivity;
import com.tellalin.corporation.bosesleep.screens.sound.soundlibrary.RunningTumbleDialogActivity;
import com.tellalin.corporation.bosesleep.screens.sound.soundlibrary.TumbleStartDisconnectedDialogActivity;
import com.tellalin.corporation.bosesleep.screens.sound.welcome.SoundLibraryWelcomeActivity;
import com.tellalin.corporation.bosesleep.screens.sound.welcome.SoundLibraryWelcomeModule;
import com.tellalin.corporation.bosesleep.sleep.AudioSettingsManagerModule;
import com.tellalin.corporation.bosesleep.takeover.TakeoverModule;
import com.tellalin.corporation.bosesleep.url.UrlModule;
import com.tellalin.corporation.bosesleep.util.ResourcesModule;
import com.tellalin.corporation.bosesleep.util.alarm.HypnoAlarmManagerModule;
import com.tellalin.corporation.bosesleep.util.config.ConfigModule;
import com.tellalin.corporation.bosesleep.util.donotdisturb.DoNotDisturbModule;
import com.tellalin.corporation.bosesleep.util.doze.DozeModule;
import com.tellalin.corporation.bosesleep.util.gson.GsonModule;
import com.tellalin.corporation.bosesleep.util.logging.SettingsLoggerModule;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {
        ApplicationModule.class,
        ScannerModule.class,
        DatabaseModule.class,
        SplashModule.class,
        SearchingModule.class,
        DashBoardModule.class,
        BleManagerModule.class,
        BluetoothAdapterModule.class,
        SettingsLoggerModule.class,
        HypnoBleManagerModule.class,
        AudioSettingsManagerModule.class,
        SoundProviderModule.class,
        ConnectingModule.class,
        ProductSettingsModule.class,
        PreferenceModule.class,
        FumbleNetworkServiceModule.class,
        FirmwareManagerModule.class,
        FirmwareUpdatingModule.class,
        AlarmSettingsModule.class,
        AlarmViewModule.class,
        PhoneFreeModeSettingsModule.class,
        SoundManagerModule.class,
        AlarmPopOutModule.class,
        AlarmServiceModule.class,
        AlarmSoundsModule.class,
        AnalyticsManagerModule.class,
        TakeoverModule.class,
        BleServiceModule.class,
        UrlModule.class,
        TrackerModule.class,
        EditDeviceNameModule.class,
        DozeModule.class,
        OnBoardingModule.class,
        BasePresenterModule.class,
        ProductInfoModule.class,
        HypnoAlarmManagerModule.class,
        ConnectionManagerModule.class,
        ConfigModule.class,
        AlertsAppModule.class,
        AlertsPhoneTextModule.class,
        PreviewManagerModule.class,
        HypnoNotificationManagerModule.class,
        ComfortGuideModule.class,
        SoundLibraryWelcomeModule.class,
        SoundPreviewModule.class,
        TumbleModule.class,
        SoundRemoveModule.class,
        GsonModule.class,
        SoundTrackManagerModule.class,
        InternetConnectionModule.class,
        FeedbackPreferenceModule.class,
        FeedbackModule.class,
        PhoneFreeModeSelectSoundModule.class,
        PlaceBudsInCaseModule.class,
        ProductTutorialsModule.class,
        DarkModeWelcomeModule.class,
        DoNotDisturbModule.class,
        PhoneCallModule.class,
        DoNotDisturbPermissionsModule.class,
        DoNotDisturbPermissionCheckerModule.class,
        DoNotDisturbEventModule.class,
        LastCallModule.class,
        PhoneFreeModeSelectSoundModule.class,
        PlaceBudsInCaseModule.class,
        AudioModule.class,
        ResourcesModule.class
})
public interface ApplicationComponent {

    // HypnoApp is also offered to the graph by ApplicationModule's provideHypnoApplication, so the
    // application both receives dependencies here and can be injected into others.
    void inject(HypnoApp hypnoApp);

    // HypnoBleManager receives its dependencies through member injection, so they are set only
    // after this call, never while it is being constructed.
    void inject(HypnoBleManager hypnoBleManager);

    // Activities are created by the Android framework through a no-argument constructor. That is
    // why they are filled through member injection here rather than through constructor injection.
    void inject(MoreInfoActivity moreInfoActivity);

    void inject(AboutActivity aboutActivity);

    void inject(FeedbackActivity feedbackActivity);

    // Services are also created by the system. AlarmService and AlarmV2Service each need their own
    // method, because Dagger injects by the parameter's declared type.
    void inject(AlarmService alarmService);

    void inject(AlarmV2Service alarmV2Service);

    void inject(AlarmSettingsActivity alarmSettingsActivity);

    void inject(AlarmPopOutActivity alarmPopOutActivity);

    void inject(AlarmSoundsActivity alarmSoundsActivity);

    void inject(AlarmViewActivity alarmViewActivity);

    void inject(AlertsAppActivity alertsAppActivity);

    void inject(AlertsNeedToConnectActivity alertsNeedToConnectActivity);

    void inject(AlertsPhoneTextActivity alertsPhoneTextActivity);

    void inject(BatteryActivity batteryActivity);

    // Only the declared parameter type matters to Dagger; the parameter name has no effect on what
    // gets injected.
    void inject(DefaultHypnoDialogActivity activity);

    void inject(BatteryService service);

    void inject(ConnectingActivity connectingActivity);

    void inject(DarkModeWelcomeActivity darkModeWelcomeActivity);

    void inject(DashBoardActivity dashBoardActivity);

    void inject(DoNotDisturbPermissionsActivity doNotDisturbPermissionsActivity);

    void inject(PhoneFreeModeInformationActivity phoneFreeModeInformationActivity);

    void inject(PhoneFreeModeOopsActivity phoneFreeModeOopsActivity);

    void inject(PhoneFreeModeOptimizeActivity phoneFreeModeOptimizeActivity);

    void inject(PlaceBudsInCaseActivity placeBudsInCaseActivity);

    void inject(SleepBudsDisconnectedActivity sleepBudsDisconnectedActivity);

    void inject(PhoneFreeModeSelectSoundActivity phoneFreeModeSelectSoundActivity);

    void inject(PhoneFreeModeSettingsActivity phoneFreeModeSettingsActivity);

    void inject(FirmwareUpdatingActivity firmwareUpdatingActivity);

    void inject(CaseInfoActivity caseInfoActivity);

    void inject(ChangeEartipsActivity changeEartipsActivity);

    void inject(DepartureActivity departureActivity);

    void inject(SafetyActivity safetyActivity);

    void inject(SizingAndFitmentActivity sizingAndFitmentActivity);

    void inject(WelcomeActivity welcomeActivity);

    void inject(PermissionsActivity permissionsActivity);

    void inject(DozePermissionActivity dozePermissionActivity);

    void inject(EditDeviceNameActivity editDeviceNameActivity);

    void inject(SafetyWarningViewActivity safetyWarningViewActivity);

    void inject(SearchingActivity searchingActivity);

    void inject(SplashActivity splashActivity);

    void inject(AdvertisingTroubleshootingActivity advertisingTroubleshootingActivity);

    void inject(ProductSettingsActivity productSettingsActivity);

    void inject(ComfortGuideActivity comfortGuideActivity);

    void inject(ProductInfoActivity productInfoActivity);

    void inject(ProductTutorialsActivity productTutorialsActivity);

    void inject(SleepTimerActivity activity);

    // SoundLoader code that reads injected members has to run after this call, or it sees unset
    // fields.
    void inject(SoundLoader soundLoader);

    void inject(SoundTransferInfoActivity soundTransferInfoActivity);

    void inject(SoundPreviewActivity soundPreviewActivity);

    void inject(SoundRemoveActivity soundRemoveActivity);

    void inject(CancelTumbleDialogActivity cancelTumbleDialogActivity);

    void inject(RunningTumbleDialogActivity runningTumbleDialogActivity);

    void inject(TumbleStartDisconnectedDialogActivity activity);

    void inject(SoundLibraryWelcomeActivity soundLibraryWelcomeActivity);

    // Names such as injectService, injectFragment, injectListener and injectReceiver are free
    // labels. Dagger treats any void method with one parameter as member injection for that
    // parameter's type.
    void injectService(BluetoothLeService bluetoothLeService);

    void injectFragment(FeedbackDialogFragment feedbackDialogFragment);

    void injectFragment(FeedbackHappyPathFragment feedbackHappyPathFragment);

    void injectFragment(FeedbackIntroFragment feedbackIntroFragment);

    void injectFragment(FeedbackSadPathFragment feedbackSadPathFragment);

    // Injects the members declared on AlarmBasePopOutFragment and its superclasses. @Inject fields
    // declared only in a subclass are not set, even when a subclass instance is passed.
    void injectFragment(AlarmBasePopOutFragment alarmBasePopOutFragment);

    void injectFragment(SoundsPlayerFragment soundsPlayerFragment);

    // injectListener is overloaded for TextMessageListeners and PhoneStatusListeners, and Java
    // picks the overload from the argument's static type.
    void injectListener(TextMessageListeners listener);

    void injectReceiver(AlarmBootCompletedReceiver receiver);

    void injectListener(PhoneStatusListeners listener);

    void injectFragment(PhoneFreeModeDisableDialog phoneFreeModeDisableDialog);

    // The two permission fragments each get their own method, since each method fills only the
    // members reachable from its declared type.
    void injectFragment(AndroidMPermissionFragment androidMPermissionFragment);

    void injectFragment(AndroidNPermissionFragment androidNPermissionFragment);

}
