/*
 * Drives the left tumble of a pair, then hands off to a RightTumbleState for the right one. It
 * registers itself as the running tumble's listener, keeps the latest progress bytes and forwards
 * other callbacks to the outer TumbleListener set in executeOnce. After the left tumble completes,
 * getTumble, restart and the BLE event delegates route through the right state.
 */
package com.tellalin.corporation.bosesleep.ble.tumble.runner.state

import com.tellalin.ble.event.gatt.BleCharacteristicNotifyEvent
import com.tellalin.ble.event.gatt.BleCharacteristicWriteEvent
import com.tellalin.ble.event.gatt.BleDisconnectedEvent
import com.tellalin.ble.exception.BleGattException
import com.tellalin.corporation.bosesleep.ble.tumble.Tumble
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleDisplay
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleListener
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleProgress
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleServer
import com.tellalin.corporation.bosesleep.ble.tumble.response.TumbleResponse
import com.tellalin.corporation.bosesleep.ble.tumble.runner.TumbleRunnerListener
import com.tellalin.corporation.bosesleep.ble.tumble.runner.TumbleRunnerState
import com.tellalin.corporation.bosesleep.ble.tumble.state.InvalidState
import com.tellalin.corporation.bosesleep.screens.sound.FileDownloader
import com.tellalin.corporation.bosesleep.util.LeftRightPair
import com.tellalin.corporation.bosesleep.util.MutableLeftRightPair

import timber.log.Timber

@Deprecated("New tumblerunners coming soon")
open class LeftTumbleState<T : TumbleServer>(
    servers: LeftRightPair<T>,
    tumbleFactory: Tumble.Factory<T>,
    fileDownloader: FileDownloader,
    tumbles: LeftRightPair<Tumble>,
    display: TumbleDisplay
) : BaseTumbleRunnerState<T>(servers, fileDownloader, tumbleFactory, false, display),
    TumbleListener {

    /**
     * Null until onTumbleComplete hands off; once set, this state only delegates and executeOnce
     * does nothing.
     */
    private var rightTumbleState: RightTumbleState<T>? = null
    val tumbles: MutableLeftRightPair<Tumble> = MutableLeftRightPair(tumbles)
    protected var tumbleListener: TumbleListener? = null
    protected var tumbleRunnerListener: TumbleRunnerListener? = null

    /**
     * Property initializers run in order, so rightTumbleState is still null here and this always
     * starts at the left tumble's initialByteOffset; onUpdateTumbleProgress overwrites it and
     * refreshTumble passes it to update.
     */
    var latestProgressBytes: Int =
        (tumbles.right.initialByteOffset.takeIf { rightTumbleState != null }
            ?: tumbles.left.initialByteOffset)

    open fun getTumble() = rightTumbleState?.getTumble() ?: tumbles.left

    override fun executeOnce(
        tumbleRunnerListener: TumbleRunnerListener,
        tumbleListener: TumbleListener
    ) {
        // Without this guard, a second call after the hand-off would re-register this state as
        // listener on the right state's tumble and run it again.
        if (rightTumbleState != null) {
            return
        }
        this.tumbleListener = tumbleListener
        this.tumbleRunnerListener = tumbleRunnerListener
        // Registering this state rather than the outer listener lets it record progress and
        // intercept completion before forwarding.
        getTumble().tumbleListener = this
        getTumble().run()
    }

    override fun restart(): TumbleRunnerState {
        Timber.tag(TAG).d("restart")
        // The left tumble is refreshed even after the hand-off; the right state's restart then
        // refreshes its own right tumble and falls through to the base restart.
        refreshTumble()
        return rightTumbleState?.restart() ?: super.restart()
    }

    protected open fun refreshTumble() {
        Timber.tag(TAG).d("refresh")
        // Rebuilds the tumble at the left server's current time with the last reported byte count.
        tumbles.left =
            tumbles.left.update(servers.left.timeNow, latestProgressBytes, true, false)
    }

    override fun onUpdateTumbleProgress(tumbleProgress: TumbleProgress) {
        latestProgressBytes = tumbleProgress.progressBytes
        tumbleListener?.onUpdateTumbleProgress(tumbleProgress)
    }

    /**
     * Failure callbacks pass straight through; if executeOnce never set a listener they are
     * dropped.
     */
    override fun onInvalidState(state: InvalidState) {
        tumbleListener?.onInvalidState(state)
    }

    override fun onNotEnoughRoomForFile(tumble: Tumble) {
        tumbleListener?.onNotEnoughRoomForFile(tumble)
    }

    override fun onFileExceedsMaxSize(tumble: Tumble) {
        tumbleListener?.onFileExceedsMaxSize(tumble)
    }

    override fun onTumbleComplete(tumble: Tumble) {
        Timber.d("Left tumble complete, starting right.")
        // Files are read before the listener checks, so this happens even if the hand-off is then
        // skipped.
        servers.left.readFiles()
        val runnerListener = tumbleRunnerListener
        // If either listener is missing, no right state is created and rightTumbleState stays
        // null, so the run stops at the left tumble.
        if (runnerListener == null) {
            Timber.w("tumble runner listener unexpectedly null")
            return
        }
        val listener = tumbleListener
        if (listener == null) {
            Timber.w("tumble listener unexpectedly null")
            return
        }
        val state = RightTumbleState(
            servers,
            tumbleFactory,
            fileDownloader,
            tumbles.asImmutable(),
            display = display
        )
        // Executed before being stored, so until execute returns, getTumble and the event
        // delegates still resolve to the left tumble.
        state.execute(runnerListener, listener)
        rightTumbleState = state
    }

    override fun onUnableToCreateTumbleFile(tumble: Tumble, reason: TumbleResponse.Status) {
        tumbleListener?.onUnableToCreateTumbleFile(tumble, reason)
    }

    override fun onUnableToDeleteFile(tumble: Tumble, reason: TumbleResponse.Status) {
        tumbleListener?.onUnableToDeleteFile(tumble, reason)
    }

    override fun onUnableToStartTumble(tumble: Tumble, reason: TumbleResponse.Status) {
        tumbleListener?.onUnableToStartTumble(tumble, reason)
    }

    override fun onUnableToCancelTumble(tumble: Tumble, reason: TumbleResponse.Status) {
        tumbleListener?.onUnableToCancelTumble(tumble, reason)
    }

    override fun onTumbleEndedByDisconnect(tumble: Tumble) {
        tumbleListener?.onTumbleEndedByDisconnect(tumble)
    }

    override fun onInsufficientBattery() {
        Timber.tag(TAG).d("insufficient battery")
        tumbleListener?.onInsufficientBattery()
    }

    override fun onUnrecoverableError() {
        tumbleListener?.onUnrecoverableError()
    }

    /**
     * Each BLE event goes to whichever tumble getTumble currently resolves to, and its Boolean
     * result is returned unchanged.
     */
    override fun handleEventDelegate(event: BleCharacteristicWriteEvent): Boolean {
        return getTumble().handleEvent(event)
    }

    override fun handleEventDelegate(event: BleCharacteristicNotifyEvent): Boolean {
        return getTumble().handleEvent(event)
    }

    override fun handleEventDelegate(event: BleGattException): Boolean {
        return getTumble().handleEvent(event)
    }

    override fun handleEventDelegate(event: BleDisconnectedEvent): Boolean {
        return getTumble().handleEvent(event)
    }

    companion object {
        private const val TAG = "TUMBLE@OLDTUMS@"
    }
}
