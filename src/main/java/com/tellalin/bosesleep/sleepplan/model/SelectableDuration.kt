/*
 * Pairs a sleep-plan duration with a default flag and holds the fixed duration choices for each
 * phase, from which a phase's default is looked up.
 */
package com.tellalin.bosesleep.sleepplan.model

import com.tellalin.bosesleep.sleepplan.repository.models.SleepPlanDuration
import com.tellalin.bosesleep.sleepplan.repository.models.SleepPlanPhase

data class SelectableDuration(val duration: SleepPlanDuration, val default: Boolean = false) {

    companion object {
        /**
         * Relax offers 5, 10 or 15 minutes and defaults to 5; sleep defaults to all night.
         */
        val defaultDurations = mapOf(
            SleepPlanPhase.RELAX to listOf(
                SelectableDuration(SleepPlanDuration.MinuteDuration(5), true),
                SelectableDuration(SleepPlanDuration.MinuteDuration(10)),
                SelectableDuration(SleepPlanDuration.MinuteDuration(15)),
            ),
            SleepPlanPhase.SLEEP to listOf(
                SelectableDuration(SleepPlanDuration.AllNight, true),
                SelectableDuration(SleepPlanDuration.MinuteDuration(120)),
                SelectableDuration(SleepPlanDuration.MinuteDuration(60)),
            )
        )

        /**
         * Returns null when the phase has no list or no flagged entry; if several are flagged, the
         * first one wins.
         */
        fun getDefaultDuration(sleepPlanPhase: SleepPlanPhase): SleepPlanDuration? = defaultDurations[sleepPlanPhase]?.firstOrNull { it.default }?.duration
    }
}
