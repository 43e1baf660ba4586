/*
 * Read-only view of over-the-air update state: heartbeat, progress and completion streams, the
 * current connection interval, and whether an update is running.
 */
package com.tellalin.corporation.bosesleep.fumble.repository

import io.reactivex.Flowable

interface FumbleRepository {
    /**
     * Each outcome carries its device address, and the private constructor keeps the subtypes to
     * these three.
     */
    sealed class Completion private constructor(
        open val address: String
    ) {
        data class Finished(override val address: String) : Completion(address)
        data class NotificationError(override val address: String) : Completion(address)
        data class BleError(override val address: String) : Completion(address)
    }

    val heartbeatSignal: Flowable<String>
    val progressSignal: Flowable<Pair<String, Float>>
    val otaConnectionInterval: Short  //value refers to a `connectionIntervalFrames` amount. Each frame is 1.25 ms in duration.

    val completionSignal: Flowable<Completion>
    val isOtaIng: Boolean
}
