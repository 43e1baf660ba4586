/*
 * Freezes a tumble transfer in its current state: it reports the wrapped state's data and progress
 * flag but does nothing when executed, and passes every event on to the wrapped state. Each
 * handler returns whatever the wrapped state returns without re-wrapping it, so the first event
 * that moves the wrapped state on also takes the machine out of DeadState.
 */
package com.tellalin.corporation.bosesleep.ble.tumble.state

import com.tellalin.corporation.bosesleep.ble.characteristic.ConnectionParameterChangeResponse
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleData
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleListener
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleState
import com.tellalin.corporation.bosesleep.ble.tumble.response.TumbleDevicePropertiesResponse
import com.tellalin.corporation.bosesleep.ble.tumble.response.TumbleEndErrorResponse
import com.tellalin.corporation.bosesleep.ble.tumble.response.TumbleEndSuccessResponse
import com.tellalin.corporation.bosesleep.ble.tumble.response.TumbleResponse
import com.tellalin.corporation.bosesleep.ble.tumble.response.TumbleStateResponse

/**
 * The tumble file is dead :-( RIP.
 */
class DeadState(private val wrappedState: TumbleState) : TumbleState {

    /**
     * Read through on each access, so it always reflects the wrapped state's current data rather
     * than a copy taken at construction.
     */
    override val data: TumbleData
        get() = wrappedState.data

    /**
     * Mirrors the wrapped state, so a dead transfer that was in progress still reports as in
     * progress.
     */
    override val inProgress: Boolean
        get() = wrappedState.inProgress

    /**
     * Empty body: no command goes to the server and the listener is never called, however often
     * this runs.
     */
    override fun execute(listener: TumbleListener) {}

    /**
     * Every handler from here on delegates one to one; none checks or changes the response, so the
     * wrapped state alone decides the next state.
     */
    override fun onBlockComplete() = wrappedState.onBlockComplete()

    override fun onBlockTimeout() = wrappedState.onBlockTimeout()

    override fun onCancelTumble(response: TumbleResponse) = wrappedState.onCancelTumble(response)

    override fun onClusterConfirmed(tumbleResponse: TumbleResponse) = wrappedState.onClusterConfirmed(tumbleResponse)

    override fun onClusterComplete() = wrappedState.onClusterComplete()

    override fun onConnectionParameterResponse(response: ConnectionParameterChangeResponse) = wrappedState.onConnectionParameterResponse(response)

    override fun onCreateSound(response: TumbleResponse) = wrappedState.onCreateSound(response)

    override fun onCreateTumbleFile(response: TumbleResponse) = wrappedState.onCreateTumbleFile(response)

    override fun onDevicePropertiesResponse(response: TumbleDevicePropertiesResponse) = wrappedState.onDevicePropertiesResponse(response)

    override fun onEndTumbleError(response: TumbleEndErrorResponse) = wrappedState.onEndTumbleError(response)

    override fun onEndTumbleSuccess(response: TumbleEndSuccessResponse) = wrappedState.onEndTumbleSuccess(response)

    override fun onFileComplete() = wrappedState.onFileComplete()

    override fun onFileDeleted(response: TumbleResponse) = wrappedState.onFileDeleted(response)

    override fun onTimeout() = wrappedState.onTimeout()

    override fun onTumbleStateResponse(response: TumbleStateResponse) = wrappedState.onTumbleStateResponse(response)

    override fun onStartTumble(response: TumbleResponse) = wrappedState.onStartTumble(response)

    override fun onError(errorStatus: TumbleResponse.Status) = wrappedState.onError(errorStatus)

    override fun onDeviceDisconnected() = wrappedState.onDeviceDisconnected()
}
