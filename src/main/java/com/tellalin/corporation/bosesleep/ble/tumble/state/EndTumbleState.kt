package com.tellalin.corporation.bosesleep.ble.tumble.state

import com.tellalin.corporation.bosesleep.ble.tumble.Tumble
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleData
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleListener
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleServer
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleState
import com.tellalin.corporation.bosesleep.ble.tumble.response.TumbleEndErrorResponse
import com.tellalin.corporation.bosesleep.ble.tumble.response.TumbleEndSuccessResponse
import com.tellalin.corporation.bosesleep.ble.tumble.response.TumbleResponse

import timber.log.Timber

/**
 *
 *  * 1. Send task end message
 *  * 2. Switch connectionInterval to normal connection interval on buds.
 *  * 3. Get file properties.
 */
class EndTumbleState(tumble: Tumble, tumbleServer: TumbleServer, tumbleData: TumbleData) :
    BaseTumbleState(tumble, tumbleServer, tumbleData) {

    /**
     * Makes sure endTumble is sent only once, even if execute is called again.
     */
    private var requestedTermination = false

    override val inProgress: Boolean = true

    override fun execute(listener: TumbleListener) {
        if (requestedTermination) return
        requestedTermination = true

        // The CRC covers the whole file and is computed with the server's provider.
        tumbleServer.endTumble(data.getCrc(tumbleServer.crcProvider))
    }

    /**
     * Late block and cluster completions are ignored, and the state stays unchanged.
     */
    override fun onBlockComplete(): EndTumbleState {
        return this
    }

    override fun onClusterComplete(): EndTumbleState {
        return this
    }

    override fun onEndTumbleSuccess(response: TumbleEndSuccessResponse): ResetConnectionIntervalState {
        val nextState = ResetConnectionIntervalState(tumble, tumbleServer, data)
        // File properties are requested while the connection interval is being reset.
        tumbleServer.getFileProperties(data.file.fileId)
        return nextState
    }

    /**
     * Each access builds a new ErrorState, whose execute reports onUnrecoverableError to the
     * listener.
     */
    private val unrecoverableError: ErrorState
        get() = object : ErrorState(tumble, tumbleServer, data) {
            override fun execute(listener: TumbleListener) {
                Timber.e("Got an UNRECOVERABLE_ERROR while trying to end tumble!")
                listener.onUnrecoverableError()
            }
        }

    /**
     * This method is called when the Buds respond to a task end message with an error.
     * SHORT_PACKETS indicates that the phone sent an incomplete file; the transfer is then
     * rewound to the write head location reported by the buds.
     *
     * @param response the error response from the buds
     */
    override fun onEndTumbleError(response: TumbleEndErrorResponse): TumbleState {
        return when {
            response.status === TumbleResponse.Status.UNRECOVERABLE_ERROR -> {
                unrecoverableError
            }

            response.status === TumbleResponse.Status.SHORT_PACKETS -> {
                // SHORT_PACKETS without a write head location cannot be rewound, so it is treated
                // as unrecoverable.
                response.writeHeadLocation?.let {
                    RewindState(tumble, tumbleServer, data, it.toInt())
                } ?: unrecoverableError
            }

            else -> super.onEndTumbleError(response)
        }
    }
}
