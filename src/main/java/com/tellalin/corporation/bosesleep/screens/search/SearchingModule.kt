/*
 * Dagger wiring for the search screen. The presenter is built fresh for each injection from
 * injected collaborators, plus the process-wide EventBus and a no-BLE flag read from config. The
 * startup repository is held as a singleton, and the model wraps the connected-device store.
 */
package com.tellalin.corporation.bosesleep.screens.search

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager
import com.tellalin.corporation.bosesleep.analytics.CrashDataTracker
import com.tellalin.corporation.bosesleep.ble.connection.ScanManager
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager
import com.tellalin.corporation.bosesleep.database.ConnectedDeviceDataStore
import com.tellalin.corporation.bosesleep.notification.HypnoNotificationManager
import com.tellalin.corporation.bosesleep.onboarding.OnBoardingManager
import com.tellalin.corporation.bosesleep.screens.search.startup.StartupRepository
import com.tellalin.corporation.bosesleep.util.LeftRightPair
import com.tellalin.corporation.bosesleep.util.TouchListener
import com.tellalin.corporation.bosesleep.util.config.Config
import com.tellalin.corporation.bosesleep.util.doze.PermissionManager

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import org.greenrobot.eventbus.EventBus
import org.threeten.bp.Clock

@Module
class SearchingModule {

    /**
     * Unscoped, so each activity injection gets its own presenter instance.
     */
    @Provides
    fun provideSearchingPresenter(
        model: SearchingMVP.Model,
        analyticsManager: AnalyticsManager,
        crashDataTracker: CrashDataTracker,
        touchListener: TouchListener,
        permissionManager: PermissionManager,
        scanManager: ScanManager,
        appConfig: Config,
        hypnoNotificationManager: HypnoNotificationManager,
        bleManagers: LeftRightPair<HypnoBleManager>?,
        clock: Clock,
    ): SearchingMVP.Presenter = SearchingPresenter(
        model,
        analyticsManager,
        crashDataTracker,
        touchListener,
        EventBus.getDefault(),
        scanManager,
        appConfig.noBle(),
        permissionManager,
        hypnoNotificationManager,
        bleManagers,
        clock,
    )

    @Provides
    @Singleton
    fun provideStartupRepository(
        mapper: BluetoothCacheMapper,
        bleManagers: LeftRightPair<HypnoBleManager>,
        onBoardingManager: OnBoardingManager,
    ): StartupRepository =
        StartupRepository(
            mapper,
            bleManagers,
            onBoardingManager,
        )

    @Provides
    fun provideSearchingModel(store: ConnectedDeviceDataStore): SearchingMVP.Model =
        SearchingModel(store)
}
