/*
 * Holds the latest DashBoardState for the dashboard screen and rebuilds it from the injected BLE
 * managers and update controller each time update is called.
 */
package com.tellalin.corporation.bosesleep.screens.dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager
import com.tellalin.corporation.bosesleep.productupdate.controller.UpdateController
import com.tellalin.corporation.bosesleep.util.LeftRightPair
import javax.inject.Inject
import timber.log.Timber

class DashBoardStateViewModel @Inject constructor(
        private val bleManagers: LeftRightPair<HypnoBleManager>,
        private val updateController: UpdateController
) : ViewModel() {

    private val mutableState : MutableLiveData<DashBoardState> = MutableLiveData()
    /**
     * Holds no value until update has run at least once.
     */
    val viewState : LiveData<DashBoardState> = mutableState

    fun update() {
        Timber.d("update")
        // Because this sets value directly, update must be called on the main thread.
        mutableState.value = DashBoardState.from(bleManagers, updateController)
    }
}
