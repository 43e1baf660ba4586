/*
 * One row of the duration list: the duration, its display text, and whether it is the current
 * choice.
 */
package com.tellalin.bosesleep.sleepplan.ui.chooseduration

import com.tellalin.bosesleep.common.base.util.TextResource
import com.tellalin.bosesleep.sleepplan.repository.models.SleepPlanDuration

data class DurationListEntry(
    val duration: SleepPlanDuration,
    val text: TextResource,
    val selected: Boolean = false
)
