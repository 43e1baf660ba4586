package com.tellalin.corporation.bosesleep;

import com.tellalin.ble.utils.BoseBluetoothAdapter;
import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.base.BaseActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.base.BaseBusActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.base.BaseToolbarActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.ble.service.BluetoothLeService;
import com.tellalin.corporation.bosesleep.ble.service.BluetoothLeService_MembersInjector;
import com.tellalin.corporation.bosesleep.ble.tumble.manage.TumbleManager;
import com.tellalin.corporation.bosesleep.notification.HypnoNotificationManager;
import com.tellalin.corporation.bosesleep.preference.FeedbackPreferenceManager;
import com.tellalin.corporation.bosesleep.screens.about.feedback.FeedbackDialogFragment;
import com.tellalin.corporation.bosesleep.screens.about.feedback.FeedbackDialogFragment_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.about.feedback.FeedbackHappyPathFragment;
import com.tellalin.corporation.bosesleep.screens.about.feedback.FeedbackHappyPathFragment_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.about.feedback.FeedbackIntroFragment;
import com.tellalin.corporation.bosesleep.screens.about.feedback.FeedbackIntroFragment_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.about.feedback.FeedbackSadPathFragment;
import com.tellalin.corporation.bosesleep.screens.about.feedback.FeedbackSadPathFragment_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.alarm.AlarmBootCompletedReceiver;
import com.tellalin.corporation.bosesleep.screens.alarm.AlarmBootCompletedReceiver_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.alarm.details.AlarmSettingsModule;
import com.tellalin.corporation.bosesleep.screens.alarm.details.AlarmSettingsModule_ProvideClockFactory;
import com.tellalin.corporation.bosesleep.screens.alarm.popout.AlarmBasePopOutFragment;
import com.tellalin.corporation.bosesleep.screens.alarm.popout.AlarmBasePopOutFragment_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.alarm.popout.AlarmPopOutMVP;
import com.tellalin.corporation.bosesleep.screens.dashboard.player.SoundsPlayerFragment;
import com.tellalin.corporation.bosesleep.screens.dashboard.player.SoundsPlayerFragment_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.doNotDisturbPermissions.DoNotDisturbPermissionChecker;
import com.tellalin.corporation.bosesleep.screens.doNotDisturbPermissions.DoNotDisturbPermissionsActivity;
import com.tellalin.corporation.bosesleep.screens.doNotDisturbPermissions.DoNotDisturbPermissionsActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.doNotDisturbPermissions.DoNotDisturbPermissionsPresenter;
import com.tellalin.corporation.bosesleep.screens.freemode.phonefreeinfo.PhoneFreeModeOopsActivity;
import com.tellalin.corporation.bosesleep.screens.freemode.phonefreeinfo.PhoneFreeModeOptimizeActivity;
import com.tellalin.corporation.bosesleep.screens.freemode.phonefreeinfo.SleepBudsDisconnectedActivity;
import com.tellalin.corporation.bosesleep.screens.freemode.phonefreeinfo.SleepBudsDisconnectedActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.freemode.selectsound.PhoneFreeModeSelectSoundActivity;
import com.tellalin.corporation.bosesleep.screens.freemode.selectsound.PhoneFreeModeSelectSoundActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.permission.AndroidMPermissionFragment;
import com.tellalin.corporation.bosesleep.screens.permission.AndroidMPermissionFragment_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.permission.AndroidNPermissionFragment;
import com.tellalin.corporation.bosesleep.screens.permission.AndroidNPermissionFragment_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.sound.preview.SoundPreviewActivity;
import com.tellalin.corporation.bosesleep.screens.sound.preview.SoundPreviewActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.util.DefaultAutoUpdateResources;
import com.tellalin.corporation.bosesleep.util.TouchListener;
import com.tellalin.corporation.bosesleep.util.alarm.HypnoAlarmManager;
import com.tellalin.corporation.bosesleep.util.config.Config;
import com.tellalin.corporation.bosesleep.util.donotdisturb.DoNotDisturbManager;
import com.tellalin.corporation.bosesleep.util.doze.PermissionManager;
import com.tellalin.corporation.bosesleep.util.logging.FileLogger;
import com.tellalin.corporation.bosesleep.util.logging.HypnoBugseeLogger;

import javax.inject.Provider;

/**
 * Object graph for the app. Each inject method fills the members of an instance that was created
 * elsewhere and hands back that same instance. Values are pulled from the providers when an object
 * is injected, not when the component is built, so nothing is fetched until a screen, service or
 * receiver asks for injection.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    private Provider<AlarmPopOutMVP.Presenter> provideAlarmPopoutPresenterProvider;
    private Provider<AnalyticsManager> provideAnalyticsManagerProvider;
    private Provider<BoseBluetoothAdapter> provideBoseBluetoothAdapterProvider;
    private Provider<HypnoBugseeLogger> provideBugseeLoggerProvider;
    private Provider<Config> provideConfigProvider;
    private Provider<DefaultAutoUpdateResources> provideDefaultAutoUpdateResourcesProvider;
    private Provider<DoNotDisturbPermissionChecker> provideDoNotDisturbPermissionCheckerProvider;
    private Provider<DoNotDisturbPermissionsPresenter> provideDoNotDisturbPermissionsPresenterProvider;
    private Provider<DoNotDisturbManager> provideDoNotDisturbProvider;
    private Provider<PermissionManager> provideDozeManagerProvider;
    private Provider<FileLogger> provideFileLoggerProvider;
    private Provider<HypnoAlarmManager> provideHypnoAlarmManagerProvider;
    private Provider<HypnoNotificationManager> provideHypnoNotificationManagerProvider;
    private Provider<TouchListener> provideTouchListenerProvider;
    private Provider<TumbleManager> provideTumbleManagerProvider;
    private Provider<FeedbackPreferenceManager> providesManagerProvider;
    /**
     * Held as a module rather than behind a Provider field. Every Clock injection below goes
     * through AlarmSettingsModule_ProvideClockFactory.proxyProvideClock, which calls the module
     * again.
     */
    private final AlarmSettingsModule alarmSettingsModule;

    /**
     * Members are set superclass first: BaseActivity, then BaseToolbarActivity, then
     * BaseBusActivity, then the screen's own. javax.inject requires supertype members to be
     * injected before subtype members, so keep this order when adding a level.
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
        // Unlike the other values, the clock is not read from a stored provider. Each injected
        // object asks alarmSettingsModule again.
        BaseActivity_MembersInjector.injectClock(
                instance, AlarmSettingsModule_ProvideClockFactory.proxyProvideClock(alarmSettingsModule));
        BaseActivity_MembersInjector.injectAutoUpdateResources(
                instance, provideDefaultAutoUpdateResourcesProvider.get());

        // Base ToolbarActivity
        BaseToolbarActivity_MembersInjector.injectNotificationManager(
                instance, provideHypnoNotificationManagerProvider.get());
        // BaseToolbarActivity's injector sets its own config and logger members, apart from the
        // BaseActivity ones just set. Both come from the same providers, so a change to either
        // binding reaches both levels.
        BaseToolbarActivity_MembersInjector.injectAppConfig(instance, provideConfigProvider.get());
        BaseToolbarActivity_MembersInjector.injectBugseeLogger(instance, provideBugseeLoggerProvider.get());

        // The bus level needs only the Bluetooth adapter. The Oops and Optimize methods below
        // never set it, so only screens injected with this step have it.
        BaseBusActivity_MembersInjector.injectBoseBluetoothAdapter(
                instance, provideBoseBluetoothAdapterProvider.get());

        DoNotDisturbPermissionsActivity_MembersInjector.injectDoNotDisturbManager(
                instance, provideDoNotDisturbProvider.get());
        DoNotDisturbPermissionsActivity_MembersInjector.injectPresenter(
                instance, provideDoNotDisturbPermissionsPresenterProvider.get());
        // This screen's own preference member and the BaseActivity one are both filled from
        // getPreferenceManager(). Whether they end up as one object depends on that method.
        DoNotDisturbPermissionsActivity_MembersInjector.injectPreferenceManager(
                instance, getPreferenceManager());
        DoNotDisturbPermissionsActivity_MembersInjector.injectDoNotDisturbPermissionChecker(
                instance, provideDoNotDisturbPermissionCheckerProvider.get());
        // The argument itself is returned, so the caller keeps using the instance it passed in.
        return instance;
    }

    /**
     * Only the inherited BaseActivity and BaseToolbarActivity members are set here. There is no
     * screen-specific injector step and no bus-level adapter.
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
     * Same inherited chain as the other toolbar screens. The last step adds this screen's
     * presenter from getPresenter17().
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
     * Inherited members only, as with the Oops screen. No adapter and no screen-specific members
     * are set.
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
     * Toolbar screen that also receives the left/right BLE manager pair, but no bus-level adapter.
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

        // Filled from getLeftRightPairOfHypnoBleManager(), the same source BluetoothLeService
        // uses. A change to that binding affects both.
        SleepBudsDisconnectedActivity_MembersInjector.injectBleManagers(instance, getLeftRightPairOfHypnoBleManager());

        return instance;
    }

    /**
     * Fragments get only their own members, with no base-class chain. All four feedback fragments
     * draw their feedback manager from providesManagerProvider.
     */
    private FeedbackDialogFragment injectFeedbackDialogFragment(FeedbackDialogFragment instance) {
        FeedbackDialogFragment_MembersInjector.injectFeedbackManager(
                instance, providesManagerProvider.get());
        return instance;
    }

    /**
     * Presenter and clock are the only members set.
     */
    private AlarmBasePopOutFragment injectAlarmBasePopOutFragment(AlarmBasePopOutFragment instance) {
        AlarmBasePopOutFragment_MembersInjector.injectPresenter(
                instance, provideAlarmPopoutPresenterProvider.get());
        // Uses the same module clock call as the activities, so pop-outs and screens share one
        // clock binding.
        AlarmBasePopOutFragment_MembersInjector.injectClock(
                instance, AlarmSettingsModule_ProvideClockFactory.proxyProvideClock(alarmSettingsModule));

        return instance;
    }

    /**
     * Gets the Bluetooth adapter, permission manager and logger.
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
     * Unlike the Android M fragment, no permission manager is injected here. Only the adapter and
     * logger are set.
     */
    private AndroidNPermissionFragment injectAndroidNPermissionFragment(AndroidNPermissionFragment instance) {
        AndroidNPermissionFragment_MembersInjector.injectBluetoothAdapter(
                instance, provideBoseBluetoothAdapterProvider.get());
        AndroidNPermissionFragment_MembersInjector.injectBugseeLogger(
                instance, provideBugseeLoggerProvider.get());
        return instance;
    }

    private FeedbackIntroFragment injectFeedbackIntroFragment(FeedbackIntroFragment instance) {
        FeedbackIntroFragment_MembersInjector.injectFeedbackManager(
                instance, providesManagerProvider.get());
        return instance;
    }

    private FeedbackHappyPathFragment injectFeedbackHappyPathFragment(
            FeedbackHappyPathFragment instance) {
        FeedbackHappyPathFragment_MembersInjector.injectFeedbackManager(
                instance, providesManagerProvider.get());
        return instance;
    }

    private FeedbackSadPathFragment injectFeedbackSadPathFragment(
            FeedbackSadPathFragment instance) {
        FeedbackSadPathFragment_MembersInjector.injectFeedbackManager(
                instance, providesManagerProvider.get());
        return instance;
    }

    /**
     * Resources come from getAutoUpdateResources(), not from
     * provideDefaultAutoUpdateResourcesProvider as in the activities. Changing one of these
     * bindings does not change the other.
     */
    private SoundsPlayerFragment injectSoundsPlayerFragment(SoundsPlayerFragment instance) {
        SoundsPlayerFragment_MembersInjector.injectAutoUpdateResources(
                instance, getAutoUpdateResources());
        return instance;
    }

    /**
     * The service shares the left/right BLE manager pair with SleepBudsDisconnectedActivity. Its
     * presenter comes from getPresenter18() and the tumble manager from its provider.
     */
    private BluetoothLeService injectBluetoothLeService(BluetoothLeService instance) {
        BluetoothLeService_MembersInjector.injectBleManagers(instance, getLeftRightPairOfHypnoBleManager());
        BluetoothLeService_MembersInjector.injectPresenter(instance, getPresenter18());
        BluetoothLeService_MembersInjector.injectTumbleManager(instance, provideTumbleManagerProvider.get());
        return instance;
    }

    /**
     * Only the alarm manager is injected into this receiver.
     */
    private AlarmBootCompletedReceiver injectAlarmBootCompletedReceiver(
            AlarmBootCompletedReceiver instance) {
        AlarmBootCompletedReceiver_MembersInjector.injectHypnoAlarmManager(
                instance, provideHypnoAlarmManagerProvider.get());
        return instance;
    }

    /**
     * The only method here that runs every level: BaseActivity, BaseToolbarActivity and
     * BaseBusActivity, then the screen's presenter from getPresenter19().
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
}
