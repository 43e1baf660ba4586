/*
 * The two plan phases, each holding a string resource ID for its label.
 */
package com.tellalin.bosesleep.sleepplan.repository.models

import com.tellalin.bosesleep.sleepplan.R

enum class SleepPlanPhase(
    val phaseName: Int
) {
    RELAX(R.string.relax),
    SLEEP(R.string.sleep)
}
