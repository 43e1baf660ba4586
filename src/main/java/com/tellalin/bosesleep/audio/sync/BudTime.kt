package com.tellalin.bosesleep.audio.sync

import java.util.Locale
import kotlin.time.DurationUnit
import kotlin.math.abs
import kotlin.time.Duration
import kotlin.time.toDuration
import timber.log.Timber

/**
 * Class to hold a bud time of day and to pack and unpack it to and from bytes.
 *
 * @param s number of seconds.
 * @param ms number of milliseconds starting from the end of [s].
 * @param us number of microseconds starting from the end of [ms].
 */
data class BudTime(
    private val s: Long,
    private val ms: Long,
    private val us: Long
) {
    /**
     * Splits s into clock fields: 3725 s gives 1 h, 2 min, 5 s.
     */
    val hours = s / SECONDS_PER_HOUR
    val minutes = s / SECONDS_PER_MINUTE - hours * MINUTES_PER_HOUR
    val seconds = s - minutes * SECONDS_PER_MINUTE - hours * SECONDS_PER_HOUR

    /**
     * Seven bytes in the order fromBytes reads them; ms and us are 16-bit little endian, so 1000
     * ms is 0xE8, 0x03.
     */
    val bytes: ByteArray = byteArrayOf(
        hours.toByte(),
        minutes.toByte(),
        seconds.toByte(),
        (ms and 0xFF).toByte(),
        ((ms and 0xFF00).ushr(8)).toByte(),
        (us and 0xFF).toByte(),
        ((us and 0xFF00).ushr(8)).toByte()
    )

    val duration: Duration =
        s.toDuration(DurationUnit.SECONDS) + ms.toDuration(DurationUnit.MILLISECONDS) + us.toDuration(DurationUnit.MICROSECONDS)

    /**
     * For 3725 s, 42 ms and 7 us this gives "1:2:5:042:007".
     */
    override fun toString(): String = String.format(Locale.US, TIME_STRING_PATTERN, hours, minutes, seconds, ms, us)

    companion object {
        /**
         * The number of bytes needed to encode a [BudTime] instance
         */
        private const val NUM_OF_BYTES = 7

        /**
         * Creates a [BudTime] from the distance between [newNanoOffset] and [ReferenceTimes.referenceNanoTime],
         * wrapped to a single day.
         *
         * @param newNanoOffset New nano offset
         */
        @JvmStatic
        fun fromOffset(newNanoOffset: Long): BudTime {
            Timber.d("Setting bud time from offset = $newNanoOffset")
            val referenceTimeMicro: Long = ReferenceTimes.referenceNanoTime / 1000
            // abs makes an offset before the reference count the same as one after it.
            val offsetNano: Long = abs(newNanoOffset - ReferenceTimes.referenceNanoTime)

            Timber.d("Computed nano offset = $offsetNano")
            // Microseconds below the millisecond: 1,234,567 ns gives 234 us.
            val usOffset: Long = offsetNano / 1000 % 1000
            val msOfDay: Long = (referenceTimeMicro / 1000 + offsetNano / 1_000_000) % 86_400_000
            // Splits the milliseconds of the day: 3,725,042 gives 3725 s and 42 ms.
            val sMod: Long = msOfDay / 1000
            return BudTime(sMod, msOfDay - 1000 * sMod, usOffset)
        }

        /**
         * Converts the array of bytes to a [BudTime] instance if the byte array is the correct size.
         * Otherwise returns null.
         *
         * Layout: hours, minutes, seconds (one unsigned byte each), milliseconds and microseconds
         * (two unsigned little endian bytes each).
         */
        fun fromBytes(data: ByteArray): BudTime? {
            // Any length but seven yields null rather than a partial time.
            if (data.size != NUM_OF_BYTES) {
                return null
            }

            // Masking reads each byte unsigned, so 0xC8 is 200, not -56.
            val offsetHour: Long = data[0].toLong() and 0xFF
            val offsetMin: Long = data[1].toLong() and 0xFF
            val offsetS: Long = data[2].toLong() and 0xFF
            val offsetMS: Long = (data[3].toLong() and 0xFF) + ((data[4].toLong() and 0xFF) shl 8)
            val offsetUS: Long = (data[5].toLong() and 0xFF) + ((data[6].toLong() and 0xFF) shl 8)

            // Folds the clock fields back into seconds: 1, 2, 5 gives 3725.
            val sMod: Long = (offsetHour * MINUTES_PER_HOUR + offsetMin) * SECONDS_PER_MINUTE + offsetS
            return BudTime(sMod, offsetMS, offsetUS)
        }
    }
}

internal const val SECONDS_PER_HOUR = 60 * 60
internal const val SECONDS_PER_MINUTE = 60
private const val MINUTES_PER_HOUR = 60
private const val TIME_STRING_PATTERN = "%d:%d:%d:%03d:%03d"
