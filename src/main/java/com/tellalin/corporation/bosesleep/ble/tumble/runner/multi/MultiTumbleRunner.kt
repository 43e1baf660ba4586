/*
 * Runs a list of tumble item pairs one after another by building one StartNewTumbleRunner per
 * pair, holding the first as the current runner and the rest in a queue. Every control call, BLE
 * event and legacy transport callback is forwarded to whichever runner is current. A wrapper
 * listener installed on the current runner catches its completion, moves to the next queued runner
 * and starts it. Progress from every runner is merged into one map, so the outer listener sees one
 * start, combined progress and one finish for the whole list.
 */
package com.tellalin.corporation.bosesleep.ble.tumble.runner.multi

import com.tellalin.ble.event.gatt.BleCharacteristicNotifyEvent
import com.tellalin.ble.event.gatt.BleCharacteristicWriteEvent
import com.tellalin.ble.event.gatt.BleDisconnectedEvent
import com.tellalin.ble.exception.BleGattException
import com.tellalin.corporation.bosesleep.ble.BleTransferProcess
import com.tellalin.corporation.bosesleep.ble.budfiles.HypnoBudFileManager
import com.tellalin.corporation.bosesleep.ble.tumble.Tumble
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleDisplay
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleItem
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleProgress
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleProgressMap
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleServer
import com.tellalin.corporation.bosesleep.ble.tumble.response.TumbleResponse
import com.tellalin.corporation.bosesleep.ble.tumble.response.TumbleStateResponse
import com.tellalin.corporation.bosesleep.ble.tumble.runner.BaseTumbleRunner
import com.tellalin.corporation.bosesleep.ble.tumble.runner.TumbleRunner
import com.tellalin.corporation.bosesleep.ble.tumble.runner.TumbleRunnerListener
import com.tellalin.corporation.bosesleep.ble.tumble.runner.newrunner.StartNewTumbleRunner
import com.tellalin.corporation.bosesleep.screens.sound.FileDownloader
import com.tellalin.corporation.bosesleep.util.LeftRightPair
import timber.log.Timber
import java.nio.ByteBuffer
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A [TumbleRunner] proxy that manages multiple [Tumble]s
 * This class imposes sequential tumbling on a queue of [BaseTumbleRunner]s
 */
@Deprecated("New tumblerunners coming soon")
class MultiTumbleRunner<T : TumbleServer> (
    private val managers: LeftRightPair<T>,
    private val tumbleFactory: Tumble.Factory<T>,
    private val parser: BleTransferProcess.Parser<LegacyTumbleRunner>,
    private val fileDownloader: FileDownloader,
    sortedItems: List<LeftRightPair<TumbleItem>>,
    private var displayProduct: TumbleDisplay,
    private val budFileManager: HypnoBudFileManager
): TumbleRunner, LegacyTumbleRunner {

    /**
     * Legacy callbacks reach only the current runner, so a response that arrives after a switch
     * goes to the next runner in the queue.
     */
    override fun onTumbleStateResponse(deviceAddress: String, response: TumbleStateResponse) {
        tumbleRunner.onTumbleStateResponse(deviceAddress, response)
    }

    override fun onTumbleCanceled(deviceAddress: String, response: TumbleResponse) {
        tumbleRunner.onTumbleCanceled(deviceAddress, response)
    }

    override fun onFileDeleted(deviceAddress: String, response: TumbleResponse) {
        tumbleRunner.onFileDeleted(deviceAddress, response)
    }

    override fun fileDataReceived(
        fileAddress: String,
        data: ByteBuffer,
        fileMetadata: ByteArray?
    ) {
        tumbleRunner.fileDataReceived(fileAddress, data, fileMetadata)
    }

    override fun fileDownloadError(fileAddress: String) {
        tumbleRunner.fileDownloadError(fileAddress)
    }

    override fun onFileInformationReceived(
        itemAddresses: LeftRightPair<String>,
        fileId: Int,
        fileSizeBytes: Int
    ) {
        tumbleRunner.onFileInformationReceived(itemAddresses,fileId,fileSizeBytes)
    }

    override fun onDeviceDisconnected(deviceAddress: String) {
        tumbleRunner.onDeviceDisconnected(deviceAddress)
    }

    /**
     * Runners still waiting to run, in the order of sortedItems; the current runner has already
     * been popped out of it.
     */
    val runnerQueue: ArrayDeque<BaseTumbleRunner<T>>

    /**
     * Holds the latest progress for every item of every runner, so each update passed outward
     * covers the whole list.
     */
    val progressMap: TumbleProgressMap

    /**
     * The runner receiving all forwarded calls; the wrapper listener reassigns it when one runner
     * finishes.
     */
    var tumbleRunner: BaseTumbleRunner<T>

    /**
     * The initializer writes the backing field without calling the setter, which matters because
     * tumbleRunner is only assigned later, in the init block.
     */
    override var tumbleRunnerListener: TumbleRunnerListener? = null
        set(value) {
            field = value
            setMultiTumbleRunnerListener(value)
        }

    /**
     * Installs a fresh wrapper each time, so its first-start flag resets whenever the outer
     * listener is replaced; the wrapper is placed on the current runner only.
     */
    private fun setMultiTumbleRunnerListener(runnerListener: TumbleRunnerListener?) {
        if (runnerListener == null) {
            tumbleRunner.tumbleRunnerListener = null
            return
        }

        // Callbacks not overridden here pass straight to the outer listener through delegation.
        tumbleRunner.tumbleRunnerListener = object : TumbleRunnerListener by runnerListener {
            var firstTumbleRunnerStarted = AtomicBoolean(false)
            // A runner with nothing in progress is treated like a finished one: the queue advances
            // if another runner is waiting.
            override fun onNoTumbleInProgress() {
                // with no runner left, pass the report on to the outer listener
                if (runnerQueue.isEmpty()) {
                    runnerListener.onNoTumbleInProgress()
                    return
                }
                // remove our listener from the current runner and start the next one
                tumbleRunner.tumbleRunnerListener = null
                // Pops only after the empty check above, so another runner is waiting.
                tumbleRunner = runnerQueue.pop()
                tumbleRunner.tumbleRunnerListener = this
                Timber.d("Multi-tumble starting: %s", tumbleRunner.toString())
                start()
            }

            override fun onTumblesStarting(
                display: TumbleDisplay,
                progress: Collection<TumbleProgress>
            ) {
                Timber.d("onTumblesStarting")
                // getAndSet lets only the first call through, so later runners starting do not
                // announce a new start to the outer listener.
                if (!firstTumbleRunnerStarted.getAndSet(true)) {
                    progress.forEach { progressMap.updateProgress(it) }
                    Timber.d("First tumble of multi starting")
                    // Reports the runner's own displayProduct rather than the display passed in.
                    runnerListener.onTumblesStarting(displayProduct,progress)
                } else {
                    // later runners starting are reported as progress only
                    onProgressUpdate(progress)
                }
            }

            // With items A, B and C, A runs first with [B, C] queued; when A is done B is popped
            // and started, leaving [C]; after C is done the queue is empty and the outer listener
            // finally gets onTumblesDone.
            override fun onTumblesDone() {
                Timber.d("onTumblesDone")
                if (runnerQueue.isEmpty()) {
                    Timber.d("Multi-tumble queue has been cleared")
                    runnerListener.onTumblesDone()
                } else {
                    // Detaches the wrapper first so the finished runner cannot send further
                    // callbacks through it.
                    tumbleRunner.tumbleRunnerListener = null
                    tumbleRunner = runnerQueue.pop()
                    tumbleRunner.tumbleRunnerListener = this
                    Timber.d("Next Multi-tumble starting: %s", tumbleRunner.toString())
                    start()
                }
            }

            override fun onProgressUpdate(progress: Collection<TumbleProgress>) {
                progress.forEach { p -> progressMap.updateProgress(p) }
                // Sends every item's progress, not just the changed ones.
                runnerListener.onProgressUpdate(progressMap.getAllProgress())
            }
        }
    }

    init {
        // sortedItems must not be empty: the pop below throws NoSuchElementException on an empty
        // ArrayDeque.
        val runnerList: MutableList<BaseTumbleRunner<T>> = ArrayList(sortedItems.size)
        sortedItems.forEach {
            runnerList.add(
                StartNewTumbleRunner(
                    managers,
                    tumbleFactory,
                    parser,
                    fileDownloader,
                    it,
                    budFileManager,
                    displayProduct
                )
            )
        }
        val localQueue = ArrayDeque(runnerList)
        // The first runner becomes current and is taken out of the queue, so runnerQueue holds
        // only those still to run.
        tumbleRunner = localQueue.pop()
        runnerQueue = localQueue
        progressMap = TumbleProgressMap(managers, sortedItems)
    }

    override fun restart() {
        tumbleRunner.restart()
    }

    override fun resume() {
        tumbleRunner.resume()
    }

    override fun pause() {
        tumbleRunner.pause()
    }

    /**
     * Cancels only the current runner; queued runners stay in runnerQueue.
     */
    override fun cancel(fileId: Int, clearTumbleData: Boolean) {
        tumbleRunner.cancel(fileId, clearTumbleData)
    }

    /**
     * Also used by the wrapper to start each runner it pops from the queue.
     */
    override fun start() {
        tumbleRunner.start()
    }

    /**
     * Returns whatever the current runner reports about handling the event.
     */
    override fun handleEvent(event: BleCharacteristicWriteEvent): Boolean {
        return tumbleRunner.handleEvent(event)
    }

    override fun handleEvent(event: BleCharacteristicNotifyEvent): Boolean {
        return tumbleRunner.handleEvent(event)
    }

    override fun handleEvent(event: BleGattException): Boolean {
        return tumbleRunner.handleEvent(event)
    }

    override fun handleEvent(event: BleDisconnectedEvent): Boolean {
        return tumbleRunner.handleEvent(event)
    }

}
