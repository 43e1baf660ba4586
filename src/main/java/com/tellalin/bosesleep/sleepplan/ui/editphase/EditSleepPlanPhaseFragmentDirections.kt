/*
 * Builds the navigation requests for the three actions that leave the edit-phase screen, each
 * carrying one SleepPlanPhase. Callers get one from a companion factory, typed only as
 * NavDirections. The navigation library then reads its action id and calls getArguments, which
 * packs the phase into a Bundle under the key "sleepPlanPhase". The destination screen must read
 * that same key.
 */
package com.tellalin.bosesleep.sleepplan.ui.editphase

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.tellalin.bosesleep.sleepplan.R
import com.tellalin.bosesleep.sleepplan.repository.models.SleepPlanPhase
import java.io.Serializable

/**
 * The private constructor blocks instances, so only the companion functions are usable.
 */
class EditSleepPlanPhaseFragmentDirections private constructor() {
  /**
   * As a data class, two requests for the same phase are equal.
   */
  private data class ActionEditSleepPlanPhaseFragmentToChooseDurationSleepPlanFragment(
    val sleepPlanPhase: SleepPlanPhase
  ) : NavDirections {
    override fun getActionId(): Int =
        R.id.action_editSleepPlanPhaseFragment_to_chooseDurationSleepPlanFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The check looks at the declared class, not the runtime value, so every phase takes the
        // same branch. Parcelable is tried first when both apply. An enum type falls into the
        // Serializable branch, since Kotlin enums are Serializable.
        if (Parcelable::class.java.isAssignableFrom(SleepPlanPhase::class.java)) {
          result.putParcelable("sleepPlanPhase", this.sleepPlanPhase as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SleepPlanPhase::class.java)) {
          result.putSerializable("sleepPlanPhase", this.sleepPlanPhase as Serializable)
        } else {
          // The failure appears when getArguments runs at navigation time, not when the request is
          // built.
          throw UnsupportedOperationException(SleepPlanPhase::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionEditSleepPlanPhaseFragmentToSelectSoundSleepPlanFragment(
    val sleepPlanPhase: SleepPlanPhase
  ) : NavDirections {
    override fun getActionId(): Int =
        R.id.action_editSleepPlanPhaseFragment_to_selectSoundSleepPlanFragment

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

  private data class ActionEditSleepPlanPhaseFragmentToEditSleepPlanPhaseFragment(
    val sleepPlanPhase: SleepPlanPhase
  ) : NavDirections {
    /**
     * This action id names the edit-phase fragment as its own destination, so the phase passed in
     * picks which phase the new screen edits.
     */
    override fun getActionId(): Int = R.id.action_editSleepPlanPhaseFragment_to_editSleepPlanPhaseFragment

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
   * Each factory hides its private data class behind NavDirections, so callers cannot depend on
   * the concrete type.
   */
  companion object {
    fun actionEditSleepPlanPhaseFragmentToChooseDurationSleepPlanFragment(sleepPlanPhase:
        SleepPlanPhase): NavDirections =
        ActionEditSleepPlanPhaseFragmentToChooseDurationSleepPlanFragment(sleepPlanPhase)

    fun actionEditSleepPlanPhaseFragmentToSelectSoundSleepPlanFragment(sleepPlanPhase:
        SleepPlanPhase): NavDirections =
        ActionEditSleepPlanPhaseFragmentToSelectSoundSleepPlanFragment(sleepPlanPhase)

    fun actionEditSleepPlanPhaseFragmentToEditSleepPlanPhaseFragment(sleepPlanPhase: SleepPlanPhase):
        NavDirections = ActionEditSleepPlanPhaseFragmentToEditSleepPlanPhaseFragment(sleepPlanPhase)
  }
}
