/*
 * Starts a transfer by creating a QueryDeviceState, executing it at once with the same listener,
 * and keeping it; only the device properties response is routed to it, while all other events get
 * the base handling.
 */
package com.tellalin.corporation.bosesleep.ble.tumble.state

import com.tellalin.corporation.bosesleep.ble.tumble.Tumble
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleData
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleListener
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleServer
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleState
import com.tellalin.corporation.bosesleep.ble.tumble.response.TumbleDevicePropertiesResponse

class InitialState(
    tumble: Tumble,
    tumbleServer: TumbleServer,
    tumbleData: TumbleData
) : BaseTumbleState(tumble, tumbleServer, tumbleData) {

    /**
     * Null until execute runs; before that, device properties responses fall through to the base
     * handler.
     */
    private var wrappedState: TumbleState? = null

    override fun execute(listener: TumbleListener) {
        wrappedState = QueryDeviceState(tumble, tumbleServer, data).apply {
            execute(listener)
        }
    }

    override fun onDevicePropertiesResponse(response: TumbleDevicePropertiesResponse): TumbleState {
        return wrappedState?.onDevicePropertiesResponse(response)
            ?: super.onDevicePropertiesResponse(response)
    }
}
