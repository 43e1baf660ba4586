/*
 * Fills a SessionLengthActivity's injectable fields from sixteen providers, which are kept for the
 * injector's lifetime. create and the constructor only store the providers; each call to
 * injectMembers asks every provider for a value with get() and passes it to a static setter.
 * Fields declared higher up the class chain are filled first, through the BaseActivity,
 * BaseToolbarActivity and BaseReceiverActivity injectors, and the activity's own five fields are
 * filled last through the setters here. Config and PreferenceManager each arrive through two
 * providers, and auto-update resources through one typed DefaultAutoUpdateResources and one typed
 * AutoUpdateResources, so each level gets its own value.
 */
package com.tellalin.corporation.bosesleep.screens.dashboard.session;

import com.tellalin.ble.utils.BoseBluetoothAdapter;
import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.audio.settings.AudioSettingsManager;
import com.tellalin.corporation.bosesleep.base.BaseActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.base.BaseReceiverActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.base.BaseToolbarActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.content.SoundRepository;
import com.tellalin.corporation.bosesleep.notification.HypnoNotificationManager;
import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.util.AutoUpdateResources;
import com.tellalin.corporation.bosesleep.util.DefaultAutoUpdateResources;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;
import com.tellalin.corporation.bosesleep.util.TouchListener;
import com.tellalin.corporation.bosesleep.util.config.Config;
import com.tellalin.corporation.bosesleep.util.doze.PermissionManager;
import com.tellalin.corporation.bosesleep.util.logging.FileLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.threeten.bp.Clock;

public final class SessionLengthActivity_MembersInjector implements MembersInjector<SessionLengthActivity> {
    /**
     * This provider and the seven after it feed BaseActivity's fields, and get() is called on none
     * of them before injectMembers runs.
     */
    private final Provider<AnalyticsManager> analyticsManagerProvider;

    private final Provider<TouchListener> touchListenerProvider;

    private final Provider<FileLogger> fileLoggerProvider;

    private final Provider<Config> appConfigProvider;

    private final Provider<Clock> clockProvider;

    /**
     * Feeds BaseActivity's auto-update resources as a DefaultAutoUpdateResources; the activity's
     * own autoUpdateResources field is filled from the separate AutoUpdateResources provider at
     * the end of the list.
     */
    private final Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider;

    private final Provider<PermissionManager> permissionManagerProvider;

    private final Provider<PreferenceManager> preferenceManagerProvider;

    /**
     * This provider and the next feed the fields that BaseToolbarActivity's injector sets.
     */
    private final Provider<HypnoNotificationManager> notificationManagerProvider;

    /**
     * Second Config provider, used only for BaseToolbarActivity's appConfig; whether it yields the
     * same object as appConfigProvider depends on how Config is provided, not on this class.
     */
    private final Provider<Config> appConfigProvider2;

    /**
     * Its value is the only one routed through BaseReceiverActivity's injector.
     */
    private final Provider<BoseBluetoothAdapter> boseBluetoothAdapterProvider;

    /**
     * The whole left/right pair of HypnoBleManager arrives from a single provider and is stored in
     * the activity as one object.
     */
    private final Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider;

    private final Provider<SoundRepository> soundRepositoryProvider;

    private final Provider<AudioSettingsManager> audioSettingsManagerProvider;

    /**
     * Fills SessionLengthActivity's own preferenceManager field, separately from the
     * PreferenceManager handed to BaseActivity.
     */
    private final Provider<PreferenceManager> preferenceManagerProvider2;

    private final Provider<AutoUpdateResources> autoUpdateResourcesProvider2;

    /**
     * Parameters are stored by position. Two pairs share a type (Config and PreferenceManager), so
     * swapping them in a call still compiles but sends each value to the other level's field; the
     * order must match create and injectMembers.
     */
    public SessionLengthActivity_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider,
                                                 Provider<TouchListener> touchListenerProvider,
                                                 Provider<FileLogger> fileLoggerProvider,
                                                 Provider<Config> appConfigProvider, Provider<Clock> clockProvider,
                                                 Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider,
                                                 Provider<PermissionManager> permissionManagerProvider,
                                                 Provider<PreferenceManager> preferenceManagerProvider,
                                                 Provider<HypnoNotificationManager> notificationManagerProvider,
                                                 Provider<Config> appConfigProvider2,
                                                 Provider<BoseBluetoothAdapter> boseBluetoothAdapterProvider,
                                                 Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
                                                 Provider<SoundRepository> soundRepositoryProvider,
                                                 Provider<AudioSettingsManager> audioSettingsManagerProvider,
                                                 Provider<PreferenceManager> preferenceManagerProvider2,

                                                 Provider<AutoUpdateResources> autoUpdateResourcesProvider2) {
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.touchListenerProvider = touchListenerProvider;
        this.fileLoggerProvider = fileLoggerProvider;
        this.appConfigProvider = appConfigProvider;
        this.clockProvider = clockProvider;
        this.autoUpdateResourcesProvider = autoUpdateResourcesProvider;
        this.permissionManagerProvider = permissionManagerProvider;
        this.preferenceManagerProvider = preferenceManagerProvider;
        this.notificationManagerProvider = notificationManagerProvider;
        this.appConfigProvider2 = appConfigProvider2;
        this.boseBluetoothAdapterProvider = boseBluetoothAdapterProvider;
        this.bleManagersProvider = bleManagersProvider;
        this.soundRepositoryProvider = soundRepositoryProvider;
        this.audioSettingsManagerProvider = audioSettingsManagerProvider;
        this.preferenceManagerProvider2 = preferenceManagerProvider2;
        this.autoUpdateResourcesProvider2 = autoUpdateResourcesProvider2;
    }

    /**
     * Static factory with the same parameter order as the constructor; it returns the result as
     * the MembersInjector interface, so callers rely only on injectMembers.
     */
    public static MembersInjector<SessionLengthActivity> create(
            Provider<AnalyticsManager> analyticsManagerProvider, Provider<TouchListener> touchListenerProvider,
            Provider<FileLogger> fileLoggerProvider, Provider<Config> appConfigProvider,
            Provider<Clock> clockProvider,
            Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider,
            Provider<PermissionManager> permissionManagerProvider,
            Provider<PreferenceManager> preferenceManagerProvider,
            Provider<HypnoNotificationManager> notificationManagerProvider,
            Provider<Config> appConfigProvider2,
            Provider<BoseBluetoothAdapter> boseBluetoothAdapterProvider,
            Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
            Provider<SoundRepository> soundRepositoryProvider,
            Provider<AudioSettingsManager> audioSettingsManagerProvider,
            Provider<PreferenceManager> preferenceManagerProvider2,
            Provider<AutoUpdateResources> autoUpdateResourcesProvider2) {
        return new SessionLengthActivity_MembersInjector(
                analyticsManagerProvider, touchListenerProvider, fileLoggerProvider, appConfigProvider,
                clockProvider, autoUpdateResourcesProvider, permissionManagerProvider,
                preferenceManagerProvider, notificationManagerProvider, appConfigProvider2,
                boseBluetoothAdapterProvider, bleManagersProvider, soundRepositoryProvider,
                audioSettingsManagerProvider, preferenceManagerProvider2,
                autoUpdateResourcesProvider2);
    }

    /**
     * Each call asks every provider again, so whether two activities share an object is decided by
     * each provider and not by this method. Base-class fields are set before the activity's own
     * fields, and all sixteen assignments finish before the method returns.
     */
    @Override
    public void injectMembers(SessionLengthActivity instance) {
        BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
        BaseActivity_MembersInjector.injectTouchListener(instance, touchListenerProvider.get());
        BaseActivity_MembersInjector.injectFileLogger(instance, fileLoggerProvider.get());
        BaseActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
        BaseActivity_MembersInjector.injectClock(instance, clockProvider.get());
        BaseActivity_MembersInjector.injectAutoUpdateResources(instance, autoUpdateResourcesProvider.get());
        BaseActivity_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
        BaseActivity_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
        // Toolbar-level fields take the second Config provider, not the one passed to BaseActivity
        // above.
        BaseToolbarActivity_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
        BaseToolbarActivity_MembersInjector.injectAppConfig(instance, appConfigProvider2.get());
        // The Bluetooth adapter goes to BaseReceiverActivity's field, which is the last base level
        // filled before the activity's own fields.
        BaseReceiverActivity_MembersInjector.injectBoseBluetoothAdapter(
                instance,
                boseBluetoothAdapterProvider.get()
        );
        // From here on, the activity's own fields are written through the static setters below.
        injectBleManagers(instance, bleManagersProvider.get());
        injectSoundRepository(instance, soundRepositoryProvider.get());
        injectAudioSettingsManager(instance, audioSettingsManagerProvider.get());
        // preferenceManagerProvider2 and autoUpdateResourcesProvider2 supply these two fields, not
        // the providers used for the BaseActivity setters.
        injectPreferenceManager(instance, preferenceManagerProvider2.get());
        injectAutoUpdateResources(instance, autoUpdateResourcesProvider2.get());
    }

    /**
     * Each static setter assigns its argument straight into a field of the instance with no null
     * check, so a null argument leaves the field null. The fields must stay visible from this
     * package for these assignments to compile.
     */
    public static void injectBleManagers(SessionLengthActivity instance,
                                         LeftRightPair<HypnoBleManager> bleManagers) {
        instance.bleManagers = bleManagers;
    }

    public static void injectSoundRepository(SessionLengthActivity instance,
                                             SoundRepository soundRepository) {
        instance.soundRepository = soundRepository;
    }

    public static void injectAudioSettingsManager(SessionLengthActivity instance,
                                                  AudioSettingsManager audioSettingsManager) {
        instance.audioSettingsManager = audioSettingsManager;
    }

    public static void injectPreferenceManager(SessionLengthActivity instance,
                                               PreferenceManager preferenceManager) {
        instance.preferenceManager = preferenceManager;
    }

    public static void injectAutoUpdateResources(SessionLengthActivity instance,
                                                 AutoUpdateResources autoUpdateResources) {
        instance.autoUpdateResources = autoUpdateResources;
    }
}
