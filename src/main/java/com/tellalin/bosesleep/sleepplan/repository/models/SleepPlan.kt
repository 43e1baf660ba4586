/*
 * A named plan that maps each sleep phase to the sound it plays, written to and rebuilt from an
 * Android Parcel. writeToParcel and CREATOR must agree on one field order: the name, the entry
 * count, then each phase name followed by its sound's own parcel data.
 */
package com.tellalin.bosesleep.sleepplan.repository.models

import android.os.Parcel
import android.os.Parcelable

data class SleepPlan(
    val name: String,
    val sleepPlanData: MutableMap<SleepPlanPhase, SleepPlanSound>
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        // Entry count first, then each phase name followed by its sound
        out.writeInt(sleepPlanData.size)
        sleepPlanData.forEach {
            out.writeString(it.key.name)
            it.value.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        fun createFakeObject(): SleepPlan {
            return SleepPlan(
                name = "Sleep Plan",
                sleepPlanData = mutableMapOf(
                    SleepPlanPhase.RELAX to SleepPlanSound.createFakeObject(),
                )
            )
        }

        val EMPTY = SleepPlan(
            name = "Sleep Plan",
            sleepPlanData = mutableMapOf()
        )

        @JvmField
        val CREATOR = object : Parcelable.Creator<SleepPlan> {
            override fun createFromParcel(parcel: Parcel): SleepPlan {
                val name = parcel.readString()
                val size = parcel.readInt()
                // LinkedHashMap keeps the entries in the order they are read back, and the written
                // size is used to pre-size it.
                val sleepPlan = LinkedHashMap<SleepPlanPhase, SleepPlanSound>(size)
                repeat(size) {
                    // valueOf throws if the string matches no SleepPlanPhase constant. A repeated
                    // phase name overwrites the earlier entry.
                    sleepPlan[SleepPlanPhase.valueOf(parcel.readString()!!)] =
                        SleepPlanSound.CREATOR.createFromParcel(parcel)
                }
                return SleepPlan(name!!, sleepPlan)
            }

            override fun newArray(size: Int): Array<SleepPlan?> = arrayOfNulls(size)
        }
    }
}
