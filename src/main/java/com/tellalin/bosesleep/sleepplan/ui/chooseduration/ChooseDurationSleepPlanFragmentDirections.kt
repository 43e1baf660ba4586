/*
 * Builds the navigation action from the choose-duration screen to the edit-phase screen, carrying
 * the chosen SleepPlanPhase. The outer class cannot be instantiated, and the action class is
 * private, so callers get a NavDirections only through the companion factory and pass it to the
 * navigation controller.
 */
package com.tellalin.bosesleep.sleepplan.ui.chooseduration

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.tellalin.bosesleep.sleepplan.R
import com.tellalin.bosesleep.sleepplan.repository.models.SleepPlanPhase
import java.io.Serializable

class ChooseDurationSleepPlanFragmentDirections private constructor() {
  private data class ActionChooseDurationSleepPlanFragmentToEditSleepPlanPhaseFragment(
    val sleepPlanPhase: SleepPlanPhase
  ) : NavDirections {
    /**
     * The destination and transition come from the navigation resource behind this id, not from
     * this class.
     */
    override fun getActionId(): Int = R.id.action_chooseDurationSleepPlanFragment_to_editSleepPlanPhaseFragment

    /**
     * Mirrors the argument writing of the screen's own args class, so the receiving screen must
     * read the same "sleepPlanPhase" key.
     */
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

  companion object {
    fun actionChooseDurationSleepPlanFragmentToEditSleepPlanPhaseFragment(sleepPlanPhase: SleepPlanPhase):
        NavDirections = ActionChooseDurationSleepPlanFragmentToEditSleepPlanPhaseFragment(sleepPlanPhase)
  }
}
