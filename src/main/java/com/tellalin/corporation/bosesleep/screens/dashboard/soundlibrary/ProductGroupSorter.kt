@file:JvmName("ProductGroupSorter")

package com.tellalin.corporation.bosesleep.screens.dashboard.soundlibrary

import com.tellalin.corporation.bosesleep.content.product.ProductContents
import com.tellalin.corporation.bosesleep.content.product.ProductPreview

/**
 * Sorts a list of products into groups
 * @return Map of product groups and their products
 */
fun List<ProductPreview>.sort(
    groups: Set<ProductContents.ContentType> = setOf()
): Map<ProductContents.ContentType?, List<ProductPreview>> {
    // The key is the first of the product's own content types that is also in groups, or null if
    // none match. With the default empty set, every key is null.
    return groupBy { product -> product.contentTypes.intersect(groups).firstOrNull() }
}
