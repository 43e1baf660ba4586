/*
 * Exposes runner commands (resume, pause, restart) as a shared flow of data-less singleton states.
 */
package com.tellalin.corporation.bosesleep.ble.tumble.runner

import kotlinx.coroutines.flow.SharedFlow

interface TumbleRunnerModel {
    val state: SharedFlow<State>

    sealed class State {
        object Resume : State()
        object Pause : State()
        object Restart : State()
    }
}
