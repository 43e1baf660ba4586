/*
 * Builds DashBoardState straight from the pair of bud managers in the graph. It sets each bud's
 * cached connection state by hand and reads the two pills after each change. The managers are
 * shared objects, so each step starts from the states the last one left. The final step turns
 * phone-free mode on in both mock wrappers while the buds are still connecting and reconnecting,
 * and both pills turn off. Phone-free mode therefore wins over the connection state.
 */
package com.tellalin.corporation.bosesleep.screens.dashboard

import com.tellalin.corporation.bosesleep.Graph
import com.tellalin.corporation.bosesleep.R
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager
import com.tellalin.corporation.bosesleep.ble.manager.HypnoCachedBudState.BudConnectionState
import com.tellalin.corporation.bosesleep.ble.manager.MockBleManagerWrapper
import com.tellalin.corporation.bosesleep.productupdate.controller.UpdateController
import com.tellalin.corporation.bosesleep.util.LeftRightPair
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The dashboard's left and right pills come from the two buds: none while a bud is connected,
 * "Connecting…" on the first connect, "Disconnected" when it drops or reconnects, and none on
 * either side in phone-free mode.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "mcc999")
class DashBoardStateTest {

    @Test
    fun thePillsFollowTheTwoBuds() {
        val buds: LeftRightPair<HypnoBleManager> = Graph.get("leftRightPairOfHypnoBleManager")
        val updateController: UpdateController = Graph.get("updateController")

        buds.left.cachedBudState.budConnectionState = BudConnectionState.BUD_CONNECTED
        buds.right.cachedBudState.budConnectionState = BudConnectionState.BUD_DISCONNECTED
        // A connected left bud gives an invisible pill; a disconnected right bud gives the
        // Disconnected pill with its status text.
        var pills = DashBoardState.from(buds, updateController).pills
        assertFalse(pills.left.isVisible)
        assertSame(DashBoardPillState.Disconnected, pills.right)
        assertEquals(R.string.dash_board_disconnect_status, pills.right.textRes)

        buds.left.cachedBudState.budConnectionState = BudConnectionState.BUD_CONNECTING
        buds.right.cachedBudState.budConnectionState = BudConnectionState.BUD_RECONNECTING
        // Reconnecting yields the same Disconnected pill as a plain drop; only a first connect
        // yields Connecting.
        pills = DashBoardState.from(buds, updateController).pills
        assertSame(DashBoardPillState.Connecting, pills.left)
        assertSame(DashBoardPillState.Disconnected, pills.right)

        buds.applyToBoth { (it.bleManagerWrapper as MockBleManagerWrapper).setPhoneFreeModeEnabled(true) }
        pills = DashBoardState.from(buds, updateController).pills
        assertSame(DashBoardPillState.Off, pills.left)
        assertSame(DashBoardPillState.Off, pills.right)
    }
}
