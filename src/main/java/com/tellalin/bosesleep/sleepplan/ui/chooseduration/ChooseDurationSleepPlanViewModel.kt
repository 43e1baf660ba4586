/*
 * Serves the duration list for one sleep plan phase and records the user's pick. The list is
 * derived from the repository's edited plan state, so it rebuilds whenever that state changes. A
 * selection first updates the repository and then emits a one-shot event telling the screen to
 * move on.
 */
package com.tellalin.bosesleep.sleepplan.ui.chooseduration

import androidx.lifecycle.ViewModel
import com.tellalin.bosesleep.sleepplan.model.SelectableDuration
import com.tellalin.bosesleep.sleepplan.repository.SleepPlanRepository
import com.tellalin.bosesleep.sleepplan.repository.models.SleepPlan
import com.tellalin.bosesleep.sleepplan.repository.models.SleepPlanDuration
import com.tellalin.bosesleep.sleepplan.repository.models.SleepPlanPhase
import com.tellalin.bosesleep.sleepplan.repository.models.SleepPlanSound
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

@dagger.hilt.android.lifecycle.HiltViewModel
class ChooseDurationSleepPlanViewModel @Inject constructor(
    private val sleepPlanRepository: SleepPlanRepository
) : ViewModel() {

    /**
     * With no replay or buffer, emit suspends until every current collector receives the event,
     * and an event emitted while nothing collects is dropped.
     */
    private val mutableGoToSleepPhaseScreen = MutableSharedFlow<Unit>()
    val goToSleepPhaseScreen: SharedFlow<Unit> = mutableGoToSleepPhaseScreen

    /**
     * The mapped flow is cold: each collector gets its own mapping, and every new edited plan
     * yields a freshly built list.
     */
    fun sleepPlanData(sleepPlanPhase: SleepPlanPhase): Flow<List<DurationListEntry>> =
        sleepPlanRepository.editedSleepPlanState.map { editedSleepPlan ->
            createModel(sleepPlanPhase, editedSleepPlan)
        }

    /**
     * The repository call finishes before the event is emitted, so the next screen sees the new
     * duration.
     */
    suspend fun selectDuration(sleepPlanPhase: SleepPlanPhase, duration: SleepPlanDuration) {
        sleepPlanRepository.selectDuration(sleepPlanPhase, duration)
        mutableGoToSleepPhaseScreen.emit(Unit)
    }

    internal fun createModel(
        sleepPlanPhase: SleepPlanPhase,
        editedSleepPlan: SleepPlan
    ): List<DurationListEntry> {
        // A nullable cast: a missing phase entry gives null, but an entry of another type throws
        // ClassCastException.
        val sleepPlanDataPerPhase = editedSleepPlan.sleepPlanData[sleepPlanPhase] as SleepPlanSound?
        // Falls back to the phase's default duration when none has been chosen yet
        val selectedDuration =
            sleepPlanDataPerPhase?.duration ?: SelectableDuration.getDefaultDuration(sleepPlanPhase)
        // Example: if a phase offers durations A, B and C and the plan holds B, the result is A
        // unselected, B selected, C unselected; a phase with no list of options throws
        // IllegalStateException.
        return SelectableDuration.defaultDurations[sleepPlanPhase]?.map {
            DurationListEntry(
                it.duration,
                it.duration.asTextResource(),
                it.duration == selectedDuration
            )
        }
            ?: throw IllegalStateException("Incorrect sleep plan phase: $sleepPlanPhase")
    }

}
