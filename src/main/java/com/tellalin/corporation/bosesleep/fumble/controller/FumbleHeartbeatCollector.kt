/*
 * Treats each string it receives as a heartbeat for one address: it logs it and asks the
 * FumbleController to start or restart that address's timeout in the given scope.
 */
package com.tellalin.corporation.bosesleep.fumble.controller

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

private class FumbleHeartbeatCollector(
    private val address: String,
    private val controller: FumbleController,
    private val scope: CoroutineScope
) : FlowCollector<String> {

    /**
     * The emitted value is never read, so any emission at all resets the timer.
     */
    override suspend fun emit(value: String) {
        Timber.tag("FUMBLE@CON").v("received a fumble heartbeat from address = $address - restarting timeout timer for 30000 MS")
        controller.apply {
            startOrRestartTimeout(
                address,
                scope
            )
        }
    }
}
