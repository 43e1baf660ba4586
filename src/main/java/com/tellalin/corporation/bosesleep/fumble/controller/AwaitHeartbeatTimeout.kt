package com.tellalin.corporation.bosesleep.fumble.controller

import java.util.concurrent.CancellationException

import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay

import timber.log.Timber

private const val TAG = "FUMBLE@CON"

private const val TIMEOUT_MS = 30000L

internal suspend fun FumbleController.awaitHeartbeatTimeout(
    address: String
) {
    try {
        // Getting past this delay means no cancellation came within 30 s; cancelling this job
        // earlier skips the timeout log and error.
        delay(TIMEOUT_MS)

        Timber.tag(TAG)
            .w("Failed to receive a heartbeat / notification event from address = $address within $TIMEOUT_MS MS")

        logFumbleEndedError(
            FumbleController.FumbleProcessError.Timeout
        )

        // With no fumble scope, the timeout error is still logged but nothing is cancelled.
        val fumbleScope = fumbleScope ?: return
        fumbleScope.cancel()

    } catch (e: FumbleController.ExpectedCancellationException) {
        // no-op
    } catch (e: CancellationException) {
        Timber.tag(TAG)
            .w(e, "timeout job cancelled - address = $address")
    }
}
