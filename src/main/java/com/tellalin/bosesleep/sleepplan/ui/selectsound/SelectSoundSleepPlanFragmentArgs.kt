/*
 * Packs a single SleepPlanPhase into a Bundle under the key "sleepPlanPhase" and reads it back, so
 * the phase can travel as the navigation argument of the sound-selection screen. toBundle and
 * fromBundle must agree on both the key and the Parcelable-before-Serializable choice for a round
 * trip to work.
 */
package com.tellalin.bosesleep.sleepplan.ui.selectsound

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.tellalin.bosesleep.sleepplan.repository.models.SleepPlanPhase
import java.io.Serializable

data class SelectSoundSleepPlanFragmentArgs(
    val sleepPlanPhase: SleepPlanPhase
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check looks at the declared class rather than the instance, so every call takes the
        // same branch, and Parcelable wins if SleepPlanPhase implements both.
        if (Parcelable::class.java.isAssignableFrom(SleepPlanPhase::class.java)) {
            result.putParcelable("sleepPlanPhase", this.sleepPlanPhase as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SleepPlanPhase::class.java)) {
            result.putSerializable("sleepPlanPhase", this.sleepPlanPhase as Serializable)
        } else {
            throw UnsupportedOperationException(SleepPlanPhase::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectSoundSleepPlanFragmentArgs {
            // Setting the class loader lets the bundle rebuild a Parcelable SleepPlanPhase from
            // the app's own classes.
            bundle.classLoader = SelectSoundSleepPlanFragmentArgs::class.java.classLoader
            val sleepPlanPhase: SleepPlanPhase?
            require(bundle.containsKey("sleepPlanPhase")) { "Required argument \"sleepPlanPhase\" is missing and does not have an android:defaultValue" }
            if (!Parcelable::class.java.isAssignableFrom(SleepPlanPhase::class.java) && !Serializable::class.java.isAssignableFrom(
                    SleepPlanPhase::class.java
                )
            ) {
                throw UnsupportedOperationException(SleepPlanPhase::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A value stored under this key with some other type fails this cast with a
            // ClassCastException instead of the messages used here.
            sleepPlanPhase = bundle.get("sleepPlanPhase") as SleepPlanPhase?
            if (sleepPlanPhase == null) {
                throw IllegalArgumentException("Argument \"sleepPlanPhase\" is marked as non-null but was passed a null value.")
            }
            return SelectSoundSleepPlanFragmentArgs(sleepPlanPhase)
        }
    }
}
