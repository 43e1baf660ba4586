/*
 * Reduces the two buds' BLE state to single battery answers for the UI: a combined level, a low
 * flag, a display color and a calibration flag. Thresholds and colors are read from resources.
 */
package com.tellalin.corporation.bosesleep.ble.util

import com.tellalin.corporation.bosesleep.R
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager
import com.tellalin.corporation.bosesleep.util.AutoUpdateResources
import com.tellalin.corporation.bosesleep.util.LeftRightPair
import kotlin.jvm.JvmStatic

/** Battery utilities for the Bose Hypnos bud. */
object BudBatteryUtil {

    /** Return the lowest battery level between the left and right bud. */
    @JvmStatic
    fun getLowerBatteryLevel(bleManagers: LeftRightPair<HypnoBleManager>): Int? {
        // A bud that is not connected contributes null here, so its cached status is ignored.
        val batteryLevels = bleManagers.map { manager -> manager.cachedBudState
                .takeIf { bud -> bud.isBudConnected }?.batteryStatus }
        // When the null check passes, the result comes from eitherItemOrNull; otherwise the
        // smaller of the two levels is returned.
        return if (batteryLevels.checkEitherEquals(null)) batteryLevels.eitherItemOrNull()
        else batteryLevels.getMin { battery -> battery }
    }

    /** Returns true if a battery is low. */
    @JvmStatic
    fun isBatteryLow(resources: AutoUpdateResources, bleManagers: LeftRightPair<HypnoBleManager>): Boolean {
        val lowBatteryThreshold = resources.getInteger(R.integer.battery_low_threshold)
        // An unknown level becomes 0, which falls in the low range for any threshold of 0 or more.
        val lowerBatteryLevel = getLowerBatteryLevel(bleManagers) ?: 0
        return lowerBatteryLevel in 0..lowBatteryThreshold
    }

    /** Returns color associated with battery level. */
    @JvmStatic
    fun getBatteryLevelColor(resources: AutoUpdateResources, percentage: Int): Int {
        return when {
            percentage in 0..resources.getInteger(R.integer.battery_low_threshold) -> {
                resources.getColor(R.color.battery_charge_red)
            }
            // For example, with thresholds of 20 and 50, a level of 20 is red, 21 to 50 is yellow,
            // and 51 or any negative value is green.
            resources.getInteger(R.integer.battery_low_threshold) + 1 <= percentage
                && percentage <= resources.getInteger(R.integer.battery_partial_threshold) -> {
                resources.getColor(R.color.battery_charge_yellow)
            }
            else -> {
                resources.getColor(R.color.battery_charge_green)
            }
        }
    }

    /** Returns true if either bud needs battery calibration. */
    @JvmStatic
    fun needBatteryCalibration(bleManagers: LeftRightPair<HypnoBleManager>): Boolean {
        return !bleManagers.checkBoth { it.getBatteryCalibrated() }
    }
}
