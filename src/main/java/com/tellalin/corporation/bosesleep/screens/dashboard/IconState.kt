/*
 * Lists the battery icon states. Only PhoneFreeMode refuses battery-driven changes, and only
 * BatteryLevel carries a percent.
 */
package com.tellalin.corporation.bosesleep.screens.dashboard

sealed class IconState(
    val changableOnBatteryUpdate: Boolean
) {
    object Initial : IconState(true)
    object Disconnected : IconState(true)
    object NeedsCalibration : IconState(true)
    data class BatteryLevel(val percent: Int) : IconState(true)
    object PhoneFreeMode : IconState(false)
}
