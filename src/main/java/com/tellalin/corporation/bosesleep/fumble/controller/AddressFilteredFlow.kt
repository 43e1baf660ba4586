package com.tellalin.corporation.bosesleep.fumble.controller

import com.tellalin.corporation.bosesleep.fumble.repository.FumbleRepository.Completion

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AddressFilteredFlow(
    private val flow: Flow<Completion>,
    val address: String
) : Flow<Completion> {

    /**
     * Each collect collects the upstream flow again, filtered to this address; nothing is buffered
     * here.
     */
    @OptIn(InternalCoroutinesApi::class)
    override suspend fun collect(collector: FlowCollector<Completion>) {
        this.flow.collect(AddressFilteredCollector(collector, filter = this))
    }
}
