/*
 * Logs at debug level that progress listening for one address has stopped; the throwable, which is
 * null after normal completion in an onCompletion handler, is ignored.
 */
package com.tellalin.corporation.bosesleep.fumble.controller

import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

private class FumbleProgressStop(private val address: String) : suspend (FlowCollector<Pair<String, Float>>, Throwable?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Pair<String, Float>>, e: Throwable?) {
        Timber.tag("FUMBLE@CON").d("stopped listening to fumble progress for address = $address")
    }
}
