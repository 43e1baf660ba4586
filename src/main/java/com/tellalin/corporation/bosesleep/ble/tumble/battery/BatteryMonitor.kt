/*
 * Reports whether battery levels allow a transfer to start or resume.
 */
package com.tellalin.corporation.bosesleep.ble.tumble.battery

interface BatteryMonitor {
    val canStart: Boolean
    val canResume: Boolean
}
