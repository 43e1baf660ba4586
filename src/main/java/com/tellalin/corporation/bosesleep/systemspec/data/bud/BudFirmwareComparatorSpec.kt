/*
 * Gives each bud hardware family a firmware comparator spec with one fixed major version, 7 for
 * Drowsy and 11 for Kingsley, which getInstance passes along with the device id.
 */
package com.tellalin.corporation.bosesleep.systemspec.data.bud

import com.tellalin.corporation.bosesleep.systemspec.compatibility.FirmwareComparator

private const val MOST_RECENT_DROWSY_VERSION = 7

private const val MOST_RECENT_KINGSLEY_VERSION = 11

sealed class BudFirmwareComparatorSpec(private val majorVersion: Int) {

    object Drowsy : BudFirmwareComparatorSpec(MOST_RECENT_DROWSY_VERSION)

    object Kingsley: BudFirmwareComparatorSpec(MOST_RECENT_KINGSLEY_VERSION)

    fun getInstance(id: String): FirmwareComparator = FirmwareComparator.Default(id, majorVersion)
}
