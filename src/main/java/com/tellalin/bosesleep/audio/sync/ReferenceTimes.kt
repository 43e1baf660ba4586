package com.tellalin.bosesleep.audio.sync

import timber.log.Timber

/**
 * Holds the device's time reference for bud time synchronization
 */
object ReferenceTimes {

    /**
     * The absolute system time in [System.nanoTime] is saved so that it can be used to compute the time offsets since
     * that point.
     */
    val referenceNanoTime: Long = System.nanoTime().also {
        // Captured once, on first access; nanoTime's origin is arbitrary, so only offsets from
        // this value matter.
        Timber.d("Reference nano time captured - $it")
    }
}
