/*
 * Exposes one battery level for the onboarding battery screen and reports the end of onboarding to
 * analytics. The level is taken once, at construction, from BudBatteryUtil.getLowerBatteryLevel
 * over both bud managers, and is not refreshed afterwards.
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

class PercentBatteryViewModelHelper @Inject constructor(
    bleManagers: LeftRightPair<HypnoBleManager>,
    private val onboardingManager: OnBoardingManager,
    private val analyticsManager: AnalyticsManager
) {
    val percent: LiveData<Int>

    init {
        // A null result falls back to 0, so the LiveData always holds a number.
        val percentNumber = BudBatteryUtil.getLowerBatteryLevel(bleManagers) ?: 0
        percent = MutableLiveData(percentNumber)
    }

    fun logOnboardingEnded(name: String, completed: Boolean) {
        val duration = onboardingManager.getOnboardingDuration()
        // No completion event is sent when the onboarding manager has no duration to report.
        if (duration != null) {
            analyticsManager.trackOnboardingCompletion(completed, name, duration)
        }
    }
}
