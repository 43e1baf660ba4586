/*
 * Maps a two-character variant code to left or right. toString gives a readable label, and
 * fromString throws on any code other than 01 or 00.
 */
package com.tellalin.ble.utils

enum class Variant(val asString: String) {
    VARIANT_LEFT("01"),
    VARIANT_RIGHT("00");

    override fun toString(): String {
        return when (this) {
            VARIANT_LEFT -> "Left"
            else -> "Right"
        }
    }

    companion object {
        @JvmStatic
        fun fromString(variantString: String): Variant {
            Variant.values().forEach {
                if (it.asString == variantString) {
                    return it
                }
            }
            throw RuntimeException("Unknown product variant")
        }
    }
}
