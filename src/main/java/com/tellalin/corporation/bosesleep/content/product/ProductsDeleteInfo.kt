/*
 * Collects (sound id, product id) pairs in insertion order without duplicates, and carries them
 * across Android parcels. A preview adds one pair per sound track id, pairs can be dropped by
 * sound id, and the sound ids or distinct product ids are read back. A parcel holds a count
 * followed by each pair as Serializable, and the creator reads them back in that same order.
 */
package com.tellalin.corporation.bosesleep.content.product

import android.os.Parcel
import android.os.Parcelable
import kotlin.Pair

class ProductsDeleteInfo(private val soundData: MutableSet<Pair<Int, String>> = LinkedHashSet()) :
    Parcelable {
    /**
     * A null preview adds nothing.
     */
    fun add(productPreview: ProductPreview?) {
        productPreview?.soundTrackIds?.forEach {
            soundData.add(Pair(it, productPreview.productId))
        }
    }

    fun addAll(other: ProductsDeleteInfo?) {
        other?.let {
            soundData.addAll(it.soundData)
        }
    }

    fun remove(soundId: Int) {
        // Matches are collected into a separate list first, so the set is not changed while it is
        // being iterated.
        soundData.removeAll(soundData.filter { it.first == soundId })
    }

    fun removeAll(soundIds: Collection<Int>) {
        soundData.removeAll(soundData.filter { soundIds.contains(it.first) })
    }

    /**
     * A sound id can repeat when it belongs to more than one product.
     */
    fun getSoundIds() = soundData.map { it.first }

    /**
     * Each item in the list is a unique productId.
     */
    fun getProductIds() = soundData.map(Pair<Int, String>::second).distinct()

    fun isNotEmpty() = soundData.isNotEmpty()

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            val size = soundData.size
            writeInt(size)
            soundData.forEach {
                // Pair is not Parcelable, so each entry is written as Serializable
                writeSerializable(it)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<ProductsDeleteInfo> {
        override fun createFromParcel(parcel: Parcel): ProductsDeleteInfo {
            val size = parcel.readInt()
            // Reads exactly the written count, keeping writeToParcel's order.
            val soundData = LinkedHashSet<Pair<Int, String>>(size).apply {
                repeat(size) {
                    @Suppress("UNCHECKED_CAST")
                    add(parcel.readSerializable() as Pair<Int, String>)
                }
            }
            return ProductsDeleteInfo(soundData)
        }

        override fun newArray(size: Int) = arrayOfNulls<ProductsDeleteInfo>(size)
    }
}
