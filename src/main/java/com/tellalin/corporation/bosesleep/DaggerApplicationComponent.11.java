package com.tellalin.corporation.bosesleep;

import com.tellalin.ble.utils.BoseBluetoothAdapter;
import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.base.BaseActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.base.BaseBusActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.base.BaseToolbarActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.event.listeners.TextMessageListeners;
import com.tellalin.corporation.bosesleep.event.listeners.TextMessageListeners_MembersInjector;
import com.tellalin.corporation.bosesleep.event.listeners.phonecall.DoNotDisturbEventManager;
import com.tellalin.corporation.bosesleep.event.listeners.phonecall.LastCallManager;
import com.tellalin.corporation.bosesleep.event.listeners.phonecall.PhoneCallPresenter;
import com.tellalin.corporation.bosesleep.event.listeners.phonecall.PhoneStatusListeners;
import com.tellalin.corporation.bosesleep.event.listeners.phonecall.PhoneStatusListeners_MembersInjector;
import com.tellalin.corporation.bosesleep.notification.HypnoNotificationManager;
import com.tellalin.corporation.bosesleep.onboarding.OnBoardingManager;
import com.tellalin.corporation.bosesleep.screens.alarm.details.AlarmSettingsModule;
import com.tellalin.corporation.bosesleep.screens.alarm.details.AlarmSettingsModule_ProvideClockFactory;
import com.tellalin.corporation.bosesleep.screens.darkmode.DarkModeWelcomeActivity;
import com.tellalin.corporation.bosesleep.screens.darkmode.DarkModeWelcomeActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.onboarding.ViewPagerActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.onboarding.caseinfo.CaseInfoActivity;
import com.tellalin.corporation.bosesleep.screens.onboarding.changeeartips.ChangeEartipsActivity;
import com.tellalin.corporation.bosesleep.screens.onboarding.departure.DepartureActivity;
import com.tellalin.corporation.bosesleep.screens.onboarding.safety.SafetyActivity;
import com.tellalin.corporation.bosesleep.screens.onboarding.sizingandfitment.SizingAndFitmentActivity;
import com.tellalin.corporation.bosesleep.screens.onboarding.welcome.WelcomeActivity;
import com.tellalin.corporation.bosesleep.screens.setting.producttutorials.ProductTutorialsActivity;
import com.tellalin.corporation.bosesleep.screens.setting.producttutorials.ProductTutorialsActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.sound.remove.SoundRemoveActivity;
import com.tellalin.corporation.bosesleep.screens.sound.remove.SoundRemoveActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.util.DefaultAutoUpdateResources;
import com.tellalin.corporation.bosesleep.util.TouchListener;
import com.tellalin.corporation.bosesleep.util.config.Config;
import com.tellalin.corporation.bosesleep.util.donotdisturb.DoNotDisturbManager;
import com.tellalin.corporation.bosesleep.util.doze.PermissionManager;
import com.tellalin.corporation.bosesleep.util.logging.FileLogger;
import com.tellalin.corporation.bosesleep.util.logging.HypnoBugseeLogger;

import javax.inject.Provider;

/**
 * Fills in the injected members of activities and phone/text listeners. Each inject method takes
 * an instance that already exists, sets its members through the matching *_MembersInjector calls
 * and returns that same instance. Every method dereferences the Provider fields, so they must all
 * be assigned before any inject method runs.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    /**
     * Each Provider below is read with get() at injection time, not once when the component is
     * built, so a binding's scope decides whether screens share one instance.
     */
    private Provider<AnalyticsManager> provideAnalyticsManagerProvider;

    private Provider<BoseBluetoothAdapter> provideBoseBluetoothAdapterProvider;

    private Provider<HypnoBugseeLogger> provideBugseeLoggerProvider;

    private Provider<Config> provideConfigProvider;

    private Provider<DefaultAutoUpdateResources> provideDefaultAutoUpdateResourcesProvider;

    private Provider<DoNotDisturbEventManager> provideDoNotDisturbEventManagerProvider;

    private Provider<DoNotDisturbManager> provideDoNotDisturbProvider;

    private Provider<PermissionManager> provideDozeManagerProvider;

    private Provider<FileLogger> provideFileLoggerProvider;

    private Provider<HypnoNotificationManager> provideHypnoNotificationManagerProvider;

    private Provider<LastCallManager> provideLastCallManagerProvider;

    private Provider<OnBoardingManager> provideOnBoardingManagerProvider;

    private Provider<PhoneCallPresenter> providePhoneCallPresenterProvider;

    private Provider<TouchListener> provideTouchListenerProvider;

    /**
     * This field is final, so the module that supplies the clock stays fixed for the life of the
     * component. Every activity inject method reads the clock through it.
     */
    private final AlarmSettingsModule alarmSettingsModule;

    /**
     * This covers the full base chain, including the BaseBusActivity Bluetooth adapter, and then
     * the screen's presenter from getPresenter20().
     */
    private SoundRemoveActivity injectSoundRemoveActivity(SoundRemoveActivity instance) {
        // Members are set from the base down: BaseActivity, then BaseToolbarActivity, then
        // BaseBusActivity, then the screen's own presenter. This follows Dagger's rule of
        // injecting supertype members before subtype members, so keep new members in the same
        // position.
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
        // The clock has no Provider field. Each injection calls the module's factory method on
        // alarmSettingsModule directly, so every activity gets the result of its own call to that
        // method.
        BaseActivity_MembersInjector.injectClock(
                instance,
                AlarmSettingsModule_ProvideClockFactory.proxyProvideClock(alarmSettingsModule));
        BaseActivity_MembersInjector.injectAutoUpdateResources(
                instance, provideDefaultAutoUpdateResourcesProvider.get());
        // BaseToolbarActivity receives its own notification manager, config and logger. Each comes
        // from a separate get() call, not the ones passed to BaseActivity above, so whether both
        // levels hold the same object depends only on how each provider is bound.
        BaseToolbarActivity_MembersInjector.injectNotificationManager(
                instance,
                provideHypnoNotificationManagerProvider.get());
        BaseToolbarActivity_MembersInjector.injectAppConfig(instance, provideConfigProvider.get());
        BaseToolbarActivity_MembersInjector.injectBugseeLogger(instance, provideBugseeLoggerProvider.get());
        // Only the three screens that also take a presenter are given the Bluetooth adapter here.
        BaseBusActivity_MembersInjector.injectBoseBluetoothAdapter(
                instance, provideBoseBluetoothAdapterProvider.get());
        // The presenter is set last, after every base-class member has been filled in.
        SoundRemoveActivity_MembersInjector.injectPresenter(instance, getPresenter20());
        // The argument itself is returned, so a caller can inject and use the object in one
        // expression.
        return instance;
    }

    /**
     * The listener is not an activity, so no BaseActivity members are set. It receives only the
     * do-not-disturb, call presenter, BLE, last-call and do-not-disturb event dependencies.
     */
    private PhoneStatusListeners injectPhoneStatusListeners(PhoneStatusListeners instance) {
        PhoneStatusListeners_MembersInjector.injectDoNotDisturbManager(
                instance, provideDoNotDisturbProvider.get());
        PhoneStatusListeners_MembersInjector.injectPhoneCallPresenter(
                instance, providePhoneCallPresenterProvider.get());
        // The BLE pair comes from a method rather than a Provider field. Both listener types take
        // it from that same method.
        PhoneStatusListeners_MembersInjector.injectBleManagers(
                instance, getLeftRightPairOfHypnoBleManager());
        PhoneStatusListeners_MembersInjector.injectLastCallManager(
                instance, provideLastCallManagerProvider.get());
        PhoneStatusListeners_MembersInjector.injectDoNotDisturbEventManager(
                instance, provideDoNotDisturbEventManagerProvider.get());
        return instance;
    }

    /**
     * This listener needs only the BLE pair and the do-not-disturb manager. Unlike
     * PhoneStatusListeners, it is given no call presenter, no last-call manager and no event
     * manager.
     */
    private TextMessageListeners injectTextMessageListeners(TextMessageListeners instance) {
        TextMessageListeners_MembersInjector.injectBleManagers(
                instance, getLeftRightPairOfHypnoBleManager());
        TextMessageListeners_MembersInjector.injectDoNotDisturbManager(
                instance, provideDoNotDisturbProvider.get());
        return instance;
    }

    /**
     * This is an onboarding page. It gets the BaseActivity and BaseToolbarActivity members plus
     * the onboarding manager. Unlike SoundRemoveActivity, ProductTutorialsActivity and
     * DarkModeWelcomeActivity, it gets no Bluetooth adapter and no presenter.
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
        // The onboarding manager comes after the toolbar members, in keeping with the base-first
        // order.
        ViewPagerActivity_MembersInjector.injectOnboardingManager(
                instance, provideOnBoardingManagerProvider.get());
        return instance;
    }

    /**
     * This has the same member set and order as injectCaseInfoActivity. A new base-class member
     * has to be added to each of the six onboarding methods, or it stays unset on those screens.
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
     * This has the same member set and order as the other onboarding pages. Keep the six methods
     * in step.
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
     * This has the same member set and order as the other onboarding pages. Keep the six methods
     * in step.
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
     * This has the same member set and order as the other onboarding pages. Keep the six methods
     * in step.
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
     * This has the same member set and order as the other onboarding pages. Keep the six methods
     * in step.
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
     * This injects the same base chain as injectSoundRemoveActivity, Bluetooth adapter included,
     * followed by the presenter from getPresenter21().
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
        // This screen-specific member is set only after all base-class members.
        ProductTutorialsActivity_MembersInjector.injectPresenter(instance, getPresenter21());
        return instance;
    }

    /**
     * This injects the same base chain as injectSoundRemoveActivity, Bluetooth adapter included,
     * followed by the presenter from getPresenter22().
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
        // This screen-specific member is set only after all base-class members.
        DarkModeWelcomeActivity_MembersInjector.injectPresenter(instance, getPresenter22());
        return instance;
    }
}
