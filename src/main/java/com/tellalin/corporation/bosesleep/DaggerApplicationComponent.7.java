package com.tellalin.corporation.bosesleep;

import com.tellalin.ble.utils.BoseBluetoothAdapter;
import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.base.BaseActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.base.BaseBusActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.base.BaseToolbarActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.ble.characteristic.audio.AudioDeserializer;
import com.tellalin.corporation.bosesleep.event.listeners.phonecall.PhoneCallPresenter;
import com.tellalin.corporation.bosesleep.notification.HypnoNotificationManager;
import com.tellalin.corporation.bosesleep.screens.alarm.AlarmService;
import com.tellalin.corporation.bosesleep.screens.alarm.AlarmServiceMVP;
import com.tellalin.corporation.bosesleep.screens.alarm.AlarmService_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.alarm.AlarmV2Service;
import com.tellalin.corporation.bosesleep.screens.alarm.details.AlarmSettingsActivity;
import com.tellalin.corporation.bosesleep.screens.alarm.details.AlarmSettingsActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.alarm.details.AlarmSettingsModule;
import com.tellalin.corporation.bosesleep.screens.alarm.details.AlarmSettingsModule_ProvideClockFactory;
import com.tellalin.corporation.bosesleep.screens.alarm.popout.AlarmPopOutActivity;
import com.tellalin.corporation.bosesleep.screens.alarm.popout.AlarmPopOutActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.alarm.popout.AlarmPopOutMVP;
import com.tellalin.corporation.bosesleep.screens.alarm.view.AlarmBaseActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.connecting.failure.DefaultHypnoDialogActivity;
import com.tellalin.corporation.bosesleep.screens.connecting.failure.HypnoDialogActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.freemode.settings.PhoneFreeModeSettingsActivity;
import com.tellalin.corporation.bosesleep.screens.freemode.settings.PhoneFreeModeSettingsActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.fumble.downloader.FirmwareManager;
import com.tellalin.corporation.bosesleep.screens.sound.SoundManager;
import com.tellalin.corporation.bosesleep.screens.sound.soundlibrary.CancelTumbleDialogActivity;
import com.tellalin.corporation.bosesleep.screens.sound.soundlibrary.RunningTumbleDialogActivity;
import com.tellalin.corporation.bosesleep.screens.sound.soundlibrary.TumbleStartDisconnectedDialogActivity;
import com.tellalin.corporation.bosesleep.sleep.AudioSettingsManager;
import com.tellalin.corporation.bosesleep.util.DefaultAutoUpdateResources;
import com.tellalin.corporation.bosesleep.util.TouchListener;
import com.tellalin.corporation.bosesleep.util.alarm.HypnoAlarmManager;
import com.tellalin.corporation.bosesleep.util.config.Config;
import com.tellalin.corporation.bosesleep.util.doze.PermissionManager;
import com.tellalin.corporation.bosesleep.util.logging.FileLogger;
import com.tellalin.corporation.bosesleep.util.logging.HypnoBugseeLogger;

import javax.inject.Provider;

/**
 * Fills fields on activities and services that the platform constructs itself, so nothing here
 * calls their constructors. Each inject method writes into the instance it is given and returns
 * that same instance. Every provider field is read on each injection, so all of them must be
 * assigned before the first inject call. An unassigned one makes its get() throw a
 * NullPointerException.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    private Provider<AlarmPopOutMVP.Presenter> provideAlarmPopoutPresenterProvider;

    private Provider<AlarmServiceMVP.Presenter> provideAlarmServicePresenterProvider;

    private Provider<AnalyticsManager> provideAnalyticsManagerProvider;

    private Provider<AudioDeserializer> provideAudioDeserializerProvider;

    private Provider<AudioSettingsManager> provideAudioSettingsManagerProvider;

    private Provider<BoseBluetoothAdapter> provideBoseBluetoothAdapterProvider;

    private Provider<HypnoBugseeLogger> provideBugseeLoggerProvider;

    private Provider<Config> provideConfigProvider;

    private Provider<DefaultAutoUpdateResources> provideDefaultAutoUpdateResourcesProvider;

    private Provider<PermissionManager> provideDozeManagerProvider;

    private Provider<FileLogger> provideFileLoggerProvider;

    private Provider<FirmwareManager> provideFirmwareManagerProvider;

    private Provider<HypnoAlarmManager> provideHypnoAlarmManagerProvider;

    private Provider<HypnoNotificationManager> provideHypnoNotificationManagerProvider;

    private Provider<PhoneCallPresenter> providePhoneCallPresenterProvider;

    private Provider<SoundManager> provideSoundManagerProvider;

    private Provider<TouchListener> provideTouchListenerProvider;

    /**
     * This is the one module held directly rather than behind a provider. Every clock handed out
     * below comes from a separate call on it.
     */
    private final AlarmSettingsModule alarmSettingsModule;

    /**
     * Injectors run from the outermost base class inward: BaseActivity, BaseToolbarActivity,
     * BaseBusActivity, AlarmBaseActivity, then AlarmSettingsActivity's own fields. Each static
     * injector accepts this instance only because AlarmSettingsActivity extends that class.
     * Changing its parent chain means adding or removing the matching block here.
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
        // The clock is requested twice for this screen, here and again for the AlarmBaseActivity
        // field. Whether both fields end up holding one object depends on what the module returns
        // per call.
        BaseActivity_MembersInjector.injectClock(instance, AlarmSettingsModule_ProvideClockFactory.proxyProvideClock(alarmSettingsModule));
        BaseActivity_MembersInjector.injectAutoUpdateResources(instance, provideDefaultAutoUpdateResourcesProvider.get());
        // BaseToolbarActivity keeps its own notification manager, config and logger fields,
        // separate from BaseActivity's. Both sets are filled from the same providers, one get()
        // per field.
        BaseToolbarActivity_MembersInjector.injectNotificationManager(instance, provideHypnoNotificationManagerProvider.get());
        BaseToolbarActivity_MembersInjector.injectAppConfig(instance, provideConfigProvider.get());
        BaseToolbarActivity_MembersInjector.injectBugseeLogger(instance, provideBugseeLoggerProvider.get());
        BaseBusActivity_MembersInjector.injectBoseBluetoothAdapter(instance, provideBoseBluetoothAdapterProvider.get());
        AlarmBaseActivity_MembersInjector.injectAudioDeserializer(instance, provideAudioDeserializerProvider.get());
        // This is a second clock request, distinct from the BaseActivity one above.
        AlarmBaseActivity_MembersInjector.injectClock(instance, AlarmSettingsModule_ProvideClockFactory.proxyProvideClock(alarmSettingsModule));
        // The presenter comes from a method on this component rather than from a provider field.
        // Its value is whatever that method returns at injection time.
        AlarmSettingsActivity_MembersInjector.injectPresenter(instance, getPresenter9());
        AlarmSettingsActivity_MembersInjector.injectHypnoAlarmManager(instance, provideHypnoAlarmManagerProvider.get());
        return instance;
    }

    /**
     * This uses the same chain as the settings screen but without the AlarmBaseActivity step. No
     * audio deserializer and no second clock are set on the pop-out.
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
        // The left/right BLE manager pair is fetched once per injection. Every pop-out instance is
        // filled at the moment it is injected.
        AlarmPopOutActivity_MembersInjector.injectBleManagers(instance, getLeftRightPairOfHypnoBleManager());
        AlarmPopOutActivity_MembersInjector.injectPresenter(instance, provideAlarmPopoutPresenterProvider.get());
        AlarmPopOutActivity_MembersInjector.injectAlarmManager(instance, provideHypnoAlarmManagerProvider.get());
        // The preference manager is injected twice here, into BaseActivity's field and into the
        // pop-out's own field. Each injection makes its own getPreferenceManager call.
        AlarmPopOutActivity_MembersInjector.injectPreferenceManager(instance, getPreferenceManager());
        return instance;
    }

    /**
     * This chain stops after BaseToolbarActivity, with no BaseBusActivity step. This screen
     * therefore receives no Bluetooth adapter and no BLE manager pair. If the class comes to
     * extend BaseBusActivity, that field stays null unless a matching line is added here.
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
        // The presenter comes from getPresenter10, a method on this component, not from a provider
        // field.
        PhoneFreeModeSettingsActivity_MembersInjector.injectPresenter(instance, getPresenter10());
        return instance;
    }

    /**
     * The four dialog activities share an identical sequence ending in HypnoDialogActivity's
     * injector. That call compiles only while each of them extends HypnoDialogActivity. When a
     * base class gains an injected field, all four methods need the same new line.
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
     * This is the same sequence as the default dialog. A difference between the tumble dialogs and
     * that one would have to appear here.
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
     * Services get none of the activity base-class fields. Everything comes from AlarmService's
     * own injector, and the order matches the V2 service line for line.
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
        // The service's clock comes from the same module as every activity's clock, through its
        // own call.
        AlarmService_MembersInjector.injectClock(instance, AlarmSettingsModule_ProvideClockFactory.proxyProvideClock(alarmSettingsModule));
        return instance;
    }

    /**
     * AlarmV2Service is filled through AlarmService's injector. That type-checks only because it
     * is an AlarmService subtype. A field added to AlarmService needs a matching line in both
     * service methods, or the V2 service leaves it null.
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
}
