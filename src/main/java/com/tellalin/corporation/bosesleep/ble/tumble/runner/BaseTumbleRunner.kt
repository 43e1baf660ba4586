/*
 * Drives a tumble transfer as a state machine over a left/right pair of tumble servers. Each
 * incoming call is handed to the current TumbleRunnerState, which returns the next state, and
 * assigning that state runs it right away. BLE events go to the current state first and fall back
 * to preTumbleParser only when the state does not handle them. Upstream notifications and
 * TumbleListener callbacks are forwarded to tumbleRunnerListener, with failures turned into short
 * reason strings. start() must come first: until then the state is null, so every state call is a
 * no-op and BLE events reach only the parser.
 */
package com.tellalin.corporation.bosesleep.ble.tumble.runner

import com.tellalin.ble.event.gatt.BleCharacteristicNotifyEvent
import com.tellalin.ble.event.gatt.BleCharacteristicWriteEvent
import com.tellalin.ble.event.gatt.BleDisconnectedEvent
import com.tellalin.ble.exception.BleGattException
import com.tellalin.corporation.bosesleep.ble.BleTransferProcess
import com.tellalin.corporation.bosesleep.ble.budfiles.HypnoBudFileManager
import com.tellalin.corporation.bosesleep.ble.tumble.Tumble
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleDisplay
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleListener
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleProgress
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleServer
import com.tellalin.corporation.bosesleep.ble.tumble.response.TumbleResponse
import com.tellalin.corporation.bosesleep.ble.tumble.response.TumbleStateResponse
import com.tellalin.corporation.bosesleep.ble.tumble.runner.multi.LegacyTumbleRunner
import com.tellalin.corporation.bosesleep.ble.tumble.state.InvalidState
import com.tellalin.corporation.bosesleep.screens.sound.FileDownloader
import com.tellalin.corporation.bosesleep.util.LeftRightPair

import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.nio.ByteBuffer
import java.util.concurrent.TimeUnit

import timber.log.Timber

/**
 * Interprets upstream events and calls downstream methods.
 */
@Deprecated("New tumblerunners coming soon")
abstract class BaseTumbleRunner<T : TumbleServer> protected constructor(
    protected val managers: LeftRightPair<T>,
    protected val tumbleFactory: Tumble.Factory<T>,
    private val preTumbleParser: BleTransferProcess.Parser<LegacyTumbleRunner>,
    protected val fileDownloader: FileDownloader,
    protected var budFileManager: HypnoBudFileManager,
    protected var tumbleDisplay: TumbleDisplay
) : TumbleRunner,
    LegacyTumbleRunner,
    TumbleRunnerListener,
    TumbleListener {

    // region init
    private var tumbleRunnerState: TumbleRunnerState? = null
        set(value) {
            // Every assignment runs the new state's execute, passing this runner for both
            // arguments. Handlers store whatever their state returns, so a state that returns
            // itself runs execute again. Assigning null clears the state without running anything.
            field = value
            value?.execute(this, this)
        }
    /**
     * Holds the pending delayed resume. Both pause and a second resume dispose it, so at most one
     * resume can be waiting.
     */
    private var resumeTimer: Disposable? = null

    /**
     * While this is null, every forwarded notification is silently dropped.
     */
    override var tumbleRunnerListener: TumbleRunnerListener? = null

    // progress per server address, keyed by file id
    private val tumbleProgressMap: Map<String, MutableMap<Int, TumbleProgress>> =
        managers.toList().map { it.tumbleAddress to mutableMapOf<Int, TumbleProgress>() }.toMap()

    // endregion

    // region TumbleRunner

    override fun cancel(fileId: Int, clearTumbleData: Boolean) {
        // The current state chooses the successor for the cancelled file. With no state yet, the
        // value stays null.
        tumbleRunnerState = tumbleRunnerState?.onCancel(fileId)
    }

    override fun resume() {
        Timber.tag("TUMBLE@OLDRUN@").d("resume - start timer")
        // Dispose any earlier timer first, so repeated resume calls restart the wait instead of
        // stacking several resumes.
        resumeTimer?.dispose()
        // The resume is delayed by DEFAULT_TUMBLE_TIMEOUT on the computation scheduler. If pause
        // is called inside that window, the state's resume never runs.
        resumeTimer = Completable.timer(TumbleRunner.DEFAULT_TUMBLE_TIMEOUT.toMillis(), TimeUnit.MILLISECONDS,
                Schedulers.computation()
            ).subscribe({ onResume() }, { Timber.e(it) })
    }

    private fun onResume() {
        Timber.tag("TUMBLE@OLDRUN@").d("resume - timer ended - resuming")
        // Runs on a computation-scheduler thread, so the state transition and its execute happen
        // off the caller's thread.
        tumbleRunnerState = tumbleRunnerState?.resume()
    }

    override fun restart() {
        Timber.tag("TUMBLE@OLDRUN@").d("restart")
        tumbleRunnerState = tumbleRunnerState?.restart()
    }

    override fun pause() {
        Timber.tag("TUMBLE@OLDRUN@").d("pause")
        resumeTimer?.dispose()
        // The state is not replaced here. Only the current state's own pause is invoked, and
        // execute is not re-run.
        tumbleRunnerState?.pause()
    }

    override fun start() {
        Timber.tag("TUMBLE@OLDRUN@").d("beginning tumble runner")
        // Replaces any existing state, even partway through a transfer, and the setter executes
        // the initial state straight away.
        tumbleRunnerState = getInitialState()
    }

    /**
     * Subclasses supply the first state, and start executes it through the setter.
     */
    protected abstract fun getInitialState(): TumbleRunnerState

    // endregion

    // region downstream event handling

    override fun onTumbleStateResponse(deviceAddress: String, response: TumbleStateResponse) {
        // Each downstream handler below follows the same pattern: the current state handles the
        // input and returns its successor, which then replaces it and executes.
        tumbleRunnerState = tumbleRunnerState?.onTumbleStateResponse(deviceAddress, response)
    }

    override fun onTumbleCanceled(deviceAddress: String, response: TumbleResponse) {
        tumbleRunnerState = tumbleRunnerState?.onTumbleCanceled(deviceAddress, response)
    }

    override fun onFileDeleted(deviceAddress: String, response: TumbleResponse) {
        tumbleRunnerState = tumbleRunnerState?.onFileDeleted(deviceAddress, response)
    }

    override fun fileDataReceived(fileAddress: String, data: ByteBuffer, fileMetadata: ByteArray?) {
        tumbleRunnerState = tumbleRunnerState?.onFileDataReceived(fileAddress, data)
    }

    override fun fileDownloadError(fileAddress: String) {
        tumbleRunnerState = tumbleRunnerState?.onFileDownloadError(fileAddress)
    }

    override fun onFileInformationReceived(itemAddresses: LeftRightPair<String>, fileId: Int, fileSizeBytes: Int) {
        tumbleRunnerState = tumbleRunnerState?.onFileInformationReceived(itemAddresses, fileId, fileSizeBytes)
    }

    override fun onDeviceDisconnected(deviceAddress: String) {
        tumbleRunnerState = tumbleRunnerState?.onDeviceDisconnected(deviceAddress)
    }

    override fun handleEvent(event: BleCharacteristicWriteEvent): Boolean {
        // Short-circuit: the state is asked first, and preTumbleParser parses the event only when
        // there is no state or the state returns false. The result is true if either of them
        // handled the event.
        return tumbleRunnerState.let {
            it != null && it.handleEvent(event)
        } || preTumbleParser.parse(event, this)
    }

    override fun handleEvent(event: BleCharacteristicNotifyEvent): Boolean {
        return tumbleRunnerState.let {
            it != null && it.handleEvent(event)
        } || preTumbleParser.parse(event, this)
    }

    override fun handleEvent(event: BleGattException): Boolean {
        return tumbleRunnerState.let {
            it != null && it.handleEvent(event)
        } || preTumbleParser.parse(event, this)
    }

    override fun handleEvent(event: BleDisconnectedEvent): Boolean {
        return tumbleRunnerState.let {
            it != null && it.handleEvent(event)
        } || preTumbleParser.parse(event, this)
    }

    /**
     * An interruption reported to this runner as a TumbleRunnerListener is passed upward
     * unchanged.
     */
    override fun onTumblesInterrupted(reason: String?) {
        tumbleRunnerListener?.onTumblesInterrupted(reason)
    }

    // endregion

    // region upstream event response

    override fun onTumblesDone() {
        tumbleRunnerListener?.onTumblesDone()
    }

    override fun onTumbleServerDisconnected() {
        tumbleRunnerListener?.onTumbleServerDisconnected()
    }

    override fun onNoTumbleInProgress() {
        tumbleRunnerListener?.onNoTumbleInProgress()
    }

    override fun onTumblesCancelled(clearTumbleData: Boolean) {
        tumbleRunnerListener?.onTumblesCancelled(clearTumbleData)
    }

    override fun onTumblesStarting(display: TumbleDisplay, progress: Collection<TumbleProgress>) {
        tumbleRunnerListener?.onTumblesStarting(display, progress)
    }

    override fun onInsufficientBattery() {
        Timber.tag("TUMBLE@OLDRUN@").d("insufficient battery - calling listener")
        tumbleRunnerListener?.onInsufficientBattery()
    }

    override fun onUnrecoverableError() {
        tumbleRunnerListener?.onUnrecoverableError()
    }

    override fun onTumbleFileDeleted(productId: String) {
        tumbleRunnerListener?.onTumbleFileDeleted(productId)
    }

    // endregion

    // region TumbleListener

    override fun onProgressUpdate(progress: Collection<TumbleProgress>) {
        tumbleRunnerListener?.onProgressUpdate(progress)
    }

    // stores the latest progress for the file and reports the progress of all known files
    override fun onUpdateTumbleProgress(tumbleProgress: TumbleProgress) {
        // Progress is stored per server address and then per file id, so a newer update for the
        // same pair overwrites the older one. For example, updates for file 3 from the left and
        // the right address are kept as two entries. An address that is not one of the managers'
        // tumble addresses is not stored, but the report below is still sent.
        tumbleProgressMap[tumbleProgress.address]?.put(tumbleProgress.fileId, tumbleProgress)
        // Flattens both servers' maps into one collection, so the listener always receives the
        // latest progress for every known file, not only the one just updated.
        onProgressUpdate(tumbleProgressMap.flatMap { it.value.values })
    }

    override fun onInvalidState(state: InvalidState) {
        // Only a fixed reason string is passed upward; the details of the InvalidState are not
        // forwarded.
        tumbleRunnerListener?.onTumblesInterrupted(ERROR_INVALID_STATE)
    }

    override fun onNotEnoughRoomForFile(tumble: Tumble) {
        tumbleRunnerListener?.onTumblesInterrupted(ERROR_NOT_ENOUGH_ROOM)
    }

    override fun onFileExceedsMaxSize(tumble: Tumble) {
        tumbleRunnerListener?.onTumblesInterrupted(ERROR_EXCEED_MAX_SIZE)
    }

    override fun onTumbleComplete(tumble: Tumble) {
        // A completed tumble is reported through onTumblesInterrupted with no reason argument, not
        // through onTumblesDone.
        tumbleRunnerListener?.onTumblesInterrupted()
    }

    override fun onUnableToCreateTumbleFile(tumble: Tumble, reason: TumbleResponse.Status) {
        tumbleRunnerListener?.onTumblesInterrupted(ERROR_CREATING_SOUND)
    }

    override fun onUnableToDeleteFile(tumble: Tumble, reason: TumbleResponse.Status) {
        tumbleRunnerListener?.onTumblesInterrupted(ERROR_DELETING_SOUND)
    }

    override fun onUnableToStartTumble(tumble: Tumble, reason: TumbleResponse.Status) {
        // Insufficient battery has its own listener callback. Any other status is placed into the
        // interruption reason text.
        if (reason == TumbleResponse.Status.INSUFFICIENT_BATTERY) {
            tumbleRunnerListener?.onInsufficientBattery()
        } else {
            tumbleRunnerListener?.onTumblesInterrupted("Unable to start tumble: $reason")
        }
    }

    override fun onUnableToCancelTumble(tumble: Tumble, reason: TumbleResponse.Status) {
        tumbleRunnerListener?.onTumblesInterrupted(ERROR_CANCELLING_TUMBLE)
    }

    override fun onTumbleEndedByDisconnect(tumble: Tumble) {
        // A tumble that ends because of a disconnect is reported as a server disconnect rather
        // than as an interruption.
        tumbleRunnerListener?.onTumbleServerDisconnected()
    }

    override fun onDisconnectedAtStart(isTerminal: Boolean) {
        tumbleRunnerListener?.onDisconnectedAtStart(isTerminal)
    }

    // endregion

    companion object {
        private const val TAG = "TUMBLE@OLDRUN@"

        /**
         * Fixed reason strings that the TumbleListener handlers pass to onTumblesInterrupted.
         */
        private const val ERROR_CANCELLING_TUMBLE = "Unable to cancel tumble"
        private const val ERROR_CREATING_SOUND = "Unable to create file"
        private const val ERROR_DELETING_SOUND = "Unable to delete file"
        private const val ERROR_INVALID_STATE = "Invalid transfer state"
        private const val ERROR_NOT_ENOUGH_ROOM = "Not enough room for file"
        private const val ERROR_EXCEED_MAX_SIZE = "File exceeded maximum size"
    }
}
