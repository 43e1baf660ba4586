/*
 * Injects dependencies into a ChangeEartipsActivity that already exists, through dagger's
 * MembersInjector interface. The constructor or the static create factory stores eleven providers
 * without calling them, and injectMembers later asks each one for a value and routes it to the
 * static setters of the BaseActivity, BaseToolbarActivity and ViewPagerActivity member injectors,
 * in that order. The set of dependencies and the way they are routed match the case info screen's
 * injector field for field; only the activity type differs.
 */
package com.tellalin.corporation.bosesleep.screens.onboarding.changeeartips;

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.base.BaseActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.base.BaseToolbarActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.notification.HypnoNotificationManager;
import com.tellalin.corporation.bosesleep.onboarding.OnBoardingManager;
import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.screens.onboarding.ViewPagerActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.util.DefaultAutoUpdateResources;
import com.tellalin.corporation.bosesleep.util.TouchListener;
import com.tellalin.corporation.bosesleep.util.config.Config;
import com.tellalin.corporation.bosesleep.util.doze.PermissionManager;
import com.tellalin.corporation.bosesleep.util.logging.FileLogger;
import com.tellalin.corporation.bosesleep.util.logging.HypnoBugseeLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.threeten.bp.Clock;

/**
 * Its only state is the final provider fields, so the same injector can be applied to many
 * activities, and each application resolves fresh values from the providers.
 */
public final class ChangeEartipsActivity_MembersInjector implements
        MembersInjector<ChangeEartipsActivity> {
    private final Provider<PermissionManager> permissionManagerProvider;

    private final Provider<PreferenceManager> preferenceManagerProvider;

    private final Provider<AnalyticsManager> analyticsManagerProvider;

    private final Provider<TouchListener> touchListenerProvider;

    private final Provider<FileLogger> fileLoggerProvider;

    /**
     * Feeds both BaseActivity_MembersInjector.injectHypnoNotificationManager and
     * BaseToolbarActivity_MembersInjector.injectNotificationManager, so one binding fills two
     * fields.
     */
    private final Provider<HypnoNotificationManager> hypnoNotificationManagerAndNotificationManagerProvider;

    /**
     * Read twice per injection, once for the BaseActivity config setter and once for the
     * BaseToolbarActivity one; bugseeLoggerProvider is used in the same double way.
     */
    private final Provider<Config> appConfigProvider;

    private final Provider<HypnoBugseeLogger> bugseeLoggerProvider;

    /**
     * Whatever Clock the component binds becomes the activity's time source, so a different Clock
     * can be supplied without touching the activity.
     */
    private final Provider<Clock> clockProvider;

    private final Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider;

    /**
     * The only dependency that belongs to the ViewPagerActivity level rather than to BaseActivity
     * or BaseToolbarActivity.
     */
    private final Provider<OnBoardingManager> onboardingManagerProvider;

    /**
     * Plain assignment of every provider with no get() call and no null check, so a null provider
     * only fails later, inside injectMembers.
     */
    public ChangeEartipsActivity_MembersInjector(Provider<PermissionManager> permissionManagerProvider,
                                     Provider<PreferenceManager> preferenceManagerProvider,
                                     Provider<AnalyticsManager> analyticsManagerProvider,
                                     Provider<TouchListener> touchListenerProvider,
                                     Provider<FileLogger> fileLoggerProvider,
                                     Provider<HypnoNotificationManager> hypnoNotificationManagerAndNotificationManagerProvider,
                                     Provider<Config> appConfigProvider,
                                     Provider<HypnoBugseeLogger> bugseeLoggerProvider,
                                     Provider<Clock> clockProvider,
                                     Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider,
                                     Provider<OnBoardingManager> onboardingManagerProvider) {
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
        this.onboardingManagerProvider = onboardingManagerProvider;
    }

    /**
     * Static factory matching the constructor's parameter list one to one; it does no validation
     * or caching of its own.
     */
    public static MembersInjector<ChangeEartipsActivity> create(Provider<PermissionManager> permissionManagerProvider,
                                                    Provider<PreferenceManager> preferenceManagerProvider,
                                                    Provider<AnalyticsManager> analyticsManagerProvider,
                                                    Provider<TouchListener> touchListenerProvider,
                                                    Provider<FileLogger> fileLoggerProvider,
                                                    Provider<HypnoNotificationManager> hypnoNotificationManagerAndNotificationManagerProvider,
                                                    Provider<Config> appConfigProvider,
                                                    Provider<HypnoBugseeLogger> bugseeLoggerProvider,
                                                    Provider<Clock> clockProvider,
                                                    Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider,
                                                    Provider<OnBoardingManager> onboardingManagerProvider) {
        // The fully qualified name refers to this same class; the providers are passed on in
        // constructor order and a new injector is returned each time.
        return new com.tellalin.corporation.bosesleep.screens.onboarding.changeeartips.ChangeEartipsActivity_MembersInjector(permissionManagerProvider, preferenceManagerProvider, analyticsManagerProvider,
                touchListenerProvider, fileLoggerProvider, hypnoNotificationManagerAndNotificationManagerProvider, appConfigProvider,
                bugseeLoggerProvider, clockProvider, autoUpdateResourcesProvider, onboardingManagerProvider);
    }

    /**
     * Every call queries all providers anew, so whether two activities share a dependency depends
     * solely on how that provider is scoped.
     */
    @Override
    public void injectMembers(ChangeEartipsActivity instance) {
        // Base-level fields are written first. An exception from any get() aborts the rest,
        // leaving the toolbar-level and onboarding fields unset.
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
        // The notification manager, config and logger providers are queried again rather than
        // reusing the earlier values, so the two copies are the same object only when the provider
        // returns a shared instance.
        BaseToolbarActivity_MembersInjector.injectNotificationManager(instance, hypnoNotificationManagerAndNotificationManagerProvider.get());
        BaseToolbarActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
        BaseToolbarActivity_MembersInjector.injectBugseeLogger(instance, bugseeLoggerProvider.get());
        // Runs last, so the onboarding manager is assigned only after every base-level and
        // toolbar-level field has been set.
        ViewPagerActivity_MembersInjector.injectOnboardingManager(instance, onboardingManagerProvider.get());
    }
}
