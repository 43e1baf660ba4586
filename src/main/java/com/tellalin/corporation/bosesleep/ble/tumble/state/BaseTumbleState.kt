/*
 * Provides default transitions for tumble state-machine states: each event handler returns the
 * next TumbleState. Unless a subclass overrides a handler, an unexpected event yields an
 * InvalidState naming the method called. Subclasses override only the events they expect and share
 * the tumble, server and data passed in at construction. Connection-parameter responses lead to a
 * DeadState, and disconnects lead to an ErrorState that reports the disconnect to the listener.
 */
package com.tellalin.corporation.bosesleep.ble.tumble.state

import com.tellalin.corporation.bosesleep.ble.characteristic.ConnectionParameterChangeResponse
import com.tellalin.corporation.bosesleep.ble.tumble.Tumble
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleData
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleListener
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleServer
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleState
import com.tellalin.corporation.bosesleep.ble.tumble.response.TumbleDevicePropertiesResponse
import com.tellalin.corporation.bosesleep.ble.tumble.response.TumbleEndErrorResponse
import com.tellalin.corporation.bosesleep.ble.tumble.response.TumbleEndSuccessResponse
import com.tellalin.corporation.bosesleep.ble.tumble.response.TumbleResponse
import com.tellalin.corporation.bosesleep.ble.tumble.response.TumbleStateResponse

abstract class BaseTumbleState(
    protected val tumble: Tumble,
    protected val tumbleServer: TumbleServer,
    override val data: TumbleData
) : TumbleState {

    /**
     * Device-properties responses are tolerated by default: the state stays unchanged instead of
     * becoming invalid.
     */
    override fun onDevicePropertiesResponse(response: TumbleDevicePropertiesResponse): TumbleState = this

    /**
     * False by default; states that are mid-transfer override it to true.
     */
    open override val inProgress = false

    override fun onCreateSound(response: TumbleResponse): TumbleState = invalidState("onCreateSound")

    override fun onCreateTumbleFile(response: TumbleResponse): TumbleState = invalidState("onCreateTumbleFile")

    override fun onFileDeleted(response: TumbleResponse): TumbleState = invalidState("onFileDeleted")

    override fun onStartTumble(response: TumbleResponse): TumbleState = invalidState("onStartTumble")

    override fun onTumbleStateResponse(response: TumbleStateResponse): TumbleState = invalidState("onTumbleStateResponse")

    override fun onBlockComplete(): TumbleState = invalidState("onBlockComplete")

    override fun onBlockTimeout(): TumbleState = invalidState("onBlockTimeout")

    override fun onTimeout(): TumbleState = invalidState("onTimeout")

    override fun onClusterComplete(): TumbleState = invalidState("onClusterComplete")

    override fun onCancelTumble(response: TumbleResponse): TumbleState = invalidState("onCancelTumble")

    override fun onClusterConfirmed(tumbleResponse: TumbleResponse): TumbleState = invalidState("onClusterConfirmed")

    override fun onEndTumbleSuccess(response: TumbleEndSuccessResponse): TumbleState = invalidState("onEndTumbleSuccess")

    override fun onEndTumbleError(response: TumbleEndErrorResponse): TumbleState = invalidState("onEndTumbleError")

    override fun onError(errorStatus: TumbleResponse.Status): TumbleState = invalidState("onError")

    override fun onFileComplete(): TumbleState = invalidState("onFileComplete")

    /**
     * For any state that does not override this, a connection-parameter response moves to a
     * DeadState wrapping the current state.
     */
    override fun onConnectionParameterResponse(response: ConnectionParameterChangeResponse): TumbleState = DeadState(this)

    /**
     * An anonymous ErrorState whose execute tells the listener the tumble ended by disconnect.
     */
    override fun onDeviceDisconnected(): TumbleState = object : ErrorState(tumble, tumbleServer, data) {
        override fun execute(listener: TumbleListener) = listener.onTumbleEndedByDisconnect(tumble)
    }

    /**
     * Builds an ErrorState that reports the response status as a failure to create the tumble
     * file; newData lets callers attach updated data, otherwise the current data is kept.
     */
    internal fun getErrorState(response: TumbleResponse, newData: TumbleData = data): ErrorState {
        return object : ErrorState(tumble, tumbleServer, newData) {
            override fun execute(listener: TumbleListener) {
                listener.onUnableToCreateTumbleFile(tumble, response.status)
            }
        }
    }

    /**
     * root defaults to this state and parent to null, so the InvalidState records which state
     * received the unexpected call; callers can pass a different root and parent.
     */
    protected fun invalidState(methodCalled: String, root: TumbleState = this, parent: InvalidState? = null): InvalidState {
        return InvalidState(tumble, tumbleServer, data, root, methodCalled, parent)
    }
}
