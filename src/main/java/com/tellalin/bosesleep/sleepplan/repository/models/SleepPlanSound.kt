/*
 * One sound in a sleep plan, with display details, an optional play length and an optional volume,
 * written to and rebuilt from an Android Parcel. createFromParcel must read the fields in exactly
 * the order that writeToParcel writes them.
 */
package com.tellalin.bosesleep.sleepplan.repository.models

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import kotlin.random.Random

data class SleepPlanSound(
    val title: String,
    val imageUrl: Uri?,
    val category: String,
    val duration: SleepPlanDuration?,
    val volume: Float?,
    val productId: String) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        // writeParcelable writes a null marker when imageUrl is null, so a missing image survives
        // the round trip.
        out.writeParcelable(imageUrl, flags)
        out.writeString(category)
        // Java serialization is used here because SleepPlanDuration implements Serializable, and a
        // null duration is written as null.
        out.writeSerializable(duration)
        // Presence flag for the nullable volume, followed by the value if present
        if(volume == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeFloat(volume)
        }
        out.writeString(productId)
    }

    override fun describeContents(): Int = 0

    companion object {
        fun createFakeObject(): SleepPlanSound {
            return SleepPlanSound(
                title = "Let It Go",
                imageUrl = Uri.parse("https://picsum.photos/500/500/?random=${Random.nextInt()}"),
                category = "Naturescapes",
                duration = SleepPlanDuration.MinuteDuration(15),
                volume = null,
                productId = "0"
            )
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<SleepPlanSound> {
            // Named arguments are evaluated in the order they appear, which matches the write
            // order: title, image, category, duration, volume flag and value, then productId.
            override fun createFromParcel(parcel: Parcel): SleepPlanSound {
                return SleepPlanSound(
                    title = parcel.readString()!!,
                    imageUrl = parcel.readParcelable<Uri?>(SleepPlanSound::class.java.classLoader),
                    category = parcel.readString()!!,
                    duration = parcel.readSerializable() as SleepPlanDuration?,
                    volume = if(parcel.readInt() == 0) null else parcel.readFloat(),
                    productId = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<SleepPlanSound?> = arrayOfNulls(size)
        }
    }
}
