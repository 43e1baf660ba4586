/*
 * Fills the dependency fields of a PhoneFreeModeOptimizeActivity from ten Providers. The Providers
 * are captured once, through either the constructor or the static create factory. Nothing is
 * resolved until injectMembers runs. Each injection then asks the Providers for values and passes
 * them to the static setters of BaseActivity_MembersInjector first and
 * BaseToolbarActivity_MembersInjector second. Three of the Providers feed setters in both groups.
 */
package com.tellalin.corporation.bosesleep.screens.freemode.phonefreeinfo;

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

public final class PhoneFreeModeOptimizeActivity_MembersInjector
        implements MembersInjector<PhoneFreeModeOptimizeActivity> {

    private final Provider<PermissionManager> permissionManagerProvider;
    private final Provider<PreferenceManager> preferenceManagerProvider;
    private final Provider<AnalyticsManager> analyticsManagerProvider;
    private final Provider<TouchListener> touchListenerProvider;
    private final Provider<FileLogger> fileLoggerProvider;
    /**
     * This one Provider is read by two setters: the HypnoNotificationManager setter of
     * BaseActivity and the notification manager setter of BaseToolbarActivity.
     */
    private final Provider<HypnoNotificationManager> hypnoNotificationManagerAndNotificationManagerProvider;
    private final Provider<Config> appConfigProvider;
    private final Provider<HypnoBugseeLogger> bugseeLoggerProvider;
    private final Provider<Clock> clockProvider;
    private final Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider;

    /**
     * Only stores the references and calls no Provider here, so the cost and any failure of
     * building a dependency are deferred until injectMembers.
     */
    public PhoneFreeModeOptimizeActivity_MembersInjector(Provider<PermissionManager> permissionManagerProvider,
                                                         Provider<PreferenceManager> preferenceManagerProvider,
                                                         Provider<AnalyticsManager> analyticsManagerProvider,
                                                         Provider<TouchListener> touchListenerProvider,
                                                         Provider<FileLogger> fileLoggerProvider,
                                                         Provider<HypnoNotificationManager> hypnoNotificationManagerAndNotificationManagerProvider,
                                                         Provider<Config> appConfigProvider,
                                                         Provider<HypnoBugseeLogger> bugseeLoggerProvider,
                                                         Provider<Clock> clockProvider,
                                                         Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider) {
        this.permissionManagerProvider = permissionManagerProvider;
        this.preferenceManagerProvider = preferenceManagerProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.touchListenerProvider = touchListenerProvider;
        this.fileLoggerProvider = fileLoggerProvider;
        this.hypnoNotificationManagerAndNotificationManagerProvider = hypnoNotificationManagerAndNotificationManagerProvider;
        this.appConfigProvider = appConfigProvider;
        this.bugseeLoggerProvider = bugseeLoggerProvider;
        this.clockProvider = clockProvider;
        this.autoUpdateResourcesProvider = autoUpdateResourcesProvider;
    }

    /**
     * Static factory with the same effect as calling the constructor with the same ten Providers
     * in the same order.
     */
    public static MembersInjector<PhoneFreeModeOptimizeActivity> create(Provider<PermissionManager> permissionManagerProvider,
                                                                        Provider<PreferenceManager> preferenceManagerProvider,
                                                                        Provider<AnalyticsManager> analyticsManagerProvider,
                                                                        Provider<TouchListener> touchListenerProvider,
                                                                        Provider<FileLogger> fileLoggerProvider,
                                                                        Provider<HypnoNotificationManager> hypnoNotificationManagerAndNotificationManagerProvider,
                                                                        Provider<Config> appConfigProvider,
                                                                        Provider<HypnoBugseeLogger> bugseeLoggerProvider,
                                                                        Provider<Clock> clockProvider,
                                                                        Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider) {
        return new PhoneFreeModeOptimizeActivity_MembersInjector(permissionManagerProvider, preferenceManagerProvider, analyticsManagerProvider,
                touchListenerProvider, fileLoggerProvider, hypnoNotificationManagerAndNotificationManagerProvider,
                appConfigProvider, bugseeLoggerProvider, clockProvider, autoUpdateResourcesProvider);
    }

    /**
     * Every value comes from a get() call made at injection time. With an unscoped Provider, each
     * activity instance receives new objects. A scoped Provider hands back a shared one. Nothing
     * in this class decides which.
     */
    @Override
    public void injectMembers(PhoneFreeModeOptimizeActivity instance) {
        // The BaseActivity setters run first, with one setter call per Provider, before any
        // BaseToolbarActivity setter.
        BaseActivity_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
        BaseActivity_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
        BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
        BaseActivity_MembersInjector.injectTouchListener(instance, touchListenerProvider.get());
        BaseActivity_MembersInjector.injectFileLogger(instance, fileLoggerProvider.get());
        BaseActivity_MembersInjector.injectHypnoNotificationManager(instance, hypnoNotificationManagerAndNotificationManagerProvider.get());
        BaseActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
        BaseActivity_MembersInjector.injectBugseeLogger(instance, bugseeLoggerProvider.get());
        BaseActivity_MembersInjector.injectClock(instance, clockProvider.get());
        BaseActivity_MembersInjector.injectAutoUpdateResources(instance, autoUpdateResourcesProvider.get());
        // The notification manager, config and logger Providers are asked again instead of reusing
        // the values passed above. The BaseToolbarActivity fields therefore hold the result of a
        // second get() call. They equal the BaseActivity fields only when the Provider returns the
        // same instance each time.
        BaseToolbarActivity_MembersInjector.injectNotificationManager(instance, hypnoNotificationManagerAndNotificationManagerProvider.get());
        BaseToolbarActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
        BaseToolbarActivity_MembersInjector.injectBugseeLogger(instance, bugseeLoggerProvider.get());
    }
}
