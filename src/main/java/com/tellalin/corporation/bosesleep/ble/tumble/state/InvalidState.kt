/*
 * Handles any event that arrives when no valid transition exists. Every event handler in this
 * class returns a new InvalidState that names the handler called. That state is linked to the
 * current one as its parent and keeps the same root, so a run of unexpected events builds a chain
 * of links. When executed, the state logs that chain from the root onward and reports itself to
 * the listener through onInvalidState.
 */
package com.tellalin.corporation.bosesleep.ble.tumble.state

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

import timber.log.Timber

/**
 * root is the state at which the invalid sequence began, and every link in the chain carries it.
 * parent is the link created before this one and is null for the first link, which is the only
 * link whose dump writes root.
 */
class InvalidState(tumble: Tumble, tumbleServer: TumbleServer, tumbleData: TumbleData, private val root: TumbleState,
                   private val methodCalled: String, private val parent: InvalidState? = null
):BaseTumbleState(tumble, tumbleServer, tumbleData) {

    /**
     * No handler here reports an error or recovers. Each one only adds another link, so the
     * machine stays invalid until execute reports it.
     */
    override fun onError(errorStatus: TumbleResponse.Status): TumbleState = invalidState("onError")

    override fun onDevicePropertiesResponse(response: TumbleDevicePropertiesResponse): TumbleState =
        invalidState("onDevicePropertiesResponse")

    override fun onCreateSound(response: TumbleResponse): TumbleState = invalidState("onCreateSound")

    override fun onCreateTumbleFile(response: TumbleResponse): TumbleState = invalidState("onCreateTumbleFile")

    override fun onStartTumble(response: TumbleResponse): TumbleState = invalidState("onStartTumble")

    override fun onTumbleStateResponse(response: TumbleStateResponse): TumbleState =
        invalidState("onTumbleStateResponse")

    override fun onBlockComplete(): TumbleState = invalidState("onBlockComplete")

    override fun onBlockTimeout(): TumbleState = invalidState("onBlockTimeout")

    override fun onClusterComplete(): TumbleState = invalidState("onClusterComplete")

    override fun onCancelTumble(response: TumbleResponse): TumbleState = invalidState("onCancelTumble")

    override fun onClusterConfirmed(tumbleResponse: TumbleResponse): TumbleState =
        invalidState("onClusterConfirmed")

    override fun onEndTumbleSuccess(response: TumbleEndSuccessResponse): TumbleState =
        invalidState("onEndTumbleSuccess")

    override fun onEndTumbleError(response: TumbleEndErrorResponse): TumbleState =
        invalidState("onEndTumbleError")

    /**
     * Logs the short form first and then the full chain. It notifies the listener but chooses no
     * next state itself.
     */
    override fun execute(listener: TumbleListener) {
        Timber.e("Invalid tumble state! %s", toString())
        Timber.e(dump())
        listener.onInvalidState(this)
    }

    /**
     * For example, take a root R, a first link for onError, and a second link for onBlockTimeout
     * whose parent is the first. The result is R, then InvalidState{methodCalled='onError'}, then
     * InvalidState{methodCalled='onBlockTimeout'}, with each entry ending in a newline.
     */
    fun dump(): String {
        val s = StringBuilder()
        dump(s)
        return s.toString()
    }

    /**
     * Writes the chain oldest first: a link with no parent writes root before itself, and each later
     * link writes its parent's chain before itself.
     */
    private fun dump(s: StringBuilder) {
        if (parent == null) {
            s.append(root.toString()).append("\n")
            s.append(toString()).append("\n")
        } else {
            parent.dump(s)
            s.append(toString()).append("\n")
        }
    }

    /**
     * Only methodCalled appears here, not root or parent, so dump is the only output that shows
     * the whole history.
     */
    override fun toString(): String {
        return "InvalidState{" +
                "methodCalled='" + methodCalled + '\''.toString() +
                '}'.toString()
    }

    /**
     * Hands the handler name, the same root and this instance to the three-argument invalidState,
     * so the new link points back to this one.
     */
    private fun invalidState(methodCalled: String): InvalidState =
        invalidState(methodCalled, root, this)
}
