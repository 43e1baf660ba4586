/*
 * Models the rows of the sleep plan editing screen as a closed set of cases, each tagged with
 * SleepPlanSectionsMarker so they can share one list with the main screen's section types.
 */
package com.tellalin.bosesleep.sleepplan.ui.edit

import androidx.annotation.StringRes
import com.tellalin.bosesleep.common.base.util.TextResource
import com.tellalin.bosesleep.sleepplan.repository.models.SleepPlanPhase
import com.tellalin.bosesleep.sleepplan.ui.main.SleepPlanSectionsMarker

sealed class EditSleepPlanSections : SleepPlanSectionsMarker {
    /**
     * This row is used for a phase that has a sound assigned.
     */
    data class EnabledPhase(
        val phaseInfo: SleepPlanPhase,
        val imageUrl: String,
        val name: String,
        val duration: TextResource
    ) : EditSleepPlanSections()

    /**
     * This row is used when the plan has no sound for the phase.
     */
    data class DisabledPhase(val phaseInfo: SleepPlanPhase) : EditSleepPlanSections()
    /**
     * Both fields hold string resource ids, not text.
     */
    data class ActionButtons(
        @StringRes val cancelButtonText: Int,
        @StringRes val saveButtonText: Int
    ) : EditSleepPlanSections()
}
