/*
 * Logs a failure while listening to progress pairs for one address as a warning, with the
 * throwable attached, and emits nothing in its place.
 */
package com.tellalin.corporation.bosesleep.fumble.controller

import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

private class FumbleProgressError(private val address: String) : suspend (FlowCollector<Pair<String, Float>>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Pair<String, Float>>, e: Throwable) {
        Timber.tag("FUMBLE@CON").w(e, "error listening to progress for address = $address")
    }
}
