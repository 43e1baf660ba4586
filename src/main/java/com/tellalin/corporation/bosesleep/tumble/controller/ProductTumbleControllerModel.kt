/*
 * Defines the observable model of a tumble controller: a state stream that moves among Idle,
 * Progress, Paused, Error and Done, plus a stream of deleted sound strings.
 */
package com.tellalin.corporation.bosesleep.tumble.controller

import com.tellalin.corporation.bosesleep.util.rx.FlowableWithValue

interface ProductTumbleControllerModel {

    val state: FlowableWithValue<State>
    val soundDeleted: FlowableWithValue<String>

    sealed class State {
        object Idle : State()

        // Nothing here checks the range of percentage, and imageLocation cannot be null, unlike in
        // Paused.
        data class Progress(val percentage: Int, val name: String, val imageLocation: String) : State()
        // The default Reason lets Error() stand for a generic failure with no arguments.
        data class Error(
                val reason: Reason = Reason.Default
        ) : State() {
            enum class Reason {
                Default,
                DisconnectedStart,
                Interrupted,
                Disconnected
            }
        }

        // productId may be null even when the transfer is Done.
        data class Done(val productName: String, val productId: String?) : State()
        data class Paused(
            val name: String,
            val imageLocation: String?,
            val reason: Reason = Reason.Default
        ) : State() {
            enum class Reason {
                Default,
                InsufficientBattery
            }
        }
    }
}
