/*
 * Fills the dependency fields of a HypnoDialogActivity from Dagger providers that are handed in
 * once and kept for the injector's lifetime. injectMembers passes each value to the static inject
 * methods of the BaseActivity, BaseToolbarActivity and BaseBusActivity injectors, in that order.
 * It then sets the activity's own bleManagers field last. Providers are queried only inside
 * injectMembers, one get() per field. The notification manager, config and logger providers are
 * therefore each asked twice, once for each level that receives that dependency.
 */
package com.tellalin.corporation.bosesleep.screens.connecting.failure;

import com.tellalin.ble.utils.BoseBluetoothAdapter;
import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.base.BaseActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.base.BaseBusActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.base.BaseToolbarActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.base.HypnoDialogMVP;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.notification.HypnoNotificationManager;
import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.util.DefaultAutoUpdateResources;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;
import com.tellalin.corporation.bosesleep.util.TouchListener;
import com.tellalin.corporation.bosesleep.util.config.Config;
import com.tellalin.corporation.bosesleep.util.doze.PermissionManager;
import com.tellalin.corporation.bosesleep.util.logging.FileLogger;
import com.tellalin.corporation.bosesleep.util.logging.HypnoBugseeLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.threeten.bp.Clock;

/**
 * Takes the same view and presenter type parameters as HypnoDialogActivity, so one injector type
 * fits any view/presenter pairing of that activity; the parameters only type the instance being
 * filled.
 */
public final class HypnoDialogActivity_MembersInjector<V extends HypnoDialogMVP.View, T extends HypnoDialogMVP.Presenter<V>> implements MembersInjector<HypnoDialogActivity<V, T>> {
    private final Provider<PermissionManager> permissionManagerProvider;

    private final Provider<PreferenceManager> preferenceManagerProvider;

    private final Provider<AnalyticsManager> analyticsManagerProvider;

    private final Provider<TouchListener> touchListenerProvider;

    private final Provider<FileLogger> fileLoggerProvider;

    /**
     * This one provider feeds two fields: the base-level notification manager and the
     * toolbar-level notification manager. Each field gets its own get() call, so the two fields
     * share an object only if the provider hands back the same one each time.
     */
    private final Provider<HypnoNotificationManager> hypnoNotificationManagerAndNotificationManagerProvider;

    private final Provider<Config> appConfigProvider;

    private final Provider<HypnoBugseeLogger> bugseeLoggerProvider;

    private final Provider<Clock> clockProvider;

    private final Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider;

    private final Provider<BoseBluetoothAdapter> boseBluetoothAdapterProvider;

    /**
     * The only dependency this class writes itself, through injectBleManagers, instead of passing
     * it to another injector's method.
     */
    private final Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider;

    public HypnoDialogActivity_MembersInjector(Provider<PermissionManager> permissionManagerProvider,
                                               Provider<PreferenceManager> preferenceManagerProvider,
                                               Provider<AnalyticsManager> analyticsManagerProvider,
                                               Provider<TouchListener> touchListenerProvider,
                                               Provider<FileLogger> fileLoggerProvider,
                                               Provider<HypnoNotificationManager> hypnoNotificationManagerAndNotificationManagerProvider,
                                               Provider<Config> appConfigProvider,
                                               Provider<HypnoBugseeLogger> bugseeLoggerProvider,
                                               Provider<Clock> clockProvider,
                                               Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider,
                                               Provider<BoseBluetoothAdapter> boseBluetoothAdapterProvider,
                                               Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider) {
        // Only stores the providers; nothing is requested from any of them until injectMembers
        // runs, so building the injector creates no dependencies.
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
        this.boseBluetoothAdapterProvider = boseBluetoothAdapterProvider;
        this.bleManagersProvider = bleManagersProvider;
    }

    /**
     * Static factory that forwards all twelve providers to the constructor in the same order; each
     * has a distinct type, so a swapped argument fails to compile.
     */
    public static <V extends HypnoDialogMVP.View, T extends HypnoDialogMVP.Presenter<V>>
    MembersInjector<HypnoDialogActivity<V, T>> create(Provider<PermissionManager> permissionManagerProvider,
                                                      Provider<PreferenceManager> preferenceManagerProvider,
                                                      Provider<AnalyticsManager> analyticsManagerProvider,
                                                      Provider<TouchListener> touchListenerProvider,
                                                      Provider<FileLogger> fileLoggerProvider,
                                                      Provider<HypnoNotificationManager> hypnoNotificationManagerAndNotificationManagerProvider,
                                                      Provider<Config> appConfigProvider,
                                                      Provider<HypnoBugseeLogger> bugseeLoggerProvider,
                                                      Provider<Clock> clockProvider,
                                                      Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider,
                                                      Provider<BoseBluetoothAdapter> boseBluetoothAdapterProvider,
                                                      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider) {
        return new HypnoDialogActivity_MembersInjector<>(permissionManagerProvider,
            preferenceManagerProvider,
            analyticsManagerProvider,
            touchListenerProvider,
            fileLoggerProvider,
            hypnoNotificationManagerAndNotificationManagerProvider,
            appConfigProvider,
            bugseeLoggerProvider,
            clockProvider,
            autoUpdateResourcesProvider,
            boseBluetoothAdapterProvider,
            bleManagersProvider);
    }

    /**
     * Fills base-level fields first, then toolbar-level, then bus-level, and the activity's own
     * field last. Every call pulls a fresh value from its provider at this moment, so injecting
     * the same activity twice may replace fields with different objects.
     */
    @Override
    public void injectMembers(HypnoDialogActivity<V, T> instance) {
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
        // Second get() on the notification manager provider (the first was for the base level),
        // because the toolbar level holds its own field of this type.
        BaseToolbarActivity_MembersInjector.injectNotificationManager(instance, hypnoNotificationManagerAndNotificationManagerProvider.get());
        // Config and logger are likewise fetched a second time, for the toolbar level's separate
        // fields.
        BaseToolbarActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
        BaseToolbarActivity_MembersInjector.injectBugseeLogger(instance, bugseeLoggerProvider.get());
        BaseBusActivity_MembersInjector.injectBoseBluetoothAdapter(instance, boseBluetoothAdapterProvider.get());
        injectBleManagers(instance, bleManagersProvider.get());
    }

    /**
     * Public and static so it can be called without an injector instance; it assigns the field
     * directly, so bleManagers must stay accessible from this package.
     */
    public static <V extends HypnoDialogMVP.View, T extends HypnoDialogMVP.Presenter<V>> void injectBleManagers(HypnoDialogActivity<V, T> instance, LeftRightPair<HypnoBleManager> bleManagers) {
        instance.bleManagers = bleManagers;
    }
}
