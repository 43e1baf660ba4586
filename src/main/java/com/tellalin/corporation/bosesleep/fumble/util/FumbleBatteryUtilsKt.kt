/*
 * Minimum battery percentages required before an update, keyed by product. DROWSY's threshold of 0
 * lets any non-negative level pass.
 */
@file:JvmName("FumbleBatteryUtilsKt")

package com.tellalin.corporation.bosesleep.fumble.util

import com.tellalin.ble.utils.HardwareProduct

const val MIN_FUMBLE_CHARGE_KINGSLEY_PERCENT = 50

const val MIN_FUMBLE_CHARGE_DROWSY_PERCENT = 0

internal val MIN_FUMBLE_CHARGE = mapOf(
    HardwareProduct.KINGSLEY to MIN_FUMBLE_CHARGE_KINGSLEY_PERCENT,
    HardwareProduct.DROWSY to MIN_FUMBLE_CHARGE_DROWSY_PERCENT
)
