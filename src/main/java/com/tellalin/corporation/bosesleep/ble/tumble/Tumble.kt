/*
 * Contract for one tumble transfer run, which is at once a BleTransferProcess, a Runnable and a
 * BatteryMonitor. The nested Factory builds runs for a server type from transfer data, a battery
 * monitor, a starting byte offset and an in-progress flag. The on-callbacks are what
 * DefaultTumbleParser calls as device responses arrive, one for each op code or flow-control
 * status, plus onServerDisconnected when the device disconnects.
 */
package com.tellalin.corporation.bosesleep.ble.tumble

import com.tellalin.corporation.bosesleep.ble.BleTransferProcess
import com.tellalin.corporation.bosesleep.ble.characteristic.ConnectionParameterChangeResponse
import com.tellalin.corporation.bosesleep.ble.tumble.battery.BatteryMonitor
import com.tellalin.corporation.bosesleep.ble.tumble.response.TumbleDevicePropertiesResponse
import com.tellalin.corporation.bosesleep.ble.tumble.response.TumbleEndErrorResponse
import com.tellalin.corporation.bosesleep.ble.tumble.response.TumbleEndSuccessResponse
import com.tellalin.corporation.bosesleep.ble.tumble.response.TumbleResponse
import com.tellalin.corporation.bosesleep.ble.tumble.response.TumbleStateResponse
import org.threeten.bp.ZonedDateTime

interface Tumble : BleTransferProcess, Runnable, BatteryMonitor {
    interface Factory<T : TumbleServer> {
        fun build(
            server: T,
            tumbleData: TumbleData,
            batteryMonitor: BatteryMonitor,
            initialOffsetBytes: Int,
            inProgress: Boolean
        ): Tumble
    }

    val tumbleItem: TumbleItem
    val startTime: ZonedDateTime
    val inProgress: Boolean
    val shouldSkipBatteryCheck: Boolean
    val initialByteOffset: Int

    var tumbleListener: TumbleListener?

    fun update(
        startTime: ZonedDateTime,
        progressBytes: Int,
        forceInProgress: Boolean,
        skipBatteryCheck: Boolean
    ): Tumble

    /**
     * DefaultTumbleParser does not call this; it takes an error status directly.
     */
    fun onError(errorStatus: TumbleResponse.Status)
    fun onServerDisconnected()
    fun onTimeout()
    fun onBlockComplete()
    fun onFileComplete()
    fun onBlockTimeout()
    fun onClusterComplete()
    fun onConnectionParameterResponse(response: ConnectionParameterChangeResponse)
    fun onDevicePropertiesResponse(response: TumbleDevicePropertiesResponse)
    fun onCreateSound(response: TumbleResponse)
    fun onCreateTumbleFile(response: TumbleResponse)
    fun onStartTumble(response: TumbleResponse)
    fun onCancelTumble(response: TumbleResponse)
    fun onTumbleStateResponse(response: TumbleStateResponse)
    fun onEndTumbleSuccess(response: TumbleEndSuccessResponse)
    fun onEndTumbleError(response: TumbleEndErrorResponse)
    fun onClusterConfirmed(response: TumbleResponse)
    fun onFileDeleted(response: TumbleResponse)
    /**
     * Starts cancellation from the app side, as opposed to onCancelTumble, which handles the
     * device's reply.
     */
    fun cancel()
}
