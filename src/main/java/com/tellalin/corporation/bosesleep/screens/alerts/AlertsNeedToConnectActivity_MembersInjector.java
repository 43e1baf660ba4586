/*
 * Injects AlertsNeedToConnectActivity's dependencies with Dagger. It holds one Provider per
 * dependency. injectMembers pulls a value from each provider and passes it to the static setters
 * of BaseActivity_MembersInjector, then to those of BaseToolbarActivity_MembersInjector. No field
 * declared on the activity itself is set here, only inherited members. create() and the
 * constructor only store the providers, so nothing is resolved until injectMembers runs.
 */
package com.tellalin.corporation.bosesleep.screens.alerts;

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.base.BaseActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.base.BaseToolbarActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.notification.HypnoNotificationManager;
import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.util.DefaultAutoUpdateResources;
import com.tellalin.corporation.bosesleep.util.TouchListener;
import com.tellalin.corporation.bosesleep.util.config.Config;
import com.tellalin.corporation.bosesleep.util.doze.PermissionManager;
import com.tellalin.corporation.bosesleep.util.logging.FileLogger;
import com.tellalin.corporation.bosesleep.util.logging.HypnoBugseeLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.threeten.bp.Clock;

public final class AlertsNeedToConnectActivity_MembersInjector implements MembersInjector<AlertsNeedToConnectActivity> {
    /**
     * Each injectMembers call asks each provider afresh, so an unscoped binding yields a new
     * object on every injection.
     */
    private final Provider<PermissionManager> permissionManagerProvider;

    private final Provider<PreferenceManager> preferenceManagerProvider;

    private final Provider<AnalyticsManager> analyticsManagerProvider;

    private final Provider<TouchListener> touchListenerProvider;

    private final Provider<FileLogger> fileLoggerProvider;

    /**
     * Read twice per injection, once for the BaseActivity field and once for the
     * BaseToolbarActivity field.
     */
    private final Provider<HypnoNotificationManager> hypnoNotificationManagerProvider;

    /**
     * Also read twice per injection, as is bugseeLoggerProvider. The two layers each receive their
     * own get() result.
     */
    private final Provider<Config> appConfigProvider;

    private final Provider<HypnoBugseeLogger> bugseeLoggerProvider;

    private final Provider<Clock> clockProvider;

    private final Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider;

    public AlertsNeedToConnectActivity_MembersInjector(
            Provider<PermissionManager> permissionManagerProvider,
            Provider<PreferenceManager> preferenceManagerProvider,
            Provider<AnalyticsManager> analyticsManagerProvider,
            Provider<TouchListener> touchListenerProvider,
            Provider<FileLogger> fileLoggerProvider,
            Provider<HypnoNotificationManager> hypnoNotificationManagerProvider,
            Provider<Config> appConfigProvider,
            Provider<HypnoBugseeLogger> bugseeLoggerProvider,
            Provider<Clock> clockProvider,
            Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider) {
        // The providers are only stored here, so their bindings need only be resolvable once
        // injectMembers is called.
        this.permissionManagerProvider = permissionManagerProvider;
        this.preferenceManagerProvider = preferenceManagerProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.touchListenerProvider = touchListenerProvider;
        this.fileLoggerProvider = fileLoggerProvider;
        this.hypnoNotificationManagerProvider = hypnoNotificationManagerProvider;
        this.appConfigProvider = appConfigProvider;
        this.bugseeLoggerProvider = bugseeLoggerProvider;
        this.clockProvider = clockProvider;
        this.autoUpdateResourcesProvider = autoUpdateResourcesProvider;
    }

    /**
     * Does nothing beyond forwarding the ten providers to the constructor in the same order.
     */
    public static MembersInjector<AlertsNeedToConnectActivity> create(
            Provider<PermissionManager> permissionManagerProvider,
            Provider<PreferenceManager> preferenceManagerProvider,
            Provider<AnalyticsManager> analyticsManagerProvider,
            Provider<TouchListener> touchListenerProvider,
            Provider<FileLogger> fileLoggerProvider,
            Provider<HypnoNotificationManager> hypnoNotificationManagerProvider,
            Provider<Config> appConfigProvider,
            Provider<HypnoBugseeLogger> bugseeLoggerProvider,
            Provider<Clock> clockProvider,
            Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider) {
        return new AlertsNeedToConnectActivity_MembersInjector(
                permissionManagerProvider,
                preferenceManagerProvider,
                analyticsManagerProvider,
                touchListenerProvider,
                fileLoggerProvider,
                hypnoNotificationManagerProvider,
                appConfigProvider,
                bugseeLoggerProvider,
                clockProvider,
                autoUpdateResourcesProvider);
    }

    @Override
    public void injectMembers(AlertsNeedToConnectActivity instance) {
        // Fields are filled from the top of the class hierarchy down, so every BaseActivity member
        // is set before any toolbar-level one.
        BaseActivity_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
        BaseActivity_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
        BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
        BaseActivity_MembersInjector.injectTouchListener(instance, touchListenerProvider.get());
        BaseActivity_MembersInjector.injectFileLogger(instance, fileLoggerProvider.get());
        BaseActivity_MembersInjector.injectHypnoNotificationManager(instance, hypnoNotificationManagerProvider.get());
        BaseActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
        BaseActivity_MembersInjector.injectBugseeLogger(instance, bugseeLoggerProvider.get());
        BaseActivity_MembersInjector.injectClock(instance, clockProvider.get());
        BaseActivity_MembersInjector.injectAutoUpdateResources(instance, autoUpdateResourcesProvider.get());
        // These are separate get() calls from the ones above. If the notification manager, config
        // or logger binding is unscoped, the toolbar fields hold different instances from the
        // BaseActivity fields.
        BaseToolbarActivity_MembersInjector.injectNotificationManager(instance, hypnoNotificationManagerProvider.get());
        BaseToolbarActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
        BaseToolbarActivity_MembersInjector.injectBugseeLogger(instance, bugseeLoggerProvider.get());
    }
}
