/*
 * Decides whether the buds have enough charge for an update by comparing the lower cached battery
 * level with a minimum for the product. A missing level or an unknown product yields false.
 */
package com.tellalin.corporation.bosesleep.fumble.util

import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager
import com.tellalin.corporation.bosesleep.util.LeftRightPair

import timber.log.Timber

object FumbleBatteryUtils {
    fun isBatterySufficientToFumble(bleManagers: LeftRightPair<HypnoBleManager>): Boolean {
        val lowestBatteryLevel = bleManagers.getMin { it.cachedBudState.batteryStatus }
        return if (lowestBatteryLevel == null) {
            Timber.w("Didn't get any battery status from buds")
            false
        } else {
            // Only the left bud's product selects the threshold.
            val productType = bleManagers.left.product
            val minFumbleCharge = MIN_FUMBLE_CHARGE[productType]
            if (minFumbleCharge == null) {
                Timber.w("Could not find min fumble charge for product $productType")
                false
            } else if (lowestBatteryLevel < minFumbleCharge) {
                Timber.i("Not enough battery to Fumble.  $lowestBatteryLevel% < $minFumbleCharge%")
                false
            } else {
                true
            }
        }
    }
}
