/*
 * Pairs one sound category with its product previews; products is a var, so the list can be
 * replaced.
 */
package com.tellalin.corporation.bosesleep.screens.dashboard.soundlibrary

import com.tellalin.corporation.bosesleep.content.product.ProductContents
import com.tellalin.corporation.bosesleep.content.product.ProductPreviewState

internal data class SoundProductsData(
    val group: ProductContents.ContentType,
    var products: List<ProductPreviewState>
)
