/*
 * Dagger module that builds the splash presenter. Its one provider takes sixteen injected
 * collaborators and passes them straight to the SplashPresenter constructor. It exposes the result
 * only as SplashMVP.Presenter, so injection sites such as SplashActivity depend on the interface
 * rather than on the concrete class. The provider does no work of its own beyond this forwarding.
 */
package com.tellalin.corporation.bosesleep.screens.search.splash

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager
import com.tellalin.corporation.bosesleep.analytics.TrackerManager
import com.tellalin.corporation.bosesleep.ble.connection.BleConnectionManager
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager
import com.tellalin.corporation.bosesleep.database.ConnectedDeviceDataStore
import com.tellalin.corporation.bosesleep.network.DiscoveryRepository
import com.tellalin.corporation.bosesleep.notification.HypnoNotificationManager
import com.tellalin.corporation.bosesleep.notificationservice.RemoteNotification
import com.tellalin.corporation.bosesleep.onboarding.OnBoardingManager
import com.tellalin.corporation.bosesleep.preference.PreferenceManager
import com.tellalin.corporation.bosesleep.screens.search.startup.StartupRepository
import com.tellalin.corporation.bosesleep.takeover.TakeoverManager
import com.tellalin.corporation.bosesleep.util.LeftRightPair
import com.tellalin.corporation.bosesleep.util.TouchListener
import com.tellalin.corporation.bosesleep.util.alarm.HypnoAlarmManager
import com.tellalin.corporation.bosesleep.util.logging.FileLogger
import dagger.Module
import dagger.Provides
import org.threeten.bp.Clock

@Module
class SplashModule {

    /**
     * The provider carries no scope annotation, so each request for SplashMVP.Presenter creates a
     * new SplashPresenter. The arguments are passed by position and must keep the constructor's
     * parameter order. When a parameter is added to SplashPresenter, it has to be added both to
     * this provider's parameter list and to the argument list.
     */
    @Provides
    fun provideSplashPresenter(
        analyticsManager: AnalyticsManager,
        touchListener: TouchListener,
        takeoverManager: TakeoverManager,
        trackerManager: TrackerManager,
        alarmManager: HypnoAlarmManager,
        hypnoNotificationManager: HypnoNotificationManager,
        preferenceManager: PreferenceManager,
        connectedDeviceDataStore: ConnectedDeviceDataStore,
        onBoardingManager: OnBoardingManager,
        discoveryRepository: DiscoveryRepository,
        remoteNotification: RemoteNotification,
        clock: Clock,
        fileLogger: FileLogger,
        bleManagers: LeftRightPair<HypnoBleManager>,
        startup: StartupRepository,
        connectionManager: BleConnectionManager
    ): SplashMVP.Presenter = SplashPresenter(
        analyticsManager,
        touchListener,
        takeoverManager,
        trackerManager,
        alarmManager,
        hypnoNotificationManager,
        preferenceManager,
        connectedDeviceDataStore,
        onBoardingManager,
        discoveryRepository,
        remoteNotification,
        clock,
        fileLogger,
        bleManagers,
        startup,
        connectionManager
    )
}
