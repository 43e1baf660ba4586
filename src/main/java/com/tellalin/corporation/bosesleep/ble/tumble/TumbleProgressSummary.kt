/*
 * Summarizes a collection of TumbleProgress values: total bytes expected and done, plus a
 * remaining-time estimate taken from one chosen config. A null collection yields zero totals and a
 * zero duration.
 */
package com.tellalin.corporation.bosesleep.ble.tumble

import kotlin.math.ceil

import org.threeten.bp.Duration
import org.threeten.bp.ZonedDateTime

import timber.log.Timber

data class TumbleProgressSummary(
        val progresses: Collection<TumbleProgress>?,
        val displayProduct: TumbleDisplay,
        val state: State,
        val lastState: State,
        val timestamp: ZonedDateTime
) {
    val totalTransferSize: Long
        get() = progresses?.sumOf { it.fileSizeBytes }?.toLong() ?: 0

    val totalProgressBytes: Long
        get() = progresses?.sumOf { it.progressBytes }?.toLong() ?: 0

    val defaultRemainingTime: Duration
        get() {
            if (progresses == null) return Duration.ZERO

            val remainingBytes = totalTransferSize - totalProgressBytes
            // Uses the config with the lowest bytesPerMillisecond; an empty collection leaves
            // nothing to pick and gives Duration.ZERO.
            return progresses
                    .map { it.config }
                    .minByOrNull { it.bytesPerMillisecond }
                    ?.let { conf ->
                        val remainingTime = conf.connectionInterval * conf.packetsPerBlockWritten * (remainingBytes / conf.blockSize)
                        // For example, interval 15, 4 packets per block, 2048 bytes left and
                        // blockSize 512 give 15 * 4 * 4 = 240 ms.
                        Timber.d("estimated tumble time remaining: %d", remainingTime)
                        Duration.ofMillis(ceil(remainingTime.toDouble()).toLong())
                    }
                    ?: Duration.ZERO
        }

    override fun toString() = "TumbleProgressSummary { " +
            "productId: ${displayProduct.productId}, " +
            "State: $state, " +
            "Progress: $totalProgressBytes / $totalTransferSize " +
            "}"

}
