/*
 * Runs a left/right pair of tumble servers through a stepper and reports its progress, signals and
 * final outcome to a listener. start() launches a progress collector on an IO scope, and only once
 * that collector has subscribed does it launch the signal collector and the stepper job. pause,
 * resume and restart only emit states into the runner model that is shared with the stepper. When
 * the stepper returns, the runner job stops the progress collector, reports the result through one
 * callback and drops the listener; cancel() cancels the whole scope instead.
 */
package com.tellalin.corporation.bosesleep.ble.tumble.runner.step

import androidx.annotation.VisibleForTesting
import com.tellalin.corporation.bosesleep.ble.budfiles.HypnoBudFileManager
import com.tellalin.corporation.bosesleep.ble.tumble.Tumble
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleDisplay
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleItem
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleServer
import com.tellalin.corporation.bosesleep.ble.tumble.battery.BatteryMonitorConfig
import com.tellalin.corporation.bosesleep.ble.tumble.battery.DefaultBatteryMonitor
import com.tellalin.corporation.bosesleep.ble.tumble.runner.MutableTumbleRunnerListenerModel
import com.tellalin.corporation.bosesleep.ble.tumble.runner.MutableTumbleRunnerModel
import com.tellalin.corporation.bosesleep.ble.tumble.runner.ProgressHelper
import com.tellalin.corporation.bosesleep.ble.tumble.runner.TumbleRunner
import com.tellalin.corporation.bosesleep.ble.tumble.runner.TumbleRunnerListener
import com.tellalin.corporation.bosesleep.ble.tumble.runner.TumbleRunnerListenerModel
import com.tellalin.corporation.bosesleep.ble.tumble.runner.TumbleRunnerModel
import com.tellalin.corporation.bosesleep.screens.sound.FileDownloader
import com.tellalin.corporation.bosesleep.util.LeftRightPair
import java.util.Date
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onSubscription
import timber.log.Timber

class StepTumbleRunner(override var tumbleRunnerListener: TumbleRunnerListener?,
                       private val tumbleServers: LeftRightPair<TumbleServer>,
                       tumbleItemPairs: List<LeftRightPair<TumbleItem>>,
                       private var tumbleDisplay: TumbleDisplay,
                       budFileManager: HypnoBudFileManager,
                       fileDownloader: FileDownloader,
                       tumbleFactory: Tumble.Factory<TumbleServer>) : TumbleRunner {

    companion object {
        private const val TAG = "TUMBLE@RUNNER@"
    }

    /**
     * Passed as the cancellation cause by cancel(), carrying whether tumble data should be
     * cleared.
     */
    open class TumbleCancellationException(val clearTumbleData: Boolean = true) : CancellationException()

    /**
     * Outcome of one stepper run; handleTumbleStepsResult maps each case to exactly one listener
     * callback.
     */
    sealed class TumbleStepsResult {
        object DisconnectedAtStart: TumbleStepsResult()
        data class Interrupted(val reason: String? = null): TumbleStepsResult()
        object Done: TumbleStepsResult()
        data class Canceled(val clearTumbleData: Boolean = true): TumbleStepsResult()
        object UnrecoverableError: TumbleStepsResult()
    }

    /**
     * Shared with the stepper: pause, resume and restart write states here for the stepper to act
     * on.
     */
    @VisibleForTesting
    internal val tumbleRunnerModel = MutableTumbleRunnerModel()
    /**
     * Shared with the stepper, which emits the signals that startRunnerListenerJob collects.
     */
    @VisibleForTesting
    internal val tumbleRunnerListenerModel = MutableTumbleRunnerListenerModel()

    /**
     * Parent of every job launched here, so cancelling the scope cancels the progress, signal and
     * runner jobs together.
     */
    private val coroutineContext = Job()
    @VisibleForTesting
    internal var coroutineScope = CoroutineScope(coroutineContext + Dispatchers.IO)

    private val progressHelper = ProgressHelper(tumbleServers, tumbleItemPairs)
    /**
     * Built with the same models and progress helper, so the stepper's work reaches this class
     * only through progressHelper.state and the listener model's signal flow; the battery monitor
     * config is chosen from the display's tumble type.
     */
    private val tumbleStepper = TumbleRunnerStepper(tumbleServers,
                                                            tumbleItemPairs,
                                                            tumbleRunnerModel,
                                                            tumbleRunnerListenerModel,
                                                            progressHelper,
                                                            budFileManager,
                                                            fileDownloader,
                                                            tumbleFactory,
                                                            DefaultBatteryMonitor(BatteryMonitorConfig.fromTumbleType(tumbleDisplay.tumbleType), tumbleServers))

    private var runnerJob:Job? = null
    private var progressJob:Job? = null
    private var runnerListenerJob: Job? = null

    /**
     * Only the progress job is launched directly; the other two jobs start from its onSubscription
     * block.
     */
    override fun start() {
        val tag = TAG
        Timber.tag(tag).d("StepTumbleRunner start")
        progressJob = startProgressJob()
    }

    /**
     * tryEmit does not suspend, and the log shows whether the state was accepted.
     */
    override fun restart() {
        Timber.tag(TAG).d("StepTumbleRunner restart - emitted = ${tumbleRunnerModel.state.tryEmit(TumbleRunnerModel.State.Restart)}")
    }

    override fun resume() {
        Timber.tag(TAG).d("StepTumbleRunner resume - emitted = ${tumbleRunnerModel.state.tryEmit(TumbleRunnerModel.State.Resume)}")
    }

    override fun pause() {
        Timber.tag(TAG).d("StepTumbleRunner pause - emitted = ${tumbleRunnerModel.state.tryEmit(TumbleRunnerModel.State.Pause)}")
    }

    /**
     * Cancelling the scope stops every running job and rejects later launches; the clearTumbleData
     * flag travels in the cancellation exception.
     */
    override fun cancel(fileId: Int, clearTumbleData: Boolean) {
        val tag = TAG
        Timber.tag(tag).d("StepTumbleRunner cancel")
        coroutineScope.cancel(TumbleCancellationException(clearTumbleData))
    }

    /**
     * Object cases are matched with == and data classes with is; the cases are disjoint, so the
     * order of checks does not matter.
     */
    internal fun handleTumbleStepsResult(result: TumbleStepsResult) {
        if (result is TumbleStepsResult.Interrupted) {
            tumbleRunnerListener?.onTumblesInterrupted(result.reason)
        } else if (result is TumbleStepsResult.Done) {
            tumbleRunnerListener?.onTumblesDone()
        } else if (result == TumbleStepsResult.DisconnectedAtStart) {
            tumbleRunnerListener?.onDisconnectedAtStart(true)
        } else if (result is TumbleStepsResult.Canceled) {
            tumbleRunnerListener?.onTumblesCancelled(result.clearTumbleData)
        } else if (result == TumbleStepsResult.UnrecoverableError) {
            tumbleRunnerListener?.onUnrecoverableError()
        }
    }

    /**
     * Starting the runner inside onSubscription means the collector is already registered before
     * the stepper can emit its first progress state.
     */
    private fun startProgressJob() = coroutineScope.launch {
        val logTag = TAG
        Timber.tag(logTag).d("startProgressJob - begin")
        progressHelper.state.onSubscription {
            Timber.tag(logTag).d("listening to progress updates")
            runnerListenerJob = startRunnerListenerJob()
            runnerJob = startRunnerJob()
        }.onCompletion {
            Timber.tag(logTag).d("finished listening to tumble progress")
        }.collect {
            // Skips values that arrive after this job has been cancelled, so none reach the
            // listener late.
            if(isActive) {
                Timber.tag(logTag).d("progress state - $it")

                when(it) {
                    is ProgressHelper.State.Started -> {
                        tumbleRunnerListener?.onTumblesStarting(tumbleDisplay, it.progressPair.toList())
                    }
                    is ProgressHelper.State.Update -> {
                        tumbleRunnerListener?.onProgressUpdate(it.allProgress)
                    }
                }
            }
        }
        Timber.tag(logTag).d("startProgressJob - end")
    }

    private fun startRunnerListenerJob() = coroutineScope.launch {
        tumbleRunnerListenerModel.signal.onSubscription {
            Timber.tag(TAG).d("Listening to tumble runner signal")
        }.collect {
            if(isActive) {
                Timber.tag(TAG).d("received tumble runner signal - $it")
                // On Disconnect, both servers get a connection interval of 120 before the listener
                // hears of the disconnect.
                if(it == TumbleRunnerListenerModel.Signal.Disconnect) {
                    tumbleServers.applyToBoth { tumbleServer ->
                        tumbleServer.setConnectionInterval(120)
                    }
                    tumbleRunnerListener?.onTumbleServerDisconnected()
                } else if(it == TumbleRunnerListenerModel.Signal.InsufficientBattery) {
                    tumbleRunnerListener?.onInsufficientBattery()
                } else if(it is TumbleRunnerListenerModel.Signal.DeleteSuccess) {
                    // One onTumbleFileDeleted call is made per product id, in list order; an empty
                    // list makes no calls.
                    it.deletedProductIds.forEach { productId -> tumbleRunnerListener?.onTumbleFileDeleted(productId) }
                }
            }
        }
    }

    private fun startRunnerJob() = coroutineScope.launch {
        Timber.d("startRunnerJob - begin")
        val time = Date()
        // go() suspends until the stepper finishes and returns a TumbleStepsResult.
        tumbleStepper.go().also {
            // Report the result even if the runner scope is being cancelled
            withContext(NonCancellable) {
                val endTime = Date()
                // Elapsed time is the difference in epoch milliseconds, e.g. a start of 1000 and
                // an end of 4500 log 3500 MS.
                Timber.tag(TAG).d("tumble steps result = $it - took ${endTime.time - time.time} MS")

                // Stopping and awaiting the progress collector first means no progress callback
                // can reach the listener after the final result.
                progressJob?.cancelAndJoin()
                handleTumbleStepsResult(it)
                // Clearing the listener makes any later signal or progress callbacks no-ops, so
                // the result is the last thing the listener hears.
                tumbleRunnerListener = null
            }
        }
        Timber.d("startRunnerJob - end")
    }

}
