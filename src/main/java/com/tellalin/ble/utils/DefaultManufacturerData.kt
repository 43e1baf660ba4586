/*
 * Holds the four manufacturer-data fields and writes them to a Parcel as four strings, with the
 * enums stored by name. The CREATOR then rebuilds an equal instance by reading the strings back in
 * the same order.
 */
package com.tellalin.ble.utils

import android.os.Parcel
import android.os.Parcelable

data class DefaultManufacturerData(
    override val variant: Variant,
    override val siblingIdentifier: String,
    override val companyIdentifier: String,
    override val product: HardwareProduct
) : ManufacturerData, Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(variant.name)
        writeString(siblingIdentifier)
        writeString(companyIdentifier)
        writeString(product.name)
    }

    companion object CREATOR : Parcelable.Creator<DefaultManufacturerData> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // Reads must follow the write order exactly. A missing string or an unknown enum name
            // makes this throw.
            DefaultManufacturerData(
                Variant.valueOf(readString()!!),
                readString()!!,
                readString()!!,
                HardwareProduct.valueOf(readString()!!)
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<DefaultManufacturerData>(size)
    }
}
