/*
 * Abstract base for one step of the tumble state machine, built around a private cancelled flag.
 * While the flag is false, execute, the on* callbacks and handleEvent forward to protected hooks.
 * While it is true, they do nothing, keep the current state, or report the event as not consumed.
 * pause and onCancel set the flag, and restart and resume clear it. Disconnects and onCancel are
 * not gated by the flag: a disconnect of either server switches to a reset state, and cancel
 * switches to WaitingForLeftState.ForCancel.
 */
package com.tellalin.corporation.bosesleep.ble.tumble.runner.state

import com.tellalin.ble.event.gatt.BleCharacteristicNotifyEvent
import com.tellalin.ble.event.gatt.BleCharacteristicWriteEvent
import com.tellalin.ble.event.gatt.BleDisconnectedEvent
import com.tellalin.ble.exception.BleGattException
import com.tellalin.corporation.bosesleep.ble.tumble.Tumble
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleDisplay
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleListener
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleServer
import com.tellalin.corporation.bosesleep.ble.tumble.response.TumbleResponse
import com.tellalin.corporation.bosesleep.ble.tumble.response.TumbleStateResponse
import com.tellalin.corporation.bosesleep.ble.tumble.runner.TumbleRunnerListener
import com.tellalin.corporation.bosesleep.ble.tumble.runner.TumbleRunnerState
import com.tellalin.corporation.bosesleep.screens.sound.FileDownloader
import com.tellalin.corporation.bosesleep.util.LeftRightPair
import java.nio.ByteBuffer
import timber.log.Timber

@Deprecated(message = "New tumblerunners coming soon")
abstract class BaseTumbleRunnerState<Type : TumbleServer>(
        protected val servers: LeftRightPair<Type>,
        protected val fileDownloader: FileDownloader,
        val tumbleFactory: Tumble.Factory<Type>,
        protected val skipBatteryCheck: Boolean,
        protected var display: TumbleDisplay
) : TumbleRunnerState {

    companion object {
        private const val TAG = "TUMBLE@OLDBST@"
    }

    /**
     * Starts false, so a new state runs at once. Only pause, onCancel and restart change it.
     */
    private var cancelled: Boolean = false

    /**
     * After pause or onCancel this does nothing until restart or resume clears the flag, so a
     * paused state sends nothing to the servers.
     */
    override fun execute(tumbleRunnerListener: TumbleRunnerListener, tumbleListener: TumbleListener) {
        Timber.tag(TAG).d("execute - cancelled = $cancelled")
        if (!cancelled) {
            executeOnce(tumbleRunnerListener, tumbleListener)
        }
    }

    override fun restart(): TumbleRunnerState {
        Timber.tag(TAG).d("Tumble restarted.")
        cancelled = false
        return this
    }

    /**
     * Each on* callback returns the state to move to, and returning this means staying put. When
     * cancelled, the response is dropped and the state does not change.
     */
    override fun onTumbleStateResponse(deviceAddress: String, response: TumbleStateResponse) =
            if (!cancelled) {
                handleTumbleStateResponse(deviceAddress, response)
            } else {
                this
            }

    override fun onFileDeleted(deviceAddress: String, response: TumbleResponse) =
            if (!cancelled) {
                handleFileDeleted(deviceAddress, response)
            } else {
                this
            }

    override fun onTumbleCanceled(deviceAddress: String, response: TumbleResponse) =
            if (!cancelled) {
                handleTumbleCanceled(deviceAddress, response)
            } else {
                this
            }

    override fun onFileDataReceived(fileAddress: String, data: ByteBuffer): TumbleRunnerState =
            if (!cancelled) {
                handleFileDataReceived(fileAddress, data)
            } else {
                this
            }

    override fun onFileInformationReceived(itemAddresses: LeftRightPair<String>, fileId: Int, fileSizeBytes: Int): TumbleRunnerState =
            if (!cancelled) {
                handleFileInformationReceived(itemAddresses, fileId, fileSizeBytes)
            } else {
                this
            }

    override fun onFileDownloadError(fileAddress: String): TumbleRunnerState =
            if (!cancelled) {
                handleFileDownloadError(fileAddress)
            } else {
                this
            }

    /**
     * These hooks all default to staying in the current state, so a subclass overrides only the
     * responses it expects in its step.
     */
    protected open fun handleTumbleStateResponse(deviceAddress: String, response: TumbleStateResponse): TumbleRunnerState = this
    protected open fun handleTumbleCanceled(deviceAddress: String, response: TumbleResponse): TumbleRunnerState = this
    protected open fun handleFileDataReceived(fileAddress: String, data: ByteBuffer): TumbleRunnerState = this
    protected open fun handleFileInformationReceived(itemAddresses: LeftRightPair<String>, fileId: Int, fileSizeBytes: Int): TumbleRunnerState = this
    protected open fun handleFileDownloadError(fileAddress: String): TumbleRunnerState = this
    protected open fun handleFileDeleted(deviceAddress: String, response: TumbleResponse): TumbleRunnerState = this

    override fun pause() {
        Timber.tag(TAG).d("Paused tumble runner state.")
        cancelled = true
    }

    /**
     * Resuming reuses this same state object rather than starting over, so the runner carries on
     * from the step it was paused in.
     */
    override fun resume(): TumbleRunnerState {
        Timber.tag(TAG).d("Resuming tumble runner state.")
        return restart()
    }

    // A disconnect of one of our servers resets both and reports the disconnection afterwards.
    override fun onDeviceDisconnected(deviceAddress: String): TumbleRunnerState {
        // checkEither matches the address against both the left and the right server. A disconnect
        // from any other device leaves the state unchanged. This runs even while cancelled.
        return if (servers.checkEither { it.tumbleAddress == deviceAddress }) {
            object : ResetState<Type>(servers, fileDownloader, tumbleFactory, display) {
                override fun executeAfterReset(tumbleRunnerListener: TumbleRunnerListener, tumbleListener: TumbleListener) {
                    tumbleRunnerListener.onTumbleServerDisconnected()
                }

                /**
                 * Restarting the reset state clears this state's flag and returns this state, not
                 * the reset one. The runner therefore goes back to the step the disconnect
                 * interrupted.
                 */
                override fun restart() = this@BaseTumbleRunnerState.restart()
            }
        } else {
            this
        }
    }

    /**
     * This is not gated by the flag: every call marks this state cancelled and returns a new
     * ForCancel state carrying fileId. Calling it twice builds two separate cancel states.
     */
    override fun onCancel(fileId: Int): TumbleRunnerState {
        Timber.tag(TAG).d("on cancel")
        cancelled = true
        return WaitingForLeftState.ForCancel(servers, tumbleFactory, fileDownloader, fileId, display)
    }

    /**
     * The Boolean result says whether the event was consumed. While cancelled, every event type
     * gets false, so this state takes no part in handling it.
     */
    override fun handleEvent(event: BleCharacteristicWriteEvent) = if (!cancelled) {
        handleEventDelegate(event)
    } else {
        false
    }

    override fun handleEvent(event: BleCharacteristicNotifyEvent) = if (!cancelled) {
        handleEventDelegate(event)
    } else {
        false
    }

    override fun handleEvent(event: BleGattException) = if (!cancelled) {
        handleEventDelegate(event)
    } else {
        false
    }

    override fun handleEvent(event: BleDisconnectedEvent) = if (!cancelled) {
        handleEventDelegate(event)
    } else {
        false
    }

    /**
     * executeOnce is the only member a subclass must implement. The event hooks below default to
     * false, meaning not consumed.
     */
    protected abstract fun executeOnce(tumbleRunnerListener: TumbleRunnerListener, tumbleListener: TumbleListener)
    protected open fun handleEventDelegate(event: BleCharacteristicNotifyEvent) = false
    protected open fun handleEventDelegate(event: BleCharacteristicWriteEvent) = false
    protected open fun handleEventDelegate(event: BleDisconnectedEvent) = false
    protected open fun handleEventDelegate(event: BleGattException) = false
}
