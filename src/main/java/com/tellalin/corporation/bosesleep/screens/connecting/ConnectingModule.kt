/*
 * Supplies the connecting screen's presenter to Dagger by passing the injected analytics,
 * Bluetooth, update and device-forgetting collaborators into ConnectingPresenter. The module keeps
 * no state, and because the provider carries no scope annotation, each request builds a fresh
 * presenter.
 */
package com.tellalin.corporation.bosesleep.screens.connecting

import com.tellalin.ble.device.BoseBluetoothDevice
import com.tellalin.ble.utils.BoseBluetoothAdapter
import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager
import com.tellalin.corporation.bosesleep.analytics.CrashDataTracker
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager
import com.tellalin.corporation.bosesleep.productupdate.controller.UpdateController
import com.tellalin.corporation.bosesleep.productupdate.controller.UpdateControllerModel
import com.tellalin.corporation.bosesleep.screens.dashboard.DeviceForgetter
import com.tellalin.corporation.bosesleep.util.AutoUpdateResources
import com.tellalin.corporation.bosesleep.util.LeftRightPair
import com.tellalin.corporation.bosesleep.util.TouchListener

import dagger.Module
import dagger.Provides

import org.greenrobot.eventbus.EventBus
import org.threeten.bp.Clock

@Module
class ConnectingModule {
    /**
     * The constructor takes the Bluetooth adapter before the left/right BLE managers, which is the
     * reverse of this parameter list. It gets the process-wide default EventBus rather than an
     * injected one. The failureCounter map, keyed by possibly-null devices, is passed by
     * reference, so the presenter works on the same mutable map.
     */
    @Provides
    fun provideConnectingPresenter(
        analyticsManager: AnalyticsManager,
        crashDataTracker: CrashDataTracker,
        touchListener: TouchListener,
        bleManagers: LeftRightPair<HypnoBleManager>,
        boseBluetoothAdapter: BoseBluetoothAdapter,
        failureCounter: MutableMap<BoseBluetoothDevice?, Int>,
        clock: Clock,
        resources: AutoUpdateResources,
        updateController: UpdateController,
        updateControllerModel: UpdateControllerModel,
        forgetter: DeviceForgetter
    ): ConnectingMVP.Presenter =
        ConnectingPresenter(
            analyticsManager,
            crashDataTracker,
            touchListener,
            boseBluetoothAdapter,
            bleManagers,
            failureCounter,
            clock,
            resources,
            updateController,
            updateControllerModel,
            EventBus.getDefault(),
            forgetter
        )
}
