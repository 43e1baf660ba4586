/*
 * Runs a firmware update on both buds at once and reports one combined result. fumble checks
 * connection and battery, downloads the update data, then starts one watchFumble per bud inside a
 * shared fumbleScope. Each watch drives the bud's update controller and listens to the
 * repository's completion, progress and heartbeat signals, filtered by the bud's address. If any
 * bud fails, the whole run fails. fumbleScope, progressMap and timeoutJobs are shared by the
 * per-bud coroutines, cleanUp resets them once the download step has been reached, and each
 * outcome is sent to analytics as a success, an ended error or a cancellation.
 */
package com.tellalin.corporation.bosesleep.fumble.controller

import com.tellalin.ble.utils.BoseBluetoothAdapter
import com.tellalin.ble.utils.FirmwareVersion
import com.tellalin.ble.utils.HardwareProduct
import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager
import com.tellalin.corporation.bosesleep.ble.fumble.FumbleData
import com.tellalin.corporation.bosesleep.ble.manager.BleManagerPair
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager
import com.tellalin.corporation.bosesleep.fumble.repository.FumbleRepository
import com.tellalin.corporation.bosesleep.fumble.repository.MutableFumbleRepository
import com.tellalin.corporation.bosesleep.productupdate.controller.UpdateController
import com.tellalin.corporation.bosesleep.productupdate.manager.UpdateManagerDelegator
import com.tellalin.corporation.bosesleep.util.LeftRightPair
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.reactive.asFlow
import org.threeten.bp.Clock
import org.threeten.bp.Duration
import org.threeten.bp.ZonedDateTime
import timber.log.Timber

class FumbleController @Inject constructor(
    private val bleManagers: LeftRightPair<HypnoBleManager>,
    private val updateManagerDelegator: UpdateManagerDelegator,
    private val boseBluetoothAdapter: BoseBluetoothAdapter,
    private val clock: Clock,
    private val analyticsManager: AnalyticsManager,
    private val mutableFumbleRepository: MutableFumbleRepository,
    private var mutableFumbleControllerModel: MutableFumbleControllerModel
) {

    /**
     * Set only between the download succeeding and cleanUp. While active, it blocks a second
     * fumble call. Cancelling it, from a heartbeat timeout or from an unexpected exception in
     * either watch, stops both buds.
     */
    internal var fumbleScope: CoroutineScope? = null
    /**
     * Set at the start of every call, even one that returns early, so early analytics report a
     * duration near zero. A null value makes the duration Duration.ZERO.
     */
    private var fumbleStartTime: ZonedDateTime? = null
    /**
     * Holds the latest progress value per bud address; getUpdateProgress averages these values.
     */
    private val progressMap = mutableMapOf<String, Float>()
    /**
     * Keeps at most one pending timeout job per address, because each heartbeat replaces the
     * previous job.
     */
    internal var timeoutJobs = mutableMapOf<String, Job>()

    companion object {
        private const val TAG = "FUMBLE@CON"
        private const val FUMBLE_HEARTBEAT_TIMEOUT_MS = 30_000L
    }

    sealed class FumbleResult {
        object Success : FumbleResult()
        data class CouldNotStart(val reason: FumbleStartFailure) : FumbleResult()
        object Failure : FumbleResult()
    }

    sealed class FumbleStartFailure {
        object Disconnected : FumbleStartFailure()
        object ManagerError : FumbleStartFailure()
        data class BatteryBelowMin(val hardwareProduct: HardwareProduct) : FumbleStartFailure()
        object AlreadyRunning : FumbleStartFailure()
    }

    /**
     * General has no analyticsString, so logFumbleEndedError skips it and a failure left as
     * General is not reported as an ended error.
     */
    sealed class FumbleProcessError(val analyticsString: String? = null) {
        object General : FumbleProcessError()
        object BluetoothEvent : FumbleProcessError("Bluetooth error")
        object Disconnect : FumbleProcessError("Device(s) disconnected")
        object Download : FumbleProcessError("Could not download update from server")
        object Timeout : FumbleProcessError("Fumble timeout")
        object UserCancelled : FumbleProcessError("User cancelled")
    }

    suspend fun fumble(): FumbleResult {
        // Prevents two runs from sharing fumbleScope, progressMap and timeoutJobs.
        if (fumbleScope?.isActive == true) {
            Timber.tag(TAG)
                .w("Tried to start fumble, but it was already running")
            return FumbleResult.CouldNotStart(FumbleStartFailure.AlreadyRunning)
        }

        var result: FumbleResult

        fumbleStartTime = ZonedDateTime.now(clock)

        if (!BleManagerPair.getBothConnected(bleManagers)) {
            Timber.tag(TAG)
                .w("Start fumble failed - bud(s) disconnected")
            logFumbleEndedError(FumbleProcessError.Disconnect)
            return FumbleResult.CouldNotStart(FumbleStartFailure.Disconnected)
        }

        // When the battery is too low, a cancelled event is recorded with the UserCancelled
        // string, and the failure carries the left bud's product.
        if (!BleManagerPair.isBatterySufficientToFumble(bleManagers)) {
            Timber.tag(TAG)
                .w("Start fumble failed - low battery")
            logFumbleCancelledError(analyticsManager, FumbleProcessError.UserCancelled)
            return FumbleResult.CouldNotStart(FumbleStartFailure.BatteryBelowMin(bleManagers.left.product))
        }

        Timber.tag(TAG).d("Downloading fumble data")
        // A null result means the update data could not be obtained, so the run ends as
        // ManagerError and no bud is started.
        val downloadedFumbleData = updateManagerDelegator.getFumbleDataForBuds()

        if (downloadedFumbleData == null) {
            Timber.tag(TAG).w("No fumble data returned")
            logFumbleEndedError(FumbleProcessError.Download)
            result = FumbleResult.CouldNotStart(FumbleStartFailure.ManagerError)
        } else {
            // Set only once data exists; cleanUp clears it on every path that reaches the end of
            // this method.
            mutableFumbleRepository.isOtaIng = true

            // The scope has its own Job, a child of the caller's, so cancelling fumbleScope does not
            // cancel this call; awaitAll then throws CancellationException, handled below.
            fumbleScope = CoroutineScope(coroutineContext + Job(coroutineContext[Job]) + Dispatchers.IO)

            // Starts one async per bud, so both updates run in parallel. mapNotNull only drops a
            // bud if fumbleScope is already null at that point.
            val maybeErrors = bleManagers.toList().mapNotNull { bleManager ->
                fumbleScope?.async {
                    watchFumble(bleManager, downloadedFumbleData, this)
                }
            }

            try {
                // If fumbleScope is cancelled by a timeout or an unexpected watch exception,
                // awaitAll throws CancellationException instead of returning results.
                val fumbleResults = maybeErrors.awaitAll()
                // Each watchFumble returns false on failure. For example, left true and right
                // false gives Failure and adjusts the fumble interval.
                if(fumbleResults.contains(false)) {
                    Timber.tag(TAG).d("at least one fumble failed, so they all fail")
                    result = FumbleResult.Failure
                    mutableFumbleRepository.adjustFumbleIntervalOnError()
                } else {
                    Timber.tag(TAG).d("All fumbles succeeded")
                    logFumbleSuccess()
                    result = FumbleResult.Success
                }
            } catch (cancellation: CancellationException) {
                Timber.tag(TAG).d(cancellation, "fumble canceled, failing")
                result = FumbleResult.Failure
            }
        }
        Timber.tag(TAG).d("fumble result = $result")
        // Reached after both a missing download and a finished run, but never by the early
        // disconnect and battery returns, which start nothing.
        cleanUp()
        return result
    }

    /**
     * Updates one bud and suspends until its completion signal arrives or the scope is cancelled.
     * Returns true only when a Finished completion matched this bud's address; it logs its own
     * ended error when it fails.
     */
    internal suspend fun watchFumble(
        bleManager: HypnoBleManager,
        fumbleData: FumbleData,
        scope: CoroutineScope
    ): Boolean {
        // A bud with no address or no controller fails at once, without any analytics event.
        val address = bleManager.address ?: return false
        // Starts as General so that every exit without a Finished completion counts as a failure.
        var maybeError: FumbleProcessError? = FumbleProcessError.General
        val updateController = bleManager.buildNewFumble(fumbleData) ?: return false

        try {
            // join keeps this call suspended until the watch job ends, which normally happens when
            // the collector cancels watchScope.
            scope.launch {
                val watchScope = this
                mutableFumbleRepository.completionSignal
                    .asFlow()
                    .onStart {
                        // The listeners are launched as children of watchScope, so they stop when
                        // this bud's watch ends. The heartbeat timeout jobs are also placed in
                        // watchScope.
                        watchScope.launch { startListeningToProgress(address) }
                        watchScope.launch { startListeningToHeartbeat(address, watchScope) }
                        // Service refresh on reconnect stays off during the update; cleanUp turns
                        // it back on.
                        boseBluetoothAdapter.setRefreshServicesOnConnect(false)
                        Timber.tag(TAG)
                            .d("HPP fumble starting for address = $address, id = ${bleManager.id}")
                        updateController.run()
                    }
                    .filter { completion ->
                        if (address == completion.address) {
                            true
                        } else {
                            Timber.tag(TAG)
                                .d("address from signal = ${completion.address}, doesn't match fumble address of $address")
                            false
                        }
                    }
                    .collect { completion ->
                        Timber.tag(TAG)
                            .d("fumble completed for address = $address - id = ${bleManager.id} - completion = $completion")
                        // Any completion other than Finished cancels this bud's controller and
                        // leaves the error as General.
                        if (completion is FumbleRepository.Completion.Finished) {
                            maybeError = null
                        } else {
                            updateController.cancel()
                        }
                        // completion ends the watch for this bud
                        watchScope.cancel(ExpectedCancellationException())
                    }
            }.join()
        } catch (exception: Exception) {
            Timber.tag(TAG).d(exception, "exception during fumble")
            var maybeException: Exception? = exception
            // Cancellation raised with ExpectedCancellationException counts as a normal end of the
            // watch. Any other exception, including cancellation of the calling coroutine, cancels
            // this bud's controller and the whole fumbleScope, which stops the other bud too.
            if (maybeException is ExpectedCancellationException) {
                //expected jobs from within this scope will throw expected cancellation
                maybeException = null
            }
            if (maybeException != null) {
                Timber.tag(TAG).d("not an expected cancellation, so canceling fumble")
                // Only a controller disconnect changes the error to Disconnect, which is then
                // logged. Other exceptions leave General, which is not logged.
                if (maybeException is UpdateController.UpdateControllerDisconnectedException) {
                    maybeError = FumbleProcessError.Disconnect
                }
                updateController.cancel()
                this.fumbleScope?.cancel()
            }
        }

        maybeError?.let { logFumbleEndedError(it) }

        Timber.tag(TAG)
            .d("finished watching fumble for address = $address - id = ${bleManager.id} - maybeError = $maybeError")

        return maybeError == null
    }

    /**
     * Averages over the buds that have reported so far. For example, 0.4 and 0.8 give 0.6, and a
     * single bud at 0.5 gives 0.5.
     */
    private fun getUpdateProgress(): Float = if (progressMap.isEmpty()) {
        0.0f
    } else {
        progressMap.values.sum() / progressMap.size
    }

    /**
     * onBackpressureLatest keeps only the newest progress value when the collector falls behind.
     * Each item pairs an address with a progress value. catch logs an upstream error and ends the
     * flow without rethrowing, so progress errors do not fail the update.
     */
    internal suspend fun startListeningToProgress(address: String) =
        mutableFumbleRepository.progressSignal.onBackpressureLatest().asFlow()
            .onStart {
                Timber.tag(TAG)
                    .v("starting progress watching for address = $address")
            }
            .catch { t ->
                Timber.tag(TAG)
                    .e(t, "Error found from progress for address = $address")
            }
            .onCompletion { t ->
                Timber.tag(TAG)
                    .v(t, "emitting progress completed for address = $address")
            }
            .filter { progress ->
                if (address != progress.first) {
                    Timber.tag(TAG)
                        .d("skipping progress for address = ${progress.first}, different from address = $address")
                    false
                } else {
                    true
                }
            }
            .collect { progress ->
                progressMap[address] = progress.second
                Timber.tag(TAG)
                    .v("Fumble progress for address $address is: ${progress.second}, combined: ${getUpdateProgress()}")
                // Publishes the combined average across both buds rather than this bud's own
                // value.
                mutableFumbleControllerModel.updateProgress.offer(getUpdateProgress())
            }

    /**
     * Cancels the previous timer with ExpectedCancellationException and starts a new one in the
     * given scope. The bud therefore fails only after 30 seconds pass with no heartbeat.
     */
    internal fun startOrRestartTimeout(address: String, scope: CoroutineScope) {
        timeoutJobs[address]?.apply {
            cancel(ExpectedCancellationException())
        }
        // fails the fumble when no heartbeat restarts this job in time
        timeoutJobs[address] = scope.launch {
            delay(FUMBLE_HEARTBEAT_TIMEOUT_MS)
            Timber.tag(TAG)
                .e("canceling fumble, no heartbeat received for address = $address")
            logFumbleEndedError(FumbleProcessError.Timeout)
            // Cancelling fumbleScope makes awaitAll in fumble throw, so the whole run ends as
            // Failure.
            fumbleScope?.cancel()
        }
    }

    internal suspend fun startListeningToHeartbeat(address: String, scope: CoroutineScope) =
        mutableFumbleRepository.heartbeatSignal.onBackpressureLatest().asFlow()
            .onStart {
                Timber.tag(TAG)
                    .v("starting heartbeat watching for address = $address")
                // Starting the timer here means a bud that never sends a heartbeat still times
                // out.
                startOrRestartTimeout(address, scope)
            }
            .catch { t ->
                Timber.tag(TAG)
                    .e(t, "Error found from heartbeat for address = $address")
            }
            .onCompletion { t ->
                Timber.tag(TAG)
                    .v(t, "emitting heartbeat completed for address = $address")
            }
            .filter { heartbeatAddress -> heartbeatAddress == address }
            .collect {
                Timber.tag(TAG)
                    .v("heartbeat heard for address = $address")
                // Each heartbeat for this address pushes the deadline another 30 seconds ahead.
                startOrRestartTimeout(address, scope)
            }

    private fun logFumbleSuccess() {
        val fumbleDuration = fumbleStartTime?.run(::getDurationUntilNow) ?: Duration.ZERO
        Timber.tag(TAG)
            .d("All fumbles success - duration = ${fumbleDuration.toMillis()} MS")

        analyticsManager.trackFirmwareUpdateSuccess(
            getFromVersion(),
            updateManagerDelegator.latestCompatibleCachedSystemFirmwareVersion,
            ZonedDateTime.now(clock),
            fumbleDuration
        )
    }

    internal fun logFumbleEndedError(error: FumbleProcessError) {
        // Errors without an analytics string, meaning General, are not sent.
        val errorString = error.analyticsString ?: return
        val fumbleDuration = fumbleStartTime?.run(::getDurationUntilNow) ?: Duration.ZERO

        Timber.tag(TAG)
            .d("Log fumble ended error - $error - duration = ${fumbleDuration.toMillis()} MS")

        analyticsManager.trackFirmwareUpdateEnded(
            getFromVersion(),
            updateManagerDelegator.latestCompatibleCachedSystemFirmwareVersion,
            ZonedDateTime.now(clock),
            fumbleDuration,
            errorString
        )
    }

    /**
     * Resets all shared state so that the next fumble call can start; its isActive check would
     * otherwise reject the call.
     */
    private fun cleanUp() {
        Timber.tag(TAG).d("clean up")
        // Cancels any coroutines still running, such as listeners or timeout jobs, before the
        // reference is dropped.
        fumbleScope?.cancel()
        fumbleScope = null
        fumbleStartTime = null
        progressMap.clear()
        mutableFumbleRepository.isOtaIng = false
        boseBluetoothAdapter.setRefreshServicesOnConnect(true)
        BleManagerPair.resetConnectionIntervals(bleManagers)
    }

    private fun getDurationUntilNow(zonedDateTime: ZonedDateTime): Duration {
        return Duration.between(zonedDateTime, ZonedDateTime.now(clock))
    }

    /**
     * The analyticsManager parameter shadows the field of the same name. The error string can be
     * null here, unlike in logFumbleEndedError, which returns early in that case.
     */
    private fun logFumbleCancelledError(analyticsManager: AnalyticsManager, error: FumbleProcessError) {
        Timber.tag(TAG)
            .d("Log fumble cancelled error - $error")
        analyticsManager.trackFirmwareUpdateCancelled(
            getFromVersion(),
            updateManagerDelegator.latestCompatibleCachedSystemFirmwareVersion,
            ZonedDateTime.now(clock),
            error.analyticsString
        )
    }

    /**
     * Reports the newer of the two bud firmware versions as the version being updated from. If
     * either bud's version is null, the whole method returns null through the labelled return.
     * When the versions are equal, or left is not newer, the right version is used.
     */
    private fun getFromVersion(): FirmwareVersion? {
        val leftVersion =
            bleManagers.left.systemFirmwareVersions?.budFirmwareVersion ?: let {
                Timber.tag(TAG).w("Left bud firmware version unexpectedly null")
                return@getFromVersion null
            }
        val rightVersion =
            bleManagers.right.systemFirmwareVersions?.budFirmwareVersion ?: let {
                Timber.tag(TAG).w("Right bud firmware version unexpectedly null")
                return@getFromVersion null
            }
        val latestVersion = if (leftVersion.newerThan(rightVersion)) {
            leftVersion
        } else {
            rightVersion
        }
        return latestVersion
    }

    /**
     * Marks cancellations that are a planned end, from a completion or a timer restart, so the
     * watch does not treat them as failures.
     */
    internal class ExpectedCancellationException : CancellationException()

}
