/*
 * Models a play-in-future operation as either Idle or in progress. The in-progress state carries a
 * mutable retry budget, a first-bud flag and a per-side pair of AtomicBoolean retry flags.
 */
package com.tellalin.corporation.bosesleep.audio.distiller

import com.tellalin.corporation.bosesleep.util.LeftRightPair

import java.util.concurrent.atomic.AtomicBoolean

const val RETRIES_AVAILABLE = 2

sealed class PlayInFutureState {
    object Idle : PlayInFutureState()

    data class ProcessingPlayInFuture(
        var retriesAvailable: Int = RETRIES_AVAILABLE,
        var firstBudNotified: Boolean = false,
        val shouldRetryPlayInFuture: LeftRightPair<AtomicBoolean> = LeftRightPair(
            AtomicBoolean(),
            AtomicBoolean()
        )
    ) : PlayInFutureState()
}
