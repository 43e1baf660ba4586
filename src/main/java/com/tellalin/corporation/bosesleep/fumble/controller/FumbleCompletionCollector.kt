package com.tellalin.corporation.bosesleep.fumble.controller

import com.tellalin.corporation.bosesleep.ble.fumble.Fumble
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager
import com.tellalin.corporation.bosesleep.fumble.repository.FumbleRepository.Completion

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector

import timber.log.Timber

private const val TAG = "FUMBLE@CON"

/**
 * Handles a completion: maps it to an error, stops the fumble, then cancels scope.
 */
class FumbleCompletionCollector(
    private val bleManager: HypnoBleManager,
    private val maybeError: Ref.ObjectRef<Throwable?>,
    private val fumble: Fumble,
    private val address: String,
    private val scope: CoroutineScope,
    private val controller: FumbleController
) : FlowCollector<Completion> {

    override suspend fun emit(value: Completion) {
        Timber.tag(TAG).d("received fumble completion signal for address = ${value.address} - id = ${bleManager.id} - $value")

        // Finished clears any recorded error and yields null, so only error completions cancel
        // fumbleScope.
        when (value) {
            is Completion.Finished -> {
                maybeError.element = null
                null
            }
            is Completion.NotificationError -> FumbleController.FumbleProcessError.General
            is Completion.BleError -> FumbleController.FumbleProcessError.BluetoothEvent
        }?.let {
            // Any error ends the whole fumble process
            controller.fumbleScope?.cancel()
        }

        // Runs for every completion, whether it succeeded or failed.
        fumble.stop()

        Timber.tag(TAG).d("Stopped fumble for address = $address - id = ${bleManager.id}")

        // Ends the watching jobs without reporting it as a timeout cancellation
        scope.cancel(FumbleController.ExpectedCancellationException())
    }
}
