/*
 * Answers canStart and canResume by requiring the battery level of both servers to reach the
 * config's matching threshold, and logs each refusal.
 */
package com.tellalin.corporation.bosesleep.ble.tumble.battery

import com.tellalin.corporation.bosesleep.ble.tumble.TumbleServer
import com.tellalin.corporation.bosesleep.util.LeftRightPair

import timber.log.Timber

class DefaultBatteryMonitor<T : TumbleServer>(
    private val config: BatteryMonitorConfig,
    private val servers: LeftRightPair<T>
) : BatteryMonitor {

    override val canStart: Boolean
        get() = checkBattery(config.minimumBatteryLevelToStart)
            .also { result ->
                if (!result) {
                    Timber.d("Cannot start tumble - low battery")
                }
            }

    override val canResume: Boolean
        get() = checkBattery(config.minimumBatteryLevelToResume)
            .also { result ->
                if (!result) {
                    Timber.d("Cannot resume tumble - low battery")
                }
            }

    /**
     * The test is inclusive. With a resume threshold of 61, levels 61 and 80 pass, and 60 on
     * either side fails.
     */
    private fun checkBattery(level: Int): Boolean =
        servers.checkBoth { tumbleServer -> tumbleServer.batteryLevel >= level }
}
