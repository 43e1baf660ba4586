/*
 * Handler task that runs one battery check on the service per tick.
 */
package com.tellalin.corporation.bosesleep.screens.battery

import timber.log.Timber

class BatteryServiceRunnable(private val batteryService: BatteryService) : Runnable {

    override fun run() {
        Timber.d("Run()")
        batteryService.checkBatteryStatus()
    }
}
