package com.tellalin.corporation.bosesleep.fumble.controller

import com.tellalin.corporation.bosesleep.ble.fumble.Fumble
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import timber.log.Timber

private const val TAG = "FUMBLE@CON"

internal fun FumbleController.startFumble(
    scope: CoroutineScope,
    address: String,
    bleManager: HypnoBleManager,
    fumble: Fumble
) {
    // Both listeners are launched, not awaited, so startFumble never suspends; they live in scope
    // until it is cancelled.
    scope.launch {
        listenToProgress(
            address = address
        )
    }
    scope.launch {
        listenToHeartbeat(
            address = address,
            scope = this
        )
    }

    Timber
        .tag(TAG)
        .d("Start fumble for address = $address - id = ${bleManager.id}")

    fumble.run()
}
