/*
 * Carries the same four fields and Parcel layout as DefaultManufacturerData. It adds a parser that
 * cuts a manufacturer-data string into fixed-width fields counted from the end.
 */
package com.tellalin.ble.utils

import android.os.Parcel
import android.os.Parcelable

data class HardwareManufacturerData(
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

    companion object CREATOR : Parcelable.Creator<HardwareManufacturerData> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            HardwareManufacturerData(
                Variant.valueOf(readString()!!),
                readString()!!,
                readString()!!,
                HardwareProduct.valueOf(readString()!!)
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<HardwareManufacturerData>(size)

        // Fields are read from the end: company id, product id, variant, then an optional sibling id.
        fun fromString(manuData: String): HardwareManufacturerData {
            // Offsets are counted back from the end. For a 16-character string, company is
            // characters 12 to 16, product 8 to 12, variant 6 to 8, and the leading 6 characters
            // become the sibling id.
            val companyStart = manuData.length - COMPANY_ID_LENGTH
            val company = manuData.substring(companyStart, manuData.length)
            val productStart = companyStart - PRODUCT_ID_LENGTH
            // An unmatched product id yields UNKNOWN_PRODUCT, but an unmatched variant makes
            // Variant.fromString throw. A string shorter than ten characters makes substring
            // throw.
            val product = HardwareProduct.fromString(manuData.substring(productStart, companyStart))
            val variantStart = productStart - PRODUCT_VARIANT_LENGTH
            val variant = Variant.fromString(manuData.substring(variantStart, productStart))
            // Only a prefix of exactly six characters is kept. A 10-character string, or any other
            // prefix length, gives an empty sibling id.
            val sibling = if (variantStart == SIBLING_ID_LENGTH) {
                manuData.substring(0, variantStart)
            } else {
                ""
            }

            return HardwareManufacturerData(variant, sibling, company, product)
        }

        private const val COMPANY_ID_LENGTH = 4
        private const val PRODUCT_ID_LENGTH = 4
        private const val PRODUCT_VARIANT_LENGTH = 2
        private const val SIBLING_ID_LENGTH = 6
    }
}
