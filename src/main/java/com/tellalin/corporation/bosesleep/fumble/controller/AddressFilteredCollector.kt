package com.tellalin.corporation.bosesleep.fumble.controller

import com.tellalin.corporation.bosesleep.fumble.repository.FumbleRepository.Completion

import kotlinx.coroutines.flow.FlowCollector

class AddressFilteredCollector(
    private val collector: FlowCollector<Completion>,
    private val filter: AddressFilteredFlow,
) : FlowCollector<Completion> {
    /**
     * Completions for other addresses are dropped silently; only exact string matches reach the
     * wrapped collector.
     */
    override suspend fun emit(value: Completion) = when (value.address) {
        this.filter.address -> this.collector.emit(value)
        else -> Unit
    }
}
