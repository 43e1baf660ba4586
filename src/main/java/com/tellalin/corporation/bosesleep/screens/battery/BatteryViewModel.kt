/*
 * Keeps a LiveData BatteryState of both buds up to date. It polls the cached state of the left and
 * right BLE managers on a timer, and also refreshes whenever a bud reconnects or a BLE disconnect
 * is posted on the default EventBus. The poll and the bus registration both start as soon as the
 * view model is built, and onCleared tears both down.
 */
package com.tellalin.corporation.bosesleep.screens.battery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tellalin.ble.event.gatt.BleDisconnectedEvent
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager
import com.tellalin.corporation.bosesleep.event.BudReconnectedEvent
import com.tellalin.corporation.bosesleep.preference.PreferenceManager
import com.tellalin.corporation.bosesleep.util.LeftRightPair
import com.tellalin.corporation.bosesleep.util.safeRegister
import com.tellalin.corporation.bosesleep.util.safeUnregister
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

class BatteryViewModel @Inject constructor(
    var bleManagers: LeftRightPair<HypnoBleManager>,
    var preferenceManager: PreferenceManager
) : ViewModel() {

    private val mutableBatteryState = MutableLiveData<BatteryState>()
    val batteryState: LiveData<BatteryState> = mutableBatteryState

    /**
     * Starts during construction, and on viewModelScope's main dispatcher the first update can run
     * at once, so mutableBatteryState must be declared above this.
     */
    private val batteryMonitoringJob = viewModelScope.launch {
        while (this.isActive) {
            updateBatteryState()
            delay(BATTERY_UPDATE_TIMER)
        }
    }

    private val eventBus = EventBus.getDefault()

    /**
     * Runs after eventBus is set, because initializers run in declaration order.
     */
    init {
        eventBus.safeRegister(this)
    }

    override fun onCleared() {
        eventBus.safeUnregister(this)
        batteryMonitoringJob.cancel()
    }

    /**
     * Main-thread delivery is needed because updateBatteryState sets LiveData.value.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBudReconnectedEvent(event: BudReconnectedEvent) {
        Timber.d("onBLEConnectedEvent()")
        updateBatteryState()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDisconnectedEvent(event: BleDisconnectedEvent) {
        Timber.d("onDisconnectedEvent() first %s second %s", bleManagers.left.connectionStatus, bleManagers.right.connectionStatus)
        updateBatteryState()
    }

    fun getLowBatteryAlertState(): Boolean {
        return preferenceManager.lowBatteryAlertState
    }

    private fun updateBatteryState() {
        val left = bleManagers.left.cachedBudState.isBudConnected
        val right = bleManagers.right.cachedBudState.isBudConnected
        // Product is read from the left manager only.
        val product = bleManagers.left.product
        // A disconnected bud or a missing level reads 0; for example, a connected bud whose
        // batteryStatus is null gives 0.
        val leftBatteryLevel = if (left) bleManagers.left.cachedBudState.batteryStatus ?: 0 else 0
        val rightBatteryLevel = if (right) bleManagers.right.cachedBudState.batteryStatus ?: 0 else 0
        mutableBatteryState.value = BatteryState(product, left, right, leftBatteryLevel, rightBatteryLevel)
    }
}
