/*
 * Builds the navigation directions that carry a chosen sleep plan phase from the plan editing
 * screen to either the phase editing screen or the sound selection screen. Callers get a
 * NavDirections from one of the companion factory functions. The navigation component then reads
 * the action id and the argument bundle from it. The two direction classes differ only in their
 * action id, and both put the phase under the key "sleepPlanPhase".
 */
package com.tellalin.bosesleep.sleepplan.ui.edit

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.tellalin.bosesleep.sleepplan.R
import com.tellalin.bosesleep.sleepplan.repository.models.SleepPlanPhase
import java.io.Serializable

/**
 * The private constructor means this type is never instantiated, so callers only use its companion
 * functions.
 */
class EditSleepPlanFragmentDirections private constructor() {
    /**
     * Being a data class, two directions holding equal phases compare equal.
     */
    private data class ActionEditSleepPlanFragmentToEditSleepPlanPhaseFragment(val sleepPlanPhase: SleepPlanPhase) : NavDirections {
        override fun getActionId(): Int = R.id.action_editSleepPlanFragment_to_editSleepPlanPhaseFragment
        override fun getArguments(): Bundle {
                val result = Bundle()
                // The check runs against the declared class, so the cast in whichever branch is
                // taken cannot fail. Parcelable is tried first, so a type implementing both
                // interfaces is stored as a Parcelable.
                if (Parcelable::class.java.isAssignableFrom(SleepPlanPhase::class.java)) {
                    result.putParcelable("sleepPlanPhase", this.sleepPlanPhase as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SleepPlanPhase::class.java)) {
                    result.putSerializable("sleepPlanPhase", this.sleepPlanPhase as Serializable)
                } else {
                    // The failure surfaces only when the arguments are read during navigation, not
                    // when the direction is created.
                    throw UnsupportedOperationException(SleepPlanPhase::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * This is the same argument and bundle logic as above, but it targets the sound selection
     * action.
     */
    private data class ActionEditSleepPlanFragmentToSelectSoundSleepPlanFragment(val sleepPlanPhase: SleepPlanPhase) : NavDirections {
        override fun getActionId(): Int = R.id.action_editSleepPlanFragment_to_selectSoundSleepPlanFragment
        override fun getArguments(): Bundle {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(SleepPlanPhase::class.java)) {
                    result.putParcelable("sleepPlanPhase", this.sleepPlanPhase as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SleepPlanPhase::class.java)) {
                    result.putSerializable("sleepPlanPhase", this.sleepPlanPhase as Serializable)
                } else {
                    throw UnsupportedOperationException(SleepPlanPhase::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * The factories return the public NavDirections type, which keeps the private classes out of
     * callers' view.
     */
    companion object {
        fun actionEditSleepPlanFragmentToEditSleepPlanPhaseFragment(sleepPlanPhase: SleepPlanPhase):
                NavDirections = ActionEditSleepPlanFragmentToEditSleepPlanPhaseFragment(sleepPlanPhase)

        fun actionEditSleepPlanFragmentToSelectSoundSleepPlanFragment(sleepPlanPhase: SleepPlanPhase):
                NavDirections = ActionEditSleepPlanFragmentToSelectSoundSleepPlanFragment(sleepPlanPhase)
    }
}
