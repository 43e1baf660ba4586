/*
 * Whole percent of bytes done: 250 of 1000 gives 25, and 0 of 0 gives 0.
 */
@file:JvmName("TumbleProgressSummaryKt")

package com.tellalin.corporation.bosesleep.ble.tumble

fun TumbleProgressSummary.calculateProgressPercentage(): Int {
    return (100 * (this.totalProgressBytes.toDouble() / this.totalTransferSize)).toInt()
}
