/*
 * On completion, sets the cached bud state to connecting and reports a Connecting change for the
 * manager's variant.
 */
package com.tellalin.corporation.bosesleep.ble.connection.step

import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager
import com.tellalin.corporation.bosesleep.ble.manager.HypnoCachedBudState

class SetBudStateToConnectingStep(bleManager: HypnoBleManager) : NoBleStep(bleManager) {
    override fun markStepCompleted() {
        // The cached state is set before the callback, so a listener reading it then sees
        // BUD_CONNECTING.
        super.markStepCompleted()

        bleManager.cachedBudState.budConnectionState = HypnoCachedBudState.BudConnectionState.BUD_CONNECTING
        callbacks.onDeviceConnectionChange(ConnectionChange.Connecting(bleManager.variant))
    }

    override fun deepCopy(bleManager: HypnoBleManager) = SetBudStateToConnectingStep(bleManager)
}
