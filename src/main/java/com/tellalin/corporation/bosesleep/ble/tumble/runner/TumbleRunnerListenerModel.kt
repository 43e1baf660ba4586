/*
 * Exposes listener-side events as a shared flow of signals; only DeleteSuccess carries data, the
 * list of removed product ids.
 */
package com.tellalin.corporation.bosesleep.ble.tumble.runner

import kotlinx.coroutines.flow.SharedFlow

interface TumbleRunnerListenerModel {
    val signal: SharedFlow<Signal>

    sealed class Signal {
        object InsufficientBattery : Signal()
        object Disconnect : Signal()
        data class DeleteSuccess(val deletedProductIds: List<String>) : Signal()
    }
}
