/*
 * Adapts a stream of sleep plans into a stream of sound lists for one phase, using the view
 * model's createModel to build the list for each plan.
 */
package com.tellalin.bosesleep.sleepplan.ui.selectsound

import com.tellalin.bosesleep.sleepplan.repository.models.SleepPlan
import com.tellalin.bosesleep.sleepplan.repository.models.SleepPlanPhase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
class SleepPlanDataFlow(
    val upstream: Flow<SleepPlan>,
    val viewModel: SelectSoundSleepPlanViewModel,
    val sleepPlanPhase: SleepPlanPhase
) : Flow<List<SoundListEntry>> {
    /**
     * Nothing runs until collection starts, and each call collects the upstream once.
     */
    override suspend fun collect(collector: FlowCollector<List<SoundListEntry>>) =
        upstream.collect(SleepPlanDataFlowCollector(collector, this))
}
