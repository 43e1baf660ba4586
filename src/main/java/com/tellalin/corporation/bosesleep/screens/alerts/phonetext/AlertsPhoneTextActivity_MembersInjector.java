/*
 * Injects AlertsPhoneTextActivity through Dagger from thirteen providers. injectMembers calls the
 * static setters of the BaseActivity, BaseToolbarActivity, BaseBusActivity and AlarmBaseActivity
 * injectors in that order, moving from the top base class down. It then assigns the activity's own
 * presenter and preferenceManager fields directly. Several providers are read more than once per
 * injection, with one get() per destination field. The two static methods at the end let a caller
 * set those own fields one at a time.
 */
package com.tellalin.corporation.bosesleep.screens.alerts.phonetext;

import com.tellalin.ble.utils.BoseBluetoothAdapter;
import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.base.BaseActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.base.BaseBusActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.base.BaseToolbarActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.ble.characteristic.audio.AudioDeserializer;
import com.tellalin.corporation.bosesleep.notification.HypnoNotificationManager;
import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.screens.alarm.view.AlarmBaseActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.util.DefaultAutoUpdateResources;
import com.tellalin.corporation.bosesleep.util.TouchListener;
import com.tellalin.corporation.bosesleep.util.config.Config;
import com.tellalin.corporation.bosesleep.util.doze.PermissionManager;
import com.tellalin.corporation.bosesleep.util.logging.FileLogger;
import com.tellalin.corporation.bosesleep.util.logging.HypnoBugseeLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.threeten.bp.Clock;

public final class AlertsPhoneTextActivity_MembersInjector implements MembersInjector<AlertsPhoneTextActivity> {
    /**
     * No provider is called until injectMembers runs, and each use there is a fresh get().
     */
    private final Provider<PermissionManager> permissionManagerProvider;

    /**
     * Read twice per injection: once for BaseActivity's field and once for the activity's own
     * preferenceManager field.
     */
    private final Provider<PreferenceManager> preferenceManagerProvider;

    private final Provider<AnalyticsManager> analyticsManagerProvider;

    private final Provider<TouchListener> touchListenerProvider;

    private final Provider<FileLogger> fileLoggerProvider;

    private final Provider<HypnoNotificationManager> hypnoNotificationManagerProvider;

    private final Provider<Config> appConfigProvider;

    private final Provider<HypnoBugseeLogger> bugseeLoggerProvider;

    /**
     * Read twice per injection: once for BaseActivity's clock and once for AlarmBaseActivity's
     * clock.
     */
    private final Provider<Clock> clockProvider;

    private final Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider;

    private final Provider<BoseBluetoothAdapter> boseBluetoothAdapterProvider;

    private final Provider<AudioDeserializer> audioDeserializerProvider;

    /**
     * Feeds only the activity's own presenter field and no base class.
     */
    private final Provider<AlertsPhoneTextMVP.Presenter> presenterProvider;

    public AlertsPhoneTextActivity_MembersInjector(
            Provider<PermissionManager> permissionManagerProvider,
            Provider<PreferenceManager> preferenceManagerProvider,
            Provider<AnalyticsManager> analyticsManagerProvider,
            Provider<TouchListener> touchListenerProvider,
            Provider<FileLogger> fileLoggerProvider,
            Provider<HypnoNotificationManager> hypnoNotificationManagerProvider,
            Provider<Config> appConfigProvider,
            Provider<HypnoBugseeLogger> bugseeLoggerProvider,
            Provider<Clock> clockProvider,
            Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider,
            Provider<BoseBluetoothAdapter> boseBluetoothAdapterProvider,
            Provider<AudioDeserializer> audioDeserializerProvider,
            Provider<AlertsPhoneTextMVP.Presenter> presenterProvider) {
        // Only stores the providers. Resolving them is deferred to injectMembers.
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
        this.boseBluetoothAdapterProvider = boseBluetoothAdapterProvider;
        this.audioDeserializerProvider = audioDeserializerProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<AlertsPhoneTextActivity> create(
            Provider<PermissionManager> permissionManagerProvider,
            Provider<PreferenceManager> preferenceManagerProvider,
            Provider<AnalyticsManager> analyticsManagerProvider,
            Provider<TouchListener> touchListenerProvider,
            Provider<FileLogger> fileLoggerProvider,
            Provider<HypnoNotificationManager> hypnoNotificationManagerProvider,
            Provider<Config> appConfigProvider,
            Provider<HypnoBugseeLogger> bugseeLoggerProvider,
            Provider<Clock> clockProvider,
            Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider,
            Provider<BoseBluetoothAdapter> boseBluetoothAdapterProvider,
            Provider<AudioDeserializer> audioDeserializerProvider,
            Provider<AlertsPhoneTextMVP.Presenter> presenterProvider) {
        // Forwards the same thirteen providers to the constructor in the same order.
        return new AlertsPhoneTextActivity_MembersInjector(
                permissionManagerProvider,
                preferenceManagerProvider,
                analyticsManagerProvider,
                touchListenerProvider,
                fileLoggerProvider,
                hypnoNotificationManagerProvider,
                appConfigProvider,
                bugseeLoggerProvider,
                clockProvider,
                autoUpdateResourcesProvider,
                boseBluetoothAdapterProvider,
                audioDeserializerProvider,
                presenterProvider);
    }

    @Override
    public void injectMembers(AlertsPhoneTextActivity instance) {
        // Inherited fields come first, starting with the topmost base class, so each layer's
        // members exist before the next layer's are set.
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
        // The toolbar layer gets its own get() results for the notification manager, config and
        // logger. With unscoped bindings these differ from the instances given to BaseActivity.
        BaseToolbarActivity_MembersInjector.injectNotificationManager(instance, hypnoNotificationManagerProvider.get());
        BaseToolbarActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
        BaseToolbarActivity_MembersInjector.injectBugseeLogger(instance, bugseeLoggerProvider.get());
        // BaseBusActivity and AlarmBaseActivity members follow. The clock provider is read again
        // below for the alarm layer.
        BaseBusActivity_MembersInjector.injectBoseBluetoothAdapter(instance, boseBluetoothAdapterProvider.get());
        AlarmBaseActivity_MembersInjector.injectAudioDeserializer(instance, audioDeserializerProvider.get());
        AlarmBaseActivity_MembersInjector.injectClock(instance, clockProvider.get());
        // The activity's own fields are set last, after every inherited one. preferenceManager
        // receives a second, separate get() from the provider already used for BaseActivity.
        instance.presenter = presenterProvider.get();
        instance.preferenceManager = preferenceManagerProvider.get();
    }

    /**
     * Stores the argument as given, null included, and touches no other field.
     */
    public static void injectPresenter(AlertsPhoneTextActivity instance,
                                       AlertsPhoneTextMVP.Presenter presenter) {
        instance.presenter = presenter;
    }

    /**
     * Sets only the activity's own preferenceManager field. Any inherited preference manager field
     * is left as it was.
     */
    public static void injectPreferenceManager(AlertsPhoneTextActivity instance,
                                               PreferenceManager preferenceManager) {
        instance.preferenceManager = preferenceManager;
    }
}
