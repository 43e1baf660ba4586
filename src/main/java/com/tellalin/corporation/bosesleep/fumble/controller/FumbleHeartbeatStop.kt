/*
 * Logs at debug level that heartbeat listening for one address has stopped; its parameters match
 * an onCompletion handler, where e is null after normal completion.
 */
package com.tellalin.corporation.bosesleep.fumble.controller

import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

private class FumbleHeartbeatStop(private val address: String) : suspend (FlowCollector<String>, Throwable?) -> Unit {

    /**
     * e is not logged, so normal and failed endings produce the same message.
     */
    override suspend fun invoke(collector: FlowCollector<String>, e: Throwable?) {
        Timber.tag("FUMBLE@CON").d("stopped listening to fumble heartbeat for address = $address")
    }
}
