/*
 * Runs a system firmware update on one coroutine job at a time. The job finds the newest
 * compatible system version, either from the server list or from the cache, and lets
 * SystemUpdateChecker decide whether to go ahead. It then runs the tumble, fumble and activate
 * helpers in that order and stops at the first failure. Each step reports itself by offering a
 * State into mutableUpdateControllerModel.updateState. The EventBus handlers read that same state
 * to decide whether a disconnect cancels the job, and to move Activate to
 * BleConnectedAfterActivate to Verified once the buds reconnect.
 */
package com.tellalin.corporation.bosesleep.productupdate.controller

import android.content.Context

import com.tellalin.ble.event.gatt.BleConnectedEvent
import com.tellalin.ble.event.gatt.BleDisconnectedEvent
import com.tellalin.ble.utils.FirmwareVersion
import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager
import com.tellalin.corporation.bosesleep.ble.budfiles.FirmwareFile
import com.tellalin.corporation.bosesleep.ble.budfiles.FirmwareTumbleInfo
import com.tellalin.corporation.bosesleep.ble.budfiles.HypnoBudFileManager
import com.tellalin.corporation.bosesleep.ble.characteristic.ActivateInfo
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager
import com.tellalin.corporation.bosesleep.ble.manager.bothConnected
import com.tellalin.corporation.bosesleep.ble.manager.isDrowsy
import com.tellalin.corporation.bosesleep.ble.manager.isPhoneFreeMode
import com.tellalin.corporation.bosesleep.ble.tumble.manage.TumbleManager
import com.tellalin.corporation.bosesleep.debug.DebugRepository
import com.tellalin.corporation.bosesleep.event.BluetoothLEPhoneFreeModeEnableEvent
import com.tellalin.corporation.bosesleep.event.BudReconnectedEvent
import com.tellalin.corporation.bosesleep.fumble.controller.FumbleController
import com.tellalin.corporation.bosesleep.productupdate.manager.UpdateManagerDelegator
import com.tellalin.corporation.bosesleep.productupdate.repository.ProductUpdateRepository
import com.tellalin.corporation.bosesleep.systemspec.compatibility.SystemUpdateCheckResult
import com.tellalin.corporation.bosesleep.systemspec.compatibility.SystemUpdateChecker
import com.tellalin.corporation.bosesleep.util.LeftRightPair
import com.tellalin.corporation.bosesleep.util.device.DeviceUtil
import com.tellalin.corporation.bosesleep.util.safeRegister

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import timber.log.Timber

/**
 * This class orchestrates the system update process, from getting the latest firmware for each
 * component from the server, possibly installing to the case and radio via tumbling, possibly
 * installing to the buds via fumbling, then finally swapping the case, radio,
 * and bud components to the latest firmware as a whole.
 */
class UpdateController @Inject constructor(
    context: Context,
    eventBus: EventBus,
    private val bleManagers: LeftRightPair<HypnoBleManager>,
    budFileManager: HypnoBudFileManager,
    productUpdateRepository: ProductUpdateRepository,
    private val updateManagerDelegator: UpdateManagerDelegator,
    fumbleController: FumbleController,
    private val mutableUpdateControllerModel: MutableUpdateControllerModel,
    updateControllerClientModel: UpdateControllerClientModel,
    private val deviceUtil: DeviceUtil,
    analyticsManager: AnalyticsManager,
    private val tumbleManager: TumbleManager,
) {

    /**
     * Holds the job started by launchUpdateJob, and is used to detect an update already in
     * progress; cancel resets it to null.
     */
    private var updateJob: Job? = null
    /**
     * A SupervisorJob parent means a failed or cancelled update job does not cancel the scope, so
     * later launches on the same scope still run.
     */
    private val coroutineContext = SupervisorJob()
    /**
     * The three helpers below receive this same scope, so their coroutines run on the IO
     * dispatcher beside the update job.
     */
    private val coroutineScope = CoroutineScope(coroutineContext + Dispatchers.IO)

    // Test injection points
    internal var tumbleHelper = FirmwareTumbleHelper(
        coroutineScope,
        bleManagers,
        productUpdateRepository,
        mutableUpdateControllerModel,
        budFileManager,
    )
    /**
     * Shares the repository and the mutable model with tumbleHelper, so both helpers write to the
     * same updateState.
     */
    internal var fumbleHelper = FumbleHelper(
        context,
        coroutineScope,
        bleManagers,
        productUpdateRepository,
        mutableUpdateControllerModel,
        fumbleController,
        updateControllerClientModel,
    )
    /**
     * Receives the event bus and analytics manager, which the controller itself does not keep.
     */
    internal var activateHelper = ActivateHelper(
        coroutineScope,
        bleManagers,
        eventBus,
        analyticsManager,
    )

    init {
        // Subscribes this controller to the bus so the @Subscribe handlers below are called for
        // BLE and phone-free-mode events.
        eventBus.safeRegister(this)
    }

    /**
     * Read straight from the helper on each access, not cached.
     */
    val isTumbling get() = tumbleHelper.isActive
    val isFumbling get() = fumbleHelper.isFumbling
    /**
     * True for every Activate state, including Activate(Failed) and Activate(Activated), not only
     * while activation is running.
     */
    val isActivating get() = mutableUpdateControllerModel.updateState.value is State.Activate

    /**
     * Start an asynchronous check/update via server.
     */
    fun start() {
        // If an update job is still active, this call does nothing, and the block never runs.
        launchUpdateJob {
            Timber.d("Starting system update")
            checkForServerUpdates(tumbleManager)
            Timber.d("Completed system update")
        }
    }

    /**
     * Start an asynchronous check/update via cache.
     */
    fun checkForCachedServerUpdates() {
        launchUpdateJob {
            Timber.d("Start check for cached server updates")

            // Uses only the cached compatible version, so this path never checks the network or
            // fetches the server list.
            val latestCachedVersion = updateManagerDelegator.latestCompatibleCachedSystemFirmwareVersion

            if (latestCachedVersion == null) {
                // Offered with isError = true, so the completion handler in launchUpdateJob
                // replaces it with a plain SystemUpdateUnavailable() once this block returns.
                mutableUpdateControllerModel.updateState.offer(State.SystemUpdateUnavailable(isError = true))
            } else {
                val checkResult = SystemUpdateChecker.checkForUpdates(
                    bleManagers,
                    latestCachedVersion,
                )

                handleSystemUpdateCheckResult(checkResult, tumbleManager)

                Timber.d("Finished check for cached server updates")
            }
        }
    }

    /**
     * Cancel the update process that's currently running, if one was running.
     */
    fun cancel(cancellationException: CancellationException? = null) {
        Timber.d(cancellationException, "Cancel update if running - updateJob = $updateJob")

        // Passing null cancels with the default CancellationException; either way the completion
        // handler sees a non-null throwable and offers SystemUpdateUnavailable().
        updateJob?.cancel(cancellationException)
        updateJob = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDisconnectedEvent(event: BleDisconnectedEvent) {
        // Disconnects from addresses that belong to neither of this pair's managers are ignored.
        bleManagers.find { it.address == event.address } ?: return

        when {
            // A disconnect while the activate helper is working never cancels the update.
            activateHelper.isActivating() -> {
                Timber.d("Received disconnection during activation, ignoring")
            }
            // Only State.Activate sets ignoreDisconnects, so this branch keeps the job alive after
            // activation finishes, in the Activating, Activated or Failed states.
            mutableUpdateControllerModel.updateState.value?.ignoreDisconnects == true -> {
                Timber.d("Received ignorable disconnection, ignoring")
            }
            else -> {
                Timber.d("Unhandled disconnection, canceling update controller if running - updatejob = $updateJob")
                // The exception is a CancellationException subclass, so cancelling with it ends
                // the job and the completion handler then offers SystemUpdateUnavailable().
                cancel(UpdateControllerDisconnectedException())
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBleConnected(event: BleConnectedEvent) {
        // Waits until both managers report connected; a connect event for only one bud changes
        // nothing.
        if (bleManagers.checkEither { !it.isConnected }) return

        when (val currentState = mutableUpdateControllerModel.updateState.value) {
            is State.Activate -> {
                if (currentState.activateState is ActivateState.Activated) {
                    // Only a successful activation moves forward; Activate(Failed) or Activating
                    // stay as they are.
                    mutableUpdateControllerModel.updateState.offer(State.BleConnectedAfterActivate)
                }
            }
            else -> Unit
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReconnectedEvent(event: BudReconnectedEvent) {
        // Verified is reached only through BleConnectedAfterActivate followed by a reconnect event
        // with both buds connected.
        if (!bleManagers.bothConnected) return

        when (mutableUpdateControllerModel.updateState.value) {
            is State.BleConnectedAfterActivate -> {
                mutableUpdateControllerModel.updateState.offer(State.Verified)
            }
            else -> Unit
        }
    }

    /**
     * With no thread mode given, EventBus calls this on the thread that posted the event.
     */
    @Subscribe
    fun onPhoneFreeModeEnableEvent(event: BluetoothLEPhoneFreeModeEnableEvent) {
        Timber.d("Phone free mode enabled - cancel update if running")
        // Cancels with no custom exception, so an update in any state, including activation, is
        // stopped.
        cancel()
    }

    /**
     * This method fetches the server firmware list, determines if an update is necessary,
     * and performs the updates if so.
     */
    internal suspend fun checkForServerUpdates(tumbleManager: TumbleManager) {
        // The network check comes first; NoInternet is not an error state, so the completion
        // handler leaves it in place.
        if (!deviceUtil.isNetworkAvailable) {
            Timber.w("No network available, cannot fetch server updates")
            mutableUpdateControllerModel.updateState.offer(State.NoInternet)
            return
        }

        mutableUpdateControllerModel.updateState.offer(State.CheckingForServerUpdates)
        // A null list here falls through the safe call below to the same error outcome as a list
        // with no compatible version.
        val serverList = updateManagerDelegator.fetchServerFirmwareList()
        Timber.d("Fetched server firmware list - $serverList")

        val latestCompatibleVersion = serverList
            ?.getLatestCompatibleSystemFirmwareVersion(bleManagers)

        // Offered with isError = true, so it is later replaced by SystemUpdateUnavailable() when
        // the job completes.
        if (latestCompatibleVersion == null) {
            Timber.w("No latest compatible system version found from server")
            mutableUpdateControllerModel.updateState.offer(State.SystemUpdateUnavailable(isError = true))
            return
        }

        val checkResult = SystemUpdateChecker.checkForUpdates(
            bleManagers,
            latestCompatibleVersion,
        )

        handleSystemUpdateCheckResult(checkResult, tumbleManager)
    }

    /**
     * Maps each checker result to a state; only UpdateReady goes on to install anything.
     */
    private suspend fun handleSystemUpdateCheckResult(checkResult: SystemUpdateCheckResult, tumbleManager: TumbleManager) {
        Timber.d("Handling system update check result - $checkResult")
        when (checkResult) {
            is SystemUpdateCheckResult.IncompatibleUpdateAvailable -> {
                mutableUpdateControllerModel.updateState.offer(State.IncompatibleSystemUpdateAvailable(checkResult.serverVersion))
            }
            is SystemUpdateCheckResult.BlockedUpdateAvailable -> {
                mutableUpdateControllerModel.updateState.offer(State.BlockedSystemUpdateAvailable)
            }
            is SystemUpdateCheckResult.UpdateReady -> {
                // The debug flag is cleared as soon as an update is ready, before the installation
                // runs.
                DebugRepository.forceForceUpdateCheck = false
                doUpdates(tumbleManager, checkResult.forceUpdate)
            }
            is SystemUpdateCheckResult.UpdateUnavailable -> {
                mutableUpdateControllerModel.updateState.offer(State.SystemUpdateUnavailable())
            }
        }
    }

    private suspend fun doUpdates(tumbleManager: TumbleManager, forceUpdate: Boolean) {
        // Checked again just before installing, and reported as a plain unavailable update rather
        // than an error.
        if (bleManagers.isPhoneFreeMode) {
            Timber.d("App is in phone free mode, not installing updates")
            mutableUpdateControllerModel.updateState.offer(State.SystemUpdateUnavailable())
            return
        }

        // tumbling installs the case and radio firmware
        val tumbleResult = tumbleHelper.doFirmwareTumble(tumbleManager, forceUpdate)
        if (!tumbleResult.isSuccessful) {
            Timber.w("Tumble did not succeed, not proceeding")
            mutableUpdateControllerModel.updateState.offer(State.Tumble(TumbleState.FailedOrCancelled))
            return
        }

        // When the tumble was bypassed, the fumble helper is told so through budsBypassed.
        val budsBypassed = (tumbleResult == TumbleInstallResult.Bypassed)
        val fumbleResult = fumbleHelper.doFumble(forceUpdate, budsBypassed)

        // now that we either bypassed, installed, or aborted the fumble we can continue
        when (fumbleResult) {
            is FumbleInstallResult.Bypassed -> Unit // bypassed ok
            is FumbleInstallResult.Failed -> {
                Timber.w("Fumble did not succeed, not proceeding")
                mutableUpdateControllerModel.updateState.offer(State.Fumble(FumbleState.Failed(fumbleResult.reason)))
                return
            }
            is FumbleInstallResult.Installed -> Timber.d("Fumble succeeded, proceeding")
        }

        // A drowsy pair activates with ActivateInfo.Drowsy, which skips building install flags and
        // needs no cached version.
        val activation = if (bleManagers.isDrowsy) {
            ActivateInfo.Drowsy
        } else {
            // Example: a tumble Installed with a Case entry only, plus a fumble Installed, gives
            // case = true, radio = false, bud = true.
            val installResult = InstallResult.fromResults(tumbleResult, fumbleResult)
            val latestCachedVersion = updateManagerDelegator.latestCompatibleCachedSystemFirmwareVersion
            // Without a cached version there is nothing to activate against, so the update ends as
            // Activate(Failed).
            if (latestCachedVersion == null) {
                mutableUpdateControllerModel.updateState.offer(State.Activate(ActivateState.Failed))
                return
            }
            installResult.toActivateInfo(latestCachedVersion)
        }

        // Entering Activate here turns on ignoreDisconnects for the rest of the job.
        mutableUpdateControllerModel.updateState.offer(State.Activate(ActivateState.Activating))
        val activationSuccessful = activateHelper.activate(activation)
        Timber.d("Activated? - $activationSuccessful")

        // fumbleBypassed is true only when the fumble result is exactly Bypassed.
        val activateState = getActivateState(
            activationSuccessful,
            forceUpdate,
            fumbleBypassed = fumbleResult == FumbleInstallResult.Bypassed,
            activation,
        )
        mutableUpdateControllerModel.updateState.offer(activateState)
        Timber.d("Done with updates")
    }

    /**
     * Builds the final activation state that doUpdates offers when it finishes.
     */
    internal fun getActivateState(
        success: Boolean,
        forceUpdate: Boolean,
        fumbleBypassed: Boolean,
        activateInfo: ActivateInfo,
    ): State.Activate {
        return if (!success) {
            State.Activate(ActivateState.Failed)
        } else {
            val group = activateInfo as? ActivateInfo.Group
            // Example: a Drowsy activation, or a Group with setVersionOnly = false, both give
            // false here.
            val setVersionOnly = (group?.setVersionOnly == true) // true if a group && setVersionOnly is true
            State.Activate(ActivateState.Activated(setVersionOnly, forceUpdate, fumbleBypassed))
        }
    }

    private fun launchUpdateJob(block: suspend () -> Unit) {
        // A second start while a job runs is ignored rather than queued or restarted.
        if (updateJob?.isActive == true) {
            Timber.i("Already checking for server updates, be patient")
            return
        }
        // Here any previous job is already finished, so this only clears the stale reference to
        // it.
        cancel()
        updateJob = coroutineScope.launch {
            block()
            Timber.d("update block completed")
        }.also {
            it.invokeOnCompletion { throwable ->
                Timber.d(throwable, "update job completed")
                // A thrown or cancelled job, or one that ended in an error state, is normalised to
                // SystemUpdateUnavailable() with isError = false.
                if (throwable != null || mutableUpdateControllerModel.updateState.value?.isError == true) {
                    mutableUpdateControllerModel.updateState.offer(State.SystemUpdateUnavailable())
                }
            }
        }
        Timber.d("Launched update job")
    }

    /**
     * ignoreDisconnects is true only for Activate; isError is false unless a subtype overrides it.
     */
    sealed class State(val ignoreDisconnects: Boolean) {
        open val isError: Boolean = false

        /**
         * The error flag is copied from the nested state, so, for example,
         * Tumble(FailedOrCancelled) counts as an error.
         */
        data class Tumble(val tumbleState: TumbleState) : State(false) {
            override val isError = tumbleState.isError
        }
        data class Fumble(val fumbleState: FumbleState) : State(false) {
            override val isError = fumbleState.isError
        }
        data class Activate(val activateState: ActivateState) : State(ignoreDisconnects = true) {
            override val isError = activateState.isError
        }

        object BleConnectedAfterActivate : State(false)
        object Verified : State(false)

        data class IncompatibleSystemUpdateAvailable(val serverVersion: FirmwareVersion) : State(false)
        object BlockedSystemUpdateAvailable : State(false)
        /**
         * isError is overridable, so the same type serves both as a normal "no update" and as an
         * error outcome.
         */
        data class SystemUpdateUnavailable(override val isError: Boolean = false) : State(false)
        object CheckingForServerUpdates : State(false)
        object NoInternet : State(false)
    }

    /**
     * Only Error and FailedOrCancelled are errors; InsufficientBattery, Interrupted and Paused are
     * not.
     */
    sealed class TumbleState(val isError: Boolean) {
        object Started : TumbleState(isError = false)
        data class Progress(val percentage: Int) : TumbleState(isError = false)
        object Paused : TumbleState(isError = false)
        object Interrupted : TumbleState(isError = false)
        object Idle : TumbleState(isError = false)
        object Error : TumbleState(isError = true)
        object FailedOrCancelled : TumbleState(isError = true)
        object InsufficientBattery : TumbleState(isError = false)
    }

    sealed class FumbleState(val isError: Boolean) {
        object ReadyToStart : FumbleState(false)
        object Started : FumbleState(false)
        /**
         * Every FumbleState that carries a failure reason is an error.
         */
        data class Failed(val reason: FumbleFailureReason) : FumbleState(isError = true)
    }

    sealed class FumbleFailureReason {
        object Error : FumbleFailureReason()
        object ValidationFailed : FumbleFailureReason()
        data class CouldNotStart(val failure: FumbleController.FumbleStartFailure) : FumbleFailureReason()
    }

    sealed class ActivateState(val isError: Boolean) {
        object Activating : ActivateState(isError = false)
        data class Activated(
            val setVersionOnly: Boolean = false,
            val forceUpdate: Boolean = false,
            val fumbleBypassed: Boolean = false,
        ) : ActivateState(isError = false)
        object Failed : ActivateState(isError = true)
    }

    /**
     * Its CancellationException type lets disconnect-driven cancellation end the job normally
     * through coroutine cancellation.
     */
    class UpdateControllerDisconnectedException : CancellationException()

    /**
     * This wrapping class is created by this controller
     * in order to pass folded installation results to the activate helper class.
     * @param installedCase if true, case was installed
     * @param installedRadio if true, radio was installed
     * @param installedBud if true, bud was installed
     */
    data class InstallResult(
        val installedCase: Boolean,
        val installedRadio: Boolean,
        val installedBud: Boolean,
    ) {
        companion object {
            /**
             * Both case and radio are false unless the tumble is Installed; a null, Bypassed or
             * Failed tumble gives false for both.
             */
            fun fromResults(tumble: TumbleInstallResult?, fumble: FumbleInstallResult): InstallResult {
                val installedCase = (tumble as? TumbleInstallResult.Installed)
                    ?.tumbleableFirmwares
                    ?.find { it.firmwareFile == FirmwareFile.Case } != null
                val installedRadio = (tumble as? TumbleInstallResult.Installed)
                    ?.tumbleableFirmwares
                    ?.find { it.firmwareFile == FirmwareFile.Radio } != null
                // Bud is installed only for FumbleInstallResult.Installed; Bypassed and Failed
                // both give false.
                val installedBud = (fumble == FumbleInstallResult.Installed)

                return InstallResult(installedCase, installedRadio, installedBud)
            }
        }

        /**
         * Pass this along to the activate(...) method for managing disconnects/activates.
         * @param systemVersion should be the compatible server version.
         */
        fun toActivateInfo(systemVersion: FirmwareVersion): ActivateInfo.Group {
            // Each install flag maps to the matching activate flag, so only components installed
            // in this run are activated.
            return ActivateInfo.Group(
                systemVersion = systemVersion,
                activateBud = installedBud,
                activateCase = installedCase,
                activateRadio = installedRadio
            )
        }
    }

    /**
     * Bypassed counts as successful, so doUpdates goes on to the fumble step without a tumble.
     */
    sealed class TumbleInstallResult(val isSuccessful: Boolean) {
        object Bypassed : TumbleInstallResult(isSuccessful = true)
        object Failed : TumbleInstallResult(isSuccessful = false)
        data class Installed(val tumbleableFirmwares: List<FirmwareTumbleInfo>) : TumbleInstallResult(isSuccessful = true)
    }

    /**
     * Unlike TumbleInstallResult, it has no success flag; doUpdates checks each subtype
     * explicitly.
     */
    sealed class FumbleInstallResult {
        object Bypassed : FumbleInstallResult()
        object Installed : FumbleInstallResult()
        data class Failed(val reason: FumbleFailureReason) : FumbleInstallResult()
    }
}
