/*
 * Moves the required sleepPlanPhase argument into and out of a Bundle for navigation. toBundle
 * stores the value as Parcelable or Serializable, chosen by which of these SleepPlanPhase
 * implements at runtime. fromBundle reads it back and rejects a missing, null or unsupported value
 * with an exception.
 */
package com.tellalin.bosesleep.sleepplan.ui.editphase

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.tellalin.bosesleep.sleepplan.repository.models.SleepPlanPhase
import java.io.Serializable

data class EditSleepPlanPhaseFragmentArgs(
  val sleepPlanPhase: SleepPlanPhase
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type that implements both interfaces is stored as a
    // parcelable.
    if (Parcelable::class.java.isAssignableFrom(SleepPlanPhase::class.java)) {
      result.putParcelable("sleepPlanPhase", this.sleepPlanPhase as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SleepPlanPhase::class.java)) {
      result.putSerializable("sleepPlanPhase", this.sleepPlanPhase as Serializable)
    } else {
      // Reached only when SleepPlanPhase implements neither interface, so the phase cannot be put
      // in the bundle.
      throw UnsupportedOperationException(SleepPlanPhase::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EditSleepPlanPhaseFragmentArgs {
      // The bundle needs the app's class loader to rebuild SleepPlanPhase when it reads the value.
      bundle.setClassLoader(EditSleepPlanPhaseFragmentArgs::class.java.classLoader)
      val __sleepPlanPhase : SleepPlanPhase?
      if (bundle.containsKey("sleepPlanPhase")) {
        if (Parcelable::class.java.isAssignableFrom(SleepPlanPhase::class.java) ||
            Serializable::class.java.isAssignableFrom(SleepPlanPhase::class.java)) {
          __sleepPlanPhase =
              bundle.get("sleepPlanPhase") as SleepPlanPhase?
        } else {
          throw UnsupportedOperationException(SleepPlanPhase::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The key may exist but hold null. This is rejected because the property is non-null.
        if (__sleepPlanPhase == null) {
          throw IllegalArgumentException("Argument \"sleepPlanPhase\" is marked as non-null but was passed a null value.")
        }
      } else {
        // No default exists, so a bundle without the key cannot produce arguments.
        throw IllegalArgumentException("Required argument \"sleepPlanPhase\" is missing and does not have an android:defaultValue")
      }
      return EditSleepPlanPhaseFragmentArgs(__sleepPlanPhase)
    }
  }
}
