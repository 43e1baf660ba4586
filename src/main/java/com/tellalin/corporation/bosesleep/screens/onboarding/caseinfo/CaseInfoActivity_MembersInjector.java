/*
 * Fills the dependency fields of a CaseInfoActivity instance that already exists, following
 * dagger's MembersInjector contract. Eleven providers are captured when the injector is built,
 * either directly or through the static create factory, and none of them is asked for a value
 * until injectMembers runs. That method then takes one value from each provider in turn and passes
 * it to the static setters of BaseActivity_MembersInjector, BaseToolbarActivity_MembersInjector
 * and ViewPagerActivity_MembersInjector, in that order, so each of those injectors writes the
 * fields it covers rather than this class.
 */
package com.tellalin.corporation.bosesleep.screens.onboarding.caseinfo;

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
 * Holds only providers, never resolved objects, and injectMembers changes none of its fields, so
 * one injector can serve any number of activity instances, each getting whatever the providers
 * return at that moment.
 */
public final class CaseInfoActivity_MembersInjector implements
        MembersInjector<CaseInfoActivity> {
    private final Provider<PermissionManager> permissionManagerProvider;

    private final Provider<PreferenceManager> preferenceManagerProvider;

    private final Provider<AnalyticsManager> analyticsManagerProvider;

    private final Provider<TouchListener> touchListenerProvider;

    private final Provider<FileLogger> fileLoggerProvider;

    /**
     * One provider serves two fields: injectMembers passes its value to BaseActivity's
     * HypnoNotificationManager setter and again to BaseToolbarActivity's notification manager
     * setter.
     */
    private final Provider<HypnoNotificationManager> hypnoNotificationManagerAndNotificationManagerProvider;

    /**
     * Like the notification provider, this one and bugseeLoggerProvider each feed one setter at
     * the BaseActivity level and one at the BaseToolbarActivity level.
     */
    private final Provider<Config> appConfigProvider;

    private final Provider<HypnoBugseeLogger> bugseeLoggerProvider;

    /**
     * The activity receives whichever threetenbp Clock the component binds here, so its notion of
     * the current time comes from this binding and not from a direct system clock call.
     */
    private final Provider<Clock> clockProvider;

    private final Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider;

    /**
     * The only provider whose value goes to the ViewPagerActivity level; the other ten all go to
     * BaseActivity or BaseToolbarActivity setters.
     */
    private final Provider<OnBoardingManager> onboardingManagerProvider;

    /**
     * Only stores the providers and calls none of them, so building the injector creates no
     * dependency. A null argument is not rejected here; it would surface as a NullPointerException
     * when injectMembers calls get() on it.
     */
    public CaseInfoActivity_MembersInjector(Provider<PermissionManager> permissionManagerProvider,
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
     * Static factory taking the same parameters in the same order as the constructor; it adds no
     * checks or caching and returns a new injector on each call.
     */
    public static MembersInjector<CaseInfoActivity> create(Provider<PermissionManager> permissionManagerProvider,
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
        return new CaseInfoActivity_MembersInjector(permissionManagerProvider, preferenceManagerProvider, analyticsManagerProvider,
                touchListenerProvider, fileLoggerProvider, hypnoNotificationManagerAndNotificationManagerProvider, appConfigProvider,
                bugseeLoggerProvider, clockProvider, autoUpdateResourcesProvider, onboardingManagerProvider);
    }

    /**
     * Each call asks every provider again, so an unscoped provider hands out new objects for every
     * injected activity, while a scoped one gives them all the same object.
     */
    @Override
    public void injectMembers(CaseInfoActivity instance) {
        // Setters run from the BaseActivity level down to the ViewPagerActivity level. If any
        // get() throws, injection stops there and every field set by a later line stays
        // unassigned.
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
        // The notification manager, config and logger providers are each called a second time here
        // instead of reusing the values from above, so the BaseActivity and BaseToolbarActivity
        // fields point at the same object only if the provider returns a shared instance.
        BaseToolbarActivity_MembersInjector.injectNotificationManager(instance, hypnoNotificationManagerAndNotificationManagerProvider.get());
        BaseToolbarActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
        BaseToolbarActivity_MembersInjector.injectBugseeLogger(instance, bugseeLoggerProvider.get());
        // The onboarding manager is set last, after every BaseActivity and BaseToolbarActivity
        // field is already in place.
        ViewPagerActivity_MembersInjector.injectOnboardingManager(instance, onboardingManagerProvider.get());
    }
}
