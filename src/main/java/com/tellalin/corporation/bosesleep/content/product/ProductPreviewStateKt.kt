/*
 * Compares two preview-state lists position by position on product id and purchase status only;
 * lists of different sizes never match, and null previews match each other.
 */
@file:JvmName("ProductPreviewStateKt")

package com.tellalin.corporation.bosesleep.content.product

fun List<ProductPreviewState>.deepEquals(other: List<ProductPreviewState>): Boolean {
    if (size == other.size) {
        return asSequence().mapIndexed { index, item ->
            item.information?.productId == other[index].information?.productId &&
                item.information?.purchaseStatus == other[index].information?.purchaseStatus
        }.all { it }
    }
    return false
}
