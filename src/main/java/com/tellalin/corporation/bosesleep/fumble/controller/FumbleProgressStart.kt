/*
 * Only logs, at debug level, that progress listening for one address has begun; unlike
 * FumbleHeartbeatStart, it starts no controller timeout.
 */
package com.tellalin.corporation.bosesleep.fumble.controller

import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

private class FumbleProgressStart(private val address: String) : suspend (FlowCollector<Pair<String, Float>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Pair<String, Float>>) {
        Timber.tag("FUMBLE@CON").d("start listening to fumble progress for address = $address")
    }
}
