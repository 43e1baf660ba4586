package com.tellalin.bosesleep.sleepplan.repository

import com.tellalin.bosesleep.sleepplan.model.SelectableDuration
import com.tellalin.bosesleep.sleepplan.repository.models.SleepPlan
import com.tellalin.bosesleep.sleepplan.repository.models.SleepPlanDuration
import com.tellalin.bosesleep.sleepplan.repository.models.SleepPlanPhase
import com.tellalin.bosesleep.sleepplan.repository.models.SleepPlanSound
import com.tellalin.bosesleep.sleepplan.ui.selectsound.SoundListEntry

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@Singleton
class SleepPlanRepository @Inject constructor() {
    // State flow for the current sleep plan manipulated outside of editing
    private val sleepPlanState = MutableStateFlow<SleepPlan>(SleepPlan.EMPTY)
    val currentSleepPlanState: StateFlow<SleepPlan> = sleepPlanState

    // State flow for the mutated, edited sleep plan (set empty when edit ends)
    private val mutableEditedSleepPlanState = MutableStateFlow<SleepPlan>(SleepPlan.EMPTY)
    val editedSleepPlanState: StateFlow<SleepPlan> = mutableEditedSleepPlanState

    fun setCurrentSleepPlan(sleepPlan: SleepPlan) {
        sleepPlanState.value = sleepPlan
    }

    /**
     * Edits must start with startEdit first. Otherwise the edited plan is still EMPTY, and saving
     * overwrites the current plan with it.
     */
    fun saveSleepPlan() {
        sleepPlanState.value = editedSleepPlanState.value.copy()
    }

    // Start editing by setting the initial value of the edited sleep plan
    fun startEdit() {
        mutableEditedSleepPlanState.value = currentSleepPlanState.value.copy()
    }

    // On edit close, set edited state to empty object
    fun cleanEdit() {
        mutableEditedSleepPlanState.value = SleepPlan.EMPTY
    }

    fun selectSound(phase: SleepPlanPhase, sound: SleepPlanSound) {
        editWrapper { updatedMap -> updatedMap[phase] = sound }
    }

    /**
     * A new sound starts with its phase's default duration and no volume. Any sound already in
     * that phase is replaced.
     */
    fun addNewSound(phase: SleepPlanPhase, sound: SoundListEntry) = sound.productId?.let { selectedProductId ->
        editWrapper {
            it[phase] = SleepPlanSound(
                title = sound.soundName,
                imageUrl = sound.soundPictureUri,
                category = sound.soundCategory,
                productId = selectedProductId,
                duration = SelectableDuration.getDefaultDuration(phase),
                volume = null
            )
        }
    } ?: run { // a sound without productId removes the phase's sound
        removeSound(phase)
    }

    fun removeSound(phase: SleepPlanPhase) {
        editWrapper { it.remove(phase) }
    }

    // This affects only duration
    fun selectDuration(phase: SleepPlanPhase, duration: SleepPlanDuration) {
        editWrapper {
            // A phase with no sound is left without one. A duration alone never creates an entry.
            it[phase]?.let { sound ->
                it[phase] = sound.copy(duration = duration)
            }
        }
    }

    fun updateVolume(phase: SleepPlanPhase, volume: Float?) {
        editWrapper {
            it[phase]?.let { sound ->
                it[phase] = sound.copy(volume = volume)
            }
        }
    }

    // Generic helper function to copy all data from the edited sleep plan and apply an update to its phases
    private fun editWrapper(mapOperation: (MutableMap<SleepPlanPhase, SleepPlanSound>) -> Unit) {
        // This works on a copy of the phase map, so the plan already held in the flow is never
        // changed in place.
        val map = editedSleepPlanState.value.sleepPlanData.toMutableMap()
        mapOperation(map)
        // The name is carried over from the edited plan, so only the phases change.
        mutableEditedSleepPlanState.value = SleepPlan(editedSleepPlanState.value.name, map)
    }
}
