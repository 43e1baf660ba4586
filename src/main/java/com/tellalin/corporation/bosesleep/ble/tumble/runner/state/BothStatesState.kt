/*
 * Sets up the transfer of one file to each earbud, works out where each side should resume, and
 * then hands all work to a chain of wrapped states. On its first run it builds a Tumble for each
 * side through the factory, using a computed byte offset and a battery monitor that both sides
 * share. It wraps both tumbles in a LeftTumbleState and puts a CancelTumbleState in front of it
 * for each side that is busy sending some other file. It then reports the starting progress and
 * runs the outermost state. From then on, events, restart and cancel callbacks go to that wrapped
 * state, and the base class handles them only while nothing is wrapped.
 */
package com.tellalin.corporation.bosesleep.ble.tumble.runner.state

import com.tellalin.ble.event.gatt.BleCharacteristicNotifyEvent
import com.tellalin.ble.event.gatt.BleCharacteristicWriteEvent
import com.tellalin.ble.event.gatt.BleDisconnectedEvent
import com.tellalin.ble.exception.BleGattException
import com.tellalin.corporation.bosesleep.ble.budfiles.FirmwareFile
import com.tellalin.corporation.bosesleep.ble.tumble.Tumble
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleData
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleDisplay
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleListener
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleProgress
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleServer
import com.tellalin.corporation.bosesleep.ble.tumble.battery.BatteryMonitorConfig
import com.tellalin.corporation.bosesleep.ble.tumble.battery.DefaultBatteryMonitor
import com.tellalin.corporation.bosesleep.ble.tumble.response.TumbleResponse
import com.tellalin.corporation.bosesleep.ble.tumble.response.TumbleStateResponse
import com.tellalin.corporation.bosesleep.ble.tumble.runner.TumbleRunnerListener
import com.tellalin.corporation.bosesleep.ble.tumble.runner.TumbleRunnerState
import com.tellalin.corporation.bosesleep.screens.sound.FileDownloader
import com.tellalin.corporation.bosesleep.util.LeftRightPair

import timber.log.Timber

@Deprecated(message = "New tumblerunners coming soon")
class BothStatesState<T : TumbleServer>(
    private val tumbleData: LeftRightPair<TumbleData>,
    private val responses: LeftRightPair<TumbleStateResponse>,
    managers: LeftRightPair<T>,
    tumbleFactory: Tumble.Factory<T>,
    fileDownloader: FileDownloader,
    skipBatteryCheck: Boolean,
    display: TumbleDisplay
) : BaseTumbleRunnerState<T>(
    managers,
    fileDownloader,
    tumbleFactory,
    skipBatteryCheck,
    display
) {

    /**
     * Set only by executeOnce, and non-null once it has run; while it is null, every delegate
     * below falls back to the base class.
     */
    private var wrappedState: TumbleRunnerState? = null

    public override fun executeOnce(tumbleRunnerListener: TumbleRunnerListener, tumbleListener: TumbleListener) {
        // Makes the setup and the initial progress report run only once for each instance.
        if (wrappedState != null) {
            return
        }

        // Holds both sides despite its name: true for a side whose server's file list already
        // contains the file meant for it.
        var leftReceivedFile = servers.mapWith(tumbleData) { server, data ->
            server.files.contains(data.file.fileId)
        }

        // Only the left file's id is checked against FirmwareFile.fileIds; on a match the flags
        // are replaced by LeftRightPair(false), so the offsets below come from the responses or
        // fall to 0.
        if (FirmwareFile.fileIds.contains(tumbleData.left.file.fileId)) {
            leftReceivedFile = LeftRightPair(false)
        }

        // True for a side whose device reports a transfer of this same file id, so that transfer
        // can resume at its head location.
        val leftReceivedResponse = responses.mapWith(tumbleData) { response, data ->
            response.fileId == data.file.fileId
        }
        // True for a side whose device reports any nonzero file id, which this code treats as a
        // transfer in progress.
        val leftTumblingAnything = responses.map {
            it.fileId != 0
        }

        // Precedence is: file already present gives the full size, a matching response gives the
        // device's headLocation, and anything else gives 0. For example, size 5000, no file, and a
        // matching response at 1200 gives 1200.
        val leftOffset = if (leftReceivedFile.left) {
            tumbleData.left.size
        } else if (leftReceivedResponse.left) {
            responses.left.headLocation
        } else {
            0
        }
        Timber.d("left offset: %d vs. %d", leftOffset, responses.left.headLocation)

        // A single monitor built from the display's tumble type and both servers is passed to both
        // tumbles.
        val batteryMonitorConfig = BatteryMonitorConfig.fromTumbleType(display.tumbleType)
        val batteryMonitor = DefaultBatteryMonitor(batteryMonitorConfig, servers)

        // The final argument tells the factory whether this side's device already reported this
        // file.
        val leftTumble = tumbleFactory.build(
            servers.left,
            tumbleData.left,
            batteryMonitor,
            leftOffset,
            leftReceivedResponse.left
        )

        // Uses the same precedence as the left offset, but with the right side's flags and
        // response.
        val rightOffset = if (leftReceivedFile.right) {
            tumbleData.right.size
        } else if (leftReceivedResponse.right) {
            responses.right.headLocation
        } else {
            0
        }

        val rightTumble = tumbleFactory.build(
            servers.right,
            tumbleData.right,
            batteryMonitor,
            rightOffset,
            leftReceivedResponse.right
        )

        val pair = LeftRightPair(leftTumble, rightTumble)

        // This is the innermost state of the chain, and it receives both tumbles.
        val leftTumbleState = LeftTumbleState(
            servers,
            tumbleFactory,
            fileDownloader,
            pair,
            display
        )

        wrappedState = leftTumbleState

        // The left device is busy with a different file, so it must be cancelled first; after a
        // successful cancel, the chain goes on to leftTumbleState.
        if (leftTumblingAnything.left && !leftReceivedResponse.left) {
            // Need to cancel the current tumble, then re-tumble the file.
            wrappedState = CancelTumbleState(
                servers,
                servers.left,
                leftTumbleState,
                tumbleFactory,
                fileDownloader,
                tumbleData.left.file.fileId,
                display
            )
        }

        // This wraps whatever is already wrapped. When both sides are busy, the right cancel runs
        // first, then the left cancel, then leftTumbleState.
        if (leftTumblingAnything.right && !leftReceivedResponse.right) {
            // Need to cancel the current tumble, then re-tumble the file.
            wrappedState = CancelTumbleState(
                servers,
                servers.right,
                wrappedState ?: leftTumbleState,
                tumbleFactory,
                fileDownloader,
                tumbleData.right.file.fileId,
                display
            )
        }

        // Now that we know what to do next, fire out the initial percentage event
        val initialPercentage = pair.mapWith(tumbleData, servers) { tumble, data, server ->
            TumbleProgress(
                data.file.config,
                tumble.initialByteOffset,
                tumble.startTime,
                tumble.startTime,
                tumble.tumbleItem.fileId,
                tumble.tumbleItem.fileSizeBytes,
                server.tumbleAddress
            )
        }.toList()

        // Sent before any state runs, with one entry per side. Both time fields are startTime and
        // the byte count is initialByteOffset, so a resumed side starts from its offset.
        tumbleRunnerListener.onProgressUpdate(initialPercentage)

        // Runs the outermost state in the chain: a cancel state if one was added, otherwise
        // leftTumbleState.
        wrappedState?.execute(tumbleRunnerListener, tumbleListener)
    }

    /**
     * Uses the wrapped state's restart when one exists; before executeOnce has run, the base class
     * restart is used.
     */
    override fun restart(): TumbleRunnerState {
        val newState = wrappedState?.restart()
        return if (newState != null) {
            newState
        } else {
            super.restart()
        }
    }

    /**
     * This and the next three delegates forward to the wrapped state and call the base class only
     * when nothing is wrapped.
     */
    override fun handleEventDelegate(event: BleCharacteristicWriteEvent): Boolean {
        return wrappedState?.handleEvent(event) ?: super.handleEventDelegate(event)
    }

    override fun handleEventDelegate(event: BleCharacteristicNotifyEvent): Boolean {
        return wrappedState?.handleEvent(event) ?: super.handleEventDelegate(event)
    }

    override fun handleEventDelegate(event: BleGattException): Boolean {
        return wrappedState?.handleEvent(event) ?: super.handleEventDelegate(event)
    }

    override fun handleEventDelegate(event: BleDisconnectedEvent): Boolean {
        return wrappedState?.handleEvent(event) ?: super.handleEventDelegate(event)
    }

    /**
     * Returns the wrapped state's follow-up, so a successful cancel swaps the chain forward to its
     * next state.
     */
    public override fun handleTumbleCanceled(deviceAddress: String, response: TumbleResponse): TumbleRunnerState {
        return wrappedState?.onTumbleCanceled(deviceAddress, response) ?: super.handleTumbleCanceled(deviceAddress, response)
    }
}
