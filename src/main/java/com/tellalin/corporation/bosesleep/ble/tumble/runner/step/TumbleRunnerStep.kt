/*
 * A suspendable unit of tumble work that produces a result of type T.
 */
package com.tellalin.corporation.bosesleep.ble.tumble.runner.step

internal interface TumbleRunnerStep<T> {
    suspend fun go(): T
}
