/*
 * Passes on from the upstream string flow only the values equal to the given address, keeping
 * upstream order; with address "A1", upstream "A1", "B2", "A1" yields "A1", "A1".
 */
package com.tellalin.corporation.bosesleep.fumble.controller

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

private class HeartbeatAddressFilter(private val upstream: Flow<String>, private val address: String) :
    Flow<String> {

    @OptIn(InternalCoroutinesApi::class)
    override suspend fun collect(collector: FlowCollector<String>) = upstream.collect {
        // This is an exact String comparison, so any difference in case or formatting drops the
        // value.
        if (it == address) {
            collector.emit(it)
        }
    }
}
