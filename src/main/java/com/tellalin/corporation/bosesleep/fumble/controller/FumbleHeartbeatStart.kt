/*
 * Runs when heartbeat listening begins for one address: it logs the start and calls the same
 * startOrRestartTimeout that FumbleHeartbeatCollector calls on every heartbeat.
 */
package com.tellalin.corporation.bosesleep.fumble.controller

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

private class FumbleHeartbeatStart(
    private val address: String,
    private val controller: FumbleController,
    private val scope: CoroutineScope
) : suspend (FlowCollector<String>) -> Unit {

    /**
     * The collector is not used, so nothing is emitted ahead of the upstream values.
     */
    override suspend fun invoke(collector: FlowCollector<String>) {
        Timber.tag("FUMBLE@CON").d("start listening to fumble heartbeat for address = $address")
        controller.apply {
            startOrRestartTimeout(
                address,
                scope
            )
        }
    }
}
