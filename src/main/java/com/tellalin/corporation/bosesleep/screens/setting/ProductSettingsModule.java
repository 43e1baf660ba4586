/*
 * Dagger module that binds the settings screen's presenter interface to a
 * ProductSettingsPresenter. The presenter is built from injected managers plus the default
 * EventBus instance.
 */
package com.tellalin.corporation.bosesleep.screens.setting;

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.analytics.CrashDataTracker;
import com.tellalin.corporation.bosesleep.audio.settings.AudioSettingsManager;
import com.tellalin.corporation.bosesleep.ble.connection.BleConnectionManager;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.notification.HypnoNotificationManager;
import com.tellalin.corporation.bosesleep.notificationservice.RemoteNotification;
import com.tellalin.corporation.bosesleep.onboarding.OnBoardingManager;
import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.productupdate.controller.UpdateController;
import com.tellalin.corporation.bosesleep.productupdate.controller.UpdateControllerModel;
import com.tellalin.corporation.bosesleep.screens.sound.SoundTrackManager;
import com.tellalin.corporation.bosesleep.util.AutoUpdateResources;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;
import com.tellalin.corporation.bosesleep.util.TouchListener;
import com.tellalin.corporation.bosesleep.util.alarm.HypnoAlarmManager;

import dagger.Module;
import dagger.Provides;

import org.greenrobot.eventbus.EventBus;
import org.threeten.bp.Clock;

@Module
public class ProductSettingsModule
{
    /**
     * The method has no scope annotation, so Dagger calls it for every injection of the presenter
     * and each request gets a new ProductSettingsPresenter. Every parameter must have a binding
     * somewhere in the graph, or the component fails to build.
     */
    @Provides
    ProductSettingsMVP.Presenter provideSettingsPresenter(final AnalyticsManager analyticsManager, final TouchListener touchListener, final AudioSettingsManager audioSettingsManager, final OnBoardingManager onBoardingManager, final SoundTrackManager soundTrackManager, final LeftRightPair<HypnoBleManager> bleManagers, final HypnoNotificationManager notificationManager, PreferenceManager preferenceManager, CrashDataTracker crashDataTracker, HypnoAlarmManager hypnoAlarmManager, AutoUpdateResources autoUpdateResources, Clock clock, BleConnectionManager bleConnectionManager, UpdateController updateController, UpdateControllerModel updateControllerModel, RemoteNotification remoteNotification) {
        // The bus comes from EventBus.getDefault instead of being injected, so the presenter
        // shares the default bus with all other code that uses getDefault. The arguments follow
        // the presenter constructor's order, which differs from this method's parameter list:
        // crashDataTracker comes before preferenceManager here. When editing, match the arguments
        // to the constructor signature, not to the parameter order.
        return new ProductSettingsPresenter(analyticsManager, touchListener, audioSettingsManager, EventBus.getDefault(), onBoardingManager, soundTrackManager, bleManagers, notificationManager, crashDataTracker, preferenceManager, hypnoAlarmManager, autoUpdateResources, clock, bleConnectionManager, updateController, updateControllerModel, remoteNotification);
    }
}
