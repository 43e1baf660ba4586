/*
 * Builds one battery view state from the left and right bud managers and forwards onboarding-end
 * analytics. The state is set in init and nothing here changes it afterward, so observers get this
 * single snapshot.
 */
package com.tellalin.corporation.bosesleep.screens.onboarding.battery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager
import com.tellalin.corporation.bosesleep.ble.util.BudBatteryUtil
import com.tellalin.corporation.bosesleep.onboarding.OnBoardingManager
import com.tellalin.corporation.bosesleep.util.LeftRightPair
import javax.inject.Inject

/**
 * Helper class between the battery level classes and bud model.
 */
class BatteryViewModelHelper @Inject constructor(
    bleManagers: LeftRightPair<HypnoBleManager>,
    private val onboardingManager: OnBoardingManager,
    private val analyticsManager: AnalyticsManager
) {

    private val mutableState = MutableLiveData<BatteryViewState>()
    /**
     * Read-only view of mutableState, so callers cannot set values.
     */
    val state = mutableState as LiveData<BatteryViewState>

    init {
        // A need for calibration takes precedence over any level reading.
        val initialState = when {
            BudBatteryUtil.needBatteryCalibration(bleManagers) -> BatteryViewState.NeedBatteryCalibration
            else -> {
                // If no level is available, this falls back to 0 percent, so the widget shows 0
                // instead of being hidden.
                val batteryLevel = BudBatteryUtil.getLowerBatteryLevel(bleManagers)?.let {
                    BatteryViewState.BatteryLevel(it)
                } ?: BatteryViewState.BatteryLevel(0)
                batteryLevel
            }
        }
        mutableState.value = initialState
    }

    fun logOnboardingEnded(name: String, completed: Boolean) {
        // Without a duration nothing is tracked, and the event is dropped without notice.
        onboardingManager.getOnboardingDuration()?.let { duration ->
            analyticsManager.trackOnboardingCompletion(completed, name, duration)
        }
    }
}
