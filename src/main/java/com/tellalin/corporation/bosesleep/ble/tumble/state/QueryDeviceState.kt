/*
 * Starts a tumble by asking the server for the device properties when executed. When the
 * properties response arrives, it moves on to DevicePropertiesState, which receives that response
 * and the number of entries in tumbleServer.files.
 */
package com.tellalin.corporation.bosesleep.ble.tumble.state

import com.tellalin.corporation.bosesleep.ble.tumble.Tumble
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleData
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleListener
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleServer
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleState
import com.tellalin.corporation.bosesleep.ble.tumble.response.TumbleDevicePropertiesResponse

class QueryDeviceState(tumble: Tumble, tumbleServer: TumbleServer, tumbleData: TumbleData
) : BaseTumbleState(tumble, tumbleServer, tumbleData) {

    override fun execute(listener: TumbleListener) {
        tumbleServer.queryDeviceProperties()
    }

    /**
     * The file count is read when the response arrives, not when execute runs.
     */
    override fun onDevicePropertiesResponse(response: TumbleDevicePropertiesResponse): TumbleState
        = DevicePropertiesState(tumble, tumbleServer, data, response, tumbleServer.files.size)
}
