/*
 * Ends a tumble by setting the connection interval to a fixed value when executed. It moves to
 * TumbleDoneState once the connection parameter response arrives, whatever that response contains.
 */
package com.tellalin.corporation.bosesleep.ble.tumble.state

import com.tellalin.corporation.bosesleep.ble.characteristic.ConnectionParameterChangeResponse
import com.tellalin.corporation.bosesleep.ble.tumble.Tumble
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleData
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleListener
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleServer

class ResetConnectionIntervalState(tumble: Tumble, tumbleServer: TumbleServer, tumbleData: TumbleData
): BaseTumbleState(tumble, tumbleServer, tumbleData) {

    override fun execute(listener: TumbleListener) {
        // The value 120 is passed to setConnectionInterval as a Short.
        val connectionIntervalMs = 120.toShort()
        tumbleServer.setConnectionInterval(connectionIntervalMs)
    }

    override fun onConnectionParameterResponse(response: ConnectionParameterChangeResponse) =
        TumbleDoneState(tumble, tumbleServer, data)

    /**
     * A cluster-complete event that arrives while this state waits for the parameter response is
     * absorbed by staying in this state, instead of going through the base handling.
     */
    override fun onClusterComplete(): ResetConnectionIntervalState {
        return this
    }
}
