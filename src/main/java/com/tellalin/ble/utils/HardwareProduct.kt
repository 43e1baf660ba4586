/*
 * Lists the known products with their identifier, name and name byte limit. It maps an identifier
 * string back to its product, falling back to UNKNOWN_PRODUCT when nothing matches.
 */
package com.tellalin.ble.utils

enum class HardwareProduct(val productIdentifier: String, val productName: String, val maxNameBytes: Int) {
    DROWSY("0950", "drowsy", 18),
    KINGSLEY("0953", "kingsley", 18),
    UNKNOWN_PRODUCT("-2147483648", "", 0);

    val resourceSuffix = "_$productName"

    companion object {

        @JvmStatic
        fun fromString(productString: String): HardwareProduct {
            HardwareProduct.values().forEach {
                if (it.productIdentifier == productString) {
                    return it
                }
            }
            return UNKNOWN_PRODUCT
        }
    }
}
