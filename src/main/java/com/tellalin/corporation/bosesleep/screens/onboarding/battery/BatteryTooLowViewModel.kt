/*
 * Thin view model that exposes the helper's battery state and logs onboarding completion under
 * this screen's fixed name.
 */
package com.tellalin.corporation.bosesleep.screens.onboarding.battery

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject

class BatteryTooLowViewModel @Inject constructor(
    private val helper: BatteryViewModelHelper
) : ViewModel() {
    val state: LiveData<BatteryViewState> = helper.state

    fun logOnboardingEnded(completed: Boolean) = helper.logOnboardingEnded(SCREEN_NAME, completed)

    companion object {
        // Name sent to analytics as the screen where onboarding ended.
        private const val SCREEN_NAME = "batteryLow"
    }
}
