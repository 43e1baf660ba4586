/*
 * How long a plan sound plays, either a whole number of minutes or all night, and how that value
 * turns into display text.
 */
package com.tellalin.bosesleep.sleepplan.repository.models

import com.tellalin.bosesleep.common.base.util.TextResource
import com.tellalin.bosesleep.sleepplan.R
import java.io.Serializable

sealed class SleepPlanDuration : Serializable {

    data class MinuteDuration(val durationMinutes: Int) : SleepPlanDuration()

    object AllNight : SleepPlanDuration()

    fun asTextResource(): TextResource {
        /**
         * The when needs no else branch because the sealed class has only these two subclasses.
         */
        return when (this) {
            is AllNight -> TextResource.fromStringId(R.string.all_night)
            is MinuteDuration -> TextResource.fromPluralParam(
                R.plurals.minutes, durationMinutes, durationMinutes
            )
        }
    }
}
