/*
 * Fills a SoundSettingsActivity's injectable fields from twelve providers, which are kept for the
 * injector's lifetime. create and the constructor only store the providers; each injectMembers
 * call takes one value from every provider with get() and hands it to a static setter.
 * BaseActivity's eight fields are set first, then BaseToolbarActivity's two, and last the
 * activity's own audio settings manager and presenter, so the presenter is the final field
 * assigned. Config arrives through two providers, one for each base level.
 */
package com.tellalin.corporation.bosesleep.screens.dashboard.session;

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.audio.settings.AudioSettingsManager;
import com.tellalin.corporation.bosesleep.base.BaseActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.base.BaseToolbarActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.notification.HypnoNotificationManager;
import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.util.DefaultAutoUpdateResources;
import com.tellalin.corporation.bosesleep.util.TouchListener;
import com.tellalin.corporation.bosesleep.util.config.Config;
import com.tellalin.corporation.bosesleep.util.doze.PermissionManager;
import com.tellalin.corporation.bosesleep.util.logging.FileLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.threeten.bp.Clock;

public final class SoundSettingsActivity_MembersInjector implements MembersInjector<SoundSettingsActivity> {
    private final Provider<AnalyticsManager> analyticsManagerProvider;

    private final Provider<TouchListener> touchListenerProvider;

    private final Provider<FileLogger> fileLoggerProvider;

    private final Provider<Config> appConfigProvider;

    private final Provider<Clock> clockProvider;

    private final Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider;

    private final Provider<PermissionManager> permissionManagerProvider;

    private final Provider<PreferenceManager> preferenceManagerProvider;

    /**
     * This provider and the next feed the fields that BaseToolbarActivity's injector sets.
     */
    private final Provider<HypnoNotificationManager> notificationManagerProvider;

    /**
     * Second Config provider, used only for BaseToolbarActivity's appConfig; whether it yields the
     * same object as appConfigProvider depends on how Config is provided.
     */
    private final Provider<Config> appConfigProvider2;

    private final Provider<AudioSettingsManager> audioSettingsManagerProvider;

    /**
     * Supplies the presenter that the activity later hands itself to through setView in onCreate.
     */
    private final Provider<SoundSettingsMVP.Presenter> presenterProvider;

    /**
     * Providers are stored by position. The two Config providers share a type, so swapping them
     * still compiles but sends each value to the other base level, and the order must match
     * create.
     */
    public SoundSettingsActivity_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider,
                                                 Provider<TouchListener> touchListenerProvider,
                                                 Provider<FileLogger> fileLoggerProvider,
                                                 Provider<Config> appConfigProvider, Provider<Clock> clockProvider,
                                                 Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider,
                                                 Provider<PermissionManager> permissionManagerProvider,
                                                 Provider<PreferenceManager> preferenceManagerProvider,
                                                 Provider<HypnoNotificationManager> notificationManagerProvider,
                                                 Provider<Config> appConfigProvider2,
                                                 Provider<AudioSettingsManager> audioSettingsManagerProvider,
                                                 Provider<SoundSettingsMVP.Presenter> presenterProvider) {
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
        this.audioSettingsManagerProvider = audioSettingsManagerProvider;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static factory that takes the providers in constructor order and returns the injector as the
     * MembersInjector interface.
     */
    public static MembersInjector<SoundSettingsActivity> create(
            Provider<AnalyticsManager> analyticsManagerProvider, Provider<TouchListener> touchListenerProvider,
            Provider<FileLogger> fileLoggerProvider, Provider<Config> appConfigProvider,
            Provider<Clock> clockProvider,
            Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider,
            Provider<PermissionManager> permissionManagerProvider,
            Provider<PreferenceManager> preferenceManagerProvider,
            Provider<HypnoNotificationManager> notificationManagerProvider,
            Provider<Config> appConfigProvider2,
            Provider<AudioSettingsManager> audioSettingsManagerProvider,
            Provider<SoundSettingsMVP.Presenter> presenterProvider) {
        return new SoundSettingsActivity_MembersInjector(
                analyticsManagerProvider, touchListenerProvider, fileLoggerProvider, appConfigProvider,
                clockProvider, autoUpdateResourcesProvider, permissionManagerProvider,
                preferenceManagerProvider, notificationManagerProvider, appConfigProvider2,
                audioSettingsManagerProvider, presenterProvider);
    }

    /**
     * Every call asks each provider again, so whether two activities share an object is up to the
     * provider. Base-class fields go first, and all twelve fields are set before the method
     * returns.
     */
    @Override
    public void injectMembers(SoundSettingsActivity instance) {
        BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
        BaseActivity_MembersInjector.injectTouchListener(instance, touchListenerProvider.get());
        BaseActivity_MembersInjector.injectFileLogger(instance, fileLoggerProvider.get());
        BaseActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
        BaseActivity_MembersInjector.injectClock(instance, clockProvider.get());
        BaseActivity_MembersInjector.injectAutoUpdateResources(instance, autoUpdateResourcesProvider.get());
        BaseActivity_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
        BaseActivity_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
        // The toolbar level takes the second Config provider, not the one used just above.
        BaseToolbarActivity_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
        BaseToolbarActivity_MembersInjector.injectAppConfig(instance, appConfigProvider2.get());
        // The activity's own fields come last, through the static setters below.
        injectAudioSettingsManager(instance, audioSettingsManagerProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Assigns straight into the field with no null check; the field must stay visible from this
     * package for the assignment to compile.
     */
    public static void injectAudioSettingsManager(SoundSettingsActivity instance,
                                                  AudioSettingsManager audioSettingsManager) {
        instance.audioSettingsManager = audioSettingsManager;
    }

    /**
     * Takes Object and casts it, so anything that is not a SoundSettingsMVP.Presenter fails here
     * with a ClassCastException rather than at compile time; null passes the cast and leaves the
     * field null.
     */
    public static void injectPresenter(SoundSettingsActivity instance, Object presenter) {
        instance.presenter = (SoundSettingsMVP.Presenter) presenter;
    }
}
