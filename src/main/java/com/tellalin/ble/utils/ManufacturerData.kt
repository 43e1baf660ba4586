/*
 * Common shape of parcelable manufacturer data: variant, sibling id, company id and product.
 */
package com.tellalin.ble.utils

import android.os.Parcelable

interface ManufacturerData : Parcelable {
    val variant: Variant
    val siblingIdentifier: String
    val companyIdentifier: String
    val product: HardwareProduct
}
