/*
 * Applies the connection interval from the file config when executed. On the connection parameter
 * response it moves to StartTumbleState.
 */
package com.tellalin.corporation.bosesleep.ble.tumble.state

import com.tellalin.corporation.bosesleep.ble.characteristic.ConnectionParameterChangeResponse
import com.tellalin.corporation.bosesleep.ble.tumble.Tumble
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleData
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleListener
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleServer

import timber.log.Timber

class SetConnectionIntervalState(tumble: Tumble, tumbleServer: TumbleServer,
                                 tumbleData: TumbleData)
    : BaseTumbleState(tumble, tumbleServer, tumbleData) {

    /**
     * Marks the tumble as in progress while the interval change is pending.
     */
    override val inProgress = true

    override fun execute(listener: TumbleListener) {
        val connectionIntervalMs = data.file.config.connectionInterval
        Timber.d("Setting connection interval for tumble: %d", connectionIntervalMs)
        tumbleServer.setConnectionInterval(connectionIntervalMs)
    }

    /**
     * The response content is not checked, so any connection parameter response moves the tumble
     * on to StartTumbleState.
     */
    override fun onConnectionParameterResponse(response: ConnectionParameterChangeResponse): StartTumbleState {
        val state = StartTumbleState(tumble, tumbleServer, data)
        Timber.d("Tumble connection parameter responded.")
        return state
    }
}
