package com.tellalin.corporation.bosesleep.screens.onboarding.battery

/**
 * Battery screen state: calibration needed, or a known battery percentage.
 */
sealed class BatteryViewState {
    object NeedBatteryCalibration : BatteryViewState()

    data class BatteryLevel(val percent: Int) : BatteryViewState()
}
