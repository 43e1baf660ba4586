/*
 * Turns each emitted edited sleep plan from the repository into an ordered list of screen rows,
 * and passes save requests back to the repository. Each emission rebuilds the whole list from
 * scratch, so nothing is cached between plans. Saving sends no data from here, so whatever state
 * the repository holds as edited is what gets saved.
 */
package com.tellalin.bosesleep.sleepplan.ui.edit

import androidx.lifecycle.ViewModel
import com.tellalin.bosesleep.common.base.util.orEmpty
import com.tellalin.bosesleep.sleepplan.R
import com.tellalin.bosesleep.sleepplan.repository.SleepPlanRepository
import com.tellalin.bosesleep.sleepplan.repository.models.SleepPlan
import com.tellalin.bosesleep.sleepplan.repository.models.SleepPlanPhase
import com.tellalin.bosesleep.sleepplan.repository.models.SleepPlanSound
import com.tellalin.bosesleep.sleepplan.ui.main.SleepPlanSections
import com.tellalin.bosesleep.sleepplan.ui.main.SleepPlanSectionsMarker
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@dagger.hilt.android.lifecycle.HiltViewModel
class EditSleepPlanViewModel @Inject constructor(
    private val sleepPlanRepository: SleepPlanRepository
) : ViewModel() {

    /**
     * The mapping is lazy, so createViewData runs once per emitted plan for each collector.
     */
    val sleepPlanData: Flow<List<SleepPlanSectionsMarker>> = sleepPlanRepository.editedSleepPlanState
        .map { createViewData(it) }

    /**
     * The output always has six entries, in this order: action buttons, screen title, relax
     * heading, relax row, sleep heading, sleep row.
     */
    internal fun createViewData(sleepPlanData: SleepPlan): List<SleepPlanSectionsMarker> {
        val modelList = mutableListOf<SleepPlanSectionsMarker>()

        modelList.add(
            EditSleepPlanSections.ActionButtons(
                R.string.cancel,
                R.string.save
            )
        )
        modelList.add(SleepPlanSections.ScreenTitle(R.string.edit_plan))
        modelList.add(SleepPlanSections.SectionTitle(R.string.relax))
        handlePhase(sleepPlanData, SleepPlanPhase.RELAX, modelList)

        modelList.add(SleepPlanSections.SectionTitle(R.string.sleep))
        handlePhase(sleepPlanData, SleepPlanPhase.SLEEP, modelList)

        return modelList
    }

    /**
     * Nothing is passed, so this relies on the repository already holding the edits.
     */
    fun saveSleepPlan() {
        sleepPlanRepository.saveSleepPlan()
    }

    private fun handlePhase(
        sleepPlanSoundInfo: SleepPlan,
        sleepPlanPhase: SleepPlanPhase,
        modelList: MutableList<SleepPlanSectionsMarker>
    ) {
        // A missing map entry for the phase yields null, which selects the disabled row.
        val relaxSleepPlan = sleepPlanSoundInfo.sleepPlanData[sleepPlanPhase]
        if (relaxSleepPlan != null) {
            modelList.add(
                buildEnabledPhase(
                    relaxSleepPlan,
                    sleepPlanPhase
                )
            )
        } else {
            modelList.add(
                EditSleepPlanSections.DisabledPhase(
                    sleepPlanPhase
                )
            )
        }
    }

    /**
     * When duration is null, asTextResource is skipped and the null goes to orEmpty.
     */
    private fun buildEnabledPhase(
        sleepPlanSound: SleepPlanSound,
        sleepPlanPhase: SleepPlanPhase
    ): EditSleepPlanSections.EnabledPhase {
        return EditSleepPlanSections.EnabledPhase(
            sleepPlanPhase,
            sleepPlanSound.imageUrl.toString(),
            sleepPlanSound.title,
            sleepPlanSound.duration?.asTextResource().orEmpty()
        )
    }
}
