/*
 * Drives the firmware-update screen. start() launches two coroutines in viewModelScope: one
 * collects update-controller states and one collects fumble progress into downloadProgress. Each
 * state goes to a handler for its phase. A handler either signals that the fumble may begin, posts
 * a dialog config through dialogToShow, or, on activation, emits lastUpdateWasForced and a
 * downloadFinished event. Failures, low battery during tumble, activation and onCleared all end in
 * stop(), which cancels both collectors and any running fumble.
 */
package com.tellalin.corporation.bosesleep.screens.fumble

import android.app.Activity
import android.app.Application
import android.content.Intent

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.tellalin.bosesleep.common.extensions.emit
import com.tellalin.bosesleep.common.util.LiveEvent
import com.tellalin.corporation.bosesleep.HardwareResource
import com.tellalin.corporation.bosesleep.ble.manager.BleManagerPair
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager
import com.tellalin.corporation.bosesleep.fumble.controller.FumbleController.FumbleStartFailure
import com.tellalin.corporation.bosesleep.fumble.controller.FumbleControllerModel
import com.tellalin.corporation.bosesleep.productupdate.controller.MutableUpdateControllerClientModel
import com.tellalin.corporation.bosesleep.productupdate.controller.UpdateController
import com.tellalin.corporation.bosesleep.productupdate.controller.UpdateController.ActivateState
import com.tellalin.corporation.bosesleep.productupdate.controller.UpdateController.FumbleFailureReason
import com.tellalin.corporation.bosesleep.productupdate.controller.UpdateController.FumbleState
import com.tellalin.corporation.bosesleep.productupdate.controller.UpdateController.State
import com.tellalin.corporation.bosesleep.productupdate.controller.UpdateController.TumbleState
import com.tellalin.corporation.bosesleep.productupdate.controller.UpdateControllerModel
import com.tellalin.corporation.bosesleep.screens.dialog.DialogConfig
import com.tellalin.corporation.bosesleep.screens.dialog.HypnoDialogActivity
import com.tellalin.corporation.bosesleep.util.LeftRightPair
import com.tellalin.corporation.bosesleep.util.resourceForProduct

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.reactive.asFlow

import timber.log.Timber

/** Watches the update state and progress while firmware is updating; start() and stop()
 *  are called directly rather than being tied to the activity lifecycle.
 */
class FirmwareUpdatingViewModel
@Inject constructor(
    application: Application,
    private val bleManagers: LeftRightPair<HypnoBleManager>,
    private val updateControllerModel: UpdateControllerModel,
    private val fumbleControllerModel: FumbleControllerModel,
    internal val firmwareUpdatingUiModel: FirmwareUpdatingUiModel,
    private val updateControllerClientModel: MutableUpdateControllerClientModel,
    private val updateController: UpdateController
) :
    AndroidViewModel(application),
    UpdateSuccessCoordinator by UpdateSuccessCoordinatorImpl() {

    companion object {
        /**
         * Used only in handleActivated, and only when activation reports the fumble was bypassed;
         * completion is then held back by five seconds.
         */
        private const val BYPASS_DELAY_MS = 5000L
    }

    // Set by start() and cancelled by stop(); while null, as before start(), the safe-call in
    // stop() skips it.
    private var watchStateJob: Job? = null
    private var watchProgressJob: Job? = null

    // The image is picked once at construction from the left manager's product alone and never
    // updated.
    val headphoneImageRes: LiveData<Int> = MutableLiveData<Int>(
        resourceForProduct(
            HardwareResource.CONNECTING_ENABLED,
            bleManagers.left.product
        )
    )

    // Starts at 0. It is reset to 0 when progress collection starts or errors, and set to 100 when
    // that collection completes or is cancelled.
    private val _downloadProgress = MutableLiveData<Float>(0f)
    val downloadProgress: LiveData<Float> = _downloadProgress

    // Emitted only from handleActivated, after the forced-update flag has been emitted.
    internal val _downloadFinished = MutableLiveData<LiveEvent<Unit>>()
    val downloadFinished: LiveData<LiveEvent<Unit>> = _downloadFinished

    fun start() {
        Timber.d("Start")
        // Separate jobs let stop() cancel each collector; both live in viewModelScope, so they
        // also end when the view model is cleared.
        watchStateJob = viewModelScope.launch {
            watchUpdateState()
        }
        watchProgressJob = viewModelScope.launch {
            watchProgressState()
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results without a "failureConfig" extra are ignored whatever their result code;
        // requestCode is not consulted.
        val config: DialogConfig? = data?.getParcelableExtra("failureConfig")
        config?.let {
            when (resultCode) {
                Activity.RESULT_OK -> onDialogOkClicked(config)
                HypnoDialogActivity.DIALOG_CANCEL -> onDialogNegativeClicked(config)
                else -> Timber.e("Unknown result from failure screen: %d", resultCode)
            }
        }
    }

    // catch sits before distinctUntilChanged, so an upstream error is logged and ends collection
    // without rethrowing; equal consecutive states are handled once.
    private suspend fun watchUpdateState() {
        updateControllerModel
            .updateState
            .asFlow()
            .onStart { Timber.d("Start watching update state") }
            .onCompletion { Timber.d("Finished watching update state") }
            .catch { error -> Timber.w(error, "Error watching update state") }
            .distinctUntilChanged()
            .collect { state ->
                Timber.d("Update state: $state")

                // For example, State.Tumble carrying TumbleState.Error goes to handleTumbleState,
                // which shows the failure dialog and stops both watchers.
                when (state) {
                    is State.SystemUpdateUnavailable -> handleSystemUpdateUnavailable(state)
                    is State.Tumble -> handleTumbleState(state.tumbleState)
                    is State.Fumble -> handleFumbleState(state.fumbleState)
                    is State.Activate -> handleActivateState(state.activateState)
                    else -> Timber.w("Unhandled UpdateController.State - $state")
                }
            }
    }

    // onBackpressureLatest keeps only the newest progress value when the collector lags, so
    // intermediate percentages may be skipped.
    private suspend fun watchProgressState() {
        fumbleControllerModel
            .updateProgress
            .onBackpressureLatest()
            .asFlow()
            .onStart { _downloadProgress.postValue(0f) }
            .onCompletion { _downloadProgress.postValue(100f) }
            .catch { error ->
                Timber.w(error, "Error watching progress state")
                // onCompletion sits upstream of catch, so on an error it first posts 100 and this
                // then posts 0; the final shown value is 0.
                _downloadProgress.postValue(0f)
            }
            .distinctUntilChanged()
            .collect { value ->
                Timber.v("Update progress: $value")
                _downloadProgress.postValue(value)
            }
    }

    private fun handleSystemUpdateUnavailable(state: State.SystemUpdateUnavailable) {
        // An unavailable update that is not an error needs no dialog.
        if (!state.isError) {
            return
        }

        showFailureDialog()
    }

    private fun handleTumbleState(tumbleState: TumbleState) {
        Timber.d("Handle tumble state - $tumbleState")

        when (tumbleState) {
            // showFailureDialog already calls stop(); the low-battery branch calls stop() itself
            // because showLowBatteryDialog does not.
            TumbleState.Error,
            TumbleState.FailedOrCancelled -> showFailureDialog()
            TumbleState.InsufficientBattery -> {
                showLowBatteryDialog()
                stop()
            }
            else -> Timber.w("Unhandled TumbleState - $tumbleState")
        }
    }

    private fun handleFumbleState(fumbleState: FumbleState) {
        Timber.d("Handle fumble state - $fumbleState")

        when (fumbleState) {
            // ReadyToStart is the only point where this view model triggers the fumble; other
            // non-failed states are just logged.
            FumbleState.ReadyToStart -> updateControllerClientModel.startFumbleSignal.offer(Unit)
            is FumbleState.Failed -> {
                Timber.d("fumble failure reason - ${fumbleState.reason}")
                // AlreadyRunning is ignored so the existing fumble continues. BatteryBelowMin
                // shows the charge dialog but leaves the watchers running. Every other reason
                // shows the failure dialog and stops.
                when (val reason = fumbleState.reason) {
                    is FumbleFailureReason.CouldNotStart -> when (reason.failure) {
                        is FumbleStartFailure.AlreadyRunning -> {}
                        is FumbleStartFailure.BatteryBelowMin -> showLowBatteryDialog()
                        else -> showFailureDialog()
                    }
                    else -> showFailureDialog()
                }
            }
            else -> Timber.d("unhandled fumble state, this is ok - $fumbleState")
        }
    }

    // Only Activated and Failed act; any other activate state is silently ignored.
    private fun handleActivateState(activateState: ActivateState) {
        Timber.d("Handle activate state - $activateState")
        when (activateState) {
            is ActivateState.Activated -> handleActivated(activateState)
            ActivateState.Failed -> showFailureDialog()
            else -> { }
        }
    }

    private fun handleActivated(activateState: ActivateState.Activated) {
        // A separate coroutine keeps the bypass delay from suspending the state collector. stop()
        // at the end cancels the watchers, not this coroutine.
        viewModelScope.launch {
            Timber.d("Handling activated state - $activateState")
            if (activateState.fumbleBypassed) {
                Timber.d("Fumble bypassed, so waiting $BYPASS_DELAY_MS ms")
                delay(BYPASS_DELAY_MS)
            }

            Timber.d("Will signal last update forced = ${activateState.forceUpdate}")
            // Emitting the forced flag first means it is already set when the downloadFinished
            // event fires.
            firmwareUpdatingUiModel.lastUpdateWasForced.emit(activateState.forceUpdate)
            _downloadFinished.emit(Unit)

            stop()
        }
    }

    // Repeated calls only re-cancel already cancelled jobs; the fumble is cancelled only while
    // updateController reports isFumbling.
    internal fun stop() {
        Timber.d("stop")
        watchStateJob?.cancel()
        watchProgressJob?.cancel()
        // if fumble is currently running, stop it
        if (updateController.isFumbling) {
            updateController.cancel()
        }
    }

    // viewModelScope cancels the jobs anyway, but stop() is needed so a fumble still in progress
    // is cancelled when the screen's view model goes away.
    override fun onCleared() {
        Timber.d("onCleared")
        super.onCleared()
        stop()
    }

    // Unlike showFailureDialog, this does not call stop(); callers that must halt do it
    // themselves.
    private fun showLowBatteryDialog() {
        dialogToShow.emit(DialogConfig.FumbleChargeSleepbuds)
    }
    private fun showFailureDialog() {
        Timber.d("show failure dialog")
        dialogToShow.emit(DialogConfig.FumbleFail)
        stop()
    }

    fun continueUpdate() {
        // If the BLE pair reports drowsy, the drowsy success dialog replaces the step-2 dialog.
        if (BleManagerPair.isDrowsy(bleManagers)) {
            dialogToShow.emit(DialogConfig.DrowsyUpdateSuccess)
        } else {
            dialogToShow.emit(DialogConfig.FirmwareUpdateStep2)
        }
    }
}
