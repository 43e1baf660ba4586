package com.tellalin.corporation.bosesleep.ble.tumble.mock

/**
 * Both constants are private to this file, so only this mock sees them.
 */
private const val DEFAULT_BATTERY_LEVEL = 81
private const val TOTAL_CAPACITY_IN_CLUSTERS = 100
