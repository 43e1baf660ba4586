/*
 * Narrows a flow of address-and-progress pairs to those whose first element equals the given
 * address, passing each kept pair on whole, Float included, in upstream order.
 */
package com.tellalin.corporation.bosesleep.fumble.controller

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

private class ProgressAddressFilter(private val upstream: Flow<Pair<String, Float>>, private val address: String) :
    Flow<Pair<String, Float>> {

    @OptIn(InternalCoroutinesApi::class)
    override suspend fun collect(collector: FlowCollector<Pair<String, Float>>) = upstream.collect {
        // With address "A1", the pair ("A1", 0.5f) is emitted and ("B2", 0.9f) is dropped.
        if (it.first == address) {
            collector.emit(it)
        }
    }
}
