/*
 * Carries the one required SleepPlanPhase argument of the choose-duration screen into and out of a
 * Bundle under the key "sleepPlanPhase". toBundle writes it and fromBundle reads it back, so both
 * sides must keep the same key and the same Parcelable-or-Serializable choice.
 */
package com.tellalin.bosesleep.sleepplan.ui.chooseduration

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.tellalin.bosesleep.sleepplan.repository.models.SleepPlanPhase
import java.io.Serializable

data class ChooseDurationSleepPlanFragmentArgs(
  val sleepPlanPhase: SleepPlanPhase
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked before Serializable, so a type implementing both is stored as a
    // Parcelable; an enum would take the Serializable branch because Java enums are Serializable.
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

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ChooseDurationSleepPlanFragmentArgs {
      // Setting the class loader before any read lets the Bundle unmarshal app-defined Parcelable
      // classes instead of failing with the default loader.
      bundle.classLoader = ChooseDurationSleepPlanFragmentArgs::class.java.classLoader
      val __sleepPlanPhase : SleepPlanPhase?
      if (bundle.containsKey("sleepPlanPhase")) {
        if (Parcelable::class.java.isAssignableFrom(SleepPlanPhase::class.java) || Serializable::class.java.isAssignableFrom(SleepPlanPhase::class.java)) {
          // get returns whatever was stored under the key, and the cast throws ClassCastException
          // if it holds some other type.
          __sleepPlanPhase = bundle.get("sleepPlanPhase") as SleepPlanPhase?
        } else {
          throw UnsupportedOperationException(SleepPlanPhase::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__sleepPlanPhase == null) {
          throw IllegalArgumentException("Argument \"sleepPlanPhase\" is marked as non-null but was passed a null value.")
        }
      } else {
        // There is no fallback value, so a destination opened without this argument fails here
        // rather than later.
        throw IllegalArgumentException("Required argument \"sleepPlanPhase\" is missing and does not have an android:defaultValue")
      }
      return ChooseDurationSleepPlanFragmentArgs(__sleepPlanPhase)
    }
  }
}
