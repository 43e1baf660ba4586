/*
 * Adapts a ProductTumble to TumbleDisplay. The name is the product preview title whatever the
 * locale, and the product id is the preview's SKU.
 */
package com.tellalin.corporation.bosesleep.ble.tumble.runner

import com.tellalin.corporation.bosesleep.ble.tumble.TumbleDisplay
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleType
import com.tellalin.corporation.bosesleep.content.product.ProductTumble
import com.tellalin.corporation.bosesleep.url.UrlProvider

import java.util.Locale

data class ProductTumbleDisplay(
    private val urlProvider: UrlProvider,
    private val product: ProductTumble,
    override val currentFileId: Int
) : TumbleDisplay {
    override val tumbleType: TumbleType = TumbleType.Product
    override fun getName(locale: Locale): String = product.productPreview.title
    /**
     * Built in the initializer, so the URL provider is called once per instance and not on every
     * read.
     */
    override val thumbnailImageURI: String? = urlProvider
        .getThumborThumbnailImageEncodedUrl(product.productPreview.imageUrl)
    override val productId: String = product.productPreview.sku
}
