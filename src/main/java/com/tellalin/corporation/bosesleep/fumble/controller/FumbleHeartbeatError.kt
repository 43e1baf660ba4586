/*
 * Logs a failure while listening to heartbeats for one address as a warning, with the throwable
 * attached; its parameters match a Flow.catch handler.
 */
package com.tellalin.corporation.bosesleep.fumble.controller

import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

private class FumbleHeartbeatError(private val address: String) : suspend (FlowCollector<String>, Throwable) -> Unit {

    /**
     * Nothing is emitted to collector and the error is not rethrown, so it stops here.
     */
    override suspend fun invoke(collector: FlowCollector<String>, e: Throwable) {
        Timber.tag("FUMBLE@CON").w(e, "error listening to heartbeat for address = $address")
    }
}
