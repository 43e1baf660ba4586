/*
 * Holds a start threshold and a resume threshold for each transfer type; fromTumbleType gives
 * Firmware its own config and every other type the Product one.
 */
package com.tellalin.corporation.bosesleep.ble.tumble.battery

import com.tellalin.corporation.bosesleep.ble.tumble.TumbleType

/**
 * In both configs the start threshold is the higher of the two.
 */
sealed class BatteryMonitorConfig(val minimumBatteryLevelToStart: Int, val minimumBatteryLevelToResume: Int) {
    object Product : BatteryMonitorConfig(71, 61)
    object Firmware : BatteryMonitorConfig(71, 61)

    companion object {
        fun fromTumbleType(tumbleType: TumbleType): BatteryMonitorConfig {
            return when (tumbleType) {
                TumbleType.Firmware -> Firmware
                else -> Product
            }
        }
    }
}
