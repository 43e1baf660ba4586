/*
 * Forwards each sleep plan to the downstream collector as the sound list for the flow's phase.
 */
package com.tellalin.bosesleep.sleepplan.ui.selectsound

import com.tellalin.bosesleep.sleepplan.repository.models.SleepPlan
import kotlinx.coroutines.flow.FlowCollector

class SleepPlanDataFlowCollector(
    private val downstream: FlowCollector<List<SoundListEntry>>,
    private val flow: SleepPlanDataFlow
) : FlowCollector<SleepPlan> {
    /**
     * When the phase lookup yields null, createModel marks the "No sound" entry.
     */
    override suspend fun emit(value: SleepPlan) =
        downstream.emit(
            flow.viewModel.createModel(value.sleepPlanData[flow.sleepPlanPhase])
        )
}
