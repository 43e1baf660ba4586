/*
 * Cancels the current transfer on a single target server and then gives way to a supplied next
 * state. executeOnce sends the cancel, and the runner's cancel callback decides whether to move
 * on. Only a SUCCESS response from the target's own address leads to nextState; any other response
 * keeps this state in place.
 */
package com.tellalin.corporation.bosesleep.ble.tumble.runner.state

import com.tellalin.corporation.bosesleep.ble.tumble.Tumble
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleDisplay
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleListener
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleServer
import com.tellalin.corporation.bosesleep.ble.tumble.response.TumbleResponse
import com.tellalin.corporation.bosesleep.ble.tumble.runner.TumbleRunnerListener
import com.tellalin.corporation.bosesleep.ble.tumble.runner.TumbleRunnerState
import com.tellalin.corporation.bosesleep.screens.sound.FileDownloader
import com.tellalin.corporation.bosesleep.util.LeftRightPair

import timber.log.Timber

@Deprecated(message = "New tumblerunners coming soon")
class CancelTumbleState<T: TumbleServer>(
    servers: LeftRightPair<T>,
    private val targetServer: TumbleServer,
    private val nextState: TumbleRunnerState,
    tumbleFactory: Tumble.Factory<T>,
    fileDownloader: FileDownloader,
    private val fileId: Int,
    display: TumbleDisplay
) : BaseTumbleRunnerState<T>(
    servers,
    fileDownloader,
    tumbleFactory,
    skipBatteryCheck = false,
    display = display
) {
    /**
     * A response from the other earbud, or any status other than SUCCESS, returns this, so the
     * state keeps waiting for the right answer.
     */
    override fun handleTumbleCanceled(deviceAddress: String, response: TumbleResponse): TumbleRunnerState {
        return if (response.status == TumbleResponse.Status.SUCCESS && targetServer.tumbleAddress == deviceAddress) {
            // Requests the properties of the file to be re-sent before control passes to
            // nextState.
            targetServer.getFileProperties(fileId)
            nextState
        } else {
            this
        }
    }

    override fun executeOnce(tumbleRunnerListener: TumbleRunnerListener, tumbleListener: TumbleListener) {
        Timber.d("Cancelling tumble on device: %s", targetServer.tumbleAddress)
        targetServer.cancelTumble()
    }
}
