/*
 * Runs a set of tumbles at the same time, one per server, and returns one result per server–tumble
 * pair. go starts a watcher on the runner model's state, then starts doTumble for each pair and
 * waits for all of them. Each doTumble bridges the tumble's listener callbacks into a suspending
 * result through runTumble, cancels the other running jobs if its tumble fails, and then runs
 * afterTumble cleanup. The watcher and the listener callbacks share the eventHandler paused flag:
 * Pause and exceptional signals set it, and resume clears it before re-updating every tumble with
 * the latest progress.
 */
package com.tellalin.corporation.bosesleep.ble.tumble.runner.step

import com.tellalin.bosesleep.common.util.coroutine.safeResume
import com.tellalin.corporation.bosesleep.ble.tumble.Tumble
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleListener
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleProgress
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleServer
import com.tellalin.corporation.bosesleep.ble.tumble.response.TumbleResponse
import com.tellalin.corporation.bosesleep.ble.tumble.runner.MutableTumbleRunnerListenerModel
import com.tellalin.corporation.bosesleep.ble.tumble.runner.ProgressHelper
import com.tellalin.corporation.bosesleep.ble.tumble.runner.TumbleRunner
import com.tellalin.corporation.bosesleep.ble.tumble.runner.TumbleRunnerListenerModel
import com.tellalin.corporation.bosesleep.ble.tumble.runner.TumbleRunnerModel
import com.tellalin.corporation.bosesleep.ble.tumble.state.InvalidState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onSubscription
import kotlin.coroutines.coroutineContext
import timber.log.Timber

/**
 * Helper class that conducts the running of a list of [Tumble]s. This will emit onto
 * [MutableTumbleRunnerListenerModel.signal] when exceptional situations arise; the tumbles
 * continue once [tumbleRunnerModel] moves to [TumbleRunnerModel.State.Resume] or
 * [TumbleRunnerModel.State.Restart].
 */
class RunTumblesStep(
    internal val serversAndTumbles: Map<TumbleServer, Tumble>,
    private val tumbleRunnerModel: TumbleRunnerModel,
    private val tumbleRunnerListenerModel: MutableTumbleRunnerListenerModel,
    private val progressHelper: ProgressHelper
) : TumbleRunnerStep<List<RunTumblesStep.TumbleRunResult>> {

    /**
     * Holds only the jobs still running; doTumble adds each job before joining it and removes it
     * afterwards, so cancelAllTumbleJobs reaches only unfinished tumbles.
     */
    internal var tumbleJobs: MutableList<Job> = mutableListOf()
    /**
     * Pending delayed resume started by a Resume state; a later Pause cancels it so the delay
     * never completes.
     */
    private var resumeTimerJob: Job? = null
    /**
     * Exists only while go is running; it is created at the start and set to null once all tumbles
     * finish, so pause flags set through ?. afterwards are ignored.
     */
    internal var eventHandler: TumbleEventHandler? = null

    override suspend fun go(): List<TumbleRunResult> {
        // Builds the scope on the caller's own context, so the watcher and the tumble coroutines
        // run as children of the caller's job.
        val scope = CoroutineScope(coroutineContext)
        val clientAndTumbleMap = serversAndTumbles.mapKeys { it.key.tumbleAddress }
        eventHandler = TumbleEventHandler(clientAndTumbleMap)
        tumbleJobs.clear()

        val watcherJob = watchRunnerModel(scope)

        // Results come back in the iteration order of serversAndTumbles, because awaitAll keeps
        // the order of the deferred list.
        val result = serversAndTumbles.map { (server, tumble) ->
            scope.async {
                doTumble(server, tumble, this)
            }
        }.awaitAll()
        // The watcher collects an endless state flow, so it must be cancelled here or go's scope
        // would never finish.
        watcherJob.cancel()
        eventHandler = null
        Timber.tag(TAG).d("All tumble results - $result")

        return result
    }

    /**
     * Watches the [tumbleRunnerModel] state and conducts action in response to changes in state.
     */
    internal suspend fun watchRunnerModel(
        scope: CoroutineScope,
        doOnSubscription: (() -> Unit)? = null
    ): Job =
        scope.launch {
            // Resume waits DEFAULT_TUMBLE_TIMEOUT before updating the tumbles, Restart updates
            // them at once, and Pause stops any pending delayed resume and marks the handler
            // paused.
            tumbleRunnerModel.state
                .onSubscription {
                    Timber.tag(TAG).d("start watching tumble runner model")
                    // The hook runs once the collector is subscribed, so a caller can wait for it
                    // before changing the state and know the change will be seen.
                    doOnSubscription?.invoke()
                }
                .onCompletion { Timber.tag(TAG).d("finished watching tumble runner model") }
                .collect { tumbleRunnerState ->
                    Timber.tag(TAG).d("got tumble runner state - $tumbleRunnerState")
                    when (tumbleRunnerState) {
                        TumbleRunnerModel.State.Resume -> {
                            resumeTimerJob = scope.launch {
                                serversAndTumbles.resume(
                                    TumbleRunner.DEFAULT_TUMBLE_TIMEOUT.toMillis()
                                )
                            }
                        }
                        TumbleRunnerModel.State.Pause -> {
                            resumeTimerJob?.cancel()
                            eventHandler?.paused = true
                        }
                        TumbleRunnerModel.State.Restart -> {
                            serversAndTumbles.resume()
                        }
                    }
                }
        }

    internal suspend fun doTumble(
        server: TumbleServer,
        tumble: Tumble,
        scope: CoroutineScope
    ): TumbleRunResult =
        withContext(NonCancellable) {
            // Starts as Interrupted, so a job cancelled before runTumble returns still reports an
            // interrupted result.
            var result: TumbleRunResult = TumbleRunResult.Interrupted()

            val job = scope.launch {
                try {
                    // The catch also takes CancellationException, which is how a tumble cancelled
                    // by cancelAllTumbleJobs ends up as Interrupted rather than failing the async.
                    result = runTumble(tumble)
                } catch (ex: Exception) {
                    // a failed or cancelled tumble counts as interrupted
                    result = TumbleRunResult.Interrupted()
                }
            }

            Timber.tag(TAG).d("New tumble job - address = ${server.tumbleAddress}- $job")

            tumbleJobs.add(job)
            job.join()
            tumbleJobs.remove(job)

            Timber.tag(TAG).d("Tumble job completed - address = ${server.tumbleAddress} - result = $result")

            // Only a failing tumble whose scope is still active cancels the others; once the scope
            // is cancelled the other tumbles are already being stopped.
            if (!result.success && scope.isActive) {
                try {
                    Timber.tag(TAG)
                        .d("Tumble failed - address = ${server.tumbleAddress} - canceling other tumbles")
                    cancelAllTumbleJobs()
                } catch (ex: Exception) {
                    Timber.tag(TAG).w(ex, "Error trying to cancel all Tumbles")
                }
            }

            afterTumble(server, tumble, result.success)

            result
        }

    internal suspend fun runTumble(tumble: Tumble): TumbleRunResult =
        suspendCancellableCoroutine { continuation ->
            continuation.invokeOnCancellation { throwable ->
                Timber.tag(TAG).d("Done running tumble - throwable = $throwable")
            }

            // The listener is set before tumble.run() so callbacks fired during run reach this
            // continuation.
            tumble.tumbleListener = object : TumbleListener {
                override fun onUpdateTumbleProgress(tumbleProgress: TumbleProgress) {
                    progressHelper.updateProgress(tumbleProgress)
                }

                override fun onTumbleEndedByDisconnect(tumble: Tumble) {
                    emitSignal(TumbleRunnerListenerModel.Signal.Disconnect)
                }

                override fun onInsufficientBattery() {
                    emitSignal(TumbleRunnerListenerModel.Signal.InsufficientBattery)
                }

                override fun onTumbleComplete(tumble: Tumble) {
                    continuation.safeResume(TumbleRunResult.Success)
                }

                override fun onInvalidState(state: InvalidState) {
                    continuation.safeResume(TumbleRunResult.Interrupted(InterruptedReason.InvalidState))
                }

                override fun onNotEnoughRoomForFile(tumble: Tumble) {
                    continuation.safeResume(TumbleRunResult.Interrupted(InterruptedReason.NotEnoughRoom))
                }

                override fun onFileExceedsMaxSize(tumble: Tumble) {
                    continuation.safeResume(TumbleRunResult.Interrupted(InterruptedReason.ExceededMaximumSize))
                }

                override fun onUnableToCreateTumbleFile(
                    tumble: Tumble,
                    reason: TumbleResponse.Status
                ) {
                    continuation.safeResume(TumbleRunResult.Interrupted(InterruptedReason.UnableToCreateFile))
                }

                override fun onUnableToDeleteFile(tumble: Tumble, reason: TumbleResponse.Status) {
                    continuation.safeResume(TumbleRunResult.Interrupted(InterruptedReason.UnableToDeleteFile))
                }

                override fun onUnableToStartTumble(tumble: Tumble, reason: TumbleResponse.Status) {
                    Timber.tag(TAG)
                        .d("Unable to stat tumble - address = ${tumble.tumbleItem.itemAddress} - reason = $reason")

                    when (reason) {
                        // Insufficient battery on start is not treated as a failure; it emits the
                        // signal and pauses, leaving the tumble waiting for a resume.
                        TumbleResponse.Status.INSUFFICIENT_BATTERY -> {
                            onInsufficientBattery()
                        }
                        else -> {
                            continuation.safeResume(TumbleRunResult.Interrupted(InterruptedReason.Other("Unable to start tumble: $reason")))
                        }
                    }
                }

                override fun onUnableToCancelTumble(tumble: Tumble, reason: TumbleResponse.Status) {
                    continuation.safeResume(TumbleRunResult.Interrupted(InterruptedReason.UnableToCancelTumble))
                }

                override fun onUnrecoverableError() {
                    continuation.safeResume(TumbleRunResult.UnrecoverableError)
                }

            }
            tumble.run()
        }

    /**
     * paused is true by default, so every signal pauses the event handler until resume sets it
     * back to false.
     */
    private fun emitSignal(
        signal: TumbleRunnerListenerModel.Signal,
        paused: Boolean = true
    ) {
        eventHandler?.paused = paused
        // tryEmit does not suspend, so it can be called from the listener's non-suspending
        // callbacks; its return value is not checked.
        tumbleRunnerListenerModel.signal.tryEmit(signal)

    }

    internal fun cancelAllTumbleJobs() {
        // Cancels a snapshot because finishing doTumble calls remove items from tumbleJobs while
        // this loops.
        tumbleJobs
            .toList()
            .filter { it.isActive }
            .forEach { it.cancel(StepTumbleRunner.TumbleCancellationException()) }
    }

    /**
     * Performs cleanup tasks that may need to be completed when a [Tumble] is complete.
     * If a [Tumble] returned a failure, we attempt to cancel the recording on the server
     * for which the (failed) [Tumble] was intended.
     */
    private suspend fun afterTumble(
        server: TumbleServer,
        tumble: Tumble,
        cancelDueToFailure: Boolean
    ) {
        // cancelDueToFailure carries result.success, so the canceller only runs for a tumble that
        // did not succeed.
        if (!cancelDueToFailure) {
            Timber.tag(TAG).w("Tumble failed - address ${server.tumbleAddress} - cleaning up")

            val canceler = TumbleCanceller(server, tumble)
            canceler.cancel()
        }

        // Reading files and resetting the connection interval happen after every tumble, whether
        // it succeeded or not.
        server.readFiles()

        server.setConnectionInterval(120.toShort())
        // Clearing the listener keeps later callbacks from this tumble from reaching the finished
        // continuation or the progress helper.
        tumble.tumbleListener = null
    }

    /**
     * Extension on the step's own map, so it can reach eventHandler and progressHelper.
     */
    internal suspend fun Map<TumbleServer, Tumble>.resume(
        delayMs: Long? = null
    ) {
        Timber.tag(TAG).d("resuming all tumbles")
        // With a delay, cancelling the caller during delay stops the resume before anything is
        // unpaused or updated.
        if (delayMs != null) {
            Timber.tag(TAG).d("delaying $delayMs MS before updating tumbles to resume")
            delay(delayMs)
            Timber.tag(TAG).d("delayed $delayMs MS - continuing")

        }

        eventHandler?.paused = false
        forEach { (server, tumble) ->
            Timber.tag(TAG).d("updating tumble - address = ${server.tumbleAddress}")
            // Each tumble resumes from the last progress bytes recorded for its address, or from 0
            // if none were recorded.
            tumble.update(
                server.timeNow,
                progressHelper.latestProgressBytes[server.tumbleAddress] ?: 0,
                true,
                false
            )
        }
    }

    /**
     * Only Success sets success to true, so every other result counts as a failure in doTumble.
     */
    sealed class TumbleRunResult(val success: Boolean = false) {
        object Success : TumbleRunResult(true)
        data class Interrupted(val reason: InterruptedReason? = null) : TumbleRunResult()
        object UnrecoverableError : TumbleRunResult()
        data class Error(val throwable: Throwable) : TumbleRunResult()
    }

    /**
     * Each reason has a fixed message, except Other, which carries its own text, such as "Unable
     * to start tumble: " followed by the status.
     */
    sealed class InterruptedReason(open val message: String) {
        object InvalidState : InterruptedReason("Invalid transfer state")
        object NotEnoughRoom : InterruptedReason("Not enough room for file")
        object ExceededMaximumSize : InterruptedReason("File exceeded maximum size")
        object UnableToCreateFile : InterruptedReason("Unable to create file")
        object UnableToDeleteFile : InterruptedReason("Unable to delete file")
        object UnableToCancelTumble : InterruptedReason("Unable to cancel tumble")
        data class Other(override val message: String) : InterruptedReason(message)
    }

    companion object {
        /**
         * Tag used for every log line in this class.
         */
        private const val TAG = "TUMBLE@STEP@TUM@"
    }
}
