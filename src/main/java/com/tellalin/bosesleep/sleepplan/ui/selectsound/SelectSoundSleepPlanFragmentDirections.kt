/*
 * Builds the navigation actions that leave the sound-selection screen. One goes to the phase
 * editor and carries the chosen SleepPlanPhase in its arguments. The other goes to the main plan
 * editor and carries no arguments. Callers get only the NavDirections interface from the companion
 * factories, because the argument-carrying class is private and the outer class cannot be
 * instantiated.
 */
package com.tellalin.bosesleep.sleepplan.ui.selectsound

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.tellalin.bosesleep.sleepplan.R
import com.tellalin.bosesleep.sleepplan.repository.models.SleepPlanPhase
import java.io.Serializable

class SelectSoundSleepPlanFragmentDirections private constructor() {
    /**
     * As a data class, two actions built with equal phases compare equal.
     */
    private data class ActionSelectSoundSleepPlanFragmentToEditSleepPlanPhaseFragment(
        val sleepPlanPhase: SleepPlanPhase
    ) : NavDirections {
        override fun getActionId(): Int =
            R.id.action_selectSoundSleepPlanFragment_to_editSleepPlanPhaseFragment

        /**
         * Writes the phase under "sleepPlanPhase", the same key SelectSoundSleepPlanFragmentArgs
         * reads, using Parcelable when available and Serializable otherwise.
         */
        override fun getArguments(): Bundle {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(SleepPlanPhase::class.java)) {
                    result.putParcelable(
                        "sleepPlanPhase",
                        this.sleepPlanPhase as Parcelable
                    )
                } else if (Serializable::class.java.isAssignableFrom(SleepPlanPhase::class.java)) {
                    result.putSerializable(
                        "sleepPlanPhase",
                        this.sleepPlanPhase as Serializable
                    )
                } else {
                    throw UnsupportedOperationException(SleepPlanPhase::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun actionSelectSoundSleepPlanFragmentToEditSleepPlanPhaseFragment(
            sleepPlanPhase: SleepPlanPhase
        ): NavDirections =
            ActionSelectSoundSleepPlanFragmentToEditSleepPlanPhaseFragment(sleepPlanPhase)

        /**
         * ActionOnlyNavDirections supplies only the action id, so the destination receives no
         * arguments from this action.
         */
        fun actionSelectSoundSleepPlanFragmentToEditSleepPlanFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_selectSoundSleepPlanFragment_to_editSleepPlanFragment)
    }
}
