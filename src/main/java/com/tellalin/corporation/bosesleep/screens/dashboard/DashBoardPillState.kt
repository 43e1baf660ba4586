/*
 * Maps one bud's cached BLE state to the status pill shown for that side of the dashboard, with
 * each state carrying an optional text resource and a visibility flag.
 */
package com.tellalin.corporation.bosesleep.screens.dashboard

import com.tellalin.corporation.bosesleep.R
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager
import com.tellalin.corporation.bosesleep.ble.manager.HypnoCachedBudState
import com.tellalin.corporation.bosesleep.productupdate.controller.UpdateController
import timber.log.Timber

sealed class DashBoardPillState(val textRes: Int?, val isVisible: Boolean) {
    object Connecting : DashBoardPillState(R.string.connecting_text, true)
    object Disconnected : DashBoardPillState(R.string.dash_board_disconnect_status, true)
    /**
     * Off has no text, so the renderer clears the button label as well as hiding the button.
     */
    object Off : DashBoardPillState(null, false)

    companion object {
        internal fun from(
            manager: HypnoBleManager,
            updateController: UpdateController
        ) : DashBoardPillState {
            Timber.d("render connection state ${manager.variant}: bud state ${manager.cachedBudState.budConnectionState}")

            // Checks run in order and the first match wins: phone-free mode hides the pill even
            // when the bud is disconnected, an activating update hides it next, and only then does
            // the connection state decide. For example, a bud in BUD_RECONNECTING with no update
            // activating and phone-free mode off yields Disconnected.
            return when {
                manager.cachedBudState.isPhoneFreeMode -> {
                    Off
                }
                !shouldShowDisconnectedIcons(updateController) -> {
                    Off
                }
                else -> {
                    when (manager.cachedBudState.budConnectionState) {
                        HypnoCachedBudState.BudConnectionState.BUD_CONNECTED -> Off
                        HypnoCachedBudState.BudConnectionState.BUD_CONNECTING -> Connecting
                        HypnoCachedBudState.BudConnectionState.BUD_RECONNECTING,
                        HypnoCachedBudState.BudConnectionState.BUD_DISCONNECTED -> Disconnected
                    }
                }
            }
        }

        /**
         * Disconnected alerts are hidden while an update is activating.
         */
        private fun shouldShowDisconnectedIcons(updateController: UpdateController) =
                !updateController.isActivating
    }
}
