/*
 * Contract for Bluetooth, location and battery-optimization readiness checks, plus a resettable
 * doze-check flag.
 */
package com.tellalin.corporation.bosesleep.util.doze

interface PermissionManager {
    val shouldShowPermissions: Boolean
    val shouldCheckDoze: Boolean
    fun isDozeOff(): Boolean
    fun resetDozeCheck()
}
