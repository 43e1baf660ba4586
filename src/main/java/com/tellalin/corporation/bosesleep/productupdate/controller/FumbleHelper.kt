/*
 * Decides whether the bud firmware needs a fumble install, waits for the client's start signal,
 * then runs the install through FumbleController under a time limit. doFumble picks the path.
 * waitThenRun waits through waitForStartFumbleSignal, then either reports a bypass or calls
 * runFumble, which turns the controller's result into a failure reason or null. Progress goes out
 * as ReadyToStart and Started states on updateControllerModel. Background work is launched in
 * parentScope rather than the caller's coroutine. The bud based alarm state is cleared before the
 * install and recreated after every controller result and on timeout or cancellation.
 */
package com.tellalin.corporation.bosesleep.productupdate.controller

import android.content.Context
import com.tellalin.bosesleep.common.util.coroutine.safeResume
import com.tellalin.bosesleep.common.util.coroutine.safeResumeWithException
import com.tellalin.corporation.bosesleep.ble.budfiles.FirmwareFile
import com.tellalin.corporation.bosesleep.ble.manager.BleManagerPair
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager
import com.tellalin.corporation.bosesleep.debug.DebugRepository
import com.tellalin.corporation.bosesleep.fumble.controller.FumbleController
import com.tellalin.corporation.bosesleep.productupdate.controller.UpdateController.FumbleFailureReason
import com.tellalin.corporation.bosesleep.productupdate.controller.UpdateController.FumbleInstallResult
import com.tellalin.corporation.bosesleep.productupdate.controller.UpdateController.FumbleState
import com.tellalin.corporation.bosesleep.productupdate.controller.UpdateController.State
import com.tellalin.corporation.bosesleep.productupdate.repository.ProductUpdateRepository
import com.tellalin.corporation.bosesleep.screens.alarm.AlarmService
import com.tellalin.corporation.bosesleep.util.LeftRightPair
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.reactive.asFlow
import timber.log.Timber

internal class FumbleHelper(
    private val context: Context,
    private val parentScope: CoroutineScope,
    private val bleManagers: LeftRightPair<HypnoBleManager>,
    private val productUpdateRepository: ProductUpdateRepository,
    private val updateControllerModel: MutableUpdateControllerModel,
    private val fumbleController: FumbleController,
    private val updateControllerClientModel: UpdateControllerClientModel
) {

    /**
     * True only while the job launched by runFumble is active, and false before any install has
     * started. Because resetBba is launched as a child of that job, the flag stays true until that
     * alarm reset has also finished.
     */
    internal val isFumbling: Boolean
        get() = fumbleJob?.isActive == true
    /**
     * Replaced on each runFumble call and never cleared, so isFumbling relies on isActive rather
     * than on null.
     */
    private var fumbleJob: Job? = null

    /**
     * Does the fumble install, or the fake fumble install when the bud firmware is already up to date.
     * @param forceUpdate Run the fumble even when the bud firmware is already up to date.
     * @param forceBypass Skip the fumble when the bud firmware is already up to date.
     */
    internal suspend fun doFumble(forceUpdate: Boolean = false, forceBypass: Boolean = false): FumbleInstallResult {
        Timber.tag(TAG).d("Do fumble")

        // A drowsy bud goes straight to the install path before any version check, so it needs
        // neither a bud version nor a system release.
        if (BleManagerPair.isDrowsy(bleManagers)) {
            Timber.tag(TAG).d("Detected new (drowsy) bud firmware")
            return waitThenRun()
        }

        // Only the left bud's version is read. If this or the release version is missing,
        // validation fails at once, without waiting for the client's start signal.
        val currentFirmwareVersion = bleManagers.left.systemFirmwareVersions?.budFirmwareVersion
        if (currentFirmwareVersion == null) {
            Timber.tag(TAG).w("No current system (bud) firmware versions found")
            return FumbleInstallResult.Failed(FumbleFailureReason.ValidationFailed)
        }

        // get fumble version from repo
        val fumbleVersion = productUpdateRepository.systemRelease?.bud?.version
        if (fumbleVersion == null) {
            Timber.tag(TAG).w("No system release (bud) version found")
            return FumbleInstallResult.Failed(FumbleFailureReason.ValidationFailed)
        }
        // a forced update runs the fumble even when the bud already has the release version
        if (forceUpdate) {
            // Checked before forceBypass, so passing both flags still installs.
            Timber.tag(TAG).d("Force bud update")
            return waitThenRun()
        }
        // debug setting that allows reinstalling the same bud firmware
        if (DebugRepository.allowSameFirmwareFileTypes.contains(FirmwareFile.Bud) && fumbleVersion == currentFirmwareVersion) {
            // This branch only changes the outcome when the versions are equal, because unequal
            // versions reach the install through the next check anyway.
            Timber.tag(TAG).d("Detected and allowed same (kingsley) bud firmware")
            return waitThenRun()
        }
        // Versions are compared only with equals, so any difference counts as an update, including
        // a release older than the bud's version.
        if (fumbleVersion != currentFirmwareVersion) {
            Timber.tag(TAG).d("Detected new (kingsley) bud firmware - release = $fumbleVersion current = $currentFirmwareVersion")
            return waitThenRun()
        }
        // Reached only when the versions match. forceBypass returns Bypassed at once and skips the
        // start signal wait.
        if (forceBypass) {
            Timber.tag(TAG).d("Bypassing fumble")
            return FumbleInstallResult.Bypassed
        }
        Timber.tag(TAG).d("No bud firmware update detected - triggering fake fumble bypass ui")
        // The client still gets ReadyToStart and must send the start signal before Bypassed is
        // returned, so it can run the same flow without an install.
        return waitThenRun(bypass = true)
    }

    /**
     * No start signal gives Failed(Error). With bypass, the result is Bypassed once the signal
     * arrives. Otherwise a null from runFumble gives Installed and a reason gives Failed with that
     * reason.
     */
    private suspend fun waitThenRun(bypass: Boolean = false): FumbleInstallResult {
        Timber.tag(TAG).d("Start waiting for start fumble signal")
        val gotStartSignal = waitForStartFumbleSignal()
        if (!gotStartSignal)
            return FumbleInstallResult.Failed(FumbleFailureReason.Error)
        Timber.tag(TAG).d("Got start fumble signal")
        if (bypass) {
            Timber.tag(TAG).d("Fumble complete - bypassed")
            return FumbleInstallResult.Bypassed
        }
        Timber.tag(TAG).d("Run fumble")
        val failureReason = runFumble()
        failureReason?.let {
            Timber.tag(TAG).d("Fumble failed - $failureReason")
            return FumbleInstallResult.Failed(failureReason)
        }
        Timber.tag(TAG).d("Fumble complete - installed")
        return FumbleInstallResult.Installed
    }

    /**
     * Returns true on the first start signal. An error in the signal flow resumes the wait with
     * that exception. That exception, or cancelling the wait, lands in the catch and returns
     * false.
     */
    private suspend fun waitForStartFumbleSignal(): Boolean {
        return try {
            suspendCancellableCoroutine { continuation ->
                var collectorJob: Job? = null
                continuation.invokeOnCancellation {
                    Timber.tag(TAG).w(it, "wait for start fumble signal cancelled")
                    collectorJob?.cancel()
                }
                // the first signal from the client resumes the wait and stops collecting
                collectorJob = parentScope.launch {
                    // parentScope owns this collector, not the caller. The collector stops itself
                    // after the first signal or an error, and is cancelled if the wait is cancelled.
                    updateControllerClientModel.startFumbleSignal.asFlow()
                        .onStart {
                            // Offered in onStart, so ReadyToStart is sent only once collection has
                            // begun and before any signal can arrive.
                            updateControllerModel.updateState.offer(State.Fumble(FumbleState.ReadyToStart))
                            Timber.tag(TAG).d("Waiting for start fumble signal from client")
                        }
                        .onCompletion { Timber.tag(TAG).d("Finished waiting for start fumble signal from client") }
                        .catch {
                            Timber.tag(TAG).w(it, "Error waiting for start fumble signal")
                            safeResumeWithException(continuation, it)
                            this@launch.cancel()
                        }
                        .collect {
                            Timber.tag(TAG).d("Received start fumble signal")
                            safeResume(continuation, true) { Timber.tag(TAG).w(it, "error resuming wait for start fumble signal, cancellation should be ok") }
                            this.cancel()
                        }
                }
            }
        } catch (e: java.lang.Exception) {
            return false
        }
    }

    /**
     * Returns null on success or a failure reason. A timeout, or any other exception while
     * waiting, becomes Error.
     */
    private suspend fun runFumble(): FumbleFailureReason? {
        return try {
            withTimeout(FUMBLE_TIMEOUT_MS) {
                suspendCancellableCoroutine { continuation ->
                    continuation.invokeOnCancellation {
                        // Runs on timeout or when the caller is cancelled. It stops the install
                        // job if it is still active and schedules the alarm reset in parentScope,
                        // because the cancelled caller cannot run it.
                        Timber.tag(TAG).w(it, "Watch fumble cancelled")
                        // The cause is passed on only when it is a CancellationException;
                        // otherwise the job is cancelled without a cause.
                        fumbleJob?.takeIf { it.isActive }?.cancel(it as? CancellationException)
                        parentScope.launch {
                            resetBba()
                        }
                    }
                    // The install is owned by parentScope rather than by the withTimeout block,
                    // and the continuation is its only link back to the caller.
                    fumbleJob =
                        parentScope.launch {
                            Timber.tag(TAG).d("running fumble")
                            updateControllerModel.updateState.offer(State.Fumble(FumbleState.Started))
                            // Runs after Started has been offered and before fumble() is called,
                            // so the bud based alarm is out of the way during the install.
                            clearAlarmStateForFumble()
                            when (val result = fumbleController.fumble()) {
                                FumbleController.FumbleResult.Success -> {
                                    Timber.tag(TAG).d("fumble returned $result")
                                    // Each branch launches the reset as a child before resuming.
                                    // The caller may therefore get its result while the reset is
                                    // still running and fumbleJob is still active.
                                    this.launch {
                                        resetBba()
                                    }
                                    safeResume(continuation, null)
                                }
                                is FumbleController.FumbleResult.CouldNotStart -> {
                                    Timber.tag(TAG).d("fumble returned $result")
                                    this.launch {
                                        resetBba()
                                    }
                                    // Carries the controller's reason into the failure.
                                    safeResume(continuation, FumbleFailureReason.CouldNotStart(result.reason))
                                }
                                FumbleController.FumbleResult.Failure -> {
                                    Timber.tag(TAG).d("fumble returned $result")
                                    this.launch {
                                        resetBba()
                                    }
                                    safeResume(continuation, FumbleFailureReason.Error)
                                }
                            }
                        }
                }
            }
        } catch (e: java.lang.Exception) {
            FumbleFailureReason.Error
        }
    }

    // clears the bud based alarm state on the main thread before the fumble starts
    private suspend fun clearAlarmStateForFumble() {
        // Both actions are started on the main dispatcher in this order, and the caller suspends
        // until both have been issued.
        withContext(Dispatchers.Main) {
            Timber.tag(TAG).d("Start clear alarm state for firmware update process")
            AlarmService.start(context, "action_buds_in_case")
            AlarmService.start(context, "action_cancel_bud_based_alarm")
            Timber.tag(TAG).d("Cleared alarm state for firmware update process")
        }
    }

    private suspend fun resetBba() {
        // NonCancellable means that, once started, the reset is not interrupted even if its
        // launching coroutine is being cancelled, as happens on the timeout path.
        withContext(Dispatchers.Main + NonCancellable) {
            Timber.tag(TAG).d("Start reset bba service after firmware update process")
            AlarmService.start(context, "action_create_bud_based_alarm")
            Timber.tag(TAG).d("Reset Bba service after firmware update process")
        }
    }

    companion object {
        private const val TAG = "UP@FUMBLE@HLP"
        /**
         * Seven minutes, which is 420,000 ms. It covers the Started state, the alarm clearing and
         * the whole controller call, but not the start signal wait.
         */
        private val FUMBLE_TIMEOUT_MS = TimeUnit.MINUTES.toMillis(7)
    }
}
