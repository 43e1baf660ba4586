/*
 * Wraps a ProductContents and delegates its interface to it, adding the product's sounds and
 * values derived once at construction: total byte size, track ids and a changeable transfer
 * status.
 */
package com.tellalin.corporation.bosesleep.content.product

import com.tellalin.ble.utils.HardwareProduct
import com.tellalin.corporation.bosesleep.screens.sound.SoundInformation
import java.io.Serializable

class ProductPreview(val product: ProductContents, val sounds: List<SoundInformation>) : Serializable,
    ProductContents by product {
    var purchaseStatus: PurchaseStatus = PurchaseStatus.NOT_TRANSFERRED
    /**
     * Summed once when built, so sounds of 100 and 250 bytes give 350.
     */
    val totalSizeBytes: Int = sounds.sumBy { it.fileSizeBytes }
    val productId: String = product.sku
    val soundTrackIds = sounds.map(SoundInformation::id)
    var price: Int = 0
        private set

    override fun toString() =
        "ProductPreview(id=$productId, title=$title, purchaseStatus=$purchaseStatus, " +
            "soundTrackIds=$soundTrackIds)"
}
