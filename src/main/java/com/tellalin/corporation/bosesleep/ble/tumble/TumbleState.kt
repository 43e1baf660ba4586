/*
 * Contract for one state of a tumble state machine. Every event handler takes the incoming
 * response or signal and returns a TumbleState, so a driver can keep one current state and replace
 * it with each handler's result. execute is the only member handed a TumbleListener.
 */
package com.tellalin.corporation.bosesleep.ble.tumble

import com.tellalin.corporation.bosesleep.ble.characteristic.ConnectionParameterChangeResponse
import com.tellalin.corporation.bosesleep.ble.tumble.response.TumbleDevicePropertiesResponse
import com.tellalin.corporation.bosesleep.ble.tumble.response.TumbleEndErrorResponse
import com.tellalin.corporation.bosesleep.ble.tumble.response.TumbleEndSuccessResponse
import com.tellalin.corporation.bosesleep.ble.tumble.response.TumbleResponse
import com.tellalin.corporation.bosesleep.ble.tumble.response.TumbleStateResponse

interface TumbleState {
    val data: TumbleData
    fun execute(listener: TumbleListener)
    fun onConnectionParameterResponse(response: ConnectionParameterChangeResponse): TumbleState
    fun onTumbleStateResponse(response: TumbleStateResponse): TumbleState
    fun onDevicePropertiesResponse(response: TumbleDevicePropertiesResponse): TumbleState
    fun onStartTumble(response: TumbleResponse): TumbleState
    fun onCreateTumbleFile(response: TumbleResponse): TumbleState
    fun onClusterComplete(): TumbleState
    fun onBlockComplete(): TumbleState
    fun onEndTumbleSuccess(response: TumbleEndSuccessResponse): TumbleState
    fun onEndTumbleError(response: TumbleEndErrorResponse): TumbleState
    fun onClusterConfirmed(tumbleResponse: TumbleResponse): TumbleState
    fun onFileDeleted(response: TumbleResponse): TumbleState
    fun onCreateSound(response: TumbleResponse): TumbleState
    /**
     * These four handlers take no argument; the event alone selects the next state.
     */
    fun onDeviceDisconnected(): TumbleState
    fun onBlockTimeout(): TumbleState
    fun onFileComplete(): TumbleState
    fun onTimeout(): TumbleState
    /**
     * Errors arrive here as a bare TumbleResponse.Status rather than a full response.
     */
    fun onError(errorStatus: TumbleResponse.Status): TumbleState
    fun onCancelTumble(response: TumbleResponse): TumbleState
    val inProgress: Boolean
}
